/*
 * Shows a device's live WebRTC video full screen in landscape, with a play/pause control, an
 * optional LED toggle and back controls that return the play status to the calling screen.
 * initData sets the screen mode and reads the intent extras. It then subscribes to the shared
 * SocketMsgModel for LED, device-state and offline updates, and finally wires the video renderer
 * and click handlers. WebRtcSocket's full-play listener reports stream events by posting messages
 * 0, 1 and 2 to mHandler. Each code is handled on the handler's thread, and a 45-second
 * CountDownTimer stops a stream that never finishes loading.
 */
package com.zalbelia.flsunworld.device.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer

import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.common.net.NetworkChangeReceiver
import com.zalbelia.flsunworld.databinding.ActivityFullScreenBinding
import com.zalbelia.flsunworld.device.DeviceControlStatus
import com.zalbelia.flsunworld.device.activity.presenter.FulScreenPresenter
import com.zalbelia.flsunworld.device.activity.view.FullScreenView
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.socket.WebRtcSocket
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils
import com.zalbelia.flsunworld.utils.ToastUtils
import com.zalbelia.flsunworld.utils.file.MmkvUtils

import org.webrtc.RendererCommon
import org.webrtc.VideoTrack

class FullScreenActivity : BaseKotlinActivity<ActivityFullScreenBinding, FullScreenView, FulScreenPresenter>(), FullScreenView {

    /**
     * Read from the "deviceId" extra and passed to the presenter when the LED is toggled.
     */
    private var mDeviceId :String ?=null
    private var videoTrack: VideoTrack? = null
    /**
     * Created on the first play tap and reused afterwards; each play tap cancels and restarts it,
     * so every attempt gets a fresh 45-second window.
     */
    private var videoPlayDownTimer: CountDownTimer? = null
    private var viewModel: SocketMsgModel ?=null
    private var mLedState :String ?=null
    /**
     * Play and LED taps only act when this is "1" or "2"; any other value, including null before
     * the first update, opens the offline dialog instead.
     */
    private var mDeviceStatus :String?= null// 1 打印中  2 打印暂停 "0" 不再以上两种情况
    /**
     * False while a stream is loading and true once it has started or been reset; the timer's
     * onFinish reads it so a late timeout cannot stop a running stream.
     */
    private var mVideoPlayStatus = false
//  播放状态，随 status 返回给上一页面
    private var mPlayStatus = "0"

    override fun initViewBinding(): ActivityFullScreenBinding {
        return ActivityFullScreenBinding.inflate(layoutInflater)
    }

    override fun isNeedStatusImmersion(): Boolean {
        return true
    }

    override fun initData() {
        setScreenConfig()
        mDeviceId = intent.getStringExtra("deviceId")
        // The LED button is shown only when the extra is exactly "1"; a missing extra or any other
        // value hides it.
        if (intent.getStringExtra("led")=="1"){
            binding!!.led.visibility = View.VISIBLE
        }else {
            binding!!.led.visibility = View.GONE
        }
        viewModel = SocketMsgModel.getInstance()
        initDataMonitoring()
        initWebRtcView()
    }

    /**
     * 屏幕配置
     */
    private fun setScreenConfig() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val decorView = window.decorView
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * 功能描述：webrtc 相关视频初始化
     */
    private fun initWebRtcView() {
        WebRtcSocket.setFullPlayListener(object : WebRtcSocket.FullPlayListener{
            override fun beginPlay() {
                // Loading stays visible for another 1500 ms after the stream reports it has begun,
                // and only then is hidden by message 0.
                mHandler?.sendEmptyMessageDelayed(0,1500)
            }

            override fun closePlay() {
                mHandler?.sendEmptyMessage(1)
            }

            override fun finish() {
                mHandler?.sendEmptyMessage(2)
            }

        })
        videoTrack = WebRtcSocket.getVideoTrack()
        // The renderer must be initialised with the socket's shared EGL context before frames are
        // drawn; onDestroy releases it again.
        binding!!.localVideoView.init(WebRtcSocket.getEglBase().eglBaseContext, null)

        //   设置播放的视频是否是镜像
        binding!!.localVideoView.setMirror(false)

        /*   设置比例缩放
        SCALE_ASPECT_FIT : 图像在保持图像宽高比的同时缩小或放大，使之完全显示在该视图内。可能会有边框
         */
        binding!!.localVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        binding!!.localVideoView.setKeepScreenOn(true)
        binding!!.localVideoView.setZOrderMediaOverlay(true)
        binding!!.localVideoView.setEnableHardwareScaler(false)
        // If the socket has no video track yet, nothing is attached and the view stays empty.
        videoTrack?.addSink(binding!!.localVideoView)
        binding!!.ivPlay.setImageResource(R.drawable.video_pause_icon)
        binding!!.ivPlay.visibility = View.GONE
        binding!!.rlPlayer.setBackgroundColor(resources.getColor(R.color.transparent))
        binding!!.rlPlayer.setOnClickListener {
            // Both views are gone only while a stream is playing, so the tap reveals the controls
            // just in that state.
            if (binding!!.ivPlay.visibility == View.GONE && binding!!.loading.visibility == View.GONE) {
                binding!!.rlPlayer.setBackgroundColor(resources.getColor(R.color.transparent))
                binding!!.ivPlay.visibility = View.VISIBLE
                binding!!.fullscreen.visibility = View.VISIBLE
                // After 3000 ms the controls are hidden again, but only if the button still shows
                // the pause icon, meaning playback was not stopped in the meantime.
                Handler().postDelayed({
                    //当前显示的icon
                    val pauseIcon = binding!!.ivPlay.drawable.current.constantState!!
                    //播放暂停icom
                    val playIcon = mContext?.resources?.getDrawable(R.drawable.video_pause_icon)?.constantState
                    // Drawables are compared through their constant state, because getDrawable
                    // returns a new object on each call.
                    if (pauseIcon == playIcon) {
                        binding!!.ivPlay.visibility = View.GONE
                        binding!!.fullscreen.visibility = View.GONE
                    }
                }, 3000)
            }
        }
        binding!!.ivPlay.setOnClickListener {
            AnalysisUtils.setAnalysis(mContext!!, "AppClick", "device", "", localClassName, "", "IMAGE", "_play_video")
            if (NetworkChangeReceiver.getNetworkState()) {
                if ( mDeviceStatus==("1")||
                    mDeviceStatus==("2")) {
                    //当前显示的icon
                    val pauseIcom = binding!!.ivPlay.drawable.current.constantState!!
                    //播放icon
                    val playIcom = mContext?.resources?.getDrawable(R.drawable.video_play_icon)?.constantState
                    // The play icon means the stream is stopped, so this tap starts one: loading
                    // is shown, the timeout is armed and the socket connects.
                    if (pauseIcom == playIcom) {
                        mPlayStatus = "2"
                        binding!!.loading.visibility = View.VISIBLE
                        binding!!.rlPlayer.setBackgroundColor(resources.getColor(R.color.transparent))
                        binding!!.ivPlay.setImageResource(R.drawable.video_pause_icon)
                        binding!!.ivPlay.visibility = View.GONE
                        mVideoPlayStatus = false
                        if (videoPlayDownTimer == null) {
                            startVideoCountDown()
                        }
                        videoPlayDownTimer?.cancel()
                        videoPlayDownTimer?.start()
                        // The board id and renderer are handed over before connect, so the new
                        // session can draw into this view.
                        WebRtcSocket.setDeviceBoard(MmkvUtils.getDeviceBoardId(),binding!!.localVideoView)
                        WebRtcSocket.connect()
                    } else {
                        // The pause icon means a stream is running or loading, so the tap stops it
                        // without a failure toast.
                        resetVideoPlay(false)
                    }
                } else {
                    presenter?.initOfflineDialog(mContext!!, supportFragmentManager)
                }
            } else {
                ToastUtils.showCusTomToast(mContext, resources.getString(R.string.network_or_server_error_please_try_again_later))
            }
        }
        binding!!.backsToolBar.setOnClickListener {
            goBack()
        }
        binding!!.fullscreen.setOnClickListener {
            goBack()
        }
        binding!!.led.setOnClickListener{
            if ( mDeviceStatus==("1")||
                mDeviceStatus==("2")) {
                // A null, empty or "0" state sends 1 (on); any other value sends 0 (off). The icon
                // changes only when the ledLight observer receives the new state.
                if (mLedState.isNullOrEmpty()){
                    presenter?.setDeviceControl(mContext, "ledLight", mDeviceId, 1)
                }else{
                    if (mLedState == "0"){
                        presenter?.setDeviceControl(mContext, "ledLight", mDeviceId, 1)
                    }else{
                        presenter?.setDeviceControl(mContext, "ledLight", mDeviceId, 0)
                    }
                }
            } else {
                presenter?.initOfflineDialog(mContext!!, supportFragmentManager)
            }
        }
    }

    /**
     * Leaving while loading counts as stopped: status "1" is returned and the pending connection
     * is closed. The result code is always 10, with the status in the "status" extra.
     */
    private fun goBack() {
        if (binding!!.loading.visibility == View.VISIBLE){
            mPlayStatus = "1"
            WebRtcSocket.disConnectRtc()
        }
        val intent = Intent()
        intent.putExtra("status",mPlayStatus)
        setResult(10,intent)
        finish()
    }

    /**
     * 功能描述：数据监听
     */
    private fun initDataMonitoring() {
        viewModel?.ledLight?.observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                // A null or empty value clears the stored state and shows the off icon; "1" shows
                // the on icon, while other values are stored but leave the icon unchanged.
                if (s.isNullOrEmpty()) {
                    mLedState = ""
                    binding!!.led.setImageResource(R.mipmap.lighting_close_icon)
                } else {
                    mLedState = s
                    if (s == "0") {
                        binding!!.led.setImageResource(R.mipmap.lighting_close_icon)
                    } else if (s == "1") {
                        binding!!.led.setImageResource(R.mipmap.lighting_icon)
                    }
                }
            }
        })
        viewModel?.deviceState()?.observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                // Empty updates are ignored, so the last known status is kept; a "0" stops any
                // running video.
                if (!s.isNullOrEmpty()) {
                    mDeviceStatus = s
                    if (mDeviceStatus == "0"){
                        resetVideoPlay(false)
                    }
                }
            }
        })
        viewModel?.offline?.observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                // An empty value marks the device as neither printing nor paused.
                if (s.isNullOrEmpty()) {
                    mDeviceStatus = "0"
                } else {
                    if (s == "1") {
                        // A "1" means the device went offline, so the model's device state is set
                        // to "0" before the printing check below.
                        viewModel?.updateDeviceState("0")
                        MqttAndroidClientUtils.setDeviceId(MmkvUtils.getDeviceBoardId(),false);
                        if (mDeviceStatus== ("1") ||
                            mDeviceStatus== ("2")
                        ){
                            // If the device was printing, the dialog is only shown when
                            // offlineStatus was already true; in both branches the flag ends up
                            // true.
                            if (DeviceControlStatus.offlineStatus){
                                presenter?.initOfflineDialog(mContext!!, supportFragmentManager)
                                DeviceControlStatus.offlineStatus = true
                            }else{
                                DeviceControlStatus.offlineStatus = true
                            }
                        }
                    }
                }
            }

        })
    }


    override fun createPresenter(): FulScreenPresenter? {
        return FulScreenPresenter()
    }

    /**
     * Returns the screen to the stopped state: play icon on a black background, loading and
     * fullscreen hidden, timer cancelled and RTC disconnected. The toast is shown only when the
     * timeout calls this with true.
     */
    private fun resetVideoPlay(mFailedToast: Boolean) {
        Log.e("zxcv19", "1111111")
        mPlayStatus = "1"
        binding!!.loading.visibility = View.GONE
        binding!!.rlPlayer.setBackgroundColor(resources.getColor(R.color.black))
        binding!!.ivPlay.setImageResource(R.drawable.video_play_icon)
        binding!!.ivPlay.visibility = View.VISIBLE
        binding!!.fullscreen.visibility = View.GONE
        videoPlayDownTimer?.cancel()
        mVideoPlayStatus = true
        WebRtcSocket.disConnectRtc()
        if (mFailedToast) {
            ToastUtils.showCusTomToast(mContext, mContext?.resources?.getString(R.string.no_url))
        }
    }

    /**
     * 功能描述：视频播放倒计时
     */
    private fun startVideoCountDown() {
        // Runs 45000 ms with ticks ignored; onFinish stops playback with a toast only if the
        // stream has not started by then.
        videoPlayDownTimer = object : CountDownTimer(45000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            /*视频播放加载超时*/
            override fun onFinish() {
                if (!mVideoPlayStatus) {
                    resetVideoPlay(true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The handler is cleared first, so later listener callbacks hit a null mHandler and do
        // nothing.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        // The sink is removed from the track before the renderer is released.
        videoTrack?.removeSink(binding!!.localVideoView)
        binding!!.localVideoView.release()
        videoPlayDownTimer?.let {
            it.cancel()
            videoPlayDownTimer = null
        }
    }

   /**
    * Created on the thread that builds the activity, so the view changes in handleMessage run
    * there. Code 0 comes from beginPlay after the delay, 1 from closePlay and 2 from the socket's
    * finish.
    */
   private var mHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    // The stream is up: loading is hidden and the timeout cancelled, and
                    // mVideoPlayStatus is set so a timeout already due cannot reset it.
                    binding!!.loading.visibility = View.GONE
                    videoPlayDownTimer?.cancel()
                    mVideoPlayStatus = true
                }
                1 -> {
                    resetVideoPlay(false)
                }
                2 ->{
                    finish()
                }
            }

        }
    }
}
