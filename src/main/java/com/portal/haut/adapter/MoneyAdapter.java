/*
 * Binds salary records to rows showing year-month and the real amount, with the amount hidden
 * behind an eye icon that the user taps to reveal.
 */
package com.portal.haut.adapter;

import android.content.Context;
import android.view.View;

import com.portal.haut.R;
import com.portal.haut.bean.MoneyBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MoneyAdapter extends CommonAdapter<MoneyBean.Obj> {
    private Context context;

    public MoneyAdapter(Context context, int layoutId, List<MoneyBean.Obj> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(final ViewHolder holder, MoneyBean.Obj bean, int position) {
        // Year and month are joined with a hyphen exactly as returned, with no padding.
        holder.setText(R.id.tv_time, bean.getTSalaryYear() + "-" + bean.getTSalaryMonth());
        holder.setText(R.id.tv_money, bean.getTSalaryRealAmountMoney());
        // The first row hides view_01 with INVISIBLE, keeping its space, while every other row
        // shows it. The else branch is needed because a recycled holder may have been hidden
        // earlier.
        if (position == 0) {
            View view = holder.getConvertView().findViewById(R.id.view_01);
            view.setVisibility(View.INVISIBLE);
        } else {
            holder.getConvertView().findViewById(R.id.view_01).setVisibility(View.VISIBLE);
        }

        // Tapping the eye icon reveals the amount, and tapping the amount hides it again. Each bind
        // starts with the amount hidden.
        holder.setVisible(R.id.iv_eyeopen, true);
        holder.setVisible(R.id.tv_money, false);
        // The listeners capture this holder and are replaced on every bind, so they act on
        // whichever row the holder currently shows.
        holder.setOnClickListener(R.id.iv_eyeopen, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.setVisible(R.id.iv_eyeopen,false);
                holder.setVisible(R.id.tv_money,true);
            }
        });

        holder.setOnClickListener(R.id.tv_money, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.setVisible(R.id.iv_eyeopen,true);
                holder.setVisible(R.id.tv_money,false);
            }
        });

    }


}
