package com.zalbelia.flsunworld.mine.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.base.mvp.CommonView
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityPrintFilesBinding
import com.zalbelia.flsunworld.mine.activity.presenter.PrintFilesPresenter
import com.zalbelia.flsunworld.mine.fragment.MyUploadsFragment
import com.zalbelia.flsunworld.mine.fragment.OfficialPresetFragment
import com.zalbelia.flsunworld.utils.FragmentHelper
import java.lang.ref.WeakReference

/**
 * 打印文件列表界面
 */
class PrintFilesActivity :
    BaseKotlinActivity<ActivityPrintFilesBinding, CommonView, PrintFilesPresenter>(), CommonView {
    private var mMyUploadsFragment: MyUploadsFragment? = null
    private var mOfficialPresetFragment: OfficialPresetFragment? = null
    private var mFragments = ArrayList<Fragment>()
    /**
     * Result code returned to the caller after a file is deleted in the uploads tab.
     */
    private var mDeleteCode = 3
    override fun initViewBinding(): ActivityPrintFilesBinding =
        ActivityPrintFilesBinding.inflate(layoutInflater)


    override fun initData() {
        // Held weakly so getCurrentActivity can reach this screen without keeping it from being
        // garbage collected.
        mActivityRef = WeakReference<PrintFilesActivity>(this)
        binding.headPrintFiles.backsToolBar.setOnClickListener { finish() }
        binding.headPrintFiles.titleToolBar.text = getString(R.string.print_file)
        mMyUploadsFragment = MyUploadsFragment()
        mMyUploadsFragment!!.setListener(object : MyUploadsFragment.DeleteListener {
            override fun deleteFile() {
                val intent = Intent()
                setResult(mDeleteCode, intent)
            }

        })
        mOfficialPresetFragment = OfficialPresetFragment()
        // Order matters: index 0 is the uploads tab and index 1 is official presets. The
        // switchFragment calls below use these indices.
        mFragments.add(mMyUploadsFragment!!)
        mFragments.add(mOfficialPresetFragment!!)
        // The screen opens on the uploads tab.
        FragmentHelper.switchFragment(
            supportFragmentManager,
            mFragments,
            0,
            R.id.fl_printFiles,
            0,
            0
        )
        binding.llMyUploads.setOnClickListener {
            AnalysisUtils.setAnalysis(
                mContext!!,
                "AppClick",
                "print_file",
                "",
                this.localClassName,
                "",
                "LinearLayout",
                "_mine_upload"
            )
            // Each tab click recolors both labels and moves the underline. INVISIBLE keeps the
            // hidden underline's space, so the tab row does not shift.
            binding.tvMyUploads.setTextColor(resources.getColor(R.color.colorGreen))
            binding.tvOfficialPreset.setTextColor(resources.getColor(R.color.colorBlack))
            binding.viewMyUploads.visibility = View.VISIBLE
            binding!!.viewPreset.visibility = View.INVISIBLE
            FragmentHelper.switchFragment(
                supportFragmentManager,
                mFragments,
                0,
                R.id.fl_printFiles,
                0,
                0
            )
        }
        binding.llPreset.setOnClickListener {
            AnalysisUtils.setAnalysis(
                mContext!!,
                "AppClick",
                "print_file",
                "",
                this.localClassName,
                "",
                "LinearLayout",
                "_official_setting"
            )
            binding.tvMyUploads.setTextColor(resources.getColor(R.color.colorBlack))
            binding.tvOfficialPreset.setTextColor(resources.getColor(R.color.colorGreen))
            binding.viewMyUploads.visibility = View.INVISIBLE
            binding.viewPreset.visibility = View.VISIBLE
            FragmentHelper.switchFragment(
                supportFragmentManager,
                mFragments,
                1,
                R.id.fl_printFiles,
                0,
                0
            )
        }
    }

    override fun createPresenter(): PrintFilesPresenter? = PrintFilesPresenter()

    companion object {
        private var mActivityRef: WeakReference<PrintFilesActivity>? = null
        // Returns null if initData has not run yet or the activity has been collected.
        fun getCurrentActivity(): PrintFilesActivity? {
            return mActivityRef?.let {
                return it.get()
            }
        }
    }
}
