/*
 * Feeds a banner with the picture steps of a device binding flow: each page inflates a
 * single-image layout and loads the step's picture URL through GlideUtils. updateData replaces the
 * pages in place.
 */
package com.zalbelia.flsunworld.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.bean.DeviceBindFlowBean;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BindFlowAdapter extends BannerAdapter<DeviceBindFlowBean.DataBean.ModelSupportLanguageBean.ProcessPictureListBean, BindFlowAdapter.ImageHolder> {
    private Context mContext;

    public BindFlowAdapter(Context context, List<DeviceBindFlowBean.DataBean.ModelSupportLanguageBean.ProcessPictureListBean> datas) {
        super(datas);
        this.mContext = context;
    }

    /**
     * Clears the held list and copies in the new entries in the order given, then notifies so
     * every page rebinds.
     */
    public void updateData(List<DeviceBindFlowBean.DataBean.ModelSupportLanguageBean.ProcessPictureListBean> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.banner_image_item_layout, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(ImageHolder holder, final DeviceBindFlowBean.DataBean.ModelSupportLanguageBean.ProcessPictureListBean data, final int position, final int size) {
        GlideUtils.glideContextImage(mContext, data.getPictureUrl(), holder.mIvCover);
    }

    /**
     * Caches the image view found when a page is inflated, so binding does no lookup.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView mIvCover;

        public ImageHolder(View view) {
            super(view);
            mIvCover = view.findViewById(R.id.iv);
        }
    }
}
