/*
 * Binds each SystemMsgBean record to a text-only message row: title, relative creation time,
 * content and a detail area. Unlike MsgAdapter, it loads no image and shows no unread dot. The
 * detail area is visible only for two specific trigger codes and is hidden for any other or blank
 * trigger. Each branch sets visibility, so recycled rows never keep an earlier state.
 */
package com.zalbelia.flsunworld.mine.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.mine.activity.bean.SystemMsgBean;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.time.PrintTimeUtils;
import com.zalbelia.flsunworld.utils.time.TimeZoneUtils;

import java.util.List;

public class SystemMsgAdapter extends BaseQuickAdapter<SystemMsgBean.DataBean.RecordsBean, BaseViewHolder> {

    public SystemMsgAdapter(int layoutResId, List<SystemMsgBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMsgBean.DataBean.RecordsBean item) {
        TextView title = helper.getView(R.id.title);
        TextView time = helper.getView(R.id.time);
        TextView content = helper.getView(R.id.content);
        RelativeLayout rl_detail = helper.getView(R.id.rl_detail);
        //标题
        title.setText(StringUtil.isSpace(item.getTitle()) ? "" : item.getTitle());
        //创建时间
        if (!StringUtil.isSpace(item.getCreateTime())) {
            // Same time path as MsgAdapter: convert the string, turn it into a long, then pass
            // that long to getTimeAgo with the context.
            String convertTime = TimeZoneUtils.getConvertTime(item.getCreateTime());
            time.setText(PrintTimeUtils.getTimeAgo(mContext, TimeZoneUtils.getConvertLongTime(convertTime)));
        } else {
            time.setText("");
        }
        //内容
        content.setText(StringUtil.isSpace(item.getContent()) ? "" : item.getContent());
        //点击
        if (!StringUtil.isSpace(item.getMessageTrigger())) {
            // String equals compares exact text, so "11" and "12" match, but values such as " 11"
            // or "011" do not, and the row falls to the hidden branch.
            if (item.getMessageTrigger().equals("11") || item.getMessageTrigger().equals("12")) {
                rl_detail.setVisibility(View.VISIBLE);
            } else {
                rl_detail.setVisibility(View.GONE);
            }
        } else {
            // Blank triggers skip the equals checks entirely and land in the hidden state.
            rl_detail.setVisibility(View.GONE);
        }
    }

}
