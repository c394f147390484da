/*
 * Binds MaterialReturnBean rows, each a temperature and a description. When a row is tapped while
 * the adapter is enabled, it sends a chargeOut control command carrying that row's temperature.
 * The adapter-wide mEnableClick flag sets the row background at bind time and is read again on
 * every touch to decide whether the listener reacts. Pressed styling appears on ACTION_DOWN and is
 * reverted on ACTION_UP or ACTION_CANCEL, with the request sent only on ACTION_UP.
 */
package com.zalbelia.flsunworld.device.fragment.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.device.fragment.bean.MaterialReturnBean;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MaterialReturnAdapter extends BaseQuickAdapter<MaterialReturnBean, BaseViewHolder> {
    /**
     * Starts false, so rows ignore touches until setEnable(true) is called.
     */
    private boolean mEnableClick;
    private String mDeviceId;
    public MaterialReturnAdapter(int layoutResId, List<MaterialReturnBean> data,String deviceId) {
        super(layoutResId, data);
        this.mDeviceId = deviceId;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, MaterialReturnBean item) {
        final LinearLayout mLlMaterial=helper.getView(R.id.ll_material);
        final ImageView mIvTemperature=helper.getView(R.id.iv_temperature);
        final TextView mTemperature=helper.getView(R.id.temperature);
        final TextView mDescribe=helper.getView(R.id.describe);
        // The shown temperature goes through StringUtil.subZeroAndDot plus the Celsius sign, but
        // the request below sends the raw getTemperature string.
        mTemperature.setText(StringUtil.isSpace(item.getTemperature())?"":StringUtil.subZeroAndDot(item.getTemperature())+""+"\u2103");
        mDescribe.setText(!StringUtil.isSpace(item.getDesc())?item.getDesc():"");
        if (mEnableClick){
            mLlMaterial.setBackgroundResource(R.mipmap.return_white_shape);
        } else {
            mLlMaterial.setBackgroundResource(R.mipmap.preheat_prohibit_icon);
        }
        // The listener sits on the whole item view while the styling targets the inner ll_material
        // layout; it reads mEnableClick when touched, not when bound.
        helper.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mEnableClick){
                    switch (motionEvent.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            mLlMaterial.setBackgroundResource(R.mipmap.return_press_shape);
                            mIvTemperature.setBackgroundResource(R.mipmap.temperature_green_icon);
                            mTemperature.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                            mDescribe.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                            break;
                        case MotionEvent.ACTION_UP:
                            mLlMaterial.setBackgroundResource(R.mipmap.return_white_shape);
                            mIvTemperature.setBackgroundResource(R.mipmap.temperature_icon);
                            mTemperature.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                            mDescribe.setTextColor(mContext.getResources().getColor(R.color.colorGay_b8c1cc));
                            JSONObject jsonObject=new JSONObject();
                            jsonObject.put("controlCommand","chargeOut");
                            jsonObject.put("deviceId",mDeviceId);
                            // The value from getTemperature goes into setValue unchanged, with
                            // none of the blank check the display code applies.
                            jsonObject.put("setValue",item.getTemperature());
                            DeviceMapper.deviceControl(jsonObject.toString(), new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    // Only a response code of -1, marked here as a network error,
                                    // raises a toast; other failures rely on whatever
                                    // super.onError does.
                                    if (response!=null && response.code()==-1){ /*network error*/
                                        ToastUtils.showCusTomToast(MaterialReturnAdapter.this.mContext,MaterialReturnAdapter.this.mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                                    }
                                }
                                @Override
                                protected void onSuccess2Bean(BaseBean baseBean) {
                                }
                            });
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            mLlMaterial.setBackgroundResource(R.mipmap.return_white_shape);
                            mIvTemperature.setBackgroundResource(R.mipmap.temperature_icon);
                            mTemperature.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                            mDescribe.setTextColor(mContext.getResources().getColor(R.color.colorGay_b8c1cc));
                            break;
                    }
                    // When enabled, every action, moves included, is consumed; when disabled,
                    // returning false lets the event reach other handlers.
                    return true;
                }else {
                    return false;
                }
            }
        });
    }

    /**
     * Touch handling follows the new value on the next touch, but row backgrounds change only when
     * rows are bound again, so callers must also refresh the adapter, for example with
     * notifyDataSetChanged, for the look to match.
     */
    public void setEnable(boolean enableClick) {
        this.mEnableClick=enableClick;
    }
}
