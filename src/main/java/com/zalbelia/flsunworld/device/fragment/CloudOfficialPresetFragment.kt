/*
 * Shows a device's cloud slice files in two lists, recommended and other, each loaded page by page
 * through CloudOfficialPresetPresenter, and opens PreparingPrintActivity when a file is tapped.
 * onInitView builds both adapters and asks for the first recommended page. showRecommendFiles and
 * finishRefresh fill and redraw the recommended list, and showFinish asks for the other files,
 * which arrive in showOtherDevice. The "more" buttons and pull-to-refresh share the page counters
 * and the mFirstMore flag. The presenter's callbacks write to lists that the adapters hold
 * directly, so each change is followed by notifyDataSetChanged.
 */
package com.zalbelia.flsunworld.device.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinFragment
import com.zalbelia.flsunworld.databinding.FragmentCloudOffcialPresetBinding
import com.zalbelia.flsunworld.device.activity.PreparingPrintActivity
import com.zalbelia.flsunworld.device.adapter.CloudOtherAdapter
import com.zalbelia.flsunworld.device.adapter.CloudRecommendAdapter
import com.zalbelia.flsunworld.device.bean.RecommendFileBean
import com.zalbelia.flsunworld.device.fragment.presenter.CloudOfficialPresetPresenter
import com.zalbelia.flsunworld.device.view.CloudOfficialView
import com.zalbelia.flsunworld.mine.activity.bean.MyUploadsFileBean
import com.zalbelia.flsunworld.utils.StringUtil
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.io.Serializable

/**
 * this class is cloud files fragment
 */
class CloudOfficialPresetFragment : BaseKotlinFragment<FragmentCloudOffcialPresetBinding, CloudOfficialView, CloudOfficialPresetPresenter>(), CloudOfficialView {

    /**
     * Both adapters are lateinit and created in onInitView, so the later callbacks check
     * isInitialized before touching them.
     */
    private lateinit var mRecommendAdapter: CloudRecommendAdapter
    private lateinit var mOtherAdapter: CloudOtherAdapter
    /**
     * Total count from the last first-page recommended response, compared with mRecommendData.size
     * to decide whether the recommended "more" button stays visible.
     */
    private var mRecommendTotal = 0

    private val mRecommendData = ArrayList<RecommendFileBean.DataBean.RecordsBean>()
    private val mOtherData = ArrayList<RecommendFileBean.DataBean.RecordsBean>()
    /**
     * Holds the whole first recommended page, while mRecommendData shows only its first two
     * records until the first "more" click.
     */
    private val mTemporaryData = ArrayList<RecommendFileBean.DataBean.RecordsBean>()

    private var mDeviceId: String? = null
    private var mDeviceName: String? = null
    /**
     * Both page counters start at 1 and are reset by refresh and retry. They go up only when a
     * "more" response arrives, so a failed request asks for the same next page again.
     */
    private var mRecommendPage = 1
    private var mOtherPage = 1
    /**
     * True until the first recommended "more" click after a load, which shows records already held
     * in mTemporaryData instead of calling the API.
     */
    private var mFirstMore = true

    /**
     * Used as the request code for PreparingPrintActivity and also as the result code that makes
     * onActivityResult finish the host activity.
     */
    private val PREPARE_PRINT_CODE = 2

    override fun initViewBinding(): FragmentCloudOffcialPresetBinding {
        return FragmentCloudOffcialPresetBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): CloudOfficialPresetPresenter {
        return CloudOfficialPresetPresenter()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Swipe-up loading is turned off, because both lists page through their own "more"
        // buttons.
        binding.smart.setEnableLoadMore(false)

        // Pull-to-refresh resets both pages and mFirstMore, then reloads from the recommended
        // first page with false as the last argument, where the initial load passes true.
        binding.smart.setOnRefreshListener( OnRefreshListener {
            mRecommendPage = 1
            mOtherPage = 1
            mFirstMore = true
            presenter?.getRecommendFiles(mContext, mDeviceId, mRecommendPage, false)
        })

        //recommend files adapter
        initRecommendAdapter()
         //other adapter
        initOtherAdapter()

        //get Recommend Files
        presenter?.getRecommendFiles(mContext, mDeviceId, mRecommendPage, true)

        //more recommend files
        binding.llMoreData.setOnClickListener {
            // The handler continues only when StringUtil.isFastClick returns true, which drops
            // repeated taps.
            if (!StringUtil.isFastClick()) {
                return@setOnClickListener
            }
            //the first click don't call API
            if (mFirstMore) {
                // For example, with a first page of 5 records and a total of 12, two are shown.
                // This click adds records 2 to 4, giving 5, which is not 12, so the button stays
                // and the next click requests page 2.
                if (mTemporaryData.size > 2) {
                    mRecommendData.addAll(mTemporaryData.subList(2, mTemporaryData.size))
                    mRecommendAdapter.notifyDataSetChanged()
                    if (mRecommendData.size == mRecommendTotal) {
                        binding.llMoreData.visibility = View.GONE
                    }
                } else {
                    if (mRecommendData.size == mRecommendTotal) {
                        binding.llMoreData.visibility = View.GONE
                    }
                }
            } else {
                //more recommend files
                presenter?.getRecommendMoreFiles(mContext, mDeviceId, mRecommendPage + 1, true)
            }
            // This is cleared on both branches, so every later click goes to the presenter until a
            // refresh or retry sets it again.
            mFirstMore = false
        }

        binding.llOtherMoreData.setOnClickListener {
            if (!StringUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Asks for the page after mOtherPage. The counter only moves when showMoreOtherDevice
            // receives the response.
            presenter?.getOtherMoreFiles(mContext, mDeviceId, mOtherPage + 1, true)
        }

    }

    /**
     * The ID is read by every presenter request, starting with the one in onInitView, so it has to
     * be set before that request to be sent with it.
     */
    fun setDeviceId(deviceId: String, deviceName: String) {
        mDeviceId = deviceId
        mDeviceName = deviceName
    }

    //initialize recommend adapter
    private fun initRecommendAdapter() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvRecommend.layoutManager = linearLayoutManager
        binding.rvRecommend.isNestedScrollingEnabled = false
        // The adapter holds mRecommendData itself, not a copy, so the callbacks edit that list in
        // place and then notify.
        mRecommendAdapter = CloudRecommendAdapter(R.layout.commend_item_layout, mRecommendData)
        binding.rvRecommend.adapter = mRecommendAdapter
        //empty
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.cloud_files_empty_layout, null, false)
        mRecommendAdapter.emptyView = emptyView
        //item click
        mRecommendAdapter.setOnItemClickListener { _, _, position ->
            val bean = MyUploadsFileBean.DataBean.RecordsBean()
            // The tapped record's sliceId is passed on with the device ID as printerModelId and
            // source "cloud", and the bean is sent as a Serializable extra.
            bean.sliceId = mRecommendData[position].sliceId
            bean.printerModelId = mDeviceId
            bean.source = "cloud"
            val intent = Intent(mContext, PreparingPrintActivity::class.java)
            intent.putExtra("bean", bean as Serializable)
            startActivityForResult(intent, PREPARE_PRINT_CODE)
        }
    }

    //initialize other files
    private fun initOtherAdapter() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvOther.layoutManager = linearLayoutManager
        binding.rvOther.isNestedScrollingEnabled = false
        mOtherAdapter = CloudOtherAdapter(R.layout.commend_item_layout, mOtherData)
        binding.rvOther.adapter = mOtherAdapter
        //empty
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.cloud_files_empty_layout, null, false)
        mOtherAdapter.emptyView = emptyView
        //item click
        mOtherAdapter.setOnItemClickListener { _, _, position ->
            val bean = MyUploadsFileBean.DataBean.RecordsBean()
            // This works the same as the recommended click, but reads from mOtherData.
            bean.sliceId = mOtherData[position].sliceId
            bean.printerModelId = mDeviceId
            bean.source = "cloud"
            val intent = Intent(mContext, PreparingPrintActivity::class.java)
            intent.putExtra("bean", bean as Serializable)
            startActivityForResult(intent, PREPARE_PRINT_CODE)
        }
    }

    //get recommend Files response
    override fun showRecommendFiles(bean: RecommendFileBean?) {
        // Any successful response hides the no-network and no-data views and brings the scroll
        // container back.
        if (binding.noNetwork.llNetwork.visibility == View.VISIBLE) {
            binding.noNetwork.llNetwork.visibility = View.GONE
        }
        if (binding.noData.rlFile.visibility == View.VISIBLE) {
            binding.noData.rlFile.visibility = View.GONE
        }
        if (binding.nested.visibility == View.GONE) {
            binding.nested.visibility = View.VISIBLE
        }
        // A response without data or total throws a NullPointerException here, before the lists
        // change.
        mRecommendTotal = bean?.data?.total!!
        mTemporaryData.clear()
        bean.data?.records?.let { mTemporaryData.addAll(it) }

        // Only the first two records are shown, or all of them when fewer than two arrive. The
        // adapter is not notified here, because finishRefresh redraws it.
        mRecommendData.clear()
        if (mTemporaryData.size >= 2) {
            mRecommendData.add(mTemporaryData[0])
            mRecommendData.add(mTemporaryData[1])
        } else {
            bean.data?.records?.let { mRecommendData.addAll(it) }
        }
    }

    //no network
    override fun showNetWork() {
        binding.noNetwork.llNetwork.visibility = View.VISIBLE
        binding.nested.visibility = View.GONE
        // The retry listener is reset on each no-network callback and does the same reset and
        // reload as pull-to-refresh.
        binding.noNetwork.retry.setOnClickListener {
            mRecommendPage = 1
            mOtherPage = 1
            mFirstMore = true
            presenter?.getRecommendFiles(mContext, mDeviceId, mRecommendPage, false)
        }
    }

    //get other files
    override fun showFinish() {
        // Callback that starts the other-files request for the current mOtherPage.
        presenter?.getOtherFiles(mContext, mDeviceId, mOtherPage, false)
    }

    //get other files response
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
        // A first-page response replaces the whole other list instead of adding to it.
        mOtherData.clear()
        bean?.data?.records?.let { mOtherData.addAll(it) }
        if (this::mOtherAdapter.isInitialized) {
            mOtherAdapter.notifyDataSetChanged()
        } else {
            initOtherAdapter()
        }
        // When every record is loaded, for example 8 of a total of 8, the "more" button is hidden
        // and one end-of-list footer is added after any old one is removed. Otherwise the button
        // shows and any footer is removed.
        if (bean?.data != null && mOtherData.size == bean.data?.total) {
            binding.llOtherMoreData.visibility = View.GONE
            if (this::mOtherAdapter.isInitialized) {
                mOtherAdapter.removeAllFooterView()
            }
            val footView = LayoutInflater.from(mContext).inflate(R.layout.footview_layout, null, false)
            mOtherAdapter.addFooterView(footView)
        } else {
            binding.llOtherMoreData.visibility = View.VISIBLE
            if (this::mOtherAdapter.isInitialized) {
                mOtherAdapter.footerLayout?.let {
                    mOtherAdapter.removeAllFooterView()
                }
            }
        }

        // The no-data view appears only when both lists are empty after the other files load.
        if (mRecommendData.size == 0 && mOtherData.size == 0) {
            binding.noData.rlFile.visibility = View.VISIBLE
            binding.nested.visibility = View.GONE
        }
    }

    //finish refresh
    override fun finishRefresh() {
        // Redraws the recommended list that showRecommendFiles filled, sets the "more" button by
        // comparing the shown count with mRecommendTotal, and stops the refresh animation.
        if (this::mRecommendAdapter.isInitialized) {
            mRecommendAdapter.notifyDataSetChanged()
        } else {
            initRecommendAdapter()
        }
        if (mRecommendData.size == mRecommendTotal) {
            binding.llMoreData.visibility = View.GONE
        } else {
            binding.llMoreData.visibility = View.VISIBLE
        }
        binding.smart.finishRefresh()
    }

    //get more recommend device response
    override fun showMoreRecommendDevice(bean: RecommendFileBean?) {
        // Appends the next recommended page and moves the counter to that page. The button is
        // hidden once the count matches the total in this response.
        bean?.data?.records?.let { mRecommendData.addAll(it) }
        mRecommendPage++
        if (this::mRecommendAdapter.isInitialized) {
            mRecommendAdapter.notifyDataSetChanged()
        }
        if (bean?.data != null && mRecommendData.size == bean.data?.total) {
            binding.llMoreData.visibility = View.GONE
        }
    }

    //get more other device
    override fun showMoreOtherDevice(bean: RecommendFileBean?) {
        // Appends the next other page. When the total is reached, the footer is added here without
        // first removing an existing one.
        bean?.data?.records?.let { mOtherData.addAll(it) }
        mOtherPage++
        if (this::mOtherAdapter.isInitialized) {
            mOtherAdapter.notifyDataSetChanged()
        }
        if (bean?.data != null && mOtherData.size == bean.data?.total) {
            binding.llOtherMoreData.visibility = View.GONE
            val footView = LayoutInflater.from(mContext).inflate(R.layout.footview_layout, null, false)
            if (this::mOtherAdapter.isInitialized) {
                mOtherAdapter.addFooterView(footView)
            }
        } else {
            if (this::mOtherAdapter.isInitialized) {
                mOtherAdapter.footerLayout?.let {
                    mOtherAdapter.removeAllFooterView()
                }
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The host activity closes only when PreparingPrintActivity returns the same code it was
        // started with.
        if (requestCode == PREPARE_PRINT_CODE) {
            if (resultCode == PREPARE_PRINT_CODE) {
                requireActivity().finish()
            }
        }
    }
}
