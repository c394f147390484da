/*
 * Supplies the picture selector's image loading through Glide, with one shared instance handed out
 * by createGlideEngine. Every load, and the pause and resume calls, first passes the context
 * through isClosed. Each returns without touching Glide when the context is an activity that
 * GlideUtils.isActivityDestroy reports; any other context always goes ahead. Album covers and grid
 * cells are resized and show occupy_icon until their image arrives.
 */
package com.zalbelia.flsunworld.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.zalbelia.flsunworld.R;

/**
 * Loads the picture selector's images with Glide. Nothing is loaded for a closed activity.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (isClosed(context)) return;
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (isClosed(context)) return;
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (isClosed(context)) return;
        // Covers are decoded as bitmaps at 180x180 and cropped to fill before the 8px corners are
        // rounded, so the rounding applies to the cropped square.
        Glide.with(context).asBitmap().load(url).override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.mipmap.occupy_icon).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (isClosed(context)) return;
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.mipmap.occupy_icon).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (isClosed(context)) return;
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (isClosed(context)) return;
        Glide.with(context).resumeRequests();
    }

    /**
     * Only an Activity can count as closed; an application or other context returns false and
     * never blocks a load.
     */
    private static boolean isClosed(Context context) {
        return context instanceof Activity && GlideUtils.isActivityDestroy((Activity) context);
    }
}
