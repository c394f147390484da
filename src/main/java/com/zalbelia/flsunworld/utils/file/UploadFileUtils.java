package com.zalbelia.flsunworld.utils.file;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.LoginMapper;

import java.io.File;
import java.util.UUID;

/**
 * Uploads one local file to the cloud object storage and reports its URL. It first fetches a
 * temporary STS credential (userCenter/oss/stsTokenGenerate: data.accessKeyId,
 * data.securityToken, data.endpoint), then posts the file as an OSS form upload to the endpoint
 * under the key folder/random-name.ext; the file's URL is endpoint + key. Both steps are
 * asynchronous, so the listener may be set right after uploadFile.
 */
public class UploadFileUtils {

    private UploadListener mUploadListener;

    public void setUploadListener(UploadListener uploadListener) {
        mUploadListener = uploadListener;
    }

    /**
     * @param folder "images", "videos" or "slices"
     */
    public void uploadFile(Context context, final String path, final String folder) {
        LoginMapper.getAliOSS(new OkGoStringCallBack<JSONObject>(context, JSONObject.class, false) {
            @Override
            protected void onSuccess2Bean(JSONObject bean) {
                postObject(bean.getJSONObject("data"), new File(path), folder);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mUploadListener != null) mUploadListener.showError();
            }
        });
    }

    private void postObject(JSONObject credential, final File file, String folder) {
        final String endpoint = credential.getString("endpoint");
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        final String key = folder + "/" + UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : name.substring(dot));
        OkGo.<String>post(endpoint)
                .params("key", key)
                .params("OSSAccessKeyId", credential.getString("accessKeyId"))
                .params("x-oss-security-token", credential.getString("securityToken"))
                .params("file", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (mUploadListener != null) {
                            mUploadListener.showProgress(file.length(), file.length());
                            mUploadListener.showSucceed(endpoint + key);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (mUploadListener != null) mUploadListener.showError();
                    }
                });
    }

    public interface UploadListener {
        void showProgress(long currentSize, long totalSize);

        void showSucceed(String url);

        void showError();
    }
}
