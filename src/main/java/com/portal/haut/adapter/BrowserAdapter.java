/*
 * Shows a list of LogInTypeBean entries, each as a name in tv_app_name and an image in
 * iv_app_icon.
 */
package com.portal.haut.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.portal.haut.R;
import com.portal.haut.bean.LogInTypeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@SuppressWarnings("all")
public class BrowserAdapter extends CommonAdapter<LogInTypeBean> {
    private Context context;

    public BrowserAdapter(Context context, int layoutId, List<LogInTypeBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    /* 基本上所有的数据加载工作都放到这个方法中
     *
     * */

    @Override
    protected void convert(final ViewHolder holder, LogInTypeBean bean2, int position) {
        holder.setText(R.id.tv_app_name, bean2.getName());
        ImageView iv_app_icon = (ImageView) holder.getConvertView().findViewById(R.id.iv_app_icon);
        // Glide loads the value returned by getImageId and decodes it as a bitmap. Unlike the
        // adapters that load from a server path, no placeholder or error image is set.
        Glide.with(mContext).load(bean2.getImageId()).asBitmap().into(iv_app_icon);

    }
}
