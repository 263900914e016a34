/*
 * Draws a column of AllServiceBean.App category rows, each showing its module name, and keeps a
 * parallel list of booleans that records the selected row. Clicking a row clears every flag, sets
 * its own, redraws the list and then reports the position to the registered listener. The
 * constructor's type value decides whether an unselected row is drawn highlighted once before any
 * click.
 */
package com.portal.haut.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.portal.haut.R;
import com.portal.haut.bean.AllServiceBean;

import java.util.ArrayList;
import java.util.List;

public class FenleiLeftAdapter extends RecyclerView.Adapter<FenleiLeftAdapter.ViewHolder> {

    private Context context;
    private List<AllServiceBean.App> list;
    /**
     * A value of 1 makes the first unselected row that is bound use the selected style, after
     * which type becomes 2. Any other value leaves unselected rows in the normal style.
     */
    private int type = 0;
    /**
     * Holds one flag per item, all false at construction, so no row starts selected.
     */
    private List<Boolean> isClicks;
    // 点击事件接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.mOnItemClickListener = listener;
    }


    public FenleiLeftAdapter(Context context, List<AllServiceBean.App> list , int type) {
        this.context = context;
        this.list = list;
        this.type= type;
        isClicks=new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            isClicks.add(false);
        }
    }

    public FenleiLeftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort_list, parent, false);
        FenleiLeftAdapter.ViewHolder viewHolder = new FenleiLeftAdapter.ViewHolder(view);
        return viewHolder;
    }

    public void onBindViewHolder(final FenleiLeftAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.fenlei_left_name.setText(list.get(position).getPortalAppModulesName());

        // A row gets a click handler only if a listener is already set when that row is bound.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at click time rather than using the captured
                    // position, so the flag that gets set matches where the row is now.
                    int pos = viewHolder.getLayoutPosition();

                    for (int i=0; i<isClicks.size(); i++){
                        isClicks.set(i, false);
                    }
                    isClicks.set(pos,true);
                    // Every visible row is rebound so the old selection loses its highlight before
                    // the listener runs. For example, with rows 0 to 4 and row 2 tapped, only flag
                    // 2 is left true.
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, pos);

                }
            });
        }

        viewHolder.itemView.setTag(viewHolder.fenlei_left_name);
        viewHolder.itemView.setTag(viewHolder.back);

        // 选中项高亮；type 为 1 时首次绑定的项也按选中样式显示
        if (isClicks.get(position)==true){
            viewHolder.fenlei_left_name.setTextColor(Color.parseColor("#1D4481"));
            viewHolder.back.setBackgroundColor(Color.parseColor("#ffffff"));
            viewHolder.fenlei_left_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            // type is set to 2 here, so only the first unselected row bound with type 1 is
            // highlighted. Later binds, including the rebind after a click, use the normal style.
            if (type == 1) {
                type = 2;
                viewHolder.fenlei_left_name.setTextColor(Color.parseColor("#1D4481"));
                viewHolder.fenlei_left_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewHolder.back.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                viewHolder.fenlei_left_name.setTextColor(Color.parseColor("#ffffff"));
                viewHolder.back.setBackgroundColor(Color.parseColor("#1D4481"));
                viewHolder.fenlei_left_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

    }

    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView fenlei_left_name;
        public LinearLayout back;

        public ViewHolder(View view) {
            super(view);
            fenlei_left_name=(TextView) view.findViewById(R.id.tv_sort);

            back = view.findViewById(R.id.back);
        }
    }

}
