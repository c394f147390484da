/*
 * Runs the settings screen for one device, taking its name, id and printer model from the
 * launching intent. Firmware and shutdown rows start hidden. They appear when the device's
 * parameter list contains "shutdown" or "isOtaUpgrade", whether that list comes from the cached
 * device data or from the presenter's deviceSetting callback. A shared socket model keeps
 * mDeviceState current, and the firmware and shutdown actions check it before acting. Each child
 * screen is started with request code 2, and onActivityResult passes a name change back to this
 * screen's caller or closes the screen.
 */
package com.zalbelia.flsunworld.device.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityDeviceSettingBinding
import com.zalbelia.flsunworld.device.activity.presenter.DeviceSettingPresenter
import com.zalbelia.flsunworld.device.activity.view.DeviceSettingView
import com.zalbelia.flsunworld.device.bean.DeviceSettingBean
import com.zalbelia.flsunworld.device.bean.FirmwareVersionBean
import com.zalbelia.flsunworld.device.utils.DeviceCacheUtils
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.utils.ToastUtils
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * 设备下设置页面
 */
class DeviceSettingActivity : BaseKotlinActivity<ActivityDeviceSettingBinding, DeviceSettingView?, DeviceSettingPresenter>(), DeviceSettingView {

    private var mDeviceName: String? = null
    /**
     * Stays null when the intent has no non-empty "deviceId", yet it is still passed to the
     * presenter and to child screens.
     */
    internal var mDeviceId: String? = null
    private var mPrinterModelName: String? = null

    private var viewModel: SocketMsgModel? = null;

    /**
     * The value 2 is used both as a request code and as the result code returned for a rename. The
     * self-inspection and firmware screens also use the literal 2, so all their results reach the
     * same branch in onActivityResult.
     */
    private val UPDATE_NAME_CODE = 2
    private val DELETE_DEVICE_CODE = 3
    /**
     * "0" means offline. It stays "0" until a socket update for this board brings a non-empty
     * state, so until then firmware and shutdown clicks only open the offline dialog.
     */
    private var mDeviceState = "0"
    /**
     * Set only by showFirmwareVersion. It decides whether a firmware click opens FirmwareActivity
     * or shows the no-update toast.
     */
    private var mHasUpdate = false

    override fun initViewBinding(): ActivityDeviceSettingBinding {
        return ActivityDeviceSettingBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.headDeviceSetting.backsToolBar.setOnClickListener { v: View? -> finish() }
        binding.headDeviceSetting.titleToolBar.setText(resources.getString(R.string.settings))
        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen", "device", "device_setting", localClassName, "", "", "")
        // Registers the socket observer before the intent is read, so state updates are tracked
        // from the start.
        initListener()
        //设备名称
        if (!intent.getStringExtra("deviceName").isNullOrEmpty()) {
            mDeviceName = intent.getStringExtra("deviceName")
            binding.deviceName.setText(mDeviceName)
        }
        //设备ID
        if (!intent.getStringExtra("deviceId").isNullOrEmpty()) {
            mDeviceId = intent.getStringExtra("deviceId")
            // Asks for the firmware version. showFirmwareVersion is the view callback that shows
            // such a bean and sets mHasUpdate.
            presenter?.getVersion(mContext, mDeviceId)

            // getDeviceCache() returns an index into the cached device list, and -1 means none is
            // selected. With no index, or no "ten" parameters at that index, the parameters are
            // fetched from the presenter instead.
            if (DeviceCacheUtils.getDeviceCache() != -1) {
                val deviceCacheBean = MmkvUtils.getDeviceCache()
                if (deviceCacheBean?.data?.get(DeviceCacheUtils.getDeviceCache())?.positionControlParams?.ten != null){
                    val deviceCheckTen = deviceCacheBean.data.get(DeviceCacheUtils.getDeviceCache()).positionControlParams.ten
                    for (ten in deviceCheckTen){
                        // Only these two identifiers matter; any other is ignored. Rows are only
                        // ever made visible here, never hidden again.
                        when(ten?.paramIdentifier){
                            "shutdown" -> {
                                binding.shutdown.visibility = View.VISIBLE
                            }
                            "isOtaUpgrade" -> {
                                binding.rlFirmware.visibility = View.VISIBLE
                            }
                        }
                    }
                }else{
                    presenter?.getFanControl(mContext, mDeviceId)
                }
            } else {
                presenter?.getFanControl(mContext, mDeviceId)
            }

        }
        // Runs on every start, whatever the branches above did, including when mDeviceId is null.
        // With a device id and a cache miss, getFanControl is therefore requested twice.
        presenter?.getFanControl(mContext,mDeviceId)
        //打印机名称
        if (!intent.getStringExtra("printName").isNullOrEmpty()) {
            mPrinterModelName = intent.getStringExtra("printName")
        }
        //修改名称
        binding.rlDeviceDetail.setOnClickListener { view: View? ->
            AnalysisUtils.setAnalysis(mContext!!, "AppClick", "device_setting", "", localClassName, "",
                "RelativeLayout", "_device_detail")
            val intent = Intent(mContext, DeviceDetailActivity::class.java)
            intent.putExtra("deviceName", mDeviceName)
            intent.putExtra("deviceId", mDeviceId)
            intent.putExtra("printName", mPrinterModelName)
            // On a rename, DeviceDetailActivity returns result code 2 with a "name" extra, which
            // onActivityResult handles.
            startActivityForResult(intent, UPDATE_NAME_CODE)
        }
        //自检
        binding.rlSelfInspection.setOnClickListener { v: View? ->
            AnalysisUtils.setAnalysis(mContext!!, "AppClick", "device_setting", "", localClassName, "",
                "RelativeLayout", "_device_check")
            val intent = Intent(mContext, SelfInspectionActivity::class.java)
            intent.putExtra("deviceId", mDeviceId)
            startActivityForResult(intent, 2)
        }
        //AI
        binding.rlAi.setOnClickListener { v: View? ->
            AnalysisUtils.setAnalysis(mContext!!, "AppClick", "device_setting", "", localClassName, "",
                "RelativeLayout", "_device_ai")
            val intent = Intent(mContext, AIActivity::class.java)
            intent.putExtra("deviceId", mDeviceId)
            startActivity(intent)
        }
        //固件
        binding.rlFirmware.setOnClickListener { view: View? ->
            AnalysisUtils.setAnalysis(mContext!!, "AppClick", "device_setting", "", localClassName, "",
                "RelativeLayout", "_device_firmware")
            // An offline device gets the presenter's offline dialog instead of the firmware
            // screen.
            if (mDeviceState == "0") {
                presenter?.initOfflineDialog(mContext, supportFragmentManager)
            } else {
                if (mHasUpdate) {
                    val intent = Intent(mContext, FirmwareActivity::class.java)
                    intent.putExtra("deviceId", mDeviceId)
                    startActivityForResult(intent, 2)
                } else {
                    ToastUtils.showCusTomToast(mContext, resources.getString(R.string.no_update))
                }
            }
        }
        //关机
        binding.shutdown.setOnClickListener { view: View? ->
            if (mDeviceState == "0") {
                presenter?.initOfflineDialog(mContext, supportFragmentManager)
            } else {
                // Shuts down only after confirmation. deviceControl sends the command, and
                // shouDown is the callback that closes this screen.
                NiceDialog.init().setLayoutId(R.layout.base_dialog_layout).setConvertListener(
                    object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            val contentTv = holder.getView<TextView>(R.id.content)
                            val cancelTv = holder.getView<TextView>(R.id.cancel)
                            val ensureTv = holder.getView<TextView>(R.id.ensure)
                            contentTv.text = resources.getString(R.string.shut_down)
                            cancelTv.setOnClickListener { v: View? -> dialog.dismiss() }
                            ensureTv.setOnClickListener { v: View? ->
                                dialog.dismiss()
                                presenter?.deviceControl(mContext, mDeviceId)
                            }
                        }
                    }
                ).setOutCancel(true).setDimAmount(0.5f).show(supportFragmentManager)
            }
        }
        //删除设备
        binding.deleteDevice.setOnClickListener { view: View? ->
            AnalysisUtils.setAnalysis(mContext!!, "AppClick", "device_setting", "", localClassName, "",
                "TEXT", "_delete_device")
            // Deletes only after confirmation. showDelete is the callback that returns the id to
            // the caller and closes the screen.
            NiceDialog.init().setLayoutId(R.layout.base_dialog_layout).setConvertListener(
                object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        val contentTv = holder.getView<TextView>(R.id.content)
                        val cancelTv = holder.getView<TextView>(R.id.cancel)
                        val ensureTv = holder.getView<TextView>(R.id.ensure)
                        contentTv.text = resources.getString(R.string.after_deletion_the_device_status_cannot_be_viewed)
                        cancelTv.setOnClickListener { v: View? -> dialog.dismiss() }
                        ensureTv.setOnClickListener { v: View? ->
                            dialog.dismiss()
                            presenter?.deleteDevice(mContext, mDeviceId)
                        }
                    }
                }
            ).setOutCancel(true).setDimAmount(0.5f).show(supportFragmentManager)
        }
    }

    private fun initListener() {
        // SocketMsgModel is a shared instance, so stateMap carries updates for every board, not
        // just this screen's device.
        viewModel = SocketMsgModel.getInstance()
        //监听socket数据变化
        viewModel?.stateMap?.observe(this, object : Observer<HashMap<String, Any>?> {
            override fun onChanged(stringObjectHashMap: HashMap<String, Any>?) {
                if (stringObjectHashMap != null) {
                    for ((key, value) in stringObjectHashMap) {
                        // Matches on the board id stored in MmkvUtils, not on mDeviceId. Entries
                        // for any other board are skipped.
                        if (key == MmkvUtils.getDeviceBoardId()){
                            val jsonObject = value as JSONObject
                            if (jsonObject.containsKey("state")) {
                                // A missing or empty state keeps the previous value rather than
                                // resetting it to offline.
                                if (!jsonObject.getString("state").isNullOrEmpty()) {
                                    mDeviceState = jsonObject.getString("state")
                                }
                            }
                        }

                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every child screen here uses request code 2, so the result code alone tells the outcomes
        // apart.
        if (requestCode == 2) {
            when (resultCode) {
                // For example, a rename to "X" shows "X" in the label and sets result code 2 with
                // name "X". The caller therefore receives the new name when this screen later
                // finishes. An empty or missing name changes nothing.
                2 -> if (!data?.getStringExtra("name").isNullOrEmpty()) {
                    mDeviceName = data?.getStringExtra("name")
                    binding.deviceName.setText(mDeviceName)
                    val intent = Intent()
                    intent.putExtra("name", mDeviceName)
                    setResult(UPDATE_NAME_CODE, intent)
                }
                // Result codes 3 and 4 from a child close this screen as well. No result is set
                // here, so any earlier result stays in place.
                3 -> finish()
                4 -> finish()
            }
        }
    }

    override fun createPresenter(): DeviceSettingPresenter {
        return DeviceSettingPresenter()
    }

    /**
     * Returns result code 3 with the deleted device's id, so the caller can remove the device.
     */
    override fun showDelete() {
        val intent = Intent()
        intent.putExtra("deviceId", mDeviceId)
        setResult(DELETE_DEVICE_CODE, intent)
        finish()
    }

    /**
     * Closes the screen without setting a result.
     */
    override fun shouDown() {
        finish()
    }

    override fun showFirmwareVersion(bean: FirmwareVersionBean?) {
        // A null bean or null data leaves the version label empty.
        binding.versionName.text = bean?.data?.currentVersion
        // Only an explicit isRenewal of true counts as an update. A null bean, null data or a
        // false value hides the red dot and turns firmware clicks into the no-update toast.
        if (bean != null && bean.data?.isRenewal == true) {
            binding.redDot.visibility = View.VISIBLE
            mHasUpdate = true
        } else {
            binding.redDot.visibility = View.GONE
            mHasUpdate = false
        }
    }

    override fun deviceSetting(bean: DeviceSettingBean?) {
        // Both bean and bean.data must be non-null here, or this line throws. Like the cache loop,
        // it only reveals the shutdown and firmware rows.
        for (i in bean!!.data!!.indices) {
            if (bean.data!!.get(i)?.paramIdentifier == "shutdown") {
                binding.shutdown.visibility = View.VISIBLE
            } else if (bean.data!!.get(i)?.paramIdentifier == "isOtaUpgrade") {
                binding.rlFirmware.visibility = View.VISIBLE
            }
        }
    }
}
