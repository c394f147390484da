/*
 * Binds a list of plain strings to rows of the given layout; convert sets no views, so rows show
 * the layout as inflated.
 */
package com.zalbelia.flsunworld.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UsbFilesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UsbFilesAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
