/*
 * Lists the user's bound devices in a two-column grid, with pull-to-refresh, load-more and a
 * no-network retry screen, all driven by page numbers sent to the presenter. Tapping a device asks
 * the presenter to produce a log for it. When the presenter answers through showLog, the log text,
 * the device id and the log name go back to the calling screen under result code 5, and this
 * screen closes. mData is the list the adapter holds, so the list callbacks change it in place and
 * then notify the adapter.
 */
package com.zalbelia.flsunworld.mine.activity.feedback

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.databinding.ActivitySelectPrinterBinding
import com.zalbelia.flsunworld.mine.activity.feedback.adapter.SelectPrinterAdapter
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceBindBean
import com.zalbelia.flsunworld.mine.activity.feedback.presenter.SelectPrinterPresenter
import com.zalbelia.flsunworld.mine.activity.feedback.view.SelectPrinterView
import com.zalbelia.flsunworld.utils.CommonItemDecoration
import com.zalbelia.flsunworld.utils.StringUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 选择打印机 打开日志页面
 */
class  SelectPrinterActivity : BaseKotlinActivity<ActivitySelectPrinterBinding, SelectPrinterView?, SelectPrinterPresenter>(), SelectPrinterView {
    /**
     * Stays null until the first showDeviceList creates it through initAdapter.
     */
    private var mAdapter: SelectPrinterAdapter? = null
    private val mData = ArrayList<DeviceBindBean.DataBean.RecordsBean>()
    /**
     * Moves forward before each load-more request, unlike the feedback list, which moves forward
     * only after the data arrives.
     */
    private var mPage = 1
    /**
     * Sent as the result code, not a request code, so that the caller can tell this reply apart.
     */
    private val SELECT_PRINTER_CODE = 5

    override fun initViewBinding(): ActivitySelectPrinterBinding = ActivitySelectPrinterBinding.inflate(layoutInflater)

    override fun initData() {

        binding?.headSelectPrinter?.backsToolBar?.setOnClickListener {
            finish()
        }

        binding?.headSelectPrinter?.titleToolBar?.text = getString(R.string.choose_device)

        binding?.smartSelectPrinter?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                presenter?.getDeviceList(mContext, mPage, false)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The first load-more asks for page 2.
                ++mPage
                presenter?.getDeviceMoreList(mContext, mPage, false)
            }
        })

        presenter?.getDeviceList(mContext,mPage,false)
    }

    override fun createPresenter(): SelectPrinterPresenter = SelectPrinterPresenter()

    /**
     * Replaces the grid contents with the first page and, if showNetWork had hidden the grid,
     * shows it again. A null response clears the list, which shows the empty-device view.
     */
    override fun showDeviceList(bean: DeviceBindBean?) {
        if(binding?.noNetwork?.llNetwork?.visibility== View.VISIBLE)
            binding?.noNetwork?.llNetwork?.visibility= View.GONE

        if (binding?.rvPrinter?.visibility == View.GONE)
            binding?.rvPrinter?.visibility = View.VISIBLE

        mData.clear()
        bean?.data?.records?.let { mData.addAll(it) }

        if (mAdapter != null)
            mAdapter?.notifyDataSetChanged()
        else
            initAdapter()
    }

    /**
     * Turns load-more back on in case showMoreData had turned it off after reaching the total.
     */
    override fun showRefresh() {
        binding?.smartSelectPrinter?.finishRefresh()
        binding?.smartSelectPrinter?.setNoMoreData(false)
    }

    /**
     * Appends the new page. When the list size reaches the server's total, load-more is turned
     * off; for example, a total of 30 stops it once 30 devices are shown.
     */
    override fun showMoreData(data: DeviceBindBean?) {
        data?.data?.records?.let { mData.addAll(it) }

        if (mAdapter != null)
            mAdapter?.notifyDataSetChanged()

        if (data?.data  != null && mData.size == data.data!!.total)
            binding?.smartSelectPrinter?.finishLoadMoreWithNoMoreData()
        else
            binding?.smartSelectPrinter?.finishLoadMore()
    }

    /**
     * Stops the load-more animation without changing the data or mPage.
     */
    override fun showFinish() {
        binding?.smartSelectPrinter?.finishLoadMore();
    }

    /**
     * Hands the log back to the caller through the result intent. The caller reads the three
     * extras under result code 5.
     */
    override fun showLog(log: String?, deviceId: String?, logName: String?) {
        Intent().apply {
            putExtra("log", log)
            putExtra("deviceId", deviceId)
            putExtra("logName", logName)
            setResult(SELECT_PRINTER_CODE, this)
            finish()
        }
    }

    /**
     * Runs once, so the item decoration is added only one time and the spacing does not build up.
     */
    private fun initAdapter() {
        binding?.rvPrinter?.layoutManager = GridLayoutManager(mContext, 2)

        binding?.rvPrinter?.addItemDecoration(
            CommonItemDecoration(2, 45, true)
        )
        mAdapter = SelectPrinterAdapter(R.layout.select_printer_item_layout, mData)
        binding?.rvPrinter?.adapter = mAdapter
        val empty = LayoutInflater.from(mContext).inflate(R.layout.empty_device_layout, null, false)
        mAdapter!!.setEmptyView(empty)

        // A log is requested only when StringUtil.isFastClick() returns true. The file name is the
        // model name, an underscore, the board id and ".log", so model M1 on board 42 gives
        // "M1_42.log".
        mAdapter!!.setOnItemClickListener { adapter, view, i ->
            if (StringUtil.isFastClick()) {
                presenter?.generateLogs(
                    mContext!!,
                    mData[i]!!.deviceId,
                    "${mData[i]!!.printerModelName}_${mData[i]!!.deviceBoardId}.log"
                )
            }
        }
    }

    /**
     * Retry resets the page to 1 and reloads the list, and showDeviceList then hides this layout
     * again.
     */
    override fun showNetWork() {
        binding?.noNetwork?.llNetwork?.visibility= View.VISIBLE
        binding?.rvPrinter?.visibility=View.GONE
        binding?.noNetwork?.retry?.setOnClickListener {
            mPage = 1
            presenter?.getDeviceList(mContext,mPage,false)
        }
    }
}
