/*
 * Shows the user's devices in two lists, recommended and other, and lets the user pick a device to
 * print the slice passed in by intent. initData reads the extras, builds both lists and asks the
 * presenter for the first recommended page. Results come back through the SelectDeviceView
 * callbacks, which fill the backing lists; showFinish then asks for the other list, so that list
 * loads only after showFinish is called. The recommended list first shows two records of page one
 * and keeps the rest in mTemporaryData until the first "more" click. Pull-to-refresh, retry and
 * bind events all reset the page counters and mFirstMore together before reloading.
 */
package com.zalbelia.flsunworld.device.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.bean.EventBindDeviceBean
import com.zalbelia.flsunworld.databinding.ActivitySelectDeviceBinding
import com.zalbelia.flsunworld.device.activity.presenter.SelectDevicePresenter
import com.zalbelia.flsunworld.device.adapter.OtherDeviceAdapter
import com.zalbelia.flsunworld.device.adapter.RecommendDeviceAdapter
import com.zalbelia.flsunworld.device.bean.DeviceBean
import com.zalbelia.flsunworld.device.bean.EventBindRefreshBean
import com.zalbelia.flsunworld.device.view.SelectDeviceView
import com.zalbelia.flsunworld.mine.activity.bean.MyUploadsFileBean
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择设备页面
 */
class SelectDeviceActivity :
    BaseKotlinActivity<ActivitySelectDeviceBinding, SelectDeviceView, SelectDevicePresenter>(),
    SelectDeviceView {
    /**
     * Backing list for the recommended section, handed by reference to RecommendDeviceAdapter, so
     * every change here must be followed by a notify on that adapter.
     */
    private val mRecommendData: ArrayList<DeviceBean.DataBean.RecordsBean> = arrayListOf()
    private val mOtherData: ArrayList<DeviceBean.DataBean.RecordsBean> = arrayListOf()
    /**
     * Every record of the last first-page recommended response; only its first two go into
     * mRecommendData until the first "more" click.
     */
    private val mTemporaryData:ArrayList<DeviceBean.DataBean.RecordsBean> = arrayListOf()
    private var mRecommendAdapter: RecommendDeviceAdapter? = null
    private var mOtherAdapter:OtherDeviceAdapter?=null
    /**
     * Passed unchanged to every presenter request; set only when the intent extra is non-empty,
     * otherwise it stays null.
     */
    private var printDeviceId:String?=null
    /**
     * Total reported by the last first-page recommended response; the "more" button hides once
     * mRecommendData.size equals it.
     */
    private var mRecommendTotal:Int=0
    companion object {
        /**
         * A weak reference, so this static holder does not keep a finished activity alive;
         * getCurrentActivity returns null before initData runs or after the activity is collected.
         */
        private var mActivityRef: WeakReference<SelectDeviceActivity>? = null
        fun getCurrentActivity(): SelectDeviceActivity? {
            return if (mActivityRef == null) null else mActivityRef!!.get()
        }
    }

    private  var viewModel: SocketMsgModel? = null
    /**
     * Slice id from the "slices" extra, copied into the bean sent to PreparingPrintActivity.
     */
    private var mSlicesId:String?=null
    private var mRecommendPage:Int=1
    private var mOtherPage:Int=1
    /**
     * True until the first "more" click after a load; that click shows cached records instead of
     * fetching a page.
     */
    private var mFirstMore:Boolean=true

    /**
     * 需要初始化 eventBus
     */
    override fun isNeedInitEventBus(): Boolean {
        return true
    }

    override fun initViewBinding(): ActivitySelectDeviceBinding = ActivitySelectDeviceBinding.inflate(layoutInflater)

    override fun initData() {
        mActivityRef = WeakReference(this@SelectDeviceActivity)
        binding.backsToolBar.setOnClickListener { finish() }
        binding.titleToolBar.text = getString(R.string.choose_device)
        binding.rightIcon.setOnClickListener { startActivity(Intent(mContext, BindDeviceActivity::class.java)) }
        viewModel= SocketMsgModel.getInstance()
        mSlicesId=intent?.getStringExtra("slices")
        if (!intent?.getStringExtra("printDeviceId").isNullOrEmpty()) printDeviceId=intent?.getStringExtra("printDeviceId")
        //禁用上拉加载更多
        binding.smartDevice.setEnableLoadMore(false)
        // Restarts paging from page 1 for both lists and reloads from the recommended request,
        // like retry and onMessageEvent do.
        binding.smartDevice.setOnRefreshListener {
            mRecommendPage=1
            mOtherPage = 1
            mFirstMore=true
            presenter?.getRecommendDevice(mContext,printDeviceId,mRecommendPage,false) }
        //去设置点击下一步的打印设备
        initRecommendAdapter()
        initOtherAdapter()
        //初始化数据
        presenter?.getRecommendDevice(mContext,printDeviceId,mRecommendPage, true)
        // Example: page one returns 5 records and a total of 8. The list shows 2, the first click
        // adds records 2 to 4 to show 5, and the button stays because 5 is not 8. The next click
        // raises mRecommendPage to 2 and fetches it.
        binding.llMoreData.setOnClickListener {
            //判断是否是首次点击查看更多
            if (mFirstMore){
                if (mTemporaryData.size>2){
                    mRecommendData.addAll(mTemporaryData.subList(2,mTemporaryData.size))
                    mRecommendAdapter?.notifyDataSetChanged()
                    if (mRecommendData.size==mRecommendTotal){
                        binding.llMoreData.visibility=View.GONE
                    }
                }else{
                    if (mRecommendData.size==mRecommendTotal){
                        binding.llMoreData.visibility=View.GONE
                    }
                }
            }else{
                mRecommendPage+=1
                presenter?.getRecommendMoreDevice(mContext,printDeviceId,mRecommendPage, true)
            }
            // Cleared after the first click on either branch, so every later click fetches a page.
            mFirstMore=false
        }
        // The other list keeps no cache, so each click fetches the next page.
        binding.llOtherMoreData.setOnClickListener {
            mOtherPage+=1
            presenter?.getOtherMoreDevice(mContext,printDeviceId,mOtherPage, true)
        }
    }

    private fun initRecommendAdapter(){
        val mLinearLayoutManager=LinearLayoutManager(mContext)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvRecommend.layoutManager=mLinearLayoutManager
        // Keeps this RecyclerView out of nested scrolling with its parent.
        binding.rvRecommend.isNestedScrollingEnabled=false
        mRecommendAdapter = RecommendDeviceAdapter(R.layout.commend_device_item_layout, mRecommendData)
        binding.rvRecommend.adapter=mRecommendAdapter
        // Shown by the adapter while mRecommendData is empty.
        val mEmpty: View = LayoutInflater.from(mContext).inflate(R.layout.cloud_device_empty_layout, null, false)
        mRecommendAdapter?.setEmptyView(mEmpty)
        // An online device (state "1") may post a bind-refresh event and then opens
        // PreparingPrintActivity. Any other state opens a dialog.
        mRecommendAdapter?.setOnItemClickListener { _, _, position ->
            if (mRecommendData[position].deviceState == "1") {
                //在线
                if (MmkvUtils.getPrinterModelId().isNullOrEmpty() || MmkvUtils.getPrinterModelId() == mRecommendData[position].printerModelId) {
                    //当设备为空或者不重复的时候
                } else {
                    //当绑定的设备不为空且和当前点击的不同时
                    val mEvent=EventBindRefreshBean().apply {
                        deviceId=mRecommendData[position].deviceId
                        printerModelId=mRecommendData[position].printerModelId
                        // A null or empty custom name is sent as "".
                        customizeDeviceName =if (!mRecommendData[position].customizeDeviceName.isNullOrEmpty())mRecommendData[position].customizeDeviceName else ""
                        printerModelName=mRecommendData[position].modelName
                        deviceState=mRecommendData[position].deviceState
                        deviceBoard=mRecommendData[position].deviceBoardId
                    }
                    EventBus.getDefault().post(mEvent)
                }
                //当前选中的设备
                val bean =MyUploadsFileBean.DataBean.RecordsBean().apply {
                    sliceId=mSlicesId
                    // The bean's printerModelId carries the clicked record's deviceId.
                    printerModelId=mRecommendData[position].deviceId
                    from="mine"
                    source="cloud"
                }
                val intent = Intent(mContext, PreparingPrintActivity::class.java)
                intent.putExtra("bean", bean)
                startActivity(intent)
            } else {
                // State "2" gets the busy text. Every other value, null included, gets the offline
                // text.
                if (mRecommendData[position].deviceState=="2"){
                    //忙碌
                    NiceDialog.init()
                        .setLayoutId(R.layout.device_offline_dialog_layout)
                        //设置dialog的布局文件
                        .setConvertListener(object : ViewConvertListener() {
                            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                //进行相关 View 操作的回调
                                val content = holder.getView<TextView>(R.id.content)
                                val get = holder.getView<TextView>(R.id.get)
                                content.text=getString(R.string.device_busy_please_try_again_later)
                                get.text=getString(R.string.got_it)
                                get.setOnClickListener { dialog.dismiss() }
                            }
                        })
                        .setOutCancel(true)
                        .setDimAmount(0.5f)
                        .show(supportFragmentManager)
                }else{
                    NiceDialog.init()
                        .setLayoutId(R.layout.device_offline_dialog_layout)
                        //设置dialog的布局文件
                        .setConvertListener(object : ViewConvertListener() {
                            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                //进行相关 View 操作的回调
                                val content = holder.getView<TextView>(R.id.content)
                                val get = holder.getView<TextView>(R.id.get)
                                content.text=getString(R.string.the_device_is_offline_please_check_the_device_network_or_rebind_the_device)
                                get.text=getString(R.string.got_it)
                                get.setOnClickListener { dialog.dismiss() }
                            }
                        })
                        .setOutCancel(true)
                        .setDimAmount(0.5f)
                        .show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Same setup and click rules as initRecommendAdapter, applied to mOtherData and rvOther.
     */
    private fun initOtherAdapter(){
        val mLinearLayoutManager=LinearLayoutManager(mContext)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvOther.layoutManager= mLinearLayoutManager
        binding.rvOther.isNestedScrollingEnabled=false
        mOtherAdapter = OtherDeviceAdapter(R.layout.commend_device_item_layout, mOtherData)
        binding.rvOther.adapter=mOtherAdapter
        val mEmpty: View = LayoutInflater.from(mContext).inflate(R.layout.cloud_device_empty_layout, null, false)
        mOtherAdapter?.setEmptyView(mEmpty)
        // Same branching as the recommended click handler, reading from mOtherData.
        mOtherAdapter?.setOnItemClickListener { _, _, position ->
            if (mOtherData[position].deviceState == "1") {
                //在线
                if (MmkvUtils.getPrinterModelId().isNullOrEmpty() || MmkvUtils.getPrinterModelId() == mOtherData[position].printerModelId) {
                    //当设备为空或者不重复的时候
                } else {
                    //当绑定的设备不为空且和当前点击的不同时
                    val mEvent=EventBindRefreshBean().apply {
                        deviceId=mOtherData[position].deviceId
                        printerModelId=mOtherData[position].printerModelId
                        customizeDeviceName =if (!mOtherData[position].customizeDeviceName.isNullOrEmpty())mOtherData[position].customizeDeviceName else ""
                        printerModelName=mOtherData[position].modelName
                        deviceState=mOtherData[position].deviceState
                        deviceBoard=mOtherData[position].deviceBoardId
                    }
                    EventBus.getDefault().post(mEvent)
                }
                //当前选中的设备
                val bean =MyUploadsFileBean.DataBean.RecordsBean().apply {
                    sliceId=mSlicesId
                    printerModelId=mOtherData[position].deviceId
                    from="mine"
                    source="cloud"
                }
                val intent = Intent(mContext, PreparingPrintActivity::class.java)
                intent.putExtra("bean", bean)
                startActivity(intent)
            } else {
                if (mOtherData[position].deviceState=="2"){
                    //忙碌
                    NiceDialog.init()
                        .setLayoutId(R.layout.device_offline_dialog_layout)
                        //设置dialog的布局文件
                        .setConvertListener(object : ViewConvertListener() {
                            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                //进行相关 View 操作的回调
                                val content = holder.getView<TextView>(R.id.content)
                                val get = holder.getView<TextView>(R.id.get)
                                content.text=getString(R.string.device_busy_please_try_again_later)
                                get.text=getString(R.string.got_it)
                                get.setOnClickListener { dialog.dismiss() }
                            }
                        })
                        .setOutCancel(true)
                        .setDimAmount(0.5f)
                        .show(supportFragmentManager)
                }else{
                    NiceDialog.init()
                        .setLayoutId(R.layout.device_offline_dialog_layout)
                        //设置dialog的布局文件
                        .setConvertListener(object : ViewConvertListener() {
                            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                //进行相关 View 操作的回调
                                val content = holder.getView<TextView>(R.id.content)
                                val get = holder.getView<TextView>(R.id.get)
                                content.text=getString(R.string.the_device_is_offline_please_check_the_device_network_or_rebind_the_device)
                                get.text=getString(R.string.got_it)
                                get.setOnClickListener { dialog.dismiss() }
                            }
                        })
                        .setOutCancel(true)
                        .setDimAmount(0.5f)
                        .show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Hides the no-network and no-data panels and shows the content. It caches the full page and
     * puts at most two records in mRecommendData. It does not notify the adapter; finishRefresh
     * does that.
     */
    override fun showRecommendDevice(bean: DeviceBean?) {
        if (binding.noNetwork.llNetwork.visibility==View.VISIBLE) {binding.noNetwork.llNetwork.visibility=View.GONE}
        if (binding.noData.rlDevice.visibility==View.VISIBLE) {binding.noData.rlDevice.visibility=View.GONE}
        if (binding.nested.visibility==View.GONE) {binding.nested.visibility=View.VISIBLE}
        mRecommendTotal= bean?.data?.total!!
        //存入临时的记录数据
        with(mTemporaryData) {
            clear()
            bean?.data?.records?.let { addAll(it) }
        }
        //清除掉原有的初始化数据
        mRecommendData.clear()
        // Example: 5 records give records 0 and 1. 1 record is shown as is, and 0 records leave
        // the list empty.
        if (mTemporaryData.size>=2){
            mRecommendData.add(mTemporaryData[0])
            mRecommendData.add(mTemporaryData[1])
        }else{
            bean?.data?.records?.let { mRecommendData.addAll(it) }
        }
    }

    /**
     * Appends a fetched page and hides "more" once the size reaches the page's total. A null bean
     * compares size to null, which is false, so the button stays.
     */
    override fun showMoreRecommendDevice(bean: DeviceBean?) {
        bean?.data?.records?.let { mRecommendData.addAll(it) }
        mRecommendAdapter?.notifyDataSetChanged()
        if (mRecommendData.size==bean?.data?.total)binding.llMoreData.visibility=View.GONE
    }

    /**
     * Replaces the other list with the response, then notifies the adapter, or builds it if it is
     * missing.
     */
    override fun showOtherDevice(bean: DeviceBean?) {
        if (binding.noNetwork.llNetwork.visibility==View.VISIBLE) {binding.noNetwork.llNetwork.visibility=View.GONE}
        if (binding.noData.rlDevice.visibility==View.VISIBLE) {binding.noData.rlDevice.visibility=View.GONE}
        if (binding.nested.visibility==View.GONE) {binding.nested.visibility=View.VISIBLE}
        mOtherData.clear()
        bean?.data?.records?.let { mOtherData.addAll(it) }
        if (mOtherAdapter!=null)mOtherAdapter?.notifyDataSetChanged() else initOtherAdapter()
        // Example: total 3 with 3 records hides the button and shows the end footer. Total 10 with
        // 3 records shows the button and removes any footer.
        if (mOtherData.size==bean?.data?.total) {
            binding.llOtherMoreData.visibility=View.GONE
            // Existing footers are removed first, so repeated full loads do not stack them.
            mOtherAdapter?.removeAllFooterView()
            val footView: View = LayoutInflater.from(mContext).inflate(R.layout.footview_layout, null, false)
            mOtherAdapter?.addFooterView(footView)
        }else{
            binding.llOtherMoreData.visibility=View.VISIBLE
            if (mOtherAdapter?.footerLayout!=null)mOtherAdapter?.removeAllFooterView()
        }
        // Uses the recommended list as it stands now; when both lists are empty, the no-data panel
        // replaces the content.
        if (mRecommendData.size==0&&mOtherData.size==0){
            binding.noData.rlDevice.visibility=View.VISIBLE
            binding.nested.visibility=View.GONE
        }
    }

    /**
     * Appends a page of other devices. Reaching the total hides the button, marks the refresh
     * layout as having no more data and adds the end footer.
     */
    override fun showMoreOtherDevice(bean: DeviceBean?) {
        bean?.data?.records?.let { mOtherData.addAll(it) }
        mOtherAdapter?.notifyDataSetChanged()
        if (mOtherData.size==bean?.data?.total) {
            binding.llOtherMoreData.visibility=View.GONE
            binding.smartDevice.finishLoadMoreWithNoMoreData()
            val footView: View = LayoutInflater.from(mContext).inflate(R.layout.footview_layout, null, false)
            mOtherAdapter?.addFooterView(footView)
        }else{
            binding.llOtherMoreData.visibility=View.VISIBLE
            if (mOtherAdapter?.footerLayout!=null)mOtherAdapter?.removeAllFooterView()
        }
    }

    /**
     * Notifies the recommended adapter, or builds it if it is missing. It then sets "more" from
     * the counts and ends the refresh animation. Example: total 2 with 2 shown hides it; total 5
     * with 2 shown keeps it visible.
     */
    override fun finishRefresh() {
        if (mRecommendAdapter!=null)mRecommendAdapter?.notifyDataSetChanged() else initRecommendAdapter()
        if (mRecommendData.size==mRecommendTotal) binding.llMoreData.visibility=View.GONE else binding.llMoreData.visibility=View.VISIBLE
        binding. smartDevice.finishRefresh()
    }

    /**
     * Swaps the content for the no-network panel. Retry resets paging and reloads like
     * pull-to-refresh. The listener is set again on each call and replaces the previous one.
     */
    override fun showNetWork() {
        binding.noNetwork.llNetwork.visibility=View.VISIBLE
        binding.nested.visibility=View.GONE
        binding.noNetwork.retry.setOnClickListener {
            mRecommendPage=1
            mOtherPage = 1
            mFirstMore=true
            presenter?.getRecommendDevice(mContext,printDeviceId,mRecommendPage,false) }
    }

    /**
     * A bind event, delivered on the main thread, reloads both lists from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBindDeviceBean){
        mRecommendPage=1
        mOtherPage = 1
        mFirstMore=true
        presenter?.getRecommendDevice(mContext,printDeviceId,mRecommendPage,false)
    }

    /**
     * Asks for the other list using the current mOtherPage. In this activity it is the only
     * request for the non-"more" other list.
     */
    override fun showFinish() {
        presenter?.getOtherDevice(mContext,printDeviceId,mOtherPage,false)
    }

    /**
     * Supplies the presenter that initData and the listeners call.
     */
    override fun createPresenter(): SelectDevicePresenter =SelectDevicePresenter()
}
