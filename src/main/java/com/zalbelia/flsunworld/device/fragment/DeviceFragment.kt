/*
 * Runs the screen for one selected printer. It shows the online state, temperatures, filament,
 * LED, print progress and camera stream, and turns taps into DevicePresenter calls. setDeviceInfo
 * switches to a device, picks the offline, free or busy layout, and then loads limits and feature
 * configuration either from the MMKV cache or from the presenter, whose replies come back through
 * the DeviceView overrides. Live values come from the shared SocketMsgModel LiveData observed in
 * initDataMonitoring, and the print observers are added the first time the device is busy.
 * mDeviceStatus ('0', '1', '2'), the per-popup dialog fields and mHandler's numbered messages are
 * the state these paths share, and the camera runs through WebRtcSocket with a 45-second start
 * timeout.
 */
package com.zalbelia.flsunworld.device.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinFragment
import com.zalbelia.flsunworld.bean.EventLanguageBean
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.common.video.utils.OrientationUtils
import com.zalbelia.flsunworld.databinding.FragmentDeviceBinding
import com.zalbelia.flsunworld.device.DeviceAbnormalUtils
import com.zalbelia.flsunworld.device.DeviceControlStatus
import com.zalbelia.flsunworld.device.activity.CloudFilesActivity
import com.zalbelia.flsunworld.device.activity.DeviceSettingActivity
import com.zalbelia.flsunworld.device.activity.FullScreenActivity
import com.zalbelia.flsunworld.device.activity.LocalFileActivity
import com.zalbelia.flsunworld.device.adapter.DevicePrePareAdapter
import com.zalbelia.flsunworld.device.adapter.InspectionAdapter
import com.zalbelia.flsunworld.device.bean.DeviceCacheBean
import com.zalbelia.flsunworld.device.bean.DeviceConfigurationBean
import com.zalbelia.flsunworld.device.bean.DeviceDetailBean
import com.zalbelia.flsunworld.device.bean.state.PreparePrintBean
import com.zalbelia.flsunworld.device.bean.state.SelfInspectionBean
import com.zalbelia.flsunworld.device.fragment.presenter.DevicePresenter
import com.zalbelia.flsunworld.device.fragment.view.DeviceView
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.socket.WebRtcSocket
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.ToastUtils
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.zalbelia.flsunworld.utils.glide.GlideUtils
import com.zalbelia.flsunworld.utils.keyboard.KeyBoardUtils
import com.zalbelia.flsunworld.utils.time.PrintTimeUtils
import com.zalbelia.flsunworld.view.seekbar.SignSeekBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.webrtc.RendererCommon

/**
 * Acts both as the screen and as the DeviceView that its own DevicePresenter reports into.
 * Temperature limits, feature configuration, cached control data and temperature confirmations
 * arrive through the override methods further down, not as return values of the presenter calls.
 */
class DeviceFragment : BaseKotlinFragment<FragmentDeviceBinding, DeviceView, DevicePresenter>(), DeviceView {
    /**
     * Id of the shown device, written by setDeviceInfo. Most taps check that it is non-empty
     * before calling the presenter, and it is the deviceId extra for every activity this screen
     * starts.
     */
    var mDeviceId: String? = null

    /**
     * '0' offline, '1' free, '2' busy, written by setDeviceInfo and the deviceState observer; the
     * offline observer sets '0' when it receives an empty value. Click handlers compare against
     * these exact strings, and the file and control buttons also treat an empty status as offline.
     */
    private var mDeviceStatus: String? = null
    private var mDeviceName: String? = null
    /**
     * Copy of mDeviceId taken when the settings screen is opened; a rename coming back in
     * onActivityResult is reported to the host under this id rather than under the current
     * mDeviceId.
     */
    private var mTemporaryId: String? = null

    /**
     * Request code used by both the settings and the full-screen activities, so onActivityResult
     * tells their replies apart only by resultCode (2, 3 or 10).
     */
    private val DEVICE_SETTING_CODE = 2


    /**
     * Shared SocketMsgModel, fetched in onInitView just before initDataMonitoring, which depends
     * on it; until then each viewModel?. call does nothing.
     */
    private var viewModel: SocketMsgModel? = null


    private var mPrintTimeState = true

    /**
     * Last value from the ledLight observer, '' when that observer got an empty value. The LED
     * button sends 1 when this is null, empty or '0', and sends 0 for any other value.
     */
    private var mLedState: String? = null
    /**
     * Whether the model's configuration lists the video and ledLight features. Both start true and
     * are recomputed by deviceConfiguration and initDeviceControl; the camera observer uses mVideo
     * to choose between the play button and the no-camera text.
     */
    private var mVideo = true
    private var mLed = true

    /**
     * Last confirmed nozzle and bed targets as display text. They are written by the nozzleTSet
     * and hotBedTSet observers and by showTemperature and showHotBedTemperature on success, and
     * are put back into the fields whenever input is rejected, blank or abandoned by touching
     * outside.
     */
    private var mEditInjector: String? = null
    private var mEditHotBed: String? = null

    /**
     * Set from the 'material' feature identifier; it only decides whether the filament block in
     * the header is visible.
     */
    private var mMaterial = false

    /**
     * Filament percentage truncated to an int by the material observer ('8.6' gives 8). The dryOn
     * observer reuses it, so any value of 10 or less keeps the text in the busy colour whatever
     * the dry state is.
     */
    private var mMaterialUsed = 0
    /**
     * Set by the dryOn observer. For a filament value above 10, the material observer uses it to
     * pick green (drying on) or black (drying off).
     */
    private var mDryOn = false

    /**
     * False only between a play tap and either message 5 (stream started) or a reset. The
     * 45-second countdown resets the player with a toast only if it is still false when it ends.
     */
    private var mVideoPlayStatus = false

    /**
     * Rows for the inspection and preparation lists. Their observers refill these lists in place
     * with clear and addAll and then notify the adapter that was given the list.
     */
    private val mSelfInspectionData = ArrayList<SelfInspectionBean.MessageBean.ItemBean>()
    private val mPrepareData = ArrayList<PreparePrintBean.MessageBean.ItemBean>()
    private var mInspectionAdapter: InspectionAdapter? = null

    /**
     * Lets intBusy register the print observers only on the first busy state; calling observe
     * again would attach a second set of observers to the same LiveData.
     */
    private var mBusyFirst = true
    private var mPrepareAdapter: DevicePrePareAdapter? = null
    private var mHotBed = false
    private var mInject = false

    /**
     * Inclusive ranges accepted for typed targets, with defaults 0-300 for the nozzle and 0-110
     * for the bed, until showDeviceDetail or initDeviceControl replace them with model values.
     * With the defaults, a typed 300 is sent while 301 restores the old text and shows the maximum
     * toast.
     */
    private var mInjectPresetLow = 0
    private var mInjectPresetHigh = 300
    private var mHotBedPresetLow = 0
    private var mHotBeadPresetHigh = 110
    private var mInjectSet = false
    private var mHotBedSet = false

    /**
     * False while a filament load or unload item reports state '0' or '1'. Speed, pause and cancel
     * taps are ignored in that time and their icons are drawn at half alpha.
     */
    private var mFeedState = true
    /**
     * Set by closePlay and read when message 6 runs; it decides whether resetVideo shows the
     * no_url toast.
     */
    private var mPlayErrorHint = true

    /**
     * Model name passed as printName or deviceName to the settings, cloud file and local file
     * activities.
     */
    private var mPrinterModelName: String? = null

    private var orientationUtils: OrientationUtils? = null

    private var mPrintSurplusTime: String? = null
    private var mPrintUseTime: String? = null
    private var mPrintState: String? = null
    private var mVideoUrl: String = ""

    internal val CLICK_DELAY: Long = 600
    /**
     * Lower and upper print speed multiplier, 10 and 200 by default, replaced by the cached
     * modelParam values in initDeviceControl.
     */
    internal var mMinimumSpeed = 10
    internal var mHighSpeed = 200

    private var isPause = false
    private var isPlay = false
    private var mGsyPlayState = false

    /**
     * Calls up to whatever registered through setOnMsgListener: a rename or deletion from the
     * settings screen, a drawer tap, a pull-to-refresh, and an unbind for a device other than the
     * current board.
     */
    interface SendMsgListener {
        fun deleteDevice(deviceId: String)
        fun showName(deviceId: String, name: String)
        fun onClick()
        fun unbindOtherDevice(deviceBoardId: String)
        fun unbindDevice(device: String)
        fun refresh()
    }

    private var isDestory = false

    /**
     * Null until setOnMsgListener is called; every call site uses ?., so events are dropped while
     * nothing is registered.
     */
    var mSendMsgListener: SendMsgListener? = null

    override fun initViewBinding(): FragmentDeviceBinding {
        return FragmentDeviceBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DevicePresenter {
        return DevicePresenter()
    }

    /**
     * Registers the WebRTC play listener before building the UI, then fetches the view model and
     * attaches the LiveData observers; initDataMonitoring needs viewModel, so it must come after
     * getInstance. beginPlay hides the spinner 1.5 s later through message 5. closePlay stores its
     * flag before posting message 6, so the handler reads the new value.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        WebRtcSocket.setConfig(mContext!!)
        WebRtcSocket.setPlayListener(object : WebRtcSocket.PlayListener {
            override fun beginPlay() {
                mHandler.sendEmptyMessageDelayed(5, 1500)
            }

            override fun closePlay(mBoolean: Boolean) {
                mPlayErrorHint = mBoolean
                mHandler.sendEmptyMessage(6)
            }
        })
        initUI()
        viewModel = SocketMsgModel.getInstance()
        initDataMonitoring()
        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen", "device", "",requireActivity().localClassName , "", "","")
    }

    /**
     * Queues message 3 seven seconds out. That message clears mJump and copies the device's
     * reported multiplier back into the seek bar, so device speed values are held off for that
     * window after a speed is sent.
     */
    private fun setDelayed() {
        mHandler.sendEmptyMessageDelayed(3, 7000)
    }


    /**
     * Wires every control on the screen. No listener reads device state at setup time; each one
     * checks mDeviceStatus, mDeviceId, mFeedState or mClickSetting when it is tapped.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initUI() {
        // The renderer is initialised with the shared EGL context from WebRtcSocket before
        // setDeviceBoard later hands it the stream. Aspect-fit scaling keeps the whole camera
        // frame visible inside the player area.
        binding.localVideoView.init(WebRtcSocket.getEglBase().eglBaseContext, null)
        binding.localVideoView.setMirror(false)
        binding.localVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        binding.localVideoView.setKeepScreenOn(true)
        binding.localVideoView.setZOrderMediaOverlay(true)
        binding.localVideoView.setEnableHardwareScaler(true)

        binding.smartDevice.setEnableLoadMore(false)
        // finishRefresh runs at once, so the spinner only flashes. A refresh stops any running
        // stream without a toast and leaves the actual reload to the host.
        binding.smartDevice.setOnRefreshListener {
            binding.smartDevice.finishRefresh()
            resetVideo(false)
            mSendMsgListener?.refresh()
        }

        binding.devicehead.ivDrawer.setOnClickListener {
            mSendMsgListener?.onClick()
            // Message 4 reloads the device cache three seconds after the drawer button is tapped.
            mHandler.sendEmptyMessageDelayed(4, 3000)
        }

        // Toggle the camera stream
        binding.ivPlay.setOnClickListener {
            AnalysisUtils.setAnalysis(mContext!!, "AppClick", "device", "",requireActivity().localClassName , "", "IMAGE","_play_video")
            // Streaming is only offered while the device is free or busy; any other status opens
            // the presenter's offline dialog.
            if (mDeviceStatus == "1" || mDeviceStatus == "2") {
                // The tap's meaning comes from the icon: the current drawable's constant state is
                // compared with a freshly loaded video_play_icon. Any code that changes ivPlay's
                // image therefore also changes what the next tap does.
                if (binding.ivPlay.drawable.current.constantState == mContext?.resources?.getDrawable(R.drawable.video_play_icon)?.constantState) {
                    binding.loading.visibility = View.VISIBLE
                    binding.ivCover.visibility = View.GONE
                    binding.ivPlay.setImageResource(R.drawable.video_pause_icon)
                    binding.ivPlay.visibility = View.GONE
                    // mVideoPlayStatus false marks the wait for the stream. The countdown is
                    // created on the first play and restarted on every play, so if neither message
                    // 5 nor a reset arrives within 45 s the timer resets the player with a toast.
                    mVideoPlayStatus = false
                    if (videoPlayDownTimer == null) {
                        startVideoCountDown()
                    }
                    videoPlayDownTimer?.cancel()
                    videoPlayDownTimer?.start()

                    // The stream is addressed by the device board id stored in MMKV, not by
                    // mDeviceId.
                    val deviceBoardId = MmkvUtils.getDeviceBoardId()
                    WebRtcSocket.setDeviceBoard(deviceBoardId, binding.localVideoView)
                    WebRtcSocket.connect()
                } else {
                    // Stopping marks the wait as over before cancelling the countdown, so a timer
                    // that still finishes does nothing, and then disconnects the RTC session.
                    mVideoPlayStatus = true
                    videoPlayDownTimer?.cancel()
                    binding.loading.visibility = View.GONE
                    binding.ivCover.visibility = View.VISIBLE
                    binding.ivPlay.setImageResource(R.drawable.video_play_icon)
                    binding.ivPlay.visibility = View.VISIBLE
                    binding.fullscreen.visibility = View.GONE
                    WebRtcSocket.disConnectRtc()
                }
            } else {
                presenter?.initOfflineDialog(mContext, childFragmentManager)
            }
        }


        binding.fullscreen.setOnClickListener {
            // The led extra tells the full-screen activity whether the LED button is shown here
            // ('1') or hidden ('0'). The play and full-screen buttons are hidden 1.5 s after the
            // launch; the reply comes back under DEVICE_SETTING_CODE with result 10.
            if (!mDeviceId.isNullOrEmpty()) {
                val intent = Intent(mContext, FullScreenActivity::class.java)
                intent.putExtra("deviceId", mDeviceId)
                intent.putExtra("led", if (binding.led.visibility == View.GONE) "0" else "1")
                startActivityForResult(intent, DEVICE_SETTING_CODE)
                mHandler.postDelayed(
                    {
                        binding.ivPlay.visibility = View.GONE
                        binding.fullscreen.visibility = View.GONE
                    }, 1500
                )
            }
        }
        // Show the player controls for a few seconds while the stream is running
        binding.rlPlayer.setOnClickListener {
            // A running stream is recognised by no no-camera text, no play button and no spinner.
            // After 3 s the controls hide again only if the icon still shows pause, so a stop tap
            // in between keeps the play button on screen.
            if (binding.tvCamera.visibility == View.GONE && binding.ivPlay.visibility == View.GONE && binding.loading.visibility == View.GONE) {
                binding.fullscreen.visibility = View.VISIBLE
                binding.ivPlay.visibility = View.VISIBLE
                binding.ivPlay.setImageResource(R.drawable.video_pause_icon)
                mHandler.postDelayed({
                    if (binding.ivPlay.drawable.current.constantState == mContext?.resources?.getDrawable(R.drawable.video_pause_icon)?.constantState) {
                        binding.ivPlay.visibility = View.GONE
                        binding.fullscreen.visibility = View.GONE
                    }
                }, 3000)
            }
        }

        binding.devicehead.ivSetting.setOnClickListener {
            AnalysisUtils.setAnalysis(mContext!!, "AppClick", "device", "",requireActivity().localClassName , "", "IMAGE","_device_setting")
            // mClickSetting is false while a firmware update is shown, so the settings screen
            // cannot be opened then. The cache reload below runs on every tap, whether or not the
            // screen opened.
            if (mClickSetting) {
                mTemporaryId = mDeviceId
                val intent = Intent(mContext, DeviceSettingActivity::class.java)
                intent.putExtra("deviceName", mDeviceName)
                intent.putExtra("deviceId", mDeviceId)
                intent.putExtra("printName", mPrinterModelName)
                startActivityForResult(intent, DEVICE_SETTING_CODE)
            }

            presenter?.getDeviceCache(mContext!!)

        }
        binding.llCloudFile.setOnClickListener {
            AnalysisUtils.setAnalysis(mContext!!, "AppClick", "device", "",requireActivity().localClassName , "", "LinearLayout","_cloud_file")
            if (!mDeviceId.isNullOrEmpty()) {
                // An offline status '0' or an empty status opens the offline dialog; otherwise the
                // cloud file screen opens for this device.
                if (mDeviceStatus.equals("0") || mDeviceStatus.equals("")) {
                    presenter?.initOfflineDialog(mContext, childFragmentManager)
                } else {
                    val intent = Intent(mContext, CloudFilesActivity::class.java)
                    intent.putExtra("deviceId", mDeviceId)
                    intent.putExtra("deviceName", mPrinterModelName)
                    startActivity(intent)
                }
            }
        }
        binding.llLocalFile.setOnClickListener {
            AnalysisUtils.setAnalysis(mContext!!, "AppClick", "device", "",requireActivity().localClassName , "", "LinearLayout","_local_file")
            if (!mDeviceId.isNullOrEmpty()) {
                if (mDeviceStatus.equals("0") || mDeviceStatus.equals("")) {
                    presenter?.initOfflineDialog(mContext, childFragmentManager)
                } else {
                    // The model's local file list is cleared first, and message 0 opens
                    // LocalFileActivity 500 ms later.
                    viewModel?.clearLocalFile()
                    mHandler.sendEmptyMessageDelayed(0, 500)
                }
            }
        }

        // Touching outside the inputs closes the keyboard and restores the shown set temperatures
        binding.views.setOnTouchListener { v, event ->
            KeyBoardUtils.closeKeybord(binding.temperature.editHotBed, mContext)
            // Only a focused field is reset, to its last confirmed target, so a half-typed value
            // is dropped. Returning false leaves the touch event unconsumed.
            if (binding.temperature.editInjector.hasFocus()) {
                binding.temperature.editInjector.setText(mEditInjector)
            }
            if (binding.temperature.editHotBed.hasFocus()) {
                binding.temperature.editHotBed.setText(mEditHotBed)
            }
            binding.temperature.editInjector.clearFocus()
            binding.temperature.editHotBed.clearFocus()
            false
        }
        binding.print.rlSpeed.setOnClickListener {
            // Ignored while filament is loading. The dialog is kept in mSpeedDialog so that
            // initOffline and intFree can dismiss it.
            if (mFeedState) {
                mSpeedDialog = NiceDialog.init().setLayoutId(R.layout.double_speed_dialog_layout)
                    .setConvertListener(PrintSpeedDialogConvertListener(this@DeviceFragment))
                    .setOutCancel(true)
                    .setDimAmount(0.5f).setGravity(Gravity.BOTTOM)
                    .show(childFragmentManager)
            }
        }
        // Pause or resume printing
        binding.print.rlPause.setOnClickListener {
            if (!mDeviceId.isNullOrEmpty() && mFeedState) {
                // Print state '3' resumes at once; '1' goes through the presenter's pause
                // confirmation; any other state, such as '7', does nothing.
                if (mPrintState == "3") {
                    presenter?.resumePrinting(mContext!!, mDeviceId!!)
                } else if (mPrintState == "1") {
                    presenter?.initPause(mContext, childFragmentManager, mDeviceId!!)
                }
            }
        }
        binding.print.rlCancel.setOnClickListener {
            if (!mDeviceId.isNullOrEmpty() && mFeedState) {
                // Cancelling always goes through the presenter's confirmation dialog and is
                // ignored while filament is loading.
                mDeviceId?.let { it1 -> presenter?.initCancel(mContext, childFragmentManager, it1) }
            }
        }
        binding.led.setOnClickListener {
            if (mDeviceStatus == "1" || mDeviceStatus == "2") {
                // The new value is the opposite of the stored one: '0', empty or null sends 1, and
                // any other stored value sends 0. The icon changes only when the ledLight observer
                // receives the device's new state.
                if (!mLedState.isNullOrEmpty()) {
                    if (mLedState == "0") {
                        presenter?.setDeviceControl(mContext, "ledLight", mDeviceId, 1)
                    } else {
                        presenter?.setDeviceControl(mContext, "ledLight", mDeviceId, 0)
                    }
                } else {
                    presenter?.setDeviceControl(mContext, "ledLight", mDeviceId, 1)

                }
            } else {
                presenter?.initOfflineDialog(mContext, childFragmentManager)
            }
        }

        binding.tvControl.setOnClickListener {
            // StringUtil.isFastClick gates repeated taps. Strings are re-localised before any
            // dialog is built, and the control dialog is shown only while the fragment is
            // attached, since it goes through childFragmentManager. The cache reload runs whether
            // or not a dialog opened.
            if (StringUtil.isFastClick()) {
                AnalysisUtils.setAnalysis(mContext!!, "AppClick", "device", "",requireActivity().localClassName , "", "TEXT","_controll")
                internationalization()
                if (mDeviceStatus.equals("0") || mDeviceStatus.equals("")) {
                    presenter?.initOfflineDialog(mContext, childFragmentManager)
                } else {
                    if (!mDeviceId.isNullOrEmpty() && activity != null && isAdded) {
                        mControlDialog =
                            ControlDialogFragment(mDeviceId)
                        mControlDialog!!.setTemperatureListener(TemperatureDialogListener(this@DeviceFragment))
                        mControlDialog!!.show(childFragmentManager, "controlDialogFragment")
                    }
                }
                presenter?.getDeviceCache(mContext!!)
            }
        }


        // Nozzle target temperature entered with the keyboard
        binding.temperature.editInjector.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The text is checked inclusively against mInjectPresetLow and mInjectPresetHigh.
                // With limits 0 and 300, '250' is sent through setPresetTemperature, while '320'
                // restores mEditInjector and shows the maximum toast. mEditInjector changes only
                // when showTemperature later reports success, and a blank field simply gets the
                // previous target back.
                if (!binding.temperature.editInjector.getText().toString().isBlank()) {
                    if (mInjectPresetLow <= binding.temperature.editInjector.getText().toString()
                            .toInt() && binding.temperature.editInjector.getText().toString()
                            .toInt() <= mInjectPresetHigh
                    ) {
                        presenter?.setPresetTemperature(
                            mContext, mDeviceId, binding.temperature.editInjector.getText().toString()
                        )
                    } else {
                        binding.temperature.editInjector.setText(mEditInjector)
                        ToastUtils.showCusTomInjectToast(mContext, mContext?.resources?.getString(R.string.nozzle_maximum_temperature), mInjectPresetHigh.toString())
                    }
                } else {
                    binding.temperature.editInjector.setText(mEditInjector)
                }
                binding.temperature.editInjector.clearFocus()
                KeyBoardUtils.closeKeybord(binding.temperature.editInjector, mContext)
                // Returning true marks DONE as handled, after focus and the keyboard are cleared;
                // any other IME action returns false and keeps its default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Hot bed target temperature entered with the keyboard
        binding.temperature.editHotBed.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Same flow as the nozzle field, checked against mHotBedPresetLow and
                // mHotBeadPresetHigh: with the default 0-110, '60' goes to setHotBedTemperature,
                // while '120' restores mEditHotBed and shows the bed maximum toast.
                if (!binding.temperature.editHotBed.getText().toString().isBlank()) {
                    if (mHotBedPresetLow <= binding.temperature.editHotBed.getText().toString()
                            .toInt() && binding.temperature.editHotBed.getText().toString()
                            .toInt() <= mHotBeadPresetHigh
                    ) {
                        presenter?.setHotBedTemperature(
                            mContext, mDeviceId, binding.temperature.editHotBed.getText().toString()
                        )
                    } else {
                        binding.temperature.editHotBed.setText(mEditHotBed)
                        ToastUtils.showCusTomInjectToast(mContext, mContext?.resources?.getString(R.string.auto_bed_maximum_temperature), mHotBeadPresetHigh.toString())
                    }
                } else {
                    binding.temperature.editHotBed.setText(mEditHotBed)
                }
                binding.temperature.editHotBed.clearFocus()
                KeyBoardUtils.closeKeybord(binding.temperature.editHotBed, mContext)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Gaining focus empties the field so a new number can be typed; the previous target stays
        // in mEditInjector or mEditHotBed for restoring.
        binding.temperature.editInjector.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) binding.temperature.editInjector.getText().clear() }
        binding.temperature.editHotBed.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) binding.temperature.editHotBed.getText().clear() }


        // Setting a listener makes these panels clickable, so taps on their area are consumed; the
        // listeners themselves do nothing.
        binding.inspection.llInspection.setOnClickListener {
        }
        binding.prepare.llPrepare.setOnClickListener {
        }
    }


    /**
     * Public entry point for switching devices. It stores identity, resets the video, applies the
     * layout for the status and requests the temperature limits. A cached configuration with a
     * stored printer model id is applied directly and returns early; otherwise getControl and
     * getSpeedControl are requested, and their replies arrive in deviceConfiguration and
     * speedConfiguration.
     */
    @SuppressLint("SetTextI18n")
    fun setDeviceInfo(deviceId: String?, deviceName: String?, printerModelName: String?, deviceStatus: String?) {
        mDeviceId = deviceId
        mDeviceName = deviceName
        mPrinterModelName = printerModelName

        binding.devicehead.deviceName.text = mDeviceName


        mDeviceStatus = deviceStatus
        // Runs before the status branch so that a stream from the previously shown device is
        // disconnected and the player is idle.
        resetVideo(false)

        // Any status other than '1' or '2', null included, gets the offline layout; the two online
        // states also send updateOffline('0') to the model.
        when {
            mDeviceStatus == "1" -> {
                intFree()
                viewModel?.updateOffline("0")
            }
            mDeviceStatus == "2" -> {
                intBusy()
                viewModel?.updateOffline("0")
            }
            else -> {
                initOffline()
            }
        }

        // Both progress panels are hidden on every switch; the inspection and preparation
        // observers show them again when an item reports a running step.
        binding.inspection.llInspection.visibility = View.GONE
        binding.prepare.llPrepare.visibility = View.GONE

        presenter?.getDeviceDetail(mContext, mDeviceId)



        // On this path initDeviceControl itself falls back to getControl when the cache has no
        // entry for the model, but getSpeedControl is not requested, so the speed button keeps
        // whatever the cache's 'seven' list set or its previous state.
        if (MmkvUtils.getDeviceCache() != null) {
            val printerModelId = MmkvUtils.getPrinterModelId()
            if (!printerModelId.isNullOrEmpty()) {
                initDeviceControl(MmkvUtils.getDeviceCache(), printerModelId)
                return
            }

        }
        presenter?.getControl(mContext, mDeviceId)
        presenter?.getSpeedControl(mContext, mDeviceId)
    }

    /**
     * Offline layout: dashes in the readouts and targets, disabled temperature fields, a greyed
     * control button, the file row shown, both progress panels hidden, and any open control or
     * speed dialog dismissed. Called from setDeviceInfo and from the deviceState observer on '0'.
     */
    @SuppressLint("SetTextI18n")
    private fun initOffline() {
        binding.devicehead.tvOnlineStatus.text = getString(R.string.offline)
        binding.devicehead.tvOnlineStatus.setTextColor(resources.getColor(R.color.colorTextGray))
        binding.devicehead.ivOnlineStatus.setBackgroundResource(R.drawable.device_status_offline_shape)
        binding.print.llPrinting.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE

        binding.devicehead.tvProgress.text = "--"
        binding.devicehead.materialProgressBar.setBackgroundResource(R.mipmap.consumables_uncheck_icon)
        binding.devicehead.tvProgress.setTextColor(resources.getColor(R.color.colorBlack))
        setControlStyle(false)

        binding.temperature.tvInjector.text = "--"
        binding.temperature.tvHotbed.text = "--"

        // The targets read '--' here, but '- -' when the model sends an empty set value.
        binding.temperature.editInjector.setText("--")
        binding.temperature.editHotBed.setText("--")

        binding.temperature.editInjector.setEnabled(false)
        binding.temperature.editHotBed.setEnabled(false)
        binding.llFile.visibility = View.VISIBLE

        binding.inspection.llInspection.visibility = View.GONE
        binding.prepare.llPrepare.visibility = View.GONE

        // The isAdded checks make sure dismiss is only called on dialogs that are currently
        // attached.
        if (mControlDialog != null) {
            if (mControlDialog!!.isAdded) {
                mControlDialog!!.dismiss()
            }
        }
        viewModel?.initDeviceOffline()

        if (mSpeedDialog != null) {
            if (mSpeedDialog!!.isAdded) {
                mSpeedDialog!!.dismiss()
            }
        }
    }

    /**
     * Free layout: the control button and temperature fields enabled, the print panel hidden, the
     * file row shown, and an open speed dialog dismissed together with the hidden print panel.
     * Pull-to-refresh is not changed here.
     */
    private fun intFree() {

        binding.devicehead.tvOnlineStatus.text = getString(R.string.free)
        binding.devicehead.tvOnlineStatus.setTextColor(resources.getColor(R.color.colorGreen))
        binding.devicehead.ivOnlineStatus.setBackgroundResource(R.drawable.device_status_free_shape)
        binding.print.llPrinting.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        setControlStyle(true)
        binding.temperature.editInjector.setEnabled(true)
        binding.temperature.editHotBed.setEnabled(true)
        binding.llFile.visibility = View.VISIBLE
        if (mSpeedDialog != null) {
            if (mSpeedDialog!!.isAdded) {
                mSpeedDialog!!.dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun intBusy() {
        binding.llFile.visibility = View.GONE
        binding.devicehead.tvOnlineStatus.text = getString(R.string.busy)
        binding.devicehead.tvOnlineStatus.setTextColor(resources.getColor(R.color.color_device_busy_f78936))
        binding.devicehead.ivOnlineStatus.setBackgroundResource(R.drawable.device_status_shape)
        binding.emptyView.visibility = View.GONE
        setControlStyle(true)
        binding.temperature.editInjector.setEnabled(true)
        binding.temperature.editHotBed.setEnabled(true)
        binding.smartDevice.setEnableRefresh(false)
        if (mBusyFirst) {
            initDeviceMonitoring()
            mBusyFirst = false
        }

        // The current task is requested from the presenter only while the model holds no G-code
        // cover.
        if (viewModel?.gcodeCover?.value.isNullOrEmpty()) {
            presenter?.getTask(mContext, mDeviceId)
        }
    }

    /**
     * Attaches one observer per SocketMsgModel LiveData, with this fragment as lifecycle owner, so
     * values are delivered on the main thread while the fragment is active. It runs once, from
     * onInitView.
     */
    private fun initDataMonitoring() {
        // Device state: 0 offline, 1 free, 2 busy
        viewModel?.deviceState()?.observe(
            this
        ) {
            // Empty values are ignored. Any non-empty value is stored in mDeviceStatus, but only
            // '0', '1' and '2' change the layout; '0' also stops the video without a toast.
            if (!it.isNullOrEmpty()) {
                mDeviceStatus = it
                when (it) {
                    "0" -> {
                        mDeviceStatus = "0"
                        initOffline()
                        resetVideo(false)
                    }
                    "1" -> {
                        mDeviceStatus = "1"
                        intFree()
                        viewModel?.updateOffline("0")
                    }
                    "2" -> {
                        mDeviceStatus = "2"
                        intBusy()
                        viewModel?.updateOffline("0")
                    }
                }
            }
        }
        viewModel?.offline?.observe(this) {
            if (!it.isNullOrEmpty()) {
                // '1' marks the device offline in the model and calls
                // MqttAndroidClientUtils.setDeviceId with the board id and false. The dialog
                // appears only if this screen still thought the device was online and
                // DeviceControlStatus.offlineStatus was already true. Otherwise the flag is only
                // set to true, so the dialog appears from the next such drop on. An empty value
                // sets mDeviceStatus to '0' without touching the layout.
                if (it == "1") {
                    viewModel?.updateDeviceState("0")
                    MqttAndroidClientUtils.setDeviceId(MmkvUtils.getDeviceBoardId(), false)
                    if (mDeviceStatus == "1" || mDeviceStatus == "2") {
                        if (DeviceControlStatus.offlineStatus) {
                            presenter?.initOfflineDialog(mContext, childFragmentManager)
                            DeviceControlStatus.offlineStatus = true
                        } else {
                            DeviceControlStatus.offlineStatus = true
                        }
                    }
                }
            } else {
                mDeviceStatus = "0"
            }
        }

        viewModel?.camera?.observe(
            this
        ) {
            // '1' with the video feature configured brings back the play button, but only while
            // the cover is showing, so a running stream is left alone. Any other non-empty value,
            // or a model without video, shows the no-camera text and hides the player controls.
            // Empty values change nothing.
            if (!it.isNullOrEmpty()) {
                if (it == "1" && mVideo) {
                    if (binding.ivCover.visibility == View.VISIBLE) {
                        binding.ivCover.visibility = View.VISIBLE
                        binding.tvCamera.visibility = View.GONE
                        binding.ivPlay.visibility = View.VISIBLE
                        binding.fullscreen.visibility = View.GONE
                    }
                } else {
                    Log.e("zxcv18", "1111111====$it===$mVideo")
                    binding.ivCover.visibility = View.VISIBLE
                    binding.tvCamera.visibility = View.VISIBLE
                    binding.ivPlay.visibility = View.GONE
                    binding.fullscreen.visibility = View.GONE
                }
            }
        }

        viewModel?.ledLight?.observe(
            this
        ) {
            // Only '0' and '1' change the icon; other non-empty values are stored in mLedState but
            // leave the icon as it was.
            if (!it.isNullOrEmpty()) {
                mLedState = it
                if (it == "0") {
                    binding.led.setImageResource(R.mipmap.lighting_close_icon)
                } else if (it == "1") {
                    binding.led.setImageResource(R.mipmap.lighting_icon)
                }
            } else {
                mLedState = ""
                binding.led.setImageResource(R.mipmap.lighting_close_icon)
            }
        }
        viewModel?.dryOn?.observe(
            this
        ) {
            // Chooses the consumables icon and the filament text colour. A value of 10 or less
            // always takes the busy colour; above it the text is green with drying on ('1') and
            // black otherwise. With mMaterialUsed 35 and dryOn '1' the text is green; with '0' or
            // empty it is black.
            if (!it.isNullOrEmpty()) {
                if (it == "1") {
                    mDryOn = true
                    binding.devicehead.materialProgressBar.setBackgroundResource(R.mipmap.consumables_checked_icon)
                    if (mMaterialUsed <= 10) {
                        binding.devicehead.tvProgress.setTextColor(resources.getColor(R.color.color_device_busy_f78936))
                    } else {
                        binding.devicehead.tvProgress.setTextColor(resources.getColor(R.color.colorGreen))
                    }
                } else {
                    mDryOn = false
                    binding.devicehead.materialProgressBar.setBackgroundResource(R.mipmap.consumables_uncheck_icon)
                    if (mMaterialUsed <= 10) {
                        binding.devicehead.tvProgress.setTextColor(resources.getColor(R.color.color_device_busy_f78936))
                    } else {
                        binding.devicehead.tvProgress.setTextColor(resources.getColor(R.color.colorBlack))
                    }
                }
            } else {
                mDryOn = false
                binding.devicehead.materialProgressBar.setBackgroundResource(R.mipmap.consumables_uncheck_icon)
                if (mMaterialUsed <= 10) {
                    binding.devicehead.tvProgress.setTextColor(resources.getColor(R.color.color_device_busy_f78936))
                } else {
                    binding.devicehead.tvProgress.setTextColor(resources.getColor(R.color.colorBlack))
                }
            }
        }

        // Remaining filament in percent
        viewModel?.material?.observe(
            this
        ) {
            // The label is built from the raw string through StringUtil.subZeroAndDot, while the
            // colour uses the value truncated to an int: '10.9' counts as 10 and takes the busy
            // colour, while '11.0' is green or black depending on mDryOn.
            if (!it.isNullOrEmpty()) {
                mMaterialUsed = it.toDouble().toInt()
                binding.devicehead.tvProgress.text = StringUtil.subZeroAndDot(it) + "%"

                if (mDryOn) {
                    if (it.toDouble().toInt() <= 10) {
                        binding.devicehead.tvProgress.setTextColor(resources.getColor(R.color.color_device_busy_f78936))
                    } else {
                        binding.devicehead.tvProgress.setTextColor(resources.getColor(R.color.colorGreen))
                    }
                } else {
                    if (it.toDouble().toInt() <= 10) {
                        binding.devicehead.tvProgress.setTextColor(resources.getColor(R.color.color_device_busy_f78936))
                    } else {
                        binding.devicehead.tvProgress.setTextColor(resources.getColor(R.color.colorBlack))
                    }
                }
            }
        }
        viewModel?.nozzleT?.observe(
            this
        ) {
            // The current nozzle reading is shown as received; an empty value keeps the last
            // reading.
            if (!it.isNullOrEmpty()) {
                binding.temperature.tvInjector.text =
                    StringUtil.subZeroAndDot(it)

            }
        }

        viewModel?.nozzleTSet?.observe(
            this
        ) {
            // A non-empty set value becomes both the shown target and the restore value for the
            // field. An empty one shows '- -' and forces the idle heater look, the same as
            // injectorState '0', without clearing mEditInjector.
            if (!it.isNullOrEmpty()) {
                mEditInjector = StringUtil.subZeroAndDot(it)
                binding.temperature.editInjector.setText(StringUtil.subZeroAndDot(it))

            } else {
                binding.temperature.editInjector.setText("- -")
                binding.temperature.ivInjector.setBackgroundResource(R.mipmap.injector_free_icon)
                binding.temperature.tvInjector.setTextColor(resources.getColor(R.color.colorBlack))
                binding.temperature.injectorCentigrade.setTextColor(resources.getColor(R.color.colorBlack))
            }
        }
        viewModel?.injectorState?.observe(
            this
        ) {
            // '1' switches to the heating icon with green text and '0' back to the idle look;
            // other values leave the display unchanged.
            if (!it.isNullOrEmpty()) {
                if (it == "0") {
                    binding.temperature.ivInjector.setBackgroundResource(R.mipmap.injector_free_icon)
                    binding.temperature.tvInjector.setTextColor(resources.getColor(R.color.colorBlack))
                    binding.temperature.injectorCentigrade.setTextColor(resources.getColor(R.color.colorBlack))
                } else if (it == "1") {
                    binding.temperature.ivInjector.setBackgroundResource(R.mipmap.injector_busy_icon)
                    binding.temperature.tvInjector.setTextColor(resources.getColor(R.color.colorGreen))
                    binding.temperature.injectorCentigrade.setTextColor(resources.getColor(R.color.colorGreen))
                }
            }
        }
        viewModel?.hotBedT?.observe(
            this
        ) {
            // The current bed reading is shown as received; an empty value keeps the last reading.
            if (!it.isNullOrEmpty()) {
                binding.temperature.tvHotbed.text =
                    StringUtil.subZeroAndDot(it)

            }
        }
        viewModel?.hotBedTSet?.observe(
            this
        ) {
            // Same handling as the nozzle target: non-empty values also become mEditHotBed, and
            // empty ones show '- -' with the idle bed look.
            if (!it.isNullOrEmpty()) {
                mEditHotBed = StringUtil.subZeroAndDot(it)
                binding.temperature.editHotBed.setText(StringUtil.subZeroAndDot(it))

            } else {
                binding.temperature.editHotBed.setText("- -")
                binding.temperature.ivHotbed.setBackgroundResource(R.mipmap.hot_bed_free_icon)
                binding.temperature.tvHotbed.setTextColor(resources.getColor(R.color.colorBlack))
                binding.temperature.hotbedCentigrade.setTextColor(resources.getColor(R.color.colorBlack))
            }
        }

        viewModel?.hotBedState?.observe(
            this
        ) {
            // '1' switches to the heating bed icon with green text and '0' to the idle look; other
            // values are ignored.
            if (!it.isNullOrEmpty()) {
                if (it == "0") {
                    binding.temperature.ivHotbed.setBackgroundResource(R.mipmap.hot_bed_free_icon)
                    binding.temperature.tvHotbed.setTextColor(resources.getColor(R.color.colorBlack))
                    binding.temperature.hotbedCentigrade.setTextColor(resources.getColor(R.color.colorBlack))
                } else if (it == "1") {
                    binding.temperature.ivHotbed.setBackgroundResource(R.mipmap.hot_bed_busy_icon)
                    binding.temperature.tvHotbed.setTextColor(resources.getColor(R.color.colorGreen))
                    binding.temperature.hotbedCentigrade.setTextColor(resources.getColor(R.color.colorGreen))
                }
            }
        }
        // Filament loading/unloading: controls are disabled while a step is running
        viewModel?.chargeInOutBean?.observe(
            this
        ) {
            if (it != null) {
                // Items are scanned in order and the first decisive one wins: '3' enables the
                // controls, '0' or '1' disables them, and other states are skipped. If none
                // decides, the controls are enabled. For example, states ['2', '3', '0'] enable
                // because '3' comes first, and ['2', '1'] disable.
                for (i in 0 until it.message.item.size) {
                    if (it.message.item[i].state == "3") {
                        mFeedState = true
                        presenter?.setInjectEnable(
                            mContext!!,
                            binding.temperature.editInjector,
                            binding.temperature.editHotBed,
                            true
                        )
                        binding.print.ivSpeed.alpha = 1f
                        binding.print.ivPause.alpha = 1f
                        binding.print.ivCancel.alpha = 1f
                        return@observe
                    }
                    if (it.message.item[i].state == "0" || it.message.item[i].state == "1") {
                        mFeedState = false
                        presenter?.setInjectEnable(
                            mContext!!,
                            binding.temperature.editInjector,
                            binding.temperature.editHotBed,
                            false
                        )
                        binding.print.ivSpeed.alpha = 0.5f
                        binding.print.ivPause.alpha = 0.5f
                        binding.print.ivCancel.alpha = 0.5f
                        return@observe
                    }
                }
                mFeedState = true
                presenter?.setInjectEnable(
                    mContext!!,
                    binding.temperature.editInjector,
                    binding.temperature.editHotBed,
                    true
                )
                binding.print.ivSpeed.alpha = 1f
                binding.print.ivPause.alpha = 1f
                binding.print.ivCancel.alpha = 1f
            }
        }
        // Self inspection progress
        viewModel?.inspectionState?.observe(
            this
        ) {
            if (it != null) {
                internationalization()
                binding.inspection.inspectionName.text =
                    mContext?.resources?.getString(R.string.self_inspection)
                // Uses the same first-decisive-item scan as the filament observer, plus onOff. An
                // empty list, or one with only other states, leaves isSuc true and onOff false,
                // which enables the controls and also opens the presenter's inspection dialog; a
                // '3' enables them without the dialog.
                var isSuc = true
                var onOff = false
                for (i in 0 until it.message.item.size) {
                    if (it.message.item[i].state == "3") {
                        isSuc = true
                        onOff = true
                        break
                    }
                    if (it.message.item[i].state == "0" || it.message.item[i].state == "1") {
                        onOff = false
                        isSuc = false
                        break
                    }
                }
                if (!isSuc) {
                    // A running inspection blocks temperature typing, hides the file row, stops
                    // pull-to-refresh and closes the control dialog.
                    binding.inspection.llInspection.visibility = View.VISIBLE
                    presenter?.setInjectEnable(
                        mContext!!,
                        binding.temperature.editInjector,
                        binding.temperature.editHotBed,
                        false
                    )
                    binding.llFile.visibility = View.GONE
                    binding.smartDevice.setEnableRefresh(false)
                    if (mControlDialog != null) {
                        if (mControlDialog!!.isAdded) {
                            mControlDialog!!.dismiss()
                        }
                    }

                } else {
                    presenter?.setInjectEnable(
                        mContext!!,
                        binding.temperature.editInjector,
                        binding.temperature.editHotBed,
                        true
                    )
                    binding.inspection.llInspection.visibility = View.GONE
                    if (!onOff) {
                        presenter?.initInspectionDialog(mContext!!, childFragmentManager)
                    }
                    binding.smartDevice.setEnableRefresh(true)
                }
                // The list is refilled on every update; the adapter is created with the first data
                // and only notified after that.
                mSelfInspectionData.clear()
                mSelfInspectionData.addAll(it.message.item)

                if (mInspectionAdapter != null) {
                    mInspectionAdapter!!.notifyDataSetChanged()
                } else {
                    initInspectionAdapter()
                }
            }
        }

        // Print preparation progress
        viewModel?.preparePrintBean?.observe(
            this
        ) {
            if (it != null) {
                internationalization()
                binding.prepare.prepareName.text =
                    mContext?.resources?.getString(R.string.devices_are_preparing_to_print)
                // Same scan as the inspection observer but without the onOff case, so finishing
                // preparation never opens a dialog.
                var isSuc = true
                for (i in 0 until it.message.item.size) {
                    if (it.message.item[i].state == "3") {
                        isSuc = true
                        break
                    }
                    if (it.message.item[i].state == "0" || it.message.item[i].state == "1") {
                        isSuc = false
                        break
                    }
                }
                if (!isSuc) {
                    // While preparing, the panel is shown, typing is blocked, the file row hidden,
                    // refresh stopped and the control dialog closed; the done branch shows the
                    // panel hidden and typing and refresh enabled again.
                    binding.prepare.llPrepare.visibility = View.VISIBLE
                    presenter?.setInjectEnable(
                        mContext!!,
                        binding.temperature.editInjector,
                        binding.temperature.editHotBed,
                        false
                    )
                    binding.llFile.visibility = View.GONE
                    binding.smartDevice.setEnableRefresh(false)
                    if (mControlDialog != null) {
                        if (mControlDialog!!.isAdded) {
                            mControlDialog!!.dismiss()
                        }
                    }
                } else {
                    binding.prepare.llPrepare.visibility = View.GONE
                    presenter?.setInjectEnable(
                        mContext!!,
                        binding.temperature.editInjector,
                        binding.temperature.editHotBed,
                        true
                    )
                    binding.smartDevice.setEnableRefresh(true)
                }
                mPrepareData.clear()
                mPrepareData.addAll(it.message.item)

                if (mPrepareAdapter != null) {
                    mPrepareAdapter!!.notifyDataSetChanged()
                } else {
                    initPrepareAdapter()
                }
            }
        }

        // A device was unbound: the current one gets a dialog, others are passed on
        viewModel?.unbindBean?.observe(
            this
        ) {
            // The comparison uses the board id stored in MMKV, the same id that streaming uses.
            // The dialog cannot be cancelled by outside taps or back, so it stays until
            // UnbindDialogConvertListener closes it.
            if (it != null && !it.deviceId.isNullOrEmpty()) {
                if (it.deviceId == MmkvUtils.getDeviceBoardId()) {
                    val mUnboundDialog = NiceDialog.init().setLayoutId(R.layout.device_offline_dialog_layout)
                        .setConvertListener(UnbindDialogConvertListener(this@DeviceFragment, it))
                        .setOutCancel(false)
                        .setDimAmount(0.5f)
                        .show(childFragmentManager)
                    mUnboundDialog.isCancelable = false
                } else {
                    mSendMsgListener?.unbindOtherDevice(it.deviceId!!)
                }
            }
        }

        // Detection popups: state 0 shows the dialog, -1 closes all of them, any other state closes the matching one
        viewModel?.popupBean?.observe(
            this
        ) {
            if (it != null) {
                internationalization()
                when {
                    // New dialogs are built only while mDialogState is true; dealDialog clears it
                    // for 5 s. Each code keeps its own dialog field, which is reused while
                    // non-null, so repeated state-0 messages do not build a second copy, and a
                    // reused dialog keeps the message text it was built with.
                    it.message.state != null && it.message.state == 0 && mDialogState -> {
                        when (it.message.popupsCode) {
                            "debris_detection" -> {
                                if (mSundriesCancelDialog == null) {
                                    mSundriesCancelDialog = getPopDialog(
                                        it.message.popupsMessage,
                                        false,
                                        it.message.popupsCode
                                    )
                                }
                                // The 200 ms post defers the show and re-reads the field when it
                                // runs, so a -1 or matching close message that arrives in that
                                // window nulls the field and nothing is shown.
                                mHandler.postDelayed({
                                    if (mSundriesCancelDialog != null) {
                                        if (!mSundriesCancelDialog!!.isAdded && !mSundriesCancelDialog!!.isVisible) {
                                            mSundriesCancelDialog?.show(
                                                childFragmentManager
                                            )
                                        }
                                    }
                                }, 200)
                            }
                            "clogging_detection" -> {
                                // Unlike most codes, this one is shown without the 200 ms delay
                                // and is built with showCheck true, as pasta_detection also is.
                                if (mCloggingDialog == null) {
                                    mCloggingDialog = getPopDialog(
                                        it.message.popupsMessage,
                                        true,
                                        it.message.popupsCode
                                    )
                                }
                                if (mCloggingDialog != null) {
                                    if (!mCloggingDialog!!.isAdded && !mCloggingDialog!!.isVisible) {
                                        mCloggingDialog?.show(childFragmentManager)
                                    }
                                }

                            }
                            "first_layer_detection" -> {
                                // The first-layer-in-progress banner is hidden before the result
                                // dialog is shown.
                                binding.llDetcetion.rlDetection.visibility = View.GONE
                                binding.llDetcetion.tvDetection.visibility = View.GONE
                                if (mFirstLayerDialog == null) {
                                    mFirstLayerDialog = getPopDialog(
                                        it.message.popupsMessage,
                                        false,
                                        it.message.popupsCode
                                    )
                                }
                                mHandler.postDelayed({
                                    if (mFirstLayerDialog != null) {
                                        if (!mFirstLayerDialog!!.isAdded && !mFirstLayerDialog!!.isVisible) {
                                            mFirstLayerDialog?.show(
                                                childFragmentManager
                                            )
                                        }
                                    }
                                }, 200)
                            }
                            "first_level_detection_underway" -> {
                                // Only the in-progress banner is shown for this code; it uses no
                                // dialog field and no delay.
                                binding.llDetcetion.rlDetection.visibility = View.VISIBLE
                                binding.llDetcetion.tvDetection.visibility = View.VISIBLE
                                binding.llDetcetion.tvDetection.text =
                                    resources.getString(R.string.first_layer_ing)
                            }

                            "firmware_update_fail" -> {
                                // Undoes the update-in-progress state set by the updateBean
                                // observer: the banner panels are hidden, the settings icon and
                                // tap are enabled again, the model is told via updateFirmware and
                                // refresh is turned on; then the failure dialog is shown.
                                binding.llDetcetion.rlDetection.visibility = View.GONE
                                binding.llDetcetion.llFirmwareUpdate.visibility = View.GONE
                                binding.llDetcetion.llFirmwareFinish.visibility = View.GONE
                                binding.llDetcetion.llFirmwareDowning.visibility = View.GONE
                                binding.devicehead.ivSetting.setImageResource(R.mipmap.device_setting_icon)
                                mClickSetting = true
                                viewModel?.updateFirmware()
                                binding.smartDevice.setEnableRefresh(true)
                                if (mFirmwareUpdateFailDialog == null) {
                                    mFirmwareUpdateFailDialog = getPopDialog(
                                        it.message.popupsMessage,
                                        false,
                                        it.message.popupsCode
                                    )
                                }

                                mHandler.postDelayed({
                                    if (mFirmwareUpdateFailDialog != null) {
                                        if (!mFirmwareUpdateFailDialog!!.isAdded && !mFirmwareUpdateFailDialog!!.isVisible) {
                                            mFirmwareUpdateFailDialog?.show(
                                                childFragmentManager
                                            )
                                        }
                                    }
                                }, 200)
                            }
                            "need_self_inspection" -> {
                                if (mFirmwareVibrateDialog == null) {
                                    mFirmwareVibrateDialog = getPopDialog(
                                        it.message.popupsMessage,
                                        false,
                                        it.message.popupsCode
                                    )
                                }
                                mHandler.postDelayed({
                                    if (mFirmwareVibrateDialog != null) {
                                        if (!mFirmwareVibrateDialog!!.isAdded && !mFirmwareVibrateDialog!!.isVisible) {
                                            mFirmwareVibrateDialog?.show(
                                                childFragmentManager
                                            )
                                        }
                                    }
                                }, 200)
                            }
                            "material_break_detection" -> {
                                if (mMaterialDialog == null) {
                                    mMaterialDialog = getPopDialog(
                                        it.message.popupsMessage,
                                        false,
                                        it.message.popupsCode
                                    )
                                }
                                mHandler.postDelayed({
                                    if (mMaterialDialog != null) {
                                        if (!mMaterialDialog!!.isAdded && !mMaterialDialog!!.isVisible) {
                                            mMaterialDialog?.show(
                                                childFragmentManager
                                            )
                                        }
                                    }
                                }, 200)
                            }
                            "pasta_detection" -> {
                                if (mPastaDialog == null) {
                                    mPastaDialog = getPopDialog(
                                        it.message.popupsMessage,
                                        true,
                                        it.message.popupsCode
                                    )
                                }
                                mHandler.postDelayed({
                                    if (mPastaDialog != null) {
                                        if (!mPastaDialog!!.isAdded && !mPastaDialog!!.isVisible) {
                                            mPastaDialog?.show(
                                                childFragmentManager
                                            )
                                        }
                                    }
                                }, 200)
                            }
                            "breakpoint_continuation" -> {
                                if (mBreakpointDialog == null) {
                                    // Built with the base dialog layout and
                                    // PopupDialogConvertListener, which gets the whole bean,
                                    // instead of going through getPopDialog; dealDialog reports
                                    // the answer under the 'breakpoint_continuation' code.
                                    mBreakpointDialog = NiceDialog.init()
                                        .setLayoutId(R.layout.base_dialog_layout)
                                        .setConvertListener(PopupDialogConvertListener(this, it))
                                        .setOutCancel(false)
                                        .setDimAmount(0.5f)
                                }
                                mHandler.postDelayed({
                                    if (mBreakpointDialog != null) {
                                        if (!mBreakpointDialog!!.isAdded && !mBreakpointDialog!!.isVisible) {
                                            mBreakpointDialog
                                                ?.show(childFragmentManager)
                                        }
                                    }
                                }, 200)
                            }
                        }


                    }
                    it.message.state != null && it.message.state == -1 -> {
                        // -1 hides the first-layer banner and dismisses and forgets every popup
                        // dialog, so the next state-0 message builds fresh dialogs with the new
                        // text.
                        binding.llDetcetion.rlDetection.visibility = View.GONE
                        binding.llDetcetion.tvDetection.visibility = View.GONE
                        if (mFirstLayerDialog != null) {
                            mFirstLayerDialog!!.dismiss()
                            mFirstLayerDialog = null
                        }
                        if (mSundriesCancelDialog != null) {
                            mSundriesCancelDialog!!.dismiss()
                            mSundriesCancelDialog = null
                        }
                        if (mPastaDialog != null) {
                            mPastaDialog!!.dismiss()
                            mPastaDialog = null
                        }
                        if (mCloggingDialog != null) {
                            mCloggingDialog!!.dismiss()
                            mCloggingDialog = null
                        }
                        if (mMaterialDialog != null) {
                            mMaterialDialog!!.dismiss()
                            mMaterialDialog = null
                        }
                        if (mFirmwareUpdateFailDialog != null) {
                            mFirmwareUpdateFailDialog!!.dismiss()
                            mFirmwareUpdateFailDialog = null
                        }
                        if (mFirmwareVibrateDialog != null) {
                            mFirmwareVibrateDialog!!.dismiss()
                            mFirmwareVibrateDialog = null
                        }
                        if (mBreakpointDialog != null) {
                            mBreakpointDialog!!.dismiss()
                            mBreakpointDialog = null
                        }
                    }

                    else -> {
                        // Any other state closes only the dialog that matches popupsCode, or the
                        // banner for first_level_detection_underway; nulling the field lets the
                        // next state-0 message build a new dialog.
                        when (it.message.popupsCode) {
                            "debris_detection" -> {
                                if (mSundriesCancelDialog != null) {
                                    mSundriesCancelDialog!!.dismiss()
                                    mSundriesCancelDialog = null
                                }
                            }
                            "material_break_detection" -> {
                                if (mMaterialDialog != null) {
                                    mMaterialDialog!!.dismiss()
                                    mMaterialDialog = null
                                }
                            }
                            "breakpoint_continuation" -> {
                                if (mBreakpointDialog != null) {
                                    mBreakpointDialog!!.dismiss()
                                    mBreakpointDialog = null
                                }
                            }
                            "firmware_update_fail" -> {
                                if (mFirmwareUpdateFailDialog != null) {
                                    mFirmwareUpdateFailDialog!!.dismiss()
                                    mFirmwareUpdateFailDialog = null
                                }
                            }
                            "first_layer_detection" -> {
                                if (mFirstLayerDialog != null) {
                                    mFirstLayerDialog!!.dismiss()
                                    mFirstLayerDialog = null
                                }
                            }
                            "first_level_detection_underway" -> {
                                binding.llDetcetion.rlDetection.visibility = View.GONE
                                binding.llDetcetion.tvDetection.visibility = View.GONE
                            }
                            "clogging_detection" -> {
                                if (mCloggingDialog != null) {
                                    mCloggingDialog!!.dismiss()
                                    mCloggingDialog = null
                                }
                            }
                            "pasta_detection" -> {
                                if (mPastaDialog != null) {
                                    mPastaDialog!!.dismiss()
                                    mPastaDialog = null
                                }
                            }
                            "need_self_inspection" -> {
                                if (mFirmwareVibrateDialog != null) {
                                    mFirmwareVibrateDialog!!.dismiss()
                                    mFirmwareVibrateDialog = null
                                }
                            }
                        }
                    }
                }
            }
        }

        // Device errors: level 1 is a toast, levels 2 and 3 show a dialog
        viewModel?.abnormalBean?.observe(
            this
        ) {
            it?.let {
                internationalization()
                // Both paths map the message text through DeviceAbnormalUtils.getAbnormal. Levels
                // 2 and 3 are handled the same way, and other levels show nothing.
                if (it.message?.itemLevel == "1") {
                    ToastUtils.showCusTomToast(
                        mContext, DeviceAbnormalUtils.getAbnormal(
                            mContext, it.message?.itemMessage
                        )
                    )
                } else if (it.message.itemLevel == "2") {
                    initAbnormalDialog(it.message?.itemMessage)
                } else if (it.message.itemLevel == "3") {
                    initAbnormalDialog(it.message?.itemMessage)
                }
            }
        }


        // Firmware update progress
        viewModel?.updateBean?.observe(
            this
        ) {
            it?.let {
                internationalization()
                // Every update message closes the control dialog before the node is handled.
                if (mControlDialog != null) {
                    if (mControlDialog!!.isAdded) {
                        mControlDialog!!.dismiss()
                    }
                }
                // Node '1' is the download stage with a progress bar, '2' and '3' show the
                // updating text, '4' shows the finished panel for 3 s, and '7' and '10' clear the
                // banner. Nodes '1' to '4' grey the settings icon and set mClickSetting false;
                // other nodes only close the control dialog.
                when (it.message.node) {
                    "2", "3" -> {
                        binding.llDetcetion.rlDetection.visibility = View.VISIBLE
                        binding.llDetcetion.llFirmwareUpdate.visibility = View.VISIBLE
                        binding.llDetcetion.llFirmwareDowning.visibility = View.GONE
                        binding.llDetcetion.tvUpdateIng.text =
                            resources.getString(R.string.firmware_update_ing)
                        binding.devicehead.ivSetting.setImageResource(R.mipmap.device_no_setting_icon)
                        mClickSetting = false
                        binding.smartDevice.setEnableRefresh(false)
                    }
                    "1" -> {
                        binding.llDetcetion.rlDetection.visibility = View.VISIBLE
                        binding.llDetcetion.llFirmwareUpdate.visibility = View.GONE
                        binding.llDetcetion.llFirmwareDowning.visibility = View.VISIBLE
                        binding.devicehead.ivSetting.setImageResource(R.mipmap.device_no_setting_icon)
                        mClickSetting = false
                        binding.smartDevice.setEnableRefresh(false)
                        it.message?.let {
                            it.rate?.let {
                                // The rate is truncated before it is drawn, so '42.7' shows as 42.
                                val toFloat = it.toDouble().toInt().toFloat()
                                binding.llDetcetion.progressBar.progress = toFloat
                            }
                        }
                        // The cancel listener is set again on each node '1' message and sends
                        // cancelFirmwareUpdate with value 1.
                        binding.llDetcetion.get.setOnClickListener {
                            presenter?.setDeviceControl(
                                mContext,
                                "cancelFirmwareUpdate",
                                mDeviceId,
                                1
                            )
                        }
                    }
                    "4" -> {
                        binding.llDetcetion.rlDetection.visibility = View.VISIBLE
                        binding.llDetcetion.llFirmwareUpdate.visibility = View.GONE
                        binding.llDetcetion.llFirmwareDowning.visibility = View.GONE
                        binding.llDetcetion.tvUpdateFinish.text =
                            resources.getString(R.string.firmware_update_finish)
                        binding.llDetcetion.llFirmwareFinish.visibility = View.VISIBLE
                        // After 3 s the finished panel is hidden, the model is told via
                        // updateFirmware and refresh is turned back on. mClickSetting stays false
                        // here; the firmware_update_fail popup and nodes '7' and '10' are what set
                        // it back to true.
                        mHandler.postDelayed({
                            binding.llDetcetion.rlDetection.visibility = View.GONE
                            binding.llDetcetion.llFirmwareUpdate.visibility = View.GONE
                            binding.llDetcetion.llFirmwareFinish.visibility = View.GONE
                            binding.devicehead.ivSetting.setImageResource(R.mipmap.device_no_setting_icon)
                            mClickSetting = false
                            viewModel?.updateFirmware()
                            binding.smartDevice.setEnableRefresh(true)
                        }, 3000)
                    }
                    "7", "10" -> {
                        binding.llDetcetion.rlDetection.visibility = View.GONE
                        binding.llDetcetion.llFirmwareUpdate.visibility = View.GONE
                        binding.llDetcetion.llFirmwareFinish.visibility = View.GONE
                        binding.llDetcetion.llFirmwareDowning.visibility = View.GONE
                        binding.devicehead.ivSetting.setImageResource(R.mipmap.device_setting_icon)
                        mClickSetting = true
                        binding.smartDevice.setEnableRefresh(true)
                    }
                }

            }
        }
    }

    /**
     * Sends the answer for the breakpoint dialog to the presenter, with mStr required to be
     * non-null, only when a device id is set. The dialog field is cleared in any case, and state-0
     * popups are ignored until mDialogState is set again.
     */
    internal fun dealDialog(mStr: String?) {
        if (mDeviceId != null) {
            presenter?.dealDialog(mContext!!, mDeviceId!!, mStr!!, "breakpoint_continuation")
        }
        mBreakpointDialog = null
        mDialogState = false
        // Ignore new popups for a short while after answering
        mHandler.postDelayed({ mDialogState = true }, 5000)
    }

    /**
     * Builds the dialog but does not show it; callers show it. showCheck and tag are passed
     * unchanged to DevicePopDialogConvertListener.
     */
    private fun getPopDialog(message: String?, showCheck: Boolean, tag: String?): BaseNiceDialog {
        // message and tag must be non-null. The dialog does not close on outside taps, so only its
        // own buttons or a later close message from the popup observer remove it.
        return NiceDialog.init().setLayoutId(R.layout.check_dialog_layout)
            .setConvertListener(DevicePopDialogConvertListener(showCheck, this, message!!, tag!!))
            .setOutCancel(false)
            .setDimAmount(0.5f)
    }


    /**
     * Attaches the print-job observers. It is called only from the first intBusy, so these
     * LiveData are not watched until the device has been seen busy, and stay watched afterwards.
     */
    @SuppressLint("SetTextI18n")
    private fun initDeviceMonitoring() {
        // Print state: 1, 3 and 7 show the printing panel, 3 is paused
        viewModel?.printState?.observe(
            this
        ) {
            if (!it.isNullOrEmpty()) {
                // The raw state is kept in mPrintState for the pause button, which resumes on '3'
                // and asks to pause on '1'.
                mPrintState = it
                when (it) {
                    "1", "7", "3" -> {
                        binding.print.llPrinting.visibility = View.VISIBLE
                        binding.llFile.visibility = View.GONE
                    }
                    else -> {
                        binding.print.llPrinting.visibility = View.GONE
                        binding.llFile.visibility = View.VISIBLE
                    }
                }

                // The pause button shows the resume icon only in the paused state '3'.
                if (it == "3") {
                    binding.print.ivPause.setBackgroundResource(R.mipmap.resume_print_icon)
                } else {
                    binding.print.ivPause.setBackgroundResource(R.mipmap.device_suspend_icon)

                }
            }
        }


        viewModel?.printFileName?.observe(
            this
        ) {
            if (!it.isNullOrEmpty()) {
                // Every occurrence of '.gcode' in the name is removed, not just the extension at
                // the end.
                binding.print.gcodeName.text = it.replace(".gcode", "")
            }
        }

        viewModel?.gcodeCover?.observe(
            this
        ) {
            if (!it.isNullOrEmpty()) {
                // The cover string is passed to GlideUtils.glideBase64ImageView; whether it is
                // empty is also what intBusy checks before requesting the task.
                GlideUtils.glideBase64ImageView(mContext, it, binding.print.gcodeCover)
            }
        }
        viewModel?.printSpeed?.observe(
            this
        ) {
            if (!it.isNullOrEmpty()) {
                binding.print.gcodeSpeed.text = it
            }
        }

        viewModel?.printUseTime?.observe(
            this
        ) {
            if (!it.isNullOrEmpty()) {
                // The used time is parsed as an Int and formatted by PrintTimeUtils.getPrintTime;
                // the raw string is kept in mPrintUseTime.
                binding.print.gcodeTime.text = PrintTimeUtils.getPrintTime(it.toInt())
                mPrintUseTime = it
            }
        }
        viewModel?.printRate?.observe(
            this
        ) {
            if (!it.isNullOrEmpty()) {
                // API 24 added the animated setProgress overload, and older versions set the value
                // directly. The bar takes the truncated int while the label is built from the raw
                // string, so '57.8' draws 57.
                if (Build.VERSION.SDK_INT >= 24) {
                    binding.print.progressbar.setProgress(it.toDouble().toInt(), true)
                } else {
                    binding.print.progressbar.progress = it.toDouble().toInt()
                }
                binding.print.tvSchedule.text = StringUtil.subZeroAndDot(it) + "%"
            }
        }

        // Speed multiplier; skipped while the user has just changed it
        viewModel?.printSpeedUp?.observe(
            this
        ) {
            // mJump is cleared by handler message 3. While it is true, device values neither
            // update mPrintSpeedUp and mProgressNum nor move the seek bar. mSeekBar is public and
            // may still be null.
            if (!it.isNullOrEmpty() && !mJump) {
                mPrintSpeedUp = it
                mProgressNum = it.toDouble().toInt()
                if (mSeekBar != null) {
                    mSeekBar!!.progress = it.toDouble().toInt()
                }
            }

        }

    }


    /**
     * Latest multiplier reported by the device, written by the printSpeedUp observer and by
     * message 3.
     */
    internal var mPrintSpeedUp: String? = null
    /**
     * Kept so the offline layout, the inspection, preparation and firmware observers can dismiss
     * an open control dialog.
     */
    internal var mControlDialog: ControlDialogFragment? = null


    /**
     * One field per popup code; null means no dialog is currently built for that code. See the
     * popupBean observer for creation and dismissal.
     */
    private var mBreakpointDialog: BaseNiceDialog? = null
    internal var mSundriesCancelDialog: BaseNiceDialog? = null
    internal var mFirmwareUpdateFailDialog: BaseNiceDialog? = null
    internal var mFirmwareVibrateDialog: BaseNiceDialog? = null
    internal var mMaterialDialog: BaseNiceDialog? = null
    internal var mFirstLayerDialog: BaseNiceDialog? = null
    internal var mCloggingDialog: BaseNiceDialog? = null
    internal var mPastaDialog: BaseNiceDialog? = null
    private var mSundriesPausedDialog: BaseNiceDialog? = null
    private var mSpeedDialog: BaseNiceDialog? = null
    /**
     * Gate for building new popups on state 0; dealDialog clears it and sets it back after 5 s.
     */
    internal var mDialogState = true
    /**
     * Whether the settings button may open the settings screen; the firmware update observers
     * switch it together with the settings icon.
     */
    private var mClickSetting = true

    /**
     * Builds and shows a new dialog on every level 2 or 3 error, with no field kept, so repeated
     * errors each get their own dialog; 'got it' or an outside tap closes it.
     */
    private fun initAbnormalDialog(itemMessage: String?) {
        NiceDialog.init()
            .setLayoutId(R.layout.device_offline_dialog_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val content = holder.getView<TextView>(R.id.content)
                    val get = holder.getView<TextView>(R.id.get)
                    content.text = DeviceAbnormalUtils.getAbnormal(mContext, itemMessage)
                    get.text = getString(R.string.got_it)
                    get.setOnClickListener {
                        dialog.dismiss()
                    }
                }

            }).setOutCancel(true).setDimAmount(0.5f)
            .show(childFragmentManager)
    }

    /**
     * Called only on the first preparation update; later updates notify the adapter created here.
     */
    private fun initPrepareAdapter() {
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.prepare.rvPrepare.layoutManager = manager
        mPrepareAdapter = DevicePrePareAdapter(R.layout.device_prepare_item_layout, mPrepareData)
        binding.prepare.rvPrepare.adapter = mPrepareAdapter
    }

    /**
     * Called only on the first inspection update; later updates notify the adapter created here.
     */
    private fun initInspectionAdapter() {
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.inspection.rvInspection.layoutManager = manager
        mInspectionAdapter =
            InspectionAdapter(R.layout.device_inspection_item_layout, mSelfInspectionData)
        binding.inspection.rvInspection.adapter = mInspectionAdapter
    }

    /**
     * On success the sent value becomes the restore value for the nozzle field; on failure the
     * field goes back to the last confirmed target.
     */
    override fun showTemperature(success: Boolean, temperature: String) {
        if (success) {
            mEditInjector = temperature
        } else {
            binding.temperature.editInjector.setText(mEditInjector)
        }

    }

    /**
     * Same rule for the bed field: success stores the value in mEditHotBed, and failure restores
     * the old one.
     */
    override fun showHotBedTemperature(success: Boolean, temperature: String) {
        if (success) {
            mEditHotBed = temperature
        } else {
            binding.temperature.editHotBed.setText(mEditHotBed)
        }
    }

    /**
     * Takes the model's temperature limits from the device detail. Each value is parsed through
     * Double and truncated, so '259.9' gives 259, and a missing value keeps the current limit.
     */
    override fun showDeviceDetail(bean: DeviceDetailBean) {
        mInjectPresetLow =
            bean.data?.getModelControlParamByDeviceIdVo?.minNozzleTemperature?.toDouble()?.toInt()
                ?: mInjectPresetLow
        mInjectPresetHigh =
            bean.data?.getModelControlParamByDeviceIdVo?.maxNozzleTemperature?.toDouble()?.toInt()
                ?: mInjectPresetHigh
        mHotBedPresetLow =
            bean.data?.getModelControlParamByDeviceIdVo?.minHotBedTemperature?.toDouble()?.toInt()
                ?: mHotBedPresetLow
        mHotBeadPresetHigh =
            bean.data?.getModelControlParamByDeviceIdVo?.maxHotBedTemperature?.toDouble()?.toInt()
                ?: mHotBeadPresetHigh
    }

    /**
     * Applies the cached configuration only when the reply has data and a printer model id is
     * stored; otherwise nothing changes.
     */
    override fun showDeviceCache(bean: DeviceCacheBean) {
        if (bean.data != null) {
            val printerModelId = MmkvUtils.getPrinterModelId()
            if (!printerModelId.isNullOrEmpty()) {
                initDeviceControl(bean, printerModelId)
            }
        }
    }

    fun setOnMsgListener(sendMsgListener: SendMsgListener) {
        mSendMsgListener = sendMsgListener
    }

    /**
     * Result 2 is a rename: the new name is shown and reported to the host under mTemporaryId,
     * which the settings tap set. Result 3 passes a deleted device id up to the host. Result 10
     * restores the small player: status '1' shows the cover and the play button, and '2' is
     * handled as described below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DEVICE_SETTING_CODE) {
            when (resultCode) {
                2 -> {
                    val name = data?.getStringExtra("name")
                    if (!name.isNullOrEmpty()) {
                        mDeviceName = data?.getStringExtra("name")
                        binding.devicehead.deviceName.text =
                            mDeviceName
                        mSendMsgListener?.showName(mTemporaryId!!, mDeviceName!!)
                    }
                }
                3 -> {
                    val deviceId = data?.getStringExtra("deviceId")
                    if (!deviceId.isNullOrEmpty()) {
                        mSendMsgListener?.deleteDevice(data?.getStringExtra("deviceId")!!)
                    }
                }
                10 -> {
                    when (data?.getStringExtra("status")) {
                        "1" -> {
                            binding.ivCover.visibility = View.VISIBLE
                            binding.fullscreen.visibility = View.GONE
                            binding.ivPlay.visibility = View.VISIBLE
                            binding.ivPlay.setImageResource(R.drawable.video_play_icon)
                        }
                        "2" -> {
                            // Back from full screen with the stream still running
                            WebRtcSocket.getVideoTrack().addSink(binding.localVideoView)
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the first cache entry whose printerModelId matches and applies it, then returns. In
     * its 'eight' list each of video, ledLight and material starts false and is switched on when
     * listed, so an empty list hides all three. The 'seven' list decides only the speed button,
     * and modelParam overrides the speed and temperature limits. With no data or no match,
     * getControl is requested from the presenter instead.
     */
    private fun initDeviceControl(bean: DeviceCacheBean?, printerModelId: String?) {
        if (bean?.data != null) {
            for (i in 0 until (bean.data.size)) {
                if (printerModelId == bean.data[i].printerModelId) {
                    if (bean.data[i].positionControlParams?.eight != null) {
                        mMaterial = false
                        mVideo = false
                        mLed = false
                        for (j in 0 until (bean.data[i].positionControlParams.eight.size)) {
                            when (bean.data[i].positionControlParams.eight[j]?.paramIdentifier) {
                                "video" -> {
                                    mVideo = true
                                }
                                "ledLight" -> {
                                    mLed = true
                                }
                                "material" -> {
                                    mMaterial = true
                                }
                            }
                        }
                        if (mMaterial) {
                            binding.devicehead.llMaterial.visibility = View.VISIBLE
                        } else {
                            binding.devicehead.llMaterial.visibility = View.GONE
                        }
                        if (mVideo) {
                            // With video configured, the play button comes back only while the
                            // cover is showing, so a running stream keeps its controls hidden.
                            if (binding.ivCover.visibility == View.VISIBLE) {
                                binding.ivCover.visibility = View.VISIBLE
                                binding.tvCamera.visibility = View.GONE
                                binding.ivPlay.visibility = View.VISIBLE
                                binding.fullscreen.visibility = View.GONE
                            }
                        } else {
                            binding.ivCover.visibility = View.VISIBLE
                            binding.tvCamera.visibility = View.VISIBLE
                            binding.ivPlay.visibility = View.GONE
                            binding.fullscreen.visibility = View.GONE
                        }
                        if (mLed) {
                            binding.led.visibility = View.VISIBLE
                        } else {
                            binding.led.visibility = View.GONE
                        }

                    } else {
                        // Without an 'eight' list the feature flags are left as they were and the
                        // configuration is requested from the presenter, whose reply goes to
                        // deviceConfiguration.
                        presenter?.getControl(mContext, mDeviceId)
                    }

                    if (bean.data[i].positionControlParams?.seven != null) {
                        var mSpeed = false
                        for (j in 0 until (bean.data[i].positionControlParams.seven.size)) {
                            when (bean.data[i].positionControlParams.seven[j]?.paramIdentifier) {
                                "printSpeedUp" -> {
                                    mSpeed = true
                                }
                            }
                        }
                        // The speed button is shown only when 'seven' contains printSpeedUp;
                        // without a 'seven' list it keeps its current visibility.
                        binding.print.rlSpeed.visibility = if (mSpeed) View.VISIBLE else View.GONE
                    }


                    if (bean.data[i].modelParam != null) {
                        // Each limit is parsed through Double and truncated, and a missing value
                        // keeps the previous one; for example, minimumPrintDoubleSpeed '50.0' sets
                        // mMinimumSpeed to 50.
                        mMinimumSpeed =
                            bean.data?.get(
                                i
                            )?.modelParam?.minimumPrintDoubleSpeed?.toDouble()?.toInt()
                                ?: mMinimumSpeed
                        mHighSpeed =
                            bean.data?.get(
                                i
                            )?.modelParam?.theHighestPrintDoubleSpeed?.toDouble()?.toInt()
                                ?: mHighSpeed

                        mInjectPresetLow =
                            bean.data?.get(i)?.modelParam?.minNozzleTemperature?.toDouble()?.toInt()
                                ?: mInjectPresetLow
                        mHotBedPresetLow =
                            bean.data?.get(i)?.modelParam?.minHotBedTemperature?.toDouble()?.toInt()
                                ?: mHotBedPresetLow
                        mInjectPresetHigh =
                            bean.data?.get(i)?.modelParam?.maxNozzleTemperature?.toDouble()?.toInt()
                                ?: mInjectPresetHigh
                        mHotBeadPresetHigh =
                            bean.data?.get(i)?.modelParam?.maxHotBedTemperature?.toDouble()?.toInt()
                                ?: mHotBeadPresetHigh
                    }
                    return
                }
            }
            presenter?.getControl(mContext, mDeviceId)

        } else {
            presenter?.getControl(mContext, mDeviceId)
        }
    }

    /**
     * Presenter reply with the model's feature list. It switches video, ledLight and material the
     * same way the 'eight' list does in initDeviceControl, and any other identifier is ignored.
     */
    override fun deviceConfiguration(bean: DeviceConfigurationBean) {
        mMaterial = false
        mVideo = false
        mLed = false
        for (i in 0 until (bean.data.size)) {
            when (bean.data[i].paramIdentifier) {
                "video" -> {
                    mVideo = true
                }
                "ledLight" -> {
                    mLed = true
                }
                "material" -> {
                    mMaterial = true
                }
            }
        }
        if (mMaterial) {
            binding.devicehead.llMaterial.visibility = View.VISIBLE
        } else {
            binding.devicehead.llMaterial.visibility = View.GONE
        }
        if (mVideo) {
            Log.e("zxcv19", "11111")
            if (binding.ivCover.visibility == View.VISIBLE) {
                binding.ivCover.visibility = View.VISIBLE
                binding.tvCamera.visibility = View.GONE
                binding.ivPlay.visibility = View.VISIBLE
                binding.fullscreen.visibility = View.GONE
            }
        } else {
            binding.ivCover.visibility = View.VISIBLE
            binding.tvCamera.visibility = View.VISIBLE
            binding.ivPlay.visibility = View.GONE
            binding.fullscreen.visibility = View.GONE
        }
        if (mLed) {
            binding.led.visibility = View.VISIBLE
        } else {
            binding.led.visibility = View.GONE
        }
    }

    /**
     * Returns the player to idle: cover and play icon visible, spinner and full-screen button
     * hidden, countdown cancelled, RTC disconnected. Setting mVideoPlayStatus true keeps a pending
     * countdown from resetting again. The toast is shown only when the countdown ran out or
     * closePlay passed true.
     */
    private fun resetVideo(mFailedToast: Boolean) {
        binding.ivCover.visibility = View.VISIBLE
        binding.tvCamera.visibility = View.GONE
        binding.ivPlay.visibility = View.VISIBLE
        binding.ivPlay.setImageResource(R.drawable.video_play_icon)
        binding.fullscreen.visibility = View.GONE
        binding.loading.visibility = View.GONE
        videoPlayDownTimer?.cancel()
        mVideoPlayStatus = true
        WebRtcSocket.disConnectRtc()
        if (mFailedToast) {
            ToastUtils.showCusTomToast(
                mContext, mContext?.resources?.getString(R.string.no_url)
            )
        }
    }

    /**
     * A null bean or null data hides the speed button, as does a list without printSpeedUp.
     */
    override fun speedConfiguration(bean: DeviceConfigurationBean?) {
        var mSpeed = false
        if (bean?.data != null) {
            for (i in 0 until (bean.data.size)) {
                when (bean.data[i].paramIdentifier) {
                    "printSpeedUp" -> {
                        mSpeed = true
                    }
                }
            }
        }
        binding.print.rlSpeed.visibility = if (mSpeed) View.VISIBLE else View.GONE
    }

    /**
     * Changes only the look of the control button; it stays clickable, and its listener checks the
     * status itself.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setControlStyle(enabled: Boolean) {
        if (enabled) {
            binding.tvControl.setBackgroundResource(R.drawable.commit_btn_shape)
            binding.tvControl.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.tvControl.setBackgroundResource(R.drawable.login_prohibit_shape)
            binding.tvControl.setTextColor(resources.getColor(R.color.login_prohibit_text_color))
        }
    }

    // 0: open local files, 2: send speed multiplier, 3: restore speed from the device,
    // 4: reload device cache, 5: stream started, 6: stream closed
    internal var mHandler: Handler = object : Handler() {
        // The no-argument Handler constructor uses the looper of the thread that creates the
        // fragment, and the numbered cases below touch views directly.
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    val intent = Intent(mContext, LocalFileActivity::class.java)
                    intent.putExtra("deviceId", mDeviceId)
                    intent.putExtra("deviceName", mPrinterModelName)
                    startActivity(intent)
                }
                // Sends mProgressNum as the printSpeedUp value and then queues message 3 seven
                // seconds later.
                2 -> {
                    presenter?.setDeviceControl(mContext, "printSpeedUp", mDeviceId, mProgressNum)
                    setDelayed()
                }
                3 -> {
                    mJump = false
                    // Clears the hold and copies the model's current multiplier, if any, into
                    // mPrintSpeedUp, mProgressNum and the seek bar.
                    viewModel?.printSpeedUp?.value?.takeIf { it.isNotEmpty() }?.let {
                        mPrintSpeedUp = it
                        mProgressNum = it.toDouble().toInt()
                        mSeekBar?.progress = it.toDouble().toInt()

                    }

                }
                4 -> {
                    if (presenter != null) {
                        presenter?.getDeviceCache(mContext!!)
                    }
                }
                // Stream started: the spinner is hidden and the countdown stopped. The play icon
                // stays hidden until the player area is tapped.
                5 -> {
                    binding.loading.visibility = View.GONE
                    videoPlayDownTimer?.cancel()
                    mVideoPlayStatus = true
                }
                // Reads the flag stored by closePlay just before this message was sent.
                6 -> resetVideo(mPlayErrorHint)
            }
        }
    }

    /**
     * mProgressNum is the value message 2 sends; the printSpeedUp observer and message 3 overwrite
     * it with the device value while mJump is false.
     */
    var mSeekBar: SignSeekBar? = null
    var mJump = false
    var mProgressNum = 0

    private lateinit var popupWindow: PopupWindow
    private lateinit var customView: View

    /**
     * Created on the first play tap and restarted on each later one; it runs for 45 s and ignores
     * its one-second ticks.
     */
    private var videoPlayDownTimer: CountDownTimer? = null
    private fun startVideoCountDown() {
        videoPlayDownTimer = object : CountDownTimer(45000, 1000) {
            override fun onFinish() {
                // The stream did not start in time
                if (!mVideoPlayStatus) {
                    resetVideo(true)
                }
            }

            override fun onTick(millisUntilFinished: Long) {}
        }
    }


    /**
     * Runs on the main thread through EventBus when an EventLanguageBean is posted, and re-reads
     * every static label in the new language. A status other than '0', '1' or '2' leaves the
     * status text as it was.
     */
    @Subscribe(threadMode =
    ThreadMode.MAIN
    )
    fun informLanguage(bean: EventLanguageBean) {
        internationalization()
        binding.devicehead.tvFileament.text = getString(R.string.filament)
        binding.temperature.tvNozzle.text = getString(R.string.nozzle)
        binding.temperature.hintHotbed.text = getString(R.string.hotbed)
        binding.tvCloudFile.text = getString(R.string.cloud_file)
        binding.tvLocalFile.text = getString(R.string.local_file)
        binding.tvControl.text = getString(R.string.controls)
        binding.tvCamera.text = getString(R.string.no_connected_camera)
        binding.tvProgressHint.text = getString(R.string.loading_please_wait)

        when {
            mDeviceStatus == "0" -> {
                binding.devicehead.tvOnlineStatus.text = getString(R.string.offline)
            }
            mDeviceStatus == "1" -> {
                binding.devicehead.tvOnlineStatus.text = getString(R.string.free)
            }
            mDeviceStatus == "2" -> {
                binding.devicehead.tvOnlineStatus.text = getString(R.string.busy)
            }
        }

        // A new ClassicsHeader is set so that the pull-to-refresh texts are created again after
        // the language change.
        binding.smartDevice.setRefreshHeader(ClassicsHeader(mContext))
        binding.llDetcetion.tvDetection.text = getString(R.string.first_layer_ing)
        binding.llDetcetion.tvUpdateIng.text = getString(R.string.firmware_update_ing)
        binding.llDetcetion.tvUpdateFinish.text = getString(R.string.firmware_update_finish)
        binding.llDetcetion.tvDowning.text = getString(R.string.firmware_download)
        binding.llDetcetion.get.text = getString(R.string.cancel)

    }

    override fun isNeedInitEventBus(): Boolean {
        return true
    }

    /**
     * Stops the countdown and the queued work before the view and its renderer go away.
     */
    override fun onDestroyView() {
        videoPlayDownTimer?.cancel()
        // A print speed still waiting out the +/- delay is sent now rather than dropped.
        if (mHandler.hasMessages(2)) {
            mHandler.removeMessages(2)
            // dispatchMessage runs handleMessage on this thread at once, so the speed is sent
            // before the queue is cleared.
            mHandler.dispatchMessage(mHandler.obtainMessage(2))
        }
        // Clearing the queue also drops the message 3 that the send just queued, and any delayed
        // posts from click handlers and observers.
        mHandler.removeCallbacksAndMessages(null)
        // The play listener is replaced with no-ops, so later WebRTC callbacks no longer post
        // messages 5 and 6 for this view.
        WebRtcSocket.setPlayListener(object : WebRtcSocket.PlayListener {
            override fun beginPlay() {}

            override fun closePlay(mBoolean: Boolean) {}
        })
        // The renderer is released before super.onDestroyView runs.
        binding.localVideoView.release()
        super.onDestroyView()
    }
}
