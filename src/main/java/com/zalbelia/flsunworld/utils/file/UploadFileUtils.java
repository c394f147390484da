package com.zalbelia.flsunworld.utils.file;

import android.content.Context;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.LoginMapper;
import com.zalbelia.flsunworld.utils.Base64Utils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Uploads one local file to the cloud object storage and reports its URL. It first fetches a
 * temporary STS credential (userCenter/oss/stsTokenGenerate: data.accessKeyId,
 * data.accessKeySecret, data.securityToken, data.endpoint), then posts the file as an OSS form
 * upload to the endpoint under the key folder/random-name.ext, with a policy for that key valid
 * for an hour and its signature (base64 HMAC-SHA1 under the secret); the file's URL is
 * endpoint + key. Storage refuses a form with a 4xx status, which counts as an error. Both steps are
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
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONObject rules = new JSONObject();
        rules.put("expiration", iso.format(new Date(System.currentTimeMillis() + 3600 * 1000)));
        rules.put("conditions", new Object[]{new Object[]{"eq", "$key", key}});
        String policy = Base64Utils.strConvertBase(rules.toJSONString());
        String signature;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(credential.getString("accessKeySecret").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            signature = Base64.encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            if (mUploadListener != null) mUploadListener.showError();
            return;
        }
        OkGo.<String>post(endpoint)
                .params("key", key)
                .params("OSSAccessKeyId", credential.getString("accessKeyId"))
                .params("policy", policy)
                .params("Signature", signature)
                .params("x-oss-security-token", credential.getString("securityToken"))
                .params("file", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.code() / 100 != 2) {
                            onError(response);
                        } else if (mUploadListener != null) {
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
