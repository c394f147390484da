/*
 * Drives a printer's filament load and unload controls from live socket state. LiveData streams
 * from SocketMsgModel update a device state, a print state and three task flags (self-inspection,
 * feed, prepare), and each update funnels into initViewDisplay, which enables or greys out the
 * feed and return buttons. The touch handlers re-check the same gate, so a press acts only if the
 * gate is still open on release. Feed sends a chargeIn request through MaterialPresenter with the
 * load temperature, while return reveals the unload-temperature grid. The presenter answers
 * through showMaterialFeed or showMaterialTurn, which pass an integer temperature to the
 * registered TemperatureListener.
 */
package com.zalbelia.flsunworld.device.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinFragment
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.FragmentMaterialBinding
import com.zalbelia.flsunworld.device.adapter.FeedAdapter
import com.zalbelia.flsunworld.device.bean.state.ChargeInOutBean
import com.zalbelia.flsunworld.device.bean.state.PreparePrintBean
import com.zalbelia.flsunworld.device.bean.state.SelfInspectionBean
import com.zalbelia.flsunworld.device.fragment.adapter.MaterialReturnAdapter
import com.zalbelia.flsunworld.device.fragment.bean.MaterialReturnBean
import com.zalbelia.flsunworld.device.fragment.presenter.MaterialPresenter
import com.zalbelia.flsunworld.device.fragment.view.MaterialView
import com.zalbelia.flsunworld.device.utils.DeviceCacheUtils
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.utils.CommonItemDecoration
import com.zalbelia.flsunworld.utils.file.MmkvUtils

/**
 * mDeviceId is passed to every feed request and to the return adapter, so it must identify the
 * device whose socket state SocketMsgModel is reporting.
 */
class MaterialFragment(private var mDeviceId: String) :
    BaseKotlinFragment<FragmentMaterialBinding, MaterialView, MaterialPresenter>(), MaterialView {
    /**
     * Shared by reference with FeedAdapter, so it is cleared and refilled in place and then the
     * adapter is notified, rather than being reassigned.
     */
    private var mChargeData: ArrayList<ChargeInOutBean.MessageBean.ItemBean> = ArrayList()
    private var viewModel: SocketMsgModel? = null
    private var mFeedAdapter: FeedAdapter? = null
    /**
     * Stays null until the first non-empty device state arrives, so both buttons start disabled
     * even though the three task flags start true.
     */
    private var mDeviceState: String? = null
    /**
     * Only read when the device state is "2"; an empty or null print update keeps the previous
     * value.
     */
    private var mPrintState: String? = null
    /**
     * Load temperature sent with each feed request; the default is replaced by the cached model's
     * loadSet when that is non-empty.
     */
    private var mUploadTemperature = "300"
    /**
     * Same list instance the MaterialReturnAdapter holds, filled from the cached model's
     * unloadSetList.
     */
    private var mMaterialReturnData: ArrayList<MaterialReturnBean> = ArrayList()
    private var mMaterialReturnAdapter: MaterialReturnAdapter? = null

    //是否可以操作 上料或下料
    private var mSelfInspectionState = true
    /**
     * Each flag is false while its task has an item in state "0" or "1"; all three must be true
     * for either button to work.
     */
    private var mFeedState = true
    private var mPrepareState = true

    override fun initViewBinding(): FragmentMaterialBinding {
        return FragmentMaterialBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MaterialPresenter {
        return MaterialPresenter()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        initReturnAdapter()
        // Must be set before initMonitoring, because every observer there is registered through
        // viewModel?. and a null model would leave the screen with no updates.
        viewModel = SocketMsgModel.getInstance()
        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen", "device_control_materia", "", requireActivity().localClassName, "", "", "")
        initMonitoring()
        initClick()
    }

    /**
     * Called lazily on the first charge message, after mChargeData has already been refilled, so
     * the adapter starts with the current items.
     */
    private fun initFeedAdapter() {
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvFeed.layoutManager = manager
        mFeedAdapter = FeedAdapter(R.layout.device_feed_item_layout, mChargeData)
        binding.rvFeed.adapter = mFeedAdapter
    }

    private fun initReturnAdapter() {
        // Two-column grid for the unload temperature presets, with a 2-column, 10-spacing item
        // decoration.
        val manager = GridLayoutManager(mContext, 2)
        binding.rvTemperature.layoutManager = manager
        binding.rvTemperature.addItemDecoration(CommonItemDecoration(2, 10, false))
        mMaterialReturnAdapter = MaterialReturnAdapter(R.layout.material_return_layout, mMaterialReturnData, mDeviceId)
        binding.rvTemperature.adapter = mMaterialReturnAdapter
    }

    private fun initMonitoring() {
        // The cached index selects this device's entry in the MMKV device cache; -1 means there is
        // none, and the defaults stay in place.
        if (DeviceCacheUtils.getDeviceCache() != -1) {
            val deviceCacheBean = MmkvUtils.getDeviceCache()
            val params = deviceCacheBean?.data?.get(DeviceCacheUtils.getDeviceCache())?.modelParam
            if (params != null) {
                val modelParam = deviceCacheBean.data[DeviceCacheUtils.getDeviceCache()].modelParam
                if (!modelParam?.loadSet.isNullOrEmpty()) {
                    mUploadTemperature = modelParam?.loadSet.toString()
                }
                // Rebuilds the return list from the model's unload presets, copying only desc and
                // temperature into new MaterialReturnBean objects.
                if (modelParam.unloadSetList != null) {
                    mMaterialReturnData.clear()
                    val size = modelParam.unloadSetList.size
                    for (index in 0 until size) {
                        val mData = MaterialReturnBean()
                        mData.desc = modelParam.unloadSetList[index].desc
                        mData.temperature = modelParam.unloadSetList[index].temperature
                        mMaterialReturnData.add(mData)
                    }
                    mMaterialReturnAdapter?.notifyDataSetChanged()
                }
            }
        }
        //接收实时上料消息
        viewModel?.chargeInOutBean?.observe(this, object : Observer<ChargeInOutBean?> {
            override fun onChanged(mChargeInOutBean: ChargeInOutBean?) {
                if (mChargeInOutBean != null) {
                    // Scan rule, shared by the three task observers: stop at the first item in
                    // state "3" (stays true) or in state "0"/"1" (becomes false), and skip any
                    // other state. For example, states ["2","1"] give false, ["3","0"] give true,
                    // and an empty list gives true.
                    var state = true
                    val size = mChargeInOutBean.message.item.size
                    for (index in 0 until size) {
                        if (mChargeInOutBean.message.item[index].state == "3") {
                            break
                        } else if (mChargeInOutBean.message.item[index].state == "0" || mChargeInOutBean.message.item[index].state == "1") {
                            state = false
                            break
                        }
                    }
                    // While a feed is running, the cover hides and the feed progress list shows;
                    // otherwise the cover returns. Both cases also hide the return panel.
                    if (!state) {
                        binding.ivCover.visibility = View.GONE
                        binding.llMaterial.visibility = View.VISIBLE
                        binding.llMaterialReturn.visibility = View.GONE
                    } else {
                        binding.ivCover.visibility = View.VISIBLE
                        binding.llMaterial.visibility = View.GONE
                        binding.llMaterialReturn.visibility = View.GONE
                    }
                    mFeedState = state
                    initViewDisplay()
                    mChargeData.clear()
                    mChargeData.addAll(mChargeInOutBean.message.item)
                    // The first message creates the adapter; later messages only notify it.
                    if (mFeedAdapter != null) {
                        mFeedAdapter!!.notifyDataSetChanged()
                    } else {
                        initFeedAdapter()
                    }
                }
            }
        })
        //获取设备状态
        viewModel?.deviceState()?.observe(this, object : Observer<String?> {
            override fun onChanged(mState: String?) {
                // Empty device states are ignored, so the buttons keep their last enabled state.
                if (mState == null || mState.isEmpty()) {
                    return
                }
                mDeviceState = mState
                initViewDisplay()
            }
        })
        //接收自检状态
        viewModel?.inspectionState?.observe(this, object : Observer<SelfInspectionBean?> {
            // Same scan as the charge observer; a running self-inspection disables feed and
            // return.
            override fun onChanged(inspectionStateBean: SelfInspectionBean?) {
                if (inspectionStateBean != null) {
                    var state = true
                    val size = inspectionStateBean.message.item.size
                    for (index in 0 until size) {
                        if (inspectionStateBean.message.item[index].state == "3") {
                            break
                        } else if (inspectionStateBean.message.item[index].state == "0" || inspectionStateBean.message.item[index].state == "1") {
                            state = false
                            break
                        }
                    }
                    mSelfInspectionState = state
                    initViewDisplay()
                }
            }
        })
        //准备打印
        viewModel?.preparePrintBean?.observe(this, object : Observer<PreparePrintBean?> {
            // A running print preparation likewise blocks both buttons.
            override fun onChanged(mPreparePrintBean: PreparePrintBean?) {
                if (mPreparePrintBean != null) {
                    var state = true
                    val size = mPreparePrintBean.message.item.size
                    for (index in 0 until size) {
                        if (mPreparePrintBean.message.item[index].state == "3") {
                            break
                        } else if (mPreparePrintBean.message.item[index].state == "0" || mPreparePrintBean.message.item[index].state == "1") {
                            state = false
                            break
                        }
                    }
                    mPrepareState = state
                    initViewDisplay()
                }
            }
        })
        //获取打印状态
        viewModel?.printState?.observe(this, object : Observer<String?> {
            override fun onChanged(mState: String?) {
                if (mState != null && !mState.isEmpty()) {
                    mPrintState = mState
                }
                // Recomputes the buttons even when the update is empty, using the previous print
                // state.
                initViewDisplay()
            }

        })
    }

    /**
     * Gate: device state "1" with all three flags true, or device state "2" with print state "3"
     * and all three flags true. Any other combination, including a null device state, greys both
     * buttons and disables the return adapter.
     */
    private fun initViewDisplay() {
        // feed and return are only enabled while no inspection, feed or prepare task is running
        if (mDeviceState == "1" && mSelfInspectionState && mFeedState && mPrepareState) {
            initEnable()
        } else if (mDeviceState == "2" && mPrintState != null && !mPrintState!!.isEmpty() && mPrintState == "3" && mSelfInspectionState && mFeedState && mPrepareState) {
            initEnable()
        } else {
            binding.tvFeed.isEnabled = false
            binding.tvReturn.isEnabled = false
            binding.tvFeed.setTextColor(resources.getColor(R.color.colorGay_b8c1cc))
            binding.tvFeed.setBackgroundResource(R.drawable.device_operate_prohibit_shape)
            binding.tvReturn.setTextColor(resources.getColor(R.color.colorGay_b8c1cc))
            binding.tvReturn.setBackgroundResource(R.drawable.device_operate_prohibit_shape)
            mMaterialReturnAdapter?.setEnable(false)
        }
    }

    /**
     * Restores the active look of both buttons and enables the return adapter's items.
     */
    private fun initEnable() {
        binding.tvFeed.isEnabled = true
        binding.tvReturn.isEnabled = true
        binding.tvFeed.setTextColor(resources.getColor(R.color.colorWhite))
        binding.tvFeed.setBackgroundResource(R.drawable.device_operate_shape)
        binding.tvReturn.setTextColor(resources.getColor(R.color.colorWhite))
        binding.tvReturn.setBackgroundResource(R.drawable.device_operate_shape)
        mMaterialReturnAdapter?.setEnable(true)
    }

    private fun initClick() {
        // While the gate is open, the listener returns true and handles the whole press itself.
        // Otherwise it returns false and leaves the event to the view, which initViewDisplay has
        // disabled.
        binding.tvFeed.setOnTouchListener { _, event: MotionEvent ->
            if (mDeviceState == "1" && mSelfInspectionState && mFeedState && mPrepareState) {
                setOnTouchEvent(event)
                return@setOnTouchListener true
            } else if (mDeviceState == "2" && mPrintState != null && !mPrintState!!.isEmpty() && mPrintState == "3" && mSelfInspectionState && mFeedState && mPrepareState) {
                setOnTouchEvent(event)
                return@setOnTouchListener true
            }
            false
        }
        binding.tvReturn.setOnTouchListener { _, event: MotionEvent ->
            if (mDeviceState == "1" && mSelfInspectionState && mFeedState && mPrepareState) {
                setReturnEvent(event)
                return@setOnTouchListener true
            } else if (mDeviceState == "2" && mPrintState != null && !mPrintState!!.isEmpty() && mPrintState == "3" && mSelfInspectionState && mFeedState && mPrepareState) {
                setReturnEvent(event)
                return@setOnTouchListener true
            }
            false
        }
    }

    /**
     * Press feedback for return: green on down, normal on up or cancel. The gate is checked again
     * on up, because socket updates may close it during a press.
     */
    private fun setReturnEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                binding.tvReturn.setTextColor(resources.getColor(R.color.colorGreen))
                binding.tvReturn.setBackgroundResource(R.drawable.device_opearate_colour_shape)
            }
            MotionEvent.ACTION_UP -> {
                binding.tvReturn.setTextColor(resources.getColor(R.color.colorWhite))
                binding.tvReturn.setBackgroundResource(R.drawable.device_operate_shape)
                // On release, swaps the cover and feed list for the unload-temperature panel; no
                // request is sent from here.
                if (mDeviceState == "1" && mSelfInspectionState && mFeedState && mPrepareState) {
                    binding.ivCover.visibility = View.GONE
                    binding.llMaterial.visibility = View.GONE
                    binding.llMaterialReturn.visibility = View.VISIBLE
                } else if (mDeviceState == "2" && mPrintState != null && !mPrintState!!.isEmpty() && mPrintState == "3" && mSelfInspectionState && mFeedState && mPrepareState) {
                    binding.ivCover.visibility = View.GONE
                    binding.llMaterial.visibility = View.GONE
                    binding.llMaterialReturn.visibility = View.VISIBLE
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                binding.tvReturn.setTextColor(resources.getColor(R.color.colorWhite))
                binding.tvReturn.setBackgroundResource(R.drawable.device_operate_shape)
            }
        }
    }

    /**
     * Same press cycle as setReturnEvent, but a release with the gate open sends a chargeIn feed
     * request carrying mUploadTemperature.
     */
    private fun setOnTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                binding.tvFeed.setTextColor(resources.getColor(R.color.colorGreen))
                binding.tvFeed.setBackgroundResource(R.drawable.device_opearate_colour_shape)
            }
            MotionEvent.ACTION_UP -> {
                binding.tvFeed.setTextColor(resources.getColor(R.color.colorWhite))
                binding.tvFeed.setBackgroundResource(R.drawable.device_operate_shape)
                if (mDeviceState == "1" && mSelfInspectionState && mFeedState && mPrepareState) {
                    presenter?.feed(mContext, "chargeIn", mDeviceId, mUploadTemperature)
                } else if (mDeviceState == "2" && mPrintState != null && !mPrintState!!.isEmpty() && mPrintState == "3" && mSelfInspectionState && mFeedState && mPrepareState) {
                    presenter?.feed(mContext, "chargeIn", mDeviceId, mUploadTemperature)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                binding.tvFeed.setTextColor(resources.getColor(R.color.colorWhite))
                binding.tvFeed.setBackgroundResource(R.drawable.device_operate_shape)
            }
        }
    }

    /**
     * Registers the receiver of nozzle temperatures; with none set, the presenter's results are
     * dropped.
     */
    fun setTemperatureListener(temperatureListener: TemperatureListener) {
        mTemperatureListener = temperatureListener
    }

    var mTemperatureListener: TemperatureListener? = null

    /**
     * Parses the value as a double and truncates it, so "215.7" becomes 215; a non-numeric string
     * throws NumberFormatException, and an empty one is ignored.
     */
    override fun showMaterialFeed(value: String) {
        if (value.isNotEmpty()) {
            mTemperatureListener?.setNozzleTemperature(value.toDouble().toInt())
        }
    }

    /**
     * Same conversion as showMaterialFeed, for the result reported for the return operation.
     */
    override fun showMaterialTurn(value: String) {
        if (value.isNotEmpty()) {
            mTemperatureListener?.setNozzleTemperature(value.toDouble().toInt())
        }
    }

    /**
     * Receives the truncated nozzle temperature reported after a feed or return request.
     */
    interface TemperatureListener {
        fun setNozzleTemperature(num: Int)
    }
}
