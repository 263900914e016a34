/*
 * Lists a department's applications with a name, a visit count and a PC icon. Each call to convert
 * sets all three. The null-path case also goes through Glide, so a recycled row's earlier image
 * request is replaced in both branches.
 */
package com.portal.haut.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.bean.DptWorkBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@SuppressWarnings("all")
public class DptWorkdapter extends CommonAdapter<DptWorkBean.Obj> {
    private Context context;

    public DptWorkdapter(Context context, int layoutId, List<DptWorkBean.Obj> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    /* 基本上所有的数据加载工作都放到这个方法中
     *
     * */

    @Override
    protected void convert(final ViewHolder holder, DptWorkBean.Obj obj, int position) {
        holder.setText(R.id.tv_title_inside, obj.getPortalCommonApplicationName());
        // The count gets the "访问量：" prefix, so a count of 12 shows as "访问量：12".
        holder.setText(R.id.tv_visist_num, "访问量：" + obj.getPortalAppApplicationAccessNum());
        // Uses the PC image path with UrlRes.HOME3_URL. A null path shows zwt, and zwt shows
        // while loading or on error.
        String appicon = obj.getPortalCommonApplicationPcImages();

        ImageView imageView = (ImageView) holder.getConvertView().findViewById(R.id.iv_app_icon);
        if (appicon != null) {
            Glide.with(mContext)
                    .load(UrlRes.HOME3_URL + appicon)
                    .error(R.mipmap.zwt)
                    .placeholder(R.mipmap.zwt)
                    .into(imageView);
        } else {
            // Casting null to String selects the String overload of load, since a bare null would
            // match several load signatures.
            Glide.with(mContext)
                    .load((String) null)
                    .error(R.mipmap.zwt)
                    .placeholder(R.mipmap.zwt)
                    .into(imageView);
        }

    }
}
