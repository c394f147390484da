/*
 * Shows the files on a printer's USB storage and starts print preparation for a chosen file.
 * onInitView shows a loading dialog, asks the presenter for the file list, and observes the
 * usbFiles stream of the shared SocketMsgModel. Each non-null emission replaces mLocalData and
 * redraws the list, building the adapter on first use. The presenter reports back through
 * finishRefresh and showNetWork; showNetWork swaps the list for a retry panel. setDeviceId should
 * run before onInitView, or the first request is sent with a null device id.
 */
package com.zalbelia.flsunworld.device.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinFragment
import com.zalbelia.flsunworld.databinding.FragmentUSBBinding
import com.zalbelia.flsunworld.device.activity.PreparingPrintActivity
import com.zalbelia.flsunworld.device.adapter.LocalFilesAdapter
import com.zalbelia.flsunworld.device.bean.state.QueryFilesBean
import com.zalbelia.flsunworld.device.fragment.presenter.USBFilesPresenter
import com.zalbelia.flsunworld.device.view.UsbFilesView
import com.zalbelia.flsunworld.mine.activity.bean.MyUploadsFileBean
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.utils.Loads

import java.io.Serializable

class USBFilesFragment : BaseKotlinFragment<FragmentUSBBinding, UsbFilesView, USBFilesPresenter>(), UsbFilesView {
    /**
     * Backing list held by reference by the adapter, so it is cleared and refilled in place rather
     * than replaced, and notifyDataSetChanged redraws it.
     */
    private val mLocalData = ArrayList<QueryFilesBean.DataBean.FilesBean>()
    private var mAdapter: LocalFilesAdapter? = null
    private var viewModel: SocketMsgModel? = null
    private var mLoads: Loads? = null
    private var mPage = 1
    private var mDeviceId: String? = null
    private var mDeviceName: String? = null
    /**
     * Last non-null response, kept for its data.path, which is the folder prefix used when
     * building a file's print path.
     */
    private var mQueryFilesBean: QueryFilesBean? = null

    /**
     * Used both as the request code and as the expected result code in onActivityResult.
     */
    private val PREPARE_PRINT_CODE = 2

    override fun initViewBinding(): FragmentUSBBinding {
        return FragmentUSBBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): USBFilesPresenter {
        return USBFilesPresenter()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The dialog is created and shown before any request so the first fetch shows a spinner.
        // Either the observer or showNetWork dismisses it.
        mLoads = Loads(mContext!!, true)
        mLoads?.show()

        viewModel = SocketMsgModel.getInstance()

        //没有加载更多
        binding.smartLocalFile.setEnableLoadMore(false)
        //下拉刷新
        binding.smartLocalFile.setOnRefreshListener { refreshLayout ->
            presenter?.getLocalFiles(mContext, mPage, mDeviceId, false)
        }

        // The response is not read here; the list is filled only when usbFiles emits.
        presenter?.getLocalFiles(mContext, mPage, mDeviceId, false)
        // The observer is bound to this fragment's lifecycle, and a null emission is ignored,
        // leaving the current list as it is.
        viewModel?.usbFiles?.observe(this, object : Observer<QueryFilesBean> {
            override fun onChanged(bean: QueryFilesBean?) {
                if (bean != null) {
                    if (mLoads!!.isShowing) {
                        mLoads!!.dismiss()
                    }

                    // A successful load hides the retry panel and restores the list, in case
                    // showNetWork ran earlier.
                    if (binding.noNetwork.llNetwork.isVisible) {
                        binding.noNetwork.llNetwork.visibility = View.GONE
                    }

                    if (binding.rvLocalFile.isGone) {
                        binding.rvLocalFile.visibility = View.VISIBLE
                    }

                    mLocalData.clear()
                    mLocalData.addAll(bean.data.files)

                    mQueryFilesBean = bean

                    // The adapter is built lazily on the first non-null emission, so initAdapter
                    // runs once and later emissions only notify it.
                    if (mAdapter != null) {
                        mAdapter!!.notifyDataSetChanged()
                    } else {
                        initAdapter()
                    }
                }
            }
        })
    }

    fun setDeviceId(deviceId: String, deviceName: String) {
        mDeviceId = deviceId
        mDeviceName = deviceName
    }

    override fun finishRefresh() {
        binding.smartLocalFile.finishRefresh()
    }

    override fun showNetWork() {
        if (mLoads!!.isShowing) {
            mLoads!!.dismiss()
        }

        binding.noNetwork.llNetwork.visibility = View.VISIBLE
        binding.rvLocalFile.visibility = View.GONE

        // The listener is set again each time showNetWork runs. Retry shows the spinner again and
        // repeats the same request with the same page.
        binding.noNetwork.retry.setOnClickListener {
            if (!mLoads!!.isShowing) {
                mLoads!!.show()
            }
            presenter?.getLocalFiles(mContext, mPage, mDeviceId, false)
        }
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.VERTICAL

        binding.rvLocalFile.layoutManager = manager
        mAdapter = LocalFilesAdapter(R.layout.local_item_layout, mLocalData)
        binding.rvLocalFile.adapter = mAdapter

        // Only the print child view is handled. position indexes mLocalData, which holds the same
        // items the adapter shows.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.print -> {
                    val bean = MyUploadsFileBean.DataBean.RecordsBean()
                    bean.sliceName = mLocalData[position].file_name
                    bean.surfaceDrawingUrl = mLocalData[position].img
                    // printTime is copied only when duration is non-null and non-empty; otherwise
                    // the bean keeps its default.
                    if (mLocalData[position].duration != null && mLocalData[position].duration.isNotEmpty()) {
                        bean.printTime = mLocalData[position].duration
                    }
                    bean.printerModelId = mDeviceId
                    bean.source = "usb"
                    bean.sliceSize = mLocalData[position].file_size
                    if (mQueryFilesBean != null) {
                        // The full path joins the response folder and the file's relative path;
                        // for example, folder /usb and file a.gcode give /usb/a.gcode.
                        bean.path = mQueryFilesBean?.data?.path + "/" + mLocalData[position].file_path
                    }
                    bean.printerModelName = mDeviceName

                    bean.quality = mLocalData[position].quality

                    val intent = Intent(mContext, PreparingPrintActivity::class.java)
                    intent.putExtra("bean", bean as Serializable)

                    startActivityForResult(intent, PREPARE_PRINT_CODE)
                }
            }
        }

        // The adapter shows this layout while mLocalData has no items.
        val emptyView: View =
            LayoutInflater.from(mContext).inflate(R.layout.empty_data_layout, null, false)
        mAdapter!!.emptyView = emptyView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The host activity is closed only when the preparing screen returns result code 2 for
        // request 2. Any other result keeps this list open.
        if (requestCode == PREPARE_PRINT_CODE && resultCode == PREPARE_PRINT_CODE) {
            requireActivity().finish()
        }
    }
}
