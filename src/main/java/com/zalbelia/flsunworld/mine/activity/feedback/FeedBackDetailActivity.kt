/*
 * Shows one feedback ticket as a header with its details above a paged, refreshable list of
 * records. initData reads the ticket id, wires the refresh layout and the two buttons, and asks
 * the presenter for the detail. showFeedBackDetail builds the header and then requests the first
 * page of records, which arrive in showData; load-more pages arrive in showMoreData. The presenter
 * reports back through the view methods here, calling noNetWork on failure and dealFeedback after
 * the ticket's progress is changed. mStatus, the header's status text, must be set by
 * showFeedBackDetail before dealFeedback rewrites it.
 */
package com.zalbelia.flsunworld.mine.activity.feedback

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.VideoPlayActivity
import com.zalbelia.flsunworld.databinding.ActivityFeedBackDetailBinding
import com.zalbelia.flsunworld.mine.PicActivity
import com.zalbelia.flsunworld.mine.activity.feedback.adapter.DetailPicAdapter
import com.zalbelia.flsunworld.mine.activity.feedback.adapter.FeedBackDetailAdapter
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedBackItemBean
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedbackDetailBean
import com.zalbelia.flsunworld.mine.activity.feedback.presenter.FeedBackDetailPresenter
import com.zalbelia.flsunworld.mine.activity.feedback.view.FeedBackDetailView
import com.zalbelia.flsunworld.utils.CommonItemDecoration
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.time.TimeZoneUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * Acts as its own FeedBackDetailView, so every presenter result lands in one of the override
 * methods below on this activity.
 */
class FeedBackDetailActivity: BaseKotlinActivity<ActivityFeedBackDetailBinding,FeedBackDetailView,FeedBackDetailPresenter>(),FeedBackDetailView {
    /**
     * Ticket id taken from the "userFeedbackId" extra; it is passed to every presenter request and
     * to SupplementaryDescriptionActivity.
     */
    private var mFeedbackId:String?=null
    /**
     * Status label inside the header; it is only assigned in showFeedBackDetail, so dealFeedback
     * reads it only after a detail has been shown.
     */
    private lateinit var mStatus: TextView
    /**
     * Records shown under the header; showData replaces its contents, while showMoreData and
     * onActivityResult append to it.
     */
    private val mData:ArrayList<FeedBackItemBean.DataBean.RecordsBean> = ArrayList()
    private var mAdapter:FeedBackDetailAdapter?=null
    /**
     * Number of the last page loaded: refresh resets it to 1 and showMoreData raises it by one.
     */
    private var mPage:Int=1
    /**
     * The detail's isOfficialReply value, null until a detail arrives; it picks both the handle
     * button text and the progress value sent when closing.
     */
    private  var  mFeedBackReply:Boolean?=null
    private lateinit var mHeadView: View
    /**
     * True while the description is collapsed to one line.
     */
    private  var mFold:Boolean = true

    override fun initViewBinding(): ActivityFeedBackDetailBinding {
        return ActivityFeedBackDetailBinding.inflate(layoutInflater)
    }

    /**
     * With no id or an empty id, only the toolbar is wired and no request is made.
     */
    override fun initData() {
        binding.headFeedBackDetail.backsToolBar.setOnClickListener {
            finish()
        }
        binding.headFeedBackDetail.titleToolBar.text = getString(R.string.feedback_details)
        if(intent.getStringExtra("userFeedbackId")!=null&&intent.getStringExtra("userFeedbackId")!!.isNotEmpty()) {
            mFeedbackId = intent.getStringExtra("userFeedbackId")
            // Refresh reloads page 1 through getFeedBackList, and load-more fetches through the
            // separate getFeedBackMoreList, whose result is appended.
            binding.smartDetail.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mPage = 1
                    presenter?.getFeedBackList(mContext, mFeedbackId,mPage,false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced only once its data arrives, so each load-more asks for
                    // the next unseen page.
                    presenter?.getFeedBackMoreList(mContext, mFeedbackId,mPage + 1,false)
                }
            })
            // The adapter is created before the detail request, so the header built in
            // showFeedBackDetail has an adapter to be added to.
            initAdapter()
            presenter?.getFeedBackDetail(mContext, mFeedbackId)
            binding.tvHandle.setOnClickListener {
                // Confirmation dialog; only the ensure button sends a request, and cancel or a tap
                // outside just dismisses it.
                NiceDialog.init()
                        .setLayoutId(R.layout.base_dialog_layout)
                        .setConvertListener(object : ViewConvertListener() {
                            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                val content:TextView = holder.getView(R.id.content)
                                val cancel= holder.getView<TextView>(R.id.cancel)
                                val ensure= holder.getView<TextView>(R.id.ensure)
                                content.text = getString(R.string.are_you_sure_you_want_to_close_this_ticket)
                                cancel.setTextColor(resources.getColor(R.color.colorTextGray))
                                ensure.setTextColor(resources.getColor(R.color.colorGreen))
                                cancel.setOnClickListener {
                                    dialog.dismiss()
                                }
                                ensure.setOnClickListener {
                                    dialog.dismiss()
                                    val `object` = JSONObject()
                                    // The ticket is closed (progress 2) only when isOfficialReply
                                    // is false; true or null marks it processed (progress 1). The
                                    // boolean passed next is true in exactly the same cases, and
                                    // dealFeedback uses it to pick the matching label.
                                    if (mFeedBackReply==false){
                                        `object`["processingProgress"] = 2
                                    }else{
                                        `object`["processingProgress"] = 1
                                    }
                                    `object`["userFeedbackId"] = mFeedbackId
                                    presenter?.dealFeedBack(mContext,`object`.toString(),mFeedBackReply!=false)
                                }
                            }
                        })
                        .setOutCancel(true)
                        .setDimAmount(0.5f)
                        .show(supportFragmentManager)
            }
            binding.tvSupplementaryDescription.setOnClickListener {
                val intent = Intent(mContext,SupplementaryDescriptionActivity::class.java)
                intent.putExtra("userFeedbackId",mFeedbackId)
                // Request code 2 is matched in onActivityResult, which appends the record the
                // launched screen returns.
                startActivityForResult(intent,2)
            }
        }
    }

    override fun createPresenter(): FeedBackDetailPresenter {
        return FeedBackDetailPresenter()
    }
    private fun initComment(){
        NiceDialog.init()
                .setLayoutId(R.layout.comment_dialog_layout)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        val like = holder.getView<LinearLayout>(R.id.ll_like)
                        val disLike = holder.getView<LinearLayout>(R.id.ll_dislike)
                        like.setOnClickListener {
                            dialog.dismiss()
                        }
                        disLike.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                })
                .setOutCancel(true)
                .setDimAmount(0.5f)
                .show(supportFragmentManager)
    }

    /**
     * Called again after every retry, so it inflates a new header each time; noNetWork's retry
     * removes the old header first so only one is shown.
     */
    override fun showFeedBackDetail(bean: FeedbackDetailBean) {
        if (binding.noNetwork.llNetwork.visibility==View.VISIBLE){
            binding.noNetwork.llNetwork.visibility = View.GONE
        }
        if (binding.rvDetail.visibility==View.GONE) {
            binding.rvDetail.visibility = View.VISIBLE
        }
        binding.smartDetail.setEnableLoadMore(true)
        binding.smartDetail.setEnableRefresh(true)
        mHeadView = LayoutInflater.from(mContext).inflate(R.layout.feedback_commit_item_layout,null,false)
        val order = mHeadView.findViewById<TextView>(R.id.work_order)
        mStatus = mHeadView.findViewById(R.id.status)
        val time = mHeadView.findViewById<TextView>(R.id.time)
        val type = mHeadView.findViewById<TextView>(R.id.feedback_type)
        val describe = mHeadView.findViewById<TextView>(R.id.describe)
        val modelName = mHeadView.findViewById<TextView>(R.id.deviceName)
        val device = mHeadView.findViewById<LinearLayout>(R.id.ll_device)
        val email = mHeadView.findViewById<TextView>(R.id.email)
        val facebook = mHeadView.findViewById<TextView>(R.id.facebook)
        val emails = mHeadView.findViewById<LinearLayout>(R.id.ll_email)
        val rvDetail = mHeadView.findViewById<RecyclerView>(R.id.rv_detail)
        val folder = mHeadView.findViewById<LinearLayout>(R.id.ll_folder)
        val fold = mHeadView.findViewById<ImageView>(R.id.iv_up)
        val deviceLog = mHeadView.findViewById<LinearLayout>(R.id.ll_device_log)
        val logName = mHeadView.findViewById<TextView>(R.id.log_name)
        val tvImage = mHeadView.findViewById<TextView>(R.id.tv_pic_video)
        // The pictures/videos label appears only when there is at least one file URL; a null list
        // counts as zero.
        if ((bean.data?.fileUrl?.size ?: 0)>0){
            tvImage.visibility = View.VISIBLE
        }else{
            tvImage.visibility = View.GONE
        }
        // The attachments show as a three-column grid inside the header, separate from the outer
        // record list.
        rvDetail.layoutManager = GridLayoutManager(mContext,3)
        rvDetail.addItemDecoration(CommonItemDecoration(3,25,false))
        val mPicAdapter = DetailPicAdapter(R.layout.detail_pic_layout,bean.data?.fileUrl)
        if (bean.data?.fileType!=null&&bean.data?.fileType!!.isNotEmpty()){
            mPicAdapter.setType(bean.data?.fileType)
        }
        rvDetail.adapter=mPicAdapter
        // A fileType of "1" opens the whole image list at the tapped position; any other non-empty
        // type plays only the first URL, whatever was tapped. An empty or null fileType ignores
        // the tap.
        mPicAdapter.setOnItemClickListener { adapter, view, position ->
            if (bean.data?.fileType!=null&&bean.data?.fileType!!.isNotEmpty()){
                if (bean.data?.fileType=="1"){
                    val list = ArrayList<String?>()
                    for (i in bean.data?.fileUrl!!.indices){
                        list.add(bean.data?.fileUrl!![i])
                    }
                    val intent = Intent(mContext,PicActivity::class.java)
                    intent.putStringArrayListExtra("list",list)
                    intent.putExtra("pos",position)
                    startActivity(intent)
                }else{
                    val intent = Intent(mContext,VideoPlayActivity::class.java)
                    intent.putExtra("url",bean.data?.fileUrl?.get(0))
                    startActivity(intent)
                }
            }
        }
        mFeedBackReply = bean.data?.isOfficialReply
        if (bean.data?.workOrderId!=null&&bean.data?.workOrderId!!.isNotEmpty()){
            order.text = getString(R.string.ticket_number)+bean.data?.workOrderId
        }
        // Progress 0 is the only state that shows the operation bar; 1 and 2 hide it, and any
        // other value leaves the label and bar unchanged.
        if (bean.data?.processingProgress==0){
            mStatus.text = getString(R.string.progressing)
            mStatus.setTextColor(resources.getColor(R.color.color_blue_4A8AEC))
            binding.llOperate.visibility = View.VISIBLE
            // The label matches what the confirm button will send, for example false shows "close"
            // and the dialog sends progress 2.
            if (mFeedBackReply==false) {
                binding.tvHandle.text = getString(R.string.close)
            }else{
                binding.tvHandle.text = getString(R.string.processed)
            }
        }else if (bean.data?.processingProgress==1){
            mStatus.text = getString(R.string.processed)
            mStatus.setTextColor(resources.getColor(R.color.colorBlack))
            binding.llOperate.visibility = View.GONE
        }else if (bean.data?.processingProgress==2){
            mStatus.text = getString(R.string.closed)
            mStatus.setTextColor(resources.getColor(R.color.colorGray_a1a9b3))
            binding.llOperate.visibility = View.GONE
        }
        if (bean.data?.createTime!=null&&bean.data?.createTime!!.isNotEmpty()) {
            time.text = TimeZoneUtils.getConvertFormat(mContext,TimeZoneUtils.getConvertTime(bean.data?.createTime))
        }
        type.text = bean.data?.problemTypeName
        if (bean.data?.printerModelName!=null&&bean.data?.printerModelName!!.isNotEmpty()){
            device.visibility = View.VISIBLE
            modelName.text = bean.data?.printerModelName
        }else{
            device.visibility = View.GONE
        }
        if (bean.data?.logsFileUrl!=null&&bean.data?.logsFileUrl!!.isNotEmpty()){
            deviceLog.visibility = View.VISIBLE
            // The log name is built from the model name and board id, for example model "M" and
            // board "7" give "M_7.log"; a null part is written as "null".
            logName.text = bean.data?.modelName+"_"+bean.data?.deviceBoardId+".log"
        }else{
            deviceLog.visibility = View.GONE
        }
        // The contact block appears when either value is present, and each line inside it shows
        // only if its own value is non-empty.
        if ((bean.data?.mailbox!=null&&bean.data?.mailbox!!.isNotEmpty())||(bean.data?.facebook!=null&&bean.data?.facebook!!.isNotEmpty())){
            emails.visibility = View.VISIBLE
            if (bean.data?.mailbox!=null&&bean.data?.mailbox!!.isNotEmpty()) {
                email.text = "Email: " + bean.data?.mailbox
                email.visibility = View.VISIBLE
            }else{
                email.visibility = View.GONE
            }
            if (bean.data?.facebook!=null&&bean.data?.facebook!!.isNotEmpty()) {
                facebook.text = "Facebook: "+bean.data?.facebook
                facebook.visibility = View.VISIBLE
            }else{
                facebook.visibility = View.GONE
            }
        }else{
            emails.visibility = View.GONE
        }
        // When the header has any extra section (a device, files, a log or contact details), the
        // description always starts collapsed to one line with the arrow shown.
        if (device.visibility==View.VISIBLE||
                (bean.data?.fileUrl?.size ?: 0)>0||
                (bean.data?.logsFileUrl!=null&&bean.data?.logsFileUrl!!.isNotEmpty())||
                (bean.data?.mailbox!=null&&bean.data?.mailbox!!.isNotEmpty())||
                (bean.data?.facebook!=null&&bean.data?.facebook!!.isNotEmpty())) {
            folder.visibility = View.GONE
            describe.maxLines = 1
            describe.text = bean.data?.problemDescription
            mFold = true
            fold.visibility = View.VISIBLE
            fold.setImageResource(R.mipmap.down_icon)
        }else{
            describe.text = bean.data?.problemDescription
            // Posted so the line count is read after layout, because lineCount is not known before
            // the text has been measured.
            describe.post(Runnable {
                val lineCount = describe.lineCount
                // Text wrapping past one line starts collapsed with an arrow; a single line is
                // shown in full with ll_folder visible and no arrow, since there is nothing to
                // fold.
                if (lineCount>1){
                    folder.visibility = View.GONE
                    describe.maxLines = 1
                    describe.text = bean.data?.problemDescription
                    fold.visibility = View.VISIBLE
                    mFold = true
                    fold.visibility = View.VISIBLE
                    fold.setImageResource(R.mipmap.down_icon)
                }else{
                    folder.visibility = View.VISIBLE
                    describe.maxLines = Int.MAX_VALUE
                    describe.text = bean.data?.problemDescription
                    fold.visibility = View.GONE
                    mFold = false
                    fold.visibility = View.GONE
                }
            })
        }
        // Each tap flips mFold: expanding lifts the line limit and shows ll_folder, and collapsing
        // brings back the one-line limit and hides it.
        fold.setOnClickListener {
            if (mFold){
                mFold = false
                describe.maxLines = Int.MAX_VALUE
                describe.text = bean.data?.problemDescription
                folder.visibility = View.VISIBLE
                fold.setImageResource(R.mipmap.up_icon)
            }else{
                mFold = true
                describe.maxLines = 1
                describe.text = bean.data?.problemDescription
                folder.visibility = View.GONE
                fold.setImageResource(R.mipmap.down_icon)
            }
        }
        mAdapter?.addHeaderView(mHeadView)

        // The records request follows the header, so the list is filled from mPage once the header
        // is in place.
        presenter?.getFeedBackList(mContext, mFeedbackId,mPage,false)

    }

    /**
     * Clears and refills rather than appending, so a refresh to page 1 replaces whatever pages
     * were loaded before.
     */
    override fun showData(data: FeedBackItemBean?) {
        mData.clear()
        if (data?.data?.records!=null) {
            mData.addAll(data.data?.records!!)
        }
        if (mAdapter!=null) {
            mAdapter?.notifyDataSetChanged()
        }else{
            // Covers the case where no adapter exists yet; otherwise the existing one is just told
            // that mData changed.
            initAdapter()
        }

    }

    /**
     * The adapter is built over mData and given to the outer RecyclerView; later changes go into
     * mData and are followed by notifyDataSetChanged.
     */
    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvDetail.layoutManager = layoutManager
        mAdapter = FeedBackDetailAdapter(mData)
        binding.rvDetail.adapter = mAdapter
    }

    /**
     * true means the ticket was marked processed and false means closed. Result code 2 with
     * "state" "1" or "2" reports the new progress to the caller, and the operation bar is hidden
     * so no second request can be sent.
     */
    override fun dealFeedback(state: Boolean) {
        if (state){
            mStatus.text = getString(R.string.processed)
            mStatus.setTextColor(resources.getColor(R.color.colorBlack))
            val intent = Intent()
            intent.putExtra("state","1")
            setResult(2,intent)
        }else{
            mStatus.text = getString(R.string.closed)
            mStatus.setTextColor(resources.getColor(R.color.colorGray_a1a9b3))
            val intent = Intent()
            intent.putExtra("state","2")
            setResult(2,intent)
        }
        binding.llOperate.visibility = View.GONE
    }

    /**
     * Refresh and load-more are turned off while the error view is shown; showFeedBackDetail turns
     * them back on.
     */
    override fun noNetWork() {
        binding.smartDetail.setEnableLoadMore(false)
        binding.smartDetail.setEnableRefresh(false)
        binding.noNetwork.llNetwork.visibility = View.VISIBLE
        binding.rvDetail.visibility = View.GONE
        binding.noNetwork.retry.setOnClickListener {
            // The retry only goes ahead when StringUtil.isFastClick() returns true, which filters
            // repeated taps.
            if (StringUtil.isFastClick()) {
                mAdapter?.removeAllHeaderView()
                presenter?.getFeedBackDetail(mContext, mFeedbackId)
            }
        }
    }

    /**
     * Resetting no-more-data lets load-more work again after a refresh, even if an earlier load
     * had reached the total.
     */
    override fun showRefresh() {
        binding.smartDetail.finishRefresh()
        binding.smartDetail.setNoMoreData(false)// 恢复没有更多数据的原始状态

    }

    override fun showMoreData(data: FeedBackItemBean?) {
        if (data?.data?.records!=null) {
            mData.addAll(data.data?.records!!)
        }
        // The page advances even when the response has no records. For example, with mPage at 1,
        // page 2 arrives, mPage becomes 2, and the next load-more asks for page 3.
        mPage++
        if (mAdapter!=null) {
            mAdapter?.notifyDataSetChanged()
        }
        if (data?.data?.total!=null){
            // Loading stops when the accumulated size reaches the server total. For example, with a
            // total of 25, pages of 10, 10 and 5 give 25 and load-more is switched off. Records
            // added through onActivityResult also count toward this size.
            if (mData.size >= data.data?.total!!){
                binding.smartDetail.finishLoadMoreWithNoMoreData()
            }else{
                binding.smartDetail.finishLoadMore()
            }
        }else{
            binding.smartDetail.finishLoadMore()
        }
    }

    /**
     * Ends the load-more spinner without touching mData or mPage, so the same page is asked for
     * again next time.
     */
    override fun showFinish() {
        binding.smartDetail.finishLoadMore()
    }

    /**
     * Only request 2 with result 2 is handled; that result must carry a RecordsBean under "data",
     * which the non-null cast requires.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==2&&resultCode==2){
            // The new record goes to the end of the list rather than being reloaded from the
            // server.
            mData.add((data?.getSerializableExtra("data")) as FeedBackItemBean.DataBean.RecordsBean )
            mAdapter?.notifyDataSetChanged()
        }
    }

}
