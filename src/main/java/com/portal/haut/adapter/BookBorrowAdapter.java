/*
 * Lists salary records from MoneyBean.Obj, one row per entry, with the amount hidden behind an eye
 * icon until it is tapped. On every bind, convert formats the year and month, hides the divider
 * above the first row and resets the reveal state.
 */
package com.portal.haut.adapter;

import android.content.Context;
import android.view.View;

import com.portal.haut.R;
import com.portal.haut.bean.MoneyBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@SuppressWarnings("all")
public class BookBorrowAdapter extends CommonAdapter<MoneyBean.Obj> {
    private Context context;

    public BookBorrowAdapter(Context context, int layoutId, List<MoneyBean.Obj> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }


    @Override
    protected void convert(final ViewHolder holder, MoneyBean.Obj obj, int position) {
        // Year and month are joined with a hyphen and the month is not zero-padded, so a month of
        // 7 gives text ending in "-7".
        holder.setText(R.id.tv_time, obj.getTSalaryYear() + "-" + obj.getTSalaryMonth());
        holder.setText(R.id.tv_money, obj.getTSalaryRealAmountMoney());
        // view_01 is invisible only at position 0. Both branches are needed because recycled rows
        // keep the visibility from their last bind.
        if (position == 0) {
            holder.getConvertView().findViewById(R.id.view_01).setVisibility(View.INVISIBLE);

        } else {
            holder.getConvertView().findViewById(R.id.view_01).setVisibility(View.VISIBLE);
        }


        // Tapping the eye icon hides it and shows tv_money. Each bind starts with the amount hidden.
        holder.setVisible(R.id.iv_eyeopen, true);
        holder.setVisible(R.id.tv_money, false);
        holder.setOnClickListener(R.id.iv_eyeopen, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.setVisible(R.id.iv_eyeopen, false);
                holder.setVisible(R.id.tv_money, true);

            }
        });

    }
}
