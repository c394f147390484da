/*
 * Shows a device's files in two fragments, one for local files and one for USB files, under a
 * two-tab header. initData reads the optional device id and name from the launching intent and
 * passes them to both fragments. It then stores the fragments in a fixed order and shows the
 * first. The tab click handlers restyle the header and switch by index into that same list, so the
 * list order and the indices 0 and 1 must stay in step.
 */
package com.zalbelia.flsunworld.device.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.base.mvp.CommonView
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityLoaclFileBinding
import com.zalbelia.flsunworld.device.activity.presenter.LocalFilePresenter
import com.zalbelia.flsunworld.device.fragment.LocalFilesFragment
import com.zalbelia.flsunworld.device.fragment.USBFilesFragment
import com.zalbelia.flsunworld.utils.FragmentHelper

class LocalFileActivity : BaseKotlinActivity<ActivityLoaclFileBinding, CommonView, LocalFilePresenter>(), CommonView {

    /**
     * Stays null unless the intent carries a non-empty "deviceId"; the fragments receive
     * setDeviceId only when it is set.
     */
    private var mDeviceId: String? = null

    private var mLocalFilesFragment: LocalFilesFragment? = null

    private var mUsbFilesFragment: USBFilesFragment? = null

    private val mFragments: ArrayList<Fragment> = ArrayList()

    /**
     * Defaults to the empty string, so a missing or empty "deviceName" extra reaches the fragments
     * as "" whenever a device id is present.
     */
    private var mDeviceName = ""

    override fun initViewBinding(): ActivityLoaclFileBinding {
        return ActivityLoaclFileBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): LocalFilePresenter {
        return LocalFilePresenter()
    }

    override fun initData() {
        binding.headLocalFile.let {
            it.backsToolBar.setOnClickListener(View.OnClickListener { finish() })
            it.titleToolBar.text = getString(R.string.local_file)
        }

        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen", "local_file", "", localClassName, "", "", "")

        if (intent.getStringExtra("deviceId")?.isNotEmpty() == true)
            mDeviceId = intent.getStringExtra("deviceId")
        if (intent.getStringExtra("deviceName") != null && intent.getStringExtra("deviceName")?.isNotEmpty() == true)
            mDeviceName = intent.getStringExtra("deviceName").toString()

        // Both fragments are created and given the device id before the first switch, so the list
        // below never holds null.
        mLocalFilesFragment = LocalFilesFragment()
        if (!mDeviceId.isNullOrEmpty())
            mLocalFilesFragment?.setDeviceId(mDeviceId!!, mDeviceName)
        mUsbFilesFragment = USBFilesFragment()
        if (!mDeviceId.isNullOrEmpty())
            mUsbFilesFragment?.setDeviceId(mDeviceId!!, mDeviceName)

        // Index 0 is the local list and index 1 the USB list; the initial switch and both tab
        // handlers rely on these positions.
        mFragments.add(mLocalFilesFragment!!)
        mFragments.add(mUsbFilesFragment!!)
        FragmentHelper.switchFragment(supportFragmentManager, mFragments, 0, R.id.fl_localFiles, 0, 0)

        binding.apply {
            /**
             * 本地
             */
            llLocal.setOnClickListener {
                // The selected tab gets green text and a visible underline while the other tab
                // turns black; its underline is INVISIBLE rather than GONE, so it keeps its space
                // in the layout.
                tvLocal.setTextColor(resources.getColor(R.color.colorGreen))
                tvUsb.setTextColor(resources.getColor(R.color.colorBlack))
                viewLocal.visibility = View.VISIBLE
                viewUsb.visibility = View.INVISIBLE
                FragmentHelper.switchFragment(supportFragmentManager, mFragments, 0, R.id.fl_localFiles, 0, 0)
            }

            /**
             * USB
             */
            llUsb.setOnClickListener {
                tvLocal.setTextColor(resources.getColor(R.color.colorBlack))
                tvUsb.setTextColor(resources.getColor(R.color.colorGreen))
                viewLocal.visibility = View.INVISIBLE
                viewUsb.visibility = View.VISIBLE
                FragmentHelper.switchFragment(supportFragmentManager, mFragments, 1, R.id.fl_localFiles, 0, 0)
            }
        }
    }
}
