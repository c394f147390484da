/*
 * Controls a printer's cooling fan switch, cooling fan speed and cavity fan switch for one device
 * id, sending each change through FanPresenter and mirroring device values pushed into the shared
 * SocketMsgModel live data. On view setup it shows only the rows named in a cached parameter list,
 * or asks the presenter, which answers through showFan. A seek bar drag sends its speed at once. A
 * +/- tap steps by 5 and goes through mHandler: message 0 sends 600 ms after the last tap, and
 * message 1 resyncs from live data 7000 ms after each send. All controls act only while the
 * self-inspection, feed and prepare-print flags are all true.
 */
package com.zalbelia.flsunworld.device.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Observer

import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinFragment
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.FragmentFanBinding
import com.zalbelia.flsunworld.device.DeviceControlStatus
import com.zalbelia.flsunworld.device.bean.state.PreparePrintBean
import com.zalbelia.flsunworld.device.fragment.bean.FanBean
import com.zalbelia.flsunworld.device.fragment.presenter.FanPresenter
import com.zalbelia.flsunworld.device.fragment.view.FanView
import com.zalbelia.flsunworld.device.utils.DeviceCacheUtils
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.zalbelia.flsunworld.view.SwitchView
import com.zalbelia.flsunworld.view.seekbar.SignSeekBar

class FanFragment(_deviceId: String) :
    BaseKotlinFragment<FragmentFanBinding, FanView, FanPresenter>(), FanView {

    private var mDeviceId = _deviceId
    private var viewModel: SocketMsgModel? = null
    private var mJump = false  //点击+-跳转到点击数值
    /**
     * Local speed percentage written by drags, taps and incoming speed values; the +/- steps keep
     * it within 0..100.
     */
    private var mProgressNum = 0
    private var mDeviceState: String? = null
    /**
     * Each of these three flags starts true, so controls work before any report arrives. It turns
     * false when its report has an item in state "0" or "1" before the first "3".
     */
    private var mSelfInspectionState = true
    private var mFeedState = true
    private var mPrepareState = true
    /**
     * Milliseconds of quiet after a +/- tap before the speed is sent; each new tap restarts the
     * wait.
     */
    private val CLICK_DELAY: Long = 600

    private val handler = Handler()
    private var clickEndRunnable: Runnable? = null
    /**
     * Message 0 sends mProgressNum to the device and message 1 reloads it from live data. The
     * no-argument Handler binds to the looper of the thread that builds the fragment.
     */
    private var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    // Zero turns the cooling fan off instead of sending a speed of 0. For example,
                    // a minus tap from 5 gives 0, which sends coolingFan "0".
                    if (mProgressNum == 0) {
                        presenter?.dryOff(mContext, "coolingFan", mDeviceId, "0")
                    } else {
                        presenter?.windSpeedReduce(
                            mContext,
                            "coolingFanSpeed",
                            mDeviceId,
                            mProgressNum.toString()
                        )
                    }
                    // Each send queues its own resync 7000 ms later. A new +/- tap drops any
                    // queued one, so it cannot reset the value of a pending send.
                    setDelayed()
                }
                1 -> {
                    // Clearing mJump lets the coolingFanSpeed observer apply device values again.
                    mJump = false
                    val `val` = viewModel?.coolingFanSpeed?.value
                    if (!`val`.isNullOrEmpty()) {
                        // The value is parsed as a double and truncated, so "37.5" gives 37.
                        mProgressNum = `val`.toDouble().toInt()
                        binding?.seekBar?.setProgress(mProgressNum)
                    }
                }
            }
        }
    }

    /**
     * Called only after message 0 sends, so the resync comes 7000 ms after the latest send.
     */
    private fun setDelayed(){
        mHandler.sendEmptyMessageDelayed(1, 7000)
    }

    override fun initViewBinding(): FragmentFanBinding {
        return FragmentFanBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): FanPresenter {
        return FanPresenter()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Appends "%" to the seek bar's value labels.
        binding?.seekBar?.getConfigBuilder()!!.setUnit("%").build()
        AnalysisUtils.setAnalysis(
            mContext!!, "AppViewScreen", "device_control_fan", "",
            requireActivity().localClassName, "", "", ""
        )
        // -1 means no cached device index; the controls are then fetched from the presenter and
        // shown by showFan.
        if (DeviceCacheUtils.getDeviceCache() != -1) {
            val deviceCacheBean = MmkvUtils.getDeviceCache()
            val nine = deviceCacheBean?.data?.get(DeviceCacheUtils.getDeviceCache())?.positionControlParams?.nine
            if (nine != null) {
                // Each known paramIdentifier makes its row visible and unknown ones are ignored;
                // visibility is only ever set to VISIBLE here.
                for (i in deviceCacheBean!!.data!![DeviceCacheUtils.getDeviceCache()].positionControlParams!!.nine!!
                    .indices) {
                    when (deviceCacheBean.data!![DeviceCacheUtils.getDeviceCache()].positionControlParams!!.nine!![i].paramIdentifier) {
                        "coolingFan" -> binding!!.rlCooling.visibility = View.VISIBLE
                        "cavityFan" -> binding!!.rlCavity.visibility = View.VISIBLE
                        "coolingFanSpeed" -> binding!!.llFanSpeed.visibility = View.VISIBLE
                    }
                }
                // The whole fan block is hidden when neither the cooling switch nor the speed row
                // was enabled; a cavity row alone does not keep it shown.
                if (binding!!.rlCooling.visibility == View.GONE && binding!!.llFanSpeed.visibility == View.GONE) {
                    binding!!.llFan.visibility = View.GONE
                }
            } else {
                presenter?.getFanControl(mContext, mDeviceId)
            }
        } else {
            presenter?.getFanControl(mContext, mDeviceId)
        }
        // viewModel must be assigned before initMonitoring, which dereferences it with !!.
        viewModel = SocketMsgModel.getInstance()
        initMonitoring()
        binding?.seekBar?.setOnProgressChangedListener(object : SignSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                signSeekBar: SignSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }

            override fun getProgressOnFinally(
                signSeekBar: SignSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // Only user drags send. The switch follows the value: 0 shows off and anything
                // else shows on. The speed goes out at once through windSchedule, with no debounce
                // and without setting mJump.
                if (fromUser) {
                    binding?.fanSwitch!!.setOpened(progress != 0)
                    presenter?.windSchedule(
                        mContext,
                        "coolingFanSpeed",
                        mDeviceId,
                        progress.toString()
                    )
                    mProgressNum = progress
                }
            }

            override fun getProgressOnActionUp(
                signSeekBar: SignSeekBar,
                progress: Int,
                progressFloat: Float
            ) {
            }
        })
        binding?.fanSwitch?.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                // When any flag is false the listener does nothing, and the switch is not toggled
                // here.
                if (mSelfInspectionState && mFeedState && mPrepareState) {
                    DeviceControlStatus.mFanStatus = false
                    binding?.fanSwitch!!.toggleSwitch(true)
                    presenter?.dryOn(mContext, "coolingFan", mDeviceId, "1")
                }
            }

            override fun toggleToOff(view: SwitchView) {
                if (mSelfInspectionState && mFeedState && mPrepareState) {
                    DeviceControlStatus.mFanStatus = false
                    binding?.fanSwitch!!.toggleSwitch(false)
                    presenter?.dryOff(mContext, "coolingFan", mDeviceId, "0")
                }
            }
        })
        binding?.cavitySwitchView?.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                if (mSelfInspectionState && mFeedState && mPrepareState) {
                    DeviceControlStatus.mCavityFan = false
                    binding?.cavitySwitchView!!.toggleSwitch(true)
                    presenter?.cavityOn(mContext, "cavityFan", mDeviceId, "1")
                }
            }

            override fun toggleToOff(view: SwitchView) {
                if (mSelfInspectionState && mFeedState && mPrepareState) {
                    DeviceControlStatus.mCavityFan = false
                    binding?.cavitySwitchView!!.toggleSwitch(false)
                    presenter?.cavityOff(mContext, "cavityFan", mDeviceId, "0")
                }
            }
        })
        // Returns true, consuming the touch, only while all three flags pass; otherwise the touch
        // is passed on.
        binding?.reduce?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (mSelfInspectionState && mFeedState && mPrepareState) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            binding?.reduce?.setImageResource(R.mipmap.device_reduce_icon);
                        }
                        MotionEvent.ACTION_UP -> {
                            binding?.reduce?.setImageResource(R.mipmap.reduce_fan_normal_icon);
                            // At 0 the tap does nothing. Otherwise the value steps down by 5 and
                            // clamps at 0, so 3 becomes 0. Removing both messages restarts the
                            // send delay and cancels a pending resync, so quick taps send only the
                            // final value.
                            if (mProgressNum > 0) {
                                mJump = true;
                                mProgressNum = maxOf(mProgressNum - 5, 0);
                                binding?.seekBar?.setProgress(mProgressNum);
                                mHandler.removeMessages(0);
                                mHandler.removeMessages(1);
                                mHandler.sendEmptyMessageDelayed(0, CLICK_DELAY);
                            }
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            binding?.reduce?.setImageResource(R.mipmap.reduce_fan_normal_icon);

                        }
                    }
                    return true;
                }
                return false;
            }
        })
        binding?.add?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (mSelfInspectionState && mFeedState && mPrepareState) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            binding?.add?.setImageResource(R.mipmap.device_add_icon);
                        }
                        MotionEvent.ACTION_UP -> {
                            binding?.add?.setImageResource(R.mipmap.add_fan_nomal_icon);
                            // Mirrors the minus button: the value steps up by 5 and clamps at 100,
                            // so 98 becomes 100.
                            if (mProgressNum < 100) {
                                mJump = true;
                                mProgressNum = minOf(mProgressNum + 5, 100);
                                binding?.seekBar?.setProgress(mProgressNum);
                                mHandler.removeMessages(0);
                                mHandler.removeMessages(1);
                                mHandler.sendEmptyMessageDelayed(0, CLICK_DELAY);
                            }
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            binding?.add?.setImageResource(R.mipmap.add_fan_nomal_icon);

                        }
                    }
                    return true;
                }
                return false;
            }
        })
    }

    private fun initMonitoring() {
        if (viewModel != null) {
            viewModel?.deviceState()?.observe(this,
                object : Observer<String?> {
                    override fun onChanged(bean: String?) {
                        // Empty state strings are ignored; any other value restyles the controls.
                        if (bean != null && !bean.isEmpty()) {
                            mDeviceState = bean
                            initFanStyle()
                        }
                    }
                })
        }
        // Only "0" and "1" move the cooling switch; other values leave it unchanged.
        viewModel!!.coolingFan.observe(
            this,
            object : Observer<String?> {
                override fun onChanged(bean: String?) {
                    if (bean != null && !bean.isEmpty()) {
                        if (bean == "0") {
                            binding?.fanSwitch!!.toggleSwitch(false)
                        } else if (bean == "1") {
                            binding?.fanSwitch!!.toggleSwitch(true)
                        }
                    }
                }
            })
        viewModel!!.coolingFanSpeed.observe(
            this,
            object : Observer<String?> {
                override fun onChanged(bean: String?) {
                    if (bean != null && !bean.isEmpty()) {
                        // While mJump is true, device values are skipped so they cannot overwrite
                        // a tapped value; only message 1 clears it.
                        if (!mJump) {
                            mProgressNum = bean.toDouble().toInt()
                            binding?.seekBar?.setProgress(bean.toDouble().toInt())
                        }
                    }
                }
            })
        viewModel!!.cavityFan.observe(this,
            object : Observer<String?> {
                override fun onChanged(bean: String?) {
                    if (bean != null && !bean.isEmpty()) {
                        if (bean == "0") {
                            binding?.cavitySwitchView!!.toggleSwitch(false)
                        } else if (bean == "1") {
                            binding?.cavitySwitchView!!.toggleSwitch(true)
                        }
                    }
                }
            })
        viewModel?.inspectionState?.observe(
            this, { bean ->
                if (bean != null) {
                    // 在出现 "3" 之前有 "0" 或 "1" 的项时不可操作
                    var passed = true
                    // Scanning stops at the first "3". For example, states ["2","3","0"] pass,
                    // while ["2","1","3"] fail. A null message or item list throws.
                    for (item in bean.message!!.item!!) {
                        val state = item!!.state
                        if (state == "3") break
                        if (state == "0" || state == "1") {
                            passed = false
                            break
                        }
                    }
                    mSelfInspectionState = passed
                    initFanStyle()
                }
            })
        viewModel?.chargeInOutBean?.observe(
            this

        ) { bean ->
            if (bean != null) {
                // Same rule as the inspection scan, applied to feed-in/out items.
                var passed = true
                for (item in bean.message!!.item!!) {
                    val state = item!!.state
                    if (state == "3") break
                    if (state == "0" || state == "1") {
                        passed = false
                        break
                    }
                }
                mFeedState = passed
                initFanStyle()
            }
        }
        viewModel?.preparePrintBean?.observe(
            this,
            object : Observer<PreparePrintBean?> {
                override fun onChanged(bean: PreparePrintBean?) {
                    if (bean != null) {
                        // Same rule again, for prepare-print items.
                        var passed = true
                        for (item in bean.message!!.item!!) {
                            val state = item!!.state
                            if (state == "3") break
                            if (state == "0" || state == "1") {
                                passed = false
                                break
                            }
                        }
                        mPrepareState = passed
                        initFanStyle()
                    }
                }
            })
    }

    /**
     * Only changes how the controls look; the listeners check the three flags themselves.
     */
    private fun initFanStyle() {
        //自检、进退料、准备打印均通过时可操作
        if (mSelfInspectionState && mFeedState && mPrepareState) {
            binding?.fanSwitch?.alpha = 1.0f
            binding?.cavitySwitchView?.alpha = 1.0f
            binding?.seekBar?.setEnabled(true)
            binding?.reduce?.setImageResource(R.mipmap.reduce_fan_normal_icon)
            binding?.add?.setImageResource(R.mipmap.add_fan_nomal_icon)
        } else {
            binding?.fanSwitch?.alpha = 0.5f
            binding?.cavitySwitchView?.alpha = 0.5f
            binding?.seekBar?.setEnabled(false)
            binding?.reduce?.setImageResource(R.mipmap.reduce_fan_forbidden_icon)
            binding?.add?.setImageResource(R.mipmap.add_fan_forbidden_icon)
        }
    }

    /**
     * Presenter callback after getFanControl, using the same visibility rules as the cached path.
     * A null bean or data throws at the size check, and an empty list changes nothing.
     */
    override fun showFan(bean: FanBean?) {
        if (bean?.data?.size!! > 0) {
            for (i in bean!!.data!!.indices) {
                when (bean!!.data!![i].paramIdentifier) {
                    "coolingFan" -> binding!!.rlCooling.visibility = View.VISIBLE
                    "cavityFan" -> binding!!.rlCavity.visibility = View.VISIBLE
                    "coolingFanSpeed" -> binding!!.llFanSpeed.visibility = View.VISIBLE
                }
            }
            if (binding!!.rlCooling.visibility == View.GONE && binding!!.llFanSpeed.visibility == View.GONE) {
                binding!!.llFan.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        // A speed still waiting out the +/- delay is sent now rather than dropped.
        if (mHandler.hasMessages(0)) {
            mHandler.removeMessages(0)
            // dispatchMessage runs handleMessage synchronously, so the pending speed is sent
            // before teardown. The resync it queues is then removed on the next line.
            mHandler.dispatchMessage(mHandler.obtainMessage(0))
        }
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The presenter callbacks below have empty bodies; switch and speed state come only from the
     * live data observers.
     */
    override fun dryOn() {
    }

    override fun dryOff() {
    }

    override fun showWind(value: String?) {
    }

    override fun showWindIncrease(value: String?) {}

    override fun cavityOn() {
    }

    override fun cavityOff() {
    }

}
