/*
 * Lets a user switch filament drying on and off for one device, set a drying time in whole hours
 * and pick a drying temperature from a grid. The time limits and temperature gears come from a
 * cached device record when one is found; otherwise the presenter requests device detail, and the
 * answer arrives in showDeviceDetail. Live state arrives through LiveData on the shared
 * SocketMsgModel: switch state, box temperature and humidity, and set and used times in seconds
 * that drive a local countdown. It also carries the reported temperature and two check lists whose
 * item states gate the switch. User actions go out as presenter calls, and the presenter answers
 * through dryOn, dryOff or showDryError.
 */
package com.zalbelia.flsunworld.device.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinFragment
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.FragmentDryConsumablesBinding
import com.zalbelia.flsunworld.device.bean.DeviceCacheBean
import com.zalbelia.flsunworld.device.bean.DeviceDetailBean
import com.zalbelia.flsunworld.device.fragment.adapter.TemperatureAdapter
import com.zalbelia.flsunworld.device.fragment.presenter.DryConsumablesPresenter
import com.zalbelia.flsunworld.device.fragment.view.DryConsumablesView
import com.zalbelia.flsunworld.device.utils.DeviceCacheUtils
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.utils.CommonItemDecoration
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.zalbelia.flsunworld.utils.keyboard.KeyBoardUtils
import com.github.iielse.switchbutton.SwitchView
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * mDeviceId is passed to every presenter call, so all commands and detail requests go to this one
 * device.
 */
class DryConsumablesFragment(private var mDeviceId: String) : BaseKotlinFragment<FragmentDryConsumablesBinding, DryConsumablesView, DryConsumablesPresenter>(), DryConsumablesView {

    private var viewModel: SocketMsgModel? = null
    private var mAdapter: TemperatureAdapter? = null

    private var mDeviceState: String? = null
    /**
     * The last accepted drying time in hours, kept as text. Rejected input and errors reset the
     * edit box to it, and dryOn starts the countdown from it. It stays "4" until the cache or
     * device detail supplies another value.
     */
    private var mDrySetTime: String = "4"
    /**
     * Together with mDryHighTime this forms an inclusive range of hours that the edit box accepts.
     */
    private var mDryLowTime: Int = 0
    private var mDryHighTime: Int = 24
    /**
     * Each flag stays true unless its latest check list holds an item with state "0" or "1". While
     * either flag is false, moving the switch sends no command, so only the switch itself changes.
     */
    private var mSelfInspectionState = true
    private var mPrepareState = true

    private var mTemperatureList: MutableList<DeviceCacheBean.DataBean.ModelParamBean.DryGearSetListBean> = ArrayList()
    private var countDownTimer: CountDownTimer? = null
    /**
     * Total drying time in seconds from the latest dryTimeSet value. The dryUsedTime observer
     * subtracts elapsed seconds from it to restart the countdown.
     */
    private var mTime = 0

    override fun initViewBinding(): FragmentDryConsumablesBinding {
        return FragmentDryConsumablesBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DryConsumablesPresenter {
        return DryConsumablesPresenter()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen",
                "device_control_dry", "", requireActivity().localClassName, "", "", "")
        // The view model must be set before initMonitoring runs, because every observer is
        // registered on it, and the dryOn observer dereferences it with !!.
        viewModel = SocketMsgModel.getInstance()
        initTemperatureAdapter()

        // initTemperatureAdapter runs first so mAdapter already exists when initMonitoring fills
        // the list from the cache and calls notifyDataSetChanged.
        initMonitoring()
        // The listener only sends commands. The shown switch and content state are set later by
        // the dryOn and dryOff callbacks and by the dryOn LiveData.
        binding.drySwitch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                if (mSelfInspectionState && mPrepareState) {
                    presenter?.dryOn(mContext, "dryOn", mDeviceId, "1")
                }
            }

            override fun toggleToOff(view: SwitchView) {
                if (mSelfInspectionState && mPrepareState) {
                    // Switching off uses the same "dryOn" key as switching on, with the value "0".
                    presenter?.dryOff(mContext, "dryOn", mDeviceId, "0")
                }
            }
        })

        binding.editTime.setOnFocusChangeListener { _, b ->
            if (!b) {
                KeyBoardUtils.closeKeybord(binding.editTime, mContext)
            }
        }

        // Returning true on every Done path consumes the action. Any other IME action returns
        // false, so default handling continues.
        binding.editTime.setOnEditorActionListener { _, i, _ ->
            return@setOnEditorActionListener if (i == EditorInfo.IME_ACTION_DONE) {
                KeyBoardUtils.closeKeybord(binding.editTime, mContext)
                binding.editTime.clearFocus()
                if (binding.editTime.text.toString().isNotEmpty()) {
                    val time = binding.editTime.text.toString().toInt()
                    // Example with limits 0 to 24: "6" calls setDryTime with 21600 seconds and the
                    // text "6". "30" fails this check, falls through, and the box is reset to
                    // mDrySetTime.
                    if (mDryLowTime <= time && time <= mDryHighTime) {
                        // "0" hours switches drying off instead of setting a time
                        if (binding.editTime.text.toString() == "0") {
                            presenter?.dryOff(mContext, "dryOn", mDeviceId, "0")
                            return@setOnEditorActionListener true
                        }
                        presenter?.setDryTime(mContext, "dryTimeSet", mDeviceId, binding.editTime.text.toString().toInt() * 3600, binding.editTime.text.toString())
                        return@setOnEditorActionListener true
                    }
                }
                // Reached when the input is empty or outside the range.
                binding.editTime.setText(mDrySetTime)
                return@setOnEditorActionListener true
            } else {
                false
            }
        }
    }

    private fun initTemperatureAdapter() {
        // Temperature gears are laid out three to a row.
        val manager = GridLayoutManager(mContext, 3)
        binding.rvTemperature.layoutManager = manager
        binding.rvTemperature.isNestedScrollingEnabled = false
        binding.rvTemperature.addItemDecoration(CommonItemDecoration(3, 60, false))
        mAdapter = TemperatureAdapter(R.layout.temperature_item_layout, mTemperatureList)
        binding.rvTemperature.adapter = mAdapter
        // A click selects exactly one gear. The clicked item is marked and its temperature is sent
        // to the device, every other item is cleared, and the whole list is then redrawn.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            mTemperatureList.let {
                for (i in 0 until mTemperatureList.size) {
                    if (i == position) {
                        mTemperatureList[i].mSelected = true
                        presenter?.setTemperature(mContext!!, mDeviceId, mTemperatureList[i].temperature)
                    } else {
                        mTemperatureList[i].mSelected = false
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }
        }

    }

    override fun showDeviceDetail(bean: DeviceDetailBean) {
        // Each field from device detail replaces the current value only when it is non-null;
        // otherwise the cached or default value stays.
        mDrySetTime = bean.data?.getModelControlParamByDeviceIdVo?.defaultDryingTime ?: mDrySetTime
        mDryLowTime = bean.data?.getModelControlParamByDeviceIdVo?.minimumDryingTime?.toInt() ?: mDryLowTime
        mDryHighTime = bean.data?.getModelControlParamByDeviceIdVo?.theHighestDryingTime ?: mDryHighTime
    }

    private fun initMonitoring() {
        // A deviceCache of -1 skips the cache lookup. The same request is made when no modelParam
        // is found under that index.
        if (DeviceCacheUtils.deviceCache != -1) {
            val modelParam = MmkvUtils.getDeviceCache()?.data?.get(DeviceCacheUtils.deviceCache)?.modelParam
            if (modelParam != null) {
                mDrySetTime = modelParam.defaultDryingTime ?: mDrySetTime
                mDryLowTime = modelParam.minimumDryingTime?.toDouble()?.toInt() ?: mDryLowTime
                mDryHighTime = modelParam.theHighestDryingTime?.toDouble()?.toInt() ?: mDryHighTime
                modelParam.dryGearSetList?.let {
                    mTemperatureList.addAll(it)
                }
                mAdapter?.notifyDataSetChanged()
            } else {
                presenter?.getDeviceDetail(mContext, mDeviceId)
            }
        } else {
            presenter?.getDeviceDetail(mContext, mDeviceId)
        }


        // Each observer is bound to this fragment's lifecycle, so callbacks stop when the fragment
        // is destroyed.
        viewModel?.deviceState()?.observe(this) { bean ->
            if (!bean.isNullOrEmpty()) {
                mDeviceState = bean
            }
        }
        viewModel!!.dryOn.observe(this) { bean ->
            if (!bean.isNullOrEmpty()) {
                // Only "0" and "1" change the switch and the content area. Any other non-empty
                // value is ignored.
                if (bean == "0") {
                    binding.drySwitch.toggleSwitch(false)
                    binding.llContent.visibility = View.GONE
                } else if (bean == "1") {
                    binding.drySwitch.toggleSwitch(true)
                    binding.llContent.visibility = View.VISIBLE
                }
            }
        }
        viewModel?.dryBoxTemperature?.observe(this) { bean ->
            bean?.let {
                binding.tvTemperature.text = StringUtil.subZeroAndDot(bean)
            }
        }

        viewModel?.dryBoxHumidity?.observe(this) { bean ->
            bean?.let {
                binding.tvHumidity.text = StringUtil.subZeroAndDot(bean)
            }
        }
        viewModel?.dryTimeSet?.observe(this) { bean ->
            bean?.let {
                if (bean.isNotEmpty()) {
                    //"设定时间"
                    if (bean.toInt() > 0) {
                        mTime = bean.toInt()
                        var time = bean.toDouble() / 3600
                        binding.editTime.setText(time.toInt().toString())
                        mDrySetTime = time.toInt().toString()
                        // The old timer is cancelled before startCountDown replaces the reference.
                        // Without this, it would keep ticking and overwrite usedTime.
                        countDownTimer?.cancel()
                        startCountDown(mTime)
                        countDownTimer?.start()

                    }
                }
            }
        }

        viewModel?.dryUsedTime?.observe(this) { bean ->
            bean?.let {
                // Used time only counts while the switch shows on. Example: mTime 14400 and used
                // "3600" restart the countdown from 10800 seconds, which shows as 3h:0m:0s.
                if (bean.isNotEmpty() && binding.drySwitch.isOpened) {
                    if (bean.toInt() > 0) {
                        var time = mTime - bean.toInt()
                        countDownTimer?.cancel()
                        startCountDown(time)
                        countDownTimer?.start()
                    }
                }
            }
        }

        viewModel?.dryTSet?.observe(this) { bean ->
            if (bean != null && bean.isNotEmpty()) {
                mTemperatureList.let {
                    for (i in 0 until mTemperatureList.size) {
                        // The reported temperature is compared with each gear's temperature after
                        // both pass through the same formatter. If nothing matches, every gear is
                        // cleared.
                        if (bean == StringUtil.subZeroAndDot(mTemperatureList[i].temperature)) {
                            mTemperatureList[i].mSelected = true
                        } else {
                            mTemperatureList[i].mSelected = false
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
        viewModel?.inspectionState?.observe(this) { bean ->
            bean?.let { selfInspectionBean ->
                mSelfInspectionState = true
                // One item with state "0" or "1" is enough to block, so the loop stops there. An
                // empty list leaves the flag true.
                for (i in 0 until selfInspectionBean.message.item.size) {
                    if (selfInspectionBean.message.item[i].state == "0" || selfInspectionBean.message.item[i].state == "1") {
                        mSelfInspectionState = false
                        break
                    }
                }
            }
        }
        viewModel?.preparePrintBean?.observe(this) { bean ->
            bean?.let { preparePrintBean ->
                mPrepareState = true
                for (i in 0 until preparePrintBean.message.item.size) {
                    if (preparePrintBean.message.item[i].state == "0" || preparePrintBean.message.item[i].state == "1") {
                        mPrepareState = false
                        break
                    }
                }
            }
        }
    }

    /**
     * Only builds the timer, ticking once a second; every caller starts it afterwards.
     */
    private fun startCountDown(time: Int) {
        countDownTimer = object : CountDownTimer(time.toLong() * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 9000000 ms left gives 2 hours, 30 minutes and 0 seconds, which is shown
                // as "2h:30m:0s".
                val hours = millisUntilFinished / (60 * 60 * 1000)
                val minutes = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000)
                val seconds = (millisUntilFinished % (60 * 1000)) / 1000
                val timePattern = if (hours > 0) {
                    "%dh:%dm:%ds"
                } else if (minutes > 0) {
                    "%dh:%dm:%ds"
                } else {
                    "%dh:%dm:%ds"
                }
                val value = String.format(timePattern, hours, minutes, seconds)
                binding.usedTime.text = value
            }

            override fun onFinish() {
                binding.usedTime.text = "0h0m0s"
            }
        }
    }

    /**
     * The dialog reports that drying has finished, using the hours currently in the edit box.
     * Touching outside does not close it; only its button does.
     */
    private fun initDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dryconsumables_dialog_layout) //设置dialog布局文件
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.getView<TextView>(R.id.content).text = getString(R.string.the_filament_drying_has_been_completed)
                        holder.getView<TextView>(R.id.get).text = getString(R.string.got_it)
                        holder.getView<TextView>(R.id.tv_userTime).text = getString(R.string.has_time) + binding.editTime.text + getString(R.string.h)
                        holder.getView<TextView>(R.id.get)
                                .setOnClickListener { dialog.dismiss() }
                    }
                })
                .setOutCancel(false)
                .setDimAmount(0.5f)
                .show(childFragmentManager)
    }

    /**
     * Called by the presenter after drying is switched on. It shows the content, resets the box to
     * mDrySetTime and starts a fresh countdown from that many hours: "4" gives 14400 seconds.
     */
    override fun dryOn() {
        binding.drySwitch.toggleSwitch(true)
        binding.llContent.visibility = View.VISIBLE
        binding.editTime.setText(mDrySetTime)
        countDownTimer?.cancel()
        startCountDown(mDrySetTime.toInt() * 3600)
        countDownTimer?.start()
        // The first gear is marked locally only; no setTemperature command is sent here.
        mTemperatureList.let {
            for (i in 0 until mTemperatureList.size) {
                if (i == 0) {
                    mTemperatureList[i].mSelected = true

                } else {
                    mTemperatureList[i].mSelected = false
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Stopping the timer leaves usedTime showing its last ticked value.
     */
    override fun dryOff() {
        binding.drySwitch.toggleSwitch(false)
        binding.llContent.visibility = View.GONE
        countDownTimer?.cancel()
    }

    /**
     * The timer is cancelled before the view is torn down, so no later tick writes to a released
     * binding.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * After a failed time request, the box goes back to the last accepted hours.
     */
    override fun showDryError() {
        binding.editTime.setText(mDrySetTime)
    }

    override fun showDryTime(value: String) {

    }

    /**
     * When the fragment is shown again with drying visible, the box is refreshed from the latest
     * dryTimeSet seconds, cut down to whole hours; for example "5400" shows "1". The countdown is
     * left as it is.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && binding.llContent.visibility == View.VISIBLE) {
            if (!viewModel?.dryTimeSet?.value.isNullOrEmpty()) {
                var time = viewModel?.dryTimeSet?.value!!.toDouble() / 3600
                binding.editTime.setText(time.toInt().toString())
            }
        }
    }

}
