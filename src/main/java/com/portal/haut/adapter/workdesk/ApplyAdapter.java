/*
 * Binds pending process-instance items into workdesk list rows. Each row shows the creator, the
 * process name, the creation time and the business system name split across two short labels.
 * Tapping a row that has a mobile URL opens the web activity with that URL and the item's UUID,
 * broadcasts a refresh carrying the UUID and row position, and greys the row's text. A row with no
 * URL shows a toast instead. A static helper formats epoch-millisecond strings as dates.
 */
package com.portal.haut.adapter.workdesk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.portal.haut.R;
import com.portal.haut.bean.workdesk.ApplyBean;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.ToastUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ApplyAdapter extends CommonAdapter<ApplyBean.Obj> {
    private Context context;

    public ApplyAdapter(Context context, int layoutId, List<ApplyBean.Obj> data) {
        super(context, layoutId, data);
        this.context = context;

    }

    @Override
    protected void convert(final ViewHolder holder, final ApplyBean.Obj item, final int position) {
        // The same bundled image is loaded on every bind, so every row gets the same background
        // icon.
        ImageView imgView = holder.getConvertView().findViewById(R.id.iv_bg);
        Glide.with(mContext)
                .load(R.mipmap.db_send)
                .into(imgView);

        holder.setText(R.id.tv_name1, item.getPortalCommonProcessInstanceCreateUser());
        // Concatenating with an empty string turns a null name or time into the literal text
        // "null" instead of passing null to setText.
        String biaoti= ""+item.getPortalCommonProcessInstanceName();
        String time= ""+item.getProcessInstanceCreateTime();
        holder.setText(R.id.tv_present, biaoti);
        holder.setText(R.id.tv_name,time);
        // Set on every bind so a recycled row starts in the unread colours.
        holder.setTextColor(R.id.tv_name, Color.parseColor("#8F8F94"));
        holder.setTextColor(R.id.tv_present, Color.parseColor("#000000"));
        // Both labels are cleared and made visible first because a recycled row may still hold the
        // previous item's text or hidden state; a null system name leaves them empty but visible.
        holder.setText(R.id.tv_app_name, "");
        holder.setText(R.id.tv_app_name2, "");
        holder.setVisible(R.id.tv_app_name, true);
        holder.setVisible(R.id.tv_app_name2, true);

        // 业务系统名拆成两行，每行最多两个字
        String yewu=item.getPortalCommonProcessSystemName();
        if(yewu!=null){
            // A name with inner spaces has every space removed, while one without is only trimmed;
            // either way at most the first four characters survive, two per label, so "教务 管理系统"
            // becomes "教务管理系统" and shows as "教务" and "管理".
            if (yewu.contains(" ")){
                String yewu2=yewu.replace(" ","");
                holder.setText(R.id.tv_app_name, yewu2);
                if(yewu2.length()>=4){
                    holder.setText(R.id.tv_app_name, yewu2.substring(0,2));
                    holder.setText(R.id.tv_app_name2, yewu2.substring(2,4));
                }else if(yewu2.length()==3){

                    holder.setText(R.id.tv_app_name, yewu2.substring(0,2));
                    holder.setText(R.id.tv_app_name2, yewu2.substring(2,3));
                }else if(yewu2.length()==2){

                    holder.setText(R.id.tv_app_name, yewu2.substring(0,2));
                }else if(yewu2.length()==1){

                    holder.setText(R.id.tv_app_name, yewu2.substring(0,1));
                }else if(yewu2.length()<1){
                    holder.setVisible(R.id.tv_app_name,false);
                    holder.setVisible(R.id.tv_app_name2,false);
                }
            }else{
                String yewu3=yewu.trim();
                //去掉字符串首尾的空格
                if(yewu3.length()>=4){
                    holder.setText(R.id.tv_app_name, yewu3.substring(0,2));
                    holder.setText(R.id.tv_app_name2, yewu3.substring(2,4));
                }else if(yewu3.length()==3){

                    holder.setText(R.id.tv_app_name, yewu3.substring(0,2));
                    holder.setText(R.id.tv_app_name2, yewu3.substring(2,3));
                }else if(yewu3.length()==2){

                    holder.setText(R.id.tv_app_name, yewu3.substring(0,2));
                }else if(yewu3.length()==1){

                    holder.setText(R.id.tv_app_name, yewu3.substring(0,1));
                }else if(yewu3.length()<1){
                    holder.setVisible(R.id.tv_app_name,false);
                    holder.setVisible(R.id.tv_app_name2,false);
                }
            }
        }


        holder.setOnClickListener(R.id.ll_msg, new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The item and position are those captured at this bind; the listener is set again
                // on every rebind, so it follows the row's current item.
                final String appurl = item.getPortalCommonProcessInstanceMobileUrl();
                final String Id = item.getPortalCommonProcessUuid();
                if (appurl != null) {


                    // The Intent is built with the context from MyApp, but the launch goes through
                    // the adapter's context; a null UUID is sent as the text "null".
                    Intent toIntent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                    toIntent.putExtra("appUrl", appurl+"");
                    toIntent.putExtra("backlogDetailId", Id+"");

                    mContext.startActivity(toIntent);

                    // The implicit "refreshOaMessage" broadcast lets any registered receiver react
                    // to this UUID and position; it is sent after the activity is started.
                    Intent intent = new Intent();
                    intent.setAction("refreshOaMessage");
                    intent.putExtra("state", Id + "");
                    intent.putExtra("position",position);
                    mContext.sendBroadcast(intent);

                    // This grey lasts only until the row is bound again, when the colours are
                    // reset.
                    holder.setTextColor(R.id.tv_name, Color.parseColor("#707070"));//设置文字颜色

                    holder.setTextColor(R.id.tv_present, Color.parseColor("#707070"));//设置文字颜色
                } else {
                    ToastUtils.showToast(mContext, "没有跳转地址");
                }
            }

        });

    }

    /**
     * Parses the string as epoch milliseconds with Long.valueOf, so non-numeric text throws
     * NumberFormatException; null, empty or "null" input gives "", and a null or empty pattern
     * falls back to yyyy-MM-dd HH:mm:ss in the device's default time zone.
     */
    public static String timeStamp2Date(String timestampString, String formats) {
        if (timestampString == null || timestampString.isEmpty() || timestampString.equals("null"))
            return "";
        if (formats == null || formats.isEmpty())
            formats = "yyyy-MM-dd HH:mm:ss";
        String date = new SimpleDateFormat(formats).format(new Date(Long.valueOf(timestampString)));
        return date;
    }
}
