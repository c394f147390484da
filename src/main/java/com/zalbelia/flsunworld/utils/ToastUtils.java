package com.zalbelia.flsunworld.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.zalbelia.flsunworld.databinding.CustomHintToastBinding;
import com.zalbelia.flsunworld.databinding.CustomToastBinding;

/**
 * The app's toasts, drawn with its own layouts. A null context or blank text shows nothing.
 */
public class ToastUtils {

    public static void showCusTomToast(Context context, String text) {
        if (context == null || StringUtil.isSpace(text)) return;
        CustomToastBinding binding = CustomToastBinding.inflate(LayoutInflater.from(context));
        binding.tvHint.setText(text);
        show(context, binding.getRoot(), Gravity.BOTTOM);
    }

    /**
     * A label with a temperature value, e.g. the highest nozzle temperature allowed.
     */
    public static void showCusTomInjectToast(Context context, String label, String value) {
        if (context == null) return;
        CustomHintToastBinding binding = CustomHintToastBinding.inflate(LayoutInflater.from(context));
        binding.tvHint.setText(label);
        binding.temperature.setText(value + "\u2103");
        show(context, binding.getRoot(), Gravity.BOTTOM);
    }

    /**
     * Shown in the middle of the scanner, over the camera preview.
     */
    public static void showScanToast(Context context, String text) {
        if (context == null || StringUtil.isSpace(text)) return;
        CustomToastBinding binding = CustomToastBinding.inflate(LayoutInflater.from(context));
        binding.tvHint.setText(text);
        show(context, binding.getRoot(), Gravity.CENTER);
    }

    private static void show(Context context, View view, int gravity) {
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        if (gravity == Gravity.CENTER) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
