/*
 * Shows a list of self-inspection items for one device and lets the user pick one and start an
 * inspection. The items come from the cached device data when it holds a "four" list, or else from
 * the presenter, which calls back into showSelfInspection. Once the list is loaded, initMonitoring
 * subscribes to the shared SocketMsgModel streams. These streams update the device state and the
 * busy flags, and each update re-runs initViewDisplay to restyle the Start button. Tapping Start
 * checks the same flags and either shows a warning dialog or, after confirmation, sends the
 * selected item to the presenter, whose showInspection callback returns a result and closes the
 * screen.
 */
package com.zalbelia.flsunworld.device.activity

import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivitySelfInspectionBinding
import com.zalbelia.flsunworld.device.activity.presenter.SelfInspectionPresenter
import com.zalbelia.flsunworld.device.adapter.SelfInspectionAdapter
import com.zalbelia.flsunworld.device.bean.SelfInspectionBean
import com.zalbelia.flsunworld.device.utils.DeviceCacheUtils
import com.zalbelia.flsunworld.device.view.SelfInspectionView
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class SelfInspectionActivity :
    BaseKotlinActivity<ActivitySelfInspectionBinding, SelfInspectionView, SelfInspectionPresenter>(),
    SelfInspectionView {

    /**
     * Device state string read from the state map; stays null until the first matching emission,
     * and while null the Start tap does nothing.
     */
    private var mDeviceState: String? = null
    /**
     * These busy flags start as true, so the button can turn active before any task-state message
     * arrives; each one is later overwritten by its own observer.
     */
    private var mSelfInspectionState: Boolean = true
    /**
     * Set to true when an update message reports node "1", "2" or "3"; nothing shown here sets it
     * back to false.
     */
    private var mFirmwareUpdate: Boolean = false
    private var mFeedState: Boolean = true
    private var mPrepareState: Boolean = true

    @JvmField
    var mDeviceId: String? = null

    /**
     * The same list instance is handed to the adapter, so code refills it in place (clear/add) and
     * then calls notifyDataSetChanged instead of assigning a new list.
     */
    @JvmField
    var mData: java.util.ArrayList<SelfInspectionBean.DataBean> = java.util.ArrayList()
    private var mAdapter: SelfInspectionAdapter? = null
    /**
     * Set to true once an unbind message names the current board id; after that, a Start tap in
     * state "1" only shows the rebind dialog.
     */
    private var mBindStatus: Boolean = false
    var viewModel: SocketMsgModel? = null
    /**
     * Result code passed to setResult in showInspection.
     */
    private var mSelfInspectionCode: Int = 3

    override fun initViewBinding(): ActivitySelfInspectionBinding {
        return ActivitySelfInspectionBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.headSelfInspection.backsToolBar.setOnClickListener { finish() }
        binding.headSelfInspection.titleToolBar.text = getString(R.string.self_inspection)
        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen",
            "device_check", "Self-inspection", localClassName, "", "", "")
        viewModel = SocketMsgModel.getInstance()
        // Without a deviceId extra, nothing is loaded and initMonitoring is never reached, so the
        // button keeps its layout styling.
        if (!TextUtils.isEmpty(intent.getStringExtra("deviceId"))) {
            mDeviceId = intent.getStringExtra("deviceId")
            // When the cache index is not -1 and that entry has a "four" list, the list is built
            // locally and no request is made; in every other case the presenter fetches it.
            if (DeviceCacheUtils.getDeviceCache() != -1) {
                // The safe-call chain only tests whether the list exists; the next line reads the
                // same path again with !!, which this test guards.
                val fourList = MmkvUtils.getDeviceCache()?.data?.get(DeviceCacheUtils.getDeviceCache())?.positionControlParams?.four
                if (fourList != null) {
                    val controlParams = MmkvUtils.getDeviceCache().data!!.get(DeviceCacheUtils.getDeviceCache()).positionControlParams!!.four
                    var i = 0
                    val count = controlParams.size
                    // Copies each cached control parameter into a DataBean, mapping
                    // controlParamName to paramName; the new beans keep their default selection.
                    while (i < count) {
                        val controlBean = SelfInspectionBean.DataBean()
                        controlBean.controlParamId = controlParams[i].controlParamId
                        controlBean.paramName = controlParams[i].controlParamName
                        controlBean.setControlTime(controlParams[i].controlTime)
                        controlBean.paramIconUrl = controlParams[i].paramIconUrl
                        controlBean.paramIdentifier = controlParams[i].paramIdentifier
                        mData.add(controlBean)
                        i++
                    }
                    if (mAdapter != null) {
                        mAdapter!!.notifyDataSetChanged()
                    } else {
                        initAdapter()
                    }
                    // Observers are registered only after mData is filled, so the first
                    // initViewDisplay call sees the loaded items.
                    initMonitoring()
                } else {
                    presenter?.getSelfInspection(mContext, mDeviceId)
                }
            } else {
                presenter?.getSelfInspection(mContext, mDeviceId)
            }
        }
        binding.selfInspection.setOnClickListener {
            AnalysisUtils.setAnalysis(mContext!!, "AppClick",
                "device_check", "Start", localClassName, "", "TEXT",
                "_begin_check")
            // The tap is ignored unless at least one row is selected and a device state has been
            // received.
            var state = mDeviceState
            var hasSelection = false
            var index = 0
            while (index < mData.size) {
                if (mData[index].isSelected) {
                    hasSelection = true
                }
                index++
            }
            if (!hasSelection) return@setOnClickListener
            if (null == state) return@setOnClickListener
            // "0" shows the offline dialog and "2" shows the busy dialog. "1" shows the rebind
            // dialog when an unbind was seen, otherwise it shows the confirm dialog only if no
            // task is running and no firmware update was reported. Any other state, or "1" with a
            // busy flag, does nothing.
            when (state) {
                "0" -> NiceDialog.init().setLayoutId(R.layout.device_offline_dialog_layout)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            val content = holder.getView<TextView>(R.id.content)
                            val textGot = holder.getView<TextView>(R.id.get)
                            content.text = getString(R.string.the_device_is_offline_please_check_the_device_network_or_rebind_the_device)
                            textGot.text = getString(R.string.got_it)
                            textGot.setOnClickListener { view -> dialog.dismiss() }
                        }
                    })
                    .setOutCancel(false)
                    .setDimAmount(0.5f)
                    .show(supportFragmentManager)
                "1" -> if (mBindStatus) {
                    NiceDialog.init().setLayoutId(R.layout.device_offline_dialog_layout)
                        .setConvertListener(object : ViewConvertListener() {
                            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                val content = holder.getView<TextView>(R.id.content)
                                val textGot = holder.getView<TextView>(R.id.get)
                                content.text = getString(R.string.device_disconnected_please_rebind)
                                textGot.text = getString(R.string.got_it)
                                textGot.setOnClickListener { view -> dialog.dismiss() }
                            }
                        })
                        .setOutCancel(true)
                        .setDimAmount(0.5f)
                        .show(supportFragmentManager)
                } else if (mSelfInspectionState && mFeedState && mPrepareState && !mFirmwareUpdate) {
                    NiceDialog.init().setLayoutId(R.layout.base_dialog_layout)
                        .setConvertListener(object : ViewConvertListener() {
                            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                val content = holder.getView<TextView>(R.id.content)
                                val cancel = holder.getView<TextView>(R.id.cancel)
                                val ensure = holder.getView<TextView>(R.id.ensure)
                                content.text = getString(R.string.before_auto_detection_please_clean_the_auto_bed_to_ensure_that_there_are_no_foreign_objects_on_it)
                                cancel.setOnClickListener { view -> dialog.dismiss() }
                                // Confirming builds {deviceId,
                                // controlParamItems:[{paramIdentifier, paramValue}]} with "1" for
                                // selected rows and "0" for the others. For example, with times 30
                                // and 60 and the second row selected, the values are ["0","1"] and
                                // the time sent is "60".
                                ensure.setOnClickListener { view ->
                                    dialog.dismiss()
                                    val body = JSONObject()
                                    body["deviceId"] = mDeviceId
                                    val items = JSONArray()
                                    var selfInspectionTime = 0
                                    var i = 0
                                    while (i < mData.size) {
                                        val item = JSONObject()
                                        item["paramIdentifier"] = mData[i].paramIdentifier
                                        if (mData[i].isSelected) {
                                            item["paramValue"] = "1"
                                            selfInspectionTime += mData[i].controlTime
                                        } else {
                                            item["paramValue"] = "0"
                                        }
                                        items.add(item)
                                        i += 1
                                    }
                                    // The summed controlTime of the selected rows goes to the
                                    // shared model before the request is sent.
                                    viewModel?.updateSelfInspectionTime(selfInspectionTime.toString())
                                    body["controlParamItems"] = items
                                    presenter?.inspection(mContext, body.toString())
                                }
                            }
                        })
                        .setOutCancel(false)
                        .setDimAmount(0.5f)
                        .show(supportFragmentManager)
                }
                "2" -> NiceDialog.init().setLayoutId(R.layout.device_offline_dialog_layout)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            val content = holder.getView<TextView>(R.id.content)
                            val textGot = holder.getView<TextView>(R.id.get)
                            content.text = getString(R.string.device_busy_please_try_again_later)
                            textGot.text = getString(R.string.got_it)
                            textGot.setOnClickListener { view -> dialog.dismiss() }
                        }
                    })
                    .setOutCancel(false)
                    .setDimAmount(0.5f)
                    .show(supportFragmentManager)
                else -> {
                }
            }
        }
    }

    private fun initMonitoring() {
        // Scans the map for the entry whose key equals the stored board id and casts its value to
        // JSONObject to read "state". The view is redrawn only when the state is first set or has
        // changed.
        viewModel?.stateMap?.observe(this) { mapState ->
            if (null != mapState) {
                val iterator = mapState.entries.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val key = next.key
                    val value = next.value
                    if (key == MmkvUtils.getDeviceBoardId()) {
                        if (mDeviceState.isNullOrEmpty()) {
                            mDeviceState = (value as JSONObject).getString("state")
                            initViewDisplay()
                        } else {
                            if (mDeviceState != (value as JSONObject).getString("state")) {
                                mDeviceState = value.getString("state")
                                initViewDisplay()
                            }
                        }
                        // Returns from the observer lambda once the device is found, so the
                        // offline fallback below runs only when no key matches.
                        return@observe
                    }
                }
                // The current device is not in the state map: treat it as offline
                mDeviceState = "0"
                initViewDisplay()
            }
        }
        // This observer only sets the flag and does not redraw; the effect shows up on the next
        // Start tap.
        viewModel?.unbindBean?.observe(this) {
            if (null != it && !TextUtils.isEmpty(it.deviceId) && it.deviceId == MmkvUtils.getDeviceBoardId()) {
                mBindStatus = true
            }
        }
        // Any other node value, or a null bean, leaves the flag as it is.
        viewModel?.updateBean?.observe(this) {
            if (null != it && (it.message.node == "1" || it.message.node ==
                        "2" || it.message.node == "3")
            ) {
                mFirmwareUpdate = true
                initViewDisplay()
            }
        }
        // In the state observers below, the first item that is finished ("3") or still
        // pending ("0"/"1") decides whether the task is considered done
        viewModel?.inspectionState?.observe(this) {
            if (null != it) {
                // Example: states ["2","1","3"] skip "2", then hit "1", so the task counts as
                // unfinished. An empty item list leaves finished true.
                var i = 0
                val size = it.message.item.size
                var finished = true
                while (i < size) {
                    if (it.message.item[i].state == "3") {
                        break
                    } else if (it.message.item[i].state == "0" || it.message.item[i].state == "1") {
                        finished = false
                        break
                    }
                    i++
                }
                mSelfInspectionState = finished
                initViewDisplay()
            }
        }
        // Uses the same first-decisive-item scan as the inspection observer, but writes
        // mFeedState.
        viewModel?.chargeInOutBean?.observe(this) {
            if (null != it) {
                var i = 0
                val size = it.message.item.size
                var finished = true
                while (i < size) {
                    if (it.message.item[i].state == "3") {
                        break
                    } else if (it.message.item[i].state == "0" || it.message.item[i].state == "1") {
                        finished = false
                        break
                    }
                    i++
                }
                mFeedState = finished
                initViewDisplay()
            }
        }
        // Uses the same scan again, writing mPrepareState.
        viewModel?.preparePrintBean?.observe(this) {
            if (null != it) {
                var i = 0
                val size = it.message.item.size
                var finished = true
                while (i < size) {
                    if (it.message.item[i].state == "3") {
                        break
                    } else if (it.message.item[i].state == "0" || it.message.item[i].state == "1") {
                        finished = false
                        break
                    }
                    i++
                }
                mPrepareState = finished
                initViewDisplay()
            }
        }
    }

    /**
     * Recomputes the button styling from the current state on every call, so any observer or
     * selection change can call it in any order.
     */
    private fun initViewDisplay() {
        var hasSelection = false
        var index = 0
        while (index < mData.size) {
            if (mData[index].isSelected) {
                hasSelection = true
            }
            index++
        }
        // The active style needs all of these: device state "1", no running inspection, feed or
        // prepare task, a selected row, and no reported firmware update.
        if (mDeviceState == "1" && mSelfInspectionState && mFeedState && mPrepareState && hasSelection && !mFirmwareUpdate) {
            binding.selfInspection.text = getString(R.string.start)
            binding.selfInspection.setBackgroundResource(R.drawable.commit_btn_shape)
            binding.selfInspection.setTextColor(resources.getColor(R.color.colorWhite))
        } else {
            // When disabled, the label still reads Start unless an inspection is running, in which
            // case it shows the progress text.
            if (mSelfInspectionState) {
                binding.selfInspection.text = getString(R.string.start)
            } else {
                binding.selfInspection.text = getString(R.string.self_inspection_progressing)
            }
            binding.selfInspection.setBackgroundResource(R.drawable.login_prohibit_shape)
            binding.selfInspection.setTextColor(resources.getColor(R.color.login_prohibit_text_color))
        }
    }

    /**
     * Presenter callback with the fetched items. A null bean or null data leaves the list empty,
     * but the adapter and observers are still set up.
     */
    override fun showSelfInspection(selfInspectionBean: SelfInspectionBean?) {
        mData.clear()
        if (null != selfInspectionBean) {
            if (null != selfInspectionBean.data) {
                mData.addAll(selfInspectionBean.data!!)
            }
        }
        if (mAdapter != null) {
            mAdapter!!.notifyDataSetChanged()
        } else {
            initAdapter()
        }
        // Each call registers the observers again with this activity as lifecycle owner.
        initMonitoring()
    }

    /**
     * Creates the vertical RecyclerView adapter over the shared mData list; it is called only when
     * no adapter exists yet.
     */
    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvInspection.layoutManager = linearLayoutManager
        mAdapter = SelfInspectionAdapter(R.layout.selefinspection_item_layout, mData)
        binding.rvInspection.adapter = mAdapter
        // Makes the list single-select: the tapped row is selected and every other row is cleared,
        // then the button is restyled.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mData.size) {
                mData[i].isSelected = position == i
            }
            mAdapter!!.notifyDataSetChanged()
            initViewDisplay()
        }
    }

    /**
     * View callback that sets the result code from mSelfInspectionCode with an empty Intent, then
     * finishes the activity.
     */
    override fun showInspection() {
        val intent = Intent()
        setResult(mSelfInspectionCode, intent)
        finish()
    }

    /**
     * Supplies the presenter the base activity uses; the code here reaches it through the nullable
     * presenter property.
     */
    override fun createPresenter(): SelfInspectionPresenter {
        return SelfInspectionPresenter()
    }
}
