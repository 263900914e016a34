/*
 * Lists the attachments of a work guide by writing each WorkGuideBean.ApplicationAttachmentList's
 * attachment name into tv_app_name. CommonAdapter calls convert for each row it binds.
 */
package com.portal.haut.adapter;

import android.content.Context;

import com.portal.haut.R;
import com.portal.haut.bean.WorkGuideBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@SuppressWarnings("all")
public class DownLoadWorkdapter extends CommonAdapter<WorkGuideBean.ApplicationAttachmentList> {
    private Context context;

    public DownLoadWorkdapter(Context context, int layoutId, List<WorkGuideBean.ApplicationAttachmentList> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    /* 基本上所有的数据加载工作都放到这个方法中
     *
     * */

    @Override
    protected void convert(final ViewHolder holder, WorkGuideBean.ApplicationAttachmentList obj, int position) {
        // This adapter binds only the name; it attaches no click handling of its own.
        holder.setText(R.id.tv_app_name, obj.getPortalItemAttachmentName());

    }
}
