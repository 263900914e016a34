/*
 * Shows a plain list of strings, one per row, with each string written unchanged into file_name.
 * The adapter keeps no other state and does no formatting.
 */
package com.portal.haut.adapter;

import android.content.Context;

import com.portal.haut.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@SuppressWarnings("all")
public class FIleAdapter extends CommonAdapter<String> {

    private Context context;

    public FIleAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    /* 基本上所有的数据加载工作都放到这个方法中
     *
     * */

    @Override
    protected void convert(final ViewHolder holder, String s, int position) {
        holder.setText(R.id.file_name, s);

    }
}
