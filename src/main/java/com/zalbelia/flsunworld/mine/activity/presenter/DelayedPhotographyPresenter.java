/*
 * Drives the delayed video screen: pages of videos are fetched ten at a time, rename and delete
 * each go through a confirmation dialog before the server call, and a download is saved to app
 * storage and then published to the gallery. Results go back to the DelayedPhotoView by list
 * position, so the view can update one row without reloading. Callbacks check view for null;
 * rename, delete and download failures with response code -1 show a toast instead of calling the
 * view.
 */
package com.zalbelia.flsunworld.mine.activity.presenter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.bean.DelayedPhotoBean;
import com.zalbelia.flsunworld.mine.activity.view.DelayedPhotoView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.LoginMapper;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.zalbelia.flsunworld.utils.Loads;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

public class DelayedPhotographyPresenter extends BasePresenter<DelayedPhotoView> {

    /**
     * Loads the first or a refreshed page; onFinish sends showRefresh here, while
     * getDelayedVideoMoreList sends showFinish instead.
     */
    public void getDelayedVideoList(Context context, int pageNum, boolean isShow) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        // Page size is fixed at 10 here and in getDelayedVideoMoreList; the two must match or page
        // numbers would skip or repeat items.
        jsonObject.put("pageSize", 10);
        // isShow is passed through as the callback's third argument, so the caller chooses it for
        // first loads; the load-more call always passes false.
        MineMapper.getDelayedVideoList(jsonObject.toString(), new OkGoStringCallBack<DelayedPhotoBean>(context, DelayedPhotoBean.class, isShow) {
            @Override
            protected void onSuccess2Bean(DelayedPhotoBean delayedPhotoBean) {
                if (view != null) {
                    view.showData(delayedPhotoBean);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only response code -1 maps to the no-network state; other error codes get just
                // the base callback's handling.
                if (response != null && response.code() == -1) {
                    if (view != null) {
                        view.showNetWork();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (view != null) {
                    view.showRefresh();
                }
            }
        });
    }

    /**
     * Sends the same request as getDelayedVideoList but appends through showMoreData and ignores
     * isShow, always passing false.
     */
    public void getDelayedVideoMoreList(Context context, int pageNum, boolean isShow) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", 10);
        MineMapper.getDelayedVideoList(jsonObject.toString(), new OkGoStringCallBack<DelayedPhotoBean>(context, DelayedPhotoBean.class, false) {
            @Override
            protected void onSuccess2Bean(DelayedPhotoBean delayedPhotoBean) {
                if (view != null) {
                    view.showMoreData(delayedPhotoBean);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null && response.code() == -1) {
                    if (view != null) {
                        view.showNetWork();
                    }
                }
            }

            // Runs after success or error, so showFinish is sent either way.
            @Override
            public void onFinish() {
                super.onFinish();
                if (view != null) {
                    view.showFinish();
                }
            }
        });
    }

    /**
     * Opens a rename dialog prefilled with the current name; the ensure button acts only on a
     * non-blank entry, then closes the dialog and calls renameDelayedVideo with the row position
     * and videoId.
     */
    public void rename(final Context mContext, FragmentManager fragmentManager, final int position, String videoName,final String videoId) {
        NiceDialog.init().setLayoutId(R.layout.delayed_photo_rename_dialog_layout).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(com.shehuan.nicedialog.ViewHolder holder, final BaseNiceDialog dialog) {
                final EditText mEditName = holder.getView(R.id.edit_name);
                final TextView mHint = holder.getView(R.id.hint);
                TextView mCancel = holder.getView(R.id.cancel);
                final TextView mEnsure = holder.getView(R.id.ensure);
                mEditName.setText(videoName);
                // The watcher is added after setText, so the prefilled name does not trigger it
                // and the ensure button keeps its layout colour until the first edit.
                mEditName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Whitespace-only text counts as empty, the same isBlank test the ensure
                        // handler applies before submitting.
                        if (s.length() > 0 && !StringUtil.isBlank(s.toString())) {
                            mEnsure.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                        } else {
                            mEnsure.setTextColor(mContext.getResources().getColor(R.color.color_line_color));
                        }
                        // The hint becomes visible only at exactly 20 characters; at 19 or 21 it
                        // is hidden again.
                        if (s.length() == 20) {
                            mHint.setVisibility(View.VISIBLE);
                        } else {
                            mHint.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                mCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                mEnsure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank input leaves the dialog open and sends nothing.
                        if (!StringUtil.isBlank(mEditName.getText().toString())) {
                            dialog.dismiss();
                            renameDelayedVideo(mContext, position,videoId, mEditName.getText().toString());
                        }
                    }
                });
            }
        }).setOutCancel(true).setDimAmount(0.5f).show(fragmentManager);
    }

    /**
     * Posts videoId and videoName as a JSON body; on success the view gets the position and the
     * name that was sent, not one read back from the reply.
     */
    public void renameDelayedVideo(Context mContext, int position,String id, String mName) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("videoId", id);
        jsonObject.put("videoName", mName);
        MineMapper.renameDelayedVideo(jsonObject.toString(), new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
            @Override
            protected void onSuccess2Bean(BaseBean baseBean) {
                if (view != null) {
                    view.showRename(position, mName);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A -1 code shows a network-or-server toast directly rather than a view state, so
                // this error path needs no view.
                if (response != null && response.code() == -1) {
                        ToastUtils.showCusTomToast(mContext,mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }
        });
    }

    /**
     * Shows a confirmation with the delete_video text; only the ensure button calls
     * deleteDelayedVideo, while cancel or a tap outside just dismisses.
     */
    public void delete(final Context mContext, FragmentManager fragmentManager, final int position,final String id) {
        NiceDialog.init().setLayoutId(R.layout.base_dialog_layout).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(com.shehuan.nicedialog.ViewHolder holder, final BaseNiceDialog dialog) {
                TextView mTips = holder.getView(R.id.content);
                TextView mCancel = holder.getView(R.id.cancel);
                TextView mEnsure = holder.getView(R.id.ensure);
                mTips.setText(mContext.getResources().getString(R.string.delete_video));
                mCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                mEnsure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        deleteDelayedVideo(mContext, position,id);
                    }
                });
            }
        }).setOutCancel(true).setDimAmount(0.5f).show(fragmentManager);
    }

    /**
     * Unlike rename, the id goes in a parameter map rather than a JSON body; on success the view
     * removes the row at position.
     */
    private void deleteDelayedVideo(Context mContext, int position,String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("videoId", id);
        MineMapper.deleteDelayedVideo(params, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
            @Override
            protected void onSuccess2Bean(BaseBean baseBean) {
                if (view != null) {
                    view.deleteVideo(position);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null && response.code() == -1) {
                    ToastUtils.showCusTomToast(mContext,mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }
        });
    }

    /**
     * Shows a loading indicator, downloads the URL into the movie folder of the app's external
     * files directory as videoName plus fileSuffix, then copies it to the gallery.
     */
    public void download(Context mContext, final String videoName, String videoUrl,String fileSuffix) {
        Loads mLoads = new Loads(mContext);
        mLoads.show();
        // Example: videoName clip with fileSuffix .mp4 gives movie/clip.mp4, the same path
        // addVideoToGallery rebuilds, so the two must stay in step.
        File movie = new File(mContext.getExternalFilesDir(null)+"/movie");
        LoginMapper.downLoadFile(videoUrl, new FileCallback(movie.getAbsolutePath(), videoName+fileSuffix) {
            @Override
            public void onSuccess(Response<File> response) {
                // Copy the downloaded video into the system gallery
                addVideoToGallery(mContext, response.body(), videoName,fileSuffix);
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                if (response != null && response.code() == -1) {
                    ToastUtils.showCusTomToast(mContext,mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }

            // Runs after onSuccess or onError, so the indicator stays up during the gallery copy
            // and is still dismissed after a failed download.
            @Override
            public void onFinish() {
                super.onFinish();
                if (mLoads != null && mLoads.isShowing())
                    mLoads.dismiss();
            }
        });
    }

    /**
     * On Android Q and later inserts a MediaStore entry under Movies/flsuns and copies the bytes
     * into it; on older versions only asks the media scanner to index the file in place. The
     * source path is rebuilt from mName and fileSuffix, so the file argument is not read.
     */
    private void addVideoToGallery(Context context, File file, String mName,String fileSuffix) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, mName+fileSuffix);
            // A blank suffix or one without a dot returns before anything is written, with no
            // toast, because the MIME type is built from the text after the dot.
            if (StringUtil.isSpace(fileSuffix) || !fileSuffix.contains(".")) {
                return;
            }
            // Example: .mp4 splits into an empty string and mp4, giving video/mp4.
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/" + fileSuffix.split("\\.")[1]);
            // MediaStore supports RELATIVE_PATH only from Android Q, which is the only branch that
            // inserts these values.
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/flsuns");
            ContentResolver resolver = context.getContentResolver();
            Uri uri = null;
            OutputStream fos = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The MediaStore entry is created and its stream opened first, then filled from
                // the app-storage copy.
                uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                fos = resolver.openOutputStream(uri);
                File interFile = new File(context.getExternalFilesDir(null) + "/movie/" + mName+fileSuffix);
                if (interFile.exists()) {
                    // Nested try blocks close the input stream first and the MediaStore stream
                    // last, each even when a read or write throws.
                    try {
                        FileInputStream fileInputStream = new FileInputStream(interFile);
                        try {
                            // Copies in 1 KB chunks; read returns -1 at end of stream, which ends
                            // the loop.
                            byte[] buf = new byte[1024];
                            int len;
                            while ((len = fileInputStream.read(buf)) > 0) {
                                fos.write(buf, 0, len);
                            }
                        } finally {
                            fileInputStream.close();
                        }
                    } finally {
                        fos.close();
                    }
                    // The scan broadcast and success toast follow only once both streams are
                    // closed.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(uri);
                    context.sendBroadcast(mediaScanIntent);
                    ToastUtils.showCusTomToast(context, context.getString(R.string.save_successful));
                }
            } else {
                // Before Q the file stays in the app's external files directory; only a scan
                // request with a file URI is sent.
                File interFile = new File(context.getExternalFilesDir(null) + "/movie/" + mName+fileSuffix);
                if (interFile.exists()) {
                    Uri cutUri = Uri.fromFile(interFile);
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(cutUri);
                    context.sendBroadcast(mediaScanIntent);
                    ToastUtils.showCusTomToast(context, context.getString(R.string.save_successful));
                }
            }
        } catch (FileNotFoundException e) {
            // I/O failures show the save-failed toast.
            ToastUtils.showCusTomToast(context, context.getString(R.string.save_failed));
        } catch (IOException e) {
            // Other I/O failures during the copy or close get the same save-failed toast.
            ToastUtils.showCusTomToast(context, context.getString(R.string.save_failed));
        }
    }
}
