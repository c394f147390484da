/*
 * A screen that lists device models in a two-column grid and opens ScanCodeActivity for the chosen
 * one. initData sets up the toolbar and pull-to-refresh, asks the presenter for the list and logs
 * a screen-view event. The BindDeviceView callbacks receive the outcome: showDeviceList fills the
 * grid, showRefresh ends the refresh spinner, and showNetWork swaps the grid for a retry panel.
 * The adapter is created on the first list and reused on later ones. The companion keeps a weak
 * reference to the latest instance for getCurrentActivity.
 */
package com.zalbelia.flsunworld.device.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityBindDeviceBinding
import com.zalbelia.flsunworld.device.activity.presenter.BindDevicePresenter
import com.zalbelia.flsunworld.device.adapter.BindDeviceAdapter
import com.zalbelia.flsunworld.device.view.BindDeviceView
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceListBean
import com.zalbelia.flsunworld.utils.CommonItemDecoration
import java.lang.ref.WeakReference

class BindDeviceActivity : BaseKotlinActivity<ActivityBindDeviceBinding, BindDeviceView, BindDevicePresenter>(),
    BindDeviceView {

    /**
     * Passed to the adapter by reference; showDeviceList refills it in place, so it must never be
     * replaced with a new list.
     */
    private val mDeviceData = ArrayList<DeviceListBean.DataBean>()
    private var mAdapter : BindDeviceAdapter ? = null

    companion object{
        /**
         * A weak reference, so this static field does not keep a destroyed activity alive;
         * getCurrentActivity returns null once it has been collected.
         */
        private var mActivityRef: WeakReference<BindDeviceActivity>? = null
        fun getCurrentActivity(): BindDeviceActivity? {
            return if (mActivityRef != null) mActivityRef!!.get() else null
        }
    }

    override fun initViewBinding(): ActivityBindDeviceBinding {
        return ActivityBindDeviceBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Set on every initData, so the newest instance replaces any earlier one.
        mActivityRef = WeakReference(this)
        binding.headBindDevice.backsToolBar.setOnClickListener {
            finish()
        }
        binding.headBindDevice.titleToolBar.text = resources.getString(R.string.add_device)
        binding.smartBindDevice.setEnableLoadMore(false)
        // A pull-to-refresh reloads the list; showRefresh then stops the spinner.
        binding.smartBindDevice.setOnRefreshListener {
            presenter?.getDeviceList(mContext)
        }

        presenter?.getDeviceList(mContext)


        // Logs the screen view; mContext!! throws if the base class has not set the context yet.
        AnalysisUtils.setAnalysis(
            mContext!!,
            "AppViewScreen",
            "add_device",
            "",
            localClassName,
            "",
            "",
            ""
        )
    }

    private fun initAdapter(){
        val gridLayoutManager = GridLayoutManager(mContext,2)
        binding.rvBindDevice.layoutManager = gridLayoutManager
        binding.rvBindDevice.addItemDecoration(CommonItemDecoration(2,70,false))
        mAdapter = BindDeviceAdapter(R.layout.bind_device_item_layout,mDeviceData)
        binding.rvBindDevice.adapter = mAdapter

        // The adapter shows this view whenever mDeviceData is empty, for example when the bean or
        // its data is null.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_device_layout,null,false)
        mAdapter!!.setEmptyView(emptyView)
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val intent = Intent(mContext, ScanCodeActivity::class.java)
            // The "deviceId" extra is added only for a non-empty printerModelId; otherwise
            // ScanCodeActivity starts without it.
            if(!mDeviceData[position].printerModelId.isNullOrEmpty())
                intent.putExtra("deviceId",mDeviceData[position].printerModelId)

            startActivity(intent)
        }
    }

    override fun showDeviceList(bean: DeviceListBean?) {
        // Hides the no-network panel and shows the grid again, undoing what showNetWork did.
        if (binding.noNetwork.llNetwork.visibility == View.VISIBLE){
            binding.noNetwork.llNetwork.visibility = View.GONE
        }

        if (binding.rvBindDevice.visibility == View.GONE){
            binding.rvBindDevice.visibility = View.VISIBLE
        }

        // Clear-then-add replaces the whole list: 3 old items and a new result of 5 leave 5, and a
        // null bean leaves 0.
        mDeviceData.clear()
        bean?.data?.let { mDeviceData.addAll(it) }
        // Only the first successful load builds the adapter, with its grid, decoration and click
        // handler; later loads just notify it.
        if (mAdapter != null){
            mAdapter?.notifyDataSetChanged()
        }else{
            initAdapter()
        }
    }

    override fun showRefresh() {
        binding.smartBindDevice.finishRefresh()
    }

    override fun showNetWork() {
        binding.noNetwork.llNetwork.visibility = View.VISIBLE
        binding.rvBindDevice.visibility = View.GONE
        // The retry listener is set again on each call; a successful reload then reverses this
        // visibility in showDeviceList.
        binding.noNetwork.retry.setOnClickListener{
            presenter?.getDeviceList(mContext)
        }
    }

    override fun createPresenter(): BindDevicePresenter {
        return BindDevicePresenter()
    }
}
