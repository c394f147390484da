/*
 * Shows and renames one printer. initData reads the name, model and id from the launching intent,
 * asks the presenter for details, and wires the save text to a rename request. The presenter
 * answers through showDeviceDetail, showName or showNetWork. A shared socket state map is observed
 * so the IP label is hidden while the board id stored in MmkvUtils is missing or reports state
 * "0". A text watcher records whether the name was edited, which saving requires.
 */
package com.zalbelia.flsunworld.device.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityDeviceDetailBinding
import com.zalbelia.flsunworld.device.activity.presenter.DeviceDetailPresenter
import com.zalbelia.flsunworld.device.activity.view.DeviceDetailView
import com.zalbelia.flsunworld.device.bean.DeviceDetailBean
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.ToastUtils
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.zalbelia.flsunworld.utils.glide.GlideUtils

class DeviceDetailActivity : BaseKotlinActivity<ActivityDeviceDetailBinding, DeviceDetailView, DeviceDetailPresenter>(), DeviceDetailView {
    private var mDeviceName: String? = null
    private var mDeviceId: String? = null
    private var viewModel: SocketMsgModel? = null
    private var mDeviceState: String? = null
    /**
     * Set by the text watcher on any change. The intent name is put in the field before the
     * watcher is attached, so that prefill does not count as an edit.
     */
    private var mFirstEdit = false;
    /**
     * Result code passed to setResult in showName after a successful rename.
     */
    private val INTENT_CODE = 2
    private var mPrinterModelName: String? = null
    private var mFirstTrigger = true
    override fun initViewBinding(): ActivityDeviceDetailBinding {
        return ActivityDeviceDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.backsToolBar.setOnClickListener{ finish() }
        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen", "device", "device_detail", localClassName, "", "", "")
        val name = intent.getStringExtra("deviceName");
        if (!name.isNullOrEmpty()){
            mDeviceName = intent.getStringExtra("deviceName")
            binding.editDeviceDetail.setText(mDeviceName)
        }
        val printerModel = intent.getStringExtra("printName");
        if (!printerModel.isNullOrEmpty()){
            mPrinterModelName = intent.getStringExtra("printName")
            binding.tvModel.setText(mPrinterModelName)
        }
        val deviceId = intent.getStringExtra("deviceId");
        // Without a device id, nothing is fetched and the save text gets no click listener.
        if (!deviceId.isNullOrEmpty()){
            mDeviceId = intent.getStringExtra("deviceId")
            presenter?.getDeviceDetail(mContext, mDeviceId)
            binding.rightText.setOnClickListener{
                // Saving needs non-blank text and at least one change since the screen opened.
                if (!StringUtil.isBlank(binding.editDeviceDetail.text.toString()) && mFirstEdit){
                    AnalysisUtils.setAnalysis(
                        mContext!!, "AppClick", "device_detail", "", localClassName,
                        "", "RelativeLayout", "_device_detail_save"
                    )
                    presenter?.updateDeviceName(mContext, mDeviceId!!, binding.editDeviceDetail.text.toString())
                }
            }
        }
        // Runs after layout so the measured width is known. Height is width / 2.2, truncated; a
        // 1080 px width gives 490 px.
        binding.rlContent.post {
            val w = binding.rlContent.width
            val params = binding.rlContent.layoutParams
            params.width = w
            params.height = (w / 2.2).toInt()
            binding.rlContent.layoutParams = params
        }
        viewModel = SocketMsgModel.getInstance()
        viewModel?.stateMap?.observe(this,
            Observer { states: HashMap<String, Any>? ->
                if (states != null) {
                    var isTap = false
                    var map: Any? = null
                    // Map keys are unique, so at most one entry matches the stored board id, and
                    // its value is kept for the check below.
                    states.forEach { (k, v) ->
                        if (k == MmkvUtils.getDeviceBoardId()) {
                            isTap = true
                            map = v
                        }
                    }
                    // An absent board id is treated as offline, with the state recorded as "0".
                    if (!isTap) {
                        /*离线*/
                        mDeviceState = "0"
                        binding.tvIp.visibility = View.GONE
                    } else {
                        // The matched value is read as a JSONObject. A "state" of "0" hides the
                        // IP; any other value, including a missing one, shows it.
                        val rankListMap = map as JSONObject
                        mDeviceState = rankListMap.getString("state")
                        if (mDeviceState == "0") {
                            binding.tvIp.visibility = View.GONE
                        } else {
                            binding.tvIp.visibility = View.VISIBLE
                        }
                    }
                }
            })
        binding.editDeviceDetail.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // Only length and blankness are checked here: blank-but-nonempty text leaves the save
            // color as it was.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mFirstEdit = true;
                if (!StringUtil.isBlank(s.toString())){
                    binding.rightText.setTextColor(resources.getColor(R.color.colorBlue_1784FF))
                }
                // The hint appears only at exactly 20 characters. INVISIBLE below keeps its layout
                // space when hidden.
                if (s?.length == 20){
                    binding.tvHint.visibility = View.VISIBLE
                }else{
                    if (s?.length == 0){
                        binding.rightText.setTextColor(resources.getColor(R.color.colorTextGray))
                    }
                    binding.tvHint.visibility = View.INVISIBLE
                }
            }
        })
    }

    override fun createPresenter(): DeviceDetailPresenter {
        return DeviceDetailPresenter()
    }

    /**
     * Called by the presenter after a successful rename; the caller receives the field's current
     * text under "name".
     */
    override fun showName() {
        ToastUtils.showCusTomToast(mContext, getString(R.string.save_successful))
        val intent = Intent()
        intent.putExtra("name", binding.editDeviceDetail.text.toString())
        setResult(INTENT_CODE, intent)
        finish()
    }

    /**
     * Every field is read through safe calls, so a null bean or data passes nulls to the image
     * loader and the labels.
     */
    override fun showDeviceDetail(bean: DeviceDetailBean?) {
        GlideUtils.glideImage(mContext, bean?.data?.infoUrl, binding.cover)
        binding.deviceId.text = bean?.data?.deviceBoardId
        binding.tvIp.text = bean?.data?.ipAddress
    }

    /**
     * Called by the presenter when a request fails; it only shows a toast and leaves the screen
     * open.
     */
    override fun showNetWork(){
        ToastUtils.showCusTomToast(mContext, getString(R.string.network_or_server_error_please_try_again_later))
    }
}
