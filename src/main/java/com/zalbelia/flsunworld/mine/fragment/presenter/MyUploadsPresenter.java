/*
 * Presenter for the user's uploaded slice files. It pages the list from the server, registers an
 * uploaded file, deletes an entry after a confirmation dialog, edits its name, printer model and
 * material through a dialog, and downloads a file into app storage before copying it to public
 * Downloads. Each server call goes through MineMapper or LoginMapper with an OkGo callback that
 * forwards results to the attached view. Every callback checks that view is non-null before using
 * it. The list position is carried from the caller through each request, so the view can update
 * the matching row when the response arrives.
 */
package com.zalbelia.flsunworld.mine.fragment.presenter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.bean.MyUploadsFileBean;
import com.zalbelia.flsunworld.mine.activity.bean.UploadFileBean;
import com.zalbelia.flsunworld.mine.fragment.EditGcodeDialog;
import com.zalbelia.flsunworld.mine.fragment.view.MyUploadsView;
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
import com.shehuan.nicedialog.ViewHolder;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

public class MyUploadsPresenter extends BasePresenter<MyUploadsView> {
    /**
     * Loads one page for a refresh or first load, with a body such as
     * {"pageNum":1,"pageSize":10,"params":{"presetState":2}}. Here presetState is sent as an
     * integer, while the official list sends it as a string. canLoad is handed unchanged to the
     * callback constructor.
     */
    public void getMyUploadList(Context mContext, int pageNum, boolean canLoad){
        JSONObject object = new JSONObject();
        object.put("pageNum",pageNum);
        object.put("pageSize",10);
        JSONObject params = new JSONObject();
        params.put("presetState",2);
        object.put("params",params);
        MineMapper.getMyUploadsList(object.toString(), new OkGoStringCallBack<MyUploadsFileBean>(mContext, MyUploadsFileBean.class, canLoad) {

            @Override
            protected void onSuccess2Bean(MyUploadsFileBean response) {
                // The success result replaces the view's data; getMyUploadMoreList appends
                // instead.
                if (view != null){
                    view.showData(response);
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only code -1 triggers the view's network-error state; other failures get just
                // the base callback's handling.
                if (response != null&&response.code() == -1){
                    if (view !=null){
                        view.showNetWork();
                    }
                }
            }
            @Override
            public void onFinish() {
                // OkGo calls onFinish after both success and error, so the refresh indicator ends
                // either way.
                super.onFinish();
                if (view!=null){
                    view.showRefresh();
                }

            }
        });
    }

    /**
     * Sends the same request as getMyUploadList, with the caller's next pageNum. It reports
     * through showMoreData and ends with showFinish, the load-more counterpart of showRefresh.
     */
    public void getMyUploadMoreList(Context mContext, int pageNum, boolean canLoad){
        JSONObject object = new JSONObject();
        object.put("pageNum",pageNum);
        object.put("pageSize",10);
        JSONObject params = new JSONObject();
        params.put("presetState",2);
        object.put("params",params);
        MineMapper.getMyUploadsList(object.toString(), new OkGoStringCallBack<MyUploadsFileBean>(mContext, MyUploadsFileBean.class, canLoad) {

            @Override
            protected void onSuccess2Bean(MyUploadsFileBean response) {
                if (view != null){
                    view.showMoreData(response);
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null&&response.code() == -1){
                    if (view !=null){
                        view.showNetWork();
                    }
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if (view!=null){
                    view.showFinish();
                }

            }
        });
    }

    /**
     * Registers a file's URL, name and size with the server, always with sliceUploadChannel "2"
     * and the loading flag set to true. There is no onFinish override, so the view gets no
     * completion call beyond success or the -1 toast.
     */
    public void uploadFiles(Context mContext, String sliceName, String sliceFileUrl, String sliceSize){
        JSONObject object = new JSONObject();
        object.put("sliceFileUrl",sliceFileUrl);
        object.put("sliceName",sliceName);
        object.put("sliceSize",sliceSize);
        object.put("sliceUploadChannel","2");
        MineMapper.uploadFile(object.toString(), new OkGoStringCallBack<UploadFileBean>(mContext, UploadFileBean.class, true) {

            @Override
            protected void onSuccess2Bean(UploadFileBean response) {
                if (view != null){
                    view.showUploadSuccessd(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null&&response.code() == -1){
                    if (view !=null){
                        view.showToastNetWork();
                    }
                }
            }

        });
    }
    /**
     * The delete request is sent only from the confirm button. Cancel just dismisses the dialog,
     * and both buttons dismiss it before anything else runs.
     */
    public void delete(Context mContext,FragmentManager fragmentManager, int position,String sliceId){
        NiceDialog.init().setLayoutId(R.layout.base_dialog_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView contentView = holder.getView(R.id.content);
                        TextView cancel = holder.getView(R.id.cancel);
                        TextView ensure = holder.getView(R.id.ensure);
                        contentView.setText(mContext.getResources().getString(R.string.are_you_sure_to_delete_the_file));
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        ensure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Position and sliceId are captured when the dialog is built. They
                                // must still refer to the same row when the response arrives.
                                deleteMyUpload(mContext,position,sliceId);
                            }
                        });
                    }
                })
                .setOutCancel(true)
                .setDimAmount(0.5f)
                .show(fragmentManager);
    }

    /**
     * Sends sliceId as a plain parameter map rather than a JSON body. position never goes to the
     * server; it only tells the view which row to remove on success.
     */
    private void deleteMyUpload(Context mContext, int position, String sliceId) {
        HashMap<String,String> params = new HashMap<>();
        params.put("sliceId",sliceId);
        MineMapper.deleteMyUpload(params, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

            @Override
            protected void onSuccess2Bean(BaseBean response) {
                if (view!=null){
                    view.deleteFile(position);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null&&response.code() == -1){
                    // Network failures are shown as a toast here instead of being routed through
                    // the view.
                    ToastUtils.showCusTomToast(mContext,mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }

        });

    }
    private String mFileName;
    /**
     * Shows a loading dialog and saves the response to <external files dir>/gcode/<name>.gcode.
     * For example, name "cube" gives gcode/cube.gcode, which on success is copied as
     * Downloads/flsuns/cube.gcode on API 29+. Failure shows the save-failed toast, and onFinish
     * closes the loader in both cases.
     */
    public void download(Context mContext,String name,String url){
        Loads mLoads = new Loads(mContext);
        mLoads.show();
        File appDir = new File(mContext.getExternalFilesDir(null)+"/gcode");
        LoginMapper.downLoadFile(url, new FileCallback(appDir.getAbsolutePath(),name+".gcode"){

            @Override
            public void onSuccess(Response<File> response) {
                // addVideoToGallery rebuilds the source path itself from getExternalFilesDir and
                // the file name, so this folder and the one it builds must stay identical.
                addVideoToGallery(mContext,name+".gcode",appDir.getAbsolutePath());
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                ToastUtils.showCusTomToast(mContext,mContext.getResources().getString(R.string.save_failed));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The isShowing check avoids dismissing a dialog that is already closed.
                if (mLoads.isShowing()){
                    mLoads.dismiss();
                }
            }
        });
    }
    /**
     * From API 29 this copies the downloaded file through MediaStore into Downloads/flsuns. Below
     * API 29 it only requests a media scan of the app-specific file. If that file does not exist,
     * no toast is shown. I/O failures show the save-failed toast.
     */
    private void addVideoToGallery(Context mContext,String orderName,String path) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, orderName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "*/*");
            // RELATIVE_PATH is written before the version check but only matters for the
            // MediaStore insert on API 29+.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS+"/flsuns");
            ContentResolver resolver = mContext.getContentResolver();
            if (Build.VERSION.SDK_INT >= 29) {
                // insert creates an empty Downloads entry before any bytes are copied. Every later
                // failure path deletes it so no empty file is left behind.
                Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                OutputStream outputStream = null;
                FileInputStream inputStream = null;
                try {
                    outputStream = resolver.openOutputStream(uri);
                    File file = new File(mContext.getExternalFilesDir(null)+"/gcode/"+orderName);
                    if (file.exists()) {
                        inputStream = new FileInputStream(file);
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        // read returns -1 at end of stream. Each pass writes only the len bytes
                        // actually read, up to 1024.
                        while ((len = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, len);
                        }
                        // Both streams are closed before the scan broadcast so the entry is fully
                        // written when it is scanned.
                        inputStream.close();
                        outputStream.close();
                        // 通知媒体扫描器刷新该文件
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(uri);
                        mContext.sendBroadcast(intent);
                        // The success toast shows the public Downloads path and appears only if
                        // that file can be seen at this path.
                        String filePath = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS)+"/flsuns/"+orderName;
                        File localFile = new File(filePath);
                        if (localFile!=null&&localFile.exists()){
                            ToastUtils.showCusTomToast(mContext,mContext.getResources().getString(R.string.save_successful)+localFile.getAbsolutePath());
                        }
                    } else {
                        // The source file is missing, so the open output stream is released and
                        // the empty entry is removed without a toast.
                        closeQuietly(outputStream);
                        resolver.delete(uri, null, null);
                    }
                } catch (IOException e) {
                    // Partial output is cleaned up first. The exception is then rethrown so the
                    // outer catch shows the save-failed toast.
                    closeQuietly(inputStream);
                    closeQuietly(outputStream);
                    resolver.delete(uri, null, null);
                    throw e;
                }
            }else{
                // Below API 29 the file stays in app-specific storage, and the toast shows that
                // path.
                File file = new File(mContext.getExternalFilesDir(null)+"/gcode/"+orderName);
                if (file.exists()) {
                    // 通知媒体扫描器刷新该文件
                    Uri uri = Uri.fromFile(file);
                    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scanIntent.setData(uri);
                    mContext.sendBroadcast(scanIntent);
                    ToastUtils.showCusTomToast(mContext,mContext.getResources().getString(R.string.save_successful)+file.getPath());
                }
            }
        } catch (FileNotFoundException e) {
            ToastUtils.showCusTomToast(mContext,mContext.getResources().getString(R.string.save_failed));
        } catch (IOException e) {
            ToastUtils.showCusTomToast(mContext,mContext.getResources().getString(R.string.save_failed));
        }
    }

    /**
     * Closes a possibly null stream and swallows its IOException, so cleanup inside the catch
     * block cannot replace the exception being rethrown.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
    /**
     * Opens EditGcodeDialog for sliceId and sends an update when the dialog's listener fires.
     * sliceName and sliceId are always sent. printerModelId and materialType are added only when
     * StringUtil.isSpace reports the id as not blank.
     */
    public void edit(FragmentManager manager, Context mContext,String sliceId,int position){
        EditGcodeDialog editGcodeDialog = new EditGcodeDialog(mContext,sliceId);
        editGcodeDialog.setTemperatureListener((name,deviceName,deviceId,colorName,colorId) -> {
            JSONObject object = new JSONObject();
            object.put("sliceName",name);
            object.put("sliceId",sliceId);
            if (!StringUtil.isSpace(deviceId)){
                object.put("printerModelId",deviceId);
            }
            if (!StringUtil.isSpace(colorId)){
                object.put("materialType",colorId);
            }
            MineMapper.updateG_code(object.toString(), new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

                @Override
                protected void onSuccess2Bean(BaseBean baseBean) {
                    if (view != null){
                        // Both the display names and the ids from the dialog go back to the view
                        // so it can update the row at position without reloading.
                        view.editFile(name,deviceName,deviceId,colorName,colorId,position);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (response != null&&response.code() == -1){
                        ToastUtils.showCusTomToast(mContext,mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    }
                }

            });
        });
        editGcodeDialog.show(manager,"EditGcodeDialog");
    }
}
