/*
 * Builds a bottom dialog in code: a white vertical column holding the shared dialog header above a
 * DateWheelLayout, whose default range runs from a hundred years back up to today. Cancel only
 * dismisses. Ok reads the three wheels at that moment, passes year, month and day to the listener
 * if one is set, and then dismisses. The views are exposed so callers can restyle text or change
 * the range before showing.
 */
package com.zalbelia.flsunworld.common.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.wheelpicker.contract.OnDatePickedListener;
import com.zalbelia.flsunworld.common.wheelpicker.widget.DateWheelLayout;

/**
 * Bottom dialog with cancel, title and ok over year, month and day wheels that end today; ok
 * hands the selected date to the {@link OnDatePickedListener}.
 */
public class BirthdayPicker extends Dialog {
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView okView;
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public BirthdayPicker(Activity activity) {
        super(activity);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        View header = View.inflate(activity, R.layout.dialog_header_style_default, null);
        cancelView = header.findViewById(R.id.dialog_modal_cancel);
        titleView = header.findViewById(R.id.dialog_modal_title);
        okView = header.findViewById(R.id.dialog_modal_ok);
        wheelLayout = new DateWheelLayout(activity);
        content.addView(header);
        content.addView(wheelLayout);
        setContentView(content);
        // A transparent window background, full width, content height and bottom gravity make the
        // dialog sit as a sheet along the bottom edge; the white comes from the column.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            if (onDatePickedListener != null) {
                // Values are read at tap time. With no listener, ok still dismisses.
                onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(),
                        wheelLayout.getSelectedDay());
            }
            dismiss();
        });
    }

    public void setDefaultValue(int year, int month, int day) {
        // The wheel layout clamps the date into its range, so an out-of-range birthday selects the
        // nearest allowed date.
        wheelLayout.setDefaultValue(year, month, day);
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getOkView() {
        return okView;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }
}
