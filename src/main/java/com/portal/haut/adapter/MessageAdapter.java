/*
 * Binds pending or completed workflow items to list rows and opens each item's mobile page on tap.
 * The constructor reads the saved workType once, and that value picks the header image for every
 * row. convert fills nickname, creation time and instance name, then colours them by the read
 * flag. A tap starts the web activity, broadcasts refreshOaMessage with the item id and row
 * position so a listener can refresh, and greys the row at once.
 */
package com.portal.haut.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.portal.haut.R;
import com.portal.haut.bean.DBWorkBean;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageAdapter extends CommonAdapter<DBWorkBean.PortalCommonProcessDetailBean> {
    Context mContext;
    String workType;

    public MessageAdapter(Context context, int layoutId, List<DBWorkBean.PortalCommonProcessDetailBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        // Read only here, so a workType saved after the adapter is built is not seen until a new
        // adapter is created; the empty default leads to the second image.
        workType = (String) SPUtils.get(mContext, "workType", "");


    }

    @Override
    protected void convert(ViewHolder holder, final DBWorkBean.PortalCommonProcessDetailBean bean, final int position) {
        ImageView imageView = (ImageView) holder.getConvertView().findViewById(R.id.iv_bg);
        if (workType.equals("1")) {
            Glide.with(mContext).load(R.mipmap.wodedaiban).into(imageView);
        } else {
            Glide.with(mContext).load(R.mipmap.wodeyiban).into(imageView);
        }
        holder.setText(R.id.tv_name1, bean.getMemberNickname());

        //设置已读未读颜色
        // bean.getPortalCommonProcessDetailNodeCheck() 0 未读  1已读
        holder.setTextColor(R.id.tv_name, Color.parseColor("#000000"));
        String tv_pre = bean.getPortalCommonProcessInstanceName();
        holder.setText(R.id.tv_name, bean.getProcessDetailNodeCreatTime());


        if (tv_pre != null)
            holder.setText(R.id.tv_present, tv_pre);
        else
            holder.setText(R.id.tv_present, "");

        // Unread rows set all three text colours, while read rows set only time and title.
        if (bean.getPortalCommonProcessDetailNodeCheck() == 0) {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#8f8f94"));
            holder.setTextColor(R.id.tv_present, Color.parseColor("#000000"));
            holder.setTextColor(R.id.tv_name1, Color.parseColor("#8f8f94"));
        } else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#707070"));
            holder.setTextColor(R.id.tv_present, Color.parseColor("#707070"));
        }
        holder.setOnClickListener(R.id.ll_msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String mobileUrl = bean.getPortalCommonProcessDetailTaskMobileUrl();
                final String backlogDetailId = bean.getPortalCommonProcessDetailUuid();


                Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                intent.putExtra("appUrl", mobileUrl);
                // Concatenating with an empty string turns a null id into the text "null" instead
                // of a null extra.
                intent.putExtra("backlogDetailId", "" + backlogDetailId);
                mContext.startActivity(intent);
                Intent intent2 = new Intent();
                intent2.setAction("refreshOaMessage");
                intent2.putExtra("state", "" + backlogDetailId);
                intent2.putExtra("position", position);
                mContext.sendBroadcast(intent2);
                //设置已读
                holder.setTextColor(R.id.tv_name, Color.parseColor("#707070"));
                holder.setTextColor(R.id.tv_present, Color.parseColor("#707070"));
            }
        });
    }


    /**
     * Hands the input to Date as milliseconds since the epoch and formats it in the default time
     * zone. Null, empty or the text "null" give an empty string, and an empty format falls back to
     * the default pattern. A non-numeric value throws NumberFormatException.
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(seconds)));
    }
}
