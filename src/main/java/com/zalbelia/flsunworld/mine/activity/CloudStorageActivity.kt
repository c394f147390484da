/*
 * Shows cloud storage usage, fetched through the presenter on start, on pull-to-refresh, on retry,
 * and when a child screen reports a change. The presenter's results come back through the view
 * callbacks: showCloudStorage fills in the data, showNetWork swaps in the retry panel, and
 * showFinish stops the refresh animation. The print files and delayed photography screens are
 * opened for a result, so their changes can trigger a reload here.
 */
package com.zalbelia.flsunworld.mine.activity

import android.content.Intent
import android.view.View
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityCloudStorageBinding
import com.zalbelia.flsunworld.mine.activity.bean.CloudStorageBean
import com.zalbelia.flsunworld.mine.activity.presenter.CloudStoragePresenter
import com.zalbelia.flsunworld.mine.activity.view.CloudStorageView
import com.zalbelia.flsunworld.utils.StringUtil
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 云存储
 */
class CloudStorageActivity : BaseKotlinActivity<ActivityCloudStorageBinding, CloudStorageView, CloudStoragePresenter>(), CloudStorageView {
    override fun initViewBinding(): ActivityCloudStorageBinding {
        return ActivityCloudStorageBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): CloudStoragePresenter = CloudStoragePresenter()
    /**
     * One request code is shared by both child screens. onActivityResult checks it together with
     * mCloudStorageResult.
     */
    private val mCloudStorage = 2
    /**
     * A child screen must return this result code to trigger a reload. Any other result, including
     * a cancel, leaves the shown data unchanged.
     */
    private val mCloudStorageResult = 3
    override fun initData() {
        binding.headCloudStorage.backsToolBar.setOnClickListener {
            finish()
        }
        binding.headCloudStorage.titleToolBar.text = getString(R.string.cloud_storage_management)

        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen", "cloud_storage", "Cloud storage management",
            localClassName, "", "", "")
        // Only pull-down refresh is used, and each refresh fetches the whole summary again.
        binding.smartCloud.setEnableLoadMore(false)
        binding.smartCloud.setOnRefreshListener(OnRefreshListener {
            presenter?.getCloudMessage(mContext)
        })
        presenter?.getCloudMessage(mContext)
        binding.printFilesManage.setOnClickListener {
            startActivityForResult(Intent(mContext,PrintFilesActivity::class.java),mCloudStorage)
        }
        binding.delayPhotoManage.setOnClickListener {
            startActivityForResult(Intent(mContext,DelayedPhotographyActivity::class.java),mCloudStorage)
        }
    }

    /**
     * Switches from the no-network panel back to the content panel, then fills in the progress bar
     * and the size labels. bean.data, rate and the three used-size fields must be non-null, or the
     * !! operators throw.
     */
    override fun showCloudStorage(bean: CloudStorageBean) {
          if (binding.noNetwork.llNetwork.visibility == View.VISIBLE) {
              binding.noNetwork.llNetwork.visibility = View.GONE
          }
          if (binding.llContent.visibility == View.GONE) {
              binding.llContent.visibility = View.VISIBLE
          }
          binding.progressBar.setMaxProgress(10000f)
          // rate is shown as a percentage and scaled by 100 against a maximum of 10000. A rate of
          // 12.5 gives progress 1250 out of 10000.
          binding.progressBar.progress = (bean.data?.rate!! * 100).toInt()
          binding.schedule.text = "${StringUtil.subZeroAndDot(bean.data?.rate.toString())}%"
          // Total capacity is always labelled GB, with no MB fallback.
          binding.allSpace.text = "${StringUtil.getDivide(bean.data.cloudSpaceCapacity,1073741824)}GB"
          // Sizes of at least 1073741824 bytes are labelled GB. Smaller ones are labelled MB and
          // use the divisor 1048576, so 536870912 bytes takes the MB branch. The print and
          // delayed-photo sizes below follow the same rule.
          if (bean.data?.useCloudSpaceCapacity!! >= 1073741824 ){
              binding.userSpace.text = "${StringUtil.getDivide(bean.data.useCloudSpaceCapacity, 1073741824)}GB"
          }else{
              binding.userSpace.text = "${StringUtil.getDivide(bean.data.useCloudSpaceCapacity, 1048576)}MB"
          }
          if (bean.data?.fileCapacity!! >= 1073741824 ){
              binding.printSpace.text = "${StringUtil.getDivide(bean.data.fileCapacity, 1073741824)}GB"
          }else{
              binding.printSpace.text = "${StringUtil.getDivide(bean.data.fileCapacity, 1048576)}MB"
          }
          if (bean.data?.photographCapacity!! >= 1073741824 ){
              binding.delaySpace.text = "${StringUtil.getDivide(bean.data.photographCapacity, 1073741824)}GB"
          }else{
              binding.delaySpace.text = "${StringUtil.getDivide(bean.data.photographCapacity, 1048576)}MB"
          }

    }

    /**
     * Stops the pull-to-refresh spinner. Without this call after a refresh-triggered load, the
     * spinner keeps running.
     */
    override fun showFinish() {
        binding.smartCloud.finishRefresh()
    }

    /**
     * Hides the content and shows the retry panel. Each failure assigns the retry listener again,
     * replacing the previous one.
     */
    override fun showNetWork() {
        binding.noNetwork.llNetwork.visibility = View.VISIBLE
        binding.llContent.visibility = View.GONE
        binding.noNetwork.retry.setOnClickListener {
            presenter?.getCloudMessage(mContext)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == mCloudStorage && resultCode == mCloudStorageResult){
            // Reloads through the same presenter call used on start and on refresh, so
            // showCloudStorage redraws every value.
            presenter?.getCloudMessage(mContext)
        }
    }
}
