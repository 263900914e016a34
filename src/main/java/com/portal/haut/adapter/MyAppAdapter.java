/*
 * Binds child application entries to rows that show the application name and logo.
 */
package com.portal.haut.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.bean.AllServiceBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 子app的adapter
 */
public class MyAppAdapter extends CommonAdapter<AllServiceBean.ChildApp>{

        private Context context;
    public MyAppAdapter(Context context, int layoutId, List<AllServiceBean.ChildApp> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, AllServiceBean.ChildApp bean, int position) {
        holder.setText(R.id.tv_name,bean.getPortalCommonApplicationName());
        // The logo URL is HOME_YWTB_URL followed by the entry's image path. The icon_bg
        // placeholder shows while loading, the app_bg colour replaces it if loading fails, and
        // asBitmap decodes the result as a still bitmap.
        Glide.with(context).load(UrlRes.HOME_YWTB_URL+bean.getPortalCommonApplicationMobileImages())
                .asBitmap().error(R.color.app_bg)
                .placeholder(R.mipmap.icon_bg)
                .into((ImageView) holder.getView(R.id.iv_logo));
    }

}
