package com.portal.haut.adapter.workdesk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.InfoDetailsActivity;
import com.portal.haut.bean.workdesk.SystemBean;
import com.portal.haut.utils.MyApp;
import com.portal.haut.web.BaseWebActivity4;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Binds system messages. A detail state of 0 marks the message as unread.
 */
public class SysAdapter extends CommonAdapter<SystemBean.Obj> {
    private Context context;

    public SysAdapter(Context context, int layoutId, List<SystemBean.Obj> data) {
        super(context, layoutId, data);
        this.context = context;

    }

    @Override
    protected void convert(final ViewHolder holder, final SystemBean.Obj item, int position) {
        holder.setText(R.id.tv_name, item.getPortalCommonMessageTitle());//标题
        holder.setText(R.id.tv_name1, item.getPortalCommonMessageSender());//发送人
        holder.setText(R.id.tv_present, ""+item.getMessageCreatTime());//时间


        // The icon background cycles every four rows by adapter position, as in the other list
        // adapters.
        switch(position % 4){
            case 0:
                holder.setBackgroundRes(R.id.oa_img, R.drawable.shape_bg_01);
                break;
            case 1:
                holder.setBackgroundRes(R.id.oa_img, R.drawable.shape_bg_02);
                break;
            case 2:
                holder.setBackgroundRes(R.id.oa_img, R.drawable.shape_bg_03);
                break;
            case 3:
                holder.setBackgroundRes(R.id.oa_img, R.drawable.shape_bg_04);
                break;
        }

        // 未读消息：黑色粗体并显示角标
        if(item.getPortalCommonMessageDetailState()==0){
            // Direct TextView references are needed because typeface is set on the views
            // themselves.
            TextView name = (TextView) holder.getConvertView().findViewById(R.id.tv_name);
            TextView present = (TextView) holder.getConvertView().findViewById(R.id.tv_present);
            TextView name1 = (TextView) holder.getConvertView().findViewById(R.id.tv_name1);
            holder.setTextColor(R.id.tv_name, Color.parseColor("#000000"));//设置文字颜色
            holder.setTextColor(R.id.tv_name1, Color.parseColor("#000000"));//设置文字颜色
            holder.setTextColor(R.id.tv_present, Color.parseColor("#000000"));//设置文字颜色

            // The badge is shown only for unread rows. The else branch hides it again on recycled
            // views.
            holder.setVisible(R.id.rl_jiaobiao, true);

            name.setTypeface(null, Typeface.BOLD);
            present.setTypeface(null, Typeface.BOLD);
            name1.setTypeface(null, Typeface.BOLD);
        }else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#707070"));//设置文字颜色

            holder.setTextColor(R.id.tv_present, Color.parseColor("#707070"));//设置文字颜色
            holder.setTextColor(R.id.tv_name1, Color.parseColor("#707070"));//设置文字颜色

            holder.setVisible(R.id.rl_jiaobiao, false);
        }

        holder.setOnClickListener(R.id.ll_msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // The message is marked read on the server first. Navigation and the refresh
                // broadcast run only inside onSuccess. The tag is this click listener instance.
                OkGo.<String>post(UrlRes.HOME_URL+UrlRes.readMessageDetail)
                        .tag(this)
                        .params("detailCode", item.getPortalCommonMessageCode())

                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                final String appurl= item.getPortalCommonMessageMobileUrl();
                                // Any non-null URL, even an empty one, opens the web page. Only a
                                // null URL falls back to the detail screen.
                                if(appurl!=null){
                                    Intent toIntent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                    toIntent.putExtra("appUrl", appurl+"");
                                    mContext.startActivity(toIntent);
                                }else{
                                    // Reached only when the URL is null, so the message content is
                                    // sent as appUrl2.
                                    Intent intent = new Intent(MyApp.getInstance(), InfoDetailsActivity.class);
                                    intent.putExtra("title2", item.getPortalCommonMessageTitle());//标题
                                    intent.putExtra("time", ""+item.getMessageCreatTime());
                                    intent.putExtra("msgsender", ""+item.getPortalCommonMessageSender());//发送人
                                    // Carries the detail state as text, e.g. "0", under the key
                                    // backlogDetailId.
                                    intent.putExtra("backlogDetailId", ""+item.getPortalCommonMessageDetailState());
                                    if(("").equals(appurl)){
                                        intent.putExtra("appUrl2", item.getPortalCommonMessageContent());
                                    }else if(appurl==null){
                                        intent.putExtra("appUrl2", item.getPortalCommonMessageContent());
                                    }else{
                                        intent.putExtra("appUrl", item.getPortalCommonMessageMobileUrl());
                                    }

                                    mContext.startActivity(intent);
                                }

                                // The state sent is the item's value from before the click. It is
                                // sent through the context saved in the constructor.
                                Intent intent = new Intent();
                                intent.setAction("refreshMsg");
                                intent.putExtra("state", item.getPortalCommonMessageDetailState()+"");
                                context.sendBroadcast(intent);


                            }
                        });

            }

        });

    }

    /**
     * Epoch milliseconds as text, in the device time zone. Null, empty or "null" give "".
     * Non-numeric text throws.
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
