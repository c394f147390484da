/*
 * Binds a list of DeviceListBean.DataBean items to rows whose device TextView shows each item's
 * printerModelName, using the layout id and list passed to the constructor.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceListBean

class DeviceListAdapter : BaseQuickAdapter<DeviceListBean.DataBean?, BaseViewHolder>{
    constructor( devicePopItemLayout: Int,  mDeviceData: ArrayList< DeviceListBean.DataBean>) : super(
        devicePopItemLayout,
        mDeviceData
    )

    override fun convert(helper: BaseViewHolder, item: DeviceListBean.DataBean?) {
        val mDeviceTv = helper.getView<TextView>(R.id.device)
        // A null item gives null text, which leaves the TextView blank.
        mDeviceTv.text =item?.printerModelName
    }

}
