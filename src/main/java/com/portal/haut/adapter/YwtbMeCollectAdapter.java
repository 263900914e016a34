/*
 * Binds each of the user's collected applications to a row showing its name and an icon loaded
 * from a base address plus the entry's mobile image path.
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

public class YwtbMeCollectAdapter extends CommonAdapter<AllServiceIndexBean.Obj> {
    private Context context;

    public YwtbMeCollectAdapter(Context context, int layoutId, List<AllServiceIndexBean.Obj> datas) {
        super(context, layoutId, datas);
        this.context = context;

    }

    @Override
    protected void convert(ViewHolder holder, AllServiceIndexBean.Obj userMeCollectionBean, int position) {

        holder.setText(R.id.tv_app_name, userMeCollectionBean.getPortalCommonApplicationName());
        // The icon is decoded as a still bitmap, with icon_bg shown while loading and the app
        // background colour on failure, the same treatment the icon-only collection adapter uses.
        Glide.with(context)
                .load(UrlRes.HOME_YWTB_URL + "" +userMeCollectionBean.getPortalCommonApplicationMobileImages())
                .asBitmap()
                .error(R.color.app_bg)
                .placeholder( R.mipmap.icon_bg)
                .into((ImageView) holder.getView(R.id.iv_app_icon));
    }

}
