/*
 * Binds process-intervention items into list rows. Each row shows the intervening user, the
 * process name and the intervention time. The intervention reason is cut into two labels of two
 * characters each, and a background tile is chosen by row position. Tapping a row opens the web
 * activity with the item's mobile URL.
 */
package com.portal.haut.adapter.workdesk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.portal.haut.R;
import com.portal.haut.bean.workdesk.GanYuBean;
import com.portal.haut.utils.MyApp;
import com.portal.haut.web.BaseWebActivity4;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GanYuAdapter extends CommonAdapter<GanYuBean.Obj> {
    /**
     * Holds the context passed to the constructor; click handlers use it to start the web
     * activity.
     */
    Context mContext;

    public GanYuAdapter(Context context, int layoutId, List<GanYuBean.Obj> data) {
        super(context, layoutId, data);
        this.mContext=context;
    }

    @Override
    protected void convert(ViewHolder holder, final GanYuBean.Obj item, int position) {
        holder.setText(R.id.tv_name1, item.getPortalCommonProcessInterveneUser());//干预人
        // Set to black on every bind, so the time text always starts from this colour.
        holder.setTextColor(R.id.tv_name, Color.parseColor("#000000"));//设置文字颜色

        holder.setText(R.id.tv_present, item.getPortalCommonProcessInstanceName());//流程名
        holder.setText(R.id.tv_name,item.getPortalCommonProcessInterveneTime());//干预时间

        String gp=item.getPortalCommonProcessInterveneReason();//干预原因
        // Cleared and made visible before splitting so a recycled row drops the previous reason; a
        // null reason leaves both labels empty but visible.
        holder.setText(R.id.tv_app_name, "");
        holder.setText(R.id.tv_app_name2, "");
        holder.setVisible(R.id.tv_app_name,true);
        holder.setVisible(R.id.tv_app_name2,true);
        if(gp!=null){
            // Only the first four characters of the trimmed reason are shown, two per label; a
            // three-character reason gives two and one, and an all-whitespace reason hides both
            // labels.
            String gp3=gp.trim();
            if(gp3.length()>=4){
                holder.setText(R.id.tv_app_name, gp3.substring(0,2));
                holder.setText(R.id.tv_app_name2, gp3.substring(2,4));
            }else if(gp3.length()==3){

                holder.setText(R.id.tv_app_name, gp3.substring(0,2));
                holder.setText(R.id.tv_app_name2, gp3.substring(2,3));
            }else if(gp3.length()==2){

                holder.setText(R.id.tv_app_name, gp3.substring(0,2));
            }else if(gp3.length()==1){

                holder.setText(R.id.tv_app_name, gp3.substring(0,1));
            }else if(gp3.length()<1){
                holder.setVisible(R.id.tv_app_name,false);
                holder.setVisible(R.id.tv_app_name2,false);
            }
        }

        // Positions are never negative, so the remainder is 0 to 3 and the four backgrounds repeat
        // in turn; position 5 gives 1 and so shape_bg_02.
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

        holder.setOnClickListener(R.id.ll_msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The URL goes into the extra unchanged; no broadcast is sent and the row's
                // colours are not altered on tap.
                final String appurl = item.getPortalCommonProcessInstanceMobileUrl();

                // The Intent is built with the context from MyApp, while the launch itself uses
                // the context kept by this adapter.
                Intent toIntent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                toIntent.putExtra("appUrl", appurl);
                mContext.startActivity(toIntent);


            }

        });

    }
}
