/*
 * Shows the screen for a user with no device: pull-to-refresh forwards to an outside listener, a
 * button opens the bind-device screen, and an ad area is filled from the presenter's banner
 * result. showBanner shows one of three views (video player, image carousel or default
 * placeholder) depending on the banner's fileType. The flags isPlay and isPause are set by the
 * player callback and by pause and resume, and they decide whether rotation reaches the player.
 * Pause, resume and release act on the full-window player when one is open, and otherwise on the
 * inline player.
 */
package com.zalbelia.flsunworld.device.fragment

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinFragment
import com.zalbelia.flsunworld.bean.EventLanguageBean
import com.zalbelia.flsunworld.common.video.GSYVideoManager
import com.zalbelia.flsunworld.common.video.listener.GSYSampleCallBack
import com.zalbelia.flsunworld.common.video.utils.OrientationUtils
import com.zalbelia.flsunworld.common.video.video.base.GSYVideoPlayer
import com.zalbelia.flsunworld.databinding.FragmentNotAddDeviceBinding
import com.zalbelia.flsunworld.device.activity.BindDeviceActivity
import com.zalbelia.flsunworld.device.adapter.AdBannerAdapter
import com.zalbelia.flsunworld.device.bean.BannerBean
import com.zalbelia.flsunworld.device.fragment.presenter.NotAddDevicePresenter
import com.zalbelia.flsunworld.device.view.NotAddDeviceView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class NotAddDeviceFragment : BaseKotlinFragment<FragmentNotAddDeviceBinding, NotAddDeviceView, NotAddDevicePresenter>(), NotAddDeviceView {

    /**
     * Image URLs backing the carousel; they are cleared and refilled on each image banner so the
     * adapter sees only the latest list.
     */
    private val mData = ArrayList<String>()

    /**
     * Set through setOnMsgListener; while it is null a pull-to-refresh only stops the spinner.
     */
    var mSendMsgListener: SendMsgListener? = null

    private var mAdapter: AdBannerAdapter? = null

    /**
     * Target opened when a carousel image is tapped; it is updated only by image banners.
     */
    private var mLink: String? = null

    /**
     * Becomes true only after the player reports onPrepared, so rotation and release are skipped
     * if nothing ever played.
     */
    private var isPlay = false

    private var isPause = false

    private var isDestory = false

    private var orientationUtils: OrientationUtils? = null

    override fun createPresenter() = NotAddDevicePresenter()

    override fun initViewBinding() = FragmentNotAddDeviceBinding.inflate(layoutInflater)

    override fun onInitView(savedInstanceState: Bundle?) {

        binding.smart.setEnableLoadMore(false)
        binding.smart.setOnRefreshListener {
            mSendMsgListener?.refresh()
            // The refresh is finished at once, without waiting for whatever the listener starts.
            binding.smart.finishRefresh()
        }
        binding.tvBindDevice.setOnClickListener {
            startActivity(Intent(mContext, BindDeviceActivity::class.java))
        }
        initVideo()

        // Requested after initVideo, so the player is configured before showBanner can call setUp
        // on it.
        presenter?.getBannerList(mContext)
    }

    override fun isNeedInitEventBus() = true

    fun setOnMsgListener(sendMsgListener: SendMsgListener) {
        mSendMsgListener = sendMsgListener
    }

    /**
     * 初始化播放器
     */
    private fun initVideo() {
        //旋转类
        orientationUtils = OrientationUtils(activity, binding.devicePlayer)
        // Rotation stays off until playback is prepared; onPrepared turns it back on.
        orientationUtils!!.isEnable = false
        //是否可以滑动调整
        binding.devicePlayer.setIsTouchWiget(true)
        //自动旋转
        binding.devicePlayer.rotateViewAuto = false
        binding.devicePlayer.setLockLand(false)
        binding.devicePlayer.setShowFullAnimation(false)
        binding.devicePlayer.setNeedLockFull(false)
        binding.devicePlayer.setNeedShowWifiTip(false)
        binding.devicePlayer.setReleaseWhenLossAudio(false)

        // 隐藏返回键和进度控件
        binding.devicePlayer.backButton.visibility = View.GONE
        val tvCurrentTime = binding.devicePlayer.findViewById<TextView>(R.id.current)
        val seekBar = binding.devicePlayer.findViewById<SeekBar>(R.id.progress)
        val tvTotalTime = binding.devicePlayer.findViewById<TextView>(R.id.total)
        val progressBar = binding.devicePlayer.findViewById<ProgressBar>(R.id.bottom_progressbar)
        tvCurrentTime.visibility = View.INVISIBLE
        seekBar.visibility = View.INVISIBLE
        tvTotalTime.visibility = View.INVISIBLE
        progressBar.visibility = View.INVISIBLE

        //设置全屏按键功能
        binding.devicePlayer.fullscreenButton.setOnClickListener {
            // Orientation is resolved before the player switches to full window.
            orientationUtils!!.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.devicePlayer.startWindowFullscreen(activity, true, true)
        }
        //播放监听
        binding.devicePlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String, vararg objects: Any) {
                super.onPrepared(url, *objects)
                //开始播放了才能旋转和全屏
                orientationUtils!!.isEnable = binding.devicePlayer.isRotateWithSystem
                isPlay = true
            }

            override fun onQuitFullscreen(url: String, vararg objects: Any) {
                super.onQuitFullscreen(url, *objects)
                orientationUtils?.backToProtVideo()
            }
        })
    }

    override fun showBanner(bean: BannerBean?) {
        // Requires a bean, its data and a non-empty fileUrl list; otherwise the else branch shows
        // the default placeholder. If fileType is neither 1 nor 2, the placeholder is hidden and
        // the other views keep their current visibility.
        if (bean != null && !bean.data?.fileUrl.isNullOrEmpty() && bean.data!!.fileUrl.size > 0) {
            binding.adDefault.visibility = View.GONE
            val data = bean.data!!
            if (data.fileType == 2) {//视频
                binding.devicePlayer.visibility = View.VISIBLE
                binding.banner.visibility = View.GONE
                // Only the first URL is played; with three URLs, fileUrl[0] plays and the rest are
                // ignored.
                val source1 = data.fileUrl[0]
                // 设置播放URL
                binding.devicePlayer.setUp(source1, true, "")
            }
            else if (data.fileType == 1) {//图片
                mLink = data.linkedSite
                binding.devicePlayer.visibility = View.GONE
                binding.banner.visibility = View.VISIBLE
                mData.clear()
                mData.addAll(data.fileUrl)
                initAdapter()
            }
        }
        else {
            binding.devicePlayer.visibility = View.GONE
            binding.banner.visibility = View.GONE
            binding.adDefault.visibility = View.VISIBLE
        }
    }

    fun initAdapter() {
        // A new adapter is built on each image banner, over the shared mData list.
        mAdapter = AdBannerAdapter(mContext, mData)
        // 设置适配器
        binding.banner.setAdapter(mAdapter)
            .setIndicator(binding.indicator, false)
            .setIndicatorNormalColor(resources.getColor(R.color.colorGray_d8d8d8d))
            .setIndicatorSelectedColor(resources.getColor(R.color.colorBlue_1784FF))
            .setIndicatorSpace(20)
            .setOnBannerListener { data, position ->
                if (!mLink.isNullOrEmpty() && (mLink!!.startsWith("http://") || mLink!!.startsWith("https://"))) {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    val contentUrl = Uri.parse(mLink)
                    intent.data = contentUrl
                    startActivity(intent)
                }
            }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            binding.devicePlayer.onConfigurationChanged(activity, newConfig, orientationUtils, true, true)
        }
    }

    override fun onPause() {
        getCurPlay().onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        getCurPlay().onVideoResume(false)
        super.onResume()
        isPause = false
        //保持高度为宽度的1.4倍
        binding.rlContent.post {
            val width = binding.rlContent.width
            val layoutParams = binding.rlContent.layoutParams
            layoutParams.width = width
            layoutParams.height = (width * 1.4).toInt()
            binding.rlContent.layoutParams = layoutParams
        }
    }

    /**
     * Lets the host activity pass back presses to the video manager's full-window handling.
     */
    fun onBackPressed() = GSYVideoManager.backFromWindowFull(activity)

    override fun onDestroy() {
        super.onDestroy()
        // Release runs only if a video was prepared.
        if (isPlay) {
            getCurPlay().release()
        }
        if (orientationUtils != null) orientationUtils!!.releaseListener()
        isDestory = true
    }

    /**
     * The full-window player takes precedence whenever it exists.
     */
    private fun getCurPlay(): GSYVideoPlayer =
        if (binding.devicePlayer.fullWindowPlayer != null) binding.devicePlayer.fullWindowPlayer!! else binding.devicePlayer

    interface SendMsgListener {
        fun refresh()
    }

    /**
     * Receives events because isNeedInitEventBus returns true, and it runs on the main thread so
     * the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun informLanguage(bean: EventLanguageBean) {
        binding.bindDevice.text = getString(R.string.add_device)
    }

}
