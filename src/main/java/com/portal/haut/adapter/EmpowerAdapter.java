/*
 * Lists authorised applications from EmpowerBean.Obj. Each app name goes into device_name, and a
 * click listener is attached to ll_msg.
 */
package com.portal.haut.adapter;

import android.content.Context;
import android.view.View;

import com.portal.haut.R;
import com.portal.haut.bean.EmpowerBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@SuppressWarnings("unchecked")
public class EmpowerAdapter extends CommonAdapter<EmpowerBean.Obj> {

    /**
     * This field hides the mContext inherited from CommonAdapter, and the constructor sets it to
     * the same context it passes to super.
     */
    Context mContext;

    public EmpowerAdapter(Context context, int layoutId, List<EmpowerBean.Obj> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }


    /**
     * 将虚拟视图位置传入，在这里做逻辑处理和数据转换
     *
     * @param holder   视图ViewHodler
     * @param obj 多类型集合中的任意一个对象
     * @param position   当前虚拟视图在数据集合中位置
     */
    @Override
    protected void convert(final ViewHolder holder, EmpowerBean.Obj obj, int position) {

        // The label comes from getAppName, even though the target view id is device_name.
        String deviceName = obj.getAppName();
        holder.setText(R.id.device_name, deviceName);
        holder.setOnClickListener(R.id.ll_msg, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

}
