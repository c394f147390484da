/*
 * Runs the device screen's actions: confirmation dialogs that send print-control commands once
 * accepted, direct control requests for temperatures and other settings, and fetches of device
 * detail, cache, configuration and task data. Each control request builds a JSONObject with
 * controlCommand, deviceId and setValue and passes its string form to DeviceMapper.deviceControl.
 * Fetches go through DeviceMapper or MineMapper with a typed OkGoStringCallBack. Results go back
 * by calling methods on the view from BasePresenter, each call guarded by a null check, so a
 * detached view is skipped. The private pause and cancel requests are reached only through the
 * confirm button of initPause and initCancel.
 */
package com.zalbelia.flsunworld.device.fragment.presenter

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseBean
import com.zalbelia.flsunworld.base.mvp.BasePresenter
import com.zalbelia.flsunworld.common.DeviceVideoPlayer
import com.zalbelia.flsunworld.device.bean.DeviceCacheBean
import com.zalbelia.flsunworld.device.bean.DeviceConfigurationBean
import com.zalbelia.flsunworld.device.bean.DeviceDetailBean
import com.zalbelia.flsunworld.device.fragment.view.DeviceView
import com.zalbelia.flsunworld.network.OkGoStringCallBack
import com.zalbelia.flsunworld.network.url.DeviceMapper
import com.zalbelia.flsunworld.network.url.MineMapper
import com.zalbelia.flsunworld.utils.LanguageUtils
import com.zalbelia.flsunworld.utils.ToastUtils
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.zalbelia.flsunworld.utils.glide.GlideUtils
import com.lzy.okgo.model.Response
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * Holds no fields of its own; the only state it reads is the view from BasePresenter, checked for
 * null inside each success or error callback that updates the screen.
 */
class DevicePresenter : BasePresenter<DeviceView>() {
    /**
     * Shows a dimmed confirm dialog on the given fragment manager. The cancel button only closes
     * it, and the confirm button closes it and then sends the pause request.
     */
    fun initPause(mContext: Context?, childFragmentManager: FragmentManager, mDeviceId: String) {
        NiceDialog.init().setLayoutId(R.layout.base_dialog_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val content: TextView = holder.getView<TextView>(R.id.content)
                    val btnCancel: TextView = holder.getView<TextView>(R.id.cancel)
                    val btnEnsure: TextView = holder.getView<TextView>(R.id.ensure)
                    // Labels are read from the context's resources each time the dialog view is
                    // built, so they follow that context's current language.
                    btnCancel.text = mContext?.resources?.getString(R.string.cancel)
                    btnEnsure.text = mContext?.resources?.getString(R.string.confirm)
                    content.text = mContext?.resources?.getString(R.string.are_you_sure_to_pause_the_printing)
                    btnCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    btnEnsure.setOnClickListener {
                        // The dialog is dismissed before the request is started, so it does not
                        // stay open while the network call runs.
                        dialog.dismiss()
                        pausePrint(mContext!!, mDeviceId)
                    }
                }
            })
            .setOutCancel(true)
            .setDimAmount(0.5f).show(childFragmentManager)
    }

    /**
     * Sends resumePrint at once, with no confirmation dialog, unlike pause and cancel; a
     * successful reply changes nothing on screen.
     */
    fun resumePrinting(mContext: Context, mDeviceId: String) {
        val param = JSONObject()
        param["controlCommand"] = "resumePrint"
        param["deviceId"] = mDeviceId
        // setValue is the string "1" here, while setDeviceControl stores an Int, so this field
        // goes out as a JSON string rather than a number.
        param["setValue"] = "1"
        DeviceMapper.deviceControl(param.toString(), object : OkGoStringCallBack<BaseBean>(mContext, BaseBean::class.java, false) {
            override fun onSuccess2Bean(bean: BaseBean?) {

            }

            // super.onError runs first. After it, only a response code of -1 shows the
            // network-or-server toast; other codes and a null response add nothing here.
            override fun onError(response: Response<String?>?) {
                super.onError(response)
                if (response != null) {
                    when (response.code()) {
                        -1 -> {
                            ToastUtils.showCusTomToast(
                                mContext,
                                mContext.resources.getString(R.string.network_or_server_error_please_try_again_later)
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Pausing is sent as the stopPrint command. Resuming uses resumePrint and terminating uses
     * endPrint, each with setValue "1".
     */
    private fun pausePrint(mContext: Context, mDeviceId: String?) {
        val param = JSONObject()
        param["controlCommand"] = "stopPrint"
        param["deviceId"] = mDeviceId
        param["setValue"] = "1"
        DeviceMapper.deviceControl(param.toString(), object : OkGoStringCallBack<BaseBean>(mContext, BaseBean::class.java, false) {
            override fun onSuccess2Bean(bean: BaseBean?) {

            }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
                if (response != null) {
                    when (response.code()) {
                        -1 -> {
                            ToastUtils.showCusTomToast(
                                mContext,
                                mContext.resources.getString(R.string.network_or_server_error_please_try_again_later)
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Same dialog shape as initPause; only the prompt text and the request sent on confirm
     * (cancelPrint) differ.
     */
    fun initCancel(mContext: Context?, childFragmentManager: FragmentManager, mDeviceId: String) {
        NiceDialog.init().setLayoutId(R.layout.base_dialog_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val content = holder.getView<TextView>(R.id.content)
                    val btnCancel = holder.getView<TextView>(R.id.cancel)
                    val btnEnsure = holder.getView<TextView>(R.id.ensure)
                    btnCancel.text = mContext?.resources?.getString(R.string.cancel)
                    btnEnsure.text = mContext?.resources?.getString(R.string.confirm)
                    content.text = mContext?.resources?.getString(R.string.are_you_sure_to_terminate_the_printing)
                    btnCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    btnEnsure.setOnClickListener {
                        dialog.dismiss()
                        cancelPrint(mContext!!, mDeviceId)
                    }
                }
            })
            .setOutCancel(true)
            .setDimAmount(0.5f).show(childFragmentManager)
    }

    /**
     * Terminates the print by sending endPrint; success is ignored and errors follow the same -1
     * toast rule as the other control calls.
     */
    private fun cancelPrint(mContext: Context, mDeviceId: String?) {
        val param = JSONObject()
        param["controlCommand"] = "endPrint"
        param["deviceId"] = mDeviceId
        param["setValue"] = "1"
        DeviceMapper.deviceControl(param.toString(), object : OkGoStringCallBack<BaseBean>(mContext, BaseBean::class.java, false) {
            override fun onSuccess2Bean(bean: BaseBean?) {

            }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
                if (response != null) {
                    when (response.code()) {
                        -1 -> {
                            ToastUtils.showCusTomToast(
                                mContext,
                                mContext.resources.getString(R.string.network_or_server_error_please_try_again_later)
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Sends nozzleTSet with the temperature string unchanged as setValue, for example "200" goes
     * out as "200". The view gets showTemperature(true, temperature) on success and
     * showTemperature(false, temperature) on error.
     */
    fun setPresetTemperature(mContext: Context?, deviceId: String?, temperature: String) {
        val param = JSONObject()
        param["controlCommand"] = "nozzleTSet"
        param["deviceId"] = deviceId
        param["setValue"] = temperature
        DeviceMapper.deviceControl(param.toString(), object : OkGoStringCallBack<BaseBean>(mContext, BaseBean::class.java, false) {
            override fun onSuccess2Bean(bean: BaseBean?) {
                // view is read again inside the callback because the reply arrives later, when the
                // view may have been detached.
                if (view != null) {
                    view!!.showTemperature(true, temperature)
                }
            }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
                if (response != null) {
                    when (response.code()) {
                        -1 -> {
                            ToastUtils.showCusTomToast(
                                mContext,
                                mContext?.resources?.getString(R.string.network_or_server_error_please_try_again_later)
                            )
                        }
                    }
                }
                // Unlike the toast, this call to the view runs for every error, including a null
                // response or a code other than -1.
                if (view != null) {
                    view!!.showTemperature(false, temperature)
                }
            }
        })
    }

    /**
     * Mirrors setPresetTemperature for the heated bed: the command is hotBedTSet and the result is
     * reported through showHotBedTemperature.
     */
    fun setHotBedTemperature(mContext: Context?, deviceId: String?, temperature: String) {
        val param = JSONObject()
        param["controlCommand"] = "hotBedTSet"
        param["deviceId"] = deviceId
        param["setValue"] = temperature
        DeviceMapper.deviceControl(param.toString(), object : OkGoStringCallBack<BaseBean>(mContext, BaseBean::class.java, false) {
            override fun onSuccess2Bean(bean: BaseBean?) {
                if (view != null) {
                    view!!.showHotBedTemperature(true, temperature)
                }
            }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
                if (response != null) {
                    when (response.code()) {
                        -1 -> {
                            ToastUtils.showCusTomToast(
                                mContext,
                                mContext?.resources?.getString(R.string.network_or_server_error_please_try_again_later)
                            )
                        }
                    }
                }
                if (view != null) {
                    view!!.showHotBedTemperature(false, temperature)
                }
            }
        })
    }

    /**
     * Single-button notice using the offline layout; it sends no request, and both the button and
     * an outside tap close it.
     */
    fun initOfflineDialog(mContext: Context?, childFragmentManager: FragmentManager) {
        NiceDialog.init().setLayoutId(R.layout.device_offline_dialog_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val content = holder.getView<TextView>(R.id.content)
                    val btnEnsure = holder.getView<TextView>(R.id.get)
                    content.text = mContext?.resources?.getString(R.string.the_device_is_offline_please_check_the_device_network_or_rebind_the_device)
                    btnEnsure.text = mContext?.resources?.getString(R.string.got_it)
                    btnEnsure.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            })
            .setOutCancel(true)
            .setDimAmount(0.5f).show(childFragmentManager)
    }

    /**
     * Reuses the offline layout with the auto-detection text. It differs from the offline notice
     * by passing false to setOutCancel and tinting the button green.
     */
    fun initInspectionDialog(mContext: Context, childFragmentManager: FragmentManager) {
        NiceDialog.init().setLayoutId(R.layout.device_offline_dialog_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val content: TextView = holder.getView<TextView>(R.id.content)
                    val btnEnsure: TextView = holder.getView<TextView>(R.id.get)
                    content.text = mContext.resources?.getString(R.string.auto_detection_completed)
                    btnEnsure.text = mContext.resources?.getString(R.string.got_it)
                    btnEnsure.setTextColor(mContext.resources.getColor(R.color.colorGreen))
                    btnEnsure.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            })
            .setOutCancel(false)
            .setDimAmount(0.5f).show(childFragmentManager)
    }

    /**
     * set Video
     *
     * @param mContext       context
     * @param devicePlayer device single video player
     */
    fun initVideo(
        mContext: Context?,
        devicePlayer: DeviceVideoPlayer
    ) {
        //Disable automatic rotation
        devicePlayer.setRotateViewAuto(false)
        // Together with the line above, these calls turn off auto-rotation, landscape locking, the
        // full-screen animation and the full-screen lock.
        devicePlayer.setLockLand(false)
        devicePlayer.setShowFullAnimation(false)
        devicePlayer.setNeedLockFull(false)
        //Keep the player when audio focus is lost
        devicePlayer.setReleaseWhenLossAudio(false)
        // set thumb picture
        val imageView = ImageView(mContext)
        // FIT_XY stretches the placeholder to fill the thumb area whatever its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        devicePlayer.setThumbImageView(imageView)
        // The no_camera_icon drawable is loaded into the thumb, so it shows until the player draws
        // video frames.
        GlideUtils.glideImage(mContext, R.mipmap.no_camera_icon, imageView)
        // These four views are looked up by id inside the player's own layout, so that layout must
        // contain current, progress, total and bottom_progressbar.
        val currentView: TextView = devicePlayer.findViewById(R.id.current)
        val seekBar: SeekBar = devicePlayer.findViewById(R.id.progress)
        val totalView: TextView = devicePlayer.findViewById(R.id.total)
        val bottomProgressBar: ProgressBar = devicePlayer.findViewById(R.id.bottom_progressbar)
        // Hiding the time labels, seek bar and bottom progress bar leaves no visible position or
        // duration controls.
        currentView.visibility = View.INVISIBLE
        seekBar.visibility = View.INVISIBLE
        totalView.visibility = View.INVISIBLE
        bottomProgressBar.visibility = View.INVISIBLE
        // Switches off the Wi-Fi tip, removes the back button from layout with GONE, and passes
        // false to setIsTouchWiget and setIsTouchWigetFull for normal and full-screen modes.
        devicePlayer.setNeedShowWifiTip(false)
        devicePlayer.backButton.visibility = View.GONE
        devicePlayer.setIsTouchWiget(false)
        devicePlayer.setIsTouchWigetFull(false)
    }

    //control
    fun setDeviceControl(
        mContext: Context?,
        controlCommand: String,
        deviceId: String?,
        value: Int
    ) {
        // General form of the control request: controlCommand is passed through as given. value is
        // an Int, so setValue goes out as a JSON number, for example 50 rather than "50".
        val param = JSONObject()
        //parameter
        param["controlCommand"] = controlCommand
        param["deviceId"] = deviceId
        param["setValue"] = value
        DeviceMapper.deviceControl(param.toString(), object : OkGoStringCallBack<BaseBean>(mContext, BaseBean::class.java, false) {
            override fun onSuccess2Bean(bean: BaseBean?) {

            }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
                // A when with one branch; it acts like the nested if in the other callbacks,
                // toasting only when the response is present and its code is -1.
                when {
                    response != null && response.code() == -1 -> {
                        ToastUtils.showCusTomToast(
                            mContext,
                            mContext?.resources?.getString(R.string.network_or_server_error_please_try_again_later)
                        )
                    }
                }
            }
        })
    }

    /**
     * Has no onError override, so failures are left entirely to the base callback; on success the
     * parsed bean goes straight to showDeviceDetail.
     */
    fun getDeviceDetail(mContext: Context?, mDeviceId: String?) {
        DeviceMapper.getDeviceDetail(mDeviceId, object : OkGoStringCallBack<DeviceDetailBean>(mContext, DeviceDetailBean::class.java, false) {
            override fun onSuccess2Bean(bean: DeviceDetailBean) {
                if (view != null) {
                    view!!.showDeviceDetail(bean)
                }
            }
        })
    }

    /**
     * Switches both temperature inputs together. With b true they turn black and editable; with b
     * false they turn gray and stop taking input. Their text is left as it is.
     */
    fun setInjectEnable(mContext: Context, editInjector: EditText, editHotBed: EditText, b: Boolean) {
        if (b) {
            editInjector.setTextColor(mContext.resources.getColor(R.color.colorBlack))
            editHotBed.setTextColor(mContext.resources.getColor(R.color.colorBlack))
            editInjector.isEnabled = true
            editHotBed.isEnabled = true
        } else {
            editInjector.setTextColor(mContext.resources.getColor(R.color.colorTextGray))
            editHotBed.setTextColor(mContext.resources.getColor(R.color.colorTextGray))
            editInjector.isEnabled = false
            editHotBed.isEnabled = false
        }
    }

    /**
     * Passes a fourth constructor argument, true, which no other callback here passes.
     */
    fun getDeviceCache(mContext: Context) {
        MineMapper.getDeviceCache(object : OkGoStringCallBack<DeviceCacheBean>(mContext, DeviceCacheBean::class.java, false, true) {
            override fun onSuccess2Bean(bean: DeviceCacheBean) {
                // The bean is saved through MmkvUtils before the view check, so the stored copy is
                // written even when no view is attached.
                MmkvUtils.saveDeviceCache(bean)
                if (view != null) {
                    view!!.showDeviceCache(bean)
                }
            }
        })
    }

    /**
     * Reports a popup's state to the server through dealPop. tag is sent as popupsCode and check
     * as popupsState, and the reply is ignored.
     */
    fun dealDialog(mContext: Context, deviceId: String, check: String, tag: String) {
        val param = JSONObject()
        param["deviceId"] = deviceId
        param["popupsCode"] = tag
        param["popupsState"] = check
        DeviceMapper.dealPop(param.toString(), object : OkGoStringCallBack<BaseBean>(mContext, BaseBean::class.java, false) {
            override fun onSuccess2Bean(bean: BaseBean) {

            }
        })
    }

    /**
     * Firmware-failure notice built like initInspectionDialog: same layout, green button, and
     * false passed to setOutCancel.
     */
    fun updateFail(mContext: Context, childFragmentManager: FragmentManager) {
        NiceDialog.init().setLayoutId(R.layout.device_offline_dialog_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val content: TextView = holder.getView<TextView>(R.id.content)
                    val btnEnsure: TextView = holder.getView<TextView>(R.id.get)
                    content.text = mContext.resources?.getString(R.string.firmware_update_fail)
                    btnEnsure.text = mContext.resources?.getString(R.string.got_it)
                    btnEnsure.setTextColor(mContext.resources.getColor(R.color.colorGreen))
                    btnEnsure.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            })
            .setOutCancel(false)
            .setDimAmount(0.5f).show(childFragmentManager)
    }

    /**
     * Requests device configuration with the type argument "8" and passes the bean to
     * view.deviceConfiguration. getSpeedControl is the same apart from "7" and
     * view.speedConfiguration.
     */
    fun getControl(mContext: Context?, mDeviceId: String?) {
        // Only the tag "zh" is changed, to "zh-Hans"; any other tag passes through unchanged, for
        // example "en" stays "en".
        var languageTag: String? = LanguageUtils.getLanguage(mContext)
        if (languageTag == "zh") {
            languageTag = "zh-Hans"
        }
        // The !! on languageTag makes a non-null result from LanguageUtils.getLanguage a
        // precondition; a null throws NullPointerException before any request is sent.
        DeviceMapper.deviceConfiguration(
            mDeviceId,
            "8",
            languageTag!!,
            object : OkGoStringCallBack<DeviceConfigurationBean>(mContext, DeviceConfigurationBean::class.java, false) {
                override fun onSuccess2Bean(bean: DeviceConfigurationBean) {
                    if (view != null) {
                        view!!.deviceConfiguration(bean)
                    }
                }
            })
    }

    /**
     * Same request path as getControl with type "7"; the result goes to speedConfiguration
     * instead.
     */
    fun getSpeedControl(mContext: Context?, mDeviceId: String?) {
        var languageTag: String? = LanguageUtils.getLanguage(mContext)
        if (languageTag == "zh") {
            languageTag = "zh-Hans"
        }
        DeviceMapper.deviceConfiguration(
            mDeviceId,
            "7",
            languageTag!!,
            object : OkGoStringCallBack<DeviceConfigurationBean>(mContext, DeviceConfigurationBean::class.java, false) {
                override fun onSuccess2Bean(bean: DeviceConfigurationBean) {
                    if (view != null) {
                        view!!.speedConfiguration(bean)
                    }
                }
            })
    }

    /**
     * Sends the task request for the device; success calls no view method, and errors are left to
     * the base callback.
     */
    fun getTask(mContext: Context?, mDeviceId: String?) {
        DeviceMapper.getTask(mDeviceId, object : OkGoStringCallBack<BaseBean>(mContext, BaseBean::class.java, false) {
            override fun onSuccess2Bean(bean: BaseBean?) {

            }
        })
    }
}
