/*
 * Shows the details of one print-history record and of the slice it printed, loading both through
 * PrintHistoryDetailPresenter. initData reads the "printerHistoryId" extra, stores it and asks the
 * presenter for the record. Results come back through the PrintHistoryDetailView callbacks this
 * class implements. For cloud prints, showData starts a second request for the slice, whose result
 * fills the G-code section. mPrinterHistoryId is shared by the first request and the retry button,
 * and the companion keeps a weak reference to the latest instance.
 */
package com.zalbelia.flsunworld.mine.activity

import android.content.Intent
import android.view.View
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.VideoPlayActivity
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityPrintHistoryDetailBinding
import com.zalbelia.flsunworld.device.activity.SelectDeviceActivity
import com.zalbelia.flsunworld.mine.activity.bean.PrintHistoryDetailBean
import com.zalbelia.flsunworld.mine.activity.bean.SliceBean
import com.zalbelia.flsunworld.mine.activity.presenter.PrintHistoryDetailPresenter
import com.zalbelia.flsunworld.mine.activity.view.PrintHistoryDetailView
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.ToastUtils
import com.zalbelia.flsunworld.utils.glide.GlideUtils
import com.zalbelia.flsunworld.utils.time.PrintTimeUtils
import com.zalbelia.flsunworld.utils.time.TimeZoneUtils
import java.lang.ref.WeakReference

class PrintHistoryDetailActivity : BaseKotlinActivity<ActivityPrintHistoryDetailBinding,
        PrintHistoryDetailView, PrintHistoryDetailPresenter>(), PrintHistoryDetailView {
    /**
     * Id of the record being shown. initData sets it and the retry button in showNetWork reuses
     * it, so a retry asks for the same record.
     */
    private var mPrinterHistoryId: String? = null

    companion object {
        /**
         * Weak, so that holding the latest instance here does not keep a finished activity alive.
         * currentActivity returns null once the instance has been collected.
         */
        private var mActivityRef: WeakReference<PrintHistoryDetailActivity>? = null

        /**
         * 获取 Activity 对象
         */
        val currentActivity: PrintHistoryDetailActivity?
            get() = mActivityRef?.get()
    }

    override fun initViewBinding(): ActivityPrintHistoryDetailBinding {
        return ActivityPrintHistoryDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Makes this instance the one that currentActivity returns. A newer instance replaces it.
        mActivityRef = WeakReference(this)
        binding!!.headPrintHistoryDetail.backsToolBar.setOnClickListener { finish() }
        binding!!.headPrintHistoryDetail.titleToolBar.text = getString(R.string.history_details)
        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen", "print_history_detail", "History details", localClassName, "", "", "")
        // The detail request runs only when the extra passes the StringUtil.isSpace check.
        // Otherwise nothing is requested and the layout keeps its initial state.
        if (!StringUtil.isSpace(intent.getStringExtra("printerHistoryId"))) {
            mPrinterHistoryId = intent?.getStringExtra("printerHistoryId")
            presenter?.getPrintHistoryDetail(mContext, mPrinterHistoryId)
        }
    }


    override fun showData(data: PrintHistoryDetailBean?) {
        // Undoes what showNetWork hid, so a successful retry brings the content back.
        binding!!.noNetwork.llNetwork.visibility = View.GONE
        binding!!.llContent.visibility = View.VISIBLE
        binding!!.rlCover.visibility = View.VISIBLE
        // A record flagged isDelete == 1 is not drawn: the user gets a toast and the screen
        // closes. A null bean or null data skips this check and goes on with blank fields.
        if (data != null && data.data != null && data.data!!.isDelete == 1) {
            ToastUtils.showCusTomToast(mContext, mContext?.resources?.getString(R.string.history_delete))
            finish()
            return
        }
        GlideUtils.glideGCodeImageView(mContext, data?.data?.picturePath + "?x-oss-process=image/resize,h_240,w_254/format,webp", binding!!.fileCover)
        // A null or empty file name falls back to the "unnamed" string.
        if (!data?.data?.fileName.isNullOrEmpty()) {
            binding!!.fileName.text = data?.data?.fileName
        } else {
            binding!!.fileName.text = resources.getString(R.string.unnamed)
        }

        binding!!.printName.text = data?.data?.printerModelName
        binding!!.startTime.text = TimeZoneUtils.getConvertFormat(mContext, TimeZoneUtils.getConvertTime(data?.data?.printerStartTime))
        binding!!.endTime.text = TimeZoneUtils.getConvertFormat(mContext, TimeZoneUtils.getConvertTime(data?.data?.printerEndTime))
        // Status "1" gives success icons and blue text, with the failure reason hidden. Status "2"
        // gives failure icons and red text, and shows failReason. Any other value, including null,
        // leaves the icons, colours and status text as the layout defined them.
        if (data?.data?.printerStatus == "1") {
            binding!!.ivStartTime.setBackgroundResource(R.mipmap.history_succeed_dot_icon)
            binding!!.ivEndTime.setBackgroundResource(R.mipmap.history_succeed_dot_icon)
            binding!!.ivStartLine.setBackgroundResource(R.mipmap.history_succeed_line_icon)
            binding!!.ivEndLine.setBackgroundResource(R.mipmap.history_succeed_line_icon)
            binding!!.ivStatus.setBackgroundResource(R.mipmap.print_succeed_icon)
            binding!!.failDetail.visibility = View.GONE
            binding!!.status.text = mContext?.resources?.getString(R.string.success)
            binding!!.startTime.setTextColor(resources.getColor(R.color.colorBlue_4a8aec))
            binding!!.endTime.setTextColor(resources.getColor(R.color.colorBlue_4a8aec))
            binding!!.status.setTextColor(resources.getColor(R.color.colorBlue_4a8aec))
        } else if (data?.data?.printerStatus == "2") {
            binding!!.ivStartTime.setBackgroundResource(R.mipmap.history_fail_icon)
            binding!!.ivEndTime.setBackgroundResource(R.mipmap.history_fail_icon)
            binding!!.ivStartLine.setBackgroundResource(R.mipmap.history_fail_line_icon)
            binding!!.ivEndLine.setBackgroundResource(R.mipmap.history_fail_line_icon)
            binding!!.ivStatus.setBackgroundResource(R.mipmap.print_fail_icon)
            binding!!.status.text = mContext?.resources?.getString(R.string.failed)
            binding!!.failDetail.visibility = View.VISIBLE
            binding!!.failDetail.text = data?.data?.failReason
            binding!!.startTime.setTextColor(resources.getColor(R.color.colorRed))
            binding!!.endTime.setTextColor(resources.getColor(R.color.colorRed))
            binding!!.status.setTextColor(resources.getColor(R.color.colorRed))
        }
        // Only type == 1 counts as a local print and hides the slice section. Any other type, or
        // missing data, is treated as a cloud print and starts a second request by sliceId, whose
        // result arrives in showGcodeDetail or showGcodeDelete.
        if (data?.data != null && data.data!!.type == 1) {
            binding!!.printType.text = getString(R.string.local_print)
            binding!!.llGcode.visibility = View.GONE
        } else {
            binding!!.printType.text = getString(R.string.cloud_print)
            binding!!.llGcode.visibility = View.VISIBLE
            presenter?.getGcodeDetail(mContext, data?.data?.sliceId)
        }
        // The video button appears only when the time-lapse flag is set. On click it prefers the
        // transcoded URL and uses the plain video URL when the transcoded one is null or empty.
        if (data?.data != null && data.data!!.isTimeLapsePhotography) {
            binding!!.video.visibility = View.VISIBLE
            binding!!.video.setOnClickListener { v: View? ->
                val intent = Intent(mContext, VideoPlayActivity::class.java)
                if (!data.data?.timeLapseVideoFileTranscodeUrl.isNullOrEmpty()) {
                    intent.putExtra("url", data.data?.timeLapseVideoFileTranscodeUrl)
                } else {
                    intent.putExtra("url", data.data?.timeLapseVideoFileUrl)
                }
                startActivity(intent)
            }
        } else {
            binding!!.video.visibility = View.GONE

        }
        // Loads the cover into the same view again through the rounded-image helper, this time
        // from picturePath without the resize suffix.
        GlideUtils.glideRoundedImageView(mContext, data?.data?.picturePath, binding!!.fileCover)
    }


    override fun showGcodeDetail(bean: SliceBean?) {
        // A deleted slice hides the whole slice section and stops here. A null bean still shows
        // the section, filled with the placeholders below.
        if (bean != null && bean.data != null && bean.data!!.isDelete == 1) {
            binding!!.llGcode.visibility = View.GONE
            return
        }
        binding!!.llGcode.visibility = View.VISIBLE
        if (!bean?.data?.sliceName.isNullOrEmpty()) {
            binding!!.gcodeName.text = bean?.data?.sliceName
        } else {
            binding!!.gcodeName.text = mContext?.resources?.getString(R.string.unnamed)
        }
        // printTime arrives as a string and is parsed to an Int before PrintTimeUtils formats it.
        // A missing value shows the "-  -" placeholder, as the next fields do.
        if (!bean?.data?.printTime.isNullOrEmpty()) {
            binding!!.printTime.text = PrintTimeUtils.getFileTime(Integer.parseInt(bean?.data?.printTime!!))
        } else {
            binding!!.printTime.text = "-  -"
        }
        if (!bean?.data?.printerModelName.isNullOrEmpty()) {
            binding!!.deviceName.text = bean?.data?.printerModelName
        } else {
            binding!!.deviceName.text = "-  -"
        }
        if (!bean?.data?.materialTypeDs.isNullOrEmpty()) {
            binding!!.materialName.text = bean?.data?.materialTypeDs
        } else {
            binding!!.materialName.text = "-  -"
        }
        GlideUtils.glideGCodeImageView(mContext, bean?.data?.surfaceDrawingUrl + "?x-oss-process=image/resize,h_168,w_182/format,webp", binding!!.printCover)
        // Passes the slice id and printer model id to SelectDeviceActivity so the same slice can
        // be printed again.
        binding!!.print.setOnClickListener { v: View? ->
            val intent = Intent(mContext, SelectDeviceActivity::class.java)
            intent.putExtra("slices", bean?.data?.sliceId)
            intent.putExtra("printDeviceId", bean?.data?.printerModelId)
            startActivity(intent)
        }
    }


    /**
     * The record was reported deleted, so the user is told and the screen closes.
     */
    override fun showDelete() {
        ToastUtils.showCusTomToast(mContext, mContext?.resources?.getString(R.string.history_delete))
        finish()
    }

    override fun showGcodeDelete() {
        binding!!.llGcode.visibility = View.GONE
    }

    /**
     * Swaps the content for the no-network panel. The retry listener repeats the first request
     * with the stored id, and showData swaps the panels back when it succeeds.
     */
    override fun showNetWork() {
        binding!!.noNetwork.llNetwork.visibility = View.VISIBLE
        binding!!.llContent.visibility = View.GONE
        binding!!.rlCover.visibility = View.GONE
        binding!!.noNetwork.retry.setOnClickListener { presenter?.getPrintHistoryDetail(mContext, mPrinterHistoryId) }
    }

    override fun createPresenter(): PrintHistoryDetailPresenter {
        return PrintHistoryDetailPresenter()
    }


}
