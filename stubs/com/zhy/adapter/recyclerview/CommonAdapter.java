// Stand-in for the base-rvadapter library (com.zhy.adapter.recyclerview): single-layout adapter.
package com.zhy.adapter.recyclerview;

import android.content.Context;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** Every item uses layoutId; subclasses fill it in convert(holder, item, position). */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    private final int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.layoutId = layoutId;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return layoutId;
    }

    @Override
    protected abstract void convert(ViewHolder holder, T t, int position);
}
