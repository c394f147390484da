/*
 * Binds each MyUploadsFileBean record to an upload row: cover thumbnail, slice name, print
 * duration, material, printer model and creation time. Blank fields show a placeholder, the
 * unnamed string resource for the name and a dash pair for the others. Every view is written on
 * both branches, so recycled rows stay correct. The cover URL is suffixed with an image query that
 * asks for a 182 by 172 WebP.
 */
package com.zalbelia.flsunworld.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.mine.activity.bean.MyUploadsFileBean;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;
import com.zalbelia.flsunworld.utils.time.PrintTimeUtils;
import com.zalbelia.flsunworld.utils.time.TimeZoneUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyUploadsAdapter extends BaseQuickAdapter<MyUploadsFileBean.DataBean.RecordsBean, BaseViewHolder> {

  public MyUploadsAdapter(int layoutResId, List<MyUploadsFileBean.DataBean.RecordsBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, MyUploadsFileBean.DataBean.RecordsBean item) {
    // The options icon and the print button are both registered, so the screen's child-click
    // listener must tell them apart by view id.
    helper.addOnClickListener(R.id.iv_options);
    helper.addOnClickListener(R.id.print);
    RoundedImageView cover = helper.getView(R.id.cover);
    TextView name = helper.getView(R.id.name);
    TextView print_time = helper.getView(R.id.print_time);
    TextView deviceName = helper.getView(R.id.deviceName);
    TextView createTime = helper.getView(R.id.time);
    TextView materialName = helper.getView(R.id.material_name);
    //图片
    GlideUtils.glideGCodeImageView(mContext, item.getSurfaceDrawingUrl() + "?x-oss-process=image/resize,h_172,w_182/format,webp", cover);
    //文件名字
    if (!StringUtil.isSpace(item.getSliceName())) {
      name.setText(item.getSliceName());
    } else {
      // Missing names use the unnamed string resource, so the row still shows a localized title.
      name.setText(mContext.getString(R.string.unnamed));
    }
    //消耗时间
    if (!StringUtil.isSpace(item.getPrintTime())) {
      // The print time must be a decimal string that fits an int; "3600", for example, reaches
      // getFileTime as 3600, while a non-numeric value throws NumberFormatException out of
      // convert.
      int timeAll = Integer.parseInt(item.getPrintTime());
      print_time.setText(PrintTimeUtils.getFileTime(timeAll));
    } else {
      print_time.setText("-  -");
    }
    //材料名字
    if (!StringUtil.isSpace(item.getMaterialTypeDs())) {
      materialName.setText(item.getMaterialTypeDs());
    } else {
      materialName.setText("-  -");
    }
    //机器型号
    if (!StringUtil.isSpace(item.getPrinterModelName())) {
      deviceName.setText(item.getPrinterModelName());
    } else {
      deviceName.setText("-  -");
    }
    //创建时间
    if (!StringUtil.isSpace(item.getCreateTime())) {
      String convertTime = TimeZoneUtils.getConvertTime(item.getCreateTime());
      // The creation time is converted first and then formatted with the context, the same
      // two-step path DelayPhotoAdapter uses.
      createTime.setText(TimeZoneUtils.getConvertFormat(mContext, convertTime));
    } else {
      createTime.setText("-  -");
    }
  }
}
