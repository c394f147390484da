/*
 * Final step of adding a device. initData parses key=value pairs from the query part of the "info"
 * extra, shows the device id and asks the presenter for a model name to prefill an editable name.
 * On confirm it sends the parsed values, plus any custom name, to the presenter as a JSON string.
 * The presenter answers through showDeviceName and showBindDevice, and both read the fields that
 * initData filled.
 */
package com.zalbelia.flsunworld.device.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.bean.EventBindDeviceBean
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityFinallyBindDeviceBinding
import com.zalbelia.flsunworld.device.activity.presenter.FinallyBindDevicePresenter
import com.zalbelia.flsunworld.device.bean.DeviceModelNameBean
import com.zalbelia.flsunworld.device.view.FinallyBindDeviceView
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class FinallyBindDeviceActivity:BaseKotlinActivity<ActivityFinallyBindDeviceBinding,
        FinallyBindDeviceView,
        FinallyBindDevicePresenter>(),
        FinallyBindDeviceView {


    private var mInfo: String? =null
    /**
     * Parsed values default to empty, so a key missing from the extra is still sent, as "".
     */
    private var mDeviceId:String = ""
    private var typeParam:String = ""
    private var sourceParam:String = ""
    private var modelCode:String = ""
    private var regionParam:String = ""
    /**
     * Model name from the presenter; the reset button restores it.
     */
    private var mDeviceName:String?=null

    override fun initViewBinding(): ActivityFinallyBindDeviceBinding {
        return ActivityFinallyBindDeviceBinding.inflate(layoutInflater)
    }
    override fun initData() {
        binding.headFinalBindDevice.backsToolBar.setOnClickListener { finish() }
        binding.headFinalBindDevice.titleToolBar.text= getString(R.string.add_device)
        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen","device_confirm","",this.localClassName,"","","")
        //解析 info 中 "?" 之后的 key=value 参数
        val intent = intent
        val stringExtra = intent.getStringExtra("info")
        if (stringExtra != null && stringExtra.isNotEmpty()) {
            mInfo = stringExtra
            // Only the text between the first and second "?" is read; with no "?", getOrElse
            // yields "" and the loop sees one empty pair that matches no key.
            val params = mInfo!!.split("?").getOrElse(1) { "" }
            val paramsValue = params.split("&")
            for (i in paramsValue.indices) {
                // Appending "" ensures index 1 exists: "i" alone gives ["i", ""], so a key without
                // "=" sets an empty value. A value containing "=" is cut at it, e.g. "i=AB=C"
                // gives ["i", "AB", "C", ""] and keeps "AB".
                val paramsValueKey = paramsValue[i].split("=") + ""
                when(paramsValueKey[0]){
                    //设备id
                    "i"->mDeviceId= paramsValueKey[1]
                    "m"->modelCode=paramsValueKey[1]
                    "r"->regionParam=paramsValueKey[1]
                    "s"->sourceParam=paramsValueKey[1]
                    "t"->typeParam=paramsValueKey[1]
                }
            }
        }
        if (mDeviceId.isNotEmpty()){
            binding.sn.text=mDeviceId
        }
        if (modelCode.isNotEmpty()){
            // The reply arrives in showDeviceName; with no model code the name field stays empty.
            presenter?.getDeviceName(mContext,modelCode)
        }
        binding.ivReset.setOnClickListener {
            // Before the presenter has answered, mDeviceName is null, so this puts no name back.
            binding.editDeviceName.setText(mDeviceName)
            binding.editDeviceName.setSelection(binding.editDeviceName.length())
        }
        binding.editDeviceName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int,
                                           count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int,
                                       before: Int, count: Int) {
                // 这里是文本变化时的响应方法
                if (s != null && s.length ==20) {
                    // 输入长度达到20时显示错误提示
                    binding.errorHint.visibility= View.VISIBLE
                } else {
                    // 否则隐藏错误提示
                    binding.errorHint.visibility= View.INVISIBLE
                }
            }
        })
        binding.bindDevice.setOnClickListener {
            // Everything below runs only when StringUtil.isFastClick returns true.
            if (StringUtil.isFastClick()){
                AnalysisUtils.setAnalysis(mContext!!,"AppClick","device_confirm","",this.localClassName,"","TEXT","_bind")
                val body = JSONObject()
                body["i"] = mDeviceId
                body["t"] = typeParam
                body["s"] = sourceParam
                body["m"] = modelCode
                body["r"] = regionParam
                // A cleared field omits customizeDeviceName from the body entirely rather than
                // sending "".
                if (binding.editDeviceName.text.toString().isNotEmpty()){
                    body["customizeDeviceName"] = binding.editDeviceName.text.toString()
                }
                // The earlier bind and scan screens are closed before the request result is known.
                BindDeviceActivity.getCurrentActivity()?.finish()
                ScanCodeActivity.getCurrentActivity()?.finish()
                presenter?.bindDevice(mContext, body.toString())
            }
        }
    }
    override fun createPresenter(): FinallyBindDevicePresenter {
        return FinallyBindDevicePresenter()
    }

    override fun showBindDevice() {
        // The same screens are closed again here; the safe calls skip any that getCurrentActivity
        // no longer returns.
        BindDeviceActivity.getCurrentActivity()?.finish()
        ScanCodeActivity.getCurrentActivity()?.finish()
        ToastUtils.showCusTomToast(mContext,mContext?.resources?.getString(R.string.binding_successful))
        val eventBindDeviceBean = EventBindDeviceBean()
        eventBindDeviceBean.deviceBoardId = mDeviceId
        // Listeners receive the device id parsed from the "i" key.
        EventBus.getDefault().post(eventBindDeviceBean)
        finish()
    }

    override fun showDeviceName(modelInformationBean: DeviceModelNameBean?) {
        // A null bean or data leaves mDeviceName null and clears the name field.
        mDeviceName = modelInformationBean?.data?.printerModelName
        binding.editDeviceName.setText(modelInformationBean?.data?.printerModelName)
    }


}
