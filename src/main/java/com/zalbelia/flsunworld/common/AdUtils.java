/*
 * Keeps one locally cached advertisement in step with the server. downAdImg asks MineMapper for
 * the device ad list with argument "1". On success it either deletes the cached files and the
 * stored BannerBean when the server returns no file URL, or hands the first URL to downAd when
 * nothing is stored or the stored first URL differs. downAd derives a file name from the URL's
 * extension and downloads into the app's external "advertisement" folder. Only after the download
 * succeeds does it record the extension in the bean and save it through MmkvUtils, so a bean is
 * stored only once its file has finished downloading.
 */
package com.zalbelia.flsunworld.common;

import android.content.Context;
import android.net.Uri;

import com.zalbelia.flsunworld.device.bean.BannerBean;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.LoginMapper;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

public class AdUtils {
    public static void downAdImg(Context mContext){
        MineMapper.getDeviceAdList("1",new OkGoStringCallBack<BannerBean>(mContext,BannerBean.class,false){
            @Override
            protected void onSuccess2Bean(BannerBean bean) {

                if(bean.getData().getFileUrl() == null  || bean.getData().getFileUrl().isEmpty()){
                    // No advertisement anymore: remove the cached files and the stored bean
                    if(MmkvUtils.getAdvertisement() != null){
                        BannerBean bannerBean = MmkvUtils.getAdvertisement();
                        if(bannerBean.getData() != null && !StringUtil.isSpace(bannerBean.getData().getAdFormat())){
                            // The names mirror downAd: "ad.<format>" for type "1" and
                            // "advideo.<format>" otherwise. Both are deleted because only the
                            // stored extension is consulted here, not the stored type.
                            File adFile = new File(mContext.getExternalFilesDir(null)+"/advertisement/ad."+bannerBean.getData().getAdFormat());
                            if(adFile.exists()){
                                adFile.delete();
                            }
                            File adVideoFile = new File(mContext.getExternalFilesDir(null)+"/advertisement/advideo."+bannerBean.getData().getAdFormat());
                            if(adVideoFile.exists()){
                                adVideoFile.delete();
                            }
                        }
                        MmkvUtils.delete("bannerBean");
                    }
                }else {
                    // A stored bean counts only if its data exists; with no data the new ad is
                    // downloaded without any comparison.
                    if(MmkvUtils.getAdvertisement() != null && MmkvUtils.getAdvertisement().getData() != null){
                        BannerBean bannerBean = MmkvUtils.getAdvertisement();
                        // A blank first URL from the server changes nothing while an ad is already
                        // stored.
                        if(!StringUtil.isSpace(bean.getData().getFileUrl().get(0))){
                            // The ad is re-downloaded only when the first URL changed; the same
                            // URL keeps the cached file and saves nothing.
                            if(!bannerBean.getData().getFileUrl().get(0).equals(bean.getData().getFileUrl().get(0))){
                                downAd(mContext,bean.getData().getFileUrl().get(0), String.valueOf(bean.getData().getFileType()),bean);
                            }
                        }
                    }else {
                        // Nothing stored yet, so the first URL is downloaded directly.
                        downAd(mContext,bean.getData().getFileUrl().get(0), String.valueOf(bean.getData().getFileType()),bean);
                    }
                }
            }
        });
    }
    /**
     * A type of "1" selects the image name; every other value selects the video name.
     */
    private static void downAd(Context context,String url, String type, BannerBean bannerBean) {
        // URLs whose last path segment has no dot have no extension to name the file by, so
        // nothing is downloaded or saved.
        String lastSegment = Uri.parse(url).getLastPathSegment();
        if (lastSegment != null && lastSegment.contains(".")) {
            // The extension is the text after the last dot of the last path segment. For example,
            // "cdn.x.com/a/clip.mp4" with type "2" gives "advideo.mp4", and with type "1" gives "ad.mp4".
            String[] split = lastSegment.split("\\.");
            String fileName;
            if (type.equals("1")) {
                fileName = "ad." + split[split.length - 1];
            } else {
                fileName = "advideo." + split[split.length - 1];
            }
            // mkdirs creates the folder and any missing parents before the download writes into
            // it.
            File videoFolder = new File(context.getExternalFilesDir(null) + "/advertisement");
            if (!videoFolder.exists()) {
                videoFolder.mkdirs();
            }
            LoginMapper.downLoadFile(url, new FileCallback(videoFolder.getAbsolutePath(), fileName) {
                @Override
                public void onSuccess(Response<File> response) {
                    // The format and bean are saved only on success. After a failed download the
                    // stored first URL still differs from the server's, so the next downAdImg call
                    // tries the download again.
                    bannerBean.getData().setAdFormat(split[split.length-1]);
                    MmkvUtils.saveAdvertisement(bannerBean);
                }
            });
        }
    }
}
