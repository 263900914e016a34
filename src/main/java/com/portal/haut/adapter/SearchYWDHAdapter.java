/*
 * Binds each service search result to a list row, showing the module name as the title and an icon
 * built from the module's image path. Rows with an image path load it from a base address, and
 * rows without one still go through Glide so that they end up showing the shared fallback
 * drawable.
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

public class SearchYWDHAdapter extends CommonAdapter<AllServiceBean.App> {
    private Context context;

    public SearchYWDHAdapter(Context context, int layoutId, List<AllServiceBean.App> datas) {
        super(context, layoutId, datas);
        this.context = context;

    }

    @Override
    protected void convert(ViewHolder holder, AllServiceBean.App appsBean, int position) {
        holder.setText(R.id.tv_title_inside, appsBean.getPortalAppModulesName());
        String portalAppModulesImages = appsBean.getPortalAppModulesImages();
        // With no image path the icon view is reset to the default icon, so a recycled row does not
        // keep whatever it showed before.
        if (portalAppModulesImages != null) {
            ImageView img_app = (ImageView) holder.getConvertView().findViewById(R.id.iv_app_icon);
            // The icon URL is HOME3_URL followed by the stored relative path. The same drawable is
            // shown while loading and again if the load fails.
            Glide.with(mContext)
                    .load(UrlRes.HOME3_URL + "" + portalAppModulesImages)
                    .error( R.mipmap.zwt)
                    .placeholder(R.mipmap.zwt)
                    .into(img_app);
        } else {
            ImageView img_app = (ImageView) holder.getConvertView().findViewById(R.id.iv_app_icon);
            // Sending the null case through a Glide request, rather than setting the image
            // directly, also replaces any earlier request still attached to the recycled view.
            Glide.with(mContext)
                    .load((String) null)
                    .error( R.mipmap.zwt)
                    .placeholder(R.mipmap.zwt)
                    .into(img_app);
        }

    }
}
