/*
 * Shows the user's uploaded slice files as a paged, pull-to-refresh list. It also lets the user
 * pick a local gcode file to upload, and offers download, edit, delete and print actions for each
 * row. The fragment is the view half of MyUploadsPresenter: it asks the presenter for pages and
 * actions, and the presenter's callbacks (showData, showMoreData, showRefresh, showFinish,
 * deleteFile, editFile, showNetWork, showUploadSuccessd) change mData and then notify the adapter
 * built over it. mPage holds the last page merged into mData; refresh, retry and delete reset it
 * to 1, and only showMoreData advances it.
 */
package com.zalbelia.flsunworld.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinFragment
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.FragmentMyUploadsBinding
import com.zalbelia.flsunworld.device.activity.SelectDeviceActivity
import com.zalbelia.flsunworld.mine.activity.bean.MyUploadsFileBean
import com.zalbelia.flsunworld.mine.activity.bean.UploadFileBean
import com.zalbelia.flsunworld.mine.adapter.MyUploadsAdapter
import com.zalbelia.flsunworld.mine.fragment.presenter.MyUploadsPresenter
import com.zalbelia.flsunworld.mine.fragment.view.MyUploadsView
import com.zalbelia.flsunworld.utils.ContentUriUtil
import com.zalbelia.flsunworld.utils.Loads
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.ToastUtils
import com.zalbelia.flsunworld.utils.file.FileUtils
import com.zalbelia.flsunworld.utils.file.UploadFileUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import java.io.File

/**
 * A simple [Fragment] subclass.
 * 我的上传
 */
class MyUploadsFragment :BaseKotlinFragment<FragmentMyUploadsBinding,MyUploadsView,MyUploadsPresenter>(),MyUploadsView {

    override fun initViewBinding(): FragmentMyUploadsBinding {
        return FragmentMyUploadsBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MyUploadsPresenter {
        return MyUploadsPresenter()
    }

    /**
     * Stays null until the first showData call builds it in initAdapter, so the earlier
     * mAdapter?.notifyDataSetChanged() calls do nothing.
     */
    private var mAdapter: MyUploadsAdapter? = null

    /**
     * This list is handed to the adapter in initAdapter, so rows change by mutating it in place
     * and then notifying the adapter; replacing the list object would cut that link.
     */
    var mData  = ArrayList<MyUploadsFileBean.DataBean.RecordsBean>()

    /**
     * Both pickers, the upload button and the empty-view link, use this request code, so both
     * results go through the same checks in onActivityResult.
     */
    private val SELECT_GCODE_CODE = 0x02 //选择GCODE文件

    private lateinit var mLoads : Loads //加载动画

    /**
     * The number of the last page merged into mData, starting at 1.
     */
    private var mPage = 1

    override fun onInitView(savedInstanceState: Bundle?) {


        // Needs mContext to be attached by this point; the !! throws otherwise.
        mLoads = Loads(mContext!!)

        binding.smartMyUploads.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh starts over from page 1, and showData then replaces the whole list.
                mPage = 1
                presenter?.getMyUploadList(mContext,mPage,false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is advanced only once its data arrives, so page 2 is the first
                // "more" request after a refresh.
                presenter?.getMyUploadMoreList(mContext,mPage + 1,false)
            }

        })
        // The first load passes true, while refresh, retry and delete reloads pass false.
        presenter?.getMyUploadList(mContext,mPage,true)
        binding.upload.setOnClickListener{
            // Any MIME type can be picked here, so the gcode extension check happens afterwards in
            // onActivityResult.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            startActivityForResult(intent,SELECT_GCODE_CODE)
        }
    }

    /**
     * Handles a first-page result: it clears a shown no-network state, replaces the rows and
     * builds the adapter on the first call.
     */
    override fun showData(data: MyUploadsFileBean?) {
        if(binding.noNetwork.llNetwork.visibility == View.VISIBLE){//说明无网站页面已经展示了，所以下面要隐藏，上面要展示
            binding.noNetwork.llNetwork.visibility = View.GONE
        }
        if(binding.rvMyUploads.visibility == View.GONE){
            binding.rvMyUploads.visibility = View.VISIBLE
        }
        mData.clear()
        // This replaces the list instead of appending. A response without records leaves it empty.
        data?.data?.records?.let { mData.addAll(it) }
        // The upload button is hidden while the list is empty, because the adapter's empty view
        // has its own upload link.
        if(mData.size == 0){
            binding.upload.visibility = View.GONE
        }else{
            binding.upload.visibility = View.VISIBLE
        }
        if(mAdapter != null){
            mAdapter?.notifyDataSetChanged()
        }else{
            //初始化适配器
            initAdapter()
        }
    }

    /**
     * Besides ending the refresh, this clears the no-more-data flag that showMoreData may have
     * set, so paging works again after a refresh.
     */
    override fun showRefresh() {
        binding.smartMyUploads.finishRefresh()
        binding.smartMyUploads.setNoMoreData(false)
    }

    override fun showMoreData(data: MyUploadsFileBean?) {
        // Rows already listed, such as a local upload that pushed them onto this page, are skipped.
        data?.data?.records?.let { records ->
            mData.addAll(records.filter { record -> mData.none { it.sliceId == record.sliceId } })
        }
        // Advanced only after the page is merged, so the next load-more asks for the page after
        // this one.
        mPage++
        mAdapter?.notifyDataSetChanged()
        // Loading stops once the accumulated list size reaches the server total. For example, with
        // total 25 and pages of 10, the third page brings the list to 25 and disables further
        // loading.
        if(data != null && data.data != null && mData.size >= data.data!!.total){
            binding.smartMyUploads.finishLoadMoreWithNoMoreData()
        }else{
            binding.smartMyUploads.finishLoadMore()
        }
    }

    /**
     * Ends the load-more state without changing mPage or the no-more-data flag, so the same page
     * is requested again on the next pull.
     */
    override fun showFinish() {
        binding.smartMyUploads.finishLoadMore()
    }

    /**
     * position must be a valid index into mData. The row is removed locally first for immediate
     * feedback, and then page 1 is reloaded.
     */
    override fun deleteFile(position: Int) {
        ToastUtils.showCusTomToast(mContext,mContext?.resources?.getString(R.string.delete_success))
        mData.removeAt(position)
        mAdapter?.notifyDataSetChanged()
        // Nothing is notified if setListener was never called.
        mDeleteListener?.deleteFile()
        if(mData.size == 0){
            binding.upload.visibility = View.GONE
        }
        // Reload from page 1 so later pages line up with the server's list after the removal.
        mPage = 1
        presenter?.getMyUploadList(mContext,mPage,false)
    }

    /**
     * Sets up the vertical list and the row click handlers, and attaches the empty view; showData
     * calls it only once.
     */
    private fun initAdapter() {

        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvMyUploads.layoutManager = layoutManager
        mAdapter = MyUploadsAdapter(R.layout.my_uploads_item_layout,mData)
        binding.rvMyUploads.adapter = mAdapter
        // i is the clicked row's position and is used directly as an index into mData by every
        // action below.
        mAdapter!!.setOnItemChildClickListener { _, view, i ->
            when(view.id){
                R.id.iv_options->{
                    // The options dialog opens only when StringUtil.isFastClick returns true.
                    if(StringUtil.isFastClick()){
                        NiceDialog.init()
                            .setLayoutId(R.layout.my_uploads_photo_dialog_layout)
                            .setConvertListener(object : ViewConvertListener() {
                                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                    val download = holder.getView<TextView>(R.id.down)
                                    val delete = holder.getView<TextView>(R.id.delete)
                                    val cancel = holder.getView<TextView>(R.id.cancel)
                                    val edit = holder.getView<TextView>(R.id.edit)
                                    delete!!.setOnClickListener {
                                        dialog.dismiss()
                                        // The row index goes along with sliceId so that the
                                        // presenter's result can be applied to the same row of
                                        // mData.
                                        presenter?.delete(mContext,childFragmentManager,i,mData[i].sliceId)
                                    }
                                    edit!!.setOnClickListener {
                                        dialog.dismiss()
                                        presenter?.edit(childFragmentManager,mContext,mData[i].sliceId,i)
                                    }
                                    cancel!!.setOnClickListener { dialog.dismiss() }
                                    download!!.setOnClickListener {
                                        dialog.dismiss()
                                        presenter?.download(mContext,mData[i].sliceName,mData[i].sliceFileUrl)
                                    }
                                }
                            })
                            .setOutCancel(true)
                            .setDimAmount(0.5f)
                            .setGravity(Gravity.BOTTOM)
                            .show(childFragmentManager)
                    }
                }
                R.id.print->{
                    // A row with a blank printerModelId cannot be printed, so the user is asked to
                    // fill in the model through the same edit flow that the options menu offers.
                    if(StringUtil.isSpace(mData[i].printerModelId)){//说明机型不存在
                        NiceDialog.init()
                            .setLayoutId(R.layout.base_dialog_layout)
                            .setConvertListener(object : ViewConvertListener(){
                                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                    val tvTips = holder.getView<TextView>(R.id.content)
                                    val tvCancel = holder.getView<TextView>(R.id.cancel)
                                    val tvEnsure = holder.getView<TextView>(R.id.ensure)
                                    tvCancel!!.text = getString(R.string.cancel)
                                    tvEnsure!!.text = getString(R.string.add)
                                    tvTips!!.text = getString(R.string.model_printer_information_cannot_be_parsed_please_complete_the_information_before_clicking_print)
                                    tvCancel.setOnClickListener {
                                        dialog.dismiss()
                                    }
                                    tvEnsure.setOnClickListener {
                                        dialog.dismiss()
                                        presenter?.edit(childFragmentManager,mContext,mData[i].sliceId,i)
                                    }
                                }
                            })
                            .setOutCancel(true)
                            .setDimAmount(0.5f)
                            .show(childFragmentManager)
                    }else{
                        // Records a print click for analytics before opening device selection.
                        AnalysisUtils.setAnalysis(mContext!!,"AppClick","print_file","",requireActivity().localClassName,"","TEXT","_print")
                        val intent = Intent(mContext,SelectDeviceActivity::class.java)
                        // SelectDeviceActivity receives the slice id under "slices" and the
                        // printer model id under "printDeviceId".
                        intent.putExtra("slices",mData[i].sliceId)
                        intent.putExtra("printDeviceId",mData[i].printerModelId)
                        startActivity(intent)
                    }
                }
            }
        }

        //添加空布局
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.my_uploads_empty_layout, null, false)
        val upload = inflate.findViewById<TextView>(R.id.tv_upload)
        upload.setOnClickListener{
            // The empty-view link uses ACTION_OPEN_DOCUMENT, unlike the button's
            // ACTION_GET_CONTENT, but its result takes the same path.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            startActivityForResult(intent,SELECT_GCODE_CODE)
        }
        mAdapter!!.setEmptyView(inflate)
    }

    /**
     * Applies edited values to the row at position. Only non-empty values overwrite the row; the
     * name also must not be blank. For example, a name of "  " keeps the old name, while a
     * deviceName of "  " is still stored.
     */
    override fun editFile(
        name: String?,
        deviceName: String?,
        deviceId: String?,
        materialName: String?,
        materialId: String?,
        position: Int
    ) {
        if(!name.isNullOrBlank()){
            mData[position].sliceName = name
        }
        if(!deviceName.isNullOrEmpty()){
            mData[position].printerModelName = deviceName
        }
        if(!deviceId.isNullOrEmpty()){
            mData[position].printerModelId = deviceId
        }
        if(!materialName.isNullOrEmpty()){
            mData[position].materialTypeDs = materialName
        }
        if(!materialId.isNullOrEmpty()){
            mData[position].materialType = materialId
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Hides the list and the upload button. Retry reloads page 1, and a successful showData
     * restores the list.
     */
    override fun showNetWork() {
        binding.noNetwork.llNetwork.visibility = View.VISIBLE
        binding.rvMyUploads.visibility = View.GONE
        binding.upload.visibility = View.GONE
        binding.noNetwork.retry.setOnClickListener {
            mPage = 1
            presenter?.getMyUploadList(mContext,mPage,false)
        }
    }

    /**
     * Copies the uploaded file's fields into a new row; if the response or its data is null, every
     * copied field stays null.
     */
    override fun showUploadSuccessd(bean: UploadFileBean?) {
        val recordsBean = MyUploadsFileBean.DataBean.RecordsBean()
        recordsBean.sliceName = bean?.data?.sliceName
        recordsBean.sliceId = bean?.data?.sliceId
        recordsBean.surfaceDrawingUrl = bean?.data?.surfaceDrawingUrl
        recordsBean.printTime = bean?.data?.printTime
        recordsBean.printerModelId = bean?.data?.printerModelId
        recordsBean.printerModelName = bean?.data?.printerModelName
        recordsBean.createTime = bean?.data?.createTime
        recordsBean.materialTypeDs = bean?.data?.materialTypeDs
        recordsBean.sliceFileUrl = bean?.data?.sliceFileUrl
        // Inserting at the top shifts later rows down, so the next page can repeat a row;
        // showMoreData drops such repeats by sliceId.
        mData.add(0,recordsBean)
        if(binding.upload.visibility == View.GONE){
            binding.upload.visibility = View.VISIBLE
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun showToastNetWork() {
        ToastUtils.showCusTomToast(mContext,getString(R.string.network_or_server_error_please_try_again_later))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == SELECT_GCODE_CODE){
            // A cancelled picker returns no data, so nothing happens.
            val uri = data?.data
            if(uri != null){
                var path: String
                // Content URIs are turned into a filesystem path with ContentUriUtil, and any
                // other URI uses its own path, because the later checks work on a File.
                if (uri.toString().contains("content://")) {
                    path = ContentUriUtil.getFileAbsolutePath(mContext, uri)
                } else {
                    path = uri.path!!
                }
                val file = File(path)
                if(file.exists()){
                    val name = file.name
                    // The extension is the text after the last dot and is compared
                    // case-sensitively: "part.gcode" and "a.b.gcode" pass, "part.GCODE" fails, and
                    // a name with no dot is compared as a whole.
                    val split = name.split(".")
                    if(split[split.size - 1] == "gcode"){
                        //判断文件是否损坏，文件大小是否为0
                        val fileOrFilesSize = FileUtils.getFileOrFilesSize(path, 1)
                        // A size of zero or less is reported as a damaged file and nothing is
                        // uploaded.
                        if(fileOrFilesSize.toDouble() <= 0.0){
                            ToastUtils.showCusTomToast(mContext,mContext?.resources?.getString(R.string.this_file_is_damaged))
                        }else{
                            //获取文件大小
                            val fileSize = FileUtils.getFileOrFilesSize(path, 3)
                            // Only files whose size from getFileOrFilesSize with unit argument 3
                            // is at most 200 are uploaded; larger ones get the gcode_limit toast.
                            if(fileSize.toDouble() <= 2 * 100){
                                mLoads.show()
                                // Each upload uses its own UploadFileUtils with the upload type
                                // "slices", and the loading dialog stays up until one of its
                                // callbacks ends it.
                                val mUploadFileUtils = UploadFileUtils()
                                mUploadFileUtils.uploadFile(mContext,path,"slices")
                                mUploadFileUtils.setUploadListener(object : UploadFileUtils.UploadListener{
                                    override fun showProgress(currentSize: Long, totalSize: Long) {

                                    }
                                    // The file is stored first, then its returned url is
                                    // registered through the presenter together with the file name
                                    // and its size in unit 1.
                                    override fun showSucceed(url: String) {
                                        if(mLoads.isShowing){
                                            mLoads.dismiss()
                                        }
                                        presenter?.uploadFiles(mContext,name,url, FileUtils.getFileOrFilesSize(path,1))
                                    }
                                    // On failure only the loading dialog is closed; no message is
                                    // shown.
                                    override fun showError() {
                                        if(mLoads.isShowing){
                                            mLoads.dismiss()
                                        }
                                    }
                                })
                            } else{
                                ToastUtils.showCusTomToast(mContext,getString(R.string.gcode_limit))
                            }
                        }
                    }else{
                        ToastUtils.showCusTomToast(mContext,getString(R.string.please_upload_gcode_file))
                    }
                }else{ // 文件不存在
                    ToastUtils.showCusTomToast(mContext,getString(R.string.this_file_does_not_exist))
                }
            }
        }
    }

    /**
     * Optional listener that is told after each row is deleted locally.
     */
    private var mDeleteListener: DeleteListener? = null

    public fun setListener( deleteListener: DeleteListener){
        this.mDeleteListener = deleteListener
    }
    /**
     * Lets the host react to a deletion that has just been applied to this list.
     */
    interface DeleteListener{
        fun deleteFile()
    }
}
