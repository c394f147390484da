/*
 * Shows a device's cloud slice files in two lists, recommended and other, and opens the print
 * preparation screen for a tapped file. onInitView builds both adapters and asks the presenter for
 * recommended page 1. The presenter's callbacks fill the lists: showRecommendFiles, finishRefresh
 * and showFinish for recommended files (showFinish requests the other files), and showOtherDevice
 * for the other files. The "more" buttons page each list through the presenter. Page counters,
 * mFirstMore and mTemporaryData are shared between click handlers and callbacks, and refresh or
 * retry resets them.
 */
package com.zalbelia.flsunworld.device.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinFragment
import com.zalbelia.flsunworld.databinding.FragmentCloundMyUplaodsBinding
import com.zalbelia.flsunworld.device.activity.PreparingPrintActivity
import com.zalbelia.flsunworld.device.adapter.CloudOtherAdapter
import com.zalbelia.flsunworld.device.adapter.CloudRecommendAdapter
import com.zalbelia.flsunworld.device.bean.RecommendFileBean
import com.zalbelia.flsunworld.device.fragment.presenter.CloudMyUploadsPresenter
import com.zalbelia.flsunworld.device.view.CloudMyUploadsView
import com.zalbelia.flsunworld.mine.activity.bean.MyUploadsFileBean
import com.zalbelia.flsunworld.utils.StringUtil
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CloudMyUploadsFragment :
    BaseKotlinFragment<FragmentCloundMyUplaodsBinding, CloudMyUploadsView, CloudMyUploadsPresenter>(),
    CloudMyUploadsView {
    /**
     * Passed to every presenter request and stamped on tapped files; setDeviceId has to run before
     * onInitView for the first request to carry it.
     */
    private var mDeviceId: String? = null
    private var mDeviceName: String? = null
    private var mOtherAdapter: CloudOtherAdapter? = null
    private var mRecommendAdapter: CloudRecommendAdapter? = null
    /**
     * The adapters are built over these lists and refreshed with notifyDataSetChanged, so the
     * lists are cleared and filled in place, never reassigned.
     */
    private var mRecommendData = ArrayList<RecommendFileBean.DataBean.RecordsBean>()
    private var mOtherData = ArrayList<RecommendFileBean.DataBean.RecordsBean>()
    /**
     * Full records of the first recommended page; only two are shown at first, and the rest are
     * revealed by the first "more" click.
     */
    private var mTemporaryData = ArrayList<RecommendFileBean.DataBean.RecordsBean>()
    /**
     * Last page loaded per list; "more" requests ask for page + 1, and the counter grows only in
     * the more-callbacks.
     */
    private var mRecommendPage = 1
    private var mOtherPage = 1
    /**
     * True until the first recommended "more" click, so that click reveals cached records instead
     * of fetching; refresh and retry set it back.
     */
    private var mFirstMore = true
    /**
     * Server total from the first recommended page, compared with the shown count to hide the
     * "more" button.
     */
    private var mRecommendTotal = 0
    /**
     * Used both as the request code and as the result code that closes the host activity.
     */
    private val PREPARE_PRINT_CODE = 2

    override fun initViewBinding(): FragmentCloundMyUplaodsBinding {
        return FragmentCloundMyUplaodsBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): CloudMyUploadsPresenter {
        return CloudMyUploadsPresenter()
    }

    override fun onInitView(savedInstanceState: Bundle?) {

        // Swipe load-more is off; paging goes only through the two "more" buttons.
        binding.smart.setEnableLoadMore(false)
        // Pull-to-refresh restarts both lists from page 1 and reloads recommended files first; the
        // other list follows via showFinish.
        binding.smart.setOnRefreshListener(OnRefreshListener {
            mRecommendPage = 1
            mOtherPage = 1
            mFirstMore = true
            presenter?.getRecommendFiles(mContext, mDeviceId, mRecommendPage, false)
        })
        initRecommendAdapter()
        initOtherAdapter()
        presenter?.getRecommendFiles(mContext, mDeviceId, mRecommendPage, true)


        // Example: page 1 has 10 records of total 25, so the first click shows records 2..9 (10
        // shown), and the next click fetches page 2.
        binding.llMoreData.setOnClickListener {
            // The handler runs only when StringUtil.isFastClick() returns true.
            if (StringUtil.isFastClick()) {
                if (mFirstMore) {
                    // The first page is already loaded; only its rest beyond the first two items is shown here
                    if (mTemporaryData.size > 2) {
                        mRecommendData.addAll(mTemporaryData.subList(2, mTemporaryData.size))
                        mRecommendAdapter?.notifyDataSetChanged()
                        if (mRecommendData.size == mRecommendTotal) {
                            binding.llMoreData.visibility = View.GONE
                        }
                    } else {
                        // With two or fewer cached records nothing is left to reveal; the button
                        // hides only if everything is already shown.
                        if (mRecommendData.size == mRecommendTotal) {
                            binding.llMoreData.visibility = View.GONE
                        }
                    }
                } else {
                    presenter?.getRecommendMoreFiles(mContext, mDeviceId, mRecommendPage + 1, true)
                }


                // Cleared in every branch, so later clicks always fetch from the server.
                mFirstMore = false
            }
        }
        binding.llOtherMoreData.setOnClickListener {
            if (StringUtil.isFastClick()) {
                // The other list keeps no cached remainder; each click fetches the next page.
                presenter?.getOtherMoreFiles(mContext, mDeviceId, mOtherPage + 1, true)
            }
        }
    }

    fun setDeviceId(deviceId: String, deviceName: String) {
        mDeviceId = deviceId
        mDeviceName = deviceName
    }


    private fun initRecommendAdapter() {

        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvRecommend.layoutManager = layoutManager
        binding.rvRecommend.isNestedScrollingEnabled = false
        mRecommendAdapter =
            CloudRecommendAdapter(R.layout.commend_item_layout, mRecommendData)

        binding.rvRecommend.adapter = mRecommendAdapter
        // Shown by the adapter in place of rows while its list is empty.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.cloud_files_empty_layout, null, false)
        mRecommendAdapter!!.emptyView = inflate
        // The tapped row's sliceId and the current device id go into a new uploads bean marked as
        // a cloud source.
        mRecommendAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = MyUploadsFileBean.DataBean.RecordsBean()
            bean.sliceId = mRecommendData[position].sliceId
            bean.printerModelId = mDeviceId
            bean.source = "cloud"
            val intent = Intent(mContext, PreparingPrintActivity::class.java)
            intent.putExtra("bean", bean)
            // The result comes back through onActivityResult with this request code.
            startActivityForResult(intent, PREPARE_PRINT_CODE)
        }
    }


    private fun initOtherAdapter() {

        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvOther.layoutManager = layoutManager
        binding.rvOther.isNestedScrollingEnabled = false
        mOtherAdapter =
            CloudOtherAdapter(R.layout.commend_item_layout, mOtherData)

        binding.rvOther.adapter = mOtherAdapter
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.cloud_files_empty_layout, null, false)
        mOtherAdapter!!.emptyView = inflate
        mOtherAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = MyUploadsFileBean.DataBean.RecordsBean()
            bean.sliceId = mOtherData[position].sliceId
            bean.printerModelId = mDeviceId
            bean.source = "cloud"
            val intent = Intent(mContext, PreparingPrintActivity::class.java)
            intent.putExtra("bean", bean)
            startActivityForResult(intent, PREPARE_PRINT_CODE)
        }
    }


    /**
     * Throws if bean or bean.data is null. It does not notify the adapter; finishRefresh does that
     * afterwards.
     */
    override fun showRecommendFiles(bean: RecommendFileBean?) {
        if (binding.noNetwork.llNetwork.visibility == View.VISIBLE) {
            binding.noNetwork.llNetwork.visibility = View.GONE
        }
        if (binding.noData.rlFile.visibility == View.VISIBLE) {
            binding.noData.rlFile.visibility = View.GONE
        }
        if (binding.nested.visibility == View.GONE) {
            binding.nested.visibility = View.VISIBLE
        }
        mRecommendTotal = bean!!.data!!.total
        mTemporaryData.clear()
        bean.data?.records?.let { mTemporaryData.addAll(it) }
        mRecommendData.clear()
        // Only the first two recommended files are shown until "more" is clicked
        if (mTemporaryData.size >= 2) {
            mRecommendData.add(mTemporaryData[0])
            mRecommendData.add(mTemporaryData[1])
        } else {
            // With zero or one record, all of them are shown.
            bean.data?.records?.let { mRecommendData.addAll(it) }
        }
    }

    /**
     * Hides the content and sets a retry listener that resets paging like a pull-to-refresh; each
     * call replaces the previous listener.
     */
    override fun showNetWork() {
        binding.noNetwork.llNetwork.visibility = View.VISIBLE
        binding.nested.visibility = View.GONE
        binding.noNetwork.retry.setOnClickListener {
            mRecommendPage = 1
            mOtherPage = 1
            mFirstMore = true
            presenter?.getRecommendFiles(mContext, mDeviceId, mRecommendPage, false)
        }
    }

    override fun showFinish() {
        // Requests the other files from mOtherPage, which is 1 after a refresh or retry, and
        // clears the no-more-data state.
        presenter?.getOtherFiles(mContext, mDeviceId, mOtherPage, false)
        binding.smart.setNoMoreData(false)
    }

    override fun showOtherDevice(bean: RecommendFileBean?) {
        if (binding.noNetwork.llNetwork.visibility == View.VISIBLE) {
            binding.noNetwork.llNetwork.visibility = View.GONE
        }
        if (binding.noData.rlFile.visibility == View.VISIBLE) {
            binding.noData.rlFile.visibility = View.GONE
        }
        if (binding.nested.visibility == View.GONE) {
            binding.nested.visibility = View.VISIBLE
        }
        // Replaces the other list with this page instead of appending.
        mOtherData.clear()
        bean?.data?.records?.let { mOtherData.addAll(it) }
        if (mOtherAdapter != null) {
            mOtherAdapter?.notifyDataSetChanged()
        } else {
            initOtherAdapter()
        }

        // When every record is loaded, the button hides and a single end footer is shown; old
        // footers are removed first so repeated refreshes don't stack them.
        if (bean != null && bean.data != null && mOtherData.size == bean.data!!.total) {
            binding.llOtherMoreData.visibility = View.GONE
            mOtherAdapter?.removeAllFooterView()
            val footerView = LayoutInflater.from(mContext).inflate(R.layout.footview_layout, null, false)
            mOtherAdapter?.addFooterView(footerView)
        } else {
            binding.llOtherMoreData.visibility = View.VISIBLE
            if (mOtherAdapter?.getFooterLayout() != null) {
                mOtherAdapter?.removeAllFooterView()
            }
        }

        // The empty state appears only when both lists are empty, so it relies on the recommended
        // list already being filled.
        if (mRecommendData.size == 0 && mOtherData.size == 0) {
            binding.noData.rlFile.visibility = View.VISIBLE
            binding.nested.visibility = View.GONE
        }
    }

    override fun finishRefresh() {
        if (mRecommendAdapter != null) {
            mRecommendAdapter?.notifyDataSetChanged()
        } else {
            initRecommendAdapter()
        }
        // Example: total 5 with 2 shown keeps "more" visible; total 2 with 2 shown hides it.
        if (mRecommendData.size == mRecommendTotal) {
            binding.llMoreData.visibility = View.GONE
        } else {
            binding.llMoreData.visibility = View.VISIBLE
        }
        binding.smart.finishRefresh()
    }

    override fun showMoreRecommendDevice(bean: RecommendFileBean?) {
        bean?.data?.records?.let { mRecommendData.addAll(it) }
        // The page advances even when the response has no records.
        mRecommendPage++
        mRecommendAdapter?.notifyDataSetChanged()
        // Compared against the total in this response rather than mRecommendTotal.
        if (bean != null && bean.data != null && mRecommendData.size == bean.data!!.total) {
            binding.llMoreData.visibility = View.GONE
        }
    }

    override fun showMoreOtherDevice(bean: RecommendFileBean?) {
        bean?.data?.records?.let { mOtherData.addAll(it) }
        mOtherPage++
        mOtherAdapter?.notifyDataSetChanged()
        // When all other records are loaded, the button hides and an end footer is added;
        // otherwise any footer is removed.
        if (bean != null && bean.data != null && mOtherData.size == bean.data!!.total) {
            binding.llOtherMoreData.visibility = View.GONE
            binding.smart.finishLoadMoreWithNoMoreData()
            val footerView = LayoutInflater.from(mContext).inflate(R.layout.footview_layout, null, false)
            mOtherAdapter?.addFooterView(footerView)
        } else {
            if (mOtherAdapter?.getFooterLayout() != null) {
                mOtherAdapter?.removeAllFooterView()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes the host activity only when PreparingPrintActivity returns with result code 2.
        if (requestCode == PREPARE_PRINT_CODE && resultCode == PREPARE_PRINT_CODE) {
            requireActivity().finish()
        }
    }

}
