/*
 * Shows a device's detection items as two lists of toggles: abnormal detections and intelligent
 * components. When a device id is passed in, initData builds both lists from the cached device
 * entry's "five" and "three" parameter groups, or asks AIPresenter, whose answer arrives in
 * showAI. Both paths then call initDeviceState, which watches the socket state map and, the first
 * time the device's state is not "0", starts initMonitoring to copy live socket values into each
 * item's isChecked. setSocketUpdate blocks those live copies for one item for five seconds, and
 * mHandler lifts the block and re-applies the latest value. onDestroy drops any pending handler
 * messages.
 */
package com.zalbelia.flsunworld.device.activity

import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityAiactivityBinding
import com.zalbelia.flsunworld.device.activity.presenter.AIPresenter
import com.zalbelia.flsunworld.device.adapter.AIAdapter
import com.zalbelia.flsunworld.device.adapter.AIIntelligentAdapter
import com.zalbelia.flsunworld.device.bean.AIBean
import com.zalbelia.flsunworld.device.bean.DeviceSocketBean
import com.zalbelia.flsunworld.device.utils.DeviceCacheUtils
import com.zalbelia.flsunworld.device.view.AIView
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import java.util.ArrayList

class AIActivity : BaseKotlinActivity<ActivityAiactivityBinding, AIView, AIPresenter>(), AIView {

    /**
     * Built in initAbnormalAdapter and stays null when no device id was passed in, which is why
     * every use goes through a safe call.
     */
    private var mAbnormalAdapter: AIAdapter? = null
    private var mIntelligentAdapter: AIIntelligentAdapter? = null
    /**
     * Shared with both fill paths, initMonitoring and mHandler, which all find rows by their index
     * in this list.
     */
    private val mAbnormalData = ArrayList<AIBean.DataBean.AbnormalsBean>()//异常检测
    private val mIntelligentData = ArrayList<AIBean.DataBean.BrainPowersBean>()//智能化组件
    private var mDeviceId: String? = null
    private var mDeviceState: String? = null
    private var viewModel: SocketMsgModel? = null
    private var mDeviceSocketBean: DeviceSocketBean? = null
    /**
     * Set to false after the first non-"0" state, so initMonitoring attaches its observers only
     * once, even though the state map keeps firing.
     */
    private var mFirstTrigger = true

    /**
     * These six flags share one rule: true lets socket values overwrite the matching item, and
     * setSocketUpdate sets a flag to false until mHandler turns it back on five seconds later.
     */
    private var materialBreakDetectionStatus = true
    private var breakpointContinuationStatus = true
    private var cloggingDetectionStatus = true
    private var pastaDetectionStatus = true
    private var debrisDetectionStatus = true
    private var firstLayerDetectionStatus = true

    override fun initViewBinding(): ActivityAiactivityBinding = ActivityAiactivityBinding.inflate(
        layoutInflater
    )

    override fun initData() {
        binding.headAi.backsToolBar.setOnClickListener { finish() }
        binding.headAi.titleToolBar.text = getString(R.string.ai)
        AnalysisUtils.setAnalysis(
            mContext!!,
            "AppViewScreen",
            "device",
            "device_ai",
            this.localClassName,
            "",
            "",
            ""
        )
        // The safe cast gives null instead of throwing when the extra is missing or of another
        // type.
        mDeviceSocketBean = intent?.getSerializableExtra("bean") as? DeviceSocketBean
        // Without a device id the screen sets up nothing: no adapters, no request and no state
        // watching.
        if (!intent.getStringExtra("deviceId").isNullOrEmpty()) {
            mDeviceId = intent.getStringExtra("deviceId")
            viewModel = SocketMsgModel.getInstance()
            // The adapters are built before the lists are filled, so each fill path must call
            // notifyDataSetChanged afterwards.
            initAbnormalAdapter()//异常检测
            initIntelligentAdapter()//智能化组件
            // A value of -1 skips the cache and goes straight to the request. Any other value is
            // used as the index into the cached device data.
            if (DeviceCacheUtils.getDeviceCache() != -1) {
                val deviceCache = MmkvUtils.getDeviceCache()
                // let returns Unit, which is not null, so the run block runs only when the chain
                // itself is null: no cache, no entry or no "three" group. An empty group is not
                // null and takes no request.
                deviceCache?.data?.get(DeviceCacheUtils.getDeviceCache())
                    ?.positionControlParams?.three?.let {
                        for (i in it.indices) {
                            // Each cached parameter becomes a row with its id, its name taken from
                            // controlParamName, and its identifier. initMonitoring later matches
                            // rows by that identifier.
                            val bean = AIBean.DataBean.BrainPowersBean()
                            bean.controlParamId = it[i].controlParamId
                            bean.paramName = it[i].controlParamName
                            bean.paramIdentifier = it[i].paramIdentifier
                            mIntelligentData.add(bean)
                        }
                    } ?: run {
                    presenter?.getAI(mContext, mDeviceId)
                }
                // The same copy is made for the "five" group, which fills the abnormal list.
                deviceCache?.data?.get(DeviceCacheUtils.getDeviceCache())
                    ?.positionControlParams?.five?.let {
                        for (i in it.indices) {
                            val bean = AIBean.DataBean.AbnormalsBean()
                            bean.controlParamId = it[i].controlParamId
                            bean.paramName = it[i].controlParamName
                            bean.paramIdentifier = it[i].paramIdentifier
                            mAbnormalData.add(bean)
                        }
                    } ?: run {
                    presenter?.getAI(mContext, mDeviceId)
                }
                // Visibility here reflects only the cached data. If a request was also sent,
                // showAI sets it again when the answer arrives.
                if (mIntelligentData.isNotEmpty()) {
                    binding.ai.visibility = View.VISIBLE
                } else {
                    binding.ai.visibility = View.GONE
                }
                if (mAbnormalData.isNotEmpty()) {
                    binding.llAbnormal.visibility = View.VISIBLE
                } else {
                    binding.llAbnormal.visibility = View.GONE
                }
                mAbnormalAdapter?.notifyDataSetChanged()
                mIntelligentAdapter?.notifyDataSetChanged()
                // Runs even when one group was missing and a request is still pending. In that
                // case monitoring may start with only the cached rows.
                initDeviceState()
            } else {
                // showAI fills both lists from the response and then calls initDeviceState itself.
                presenter?.getAI(mContext, mDeviceId)
            }
        }
    }

    /**
     * Watches the socket state map and decides if the rows may be clicked. The device counts as
     * idle only when its state is "0".
     */
    private fun initDeviceState() {
        viewModel?.let {
            it.stateMap?.observe(this) {
                if (it != null) {
                    // Looks up the entry keyed by the board id stored in MMKV. If no entry
                    // matches, the state is "0", so clicks are turned off.
                    val find = it.entries.find { s ->
                        s.key == MmkvUtils.getDeviceBoardId()
                    }
                    // Example: a value of {"state":"1"} gives "1", so clicks are turned on. A
                    // missing "state" key gives null, which is also not "0".
                    mDeviceState = if (find == null) {
                        "0"
                    } else {
                        (find.value as JSONObject).getString("state")
                    }
                    if (mDeviceState != "0") {
                        if (mFirstTrigger) {
                            // initMonitoring reads the lists as they are at this moment, so rows
                            // added after this first non-"0" state get no observer.
                            initMonitoring()
                            mFirstTrigger = false
                        }
                        mAbnormalAdapter?.setEnableClick(true)
                        mIntelligentAdapter?.setEnableClick(true)
                    } else {
                        mAbnormalAdapter?.setEnableClick(false)
                        mIntelligentAdapter?.setEnableClick(false)
                    }
                }
            }
        }
    }

    override fun createPresenter(): AIPresenter = AIPresenter()

    /**
     * Vertical list. Nested scrolling is turned off on the RecyclerView.
     */
    private fun initAbnormalAdapter() {
        val mAbnormalManager = LinearLayoutManager(mContext)
        mAbnormalManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvAiAnomaly.layoutManager = mAbnormalManager
        binding.rvAiAnomaly.isNestedScrollingEnabled = false
        // The adapter gets the device id, the fragment manager and this activity along with the
        // list.
        mAbnormalAdapter = AIAdapter(
            R.layout.ai_item_layout,
            mAbnormalData,
            mDeviceId,
            supportFragmentManager,
            this
        )
        binding.rvAiAnomaly.adapter = mAbnormalAdapter
    }

    /**
     * Sets up the intelligent list the same way as initAbnormalAdapter, on rvDetection.
     */
    private fun initIntelligentAdapter() {
        val mIntelligentManager = LinearLayoutManager(mContext)
        mIntelligentManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvDetection.layoutManager = mIntelligentManager
        binding.rvDetection.isNestedScrollingEnabled = false
        mIntelligentAdapter = AIIntelligentAdapter(
            R.layout.ai_item_layout,
            mIntelligentData,
            mDeviceId,
            supportFragmentManager,
            this
        )
        binding.rvDetection.adapter = mIntelligentAdapter
    }

    /**
     * A list is filled only while it is empty, so a second response, or a group already read from
     * the cache, is not added again. A null list and an empty list both hide their section.
     */
    override fun showAI(bean: AIBean?) {
        if (bean?.data?.abnormals != null) {
            if (bean.data?.abnormals!!.size > 0) {
                if (mAbnormalData.isEmpty()) mAbnormalData.addAll(bean.data?.abnormals!!)
                binding.llAbnormal.visibility = View.VISIBLE
            } else {
                binding.llAbnormal.visibility = View.GONE
            }
        } else {
            binding.llAbnormal.visibility = View.GONE
        }
        if (bean?.data?.brainPowers != null) {
            if (bean.data?.brainPowers!!.size > 0) {
                if (mIntelligentData.isEmpty()) mIntelligentData.addAll(bean.data?.brainPowers!!)
                binding.ai.visibility = View.VISIBLE
            } else {
                binding.ai.visibility = View.GONE
            }
        } else {
            binding.ai.visibility = View.GONE
        }
        // Both adapters are refreshed in full because either list may have just been filled.
        mAbnormalAdapter?.notifyDataSetChanged()
        mIntelligentAdapter?.notifyDataSetChanged()
        // Called after the lists are filled, so the first non-"0" state finds rows to attach
        // observers to.
        initDeviceState()
    }

    /**
     * Each observer keeps the index i of the row it found. This works only while the rows keep
     * their order. Identifiers not listed here get no observer and never update from the socket.
     */
    private fun initMonitoring() {
        for (i in mAbnormalData.indices) {
            when (mAbnormalData[i].paramIdentifier) {
                "cloggingDetection" -> {
                    viewModel?.cloggingDetection?.observe(this) {
                        // Null or empty socket values are skipped, so the row keeps its last
                        // state.
                        if (!it.isNullOrEmpty()) {
                            // While a pause set by setSocketUpdate is active, a value is dropped
                            // here. Message 2 in mHandler re-reads it when the pause ends.
                            if (cloggingDetectionStatus) {
                                mAbnormalData[i].isChecked = it
                                mAbnormalAdapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
                "pastaDetection" -> {
                    // The pasta, debris and first-layer cases follow the same pattern, each gated
                    // by its own flag.
                    viewModel?.pastaDetection?.observe(this) {
                        if (!it.isNullOrEmpty()) {
                            if (pastaDetectionStatus) {
                                mAbnormalData[i].isChecked = it
                                mAbnormalAdapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
                "debrisDetection" -> {
                    viewModel?.debrisDetection?.observe(this) {
                        if (!it.isNullOrEmpty()) {
                            if (debrisDetectionStatus) {
                                mAbnormalData[i].isChecked = it
                                mAbnormalAdapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
                "firstLayerDetection" -> {
                    viewModel?.firstLayerDetection?.observe(this) {
                        if (!it.isNullOrEmpty()) {
                            if (firstLayerDetectionStatus) {
                                mAbnormalData[i].isChecked = it
                                mAbnormalAdapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
            }
        }

        // The intelligent rows use the same scheme, handled by messages 0 and 1 of mHandler.
        for (i in mIntelligentData.indices) {
            when (mIntelligentData[i].paramIdentifier) {
                "materialBreakDetection" -> {//断料检测
                    viewModel?.materialBreakDetection?.observe(this) {
                        if (!it.isNullOrEmpty()) {
                            if (materialBreakDetectionStatus) {
                                mIntelligentData[i].isChecked = it
                                mIntelligentAdapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
                "breakpointContinuation" -> {//断点续接
                    viewModel?.breakpointContinuation?.observe(this) {
                        if (!it.isNullOrEmpty()) {
                            if (breakpointContinuationStatus) {
                                mIntelligentData[i].isChecked = it
                                mIntelligentAdapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each identifier has its own message code: materialBreakDetection 0, breakpointContinuation
     * 1, cloggingDetection 2, pastaDetection 3, debrisDetection 4, firstLayerDetection 5. Other
     * strings are ignored.
     */
    fun setSocketUpdate(mStr: String) {
        when (mStr) {
            "breakpointContinuation" -> {
                //断点续接
                mHandler.removeMessages(1)
                breakpointContinuationStatus = false
                mHandler.sendEmptyMessageDelayed(1, 5000)
            }
            "cloggingDetection" -> {
                //堵头检测
                mHandler.removeMessages(2)
                cloggingDetectionStatus = false
                mHandler.sendEmptyMessageDelayed(2, 5000)
            }
            "pastaDetection" -> {
                //面条检测
                mHandler.removeMessages(3)
                pastaDetectionStatus = false
                mHandler.sendEmptyMessageDelayed(3, 5000)
            }
            "debrisDetection" -> {
                //杂物检测
                mHandler.removeMessages(4)
                debrisDetectionStatus = false
                mHandler.sendEmptyMessageDelayed(4, 5000)
            }

            "firstLayerDetection" -> {
                //首层检测
                mHandler.removeMessages(5)
                firstLayerDetectionStatus = false
                mHandler.sendEmptyMessageDelayed(5, 5000)
            }
            "materialBreakDetection" -> {
                //断料检测
                mHandler.removeMessages(0)
                materialBreakDetectionStatus = false
                mHandler.sendEmptyMessageDelayed(0, 5000)
            }
        }
    }

    /**
     * Created while the activity is built, so it runs on the thread that built the activity.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each case turns its flag back on. It then writes the newest socket value into every
            // row with that identifier, which recovers any value dropped during the pause.
            when (msg.what) {
                0 -> {//断料检测
                    materialBreakDetectionStatus = true
                    // Only a non-empty value is applied. Otherwise the rows keep the state they
                    // had before the pause.
                    if (!viewModel?.materialBreakDetection?.value.isNullOrEmpty()) {
                        for (i in 0 until mIntelligentData.size) {
                            if (mIntelligentData[i].paramIdentifier.equals("materialBreakDetection")) {
                                mIntelligentData[i].isChecked =
                                    viewModel?.materialBreakDetection?.value
                                mIntelligentAdapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
                // Same as case 0, for breakpointContinuation rows in the intelligent list.
                1 -> {//断点续接
                    breakpointContinuationStatus = true
                    if (!viewModel?.breakpointContinuation?.value.isNullOrEmpty()) {
                        for (i in 0 until mIntelligentData.size) {
                            if (mIntelligentData[i].paramIdentifier.equals("breakpointContinuation")) {
                                mIntelligentData[i].isChecked =
                                    viewModel?.breakpointContinuation?.value
                                mIntelligentAdapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
                // The remaining cases work on the abnormal list and refresh mAbnormalAdapter.
                2 -> {//堵头检测
                    cloggingDetectionStatus = true
                    if (!viewModel?.cloggingDetection?.value.isNullOrEmpty()) {
                        for (i in 0 until mAbnormalData.size) {
                            if (mAbnormalData[i].paramIdentifier.equals("cloggingDetection")) {
                                mAbnormalData[i].isChecked =
                                    viewModel?.cloggingDetection?.value
                                mAbnormalAdapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
                3 -> {//面条检测
                    pastaDetectionStatus = true
                    if (!viewModel?.pastaDetection?.value.isNullOrEmpty()) {
                        for (i in 0 until mAbnormalData.size) {
                            if (mAbnormalData[i].paramIdentifier.equals("pastaDetection")) {
                                mAbnormalData[i].isChecked =
                                    viewModel?.pastaDetection?.value
                                mAbnormalAdapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
                4 -> {//杂物检测
                    debrisDetectionStatus = true
                    if (!viewModel?.debrisDetection?.value.isNullOrEmpty()) {
                        for (i in 0 until mAbnormalData.size) {
                            if (mAbnormalData[i].paramIdentifier.equals("debrisDetection")) {
                                mAbnormalData[i].isChecked =
                                    viewModel?.debrisDetection?.value
                                mAbnormalAdapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
                5 -> {//首层检测
                    firstLayerDetectionStatus = true
                    if (!viewModel?.firstLayerDetection?.value.isNullOrEmpty()) {
                        for (i in 0 until mAbnormalData.size) {
                            if (mAbnormalData[i].paramIdentifier.equals("firstLayerDetection")) {
                                mAbnormalData[i].isChecked =
                                    viewModel?.firstLayerDetection?.value
                                mAbnormalAdapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes all six message codes so no delayed message runs after the activity is destroyed and
     * changes its lists or adapters.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeMessages(0)
        mHandler.removeMessages(1)
        mHandler.removeMessages(2)
        mHandler.removeMessages(3)
        mHandler.removeMessages(4)
        mHandler.removeMessages(5)
    }


}
