/*
 * Binds each print-history record to one list row: file name, printer model, start and end time,
 * result status, print type and a cover thumbnail. The base adapter calls convert for every
 * visible row and reuses the views, so each branch sets its field, writing blanks for missing or
 * unknown values.
 */
package com.zalbelia.flsunworld.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.mine.activity.bean.PrintHistoryBean
import com.zalbelia.flsunworld.utils.glide.GlideUtils
import com.zalbelia.flsunworld.utils.time.TimeZoneUtils
import com.makeramen.roundedimageview.RoundedImageView

class PrintHistoryAdapter(printHistoryItemLayout: Int, mData: ArrayList<PrintHistoryBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<PrintHistoryBean.DataBean.RecordsBean?, BaseViewHolder?>(printHistoryItemLayout, mData) {
    override fun convert(help: BaseViewHolder, item: PrintHistoryBean.DataBean.RecordsBean?) {
        val fileCover = help.getView<RoundedImageView>(R.id.file_cover)
        val fileName = help.getView<TextView>(R.id.file_name)
        val deviceName = help.getView<TextView>(R.id.device_name)
        val fileStartTime = help.getView<TextView>(R.id.file_start_time)
        val fileEndTime = help.getView<TextView>(R.id.file_end_time)
        val printType = help.getView<TextView>(R.id.print_type)
        val fileStatus = help.getView<TextView>(R.id.file_status)
        // Registers the more icon as a child click target; the tap goes to whatever item-child
        // click listener the owner of this adapter sets.
        help.addOnClickListener(R.id.iv_more)
        val printFileName = item?.fileName
        if (!printFileName.isNullOrEmpty()) {
            fileName.text = item?.fileName
        } else {
            // A null or empty file name falls back to the localized unnamed label rather than
            // leaving the row blank.
            fileName.text = mContext.getString(R.string.unnamed)
        }
        val printModelName = item?.printerModelName
        if (!printModelName.isNullOrEmpty()) {
            deviceName.text = item?.printerModelName
        } else {
            deviceName.text = ""
        }
        // The trailing dash joins this start time with the end time in the next view, so the two
        // read as a range.
        fileStartTime.text = TimeZoneUtils.getConvertFormat(mContext,
            TimeZoneUtils.getConvertTime(item?.printerStartTime)) + " -"
        fileEndTime.text = TimeZoneUtils.getConvertFormat(mContext,
            TimeZoneUtils.getConvertTime(item?.printerEndTime))
        // Status 1 shows success in blue and 2 shows failed in red. Any other value, including a
        // null item, clears the text.
        if (item?.printerStatus == 1) {
            fileStatus.text = mContext.resources.getString(R.string.success)
            fileStatus.setTextColor(mContext.resources.getColor(R.color.color_blue_4A8AEC))
        } else if (item?.printerStatus == 2) {
            fileStatus.text = mContext.resources.getString(R.string.failed)
            fileStatus.setTextColor(mContext.resources.getColor(R.color.colorRed_ff4d4f))
        } else {
            fileStatus.text = ""
        }

        if (item?.type == 1) {
            printType.text = mContext.resources.getString(R.string.local_print)
        } else if (item?.type == 2) {
            printType.text = mContext.resources.getString(R.string.cloud_print)
        } else {
            printType.text = ""
        }
        // The query appended to the picture path asks the image server for a resized WebP version
        // of the cover, 182 wide and 172 high.
        GlideUtils.glideGCodeImageView(mContext,
            "${item?.picturePath}?x-oss-process=image/resize,h_172,w_182/format,webp",
            fileCover)

    }

}
