package com.zalbelia.flsunworld.mine.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.bean.UnReadNumBean
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityMsgBinding
import com.zalbelia.flsunworld.mine.activity.bean.SystemMsgBean
import com.zalbelia.flsunworld.mine.activity.presenter.MsgPresenter
import com.zalbelia.flsunworld.mine.activity.view.MsgView
import com.zalbelia.flsunworld.mine.adapter.MsgAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 消息列表界面
 */
class MsgActivity : BaseKotlinActivity<ActivityMsgBinding, MsgView, MsgPresenter>(), MsgView {
    private var mMsgAdapter: MsgAdapter? = null
    private var mData = ArrayList<SystemMsgBean.DataBean.RecordsBean>()
    private val READ_MSG_CODE = 2 //消息已读
    private val MSG_CODE = 3
    private var mPage = 1
    override fun initViewBinding(): ActivityMsgBinding =
        ActivityMsgBinding.inflate(layoutInflater)


    override fun initData() {
        binding.toolBar.backsToolBar.setOnClickListener { finish() }
        binding.toolBar.titleToolBar.text = getString(R.string.messages)
        AnalysisUtils.setAnalysis(
            mContext!!,
            "AppViewScreen",
            "message",
            "Messages",
            this.localClassName,
            "",
            "",
            ""
        )

        val intent = Intent()
        // Result code 3 is set up front so the caller gets it on any exit. showReadMsg replaces it
        // with 4 when a "home" message is opened.
        setResult(MSG_CODE, intent)
        presenter?.let {
            it.getUnreadMsg(mContext)
        }
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts again from page 1. Load-more increments the page before
                // requesting, so the first load-more asks for page 2.
                mPage = 1
                presenter?.let {
                    it.getMsgList(mContext, mPage, false)
                }

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ++mPage
                presenter?.let {
                    it.getMsgMoreList(mContext, mPage, false)
                }
            }

        })
        presenter?.let {
            // The first load passes true. Refresh and the network retry pass false.
            it.getMsgList(mContext, mPage, true)
        }

        binding.llMsgHead.setOnClickListener {
            val intent = Intent(this@MsgActivity.mContext, SystemMessagesActivity::class.java)
            startActivityForResult.launch(intent)
        }
    }

    override fun createPresenter(): MsgPresenter? = MsgPresenter()

    override fun showUnreadMsg(bean: UnReadNumBean?) {
        // A count of zero or less hides the badge. A count above 99 shows "99+", so 150 shows
        // "99+" and 7 shows "7".
        if (bean?.data?.count!! > 0) {
            binding.msgNum.visibility = View.VISIBLE
            if (bean?.data?.count!! > 99) {
                binding.msgNum.text = "99+"
            } else {
                binding.msgNum.text = bean?.data?.count.toString()
            }
        } else {
            binding.msgNum.visibility = View.GONE
        }
    }

    override fun showData(data: SystemMsgBean?) {
        // Brings back the list views that showNetWork hid after a failed load.
        if (binding.noNetwork.llNetwork.visibility == View.VISIBLE) {
            binding.noNetwork.llNetwork.visibility = View.GONE
        }
        if (binding.llMsgHead.visibility == View.GONE) {
            binding.llMsgHead.visibility = View.VISIBLE
        }
        if (binding.smart.visibility == View.GONE) {
            binding.smart.visibility = View.VISIBLE
        }
        // A full reload replaces the list. mData is cleared in place because the adapter holds
        // this same list object, and a new list would not be seen by it.
        mData.clear()
        data?.let {
            it.data?.apply { it.data?.records?.let { records -> mData.addAll(records) } }
        }
        // The adapter is created on the first data delivery. Later deliveries only notify it.
        mMsgAdapter?.let {
            it.notifyDataSetChanged()
        } ?: initAdapter()

    }

    override fun showRefresh() {
        binding.smart.finishRefresh()
        binding.smart.setNoMoreData(false)
    }

    override fun showMoreData(data: SystemMsgBean?) {
        data?.let {
            it.data?.apply {

                it.data?.records?.let { records -> mData.addAll(records) }
            }

        }
        mMsgAdapter?.let {
            it.notifyDataSetChanged()
        }
        data?.let {
            it.data?.let {
                // Paging stops once the loaded count equals the total. With a total of 25 and
                // pages of 10, the third page brings mData to 25 and ends load-more.
                if (mData.size == it.total) {
                    binding.smart.finishLoadMoreWithNoMoreData()
                    return
                }
            }

        }
        binding.smart.finishLoadMore()
    }

    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvMsg.layoutManager = layoutManager
        mMsgAdapter = MsgAdapter(R.layout.msg_item_layout, mData)
        binding.rvMsg.adapter = mMsgAdapter
        val emptyView =
            LayoutInflater.from(mContext).inflate(R.layout.system_msg_empty_layout, null, false)
        mMsgAdapter?.let {
            it.emptyView = emptyView
            it.setOnItemClickListener { adapter, view, position ->
                if (mData[position].messageTrigger == "3") {
                    presenter?.let { p ->
                        p.readMsg(mContext, mData[position].noticeId, position, "home")
                    }
                } else if (mData[position].messageTrigger == "1" || mData[position].messageTrigger == "2") {
                    val intent = Intent(mContext, PrintHistoryDetailActivity::class.java)
                    intent.putExtra("printerHistoryId", mData[position].messageBusinessId)
                    startActivity(intent)
                    presenter?.let { p ->
                        p.readMsg(mContext, mData[position].noticeId, position, "detail")
                    }
                }
            }
        }


    }

    override fun showFinish() {
        binding.smart.finishLoadMore()
    }

    override fun showReadMsg(position: Int, from: String) {
        // Updates the local item's read flag without reloading the list.
        mData[position].isRead = 1
        mMsgAdapter?.let {
            it.notifyDataSetChanged()
        }
        if (from == "home") {
            val intent = Intent()
            // Result 4 replaces the MSG_CODE result set in initData.
            setResult(4, intent)
            finish()
        }

    }

    override fun showNetWork() {
        binding.noNetwork.llNetwork.visibility = View.VISIBLE
        binding.llMsgHead.visibility = View.GONE
        binding.smart.visibility = View.GONE
        binding.noNetwork.retry.setOnClickListener {
            mPage = 1
            presenter?.let { p ->
                p.getMsgList(mContext, mPage, false)
            }
        }

    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == READ_MSG_CODE) {
                //已读了消息
                presenter?.let {
                    it.getUnreadMsg(mContext)
                }
            }
        }
}
