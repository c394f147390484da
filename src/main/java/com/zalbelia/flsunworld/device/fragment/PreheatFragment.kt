/*
 * Shows the material presets cached for the current device in a two-column grid, plus a cooling
 * button, and enables them only while the device can accept commands. onInitView copies the cached
 * presets into mMaterialData and subscribes to four SocketMsgModel streams, but only when a cached
 * preset list exists. Each stream updates one state field and calls initViewDisplay, which greys
 * or ungreys every preset and the cooling button together. The touch handler and the item click
 * handler re-check the same condition before passing a command to the presenter.
 */
package com.zalbelia.flsunworld.device.fragment

import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinFragment
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.FragmentPreheatBinding
import com.zalbelia.flsunworld.device.bean.state.ChargeInOutBean
import com.zalbelia.flsunworld.device.bean.state.PreparePrintBean
import com.zalbelia.flsunworld.device.bean.state.SelfInspectionBean
import com.zalbelia.flsunworld.device.fragment.adapter.MaterialAdapter
import com.zalbelia.flsunworld.device.fragment.bean.MaterialBean
import com.zalbelia.flsunworld.device.fragment.presenter.PreheatPresenter
import com.zalbelia.flsunworld.device.fragment.view.PreheatView
import com.zalbelia.flsunworld.device.utils.DeviceCacheUtils
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.utils.CommonItemDecoration
import com.zalbelia.flsunworld.utils.file.MmkvUtils

class PreheatFragment(private val mDeviceId: String) :
    BaseKotlinFragment<FragmentPreheatBinding, PreheatView, PreheatPresenter>(), PreheatView {
    /**
     * Backing list owned by mAdapter. It is filled once in onInitView and then only changed
     * through each bean's isGray flag.
     */
    private val mMaterialData = ArrayList<MaterialBean>()
    private var mTemperatureListener: TemperatureListener? = null
    private var mAdapter: MaterialAdapter? = null
    private var viewModel: SocketMsgModel? = null

    /**
     * Stays null until the first non-empty device state arrives, so the controls stay disabled
     * until then.
     */
    private var mDeviceState: String? = null
    /**
     * The three progress flags start true, so before their first message only mDeviceState gates
     * the controls.
     */
    private var mFeedState = true
    private var mSelfInspectionState = true
    private var mPrepareState = true

    override fun initViewBinding(): FragmentPreheatBinding {
        return FragmentPreheatBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): PreheatPresenter {
        return PreheatPresenter()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        AnalysisUtils.setAnalysis(
            mContext!!,
            "AppViewScreen",
            "device_control_preheat",
            "",
            requireActivity().localClassName,
            "",
            "",
            ""
        )
        initAdapter()
        viewModel = SocketMsgModel.getInstance()
        // -1 means no cached device; any other value indexes the cached device data list.
        if (DeviceCacheUtils.getDeviceCache() != -1) {
            DeviceCacheUtils.getDeviceCache().let {
                val list = MmkvUtils.getDeviceCache()?.data?.get(it)?.modelParam?.materialSetList
                // With no cached list the grid stays empty and initMonitoring is never called, so
                // none of the state fields are updated.
                if (list != null) {
                    mMaterialData.clear()
                    for (i in list.indices) {
                        val bean = MaterialBean()
                        bean.hotBedTSet = list[i].hotBedTSet
                        bean.nozzleTSet = list[i].nozzleTSet
                        bean.materialType = list[i].materialType
                        mMaterialData.add(bean)
                    }
                    // Redraws the grid after the clear-and-refill, since the adapter holds this
                    // same list.
                    mAdapter?.notifyDataSetChanged()
                    initMonitoring()
                }
            }
        }
        // Returning false while the controls are disabled leaves the touch unconsumed, so there is
        // no pressed look and no command. Returning true on ACTION_DOWN is what lets ACTION_UP
        // reach this listener.
        binding.rlCooling.setOnTouchListener { _, event ->
            if (mDeviceState == "1") {
                if (!mSelfInspectionState || !mFeedState || !mPrepareState) {
                    return@setOnTouchListener false
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        binding.rlCooling.setBackgroundResource(R.mipmap.preheat_cooling_preseed_bg)
                        binding.ivCooling.setBackgroundResource(R.mipmap.fan_pressed_icon)
                    }
                    MotionEvent.ACTION_UP -> {
                        binding.rlCooling.setBackgroundResource(R.mipmap.preheat_cooling_bg)
                        binding.ivCooling.setBackgroundResource(R.mipmap.fan_icon)
                        // The cooling command is sent only when the finger lifts. An
                        // ACTION_CANCEL, such as a parent taking over the gesture, only restores
                        // the normal images.
                        presenter?.clickCooling(mContext, "cooling", mDeviceId, "1")
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        binding.rlCooling.setBackgroundResource(R.mipmap.preheat_cooling_bg)
                        binding.ivCooling.setBackgroundResource(R.mipmap.fan_icon)
                    }
                }
                true
            } else {
                false
            }
        }
    }

    private fun initMonitoring() {
        // Empty or null states are ignored, so the last known device state is kept.
        viewModel?.deviceState()?.observe(this, object : Observer<String> {
            override fun onChanged(deviceState: String?) {
                if (deviceState == null || deviceState.isEmpty()) return
                mDeviceState = deviceState
                initViewDisplay()
            }
        })
        viewModel?.inspectionState?.observe(this, object : Observer<SelfInspectionBean> {
            override fun onChanged(state: SelfInspectionBean?) {
                if (state != null) {
                    // An empty item list counts as finished
                    mSelfInspectionState = true
                    // The first item whose state is "3", "0" or "1" decides the result, and other
                    // values are skipped. Items ["2","1","3"] give false at "1". Items ["3","0"]
                    // give true at "3". Items ["2","2"] stay true.
                    for (i in state.message.item.indices) {
                        if (state.message.item.get(i).state == "3") {
                            mSelfInspectionState = true
                            break
                        } else if (state.message.item.get(i).state == "0"
                            || state.message.item.get(i).state == "1"
                        ) {
                            mSelfInspectionState = false
                            break
                        } else {
                            mSelfInspectionState = true
                        }
                    }
                    initViewDisplay()
                }
            }
        })
        // Same first-deciding-item rule as the self-inspection stream, applied to the feed (charge
        // in/out) items.
        viewModel?.chargeInOutBean?.observe(this, object : Observer<ChargeInOutBean> {
            override fun onChanged(state: ChargeInOutBean?) {
                if (state != null) {
                    mFeedState = true
                    for (i in state.message.item.indices) {
                        if (state.message.item.get(i).state == "3") {
                            mFeedState = true
                            break
                        } else if (state.message.item.get(i).state == "0"
                            || state.message.item.get(i).state == "1"
                        ) {
                            mFeedState = false
                            break
                        } else {
                            mFeedState = true
                        }
                    }
                    initViewDisplay()
                }
            }
        })
        // Same first-deciding-item rule, applied to the prepare-print items.
        viewModel?.preparePrintBean?.observe(this, object : Observer<PreparePrintBean> {
            override fun onChanged(state: PreparePrintBean?) {
                if (state != null) {
                    mPrepareState = true
                    for (i in state.message.item.indices) {
                        if (state.message.item.get(i).state == "3") {
                            mPrepareState = true
                            break
                        } else if (state.message.item.get(i).state == "0"
                            || state.message.item.get(i).state == "1"
                        ) {
                            mPrepareState = false
                            break
                        } else {
                            mPrepareState = true
                        }
                    }
                    initViewDisplay()
                }
            }
        })
    }

    /**
     * Called after every stream update. Controls are enabled only when the device state is "1" and
     * all three progress flags are true, and the result is applied to the whole preset list and
     * the cooling button together.
     */
    private fun initViewDisplay() {
        if (!(mDeviceState == "1"
                    && mSelfInspectionState && mFeedState && mPrepareState)
        ) {
            for (i in mMaterialData.indices) {
                mMaterialData[i].isGray = true
            }
            binding.rlCooling.setBackgroundResource(R.mipmap.preheat_cooling_forbidden_bg)
            binding.ivCooling.setBackgroundResource(R.mipmap.fan_gray_icon)
        } else {
            for (i in mMaterialData.indices) {
                mMaterialData[i].isGray = false
            }
            binding.rlCooling.setBackgroundResource(R.mipmap.preheat_cooling_bg)
            binding.ivCooling.setBackgroundResource(R.mipmap.fan_icon)
        }
        // One full refresh after flipping every isGray flag lets the adapter redraw each item in
        // its greyed or normal style.
        mAdapter?.notifyDataSetChanged()
    }

    private fun initAdapter() {
        // Two columns, matched by the span count of 2 passed to the item decoration below.
        val gridLayoutManager = GridLayoutManager(mContext, 2)
        binding.rvMaterial.layoutManager = gridLayoutManager
        binding.rvMaterial.addItemDecoration(CommonItemDecoration(2, 10, false))
        mAdapter = MaterialAdapter(
            R.layout.material_item_layout,
            mMaterialData, mDeviceId
        )
        binding.rvMaterial.adapter = mAdapter
        // This repeats the enable check from initViewDisplay, so a tap on a greyed item sends
        // nothing. When enabled, the tapped preset's materialType and its position go to the
        // presenter.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            if (mDeviceState == "1"
                && mSelfInspectionState && mFeedState && mPrepareState
            ) {
                presenter?.deviceControl(
                    mContext, "materialType",
                    mDeviceId, mMaterialData[position].materialType, position
                )
            }
        }
    }

    /**
     * Stores the listener for the temperature callbacks declared below.
     */
    fun setTemperatureListener(temperatureListener: TemperatureListener) {
        mTemperatureListener = temperatureListener
    }

    /**
     * Callbacks for a host to receive a hot bed temperature, a nozzle temperature, or the fact
     * that no temperature is set.
     */
    interface TemperatureListener {
        fun setHotBedTemperature(num: Int)
        fun setNozzleTemperature(num: Int)
        fun setNoSet()
    }
}
