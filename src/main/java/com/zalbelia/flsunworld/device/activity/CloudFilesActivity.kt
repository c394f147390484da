/*
 * A cloud files screen with two tabs, "my uploads" and "official presets", each a fragment shown
 * in fl_printFiles. initData logs a screen-view event and reads the optional deviceId and
 * deviceName extras. It creates both fragments and hands them the device details only when
 * deviceId is non-empty. It then shows the first tab and sets up the tab clicks. Each click
 * recolors the two labels, moves the underline and switches to the matching fragment by its index
 * in mFragments.
 */
package com.zalbelia.flsunworld.device.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.base.mvp.CommonView
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityCloudFilesBinding
import com.zalbelia.flsunworld.device.activity.presenter.CloudFilesPresenter
import com.zalbelia.flsunworld.device.fragment.CloudMyUploadsFragment
import com.zalbelia.flsunworld.device.fragment.CloudOfficialPresetFragment
import com.zalbelia.flsunworld.utils.FragmentHelper

class CloudFilesActivity : BaseKotlinActivity<ActivityCloudFilesBinding, CommonView, CloudFilesPresenter>(), CommonView {

    /**
     * Stays null unless the intent has a non-empty "deviceId" extra.
     */
    private var mDeviceId:String? = null
    /**
     * Stays empty unless the intent has a non-empty "deviceName" extra; the fragments get it only
     * together with a device id.
     */
    private var mDeviceName = ""
    private var mCloudMyUploadsFragment: CloudMyUploadsFragment? = null
    private var mCloudOfficialPresetFragment: CloudOfficialPresetFragment? = null
    /**
     * The index order is fixed: 0 is my uploads and 1 is official presets, and the tab handlers
     * switch by these numbers.
     */
    private val mFragments = ArrayList<Fragment>()


    override fun initViewBinding(): ActivityCloudFilesBinding {
        return ActivityCloudFilesBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.headCloudFiles.backsToolBar.setOnClickListener {
            finish()
        }
        binding.headCloudFiles.titleToolBar.text = resources.getString(R.string.cloud_file)

        AnalysisUtils.setAnalysis(
            mContext!!,
            "AppViewScreen",
            "cloud_file",
            "",
            localClassName,
            "",
            "",
            ""
        )

        // A missing extra and an empty extra are treated the same and leave the default.
        if (!intent.getStringExtra("deviceId").isNullOrEmpty())
            mDeviceId = intent.getStringExtra("deviceId")

        if (!intent.getStringExtra("deviceName").isNullOrEmpty())
            mDeviceName = intent.getStringExtra("deviceName").toString()

        mCloudMyUploadsFragment = CloudMyUploadsFragment()
        // Device details go to the fragment before switchFragment first shows it.
        if (!mDeviceId.isNullOrEmpty()){
            mCloudMyUploadsFragment?.setDeviceId(mDeviceId!!,mDeviceName)
        }

        mCloudOfficialPresetFragment = CloudOfficialPresetFragment()
        if (!mDeviceId.isNullOrEmpty()){
            mCloudOfficialPresetFragment?.setDeviceId(mDeviceId!!,mDeviceName)
        }

        // The order of adding sets the indexes used by every switchFragment call below.
        mFragments.add(mCloudMyUploadsFragment!!)
        mFragments.add(mCloudOfficialPresetFragment!!)

        // The screen opens on index 0, the my-uploads tab.
        FragmentHelper.switchFragment(this.supportFragmentManager, mFragments, 0, R.id.fl_printFiles, 0, 0)

        // Highlights my uploads in green, shows its underline, hides the preset underline and
        // switches to index 0.
        binding.llMyUploads.setOnClickListener {
            binding.tvMyUploads.setTextColor(resources.getColor(R.color.colorGreen))
            binding.tvOfficialPreset.setTextColor(resources.getColor(R.color.colorBlack))
            binding.viewMyUploads.visibility = View.VISIBLE
            binding.viewPreset.visibility = View.INVISIBLE
            FragmentHelper.switchFragment(this.supportFragmentManager, mFragments, 0, R.id.fl_printFiles, 0, 0)
        }

        // The mirror of the my-uploads handler: it highlights presets and switches to index 1.
        binding.llPreset.setOnClickListener {
            binding.tvMyUploads.setTextColor(resources.getColor(R.color.colorBlack))
            binding.tvOfficialPreset.setTextColor(resources.getColor(R.color.colorGreen))
            binding.viewMyUploads.visibility = View.INVISIBLE
            binding.viewPreset.visibility = View.VISIBLE
            FragmentHelper.switchFragment(this.supportFragmentManager, mFragments, 1, R.id.fl_printFiles, 0, 0)
        }

    }

    /**
     * The presenter is typed with CommonView, which this activity implements.
     */
    override fun createPresenter(): CloudFilesPresenter {
        return CloudFilesPresenter()
    }

}
