/*
 * Gathers the views of the activity_language layout into one object: a nested toolbar binding,
 * seven ImageView fields, seven RelativeLayout fields, seven TextView fields and the root as main.
 * inflate builds the tree and hands its root to bind, which can also be called on a tree obtained
 * elsewhere. bind looks up twenty-two IDs in turn and converts the toolbar view into a
 * ToorbarLayoutBinding. It calls the private constructor only after all lookups succeed. The first
 * missing ID stops the bind and surfaces as a NullPointerException naming that ID.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Private root typed as ConstraintLayout; getRoot returns it and main refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding, built in bind from the view under R.id.head_language, not the raw view.
   */
  @NonNull
  public final ToorbarLayoutBinding headLanguage;

  /**
   * Field names drop the underscore from each ID and capitalise the next letter, keeping the rest
   * of the ID's case: iv_German gives ivGerman and tv_deutshch gives tvDeutshch.
   */
  @NonNull
  public final ImageView ivChinese;

  @NonNull
  public final ImageView ivEnglish;

  @NonNull
  public final ImageView ivFrench;

  @NonNull
  public final ImageView ivGerman;

  @NonNull
  public final ImageView ivItaly;

  @NonNull
  public final ImageView ivSpain;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlChinese;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final RelativeLayout rlFrench;

  @NonNull
  public final RelativeLayout rlGerman;

  @NonNull
  public final RelativeLayout rlItaly;

  @NonNull
  public final RelativeLayout rlSpain;

  @NonNull
  public final RelativeLayout rlSystem;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvDeutshch;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvFrench;

  @NonNull
  public final TextView tvItaly;

  @NonNull
  public final TextView tvSpain;

  @NonNull
  public final TextView tvSystem;

  /**
   * Parameters come in alphabetical order of field name, and bind passes its locals in this same
   * order.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding headLanguage, @NonNull ImageView ivChinese,
      @NonNull ImageView ivEnglish, @NonNull ImageView ivFrench, @NonNull ImageView ivGerman,
      @NonNull ImageView ivItaly, @NonNull ImageView ivSpain, @NonNull ImageView ivSystem,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlChinese,
      @NonNull RelativeLayout rlEnglish, @NonNull RelativeLayout rlFrench,
      @NonNull RelativeLayout rlGerman, @NonNull RelativeLayout rlItaly,
      @NonNull RelativeLayout rlSpain, @NonNull RelativeLayout rlSystem,
      @NonNull TextView tvChinese, @NonNull TextView tvDeutshch, @NonNull TextView tvEnglish,
      @NonNull TextView tvFrench, @NonNull TextView tvItaly, @NonNull TextView tvSpain,
      @NonNull TextView tvSystem) {
    this.rootView = rootView;
    this.headLanguage = headLanguage;
    this.ivChinese = ivChinese;
    this.ivEnglish = ivEnglish;
    this.ivFrench = ivFrench;
    this.ivGerman = ivGerman;
    this.ivItaly = ivItaly;
    this.ivSpain = ivSpain;
    this.ivSystem = ivSystem;
    this.main = main;
    this.rlChinese = rlChinese;
    this.rlEnglish = rlEnglish;
    this.rlFrench = rlFrench;
    this.rlGerman = rlGerman;
    this.rlItaly = rlItaly;
    this.rlSpain = rlSpain;
    this.rlSystem = rlSystem;
    this.tvChinese = tvChinese;
    this.tvDeutshch = tvDeutshch;
    this.tvEnglish = tvEnglish;
    this.tvFrench = tvFrench;
    this.tvItaly = tvItaly;
    this.tvSpain = tvSpain;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here so the inflater returns the layout root, which bind needs.
   * Attaching, when requested, happens through addView and requires a non-null parent.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. id keeps the last ID
    // tried, so the exception names exactly the first missing view and later IDs go unchecked.
    missingId: {
      id = R.id.head_language;
      View headLanguage = ViewBindings.findChildViewById(rootView, id);
      if (headLanguage == null) {
        break missingId;
      }
      // Runs only once the view is known to be present, so the nested bind is never handed null.
      ToorbarLayoutBinding binding_headLanguage = ToorbarLayoutBinding.bind(headLanguage);

      id = R.id.iv_chinese;
      ImageView ivChinese = ViewBindings.findChildViewById(rootView, id);
      if (ivChinese == null) {
        break missingId;
      }

      id = R.id.iv_english;
      ImageView ivEnglish = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglish == null) {
        break missingId;
      }

      id = R.id.iv_french;
      ImageView ivFrench = ViewBindings.findChildViewById(rootView, id);
      if (ivFrench == null) {
        break missingId;
      }

      // IDs differ in case across the layout, as in iv_German and rl_English. Each lookup must use
      // the exact R.id constant, since a differently cased name is a different resource.
      id = R.id.iv_German;
      ImageView ivGerman = ViewBindings.findChildViewById(rootView, id);
      if (ivGerman == null) {
        break missingId;
      }

      id = R.id.iv_italy;
      ImageView ivItaly = ViewBindings.findChildViewById(rootView, id);
      if (ivItaly == null) {
        break missingId;
      }

      id = R.id.iv_spain;
      ImageView ivSpain = ViewBindings.findChildViewById(rootView, id);
      if (ivSpain == null) {
        break missingId;
      }

      id = R.id.iv_system;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      // The root is taken as main by cast rather than search. findChildViewById looks only below
      // the root, so the root could not be found that way.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_chinese;
      RelativeLayout rlChinese = ViewBindings.findChildViewById(rootView, id);
      if (rlChinese == null) {
        break missingId;
      }

      id = R.id.rl_English;
      RelativeLayout rlEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rlEnglish == null) {
        break missingId;
      }

      id = R.id.rl_French;
      RelativeLayout rlFrench = ViewBindings.findChildViewById(rootView, id);
      if (rlFrench == null) {
        break missingId;
      }

      id = R.id.rl_German;
      RelativeLayout rlGerman = ViewBindings.findChildViewById(rootView, id);
      if (rlGerman == null) {
        break missingId;
      }

      id = R.id.rl_Italy;
      RelativeLayout rlItaly = ViewBindings.findChildViewById(rootView, id);
      if (rlItaly == null) {
        break missingId;
      }

      id = R.id.rl_Spain;
      RelativeLayout rlSpain = ViewBindings.findChildViewById(rootView, id);
      if (rlSpain == null) {
        break missingId;
      }

      id = R.id.rl_system;
      RelativeLayout rlSystem = ViewBindings.findChildViewById(rootView, id);
      if (rlSystem == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_deutshch;
      TextView tvDeutshch = ViewBindings.findChildViewById(rootView, id);
      if (tvDeutshch == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_french;
      TextView tvFrench = ViewBindings.findChildViewById(rootView, id);
      if (tvFrench == null) {
        break missingId;
      }

      id = R.id.tv_italy;
      TextView tvItaly = ViewBindings.findChildViewById(rootView, id);
      if (tvItaly == null) {
        break missingId;
      }

      id = R.id.tv_spain;
      TextView tvSpain = ViewBindings.findChildViewById(rootView, id);
      if (tvSpain == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, binding_headLanguage,
          ivChinese, ivEnglish, ivFrench, ivGerman, ivItaly, ivSpain, ivSystem, main, rlChinese,
          rlEnglish, rlFrench, rlGerman, rlItaly, rlSpain, rlSystem, tvChinese, tvDeutshch,
          tvEnglish, tvFrench, tvItaly, tvSpain, tvSystem);
    }
    // If R.id.tv_italy were missing, the nineteen earlier lookups succeed, id holds that constant,
    // and the message ends in id/tv_italy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
