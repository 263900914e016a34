/*
 * Binds popular service entries from AllServiceIndexBean.Obj as name and icon cells. convert runs
 * for each bound row and sets both views every time.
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
public class HotServiceIndexAdapter extends CommonAdapter<AllServiceIndexBean.Obj> {
    private Context context;

    public HotServiceIndexAdapter(Context context, int layoutId, List<AllServiceIndexBean.Obj> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    /* 基本上所有的数据加载工作都放到这个方法中
     *
     * */

    @Override
    protected void convert(final ViewHolder holder, AllServiceIndexBean.Obj s, int position) {
        holder.setText(R.id.tv_app_name, s.getPortalCommonApplicationName());
        /**
         * 图片的加载
         */
        String appicon = s.getPortalCommonApplicationMobileImages();
        // A null icon path shows the zwt image. The zwt image is shown while loading and again if
        // the load fails.
        ImageView imageView = holder.getConvertView().findViewById(R.id.iv_app_icon);
        // The address is UrlRes.HOME_YWTB_URL followed by the stored path, so a path "a/b.png" is
        // requested from that base with "a/b.png" appended.
        if (appicon != null) {
            Glide.with(mContext)
                    .load(UrlRes.HOME_YWTB_URL + appicon)
                    .error(R.mipmap.zwt)
                    .placeholder(R.mipmap.zwt)
                    .into(imageView);
        } else {
            // Loading zwt through Glide instead of setting it on the view directly also replaces
            // any request still pending on a recycled view.
            Glide.with(mContext)
                    .load(R.mipmap.zwt)
                    .into(imageView);
        }


    }
}
