/*
 * Builds the three style objects the gallery takes. They share one dark bar colour, and the green
 * is read from R.color.colorGreen through the given context.
 */
package com.zalbelia.flsunworld.view;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.zalbelia.flsunworld.R;

/**
 * Gallery styles in the app's colours: dark bars that keep the gallery's white icons readable,
 * with the app's green on the selection and confirm texts.
 */
public class PictureSelectStyle {
    /**
     * One fully opaque ARGB colour, used alike for the title, preview title, bottom, status and
     * navigation bars.
     */
    private static final int BAR_COLOR = 0xFF1E252E;

    /**
     * Needs no context because it sets only the fixed bar colour, on both the list and the preview
     * title bars.
     */
    public static TitleBarStyle getTitBarStyle() {
        TitleBarStyle style = new TitleBarStyle();
        style.setTitleBackgroundColor(BAR_COLOR);
        style.setPreviewTitleBackgroundColor(BAR_COLOR);
        return style;
    }

    public static BottomNavBarStyle getBottomNavBarStyle(Context context) {
        BottomNavBarStyle style = new BottomNavBarStyle();
        style.setBottomNarBarBackgroundColor(BAR_COLOR);
        style.setBottomPreviewNarBarBackgroundColor(BAR_COLOR);
        style.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        return style;
    }

    /**
     * Colours the system bars and the select text on both the list and the preview screens.
     */
    public static SelectMainStyle getSelectStyle(Context context) {
        SelectMainStyle style = new SelectMainStyle();
        style.setStatusBarColor(BAR_COLOR);
        style.setNavigationBarColor(BAR_COLOR);
        style.setSelectTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        style.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        return style;
    }
}
