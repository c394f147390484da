/*
 * Shows a printer's local file list and lets the user start a print from one entry. On start it
 * shows a loading dialog, asks the presenter for the files, and observes the shared socket message
 * model. That model's local-file LiveData is what actually fills the list and creates the adapter
 * the first time data arrives. The presenter reports back through finishRefresh, and through
 * showNetWork, which shows a retry panel. setDeviceId should be called before onInitView, because
 * the first request and every print bean read mDeviceId.
 */
package com.zalbelia.flsunworld.device.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinFragment
import com.zalbelia.flsunworld.databinding.FragmentLocalBinding
import com.zalbelia.flsunworld.device.activity.PreparingPrintActivity
import com.zalbelia.flsunworld.device.adapter.LocalFilesAdapter
import com.zalbelia.flsunworld.device.bean.state.QueryFilesBean
import com.zalbelia.flsunworld.device.fragment.presenter.LocalFilesPresenter
import com.zalbelia.flsunworld.device.view.LocalFileView
import com.zalbelia.flsunworld.mine.activity.bean.MyUploadsFileBean
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.utils.Loads

class LocalFilesFragment :BaseKotlinFragment<FragmentLocalBinding,LocalFileView,LocalFilesPresenter>(),LocalFileView {
    /**
     * Backing list handed by reference to the adapter; it is cleared and refilled in place so
     * notifyDataSetChanged shows the new rows.
     */
    private val mLocalData: ArrayList<QueryFilesBean.DataBean.FilesBean> = ArrayList()
    private var mAdapter: LocalFilesAdapter? = null
    /**
     * Nothing here changes mPage and load-more is turned off, so every request asks for page 1.
     */
    private var mPage = 1
    /**
     * Used both as the request code and as the result code that closes the host activity.
     */
    private val PREPARE_PRINT_CODE = 2
    private var mDeviceId: String? = null
    private var mDeviceName: String? = null
    private lateinit var mLoads : Loads
    /**
     * Latest full response, kept for its data.path prefix when building a print path.
     */
    private var mQueryFilesBean : QueryFilesBean ?= null
    private var viewModel : SocketMsgModel ?= null


    override fun initViewBinding(): FragmentLocalBinding = FragmentLocalBinding.inflate(layoutInflater)

    override fun createPresenter(): LocalFilesPresenter = LocalFilesPresenter()


    override fun onInitView(savedInstanceState: Bundle?) {

        mLoads = Loads(mContext!!, true)
        mLoads.show()

        viewModel = SocketMsgModel.getInstance()

        binding.smartLocalFile.setEnableLoadMore(false)
        binding.smartLocalFile.setOnRefreshListener {
            presenter?.getLocalFiles(mContext, mPage, mDeviceId, false)
        }

        presenter?.getLocalFiles(mContext, mPage, mDeviceId, false)

        // The observer is tied to this fragment's lifecycle, and null emissions are ignored. Each
        // non-null emission hides the loading and no-network views, replaces all rows, and builds
        // the adapter only when none exists yet.
        viewModel?.getLocalFiles()?.observe(this, Observer {
            if (null != it) {

                if (mLoads.isShowing) {
                    mLoads.dismiss()
                }

                if (binding.noNetwork.llNetwork.visibility == View.VISIBLE) {
                    binding.noNetwork.llNetwork.visibility = View.GONE
                }
                if (binding.rvLocalFile.visibility == View.GONE) {
                    binding.rvLocalFile.visibility = View.VISIBLE
                }

                mLocalData.clear()
                mLocalData.addAll(it.data.files)
                mQueryFilesBean = it
                if (null != mAdapter) {
                    mAdapter!!.notifyDataSetChanged()
                }else{
                    initAdapter()
                }

            }
        })

    }


    fun setDeviceId(deviceId: String, deviceName: String) {
        mDeviceId = deviceId;
        mDeviceName = deviceName
    }

    override fun finishRefresh() {
        binding.smartLocalFile.finishRefresh()
    }


    override fun showNetWork() {
        if (mLoads.isShowing) {
            mLoads.dismiss()
        }
        binding.noNetwork.llNetwork.visibility = View.VISIBLE
        binding.rvLocalFile.visibility = View.GONE
        // Retry shows loading again and repeats the same request; each showNetWork call replaces
        // the previous listener.
        binding.noNetwork.retry.setOnClickListener(View.OnClickListener {
            if (!mLoads.isShowing) {
                mLoads.show()
            }
            presenter?.getLocalFiles(mContext, mPage, mDeviceId, false)
        })
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvLocalFile.layoutManager = manager
        mAdapter = LocalFilesAdapter(R.layout.local_item_layout, mLocalData!!)
        binding.rvLocalFile.adapter = mAdapter

        // Only taps on the print child view are handled; i indexes mLocalData directly.
        mAdapter!!.setOnItemChildClickListener { adapter, view1, i ->
            when (view1.id) {
                R.id.print -> {
                    val bean = MyUploadsFileBean.DataBean.RecordsBean()
                    bean.sliceName = mLocalData[i].file_name
                    bean.surfaceDrawingUrl = mLocalData[i].img
                    // Duration is copied only when non-empty, so otherwise printTime keeps the
                    // bean's own default.
                    if(!mLocalData[i].duration.isNullOrEmpty()){
                        bean.printTime = mLocalData[i].duration
                    }

                    bean.printerModelId = mDeviceId
                    bean.source = "local"
                    if(null != mQueryFilesBean){
                        // Joins the response root path and the file's relative path with a slash,
                        // e.g. "root" and "x.g" give "root/x.g"; without a stored response the
                        // path is left unset.
                        bean.path = mQueryFilesBean?.data?.path + "/" + mLocalData[i].file_path
                    }

                    bean.quality = mLocalData[i].quality

                    val intent = Intent(mContext, PreparingPrintActivity::class.java)
                    intent.putExtra("bean", bean)
                    startActivityForResult(intent, PREPARE_PRINT_CODE)
                }
            }
        }

        // The adapter shows this view while mLocalData is empty.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.empty_data_layout, null, false)
        mAdapter!!.setEmptyView(view)


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only when the prepare screen returns with result code 2 does the hosting activity close
        // as well.
        if (requestCode === PREPARE_PRINT_CODE && resultCode === PREPARE_PRINT_CODE) {
            requireActivity().finish()
        }
    }


}
