/*
 * Bottom-sheet picker that lets the user choose one of four sex options and reports the choice as
 * a code string to a SexListener. The caller creates the fragment, registers the listener with
 * setSexListener, then shows it. onCreate sets a frameless style, onCreateView inflates the
 * layout, and onViewCreated wires each option to send its code and then dismiss. The close area
 * and the cancel button only dismiss, without notifying the listener.
 */
package com.zalbelia.flsunworld.mine.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbelia.flsunworld.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SexDialogFragment extends BottomSheetDialogFragment {

    private View mSexView;
    private SexListener mSexListener;

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is available here because super.onStart() has already run; back press and
        // touches outside the sheet both cancel it.
        Window window = getDialog().getWindow();
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        // A colour value of 0 is fully transparent, so only the inflated layout's own background
        // is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame, and R.style.dialogAnimation is applied as
        // the dialog theme.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.dialogAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mSexView = inflater.inflate(R.layout.choose_sex_dialog_layout, container);
        return mSexView;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RelativeLayout rel_close = (RelativeLayout) view.findViewById(R.id.rl_close);
        TextView mTvMan = view.findViewById(R.id.man);
        TextView mTvWoman = view.findViewById(R.id.woman);
        TextView mTvOther = view.findViewById(R.id.other);
        TextView mTvSecret = view.findViewById(R.id.secrecy);
        TextView mBtCancel = view.findViewById(R.id.cancel);

        // Closing here does not call the listener.
        rel_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();
            }
        });
        mTvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mSexListener is used without a null check, so setSexListener must be called
                // before the user can tap an option. The codes are 0 for the man view, 1 for
                // woman, 2 for other and 3 for secrecy.
                mSexListener.setSex("0");
                dismiss();
            }
        });
        mTvWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSexListener.setSex("1");
                dismiss();
            }
        });
        mTvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSexListener.setSex("2");
                dismiss();
            }
        });
        mTvSecret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSexListener.setSex("3");
                dismiss();
            }
        });
        // Cancel also dismisses without calling the listener.
        mBtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dismiss();
            }
        });
    }

    public void setSexListener(SexListener sexListener) {
        mSexListener = sexListener;
    }

    public interface SexListener {
        /**
         * sex is one of the strings 0 to 3, mapped to the option views in onViewCreated.
         */
        void setSex(String sex);
    }

}
