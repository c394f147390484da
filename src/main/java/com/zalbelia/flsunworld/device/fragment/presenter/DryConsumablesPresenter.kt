/*
 * Sends drying controls for a device and fetches its detail, each as one asynchronous DeviceMapper
 * call. The call's callback reports back to the attached DryConsumablesView. The control methods
 * build the same JSON body of controlCommand, deviceId and setValue. They differ in which view
 * method runs on success and in how errors are handled. When view is null, the result is dropped.
 */
package com.zalbelia.flsunworld.device.fragment.presenter

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseBean
import com.zalbelia.flsunworld.base.mvp.BasePresenter
import com.zalbelia.flsunworld.device.bean.DeviceDetailBean
import com.zalbelia.flsunworld.device.fragment.view.DryConsumablesView
import com.zalbelia.flsunworld.network.OkGoStringCallBack
import com.zalbelia.flsunworld.network.url.DeviceMapper
import com.zalbelia.flsunworld.utils.ToastUtils
import com.lzy.okgo.model.Response

class DryConsumablesPresenter : BasePresenter<DryConsumablesView>() {
    /**
     * 打开干燥开关
     * @param mDeviceId
     */
    fun dryOn(mContext: Context?, controlCommand: String, mDeviceId: String, value: String) {
        // Body sent to deviceControl. The caller passes in the command string, so this method only
        // wraps it with the device id and value.
        val jsonObject = JSONObject()
        jsonObject["controlCommand"] = controlCommand
        jsonObject["deviceId"] = mDeviceId
        jsonObject["setValue"] = value

        DeviceMapper.deviceControl(
            jsonObject.toString(),
            object : OkGoStringCallBack<BaseBean>(mContext, BaseBean::class.java, false) {
                override fun onSuccess2Bean(rootBean: BaseBean) {
                    view?.dryOn()
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    // Only response code -1 gets the network or server toast; other codes get only
                    // the base callback's onError. mContext must be non-null for this toast.
                    if (response.code() == -1) {
                        ToastUtils.showCusTomToast(
                            mContext!!,
                            mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later)
                        )
                    }
                }
            })
    }

    /**
     * 关闭干燥开关
     * @param mDeviceId
     */
    fun dryOff(mContext: Context?, controlCommand: String, mDeviceId: String, value: String) {
        // Same body as dryOn; only the success callback differs, calling dryOff on the view.
        val jsonObject = JSONObject()
        jsonObject["controlCommand"] = controlCommand
        jsonObject["deviceId"] = mDeviceId
        jsonObject["setValue"] = value

        DeviceMapper.deviceControl(
            jsonObject.toString(),
            object : OkGoStringCallBack<BaseBean>(mContext, BaseBean::class.java, false) {
                override fun onSuccess2Bean(rootBean: BaseBean) {
                    view?.dryOff()
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    // Same error rule as dryOn: only code -1 shows the toast.
                    if (response.code() == -1) {
                        ToastUtils.showCusTomToast(
                            mContext!!,
                            mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later)
                        )
                    }
                }
            })
    }

    /**
     * 干燥时间
     * @param mDeviceId
     */
    fun setDryTime(mContext: Context?, controlCommand: String, mDeviceId: String, time: Int, value: String) {
        val jsonObject = JSONObject()
        jsonObject["controlCommand"] = controlCommand
        jsonObject["deviceId"] = mDeviceId
        // time is sent as a JSON number. value is not sent; it is passed to showDryTime on
        // success.
        jsonObject["setValue"] = time

        DeviceMapper.deviceControl(
            jsonObject.toString(),
            object : OkGoStringCallBack<BaseBean>(mContext, BaseBean::class.java, false) {
                override fun onSuccess2Bean(rootBean: BaseBean) {
                    view?.showDryTime(value)
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    // Unlike the other controls, every error here is reported to the view, not
                    // only code -1.
                    view?.showDryError()
                }
            })
    }

    /**
     * 获取设备详情
     * @param mDeviceId
     */
    fun getDeviceDetail(mContext: Context?, mDeviceId: String?) {
        // There is no onError override, so failures get only the base callback's handling and the
        // view is not told.
        DeviceMapper.getDeviceDetail(mDeviceId,
            object : OkGoStringCallBack<DeviceDetailBean>(mContext, DeviceDetailBean::class.java, false) {
                override fun onSuccess2Bean(rootBean: DeviceDetailBean) {
                    view?.showDeviceDetail(rootBean)
                }
            })
    }

    /**
     * 设置干燥温度
     * @param mDeviceId
     */
    fun setTemperature(mContext: Context, mDeviceId: String, temperature: String) {
        val jsonObject = JSONObject()
        // The command is fixed here, unlike the other controls, where the caller passes it.
        jsonObject["controlCommand"] = "dryTSet"
        jsonObject["deviceId"] = mDeviceId
        jsonObject["setValue"] = temperature

        DeviceMapper.deviceControl(
            jsonObject.toString(),
            object : OkGoStringCallBack<BaseBean>(mContext, BaseBean::class.java, false) {
                // Success is not reported to the view; only a -1 error gives feedback, through the
                // toast.
                override fun onSuccess2Bean(rootBean: BaseBean) {}

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    if (response.code() == -1) {
                        ToastUtils.showCusTomToast(
                            mContext,
                            mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later)
                        )
                    }
                }
            })
    }

}
