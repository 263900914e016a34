/*
 * Lists courses from TeacherCourseBean.Obj, showing the course name, a room-and-teacher line and a
 * section label.
 */
package com.portal.haut.adapter;

import android.content.Context;

import com.portal.haut.R;
import com.portal.haut.bean.TeacherCourseBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@SuppressWarnings("all")
public class ClassAdapter extends CommonAdapter<TeacherCourseBean.Obj> {
    private Context context;

    public ClassAdapter(Context context, int layoutId, List<TeacherCourseBean.Obj> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    /* 基本上所有的数据加载工作都放到这个方法中
     *
     * */

    @Override
    protected void convert(final ViewHolder holder, TeacherCourseBean.Obj obj, int position) {

        holder.setText(R.id.tv_title, obj.getUndergraduateJuniorCourseName());
        // Room and teacher are joined by ": ", so a room R and teacher T give "R: T".
        holder.setText(R.id.tv_time, obj.getUndergraduateJuniorCourseClassRoom() + ": " + obj.getUndergraduateJuniorCourseTeacherName());
        // The section value is wrapped between 第 and 节, so a section of 3 shows as "第3节".
        holder.setText(R.id.tv_corse_selection, "第" + obj.getUndergraduateJuniorCourseSection() + "节");

    }
}
