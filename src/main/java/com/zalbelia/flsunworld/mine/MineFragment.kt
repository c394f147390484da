package com.zalbelia.flsunworld.mine

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinFragment
import com.zalbelia.flsunworld.bean.EventLanguageBean
import com.zalbelia.flsunworld.bean.EventMsgBean
import com.zalbelia.flsunworld.bean.UnReadNumBean
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.FragmentMineBinding
import com.zalbelia.flsunworld.login.bean.UserInfoBean
import com.zalbelia.flsunworld.mine.activity.AboutUsActivity
import com.zalbelia.flsunworld.mine.activity.CloudStorageActivity
import com.zalbelia.flsunworld.mine.activity.DelayedPhotographyActivity
import com.zalbelia.flsunworld.mine.activity.MsgActivity
import com.zalbelia.flsunworld.mine.activity.PrintFilesActivity
import com.zalbelia.flsunworld.mine.activity.PrintHistoryActivity
import com.zalbelia.flsunworld.mine.activity.SettingActivity
import com.zalbelia.flsunworld.mine.activity.UserCenterActivity
import com.zalbelia.flsunworld.mine.activity.feedback.FeedBackActivity
import com.zalbelia.flsunworld.mine.presenter.MinePresenter
import com.zalbelia.flsunworld.mine.view.MineView
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.zalbelia.flsunworld.utils.glide.GlideUtils
import com.scwang.smart.refresh.header.ClassicsHeader

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseKotlinFragment<FragmentMineBinding, MineView, MinePresenter>(), MineView {
    private var mListener: ShowMsgListener? = null
    private val UPDATE_RESULT_CODE = 2
    private val MSG_RESULT_CODE = 3

    interface ShowMsgListener {
        fun showMsg(mBoolean: Boolean)
        fun switchFragment()
    }

    override fun initViewBinding(): FragmentMineBinding = FragmentMineBinding.inflate(layoutInflater)
    override fun createPresenter(): MinePresenter = MinePresenter()

    override fun onInitView(savedInstanceState: Bundle?) {
        AnalysisUtils.setAnalysis(
            mContext!!,
            "AppViewScreen",
            "mine",
            "",
            requireActivity().localClassName,
            "",
            "",
            ""
        )
        binding.smartMine.setEnableLoadMore(false)
        binding.smartMine.setOnRefreshListener {
            presenter?.getUserInfo(mContext)
        }
        getUserInfo()
        initClick()
        presenter?.getUnreadMsg(mContext)
    }

    private fun initClick() {
        binding.rlMsg.setOnClickListener {
            AnalysisUtils.setAnalysis(
                mContext!!,
                "AppClick",
                "mine",
                "",
                requireActivity().localClassName,
                "",
                "ConstraintLayout",
                "_message"
            )
            startActivityForResult(
                Intent(mContext, MsgActivity::class.java),
                MSG_RESULT_CODE
            )
        }

        binding.rlSetting.setOnClickListener {
            AnalysisUtils.setAnalysis(
                mContext!!,
                "AppClick",
                "mine",
                "",
                requireActivity().localClassName,
                "",
                "RelativeLayout",
                "_mine_setting"
            )

            startActivity(Intent(mContext, SettingActivity::class.java))
        }

        binding.rlFeedBack.setOnClickListener {
            AnalysisUtils.setAnalysis(
                mContext!!,
                "AppClick",
                "mine",
                "Feedback",
                requireActivity().localClassName,
                "",
                "RelativeLayout",
                "_feedback"
            )
            startActivity(Intent(mContext, FeedBackActivity::class.java))
        }

        binding.rlAboutUs.setOnClickListener {
            startActivity(Intent(mContext, AboutUsActivity::class.java))
        }

        binding.llPrintHistory.setOnClickListener {
            AnalysisUtils.setAnalysis(
                mContext!!,
                "AppClick",
                "mine",
                "Printing History",
                requireActivity().localClassName,
                "",
                "LinearLayout",
                "_print_history"
            )
            startActivity(Intent(mContext, PrintHistoryActivity::class.java))
        }

        binding.llPrintFiles.setOnClickListener {
            AnalysisUtils.setAnalysis(
                mContext!!,
                "AppClick",
                "mine",
                "Print File",
                requireActivity().localClassName,
                "",
                "LinearLayout",
                "_print_file"
            )
            startActivity(Intent(mContext, PrintFilesActivity::class.java))
        }
        binding.llDelayPhoto.setOnClickListener {
            AnalysisUtils.setAnalysis(
                mContext!!,
                "AppClick",
                "mine",
                "Timelapse",
                requireActivity().localClassName,
                "",
                "LinearLayout",
                "_photo"
            )
            startActivity(Intent(mContext, DelayedPhotographyActivity::class.java))
        }

        binding.container.setOnClickListener {
            AnalysisUtils.setAnalysis(
                mContext!!,
                "AppClick",
                "mine",
                "",
                requireActivity().localClassName,
                "",
                "ConstraintLayout",
                "_information"
            )
            startActivityForResult(
                Intent(mContext, UserCenterActivity::class.java),
                UPDATE_RESULT_CODE
            )
        }

        binding.rlCloudStorage.setOnClickListener {
            AnalysisUtils.setAnalysis(
                mContext!!,
                "AppClick",
                "mine",
                "Cloud storage management",
                requireActivity().localClassName,
                "",
                "RelativeLayout",
                "_cloud_storage_admin"
            )
            startActivity(Intent(mContext, CloudStorageActivity::class.java))
        }
    }

    private fun getUserInfo() {
        val userInfo = MmkvUtils.getUserInfo()
        binding.tvName.text = userInfo?.userName
        GlideUtils.glideCirHead(mContext, userInfo?.avatarFileUrl, binding.cirHead)
        if (!userInfo?.businessId.isNullOrEmpty()) {
            binding.userId.text = "ID:  ${userInfo?.businessId}"
        }
        presenter?.getUserInfo(mContext)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun informLanguage(bean: EventLanguageBean) {
        internationalization()
        binding.tvHistory.text = getString(R.string.printing_history)
        binding.tvFile.text = getString(R.string.print_file)
        binding.tvDelayVideo.text = getString(R.string.timelapse)
        binding.tvSave.text = getString(R.string.cloud_storage_management)
        binding.tvFeedBack.text = getString(R.string.feedback)
        binding.tvAboutUs.text = getString(R.string.about_us)
        binding.smartMine.setRefreshHeader(ClassicsHeader(mContext))
    }

    override fun showData(data: UserInfoBean?) {
        binding.tvName.text = data?.data?.userName
        GlideUtils.glideCirHead(mContext, data?.data?.avatarFileUrl, binding.cirHead)
        if (!data?.data?.businessId.isNullOrEmpty()) {
            binding.userId.text = "ID:  ${data?.data?.businessId}"
        }
        if (data?.data != null) {
            MmkvUtils.setUserInfo(data.data)
        }
    }

    override fun finish() {
        if (binding.smartMine.isRefreshing) {
            binding.smartMine.finishRefresh()
        }
    }

    override fun showUnreadMsg(bean: UnReadNumBean?) {
        if (bean?.data?.count!! > 0) {
            setShowDot(true)
        } else {
            setShowDot(false)
        }
    }

    private fun setShowDot(mBoolean: Boolean) {
        if (mBoolean) {
            binding.ivDot.visibility = View.VISIBLE
        } else {
            binding.ivDot.visibility = View.GONE
        }

        mListener?.showMsg(mBoolean)
    }

    fun setMsgListener(listener: ShowMsgListener) {
        mListener = listener
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: EventMsgBean) {
        if (isAdded) {
            presenter?.getUnreadMsg(mContext)
        }
    }

    override fun isNeedInitEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UPDATE_RESULT_CODE && resultCode == 2) {
            binding.tvName.text = data?.getStringExtra("name")
            GlideUtils.glideCirHead(mContext, data?.getStringExtra("avatar"), binding.cirHead)
        }  else if (requestCode == MSG_RESULT_CODE && resultCode == 3) {
            presenter?.getUnreadMsg(mContext)
        } else if (requestCode == MSG_RESULT_CODE && resultCode == 4) {
            presenter?.getUnreadMsg(mContext)
            mListener?.switchFragment()
        }
    }
}
