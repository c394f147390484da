/*
 * Static helpers load images from URLs, files, resource ids or Base64 text into views through
 * Glide, and each sets its own error drawable and, for some, a placeholder. Most helpers first
 * check whether the Context is an Activity. If it is and isDestroy reports it null, finishing or
 * destroyed, the load is skipped. Other contexts load without a check. The static methods share no
 * state. saveBitmap is the one instance method: it writes a bitmap as a JPEG under external
 * storage and returns the path, or an empty string on any failure.
 */
package com.zalbelia.flsunworld.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalbelia.flsunworld.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class GlideUtils {

    private Context context;

    public GlideUtils(Context context) {
        this.context = context;
    }

    public GlideUtils() {
    }

    /**
     * Loads with no Activity check. A failed request shows the occupy_icon mipmap.
     */
    public static void glideImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .error(R.mipmap.occupy_icon)
                .into(imageView);
    }

    public static void glideAdImage(Context context, File file, ImageView imageView) {
        // Skipping both the memory cache and the disk cache makes every call decode the file
        // again. If a file at the same path is replaced, the view shows the new image rather than
        // a cached copy.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
                .load(file)
                .apply(requestOptions)
                .centerCrop()
                .into(imageView);
    }

    public static void glideContextImage(Context context, String url, ImageView imageView) {
        // The check applies only to Activity contexts: if the Activity is finishing or destroyed,
        // the method returns without touching the view.
        if (context instanceof Activity) {
            if (!isDestroy((Activity) context)) {
                Glide.with(context)
                        .load(url)
                        .error(R.mipmap.occupy_icon)
                        .into(imageView);
            }
        } else {
            // Application or service contexts have no Activity lifecycle to check, so they load at
            // once.
            Glide.with(context)
                    .load(url)
                    .error(R.mipmap.occupy_icon)
                    .into(imageView);
        }
    }

    /**
     * 设备广告
     */
    public static void glideDeviceAdImage(Context context, String url, ImageView imageView) {
        if (context instanceof Activity) {
            if (!isDestroy((Activity) context)) {
                // The placeholder and error drawable are the same image, so the view shows it both
                // while loading and after a failure.
                Glide.with(context)
                        .load(url)
                        .placeholder(R.drawable.not_device_ad_icon)
                        .error(R.drawable.not_device_ad_icon)
                        .into(imageView);
            }
        } else {
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.not_device_ad_icon)
                    .error(R.drawable.not_device_ad_icon)
                    .into(imageView);
        }
    }

    public static void glideRoundedImageView(Context context, String url, RoundedImageView imageView) {
        if (context instanceof Activity) {
            if (!isDestroy((Activity) context)) {
                Glide.with(context)
                        .load(url)
                        .error(R.mipmap.occupy_icon)
                        .into(imageView);
            }
        } else {
            Glide.with(context)
                    .load(url)
                    .error(R.mipmap.occupy_icon)
                    .into(imageView);
        }
    }

    /**
     * Gcode加载
     */
    public static void glideGCodeImageView(Context context, String url, RoundedImageView imageView) {
        if (context instanceof Activity) {
            if (!isDestroy((Activity) context)) {
                // Like glideDeviceAdImage, but gcode_site_icon is both the placeholder and the
                // error image.
                Glide.with(context)
                        .load(url)
                        .error(R.mipmap.gcode_site_icon)
                        .placeholder(R.mipmap.gcode_site_icon)
                        .into(imageView);
            }
        } else {
            Glide.with(context)
                    .load(url)
                    .error(R.mipmap.gcode_site_icon)
                    .placeholder(R.mipmap.gcode_site_icon)
                    .into(imageView);
        }
    }

    /**
     * base64 Gcode加载
     */
    public static void glideBase64ImageView(Context context, String imgUrlBase64, RoundedImageView imageView) {
        if (context instanceof Activity) {
            if (!isDestroy((Activity) context)) {
                // Decoding happens only after the check passes. Malformed Base64 makes
                // Base64.decode throw IllegalArgumentException before Glide is called, so no
                // placeholder appears.
                byte[] byteArray = Base64.decode(imgUrlBase64, Base64.DEFAULT);
                Glide.with(context)
                        .load(byteArray)
                        .placeholder(R.mipmap.gcode_site_icon)
                        .error(R.mipmap.gcode_site_icon)
                        .into(imageView);
            }
        } else {
            byte[] byteArray = Base64.decode(imgUrlBase64, Base64.DEFAULT);
            Glide.with(context)
                    .load(byteArray)
                    .placeholder(R.mipmap.gcode_site_icon)
                    .error(R.mipmap.gcode_site_icon)
                    .into(imageView);
        }
    }

    /**
     * 圆角
     *
     * @param dp        圆角大小
     */
    public static void glideFilletImage(Context context, String url, ImageView imageView, int dp) {
        if (context instanceof Activity) {
            if (!isDestroy((Activity) context)) {
                RequestOptions req = new RequestOptions();
                // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped
                // bounds that fill the view. RoundedCorners takes its radius in pixels, so the dp
                // argument is used as pixels: 8 draws an 8-pixel radius on any screen density.
                RequestOptions options = req.transform(new CenterCrop(), new RoundedCorners(dp));
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .error(R.mipmap.occupy_icon)
                        .into(imageView);
            }
        } else {
            RequestOptions req = new RequestOptions();
            RequestOptions options = req.transform(new CenterCrop(), new RoundedCorners(dp));
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .error(R.mipmap.occupy_icon)
                    .into(imageView);
        }
    }

    public static void glideDelayedImage(Context context, String url, RoundedImageView imageView) {
        if (context instanceof Activity) {
            if (!isDestroy((Activity) context)) {
                // Only an error drawable (video_site_icon) is set, and no placeholder.
                Glide.with(context)
                        .load(url)
                        .error(R.mipmap.video_site_icon)
                        .into(imageView);
            }
        } else {
            Glide.with(context)
                    .load(url)
                    .error(R.mipmap.video_site_icon)
                    .into(imageView);
        }
    }

    /**
     * Overload for an Android resource id. Like the URL version, it has no Activity check.
     */
    public static void glideImage(Context context, Integer resourceId, ImageView imageView) {
        Glide.with(context)
                .load(resourceId)
                .error(R.mipmap.occupy_icon)
                .into(imageView);
    }

    public static void glideGroupHead(Context context, String url, ImageView imageView) {
        if (context instanceof Activity) {
            if (!isDestroy((Activity) context)) {
                Glide.with(context)
                        .load(url)
                        .error(R.mipmap.occupy_icon)
                        .into(imageView);
            }
        } else {
            Glide.with(context)
                    .load(url)
                    .error(R.mipmap.occupy_icon)
                    .into(imageView);
        }
    }

    /**
     * 使用glide加载头像
     */
    public static void glideCirHead(Context context, String imgUrl, CircleImageView imageView) {
        if (context instanceof Activity) {
            if (!isDestroy((Activity) context)) {
                // The circular avatar shows default_head_icon while loading and after a failure.
                Glide.with(context)
                        .load(imgUrl)
                        .error(R.mipmap.default_head_icon)
                        .placeholder(R.mipmap.default_head_icon)
                        .into(imageView);
            }
        } else {
            Glide.with(context)
                    .load(imgUrl)
                    .error(R.mipmap.default_head_icon)
                    .placeholder(R.mipmap.default_head_icon)
                    .into(imageView);
        }
    }

    /**
     * 使用gilde加载图片加载失败
     */
    public static void glidePicFail(Context context, String url, ImageView imageView) {
        // Same request as glideImage with a URL, including the missing Activity check.
        Glide.with(context)
                .load(url)
                .error(R.mipmap.occupy_icon)
                .into(imageView);
    }


    /**
     * 功能描述：判断Activity是否Destroy
     *
     * @param mActivity mActivity
     * @return boolean 是否Destroy
     */
    public static boolean isDestroy(Activity mActivity) {
        // isFinishing is true as soon as finish() has been called, before onDestroy, so loads stop
        // earlier than with isDestroyed alone.
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed();
    }

    /**
     * 功能描述：判断Activity是否Destroy
     *
     * @param mActivity mActivity
     * @return boolean 是否Destroy
     */
    public static boolean isActivityDestroy(Activity mActivity) {
        // A null Activity returns false here, the opposite of isDestroy. A finishing but not yet
        // destroyed Activity also returns false, because only isDestroyed is read.
        if (mActivity == null) {
            return false;
        }
        if (mActivity.isDestroyed()) {
            return true;
        } else {
            return false;
        }

    }


    public String saveBitmap(Bitmap bitmap, String urlPath) {
        String status = Environment.getExternalStorageState();
        // Any storage state other than MEDIA_MOUNTED, such as unmounted or read-only, returns an
        // empty string without touching the file system.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            try {
                //创建文件夹，在磁盘路径里
                File path = new File(Environment.getExternalStorageDirectory(), "/Download/huaxiang/file_data/");
                if (!path.exists()) {
                    // The result of mkdirs is not read. If the directory cannot be made, the
                    // FileOutputStream below throws FileNotFoundException, which is caught, and
                    // the method returns an empty string.
                    path.mkdirs();
                }
                // urlPath is used as the file name inside that directory. An existing file with
                // the same name is overwritten.
                File file = new File(path, urlPath);
                FileOutputStream fos = new FileOutputStream(file);
                // JPEG at quality 100 keeps the most detail but has no alpha channel, so
                // transparent pixels are not kept.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                //返回文件路径
                return file.getPath();
            } catch (FileNotFoundException e) {
                // The stack trace is printed and control falls through to the empty-string return.
                // Callers must treat an empty result as failure.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            //失败返回空字符
            return "";
        } else {
            //失败返回空字符
            return "";
        }
    }


}
