/*
 * Shows the user's print history as a paged pull-to-refresh list, opens a record's detail screen
 * on tap, and deletes a record through a bottom dialog followed by a confirmation dialog. User
 * gestures in the refresh layout and the adapter call into the presenter, which answers through
 * the view callbacks showData, showMoreData, showRefresh, showFinish, deletePrintHistory and
 * showNetWork. The list mData is shared by reference with the adapter, so every callback changes
 * it in place and then notifies the adapter. The companion keeps a weak reference to the latest
 * instance so other code can reach it without keeping it alive.
 */
package com.zalbelia.flsunworld.mine.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityPrintHistoryBinding
import com.zalbelia.flsunworld.mine.activity.bean.PrintHistoryBean
import com.zalbelia.flsunworld.mine.activity.presenter.PrintHistoryPresenter
import com.zalbelia.flsunworld.mine.activity.view.PrintHistoryView
import com.zalbelia.flsunworld.mine.adapter.PrintHistoryAdapter
import com.zalbelia.flsunworld.utils.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import java.lang.ref.WeakReference

class PrintHistoryActivity : BaseKotlinActivity<ActivityPrintHistoryBinding, PrintHistoryView, PrintHistoryPresenter>(), PrintHistoryView {
    /**
     * The adapter is built on this same list object, so it must be changed in place with clear,
     * addAll or removeAt; assigning a new list would leave the adapter showing the old one.
     */
    private var mData = arrayListOf<PrintHistoryBean.DataBean.RecordsBean>()
    /**
     * Stays null until the first showData call, which builds it; later results only notify it.
     */
    private var mAdapter: PrintHistoryAdapter? = null
    /**
     * Last page loaded. It is reset to 1 on refresh, retry or delete, and increased once each
     * load-more page arrives.
     */
    private var mPage = 1

    override fun initViewBinding(): ActivityPrintHistoryBinding = ActivityPrintHistoryBinding.inflate(layoutInflater)

    /**
     * Wires the toolbar and the refresh listeners, logs the screen view, then requests page 1.
     * This first request is the only one that passes true as the last argument.
     */
    override fun initData() {
        //使用弱引用保存当前Activity
        mActivityRef = WeakReference(this)
        binding.headPrintHistory.backsToolBar.setOnClickListener {
            finish()
        }
        binding.headPrintHistory.titleToolBar.text = getString(R.string.printing_history)
        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen", "print_history", "Printing History",
            localClassName, "", "", "")
        binding.smartPrintHistory.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                presenter?.getHistoryData(mContext, mPage, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised only when the page arrives, so mPage + 1 is the page being loaded.
                presenter?.getMoreHistoryData(mContext, mPage + 1, false)
            }
        })
        presenter?.getHistoryData(mContext, mPage, true)
    }

    /**
     * Replaces the whole list with one page of results. If an earlier showNetWork swapped the list
     * for the no-network layout, both visibilities are switched back here, so a successful retry
     * restores the list.
     */
    override fun showData(data: PrintHistoryBean) {
        if (binding.noNotwork.llNetwork.visibility == View.VISIBLE) {
            binding.noNotwork.llNetwork.visibility = View.GONE
        }
        if (binding.rvPrintHistory.visibility == View.GONE) {
            binding.rvPrintHistory.visibility = View.VISIBLE
        }
        mData.clear()
        mData.addAll(data.data.records)
        if (mAdapter != null) {
            mAdapter?.notifyDataSetChanged()
        } else {
            // On the first result the adapter is built here, after mData is already filled.
            initAdapter()
        }
    }

    /**
     * Ends the pull animation. Clearing the no-more-data flag lets load-more fire again after an
     * earlier page had reached the end.
     */
    override fun showRefresh() {
        binding.smartPrintHistory.finishRefresh()
        //重置没有更多数据的状态
        binding.smartPrintHistory.setNoMoreData(false)
    }

    /**
     * Appends one page and decides whether more can follow by comparing the list size with the
     * server's total. For example, with 20 rows held, a page of 5 and a total of 25, the sizes
     * match and load-more is closed.
     */
    override fun showMoreData(data: PrintHistoryBean) {
        mData.addAll(data.data.records)
        // This is the only place the page grows, so a failed load-more leaves mPage unchanged.
        mPage++
        mAdapter?.notifyDataSetChanged()
        if (mData.size == data.data.total) {
            binding.smartPrintHistory.finishLoadMoreWithNoMoreData()
        } else {
            binding.smartPrintHistory.finishLoadMore()
        }
    }

    /**
     * Stops the load-more spinner without touching mPage, so the next pull asks for the same page
     * again.
     */
    override fun showFinish() {
        binding.smartPrintHistory.finishLoadMore()
    }

    /**
     * position is the index that initAdapter passed to deleteFileHistory. The row is removed at
     * once, before the reload below returns.
     */
    override fun deletePrintHistory(position: Int) {
        ToastUtils.showCusTomToast(mContext, mContext?.resources?.getString(R.string.delete_success))
        mData.removeAt(position)
        mAdapter?.notifyDataSetChanged()
        // Reload from page 1 so later pages line up with the server's list after the removal.
        mPage = 1
        presenter?.getHistoryData(mContext, mPage, false)
    }

    /**
     * Hides the list behind the no-network layout. The retry listener is set again on each call
     * and replaces the previous one.
     */
    override fun showNetWork() {
        binding.noNotwork.llNetwork.visibility = View.VISIBLE
        binding.rvPrintHistory.visibility = View.GONE
        binding.noNotwork.retry.setOnClickListener {
            mPage = 1
            presenter?.getHistoryData(mContext, mPage, false)
        }
    }

    /**
     * Called once, from the first showData.
     */
    private fun initAdapter() {
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvPrintHistory.layoutManager = manager
        mAdapter = PrintHistoryAdapter(R.layout.print_history_item_layout, mData)
        binding.rvPrintHistory.adapter = mAdapter
        // Inflated without a parent; the adapter shows it while mData is empty.
        val empty: View = LayoutInflater.from(mContext).inflate(R.layout.empty_history_layout, null, false)
        mAdapter!!.setEmptyView(empty)
        mAdapter!!.setOnItemClickListener { adapter, view, i ->
            val intent = Intent(mContext, PrintHistoryDetailActivity::class.java)
            // Indexes mData directly, since it is the adapter's own list.
            intent.putExtra("printerHistoryId", mData[i].printerHistoryId)
            startActivity(intent)
        }
        // Acts only on taps of the iv_more view. The bottom dialog offers delete or cancel, and
        // delete opens a second dialog that asks for confirmation.
        mAdapter!!.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.iv_more) {
                // The record is captured now, so the confirmation uses this row's id even though
                // it runs later.
                val bean = mAdapter!!.getItem(i) as PrintHistoryBean.DataBean.RecordsBean
                NiceDialog.init().setLayoutId(R.layout.print_history_dialog_layout)
                    .setConvertListener(object : ViewConvertListener() {
                        protected override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            val delete = holder.getView<TextView>(R.id.delete)
                            val cancel = holder.getView<TextView>(R.id.cancel)
                            delete.setOnClickListener {
                                dialog.dismiss()
                                NiceDialog.init().setLayoutId(R.layout.base_dialog_layout)
                                    .setConvertListener(object : ViewConvertListener() {
                                        protected override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                            val content = holder.getView<TextView>(R.id.content)
                                            val cancel = holder.getView<TextView>(R.id.cancel)
                                            val ensure = holder.getView<TextView>(R.id.ensure)
                                            content.text = getString(R.string.delete_the_print)
                                            cancel.text = getString(R.string.cancel)
                                            ensure.text = getString(R.string.confirm)
                                            cancel.setOnClickListener { dialog.dismiss() }
                                            ensure.setOnClickListener {
                                                dialog.dismiss()
                                                // Passes the row index along so deletePrintHistory
                                                // can remove the same row.
                                                presenter?.deleteFileHistory(mContext, bean.printerHistoryId, i, false)
                                            }
                                        }
                                    })
                                    .setOutCancel(true)
                                    .setDimAmount(0.5f)
                                    .show(supportFragmentManager)
                            }
                            cancel.setOnClickListener { dialog.dismiss() }
                        }
                    }).setOutCancel(true)
                    .setDimAmount(0.5f)
                    .setGravity(Gravity.BOTTOM)
                    .show(supportFragmentManager)
            }
        }
    }

    override fun createPresenter(): PrintHistoryPresenter = PrintHistoryPresenter()

    companion object {
        // Set in initData, so each new instance replaces the one stored before it.
        private var mActivityRef: WeakReference<PrintHistoryActivity>? = null

        // Returns null if no instance has stored itself yet or if the stored activity has been
        // garbage collected.
        fun getCurrentActivity(): PrintHistoryActivity? = if (mActivityRef != null) mActivityRef!!.get() else null
    }
}
