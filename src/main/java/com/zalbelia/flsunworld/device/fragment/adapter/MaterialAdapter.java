/*
 * Binds each MaterialBean to a list row showing the material type and its nozzle and hot-bed
 * temperatures in degrees Celsius, and turns a tap on that row into device control requests. The
 * touch listener set up in convert shows pressed styling on ACTION_DOWN and restores it on release
 * or cancel. On release, setInjector and setHotBed each send one request for the device id fixed
 * at construction, so one tap can send zero, one or two requests.
 */
package com.zalbelia.flsunworld.device.fragment.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.device.fragment.bean.MaterialBean;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.StringUtil;

import java.util.List;

public class MaterialAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {
    /**
     * Target device for every control request this adapter sends; set only by the constructor.
     */
    private String mDeviceId;
    public MaterialAdapter(int layoutResId, List<MaterialBean> data,String deviceId) {
        super(layoutResId, data);
        this.mDeviceId=deviceId;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, MaterialBean item) {
        TextView materialName = helper.getView(R.id.materialName);
        TextView injector = helper.getView(R.id.injector);
        TextView hotBed = helper.getView(R.id.hotbed);
        ImageView injectorIcon=helper.getView(R.id.iv_injector);
        ImageView hotBedIcon=helper.getView(R.id.iv_hotbed);
        LinearLayout llMaterial=helper.getView(R.id.ll_material);
        materialName.setText(StringUtil.isSpace(item.getMaterialType())?"":item.getMaterialType());
        // A field that StringUtil.isSpace flags shows an empty string; otherwise the text is the
        // value passed through StringUtil.subZeroAndDot followed directly by the Celsius sign.
        injector.setText(StringUtil.isSpace(item.getNozzleTSet())?"":StringUtil.subZeroAndDot(item.getNozzleTSet())+""+"\u2103");
        hotBed.setText(!StringUtil.isSpace(item.getHotBedTSet()) ? StringUtil.subZeroAndDot(item.getHotBedTSet())+""+"\u2103" : "");
        // Android does not pass touch events to an OnTouchListener on a disabled view, so a gray
        // row never sends commands even though the listener below is still attached.
        if (item.isGray()){
            llMaterial.setEnabled(false);
            llMaterial.setBackgroundResource(R.mipmap.preheat_prohibit_icon);
            materialName.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
        }else {
            llMaterial.setEnabled(true);
            llMaterial.setBackgroundResource(R.mipmap.preheat_item_icon);
            materialName.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        // Rows are recycled, so each bind installs a new listener that captures the current item
        // and views; returning true for down keeps the row receiving the rest of the gesture.
        llMaterial.setOnTouchListener((v, event) -> {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    materialName.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                    injector.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                    hotBed.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                    llMaterial.setBackgroundResource(R.mipmap.preheat_item_press_icon);
                    injectorIcon.setBackgroundResource(R.mipmap.preheat_injector_green_icon);
                    hotBedIcon.setBackgroundResource(R.mipmap.preheat_hotbed_green_icon);
                    return true;
                // This case has no return or break, so after the requests are sent, execution
                // continues into the ACTION_CANCEL block, which applies the same reset again and
                // returns true.
                case MotionEvent.ACTION_UP:
                    materialName.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                    injector.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
                    hotBed.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
                    llMaterial.setBackgroundResource(R.mipmap.preheat_item_icon);
                    injectorIcon.setBackgroundResource(R.mipmap.preheat_injector_gray_icon);
                    hotBedIcon.setBackgroundResource(R.mipmap.preheat_hotbed_gray_icon);
                    // Each temperature is sent as its own request and only when present; an item
                    // with a nozzle value but a blank hot-bed value sends just the nozzle command.
                    if (!StringUtil.isSpace(item.getNozzleTSet())) {
                        setInjector(item.getNozzleTSet());
                    }
                    if (!StringUtil.isSpace(item.getHotBedTSet())) {
                        setHotBed(item.getHotBedTSet());
                    }
                case MotionEvent.ACTION_CANCEL:
                    materialName.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                    injector.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
                    hotBed.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
                    llMaterial.setBackgroundResource(R.mipmap.preheat_item_icon);
                    injectorIcon.setBackgroundResource(R.mipmap.preheat_injector_gray_icon);
                    hotBedIcon.setBackgroundResource(R.mipmap.preheat_hotbed_gray_icon);
                    return true;
                // Other actions such as ACTION_MOVE return false and leave the pressed styling
                // from ACTION_DOWN in place.
                default: return false;
            }
        });
    }

    /**
     * Sends a hotBedTSet control command for mDeviceId with no progress indicator; the success
     * callback ignores the reply.
     */
    private void setHotBed(String hotBedTSet) {//材料 Hot bed
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("controlCommand","hotBedTSet");
        jsonObject.put("deviceId",mDeviceId);
        jsonObject.put("setValue",StringUtil.subZeroAndDot(hotBedTSet));
        DeviceMapper.deviceControl(jsonObject.toString(), new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
            @Override
            protected void onSuccess2Bean(BaseBean baseBean) {
            }
        });
    }

    /**
     * Same request shape as setHotBed but with the nozzleTSet command, and reached only for values
     * StringUtil.isSpace does not flag.
     */
    private void setInjector(String nozzleTSet) {//设置喷射器
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("controlCommand","nozzleTSet");
        jsonObject.put("deviceId",mDeviceId);
        jsonObject.put("setValue",StringUtil.subZeroAndDot(nozzleTSet));
        DeviceMapper.deviceControl(jsonObject.toString(), new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
            @Override
            protected void onSuccess2Bean(BaseBean baseBean) {
            }
        });
    }
}
