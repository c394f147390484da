/*
 * Shows the official preset files in a pageable list with pull-to-refresh and load-more. Gestures
 * and the retry button call the presenter, which answers through the OfficialView callbacks.
 * showData replaces the list, showMoreData appends a page, showRefresh and showFinish stop the
 * spinners, and showNetWork swaps the list for an offline panel. The adapter is built on the first
 * showData and holds mData by reference, so later results are copied into that same list and
 * followed by notifyDataSetChanged.
 */
package com.zalbelia.flsunworld.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinFragment
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.FragmentOfficialPresetBinding
import com.zalbelia.flsunworld.device.activity.SelectDeviceActivity
import com.zalbelia.flsunworld.mine.activity.bean.MyUploadsFileBean
import com.zalbelia.flsunworld.mine.activity.view.OfficialView
import com.zalbelia.flsunworld.mine.adapter.OfficialPresetAdapter
import com.zalbelia.flsunworld.mine.fragment.presenter.OfficialPresetPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class OfficialPresetFragment :
    BaseKotlinFragment<FragmentOfficialPresetBinding, OfficialView, OfficialPresetPresenter>(), OfficialView {
    /**
     * The page number starts at 1. Refresh and retry reset it to 1, and load-more requests the
     * next page and advances it once that page arrives with records.
     */
    private var mPage = 1
    private var mAdapter: OfficialPresetAdapter? = null
    private var mData: ArrayList<MyUploadsFileBean.DataBean.RecordsBean> = ArrayList<MyUploadsFileBean.DataBean.RecordsBean>()
    override fun initViewBinding(): FragmentOfficialPresetBinding {
        return FragmentOfficialPresetBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): OfficialPresetPresenter {
        return OfficialPresetPresenter()
    }

    override fun onInitView(savedInstanceState: Bundle?) {

        binding.smartOfficialPreset.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page after mPage without changing mPage. The counter moves only in
                // showMoreData once records arrive, so an empty or unanswered load asks for the
                // same page again.
                presenter?.getOfficialMoreList(mContext, mPage + 1, false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                presenter?.getOfficialList(mContext, mPage, false)
            }
        })
        presenter?.getOfficialList(mContext, mPage, true)
    }

    override fun showData(data: MyUploadsFileBean?) {
        if (binding.noNetwork.llNetwork.visibility == View.VISIBLE) {
            binding.noNetwork.llNetwork.visibility = View.GONE
        }
        if (binding.rvOfficialPreset.visibility == View.GONE)
            binding.rvOfficialPreset.visibility = View.VISIBLE
        // Clears and refills in place rather than reassigning, because the adapter keeps a
        // reference to this list object.
        mData.clear()
        mData.addAll(data?.data?.records!!)
        if (mAdapter != null) {
            mAdapter?.notifyDataSetChanged()
        } else {
            initAdapter()
        }
    }

    private fun initAdapter() {
        val manager: LinearLayoutManager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.VERTICAL
        binding!!.rvOfficialPreset.layoutManager = manager
        mAdapter = OfficialPresetAdapter(R.layout.official_preset_item_layout, mData)
        binding.rvOfficialPreset.adapter = mAdapter
        val empty = LayoutInflater.from(mContext)
            .inflate(R.layout.empty_data_layout, null, false)
        mAdapter!!.setEmptyView(empty)
        // Only taps on the print button are handled. The event is logged, then the device picker
        // opens with the slice id and printer model id of the tapped row.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.print ->{
                    AnalysisUtils.setAnalysis(mContext!!,"AppClick","print_file","",requireActivity().localClassName,"","TEXT","_print")
                    val mIntent = Intent(mContext, SelectDeviceActivity::class.java)
                    mIntent.putExtra("slices", mData[position].sliceId)
                    mIntent.putExtra("printDeviceId", mData[position].printerModelId)
                    startActivity(mIntent)
                }
            }
        }
    }

    override fun showRefresh() {
        binding.smartOfficialPreset.finishRefresh()
        // Re-enables load-more, which an earlier end-of-list result may have turned off.
        binding.smartOfficialPreset.setNoMoreData(false)
    }

    override fun showMoreData(data: MyUploadsFileBean?) {
        val records = data?.data?.records!!
        mData.addAll(records)
        if (records.isNotEmpty()) mPage++
        mAdapter?.notifyDataSetChanged()
        // Example: with total 25 and pages of 10, 10 and 5 records, mData reaches 25 after the
        // third page and the footer switches to no more data. Any other size leaves load-more
        // open.
        if (data?.data != null && mData.size == data.data.total) {
            binding.smartOfficialPreset.finishLoadMoreWithNoMoreData()
        } else {
            binding.smartOfficialPreset.finishLoadMore()
        }


    }

    /**
     * Ends the load-more spinner without touching mData or mPage.
     */
    override fun showFinish() {
        binding.smartOfficialPreset.finishLoadMore()
    }

    override fun showNetWork() {
        binding.noNetwork.llNetwork.visibility = View.VISIBLE
        binding.rvOfficialPreset.visibility = View.GONE
        // Each call replaces the retry listener. Retrying restarts from page 1, and a later
        // showData hides this panel and shows the list again.
        binding.noNetwork.retry.setOnClickListener {
            mPage = 1
            presenter?.getOfficialList(mContext, mPage, false)
        }
    }
}
