/*
 * Binds the activity_update_name layout. inflate loads it, and bind looks up container, editName,
 * the toolbar include and hint under the ConstraintLayout root before building the instance. A
 * missing ID ends binding with a NullPointerException naming that ID, so no field is ever null.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityUpdateNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, distinct from main, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ToorbarLayoutBinding headUpdateName;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ConstraintLayout main;

  private ActivityUpdateNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EditText editName,
      @NonNull ToorbarLayoutBinding headUpdateName, @NonNull TextView hint,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.container = container;
    this.editName = editName;
    this.headUpdateName = headUpdateName;
    this.hint = hint;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root, not the parent, is returned and passed to bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_update_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so it names the failing view after a break.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This ID is camel-case (editName) while the toolbar's is head_updateName; renaming either
      // one in the layout means changing the matching R.id reference here.
      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.head_updateName;
      View headUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (headUpdateName == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_headUpdateName = ToorbarLayoutBinding.bind(headUpdateName);

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // Cast of the root itself; if the root type changes, this throws ClassCastException rather
      // than the missing-ID error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityUpdateNameBinding((ConstraintLayout) rootView, container, editName,
          binding_headUpdateName, hint, main);
    }
    // A missing editName, for example, gives "Missing required view with ID:
    // com.zalbelia.flsunworld:id/editName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
