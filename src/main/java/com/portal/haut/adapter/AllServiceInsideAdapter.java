/*
 * Lists the child applications of one service category. Each AllServiceBean.ChildApp's name goes
 * into tv_title_inside and its mobile icon into iv_app_icon. CommonAdapter keeps the list and
 * calls convert for every row it binds.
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

@SuppressWarnings("all")
public class AllServiceInsideAdapter extends CommonAdapter<AllServiceBean.ChildApp> {
    private Context context;

    public AllServiceInsideAdapter(Context context, int layoutId, List<AllServiceBean.ChildApp> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    /* 基本上所有的数据加载工作都放到这个方法中
     *
     * */

    @Override
    protected void convert(final ViewHolder holder, AllServiceBean.ChildApp s, int position) {
        holder.setText(R.id.tv_title_inside, s.getPortalCommonApplicationName());
        /**
         * 图片的加载
         */
        String appicon = s.getPortalCommonApplicationMobileImages();
        // When the icon path is present, it is appended to UrlRes.HOME_YWTB_URL2 to form the image
        // address, with zwt as both the placeholder and the error image.
        if (appicon != null) {
            ImageView imageView = holder.getConvertView().findViewById(R.id.iv_app_icon);
            Glide.with(mContext)
                    .load(UrlRes.HOME_YWTB_URL2 + appicon)
                    .error(R.mipmap.zwt)
                    .placeholder(R.mipmap.zwt)
                    .into(imageView);
        }
    }
}
