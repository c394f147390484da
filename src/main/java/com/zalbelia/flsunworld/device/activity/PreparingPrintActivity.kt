/*
 * Shows the details of a sliced file, lets the user pick pre-print control options, and sends the
 * print request to the device. initReceive reads the file bean from the launching intent and fills
 * the header, either from the bean or from getGcodeDetail for cloud files. The option list comes
 * from the cached device data or from presenter.getPrePare, and lands in mPrePareData, which the
 * adapter shows and taps toggle. LiveData observers on SocketMsgModel keep the state flags and
 * disk sizes current; initViewDisplay turns the flags into the print button's alpha. The click
 * handler treats that alpha as an enabled check, then checks free space before beginPrint asks for
 * confirmation and posts the JSON.
 */
package com.zalbelia.flsunworld.device.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.bean.EventPrintBean
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityPreparingPrintBinding
import com.zalbelia.flsunworld.device.activity.presenter.PreparingPrintPresenter
import com.zalbelia.flsunworld.device.adapter.PreparingAdapter
import com.zalbelia.flsunworld.device.bean.BeforePrintBean
import com.zalbelia.flsunworld.device.utils.DeviceCacheUtils
import com.zalbelia.flsunworld.device.utils.DialogUtils
import com.zalbelia.flsunworld.device.view.PreParingPrintView
import com.zalbelia.flsunworld.mine.activity.PrintFilesActivity
import com.zalbelia.flsunworld.mine.activity.PrintHistoryActivity
import com.zalbelia.flsunworld.mine.activity.PrintHistoryDetailActivity
import com.zalbelia.flsunworld.mine.activity.bean.MyUploadsFileBean
import com.zalbelia.flsunworld.mine.activity.bean.SliceBean
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.utils.device.DeviceDialogUtils
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.zalbelia.flsunworld.utils.glide.GlideUtils
import com.zalbelia.flsunworld.utils.time.PrintTimeUtils
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * The presenter reports back through the PreParingPrintView callbacks below, which are the only
 * places that fill the header from the server and refill the option list.
 */
class PreparingPrintActivity : BaseKotlinActivity<ActivityPreparingPrintBinding, PreParingPrintView, PreparingPrintPresenter>(), PreParingPrintView {

    override fun initViewBinding(): ActivityPreparingPrintBinding {
        return ActivityPreparingPrintBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily by initAdapter on the first data load; later loads only call
     * notifyDataSetChanged, because the adapter holds mPrePareData itself.
     */
    private var mAdapter: PreparingAdapter? = null
    private var mPrintDeviceId: String? = null
    private var mgCodeBean: MyUploadsFileBean.DataBean.RecordsBean? = null
    private var viewModel: SocketMsgModel? = null

    //可控参数的集合
    private var mPrePareData: ArrayList<BeforePrintBean.DataBean> = ArrayList<BeforePrintBean.DataBean>()

    private var mSliceSize: String? = null

    /*********************************监听仓位状态的变量****************************************/
    //仓位的状态
    private var mDeviceState: String? = null

    //固件更新的状态
    private var mFirmwareUpdate: Boolean = false

    //硬盘总空间和已用空间
    private var mTotalSize: String? = null
    /**
     * Total and used disk space, as numeric strings pushed by the socket observers; both must
     * arrive before the print click does anything.
     */
    private var mUseSize: String? = null

    /********************************自检状态***********************************************/
    //自检的状态
    private var mSelfInspectionState = true

    //进出料状态
    private var mFeedState = true

    //打印准备的状态
    private var mPrepareState = true

    /**
     * Gate for the time-lapse photography option: "0" means tapping it first asks the presenter,
     * "1" means tapping toggles it directly.
     */
    private var mHasPhoto: String? = "0"

    /**
     * The monitoring and the intent read must come before the options are loaded, because
     * getPrePare sends mPrintDeviceId, which initReceive sets.
     */
    override fun initData() {
        binding.headPreparing.titleToolBar.text = getString(R.string.preparing_to_print)
        binding.headPreparing.backsToolBar.setOnClickListener { this.finish() }
        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen", "preprint", "Preparing to Print", localClassName, "", "", "")
        viewModel = SocketMsgModel.getInstance()
        initMonitoring()
        initReceive()
        // A value other than -1 is used as the index into the cached device list; with -1, or with
        // no cached parameters at that index, the options are requested from the server.
        if (DeviceCacheUtils.getDeviceCache() != -1) {
            val mDeviceCache = MmkvUtils.getDeviceCache()
            var mBeanArray = mDeviceCache?.data?.get(DeviceCacheUtils.getDeviceCache())?.positionControlParams?.two
            if (mBeanArray != null) {
                // Builds unchecked option rows from the cached control parameters, copying only
                // the name, id and identifier.
                mDeviceCache?.data?.get(DeviceCacheUtils.getDeviceCache())?.positionControlParams!!.two.let {
                    mPrePareData.clear()
                    for (x in it.indices) {
                        var mData = BeforePrintBean.DataBean()
                        mData.paramName = it[x].controlParamName
                        mData.controlParamId = it[x].controlParamId
                        mData.paramIdentifier = it[x].paramIdentifier
                        mPrePareData.add(mData)
                    }
                    if (mAdapter != null) {
                        mAdapter!!.notifyDataSetChanged()
                    } else {
                        initAdapter()
                    }
                }

            } else {
                presenter?.getPrePare(mContext, mPrintDeviceId)
            }
        } else {
            presenter?.getPrePare(mContext, mPrintDeviceId)
        }
        //开始打印
        binding.print.setOnClickListener {
            //发送火箭统计
            AnalysisUtils.setAnalysis(mContext!!, "AppClick", "preprint", "Start Printing", localClassName, "", "RelativeLayout", "_start_print")
            //判断内存大小是否满足
            if (binding.print.alpha == 1f) {
                // Nothing happens until both disk sizes have been received.
                if (!mTotalSize.isNullOrEmpty() && !mUseSize.isNullOrEmpty()) {
                    // For cloud and usb files the slice must fit in free space, e.g. total "100"
                    // and used "40" give 60 free, so a slice of "25" starts printing and "70"
                    // shows the out-of-memory dialog.
                    if (mgCodeBean?.source == "cloud" || mgCodeBean?.source == "usb") {
                        val free = mTotalSize!!.toDouble() - mUseSize!!.toDouble()
                        // 切片大小未知时不做处理
                        if (!mSliceSize.isNullOrEmpty()) {
                            // Strict comparison, so a slice exactly equal to the free space is
                            // refused.
                            if (mSliceSize!!.toDouble() < free) {
                                beginPrint()
                            } else {
                                DialogUtils.showDialog(mContext!!, mContext?.resources?.getString(R.string.out_of_memory)!!, supportFragmentManager)
                            }
                        }
                    } else if (mgCodeBean?.source == "local") {
                        // For local files only some free space is needed; with total equal to
                        // used, free is 0 and the dialog is shown.
                        val free = mTotalSize!!.toDouble() - mUseSize!!.toDouble()
                        if (free > 0) {
                            beginPrint()
                        } else {
                            DialogUtils.showDialog(mContext!!, mContext?.resources?.getString(R.string.out_of_memory)!!, supportFragmentManager)
                        }

                    }
                }
            }
        }
    }


    /**
     * Shows a confirmation dialog and, on confirm, builds the print request and passes it to
     * presenter.beginPrint; cancel or a tap outside only dismisses it.
     */
    private fun beginPrint() {
        NiceDialog.init().setLayoutId(R.layout.base_dialog_layout)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        val mContentTV: TextView = holder.getView<TextView>(R.id.content)
                        val mCancelTV: TextView = holder.getView<TextView>(R.id.cancel)
                        val mEnsureTV: TextView = holder.getView<TextView>(R.id.ensure)
                        mCancelTV.text = resources.getString(R.string.cancel)
                        mEnsureTV.text = resources.getString(R.string.confirm)
                        mContentTV.text = resources.getString(R.string.please_make_sure_there_are_no_any_models_on_the_build_plate_otherwise_it_may_cause_irreparable_damage_after_starting_to_print)
                        mCancelTV.setOnClickListener {
                            dialog.dismiss()
                        }
                        mEnsureTV.setOnClickListener {
                            dialog.dismiss()
                            // Cloud files are sent by sliceId with printSource "2". Other sources
                            // are sent by file name and path with printSource "1", and a null or
                            // empty path becomes an empty string.
                            val mPrintBean = JSONObject()
                            mPrintBean["deviceId"] = mPrintDeviceId
                            if (mgCodeBean?.source == "cloud") {
                                mPrintBean["sliceId"] = mgCodeBean?.sliceId
                                mPrintBean["printSource"] = "2"
                            } else {
                                mPrintBean["printFileName"] = mgCodeBean?.sliceName
                                if (mgCodeBean?.path.isNullOrEmpty()) {
                                    mPrintBean["printFilePath"] = ""
                                } else {
                                    mPrintBean["printFilePath"] = mgCodeBean?.path
                                }
                                mPrintBean["printSource"] = "1"
                            }

                            // Each option becomes one item, e.g. two options with only the first
                            // checked give paramValue "1" then "0", in list order.
                            val mPrintBeanArray = JSONArray()
                            for (x in mPrePareData.indices) {
                                val mBean = JSONObject()
                                mBean["paramIdentifier"] = mPrePareData[x].paramIdentifier
                                if (mPrePareData[x].isChecked) {
                                    mBean["paramValue"] = "1"
                                } else {
                                    mBean["paramValue"] = "0"
                                }
                                mPrintBeanArray.add(mBean)
                            }
                            mPrintBean["controlParamItems"] = mPrintBeanArray
                            presenter?.beginPrint(mContext, mPrintBean.toString())
                        }
                    }
                })
                .setOutCancel(true)
                .setDimAmount(0.5f)
                .show(supportFragmentManager)
    }


    /**
     * 设备仓位状态实时监听
     */
    private fun initMonitoring() {
        // The device state is stored only when it is non-empty; the button is enabled only while
        // it equals "1".
        viewModel?.deviceState()?.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                mDeviceState = it
                initViewDisplay()
            }
        })
        //自检的状态
        viewModel?.inspectionState?.observe(this, Observer {
            // A report counts as finished unless some item has state "0" or "1". For example,
            // states "2","1" give false, and an empty item list gives true. The feed and prepare
            // observers below use the same rule.
            if (it != null) {
                var finished: Boolean = true
                for (x in 0 until it.message.item.size) {
                    if (it.message.item[x].state == "0" || it.message.item[x].state == "1") {
                        finished = false
                        break
                    }
                }
                mSelfInspectionState = finished
                initViewDisplay()
            }
        })

        //固件是否更新
        viewModel?.updateBean?.observe(this, Observer {
            if (it != null) {
                // Node "1", "2" or "3" sets the flag, and no code in this class sets it back to
                // false, so the button stays dimmed for the rest of this screen.
                if (it.message.node == "1" || it.message.node == "2" || it.message.node == "3") {
                    mFirmwareUpdate = true
                    initViewDisplay()
                }

            }
        })

        //进出料的状态监听
        viewModel?.chargeInOutBean?.observe(this, Observer {
            if (it != null) {
                var finished: Boolean = true
                for (x in 0 until it.message.item.size) {
                    if (it.message.item[x].state == "0" || it.message.item[x].state == "1") {
                        finished = false
                        break
                    }
                }
                mFeedState = finished
                initViewDisplay()
            }
        })

        //是否准备打印
        viewModel?.preparePrintBean?.observe(this, Observer {
            if (it != null) {
                var finished: Boolean = true
                for (x in 0 until it.message.item.size) {
                    if (it.message.item[x].state == "0" || it.message.item[x].state == "1") {
                        finished = false
                        break
                    }
                }
                mPrepareState = finished
                initViewDisplay()
            }

        })

        // Disk sizes only update the stored strings; they do not change the button, and are
        // checked only when the button is clicked.
        viewModel?.getTotalHardDiskSpace()?.observe(this, Observer {
            //总空间
            if (!it.isNullOrEmpty()) {
                mTotalSize = it
            }

        })
        viewModel?.getUsedHardDiskSpace()?.observe(this, Observer {
            //使用
            if (!it.isNullOrEmpty()) {
                mUseSize = it
            }
        })
    }


    /**
     * The button is full alpha only when the device state is "1", self-inspection, feeding and
     * preparation are all finished, and no firmware update is flagged; any other combination dims
     * it to 0.5, which the click handler reads as disabled.
     */
    private fun initViewDisplay() {
        if (mDeviceState == "1" && mSelfInspectionState && mFeedState && mPrepareState && !mFirmwareUpdate) {
            binding.print.alpha = 1f
        } else {
            binding.print.alpha = 0.5f
        }
    }


    override fun createPresenter(): PreparingPrintPresenter {
        return PreparingPrintPresenter()
    }

    /**
     * Used for cloud files: shows the material and device rows instead of quality, and stores the
     * slice size used by the print check. Missing fields display "-  -", or the unnamed text for
     * the name.
     */
    override fun showGcodeDetail(bean: SliceBean?) {
        GlideUtils.glideGCodeImageView(mContext, bean?.data?.surfaceDrawingUrl, binding.cover)
        binding.llMaterial.visibility = View.VISIBLE
        binding.llDeviceName.visibility = View.VISIBLE
        binding.llQuality.visibility = View.GONE
        mSliceSize = bean?.data?.sliceSize
        if (bean?.data?.printerModelName.isNullOrEmpty()) {
            binding.deviceName.text = "-  -"
        } else {
            binding.deviceName.text = bean?.data?.printerModelName
        }
        if (bean?.data?.materialTypeDs.isNullOrEmpty()) {
            binding.materialName.text = "-  -"
        } else {
            binding.materialName.text = bean?.data?.materialTypeDs
        }
        if (bean?.data?.sliceName.isNullOrEmpty()) {
            binding.name.text = resources.getString(R.string.unnamed)
        } else {
            binding.name.text = bean?.data?.sliceName
        }
        if (bean?.data?.printTime.isNullOrEmpty()) {
            binding.printTime.text = "-  -"
        } else {
            // printTime must be an integer string; toInt throws on any other value.
            binding.printTime.text = bean?.data?.printTime?.let { PrintTimeUtils.getFileTime(it.toInt()) }
        }
    }

    /**
     * Replaces the options with the server list; if the network error view was shown, it is hidden
     * and the scroll content is restored.
     */
    override fun showPrePare(bean: BeforePrintBean?) {
        if (binding.noNetwork.llNetwork.visibility == View.VISIBLE) {
            binding.noNetwork.llNetwork.visibility = View.GONE
        }
        if (binding.scroll.visibility == View.GONE) {
            binding.scroll.visibility = View.VISIBLE
        }
        mPrePareData.clear()
        if (bean?.data != null) {
            mPrePareData.addAll(bean.data!!)
        }
        if (mAdapter != null) {
            mAdapter!!.notifyDataSetChanged()
        } else {
            initAdapter()
        }
    }


    /**
     * Called after a successful print request. Without a from value, the screen returns result
     * code 2 to its caller. Otherwise it closes the history, detail, device selection and file
     * screens, posts an EventPrintBean carrying the printer id, and finishes.
     */
    override fun showPreParePrint() {
        if (mgCodeBean?.from.isNullOrEmpty()) {
            val intent = Intent()
            setResult(PREPARE_PRINT_CODE, intent)
            this.finish()
        } else {
            PrintHistoryActivity.getCurrentActivity()?.finish()
            PrintHistoryDetailActivity.currentActivity?.finish()
            SelectDeviceActivity.getCurrentActivity()?.finish()
            PrintFilesActivity.getCurrentActivity()?.finish()
            val mBean = EventPrintBean()
            mBean.deviceId = mgCodeBean?.printerModelId
            EventBus.getDefault().post(mBean)
            this.finish()
        }
    }

    /**
     * Handles the photography check. With mBoolean true, tag 0 marks photography as available and
     * toggles the tapped row, while tags 1 and 2 show the device dialog of that number. With
     * mBoolean false, tag 0 only marks it available without toggling.
     */
    override fun showPhoto(mTag: Int, position: Int, mBoolean: Boolean) {
        if (mBoolean) {
            when (mTag) {
                0 -> {
                    mHasPhoto = "1"
                    // position comes from the adapter tap that called getPhotography, so it
                    // indexes the same list.
                    mPrePareData[position].isChecked = !mPrePareData[position].isChecked
                    if (mAdapter != null) {
                        mAdapter!!.notifyDataSetChanged()
                    }

                }
                1 -> {
                    DeviceDialogUtils.showDialog(mContext!!, 1, supportFragmentManager)
                }
                2 -> {
                    DeviceDialogUtils.showDialog(mContext!!, 2, supportFragmentManager)
                }
            }
        } else {
            if (mTag == 0) {
                mHasPhoto = "1"
            }
        }

    }

    /**
     * Swaps the content for the no-network view; retry repeats the intent read and the options
     * request, but not the device cache path.
     */
    override fun showNetWork() {
        binding.noNetwork.llNetwork.visibility = View.VISIBLE
        binding.scroll.visibility = View.GONE
        binding.noNetwork.retry.setOnClickListener {
            initReceive()
            presenter?.getPrePare(mContext, mPrintDeviceId)
        }


    }

    /**
     * Reads the file bean, starts the photography check with position 0 and no toggle, and fills
     * the header: cloud files load their details through the presenter, and others are shown
     * directly from the bean.
     */
    private fun initReceive() {
        // The launching intent must carry a "bean" extra of this type; the cast to a non-null type
        // throws otherwise.
        mgCodeBean = intent?.getSerializableExtra("bean") as MyUploadsFileBean.DataBean.RecordsBean
        mPrintDeviceId = mgCodeBean?.printerModelId
        presenter?.getPhotography(mContext, mPrintDeviceId, 0, false)
        if (mgCodeBean?.source == "cloud") {
            presenter?.getGcodeDetail(mContext, mgCodeBean?.sliceId)
        } else {
            GlideUtils.glideGCodeImageView(mContext, mgCodeBean?.surfaceDrawingUrl, binding.cover)
            binding.llMaterial.visibility = View.GONE
            binding.llDeviceName.visibility = View.GONE
            binding.llQuality.visibility = View.VISIBLE
            if (mgCodeBean?.quality.isNullOrEmpty()) {
                binding.quality.text = "-  -"
            } else {
                // Quality is shown with a "g" suffix, e.g. "12.5" becomes "12.5g".
                binding.quality.text = "${mgCodeBean?.quality}g"
            }
            if (mgCodeBean?.sliceName.isNullOrEmpty()) {
                binding.name.text = resources.getString(R.string.unnamed)
            } else {
                binding.name.text = mgCodeBean?.sliceName
            }
            // mSliceSize keeps any earlier value when the bean has none.
            if (!mgCodeBean?.sliceSize.isNullOrEmpty()) {
                mSliceSize = mgCodeBean?.sliceSize
            }
            if (mgCodeBean?.printTime.isNullOrEmpty()) {
                binding.printTime.text = "-  -"
            } else {
                binding.printTime.text = mgCodeBean?.printTime?.let { PrintTimeUtils.getFileTime(it.toInt()) }
            }
        }
    }


    /**
     * Binds the shared mPrePareData list to a vertical RecyclerView, so later changes to the list
     * only need a notify.
     */
    private fun initAdapter() {
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvPrepare.layoutManager = manager
        mAdapter = PreparingAdapter(R.layout.prepare_item_layout, mPrePareData)
        binding.rvPrepare.adapter = mAdapter
        mAdapter!!.setOnItemClickListener { _, _, position ->
            if (mPrePareData[position].paramIdentifier == "timeLapsePhotography") {
                // While mHasPhoto is "0", the tap does not toggle; it asks the presenter, and
                // showPhoto does the toggle when the answer is positive. Any other value makes the
                // tap do nothing to this row.
                when (mHasPhoto) {
                    "0" -> {
                        presenter?.getPhotography(mContext, mPrintDeviceId, position, true)
                    }
                    "1" -> {
                        mPrePareData[position].isChecked = !mPrePareData[position].isChecked
                    }
                }
            } else {
                mPrePareData[position].isChecked = !mPrePareData[position].isChecked
            }
            mAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Result code 2, returned to the caller by showPreParePrint when the file bean has no from
     * value.
     */
    private val PREPARE_PRINT_CODE = 0x02
}
