/*
 * Binds each collected application to an icon-only cell whose image is loaded from a base address
 * plus the entry's mobile image path.
 */
package com.portal.haut.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.bean.AllServiceIndexBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class YwtbCollectAdapter extends CommonAdapter<AllServiceIndexBean.Obj> {
    private Context context;

    public YwtbCollectAdapter(Context context, int layoutId, List<AllServiceIndexBean.Obj> datas) {
        super(context, layoutId, datas);
        this.context = context;

    }

    @Override
    protected void convert(ViewHolder holder, AllServiceIndexBean.Obj appsBean, int position) {
        // Unlike the title-bearing adapters, this one sets no text. Only the icon view is filled,
        // using the context stored at construction.
        Glide.with(context)
                .load(UrlRes.HOME_YWTB_URL + "" + appsBean.getPortalCommonApplicationMobileImages())
                .asBitmap()
                .error(R.color.app_bg)
                .placeholder(R.mipmap.icon_bg)
                .into((ImageView) holder.getView(R.id.iv_app_icon));
    }
}
