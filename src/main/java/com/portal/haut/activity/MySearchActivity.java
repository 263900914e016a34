/*
 * Searches applications by the name passed in the "applicationName" extra and lists the results in
 * one column. Each row shows the app's name and icon, plus a lock icon when its login flag is 0. A
 * tap opens the guide screen for category-1 apps; other apps open their URL in one of two web
 * screens, chosen by the stored isOpen preference. The request starts from initView, and the list
 * is built only from a successful response.
 */
package com.portal.haut.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.bean.SearchBean;
import com.portal.haut.db.MyDatabaseHelper;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.web.BaseWebCloseActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import butterknife.BindView;

public class MySearchActivity extends BaseActivity2 {
    @BindView(R.id.rv_my_collection)
    RecyclerView rv_my_collection;

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    MyDatabaseHelper databaseHelper2;
    String rolecodes;
    String applicationName;

    @Override
    protected int getResourceId() {
        return R.layout.activity_my_search;
    }

    @Override
    protected void initView() {
        super.initView();
        databaseHelper2 = new MyDatabaseHelper(this, "historyInfo.db", null, 1);
        rolecodes = (String) SPUtils.get(MySearchActivity.this, "rolecodes", "");
        // The search term comes from the launching intent, so it is null when the extra is absent.
        applicationName = getIntent().getStringExtra("applicationName");
        netWorkMySearch();
    }

    /**
     * Replaced by a new adapter on each successful response.
     */
    CommonAdapter<SearchBean.App> searchResultListAdapter;

    private void netWorkMySearch() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.AppApplicationSearch)
                .params("applicationName", applicationName)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("获取搜索结果列表", response.body());
                        SearchBean allServiceBean = JSON.parseObject(response.body(), SearchBean.class);
                        // Only code 200 fills the list; other codes leave it empty.
                        if (allServiceBean.getCode() == 200) {
                            List<SearchBean.App> obj = allServiceBean.getObj();
                            setRvAppList(obj);
                        }
                    }
                });
    }

    private void setRvAppList(List<SearchBean.App> obj) {
        rv_my_collection.setLayoutManager(new GridLayoutManager(this, 1));
        searchResultListAdapter = new CommonAdapter<SearchBean.App>(getApplicationContext(), R.layout.item_search_app, obj) {
            @Override
            protected void convert(ViewHolder holder, SearchBean.App app, int position) {
                holder.setText(R.id.tv_app_name, app.getPortalCommonApplicationName());
                // Each row hides the source label and shows the delete icon.
                holder.setVisible(R.id.tv_app_come, false);
                holder.setVisible(R.id.iv_del, true);

                // The icon URL is HOME_YWTB_URL followed by the app's image path; if loading
                // fails, the app background color is shown instead.
                Glide.with(getApplicationContext()).load(UrlRes.HOME_YWTB_URL + app.getPortalCommonApplicationMobileImages()).error(R.color.app_bg).into((ImageView) holder.getView(R.id.iv_app_img));
                // Both branches set the lock's visibility because rows are recycled, and a reused
                // row would otherwise keep the previous app's lock.
                if (app.getPortalAppApplicationLoginFlag() == 0) {
                    holder.setVisible(R.id.iv_lock_close, true);
                    Glide.with(getApplicationContext()).load(R.mipmap.lock_icon).error(R.mipmap.lock_icon).placeholder(R.mipmap.zwt).into((ImageView) holder.getView(R.id.iv_lock_close));
                } else {
                    holder.setVisible(R.id.iv_lock_close, false);
                }

                // The listener reads obj at the position this row was bound with, so the tap
                // matches the item shown.
                holder.setOnClickListener(R.id.ll_go, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Category 1 opens WorkGuideActivity with the app's code and name. Other
                        // apps open only their URL, with a "scan" extra.
                        if (obj.get(position).getPortalCommonApplicationServiceCategory() == 1) {
                            Intent intent=new Intent(MySearchActivity.this,WorkGuideActivity.class);
                            intent.putExtra("portalCommonApplicationCode", obj.get(position).getPortalCommonApplicationCode());
                            intent.putExtra("appName",obj.get(position).getPortalCommonApplicationName());
                            startActivity(intent);
                        } else {
                            String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                            // An empty or "1" isOpen value chooses BaseWebActivity4; any other
                            // value chooses BaseWebCloseActivity.
                            if (isOpen.equals("") || isOpen.equals("1")) {
                                Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                intent.putExtra("appUrl", obj.get(position).getPortalAppApplicationUrl());
                                intent.putExtra("scan","scan");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                intent.putExtra("appUrl", obj.get(position).getPortalAppApplicationUrl());
                                intent.putExtra("scan","scan");
                                startActivity(intent);
                            }
                        }
                    }
                });
            }
        };
        rv_my_collection.setAdapter(searchResultListAdapter);
    }

}
