/*
 * Fetches the hot services for the user's roles and lists them; a tap records the service in the
 * local click history and then opens it, or sends the user to login. initView reads the login
 * flag, opens the history database and loads the role codes before it starts the request, so all
 * three are set before any row can be tapped. The response callback builds the list and attaches
 * the click handler. The handler uses the database helper, deletes any old history row and inserts
 * a new one, broadcasts a refresh, and only then checks login and picks the screen to open.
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
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.adapter.HotServiceAllAdapter;
import com.portal.haut.bean.AllServiceIndexBean;
import com.portal.haut.db.MyDatabaseHelper;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.StringUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.web.BaseWebCloseActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import butterknife.BindView;

public class MyHotService_ywtb_Activity extends BaseActivity2 {
    @BindView(R.id.rv_my_collection)
    RecyclerView rv_my_collection;

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Helper for the local "historyInfo.db" database at schema version 1; every tap opens a
     * writable database through it.
     */
    MyDatabaseHelper databaseHelper2;
    /**
     * Comma-separated role codes from preferences, or the empty string when none are stored.
     */
    String rolecodes;

    /**
     * Login flag, true when a non-empty "username" is stored in preferences.
     */
    boolean isLogin=false;

    @Override
    protected int getResourceId() {
        return R.layout.activity_my_hotservice_ywtb;
    }

    @Override
    protected void initView() {
        super.initView();
        // Login state is read here and again on each tap, so a login made later is seen.
        String username = (String) SPUtils.get(MyApp.getInstance(), "username", "");
        if (StringUtils.isEmpty(username)){
            isLogin=false;
        }else {
            isLogin=true;
        }
        databaseHelper2 = new MyDatabaseHelper(this, "historyInfo.db", null, 1);
        rolecodes = (String) SPUtils.get(MyHotService_ywtb_Activity.this, "rolecodes", "");
        netWorkMyCollection();
    }



    private void netWorkMyCollection() {

        Gson gson = new Gson();
        // The codes go to the server as a JSON array: "a,b" becomes ["a","b"], and an empty string
        // splits to one empty element, giving [""].
        String[] split = rolecodes.split(",");
        String s = gson.toJson(split);
        // Only onSuccess is overridden, so a failed request leaves the list empty and shows
        // nothing else.
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.findAppHotServices)
                .params("roleCodeJson", s)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("获取首页的热门应用", response.body());
                        AllServiceIndexBean allServiceIndexBean = JsonUtil.parseJson(response.body(), AllServiceIndexBean.class);
                        // The list and its click handler are built only when the body reports code
                        // 200; any other code leaves the screen unchanged.
                        if (allServiceIndexBean.getCode() == 200) {
                            List<AllServiceIndexBean.Obj> allServiceIndexBeanObj = allServiceIndexBean.getObj();

                            // A grid with a span count of 1 lays the items out as a single column.
                            rv_my_collection.setLayoutManager(new GridLayoutManager(MyHotService_ywtb_Activity.this, 1));
                            HotServiceAllAdapter hotServiceAdapter = new HotServiceAllAdapter(MyHotService_ywtb_Activity.this, R.layout.item_ywtb_collect, allServiceIndexBeanObj);
                            rv_my_collection.setAdapter(hotServiceAdapter);
                            hotServiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    Gson gson = new Gson();
                                    // The whole tapped item is serialized to JSON and stored as
                                    // the history row's content.
                                    String json = gson.toJson(allServiceIndexBeanObj.get(position));
                                    Log.e("clickjson",json);
                                    SQLiteDatabase db = databaseHelper2.getWritableDatabase();
                                    String appId = allServiceIndexBeanObj.get(position).getPortalCommonApplicationCode();
                                    // The history is keyed by "personName" from preferences, not
                                    // by "username", and falls back to "" when it is absent.
                                    String userid = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                                    // An existing row for the same user and app is removed before
                                    // the insert, so each pair keeps one row with the latest click
                                    // time.
                                    Cursor cursor = db.rawQuery("select * from historyInfo where userId = ? and appId = ?", new String[]{userid, appId + ""});
                                    if (cursor.moveToNext()) {
                                        db.delete("historyInfo", "userId = ? and appId = ?", new String[]{userid, appId + ""});
                                    }
                                    cursor.close();
                                    // Local time in a 24-hour, zero-padded format, so sorting
                                    // these strings as text also sorts them by time.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String clickTime = sdf.format(new Date());
                                    ContentValues contentValues = new ContentValues();

                                    contentValues.put("appId", appId);
                                    contentValues.put("content", json);
                                    contentValues.put("clickTime", clickTime);
                                    contentValues.put("userId", (String) SPUtils.get(MyApp.getInstance(), "personName", ""));
                                    db.insert("historyInfo", null, contentValues);
                                    // The "refreshHistory" broadcast tells receivers to reload the
                                    // history. It is sent before the login check, so a tap is
                                    // recorded even when the user is then sent to log in.
                                    Intent intent2=new Intent();
                                    intent2.setAction("refreshHistory");
                                    sendBroadcast(intent2);
                                        isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
                                        if (isLogin) {
                                            String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                                            // An empty or "1" isOpen value opens BaseWebActivity4;
                                            // any other value opens BaseWebCloseActivity with the
                                            // same three extras.
                                            if (isOpen.equals("") || isOpen.equals("1")) {
                                                Intent webIntent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                                webIntent.putExtra("appUrl", allServiceIndexBeanObj.get(position).getPortalAppApplicationUrl());
                                                webIntent.putExtra("portalCommonApplicationCode", allServiceIndexBeanObj.get(position).getPortalCommonApplicationCode());
                                                webIntent.putExtra("appName",allServiceIndexBeanObj.get(position).getPortalCommonApplicationName());
                                                startActivity(webIntent);
                                            } else {
                                                Intent webIntent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                                webIntent.putExtra("appUrl", allServiceIndexBeanObj.get(position).getPortalAppApplicationUrl());
                                                webIntent.putExtra("portalCommonApplicationCode", allServiceIndexBeanObj.get(position).getPortalCommonApplicationCode());
                                                webIntent.putExtra("appName",allServiceIndexBeanObj.get(position).getPortalCommonApplicationName());
                                                startActivity(webIntent);
                                            }
                                        }else{
                                            // Without a login only the login screen opens, and the
                                            // tapped service is not passed to it.
                                            Intent webIntent = new Intent(MyHotService_ywtb_Activity.this, LoginActivity2.class);
                                            startActivity(webIntent);
                                        }
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });
                        }
                    }
                });
    }


}
