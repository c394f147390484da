/*
 * Requests AI data for one device in the app's current language and passes the parsed AIBean to
 * the attached AIView.
 */
package com.zalbelia.flsunworld.device.activity.presenter;

import android.content.Context;

import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.bean.AIBean;
import com.zalbelia.flsunworld.device.view.AIView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.LanguageUtils;

public class AIPresenter extends BasePresenter<AIView> {

    public void getAI(Context mContext,String deviceId) {
        String lang = LanguageUtils.getLanguage(mContext);
        // The language code "zh" is sent as "zh-Hans", and any other code is passed as returned.
        // view is checked because it may be null when the callback runs.
        DeviceMapper.getAI(deviceId, lang.equals("zh") ? "zh-Hans" : lang,
                new OkGoStringCallBack<AIBean>(mContext, AIBean.class, true) {

                    @Override
                    protected void onSuccess2Bean(AIBean aiBean) {
                        if (view != null) {
                            view.showAI(aiBean);
                        }
                    }
                });
    }
}
