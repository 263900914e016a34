/*
 * Fills one timetable row per course entry with the course name, the classroom and teacher, and
 * the section number.
 */
package com.portal.haut.adapter;

import android.content.Context;

import com.portal.haut.R;
import com.portal.haut.bean.StudentCourseBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StuClassAdapter extends CommonAdapter<StudentCourseBean.Obj> {
    private Context context;

    public StuClassAdapter(Context context, int layoutId, List<StudentCourseBean.Obj> datas) {
        super(context, layoutId, datas);
        this.context=context;
    }

    @Override
    protected void convert(ViewHolder holder, StudentCourseBean.Obj stuClassBean, int position) {
        holder.setText(R.id.tv_title, stuClassBean.getCourseName() );
        // The classroom and teacher are joined by a colon and a space: room "A101" with teacher
        // "T" gives "A101: T".
        holder.setText(R.id.tv_time, stuClassBean.getCourseClassRoomName() + ": " + stuClassBean.getTeacherName());
        // The section number is wrapped in Chinese ordinal text, so section 3 shows as "第3节".
        holder.setText(R.id.tv_corse_selection, "第" + stuClassBean.getCourseSection() + "节");

    }
}
