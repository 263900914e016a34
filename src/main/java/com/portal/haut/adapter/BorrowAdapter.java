/*
 * Lists borrowed books from BookBorrowBean.Obj, showing each title, the borrow time and a status
 * badge in tv_manager. convert picks the badge background and text from the state string.
 */
package com.portal.haut.adapter;

import android.content.Context;

import com.portal.haut.R;
import com.portal.haut.bean.BookBorrowBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@SuppressWarnings("all")
public class BorrowAdapter extends CommonAdapter<BookBorrowBean.Obj> {
    private Context context;

    public BorrowAdapter(Context context, int layoutId, List<BookBorrowBean.Obj> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    /* 基本上所有的数据加载工作都放到这个方法中
     *
     * */

    @Override
    protected void convert(final ViewHolder holder, BookBorrowBean.Obj obj, int position) {

        holder.setText(R.id.tv_title, obj.getBooksBorrowSituationBookName());

        String state = obj.getState();
        // An empty state gets the borrow2 shape and the fixed label "借阅中". State "即将到期" gets the
        // borrow shape, and any other value gets borrow3. Both of those branches show the state
        // text itself.
        if (state.equals("")) {
            holder.setBackgroundRes(R.id.tv_manager, R.drawable.shape_button_me_borrow2);
            holder.setText(R.id.tv_manager, "借阅中");
        } else if (state.equals("即将到期")) {
            holder.setBackgroundRes(R.id.tv_manager, R.drawable.shape_button_me_borrow);
            holder.setText(R.id.tv_manager, obj.getState());
        } else {
            holder.setBackgroundRes(R.id.tv_manager, R.drawable.shape_button_me_borrow3);
            holder.setText(R.id.tv_manager, obj.getState());
        }

        holder.setText(R.id.tv_time, "借阅时间： " + obj.getBooksBorrowSituationBorrowTime());

    }
}
