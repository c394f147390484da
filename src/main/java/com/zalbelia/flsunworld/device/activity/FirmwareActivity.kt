/*
 * Shows a printer's firmware version details and lets the user start an update only when live
 * socket state says the device is free. On start it asks the presenter for the version of the
 * device id passed in the intent. It then subscribes to LiveData on the shared SocketMsgModel, and
 * each observer folds pushed messages into one of the private status flags. When the presenter
 * delivers the version bean, the update button checks those flags in a fixed order: offline, then
 * bound, then busy. Only a clear state opens the confirm dialog that asks the presenter to update,
 * and the presenter's showUpdate callback closes the screen with a result.
 */
package com.zalbelia.flsunworld.device.activity

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityFirmwareBinding
import com.zalbelia.flsunworld.device.activity.presenter.FirmwarePresenter
import com.zalbelia.flsunworld.device.bean.FirmwareVersionBean
import com.zalbelia.flsunworld.device.view.FirmwareView
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class FirmwareActivity : BaseKotlinActivity<ActivityFirmwareBinding, FirmwareView, FirmwarePresenter>(), FirmwareView {

    /**
     * Set only when the intent extra "deviceId" is non-empty; otherwise it stays null and is still
     * passed as-is to updateVersion.
     */
    var mDeviceId: String? = null
    private var viewModel: SocketMsgModel? = null
    /**
     * Starts at "0", so until a stateMap push for the board id arrives, a click on update is
     * treated as offline.
     */
    private var mDeviceState: String = "0"                        //设备在线-1 还是离线0
    /**
     * Only ever switched to true by the unbindBean observer; nothing in this class sets it back to
     * false.
     */
    private var mBindStatus: Boolean = false                      //设备是否被绑定
    /**
     * The three check flags start true, so a check with no message yet does not block the update.
     */
    private var mSelfInspectionState: Boolean = true              //自检
    private var mFeedState: Boolean = true                        //进出料
    private var mPrepareState: Boolean = true                     //准备打印
    /**
     * True while updateBean reports node "1", "2" or "3"; it blocks a second update from being
     * started.
     */
    private var mFirmwareUpdate: Boolean = false                  //固件更新状态

    override fun initViewBinding(): ActivityFirmwareBinding {
        return ActivityFirmwareBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.headFirmware.backsToolBar.setOnClickListener {
            finish()
        }
        binding.headFirmware.titleToolBar.text = getString(R.string.firmware_version)
        // A missing extra yields null, so the `?.isEmpty() == false` test skips both null and an
        // empty string, and then no version request is made.
        if (intent.getStringExtra("deviceId")?.isEmpty() == false) {
            mDeviceId = intent.getStringExtra("deviceId")
            presenter?.getVersion(mContext, mDeviceId)
        }
        // Must be assigned before initMonitor, because every observe goes through viewModel?. and
        // would do nothing while it is null.
        viewModel = SocketMsgModel.getInstance()
        initMonitor()

        // Logs a screen-view event; mContext!! throws if the base class left the context null.
        AnalysisUtils.setAnalysis(
            mContext!!,
            "AppViewScreen",
            "device_firmware",
            "firmware Version",
            localClassName,
            "",
            "",
            ""
        )
    }

    private fun initMonitor() {
        //设备在线状态
        viewModel?.stateMap?.observe(this, Observer { map ->
            if (map != null) {
                for ((deviceId, value) in map) {
                    // Matches the map key against the board id stored in MmkvUtils, not against
                    // mDeviceId; the value is cast to JSONObject, which throws if a different type
                    // is stored.
                    if (deviceId == MmkvUtils.getDeviceBoardId()) {
                        mDeviceState = (value as JSONObject).getString("state")
                    }
                }
            }
        })
        //绑定状态
        viewModel?.unbindBean?.observe(this, Observer {
            if (it != null) {
                // Any pushed id equal to the stored board id marks the device as bound; a
                // non-matching id leaves the earlier value untouched.
                if (!it.deviceId.isNullOrEmpty() &&
                    it.deviceId == MmkvUtils.getDeviceBoardId()
                ) mBindStatus = true //设备被绑定
            }
        })
        //固件更新进度
        viewModel?.updateBean?.observe(this, Observer {
            if (it != null) {
                // For example node "2" greys out the button and shows the in-progress text, while
                // any other node, such as "0" or "4", restores the normal update button.
                if (it.message.node == "1" || it.message.node == "2" || it.message.node == "3") {
                    mFirmwareUpdate = true
                    binding.update.text = resources.getString(R.string.Update_in_progress)
                    binding.update.setBackgroundResource(R.drawable.login_prohibit_shape)
                    binding.update.setTextColor(resources.getColor(R.color.login_prohibit_text_color))
                } else {
                    mFirmwareUpdate = false
                    binding.update.text = resources.getString(R.string.update_now)
                    binding.update.setBackgroundResource(R.drawable.commit_btn_shape)
                    binding.update.setTextColor(resources.getColor(R.color.colorWhite))
                }
            }
        })
        //自检状态
        viewModel?.inspectionState?.observe(this, Observer {
            if (it != null) {
                // The scan stops at the first item in state "3" (the check passes) or in state "0"
                // or "1" (the check fails). For example, states ["2","1","3"] give false because
                // "1" comes before "3", and ["3","0"] give true. Items in other states are
                // skipped, so if every item is skipped the flag stays true, as it does for an
                // empty list.
                if (it.message.item.size > 0) {
                    run {
                        mSelfInspectionState = true
                        for (i in 0 until it.message.item.size) {
                            if (it.message.item[i].state == "3") {
                                mSelfInspectionState = true
                                break
                            } else {
                                if (it.message.item[i].state == "0" ||
                                    it.message.item[i].state == "1"
                                ) {
                                    mSelfInspectionState = false
                                    break
                                }
                            }
                        }
                    }
                } else {
                    mSelfInspectionState = true
                }
            }
        })
        //进出料状态
        viewModel?.chargeInOutBean?.observe(this, Observer {
            if (it != null) {
                // Same first-match rule as the self-inspection observer, applied to the
                // feed-in/out items and stored in mFeedState.
                if (it.message.item.size > 0) {
                    run {
                        mFeedState = true
                        for (i in 0 until it.message.item.size) {
                            if (it.message.item[i].state == "3") {
                                mFeedState = true
                                break
                            } else {
                                if (it.message.item[i].state == "0" ||
                                    it.message.item[i].state == "1"
                                ) {
                                    mFeedState = false
                                    break
                                }
                            }
                        }
                    }
                } else {
                    mFeedState = true
                }
            }
        })
        //准备打印状态
        viewModel?.preparePrintBean?.observe(this, Observer {
            if (it != null) {
                // Same first-match rule again, applied to the prepare-print items and stored in
                // mPrepareState.
                if (it.message.item.size > 0) {
                    run {
                        mPrepareState = true
                        for (i in 0 until it.message.item.size) {
                            if (it.message.item[i].state == "3") {
                                mPrepareState = true
                                break
                            } else {
                                if (it.message.item[i].state == "0" ||
                                    it.message.item[i].state == "1"
                                ) {
                                    mPrepareState = false
                                    break
                                }
                            }
                        }
                    }
                } else {
                    mPrepareState = true
                }
            }
        })
    }

    /**
     * A null bean or null data leaves the four text views empty. Each call replaces the click
     * listener, which keeps a reference to this bean.
     */
    override fun showFirmwareVersion(bean: FirmwareVersionBean?) {
        binding.name.text = bean?.data?.printerModelName
        binding.currentVersion.text = bean?.data?.currentVersion
        binding.updateVersion.text = bean?.data?.updatedVersion
        binding.describe.text = bean?.data?.updateDescription
        binding.update.setOnClickListener {
            // The click is logged before any check, so it is recorded even when no update is
            // offered.
            AnalysisUtils.setAnalysis(
                mContext!!, "AppClick",
                "device_firmware", "Update now", localClassName,
                "", "TEXT", "_begin_update"
            )
            //isRenewal==true时可更新
            if (bean?.data?.isRenewal == true) {
                //设备离线
                if (mDeviceState == "0") {
                    // Checked first: while the device is offline, the offline dialog is shown no
                    // matter what the other flags say.
                    presenter?.initOfflineDialog(mContext, supportFragmentManager)
                    return@setOnClickListener
                }
                //设备被绑定
                if (mBindStatus == true) {
                    // Checked second; once the device has been flagged as bound, every later click
                    // lands here until the activity is recreated.
                    presenter?.initUnbindDialog(mContext, supportFragmentManager)
                    return@setOnClickListener
                }
                //判断状态是否为可操作状态
                if (mSelfInspectionState && mFeedState && mPrepareState && mDeviceState == "1" && !mFirmwareUpdate) {
                    //状态正常，更新提示
                    NiceDialog.init()
                        .setLayoutId(R.layout.base_dialog_layout)
                        .setConvertListener(object :
                            ViewConvertListener() {
                            // Reached only when all three check flags are true, the state is
                            // exactly "1" and no update is running; any other state string also
                            // falls through to the busy dialog.
                            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                val content = holder.getView<TextView>(R.id.content)
                                val cancel = holder.getView<TextView>(R.id.cancel)
                                val ensure = holder.getView<TextView>(R.id.ensure)
                                content.text =
                                    resources.getString(R.string.firmware_update_hint)
                                cancel.setOnClickListener {
                                    dialog.dismiss()
                                }

                                ensure.setOnClickListener {
                                    dialog.dismiss()
                                    // The dialog is dismissed before the request is sent;
                                    // firmwareId is null when the bean has no data.
                                    presenter?.updateVersion(mContext, mDeviceId, bean.data?.firmwareId)
                                }
                            }
                        })
                        .setOutCancel(true)
                        .setDimAmount(0.5f)
                        .show(supportFragmentManager)
                } else {
                    //状态异常，稍后更新
                    presenter?.initBusyDialog(mContext, supportFragmentManager)
                }
            }

        }
    }

    override fun showUpdate() {
        // Returns result code 4 with an empty Intent to the caller and then closes the screen.
        setResult(4, Intent())
        finish()
    }

    override fun createPresenter(): FirmwarePresenter {
        return FirmwarePresenter()
    }
}
