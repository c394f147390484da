/*
 * Shows the user's own feedback records as a paged list, 20 per page, with pull-to-refresh,
 * load-more and a no-network screen with a retry button. Refresh and retry reset to page 1, and
 * the presenter answers through showData, which replaces the list, or showMoreData, which appends
 * to it and advances the page. mData is the list the adapter holds, so changing it and then
 * calling notifyDataSetChanged updates the screen. Tapping a row opens FeedBackDetailActivity with
 * request code 2, and a reply with result code 2 rewrites that row's processing progress.
 */
package com.zalbelia.flsunworld.mine.activity.feedback

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.databinding.ActivityMyFeedBackBinding
import com.zalbelia.flsunworld.mine.activity.feedback.adapter.MyFeedBackAdapter
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedBackListBean
import com.zalbelia.flsunworld.mine.activity.feedback.presenter.MyFeedBackPresenter
import com.zalbelia.flsunworld.mine.activity.feedback.view.MyFeedBackView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 我的反馈记录页面
 */
class MyFeedBackActivity : BaseKotlinActivity<ActivityMyFeedBackBinding, MyFeedBackView?, MyFeedBackPresenter>(), MyFeedBackView {

    /**
     * Stays null until the first showData, which builds it through initAdapter.
     */
    private var adapter: MyFeedBackAdapter? = null
    /**
     * Index of the last tapped row, read back in onActivityResult to know which record to update.
     */
    private var mPosition = 0
    private val  mData = ArrayList<FeedBackListBean.DataBean.RecordsBean>()
    /**
     * The last page that has been loaded, not the next page to request.
     */
    private var mPage = 1

    override fun initViewBinding(): ActivityMyFeedBackBinding = ActivityMyFeedBackBinding.inflate(layoutInflater)

    override fun initData() {

        binding?.headMyFeedBack?.backsToolBar?.setOnClickListener {
            finish()
        }
        binding?.headMyFeedBack?.titleToolBar?.text = getString(R.string.my_feedback)

        binding?.smartMyFeedBack?.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                presenter?.getFeedBackList(mContext, mPage, 20, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced only once its data arrives, so the first load-more asks for
                // page 2.
                presenter?.getFeedBackListMore(mContext, mPage + 1, 20, false)
            }

        })

        // The first load asks for page 1 directly, which matches mPage's starting value.
        presenter?.getFeedBackList(mContext, 1, 20, true)
    }

    /**
     * Runs only once, from the first showData, so the layout manager, empty view and click
     * listener are never set up twice.
     */
    private fun initAdapter() {

        binding?.rvMyFeedBack?.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = RecyclerView.VERTICAL
        }
        adapter = MyFeedBackAdapter(R.layout.my_feedback_item_layout, mData)
        binding?.rvMyFeedBack?.adapter = adapter

        val empty = LayoutInflater.from(mContext).inflate(R.layout.my_feedback_empty_layout, null, false)
        adapter!!.setEmptyView(empty)

        // Passes the record's id and isIsFeedback to the detail screen, and uses request code 2 so
        // that onActivityResult can match the reply.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            mPosition = position
            Intent(mContext, FeedBackDetailActivity::class.java).apply {
                putExtra("userFeedbackId", mData[position]!!.userFeedbackId)
                putExtra("processingProgress", mData[position]!!.isIsFeedback)
                startActivityForResult(this, 2)
            }
        }
    }

    override fun createPresenter(): MyFeedBackPresenter  = MyFeedBackPresenter()

    /**
     * Replaces the whole list with the first page. A null response or a null record list leaves it
     * empty, which shows the empty view. It also undoes showNetWork by hiding the no-network
     * layout and showing the list again.
     */
    override fun showData(data: FeedBackListBean?) {
        if(binding?.noNetwork?.llNetwork?.visibility== View.VISIBLE)
            binding?.noNetwork?.llNetwork?.visibility= View.GONE

        if(binding?.rvMyFeedBack?.visibility== View.GONE)
            binding?.rvMyFeedBack?.visibility= View.VISIBLE



        mData.clear()
        data?.data?.records?.let { mData.addAll(it) }

        if (adapter != null)
            adapter?.notifyDataSetChanged()
        else
            initAdapter()
    }

    override fun showFinish() {
    }

    /**
     * Ends the refresh animation and turns load-more back on in case showMoreData turned it off.
     */
    override fun showRefresh() {
        binding?.smartMyFeedBack?.finishRefresh()
        binding?.smartMyFeedBack?.setNoMoreData(false)
    }

    /**
     * Appends the next page and only then moves mPage forward. For example, after page 1 mPage is
     * 1, load-more asks for page 2, and mPage becomes 2 when that page arrives.
     */
    override fun showMoreData(data: FeedBackListBean?) {
        data?.data?.records?.let { mData.addAll(it) }
        mPage++

        if (adapter != null)
            adapter?.notifyDataSetChanged()

        // If total is 45, the list reaches 45 rows after pages 1, 2 and 3, and load-more is then
        // turned off. A null response is never equal to the size, so the load only finishes.
        if (mData.size == data?.data?.total)
            binding?.smartMyFeedBack?.finishLoadMoreWithNoMoreData()
        else
            binding?.smartMyFeedBack?.finishLoadMore()
    }

    /**
     * Only a reply to request 2 that carries result code 2 is handled. Its "state" extra is stored
     * as the processing progress of the row at mPosition.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2 && resultCode == 2) {
            val processingProgress = data?.getStringExtra("state")
            mData[mPosition]!!.processingProgress= processingProgress
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Hides the list behind the no-network layout. Retry reloads from page 1 and replaces any
     * earlier retry listener.
     */
    override fun showNetWork() {
        binding?.noNetwork?.llNetwork?.visibility= View.VISIBLE
        binding?.rvMyFeedBack?.visibility=View.GONE
        binding?.noNetwork?.retry?.setOnClickListener {
            mPage = 1
            presenter?.getFeedBackList(mContext, mPage, 20, false)
        }
    }
}
