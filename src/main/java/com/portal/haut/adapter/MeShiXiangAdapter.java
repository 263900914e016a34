/*
 * Binds schedule entries to list rows, showing title, the getDd value and a short start time, with
 * a circle background that switches to a highlighted drawable for entries marked important.
 */
package com.portal.haut.adapter;

import android.content.Context;

import com.portal.haut.R;
import com.portal.haut.bean.RichengBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MeShiXiangAdapter extends CommonAdapter<RichengBean.Items>{

        private Context context;


    public MeShiXiangAdapter(Context context, int layoutId, List<RichengBean.Items> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, RichengBean.Items bean, int position) {
        holder.setText(R.id.tv_app_name2, bean.getTitle());
        holder.setText(R.id.tv_01,bean.getDd());
        String ksrq = bean.getKsrq();
        // Takes characters 11 to 15, the HH:mm part when the start string follows yyyy-MM-dd
        // HH:mm:ss; a null start or one shorter than 16 characters makes binding throw.
        holder.setText(R.id.tv_02,ksrq.substring(11,16));

        if (bean.getImportant().equals("2")){
            holder.setBackgroundRes(R.id.rl_01,R.drawable.circle_richeng_news_import);
        }else {
            holder.setBackgroundRes(R.id.rl_01,R.drawable.circle_richeng_news);
        }


    }

}
