/*
 * Shows popular service applications as cells with a name, a hidden cancel label and an icon.
 * CommonAdapter calls convert for each bound row.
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

@SuppressWarnings("all")
public class HotServiceAllAdapter extends CommonAdapter<AllServiceIndexBean.Obj> {
    private Context context;

    public HotServiceAllAdapter(Context context, int layoutId, List<AllServiceIndexBean.Obj> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(final ViewHolder holder, AllServiceIndexBean.Obj s, int position) {
        holder.setText(R.id.tv_app_name, s.getPortalCommonApplicationName());
        // tv_cancel is hidden on every bind, so recycled rows never show it.
        holder.setVisible(R.id.tv_cancel, false);
        /**
         * 图片的加载
         */
        String appicon = s.getPortalCommonApplicationMobileImages();
        // With a path present, Glide loads UrlRes.HOME_YWTB_URL plus the path into oa_img, with
        // zwt as both placeholder and error image. This base differs from the URL2 base used by
        // AllServiceIndexAdapter and AllServiceInsideAdapter.
        if (appicon != null) {
            ImageView imageView = holder.getConvertView().findViewById(R.id.oa_img);
            Glide.with(mContext)
                    .load(UrlRes.HOME_YWTB_URL + appicon)
                    .error(R.mipmap.zwt)
                    .placeholder(R.mipmap.zwt)
                    .into(imageView);
        }

    }

}
