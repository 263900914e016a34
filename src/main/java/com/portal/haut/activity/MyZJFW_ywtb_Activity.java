/*
 * Shows the signed-in person's recently used services from a local SQLite table, newest first, and
 * opens one when it is tapped. initView reads the login state, opens historyInfo.db and calls
 * netWorkMyCollection. That method parses the JSON in each row's content column into
 * appsListsHistory, which backs the adapter. A tap moves that service to the top of the stored
 * history by deleting its old row and inserting a new one stamped with the current time, then
 * broadcasts refreshHistory. Depending on the login state and the isOpen preference, it then opens
 * the login screen or one of two web screens. The list on this screen is not reloaded after a tap.
 */
package com.portal.haut.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.portal.haut.R;
import com.portal.haut.adapter.HotServiceAllAdapter;
import com.portal.haut.bean.AllServiceIndexBean;
import com.portal.haut.db.MyDatabaseHelper;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.StringUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.web.BaseWebCloseActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的最近访问
 */
public class MyZJFW_ywtb_Activity extends BaseActivity2 {

    RecyclerView rv_my_collection;
    boolean isLogin = false;
    TextView tv_title;
    /**
     * Rows keep the query order, so an adapter position indexes straight into this list.
     */
    List<AllServiceIndexBean.Obj> appsListsHistory = new ArrayList<>();

    @Override
    protected int getResourceId() {
        return R.layout.activity_my_hotservice_ywtb;
    }

    MyDatabaseHelper databaseHelper2;

    @Override
    protected void initView() {
        super.initView();
        tv_title.setText("最近访问");
        // Login state is read here and read again on each tap, so a login made later is seen by
        // taps on this screen.
        isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
        databaseHelper2 = new MyDatabaseHelper(this, "historyInfo.db", null, 1);
        netWorkMyCollection();
    }

    // 从本地数据库读取最近访问记录
    private void netWorkMyCollection() {
        SQLiteDatabase db2 = databaseHelper2.getReadableDatabase();
        // History rows are keyed by the personName preference, not by username; when it is unset,
        // the empty string is used and matches rows stored with an empty userId.
        String useId = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
        // clickTime is stored as zero-padded "yyyy-MM-dd HH:mm:ss" text, so descending text order
        // is also newest-first time order.
        Cursor cursor = db2.rawQuery("select * from historyInfo where userId = ? order by clickTime desc", new String[]{useId});
        while (cursor.moveToNext()) {
            String content = cursor.getString(cursor.getColumnIndex("content"));
            final AllServiceIndexBean.Obj specialListBean = JSON.parseObject(content, AllServiceIndexBean.Obj.class);
            appsListsHistory.add(specialListBean);
        }
        cursor.close();
        // A span count of 1 lays the items out in a single column.
        rv_my_collection.setLayoutManager(new GridLayoutManager(this, 1));
        final HotServiceAllAdapter adapter = new HotServiceAllAdapter(this, R.layout.item_ywtb_collect, appsListsHistory);

        rv_my_collection.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // The Gson output is stored as content and parsed back with fastjson when the list
                // is loaded, so both libraries must agree on the bean's field names.
                String json = new Gson().toJson(appsListsHistory.get(position));
                Log.e("clickjson", json);  // Bean转json串

                SQLiteDatabase db2 = databaseHelper2.getWritableDatabase();
                String appId = appsListsHistory.get(position).getPortalCommonApplicationCode();
                String useId = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                //查询 appid 看一看是否有值，有值删掉
                Cursor cursor = db2.rawQuery("select * from historyInfo where userId = ? and appId = ?", new String[]{useId, appId + ""});
                if (cursor.moveToNext()) {
                    db2.delete("historyInfo", "userId = ? and appId = ?", new String[]{useId, appId + ""});
                }
                cursor.close();

                String clickTime;
                // The same pattern the descending sort relies on: "HH" gives a 24-hour clock, so
                // an afternoon time still sorts after a morning one.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                clickTime = sdf.format(new Date());
                ContentValues values = new ContentValues();
                values.put("appId", appId);
                values.put("content", json);
                values.put("clickTime", clickTime);
                values.put("userId", (String) SPUtils.get(MyApp.getInstance(), "personName", ""));

                db2.insert("historyInfo", null, values);

                Intent intent = new Intent();
                // Other components registered for refreshHistory can reload their history view;
                // this screen's list keeps its old order.
                intent.setAction("refreshHistory");
                sendBroadcast(intent);

                // Login is re-read on every tap so that a login made after the screen opened is
                // honoured.
                isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
                if (!isLogin) {
                    Intent mIntent = new Intent(MyZJFW_ywtb_Activity.this, LoginActivity2.class);
                    startActivity(mIntent);
                } else {
                    String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                    // An isOpen value that is unset (empty) or "1" opens BaseWebActivity4; any
                    // other value opens BaseWebCloseActivity with the same appUrl.
                    if (isOpen.equals("") || isOpen.equals("1")) {
                        Intent intent2 = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                        intent2.putExtra("appUrl", appsListsHistory.get(position).getPortalAppApplicationUrl());
                        startActivity(intent2);
                    } else {
                        // 程序关闭
                        Intent intent2 = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                        intent2.putExtra("appUrl", appsListsHistory.get(position).getPortalAppApplicationUrl());
                        startActivity(intent2);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

}
