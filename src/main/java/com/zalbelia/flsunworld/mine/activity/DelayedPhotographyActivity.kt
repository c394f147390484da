/*
 * Shows a paged list of timelapse videos that the user can refresh, extend by loading more, play,
 * and delete, rename or download through a bottom dialog. The activity asks
 * DelayedPhotographyPresenter for data and receives results through the DelayedPhotoView callbacks
 * it implements. Those callbacks share the list mData with the adapter and share the page counter
 * mPage. showData replaces the whole list, showMoreData appends to it, and the row actions index
 * into it by position. The adapter is created on the first showData call, so changes made before
 * that call only reach mData.
 */
package com.zalbelia.flsunworld.mine.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.VideoPlayActivity
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityDelayedPhotographyBinding
import com.zalbelia.flsunworld.mine.activity.bean.DelayedPhotoBean
import com.zalbelia.flsunworld.mine.activity.presenter.DelayedPhotographyPresenter
import com.zalbelia.flsunworld.mine.activity.view.DelayedPhotoView
import com.zalbelia.flsunworld.mine.adapter.DelayPhotoAdapter
import com.zalbelia.flsunworld.utils.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class DelayedPhotographyActivity : BaseKotlinActivity<ActivityDelayedPhotographyBinding, DelayedPhotoView, DelayedPhotographyPresenter>(),
    DelayedPhotoView {

    /**
     * Stays null until the first showData call. Every use goes through ?. or runs after
     * initAdapter, so callbacks that arrive earlier do not touch the RecyclerView.
     */
    private var mAdapter: DelayPhotoAdapter? = null

    /**
     * The adapter holds this same instance, so the list is only changed in place (clear, addAll,
     * removeAt) and never reassigned. Replacing it would leave the adapter showing a stale list.
     */
    private var mData: ArrayList<DelayedPhotoBean.DataBean.RecordsBean> =  ArrayList();

    /**
     * Page number of the last loaded page. It is reset to 1 on refresh and retry, and raised
     * once each load-more page arrives.
     */
    private var mPage:Int = 1

    /**
     * Result code passed to setResult after each successful delete.
     */
    private var mDeleteCode:Int = 3

    override fun initViewBinding(): ActivityDelayedPhotographyBinding {
        return ActivityDelayedPhotographyBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.headDetailPhoto.backsToolBar.setOnClickListener {
            finish()
        }
        binding.headDetailPhoto.titleToolBar.text = getString(R.string.timelapse)
        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen", "photo", "Timelapse", localClassName, "", "", "")
        binding.smartDelayPhoto.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                // Only the refresh, retry and post-delete reloads pass false. The first load in
                // initData passes true.
                presenter?.getDelayedVideoList(mContext, mPage,false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the next page without changing mPage. The counter moves only in
                // showMoreData, so a failed load-more requests the same page again. For example,
                // after pages 1 and 2, mPage is 2 and this call asks for page 3.
                presenter?.getDelayedVideoMoreList(mContext, mPage + 1,false)
            }

        })
        presenter?.getDelayedVideoList(mContext, mPage,true)
    }

    override fun createPresenter(): DelayedPhotographyPresenter {
        return DelayedPhotographyPresenter()
    }

    override fun showData(data: DelayedPhotoBean) {
        if (binding.noNetwork.llNetwork.visibility == View.VISIBLE) {
            binding.noNetwork.llNetwork.visibility = View.GONE
        }
        if (binding.rvDelayPhoto.visibility == View.GONE) {
            binding.rvDelayPhoto.visibility = View.VISIBLE
        }
        // Clearing and refilling keeps the instance the adapter holds. A null records list leaves
        // the screen empty, and the empty view then shows.
        mData.clear()
        val records = data.data?.records
        if (records != null) {
            mData.addAll(records)
        }
        // The first call builds the adapter. Later calls only redraw it.
        if (mAdapter != null) {
            mAdapter?.notifyDataSetChanged()
        } else {
            initAdapter()
        }
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvDelayPhoto.layoutManager = manager
        mAdapter = DelayPhotoAdapter(R.layout.delay_photo_item_layout, mData)
        binding.rvDelayPhoto.adapter = mAdapter
        // Shown by the adapter whenever mData has no items.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.video_empty_layout, null, false)
        mAdapter!!.setEmptyView(inflate)
        mAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            AnalysisUtils.setAnalysis(mContext!!, "AppClick", "photo", "", localClassName, "", "BUTTON", "_play_photo")
            // Items with no positive videoSize only show a toast and do not open the player.
            if (mData[position].videoSize <= 0) {
                ToastUtils.showCusTomToast(mContext, mContext?.resources?.getString(R.string.no_url))
                return@OnItemClickListener
            }
            val intent = Intent(mContext, VideoPlayActivity::class.java)
            // Uses the transcoded URL when it is non-empty and otherwise falls back to fileUrl.
            if (!mData[position].fileTranscodeUrl.isNullOrEmpty()) {
                intent.putExtra("url", mData[position].fileTranscodeUrl)
            } else {
                intent.putExtra("url", mData[position].fileUrl)
            }
            startActivity(intent)
        }

        mAdapter!!.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_more -> {
                    NiceDialog.init()
                            .setLayoutId(R.layout.delayed_photo_dialog_layout)
                            .setConvertListener(object : ViewConvertListener() {
                                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                    val close: RelativeLayout = holder.getView(R.id.rl_close)
                                    val down: TextView = holder.getView(R.id.down)
                                    val delete: TextView = holder.getView(R.id.delete)
                                    val cancel: TextView = holder.getView(R.id.cancel)
                                    val rename: TextView = holder.getView(R.id.rename)
                                    close.setOnClickListener {
                                        dialog.dismiss()
                                    }
                                    delete.setOnClickListener {
                                        dialog.dismiss()
                                        // position is captured when the dialog opens, and
                                        // mData[position] is read when the button is tapped. The
                                        // list must not change between those two moments.
                                        presenter?.delete(mContext, supportFragmentManager, position,mData[position].videoId)
                                    }
                                    rename.setOnClickListener {
                                        dialog.dismiss()
                                        presenter?.rename(mContext, supportFragmentManager, position,mData[position].videoName,mData[position].videoId)
                                    }
                                    cancel.setOnClickListener { dialog.dismiss() }
                                    down.setOnClickListener {
                                        dialog.dismiss()
                                        presenter?.download(mContext,mData[position].videoName,mData[position].fileUrl,mData[position].videoType)
                                    }
                                }
                            })
                            .setOutCancel(true)
                            .setDimAmount(0.5f)
                            .setGravity(Gravity.BOTTOM)
                            .show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Re-enables load-more in case an earlier showMoreData marked the list as finished.
     */
    override fun showRefresh() {
        binding.smartDelayPhoto.finishRefresh()
        binding.smartDelayPhoto.setNoMoreData(false)
    }

    override fun showMoreData(data: DelayedPhotoBean) {
        // Unlike showData, this reads data.data and records without a null check.
        mData.addAll(data.data.records)
        mPage++
        if (mAdapter != null) {
            mAdapter?.notifyDataSetChanged()
        }
        // Only exact equality ends paging. For example, with total 25, the loader shows no more
        // data once 25 items are held.
        if (mData.size == data.data.total) {
            binding.smartDelayPhoto.finishLoadMoreWithNoMoreData()
        } else {
            binding.smartDelayPhoto.finishLoadMore()
        }
    }

    /**
     * Stops the load-more spinner but leaves mPage and mData unchanged.
     */
    override fun showFinish() {
        binding.smartDelayPhoto.finishLoadMore()
    }

    override fun showRename(position: Int,videoName:String) {
        ToastUtils.showCusTomToast(mContext, mContext?.resources?.getString(R.string.save_successful))
        // Edits the shared item in place so the adapter shows the new name without a reload.
        mData[position].videoName = videoName
        mAdapter?.notifyDataSetChanged()
    }

    override fun deleteVideo(position: Int) {
        ToastUtils.showCusTomToast(mContext, mContext?.resources?.getString(R.string.delete_success))
        // The row is removed locally first for immediate feedback, then replaced by the page 1
        // reload below.
        mData.removeAt(position)
        mAdapter?.notifyDataSetChanged()
        val intent = Intent()
        // Tells the calling activity that a video was deleted. The result is only delivered when
        // this activity finishes.
        setResult(mDeleteCode, intent)
        // Reload from page 1 so later pages line up with the server's list after the removal.
        mPage = 1
        presenter?.getDelayedVideoList(mContext, mPage,false)

    }

    override fun showNetWork() {
        // Hides the list in favour of the no-network view. showData reverses both visibilities
        // when data arrives.
        binding.noNetwork.llNetwork.visibility = View.VISIBLE
        binding.rvDelayPhoto.visibility = View.GONE
        binding.noNetwork.retry.setOnClickListener {
            // Retries from page 1, like a pull-to-refresh.
            mPage = 1
            presenter?.getDelayedVideoList(mContext, mPage,false)
        }
    }

}
