/*
 * Lists login options from LogInTypeBean, showing each name in login_type_name and its image in
 * iv_logo.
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
public class LoginAdapter extends CommonAdapter<LogInTypeBean> {
    private Context context;

    public LoginAdapter(Context context, int layoutId, List<LogInTypeBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(final ViewHolder holder, LogInTypeBean s, int position) {
        holder.setText(R.id.login_type_name, s.getName());
        ImageView iv_logo = (ImageView) holder.getConvertView().findViewById(R.id.iv_logo);
        // The image comes from getImageId and Glide decodes it as a bitmap. No placeholder or
        // error drawable is set, unlike the adapters that load from a server path.
        Glide.with(mContext).load(s.getImageId()).asBitmap().into(iv_logo);

    }
}
