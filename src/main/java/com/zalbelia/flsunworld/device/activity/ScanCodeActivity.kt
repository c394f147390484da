/*
 * Shows a device's bind steps as a picture banner with hint text, then lets the user scan a code
 * to bind the device. When a device id arrives in the intent, the presenter fetches the bind flow
 * and answers through showBindFlow, or through showNetWork, whose retry repeats the same fetch.
 * The scan button starts a chain: a camera permission request with SCAN_CODE, then the scanner
 * launched with SCAN_BIND_CODE on grant, then the parsed result handed to
 * FinallyBindDeviceActivity as the "info" extra. A static weak reference exposes the running
 * instance.
 */
package com.zalbelia.flsunworld.device.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.common.scan.MultiFormatScanActivity
import com.zalbelia.flsunworld.databinding.ActivityScanCodeBinding
import com.zalbelia.flsunworld.device.activity.presenter.ScanCodePresenter
import com.zalbelia.flsunworld.device.activity.view.ScanCodeView
import com.zalbelia.flsunworld.device.adapter.BindFlowAdapter
import com.zalbelia.flsunworld.device.bean.DeviceBindFlowBean
import com.king.camera.scan.CameraScan
import java.lang.ref.WeakReference

class ScanCodeActivity : BaseKotlinActivity<ActivityScanCodeBinding, ScanCodeView, ScanCodePresenter>(), ScanCodeView {

    private var mAdapter: BindFlowAdapter? = null

    /**
     * Backing list shared with the banner adapter; showBindFlow refills it in place.
     */
    private val mPicData: ArrayList<DeviceBindFlowBean.DataBean.ModelSupportLanguageBean.ProcessPictureListBean> =
        ArrayList()

    val SCAN_CODE = 201

    /**
     * Request code of the scanner launch; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private val SCAN_BIND_CODE = 203

    private var mDeviceId: String? = null

    override fun initViewBinding(): ActivityScanCodeBinding {
        return ActivityScanCodeBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): ScanCodePresenter {
        return ScanCodePresenter()
    }

    override fun initData() {
        // Set first so getCurrentActivity returns this instance; because the reference is weak, it
        // does not keep a finished activity alive.
        mActivityRef = WeakReference(this)

        binding.headScanCode.let {
            it.backsToolBar.setOnClickListener(View.OnClickListener { finish() })
            it.titleToolBar.text = resources.getString(R.string.add_device)
        }
        // Without a non-empty device id, no fetch runs and mDeviceId stays null, which the retry
        // button would then pass on.
        if (intent?.getStringExtra("deviceId")?.isNotEmpty() == true) {
            mDeviceId = intent?.getStringExtra("deviceId")
            presenter?.getBindFlow(mContext, mDeviceId)
        }

        // Posted so it runs after layout, once the width is measured; the height is width / 2.2
        // truncated, so a width of 1080 px gives 490 px.
        binding.rlBanner.post {
            val width: Int = binding.rlBanner.width
            val layoutParams = binding.rlBanner.layoutParams
            layoutParams.width = width
            layoutParams.height = (width / 2.2).toInt()
            binding.rlBanner.layoutParams = layoutParams
        }

        binding.tvScan.setOnClickListener(View.OnClickListener {
            requestPermission(arrayOf(Manifest.permission.CAMERA), SCAN_CODE)
        })

        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen", "add_device", "", localClassName, "", "", "")
    }

    override fun showSpannable(span: SpannableStringBuilder?) {
        binding.tvHint.text = span
    }

    override fun showBindFlow(bean: DeviceBindFlowBean?) {
        // Undoes an earlier showNetWork so that a successful retry brings the content back.
        if (binding.noNetwork.llNetwork.visibility == View.VISIBLE)
            binding.noNetwork.llNetwork.visibility = View.GONE
        if (binding.constraintContent.visibility == View.GONE)
            binding.constraintContent.visibility = View.VISIBLE

        // Cleared before refilling so repeated responses do not pile up pictures; a null list
        // leaves the banner empty.
        mPicData.clear()
        val picList = bean?.data?.modelSupportLanguage?.processPictureList
        if (picList != null) {
            mPicData.addAll(picList)
        }
        initAdapter()
        val text = bean?.data?.modelSupportLanguage?.processStep
        // Null or empty step text leaves the hint as it was.
        if (text != null && text.isNotEmpty()) {
            presenter?.handleText(text)
        }
    }

    override fun showNetWork() {
        binding.noNetwork.llNetwork.visibility = View.VISIBLE
        binding.constraintContent.visibility = View.GONE
        binding.noNetwork.retry.setOnClickListener(View.OnClickListener { presenter?.getBindFlow(mContext, mDeviceId) })
    }

    private fun initAdapter() {
        // Rebuilt on every response over the same mPicData list.
        mAdapter = BindFlowAdapter(mContext, mPicData)
        binding.banner.setAdapter(mAdapter)
            .setIndicator(binding.indicator, false)
            .setIndicatorNormalColor(resources.getColor(R.color.colorGray_d8d8d8d))
            .setIndicatorSelectedColor(resources.getColor(R.color.colorBlue_1784FF))
            .setIndicatorSpace(20)
    }


    override fun onPermissionGranted(requestCode: Int) {
        super.onPermissionGranted(requestCode)
        // Only the camera request launches the scanner; other granted codes reach just the base
        // class.
        if (requestCode == SCAN_CODE) {
            startActivityForResult(Intent(mContext, MultiFormatScanActivity::class.java), SCAN_BIND_CODE)
        }
    }

    override fun onPermissionDenied(requestCode: Int) {
        super.onPermissionDenied(requestCode)
        // Any denied request, not only the camera one, shows the denial message.
        showPermissionDenied()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans are ignored; the parsed text, which may be null, is passed on as it is.
        if (requestCode == SCAN_BIND_CODE && resultCode == Activity.RESULT_OK) {
            val s: String? = CameraScan.parseScanResult(data)
            val intent = Intent(mContext, FinallyBindDeviceActivity::class.java)
            intent.putExtra("info", s)
            startActivity(intent)
        }
    }

    companion object {
        private var mActivityRef: WeakReference<ScanCodeActivity>? = null

        fun getCurrentActivity(): ScanCodeActivity? {
            return mActivityRef?.get()
        }
    }
}
