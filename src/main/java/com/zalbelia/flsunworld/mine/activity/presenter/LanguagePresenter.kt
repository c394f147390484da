/*
 * Sends the chosen language setting to the server and fetches the device cache, both through
 * MineMapper calls whose OkGoStringCallBack handlers parse the responses into beans. The two
 * methods are independent, and neither touches the attached CommonView.
 */
package com.zalbelia.flsunworld.mine.activity.presenter

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.base.BaseBean
import com.zalbelia.flsunworld.base.mvp.BasePresenter
import com.zalbelia.flsunworld.base.mvp.CommonView
import com.zalbelia.flsunworld.device.bean.DeviceCacheBean
import com.zalbelia.flsunworld.network.OkGoStringCallBack
import com.zalbelia.flsunworld.network.url.MineMapper
import com.zalbelia.flsunworld.utils.file.MmkvUtils

class LanguagePresenter : BasePresenter<CommonView>() {
    fun submit(mContext:  Context?,language:String) {
        // The body is a JSON object with the single key languageSetting, e.g.
        // {"languageSetting":"en"} for language "en".
        val jsonObject = JSONObject()
        jsonObject["languageSetting"] =language
        MineMapper.submitLanguage(jsonObject.toString(), object : OkGoStringCallBack<BaseBean>(mContext, BaseBean::class.java, false) {
            override fun onSuccess2Bean(baseBean: BaseBean) {
                // The response carries nothing to handle.
            }
        })
    }
    fun getDeviceCache(mContext:  Context){
        MineMapper.getDeviceCache(object : OkGoStringCallBack<DeviceCacheBean>(mContext, DeviceCacheBean::class.java, false, true) {
            override fun onSuccess2Bean(bean: DeviceCacheBean) {
                // Only a successfully parsed DeviceCacheBean reaches here, and it is passed whole
                // to MmkvUtils.saveDeviceCache.
                MmkvUtils.saveDeviceCache(bean)
            }
        })
    }
}
