/*
 * Binds each drying temperature option to a text label. Selected options get green text on the
 * selected background, and all others get black text on the unselected background.
 */
package com.zalbelia.flsunworld.device.fragment.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.device.bean.DeviceCacheBean

class TemperatureAdapter(layoutResId: Int, data: List<DeviceCacheBean.DataBean.ModelParamBean.DryGearSetListBean>) :
    BaseQuickAdapter<DeviceCacheBean.DataBean.ModelParamBean.DryGearSetListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: DeviceCacheBean.DataBean.ModelParamBean.DryGearSetListBean?) {
        val temperature = helper.getView<TextView>(R.id.temperature)
        temperature.text = item?.desc
        // A null item gets empty text and the unselected style. Both branches set the style
        // because a recycled holder keeps the previous row's look.
        if (item != null && item.ismSelected()) {
            temperature.setBackgroundResource(R.drawable.dry_selected_shape)
            temperature.setTextColor(mContext.resources.getColor(R.color.colorGreen))
        } else {
            temperature.setBackgroundResource(R.drawable.dry_unselected_shape)
            temperature.setTextColor(mContext.resources.getColor(R.color.colorBlack))
        }
    }
}
