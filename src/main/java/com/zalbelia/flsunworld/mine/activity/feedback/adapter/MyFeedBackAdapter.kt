/*
 * Renders feedback ticket records as rows showing the problem description, a labelled ticket
 * number, a relative creation time and a coloured status. BaseQuickAdapter calls convert for each
 * row it binds. convert reads the record's fields, passes createTime through TimeZoneUtils and
 * then PrintTimeUtils, and maps processingProgress codes to status strings and colours from the
 * adapter's mContext resources.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedBackListBean
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.time.PrintTimeUtils
import com.zalbelia.flsunworld.utils.time.TimeZoneUtils
import java.text.ParseException

class MyFeedBackAdapter : BaseQuickAdapter<FeedBackListBean.DataBean.RecordsBean, BaseViewHolder> {


    constructor(myFeedbackItemLayout: Int, mData: ArrayList< FeedBackListBean.DataBean.RecordsBean>) : super(
        myFeedbackItemLayout,
        mData
    )
    /**
     * A recycled row's time view is only set for a non-blank createTime; otherwise it is
     * cleared.
     */
    override fun convert(help: BaseViewHolder, item: FeedBackListBean.DataBean.RecordsBean?) {
        val mTitle=help.getView<TextView>(R.id.title)
        val mOrder=help.getView<TextView>(R.id.order)
        val mTime=help.getView<TextView>(R.id.time)
        val mStatus=help.getView<TextView>(R.id.status)


        mTitle.text = item?.problemDescription
        // With a null item the safe call yields null, and null.toString() is "null", so the label
        // then ends in that text.
        mOrder.text=mContext.resources.getString(R.string.ticket_number)+item?.workOrderId.toString()

        try {
            if (!StringUtil.isSpace(item?.createTime)){
                mTime.text=PrintTimeUtils.getTimeAgo(mContext, TimeZoneUtils.getConvertLongTime(TimeZoneUtils.getConvertTime(item?.createTime)))
            } else {
                mTime.text=""
            }
        }catch (e: ParseException){
            throw RuntimeException(e)
        }

        // For example, "0" shows the progressing string in blue, "1" shows processed in black and
        // "2" shows closed in gray.
        when(item?.processingProgress){

            "0"->{
                mStatus.text=mContext.resources.getString(R.string.progressing)
                mStatus.setTextColor(mContext.resources.getColor(R.color.colorBlue_4a8aec))
            }
            "1"->{
                mStatus.text=mContext.resources.getString(R.string.processed)
                mStatus.setTextColor(mContext.resources.getColor(R.color.colorBlack))
            }
            "2"->{
                mStatus.text=mContext.resources.getString(R.string.closed)
                mStatus.setTextColor(mContext.resources.getColor(R.color.colorGray_a1a9b3))
            }
            else ->{mStatus.text=""}
        }

    }

}
