/*
 * Binds student course entries to the same row layout as schedule items, showing course name and
 * location.
 */
package com.portal.haut.adapter;

import android.content.Context;

import com.portal.haut.R;
import com.portal.haut.bean.StudentCourseBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MeShiXiangStudentAdapter extends CommonAdapter<StudentCourseBean.Obj>{

        private Context context;


    public MeShiXiangStudentAdapter(Context context, int layoutId, List<StudentCourseBean.Obj> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, StudentCourseBean.Obj bean, int position) {
        holder.setText(R.id.tv_app_name2, bean.getCourseName());
        holder.setText(R.id.tv_01,bean.getCourseAdressName());
        // A course has no importance flag or time here, so the background is always the plain
        // circle and the time field is hidden.
        holder.setBackgroundRes(R.id.rl_01,R.drawable.circle_richeng_news);
        holder.setVisible(R.id.tv_02,false);


    }

}
