/*
 * Shows system messages in a list that supports pull-to-refresh and load-more. The presenter
 * fetches pages and reports back through view callbacks. showData replaces the list with page 1,
 * showMoreData appends a page and advances mPage, and showNetWork swaps the list for a retry
 * panel. mData is the same list the adapter holds, so every update changes it in place and then
 * notifies the adapter. The adapter is built on the first successful load, and a successful
 * read-message request sets this activity's result.
 */
package com.zalbelia.flsunworld.mine.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.databinding.ActivitySystemMessagesBinding
import com.zalbelia.flsunworld.mine.activity.bean.SystemMsgBean
import com.zalbelia.flsunworld.mine.activity.feedback.FeedBackDetailActivity
import com.zalbelia.flsunworld.mine.activity.presenter.SystemMessagesPresenter
import com.zalbelia.flsunworld.mine.activity.view.SystemMessageView
import com.zalbelia.flsunworld.mine.adapter.SystemMsgAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SystemMessagesActivity : BaseKotlinActivity<ActivitySystemMessagesBinding, SystemMessageView, SystemMessagesPresenter>(), SystemMessageView {

    override fun initViewBinding(): ActivitySystemMessagesBinding {
        return ActivitySystemMessagesBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until the first showData call creates it.
     */
    private var mAdapter: SystemMsgAdapter? = null
    /**
     * The result code passed to setResult in showReadMsg.
     */
    private var READ_MSG_CODE = 2
    /**
     * The adapter holds this same list, so it must be mutated and never reassigned.
     */
    private var mData: ArrayList<SystemMsgBean.DataBean.RecordsBean> = arrayListOf()
    /**
     * The last page loaded. It starts at 1, is reset to 1 by refresh and retry, and is incremented
     * only in showMoreData.
     */
    private var mPage = 1

    override fun initData() {
        binding.head.backsToolBar.setOnClickListener {
            finish()
        }
        binding.head.titleToolBar.text = getString(R.string.system_message)
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                // Refresh and retry pass false as the third argument, while the first load in
                // initData passes true.
                presenter?.getSystemMsg(mContext, mPage, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced only once its data arrives, so a load-more asks for the next page,
                // e.g. page 3 after pages 1 and 2.
                presenter?.getSystemMoreMsg(mContext, mPage + 1, false)
            }
        })
        presenter?.getSystemMsg(mContext, mPage, true)
        // When this request succeeds, showReadMsg sets the result.
        presenter?.getReadMsg(mContext)
    }

    override fun createPresenter(): SystemMessagesPresenter {
        return SystemMessagesPresenter()
    }

    override fun showData(data: SystemMsgBean?) {
        // Undoes showNetWork by hiding the retry panel and showing the list again.
        if (binding.noNetwork.llNetwork.visibility == VISIBLE) {
            binding.noNetwork.llNetwork.visibility = GONE
        }
        if (binding.rvMsg.visibility == GONE) {
            binding.rvMsg.visibility = VISIBLE
        }
        mData.clear()
        // A null data or records leaves the list empty. The list is cleared and refilled in place
        // and never reassigned.
        data?.data?.records?.let { mData.addAll(it) }
        // The first successful load builds the adapter; later loads only notify it.
        if(mAdapter != null){
            mAdapter!!.notifyDataSetChanged()
        }else{
            initAdapter()
        }
    }


    private fun initAdapter(){
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvMsg.layoutManager = manager
        mAdapter = SystemMsgAdapter(R.layout.system_msg_item_layout,mData)
        binding.rvMsg.adapter = mAdapter
        // Only messages whose messageTrigger is "11" or "12" open feedback details, with
        // messageBusinessId passed as "userFeedbackId". Taps on any other message do nothing.
        mAdapter!!.setOnItemClickListener() { adapter, _, position ->
            if(mData[position].messageTrigger == "11" || mData[position].messageTrigger == "12"){
                val intent = Intent(mContext, FeedBackDetailActivity::class.java)
                intent.putExtra("userFeedbackId",mData[position].messageBusinessId)
                startActivity(intent)
            }
        }
        // The adapter shows this view in place of rows while mData is empty.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.system_msg_empty_layout, null, false)
        mAdapter!!.setEmptyView(emptyView)
    }

    override fun showRefresh() {
        binding.smart.finishRefresh()
        // Turns load-more back on, since finishLoadMoreWithNoMoreData may have turned it off
        // before the refresh.
        binding.smart.setNoMoreData(false)
    }

    override fun showMoreData(data: SystemMsgBean?) {
        data?.data?.records?.let { mData.addAll(it) }
        mPage++
        if(mAdapter != null){
            mAdapter!!.notifyDataSetChanged()
        }
        // Loading stops once the list holds every record. For example, with total 25, reaching 25
        // loaded records ends it. A null total never matches, so load-more stays on.
        if (mData.size == data?.data?.total){
            binding.smart.finishLoadMoreWithNoMoreData()
        }else{
            binding.smart.finishLoadMore()
        }
    }

    override fun showFinish() {
        // Ends the load-more spinner without changing mPage.
        binding.smart.finishLoadMore()
    }

    /**
     * Only sets the result; the activity stays open.
     */
    override fun showReadMsg() {
        val intent = Intent()
        setResult(READ_MSG_CODE,intent)
    }

    override fun showNetWork() {
        binding.noNetwork.llNetwork.visibility = VISIBLE
        binding.rvMsg.visibility = GONE
        // Each call replaces the retry listener, and retry reloads from page 1.
        binding.noNetwork.retry.setOnClickListener {
            mPage = 1
            presenter?.getSystemMsg(mContext, mPage, false)
        }
    }


}
