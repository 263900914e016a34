/*
 * Lists the user's collected applications with a name, an icon and a cancel control per row.
 * Tapping cancel posts that row's application code to the delete-collection endpoint. When the
 * reply carries code 200, the server message is shown and a "refreshCollect" broadcast is sent so
 * that a listening screen can reload the data. The adapter never removes the row from its own
 * list, so the row stays on screen until whoever owns the data responds to that broadcast.
 */
package com.portal.haut.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.bean.AllServiceIndexBean;
import com.portal.haut.bean.BaseCodeBean;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class YwtbCollectAllAdapter extends CommonAdapter<AllServiceIndexBean.Obj> {
    private Context context;

    public YwtbCollectAllAdapter(Context context, int layoutId, List<AllServiceIndexBean.Obj> datas) {
        super(context, layoutId, datas);
        this.context = context;

    }

    @Override
    protected void convert(final ViewHolder holder, final AllServiceIndexBean.Obj appsBean, int position) {
        holder.setText(R.id.tv_app_name, appsBean.getPortalCommonApplicationName());
        // A new listener is set on every bind and captures this row's bean, so a recycled holder
        // always cancels the entry it currently shows.
        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelCollection(appsBean.getPortalCommonApplicationCode());
            }
        });
        Glide.with(context)
                .load(UrlRes.HOME_YWTB_URL + "" + appsBean.getPortalCommonApplicationMobileImages())
                .error(R.color.app_bg)
                .placeholder(R.mipmap.zwt)
                .into((ImageView) holder.getView(R.id.oa_img));

    }

    private void cancelCollection(String applicationCode) {
        // The endpoint is HOME_URL plus the deleteCollection path, with the code sent as the
        // single form parameter "applicationCode".
        PostRequest<String> postRequest = OkGo.<String>post(UrlRes.HOME_URL + UrlRes.deleteCollection)
                .params("applicationCode", applicationCode);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("取消收藏", response.body());
                // The raw body is logged and then parsed into BaseCodeBean. Only a code of exactly
                // 200 counts as success.
                BaseCodeBean baseCodeBean = JSON.parseObject(response.body(), BaseCodeBean.class);
                if (baseCodeBean.getCode() == 200) {
                    ToastUtils.showToast(MyApp.getInstance(), baseCodeBean.getMsg());
                    // Tell listeners to reload the collection list
                    Intent intent = new Intent();
                    intent.setAction("refreshCollect");
                    // The broadcast goes out through the base adapter's mContext, and the bare
                    // action string is the only thing it carries.
                    mContext.sendBroadcast(intent);
                } else {
                    // On any other code the server message is still shown, but no refresh is
                    // triggered.
                    ToastUtils.showToast(MyApp.getInstance(), baseCodeBean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                // A network or HTTP failure only reaches the default callback handling, so the
                // user gets no toast and no broadcast.
                super.onError(response);

            }
        });
    }
}
