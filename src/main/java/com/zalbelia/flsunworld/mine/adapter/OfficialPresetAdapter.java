/*
 * Binds MyUploadsFileBean records the same way MyUploadsAdapter does, with the same placeholders,
 * thumbnail query and time handling, but registers only the print button as a click target, since
 * this layout has no options icon. Blank name, duration, material, model and time fields each get
 * a fallback, the unnamed string resource for the name and a dash pair for the rest, so a reused
 * row never shows the previous record's values.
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

public class OfficialPresetAdapter extends BaseQuickAdapter<MyUploadsFileBean.DataBean.RecordsBean, BaseViewHolder> {

  public OfficialPresetAdapter(int layoutResId, List<MyUploadsFileBean.DataBean.RecordsBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, MyUploadsFileBean.DataBean.RecordsBean item) {
    // Only the print view is registered, so taps elsewhere in the row raise no child-click event.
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
      // Falls back to the localized unnamed title when the slice name is blank.
      name.setText(mContext.getString(R.string.unnamed));
    }
    //消耗时间
    if (!StringUtil.isSpace(item.getPrintTime())) {
      // The value is parsed as an int, so "5400" reaches getFileTime as 5400; a non-numeric or
      // out-of-range value throws NumberFormatException out of convert.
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
      // Converted by getConvertTime first, then formatted with the context by getConvertFormat.
      createTime.setText(TimeZoneUtils.getConvertFormat(mContext, convertTime));
    } else {
      createTime.setText("-  -");
    }
  }
}
