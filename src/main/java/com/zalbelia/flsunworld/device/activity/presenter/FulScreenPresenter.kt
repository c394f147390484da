/*
 * Presenter for the full-screen device view that shows a device-offline notice dialog and sends
 * device control commands. The dialog is built with NiceDialog, and a convert listener fills its
 * texts from resources. The control method packs the command, device id and value into a JSON
 * string and posts it through DeviceMapper. On success nothing happens; only failures with code -1
 * lead to a toast.
 */
package com.zalbelia.flsunworld.device.activity.presenter

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseBean
import com.zalbelia.flsunworld.base.mvp.BasePresenter
import com.zalbelia.flsunworld.device.activity.view.FullScreenView
import com.zalbelia.flsunworld.network.OkGoStringCallBack
import com.zalbelia.flsunworld.network.url.DeviceMapper
import com.zalbelia.flsunworld.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class FulScreenPresenter : BasePresenter<FullScreenView>() {

    /**
     * 初始化设备离线的dialog
     */
    fun initOfflineDialog(mContext: Context, supportFragmentManager: FragmentManager) {
        // Tapping outside the dialog or its button closes it, and the background behind it is
        // dimmed to half.
        NiceDialog.init()
            .setLayoutId(R.layout.device_offline_dialog_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val content = holder.getView<TextView>(R.id.content)
                    val get = holder.getView<TextView>(R.id.get)
                    content.text = mContext.resources.getString(R.string.the_device_is_offline_please_check_the_device_network_or_rebind_the_device)
                    get.text = mContext.resources.getString(R.string.got_it)
                    get.setOnClickListener { dialog.dismiss() }
                }
            })
            .setOutCancel(true)
            .setDimAmount(0.5f)
            .show(supportFragmentManager)
    }

    /**
     * 发送设备控制命令
     */
    fun setDeviceControl(mContext: Context?, controlCommand: String, deviceId: String?, value: Int) {
        // Fastjson's default serialization drops null values, so a null deviceId leaves that key
        // out of the body.
        val map = JSONObject()
        map["controlCommand"] = controlCommand
        map["deviceId"] = deviceId
        map["setValue"] = value
        // Success bodies are parsed as BaseBean and then ignored.
        DeviceMapper.deviceControl(map.toString(), object : OkGoStringCallBack<BaseBean>(mContext, BaseBean::class.java, false) {
            override fun onSuccess2Bean(bean: BaseBean?) { }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
                // super.onError runs first, so the base callback's handling is kept. OkGo reports
                // -1 when no HTTP response arrived; other error codes add no toast here.
                response?.let {
                    //提示网络异常或服务端异常
                    if (it.code()==-1) {
                        // With a null mContext the safe calls pass null as the text.
                        ToastUtils.showCusTomToast(mContext,mContext?.resources?.getString(R.string.network_or_server_error_please_try_again_later))
                    }
                }
            }
        })
    }
}
