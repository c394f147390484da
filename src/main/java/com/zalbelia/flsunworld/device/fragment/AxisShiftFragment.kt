/*
 * A manual jog screen for a printer: it moves the X, Y and Z axes by a chosen step and can send
 * the machine to zero. onInitView wires three distance toggles and seven touch-driven buttons. On
 * release, each button asks the presenter to run a command made of an axis name, the device id and
 * a signed distance. initMonitoring observes four streams from the shared SocketMsgModel and
 * stores each as a field. After every update, initViewDisplay re-reads all four fields to switch
 * the controls between their usable and forbidden looks, and each release checks the same
 * four-part condition again before sending anything.
 */
package com.zalbelia.flsunworld.device.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent

import androidx.lifecycle.Observer

import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinFragment
import com.zalbelia.flsunworld.base.mvp.CommonView
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.FragmentAxisShiftBinding
import com.zalbelia.flsunworld.device.bean.state.ChargeInOutBean
import com.zalbelia.flsunworld.device.bean.state.PreparePrintBean
import com.zalbelia.flsunworld.device.bean.state.SelfInspectionBean
import com.zalbelia.flsunworld.device.fragment.presenter.AxisShiftPresenter
import com.zalbelia.flsunworld.socket.SocketMsgModel

/**
 * Tips：轴移页面
 */
class AxisShiftFragment(private var mDeviceId: String) :
    BaseKotlinFragment<FragmentAxisShiftBinding, CommonView, AxisShiftPresenter>(),
    CommonView {

    /**
     * Step distance sent with every axis command, kept as text. Negative moves prefix a minus
     * sign, so "10" is sent as "-10". It stays "1" until one of the distance toggles is tapped.
     */
    private var mCheckDistance = "1"

    /**
     * Set in onInitView before initMonitoring runs. While it is null, the safe calls in
     * initMonitoring register no observers.
     */
    private var viewModel: SocketMsgModel? = null
    /**
     * Latest non-empty device state. Only "1" lets commands through. It is null until the first
     * emission, so releases before then send nothing.
     */
    private var mDeviceState: String? = null

    /**
     * 打印机自检状态
     */
    private var mSelfInspectionState = true

    /**
     * 上料检查状态
     */
    private var mFeedState = true

    /**
     * 准备打印状态
     */
    private var mPrepareState = true

    /**
     * Supplies the binding object that every view lookup in this class goes through.
     */
    override fun initViewBinding(): FragmentAxisShiftBinding {
        return FragmentAxisShiftBinding.inflate(layoutInflater)
    }

    /**
     * Commands are sent as presenter?.deviceControl, so if no presenter is attached a release
     * sends nothing and reports no error.
     */
    override fun createPresenter(): AxisShiftPresenter {
        return AxisShiftPresenter()
    }

    /**
     * The touch listeners below consume events themselves and never call performClick, which this
     * lint check would otherwise flag.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onInitView(savedInstanceState: Bundle?) {
        // This must come before initMonitoring; otherwise viewModel is still null and none of the
        // state observers get attached.
        viewModel = SocketMsgModel.getInstance()

        // Records a screen-view analytics event. The non-null assertion throws if mContext has not
        // been set by this point.
        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen", "device_control_axis",
            "", requireActivity().localClassName, "", "", "")

        // No initViewDisplay call happens here. The controls keep their layout look until the
        // first observer fires, but releases stay silent because mDeviceState is still null.
        initMonitoring()

        /**轴移距离选择*/
        binding.rlDistance01.setOnClickListener {

            // Each of the three toggles sets the distance and restyles all three labels, so
            // exactly one label shows green with the selected shape.
            mCheckDistance = "0.1"

            binding.tvDistance01.setTextColor(resources.getColor(R.color.colorGreen))
            binding.tvDistance01.setBackgroundResource(R.drawable.axis_selected_shape)

            binding.tvDistance1.setTextColor(resources.getColor(R.color.colorTextGray))
            binding.tvDistance1.setBackgroundResource(R.drawable.axis_normal_shape)

            binding.tvDistance10.setTextColor(resources.getColor(R.color.colorTextGray))
            binding.tvDistance10.setBackgroundResource(R.drawable.axis_normal_shape)

        }

        binding.rlDistance1.setOnClickListener {
            mCheckDistance = "1"

            binding.tvDistance01.setTextColor(resources.getColor(R.color.colorTextGray))
            binding.tvDistance01.setBackgroundResource(R.drawable.axis_normal_shape)

            binding.tvDistance1.setTextColor(resources.getColor(R.color.colorGreen))
            binding.tvDistance1.setBackgroundResource(R.drawable.axis_selected_shape)

            binding.tvDistance10.setTextColor(resources.getColor(R.color.colorTextGray))
            binding.tvDistance10.setBackgroundResource(R.drawable.axis_normal_shape)
        }

        binding.rlDistance10.setOnClickListener {
            mCheckDistance = "10"

            binding.tvDistance01.setTextColor(resources.getColor(R.color.colorTextGray))
            binding.tvDistance01.setBackgroundResource(R.drawable.axis_normal_shape)

            binding.tvDistance1.setTextColor(resources.getColor(R.color.colorTextGray))
            binding.tvDistance1.setBackgroundResource(R.drawable.axis_normal_shape)

            binding.tvDistance10.setTextColor(resources.getColor(R.color.colorGreen))
            binding.tvDistance10.setBackgroundResource(R.drawable.axis_selected_shape)
        }

        /** X++ **/
        binding.llXIncrease.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {

                // Returning true on ACTION_DOWN claims the gesture for this view; without it the
                // later ACTION_UP would not be delivered to this listener.
                MotionEvent.ACTION_DOWN -> {
                    binding.rlAxis.setBackgroundResource(R.mipmap.x_add_pressed_icon)
                    true
                }

                // The command goes out on release, not on press, so one tap gives one step. For
                // example, with "0.1" selected this sends xAxis with "0.1".
                MotionEvent.ACTION_UP -> {

                    binding.rlAxis.setBackgroundResource(R.mipmap.axis_bg_shape)
                    // The same condition as in initViewDisplay is checked here. The gray state
                    // already disables the views, and a disabled view does not get its
                    // OnTouchListener called.
                    if (mDeviceState == "1" && mSelfInspectionState && mFeedState && mPrepareState) {
                        presenter?.deviceControl(mContext, "xAxis", mDeviceId, mCheckDistance)
                    }
                    true
                }

                // A cancelled gesture only restores the background and sends no move.
                MotionEvent.ACTION_CANCEL -> {
                    binding.rlAxis.setBackgroundResource(R.mipmap.axis_bg_shape)
                    true
                }

                else -> false
            }
        }

        /** X-- **/
        binding.llXReduce.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {

                MotionEvent.ACTION_DOWN -> {
                    binding.rlAxis.setBackgroundResource(R.mipmap.x_reduce_pressed_icon)
                    true
                }

                MotionEvent.ACTION_UP -> {

                    binding.rlAxis.setBackgroundResource(R.mipmap.axis_bg_shape)
                    // The sign is added as text. With "0.1" selected the distance sent is "-0.1".
                    if (mDeviceState == "1" && mSelfInspectionState && mFeedState && mPrepareState) {
                        presenter?.deviceControl(
                            mContext,
                            "xAxis",
                            mDeviceId,
                            "-$mCheckDistance"
                        )
                    }
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    binding.rlAxis.setBackgroundResource(R.mipmap.axis_bg_shape)
                    true
                }

                else -> false
            }
        }

        /** Y++ **/
        binding.llYIncrease.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {

                MotionEvent.ACTION_DOWN -> {
                    // X and Y buttons all paint the shared rlAxis pad with a direction-specific
                    // pressed image, and on release or cancel it goes back to axis_bg_shape.
                    binding.rlAxis.setBackgroundResource(R.mipmap.y_add_pressed_icon)
                    true
                }

                MotionEvent.ACTION_UP -> {

                    binding.rlAxis.setBackgroundResource(R.mipmap.axis_bg_shape)
                    if (mDeviceState == "1" && mSelfInspectionState && mFeedState && mPrepareState) {
                        presenter?.deviceControl(mContext, "yAxis", mDeviceId, mCheckDistance)
                    }
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    binding.rlAxis.setBackgroundResource(R.mipmap.axis_bg_shape)
                    true
                }

                else -> false
            }
        }

        /** Y-- **/
        binding.llYReduce.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {

                MotionEvent.ACTION_DOWN -> {
                    binding.rlAxis.setBackgroundResource(R.mipmap.y_reduce_pressed_icon)
                    true
                }

                MotionEvent.ACTION_UP -> {

                    binding.rlAxis.setBackgroundResource(R.mipmap.axis_bg_shape)
                    if (mDeviceState == "1" && mSelfInspectionState && mFeedState && mPrepareState) {
                        presenter?.deviceControl(
                            mContext,
                            "yAxis",
                            mDeviceId,
                            "-$mCheckDistance"
                        )
                    }
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    binding.rlAxis.setBackgroundResource(R.mipmap.axis_bg_shape)
                    true
                }

                else -> false
            }
        }

        /** Z++ **/
        binding.llZIncrease.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {

                MotionEvent.ACTION_DOWN -> {
                    // Z buttons change their own background instead of rlAxis, and restore the
                    // same icons that initBlueButton sets.
                    binding.llZIncrease.setBackgroundResource(R.mipmap.z_add_pressed_icon)
                    true
                }

                MotionEvent.ACTION_UP -> {

                    binding.llZIncrease.setBackgroundResource(R.mipmap.add_z_axis_icon)
                    if (mDeviceState == "1" && mSelfInspectionState && mFeedState && mPrepareState) {
                        presenter?.deviceControl(mContext, "zAxis", mDeviceId, mCheckDistance)
                    }
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    binding.llZIncrease.setBackgroundResource(R.mipmap.add_z_axis_icon)
                    true
                }

                else -> false
            }
        }

        /** Z-- **/
        binding.llZReduce.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {

                MotionEvent.ACTION_DOWN -> {
                    binding.llZReduce.setBackgroundResource(R.mipmap.z_reduce_pressed_icon)
                    true
                }

                MotionEvent.ACTION_UP -> {

                    binding.llZReduce.setBackgroundResource(R.mipmap.reduce_z_axis_icon)
                    if (mDeviceState == "1" && mSelfInspectionState && mFeedState && mPrepareState) {
                        presenter?.deviceControl(
                            mContext,
                            "zAxis",
                            mDeviceId,
                            "-$mCheckDistance"
                        )
                    }
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    binding.llZReduce.setBackgroundResource(R.mipmap.reduce_z_axis_icon)
                    true
                }

                else -> false
            }
        }

        /** 归零 **/
        binding.ivZeroing.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {

                MotionEvent.ACTION_DOWN -> {
                    binding.ivZeroing.setBackgroundResource(R.mipmap.axis_zero_pressed_icon)
                    true
                }

                MotionEvent.ACTION_UP -> {

                    binding.ivZeroing.setBackgroundResource(R.mipmap.axis_zero_icon)
                    if (mDeviceState == "1" && mSelfInspectionState && mFeedState && mPrepareState) {
                        // Zeroing always sends "1" and ignores the selected step distance.
                        presenter?.deviceControl(mContext, "toZero", mDeviceId, "1")
                    }
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    binding.ivZeroing.setBackgroundResource(R.mipmap.axis_zero_icon)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * desp：监听页面状态
     */
    private fun initMonitoring() {

        // The observers are bound to this fragment's lifecycle. Null or empty states are ignored,
        // so the last non-empty state stays in effect.
        viewModel?.deviceState()?.observe(this,
            Observer<String?>
            { deviceState ->
                if (!deviceState.isNullOrEmpty()) {
                    mDeviceState = deviceState
                    initViewDisplay()
                }
            })

        viewModel?.inspectionState?.observe(this,
            Observer<SelfInspectionBean?>
            { selfInspectionBean ->
                if (null != selfInspectionBean) {

                    // Items are scanned in order. The first "3" makes the result true and stops
                    // the scan; the first "0" or "1" makes it false and stops. Any other state is
                    // skipped, and an empty list leaves it true. For example, states "2","3","0"
                    // give true, while "2","1","3" give false.
                    var blnSelfInspectionState = true
                    for (i in 0 until selfInspectionBean.message.item.size) {

                        if (selfInspectionBean.message.item[i].state == "3") {
                            blnSelfInspectionState = true
                            break
                        }

                        if (selfInspectionBean.message.item[i].state == "0" ||
                            selfInspectionBean.message.item[i].state == "1"
                        ) {
                            blnSelfInspectionState = false
                            break
                        }
                    }

                    // Stored before the refresh, because initViewDisplay reads all four fields,
                    // not just the one that changed.
                    mSelfInspectionState = blnSelfInspectionState
                    initViewDisplay()
                }
            })

        // Same scan rule as the self-inspection observer, applied to the feed check items, with
        // the result written to mFeedState.
        viewModel?.chargeInOutBean?.observe(this,
            Observer<ChargeInOutBean?>
            { bean ->

                if (null != bean) {

                    var blnFeedState = true
                    for (i in 0 until bean.message.item.size) {

                        if (bean.message.item[i].state == "3") {
                            blnFeedState = true
                            break
                        }

                        if (bean.message.item[i].state == "0"
                            || bean.message.item[i].state == "1"
                        ) {
                            blnFeedState = false
                            break
                        }
                    }

                    mFeedState = blnFeedState
                    initViewDisplay()
                }
            })

        // Same scan rule again, applied to the prepare-print items, with the result written to
        // mPrepareState.
        viewModel?.preparePrintBean?.observe(this,
            Observer<PreparePrintBean?>
            { preparePrintBean ->
                if (null != preparePrintBean) {

                    var blnPrepareState = true
                    for (i in 0 until preparePrintBean.message.item.size) {

                        if (preparePrintBean.message.item[i].state == "3") {
                            blnPrepareState = true
                            break
                        }

                        if (preparePrintBean.message.item[i].state == "0" ||
                            preparePrintBean.message.item[i].state == "1"
                        ) {
                            blnPrepareState = false
                            break
                        }
                    }

                    mPrepareState = blnPrepareState
                    initViewDisplay()
                }
            })
    }

    /**
     * desp：页面显示
     */
    private fun initViewDisplay() {

        // All four must hold for the controls to be usable: device state "1" plus true results
        // from the self-inspection, feed and prepare checks.
        if (mDeviceState == "1" && mSelfInspectionState && mFeedState && mPrepareState) {
            initBlueButton()
        } else {
            initGrayButton()
        }
    }

    /**
     * Restores the same normal images that the release and cancel branches use, so a pad that was
     * pressed when the state changed is also reset.
     */
    private fun initBlueButton() {

        binding.rlAxis.setBackgroundResource(R.mipmap.axis_bg_shape)
        binding.llZIncrease.setBackgroundResource(R.mipmap.add_z_axis_icon)
        binding.llZReduce.setBackgroundResource(R.mipmap.reduce_z_axis_icon)
        binding.ivZeroing.setBackgroundResource(R.mipmap.axis_zero_icon)

        // Re-enabling the views lets their touch listeners receive events again.
        binding.llXIncrease.isEnabled = true
        binding.llXReduce.isEnabled = true
        binding.llYIncrease.isEnabled = true
        binding.llYReduce.isEnabled = true
        binding.llZIncrease.isEnabled = true
        binding.llZReduce.isEnabled = true
        binding.ivZeroing.isEnabled = true
    }

    private fun initGrayButton() {

        // Switches the pad, both Z buttons and the zero button to their forbidden images. X and Y
        // have no separate images; they share rlAxis.
        binding.rlAxis.setBackgroundResource(R.mipmap.axis_bg_forbidden_shape)
        binding.llZIncrease.setBackgroundResource(R.mipmap.add_z_axis_forbidden_icon)
        binding.llZReduce.setBackgroundResource(R.mipmap.reduce_z_axis_forbidden_icon)
        binding.ivZeroing.setBackgroundResource(R.mipmap.axis_zero_forbidden_icon)

        // With isEnabled false, the views' OnTouchListeners are not called, so no pressed image or
        // command comes from them until initBlueButton runs.
        binding.llXIncrease.isEnabled = false
        binding.llXReduce.isEnabled = false
        binding.llYIncrease.isEnabled = false
        binding.llYReduce.isEnabled = false
        binding.llZIncrease.isEnabled = false
        binding.llZReduce.isEnabled = false
        binding.ivZeroing.isEnabled = false
    }

}
