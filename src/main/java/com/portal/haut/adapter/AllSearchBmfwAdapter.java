/*
 * Binds each department search result (SearchDepartMentBean.Children) to a RecyclerView row by
 * writing its department name into tv_title_inside. CommonAdapter inflates the layout id given to
 * the constructor and calls convert once for each row it binds.
 */
package com.portal.haut.adapter;

import android.content.Context;

import com.portal.haut.R;
import com.portal.haut.bean.SearchDepartMentBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@SuppressWarnings("all")
public class AllSearchBmfwAdapter extends CommonAdapter<SearchDepartMentBean.Children> {
    private Context context;

    public AllSearchBmfwAdapter(Context context, int layoutId, List<SearchDepartMentBean.Children> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    /* 基本上所有的数据加载工作都放到这个方法中
     *
     * */

    @Override
    protected void convert(final ViewHolder holder, SearchDepartMentBean.Children obj, int position) {
        holder.setText(R.id.tv_title_inside, obj.getDptName());
    }
}
