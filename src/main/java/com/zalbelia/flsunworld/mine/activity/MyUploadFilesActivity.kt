package com.zalbelia.flsunworld.mine.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.base.mvp.CommonView
import com.zalbelia.flsunworld.databinding.ActivityMyUploadFilesBinding
import com.zalbelia.flsunworld.mine.activity.presenter.MyUploadFilesPresenter
import com.zalbelia.flsunworld.mine.adapter.MyUploadsAdapter
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * 上传文件列表界面
 */
class MyUploadFilesActivity :
    BaseKotlinActivity<ActivityMyUploadFilesBinding, CommonView, MyUploadFilesPresenter>(),
    CommonView {

    private var mAdapter: MyUploadsAdapter? = null
    private var mStringList = ArrayList<String>()
    override fun initViewBinding(): ActivityMyUploadFilesBinding =
        ActivityMyUploadFilesBinding.inflate(layoutInflater)


    override fun initData() {
        binding.headUpload.backsToolBar.setOnClickListener { finish() }
        binding.headUpload.titleToolBar.text = "上传文件"
        // Adds three placeholder entries to mStringList.
        for (index in 0..2) {
            mStringList.add("aa")
        }
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvUpload.layoutManager = linearLayoutManager
        mAdapter = MyUploadsAdapter(R.layout.my_uploads_item_layout, ArrayList())
        binding.rvUpload.adapter = mAdapter
        val emptyView =
            LayoutInflater.from(mContext).inflate(R.layout.my_uploads_empty_layout, null, false)
        // Inflated with a null parent so the adapter can attach it as its empty view.
        emptyView.findViewById<TextView>(R.id.tv_upload).setOnClickListener(View.OnClickListener {

        })
        mAdapter!!.let {
            it.emptyView = emptyView
            // A child click opens a dialog at the bottom of the screen. It dims the background to
            // 50% and closes when the user taps outside it.
            it.setOnItemChildClickListener { adapter, view, position ->
                NiceDialog.init()
                    .setLayoutId(R.layout.upload_files_edit_dialog_layout)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {

                        }
                    })
                    .setOutCancel(true)
                    .setDimAmount(0.5f)
                    .setGravity(Gravity.BOTTOM)
                    .show(supportFragmentManager)
            }
        }
    }

    override fun createPresenter(): MyUploadFilesPresenter? = MyUploadFilesPresenter()
}
