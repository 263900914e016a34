/*
 * Shows every service the user's roles allow, in two panes. It POSTs for the module tree, fills
 * the left category list, and swaps a ServiceCommonFragment into frameLayout for the chosen
 * category, passing the raw response body and the category index. The shared fields lists (section
 * titles) and childMenu are refilled whenever a category is picked, and TabRecyclerAdapter reads
 * both. In that adapter, tapping an app writes it to the SQLite table historyInfo, broadcasts
 * "refreshHistory" and opens a web activity chosen by the "isOpen" preference.
 */
package com.portal.haut.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.adapter.AllServiceInsideAdapter;
import com.portal.haut.adapter.FenleiLeftAdapter;
import com.portal.haut.bean.AllServiceBean;
import com.portal.haut.db.MyDatabaseHelper;
import com.portal.haut.fragment.ServiceCommonFragment;
import com.portal.haut.utils.BaseActivity;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.web.BaseWebCloseActivity;
import com.portal.haut.widget.NavigationTabLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;

/**
 * 所有服务框架
 */
public class AllServiceActivity extends BaseActivity {
    @BindView(R.id.tv_app_setting)
    ImageView back;

    @BindView(R.id.recycler_view_left)
    RecyclerView recycler_view_left;

    FenleiLeftAdapter leftAdapter;
    /**
     * Child menus of the selected top-level module, read by ItemViewHolder.setData; null when the
     * list is empty or the picked module has none.
     */
    List<AllServiceBean.ChildMenu> childMenu;

    @BindView(R.id.tab_layout)
    NavigationTabLayout mTabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Section titles in the same order as childMenu; the tab count equals its size, and the
     * adapter's item count is its size plus one footer.
     */
    private List<String> lists = new ArrayList<>();
    private TabRecyclerAdapter mAdapter;
    private LinearLayoutManager mManager;
    private LinearLayoutManager mLinearLayoutManager;

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    private int pos = 0;

    /**
     * Last parsed response, kept so the left-list click handler can look up the clicked module by
     * its position.
     */
    private AllServiceBean allServiceBeanCopy = new AllServiceBean();


    /**
     * Helper for historyInfo.db at version 1, which holds the recently used services written in
     * the app click handler.
     */
    MyDatabaseHelper databaseHelper2;

    @Override
    protected void initView() {
        super.initView();

        //左列表
        mLinearLayoutManager = new LinearLayoutManager(this);
        recycler_view_left.setLayoutManager(mLinearLayoutManager);

        //frag
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();

        //使用SQLite
        databaseHelper2 = new MyDatabaseHelper(this, "historyInfo.db", null, 1);

        String sign = (String) SPUtils.get(this, "service_sign", "");
        // The request is asynchronous, so the left list and the first fragment appear only once
        // onSuccess runs.
        getNoSignData();

        //头部退出
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //请求全部服务模块列表
    private void getNoSignData() {
        // Sends the stored role codes ("" when none are saved) with parentModule "root"; tagging
        // with this activity lets OkGo cancel the request by tag.
        PostRequest<String> stringPostRequest = OkGo.<String>post(UrlRes.HOME_URL + UrlRes.findModules)
                .tag(this)
                .params("roleCodes", (String) SPUtils.get(MyApp.getInstance(), "rolecodes", ""))
                .params("parentModule", "root");

        stringPostRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(final Response<String> response) {

                Log.e("全部服务无sign列表", response.body());

                //json解析成集合
                AllServiceBean allServiceBean = JsonUtil.parseJson(response.body(), AllServiceBean.class);

                allServiceBeanCopy = allServiceBean;

                // Only code 200 builds the UI; any other code, and onError, leave both panes
                // empty.
                if (allServiceBean.getCode() == 200) {
                    final String sign = allServiceBean.getObj().getSign();
                    // Saves the returned sign under "service_sign", the key initView reads back.
                    SPUtils.put(getApplicationContext(), "service_sign", sign);

                    List<AllServiceBean.App> lists = allServiceBean.getObj().getList();

                    leftAdapter = new FenleiLeftAdapter(AllServiceActivity.this, lists, 1);
                    recycler_view_left.setAdapter(leftAdapter);

                    //默认第一个Fragment
                    childMenu = lists.isEmpty() ? null : lists.get(0).getChildMenu();

                    if (childMenu != null) {
                        AllServiceActivity.this.lists.clear();
                        for (int i = 0; i < childMenu.size(); i++) {
                            AllServiceActivity.this.lists.add(childMenu.get(i).getPortalAppModulesName());
                        }
                        // Passes the whole response body with index 0, the same pair the click
                        // handler passes with the clicked index.
                        Fragment fragment = ServiceCommonFragment.newInstance(response.body(), 0);
                        // A transaction can be committed only once, so every fragment swap begins
                        // a fresh one.
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frameLayout, fragment);
                        // Allows state loss because the network callback may arrive after the
                        // activity has saved its state, where a plain commit() would throw.
                        transaction.commitAllowingStateLoss();
                    }

                    leftAdapter.setOnItemClickListener(new FenleiLeftAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, final int position) {
                            AllServiceActivity.this.lists.clear();
                            // Indexes the stored response by adapter position, so the adapter must
                            // show that same list in the same order.
                            childMenu = allServiceBeanCopy.getObj().getList().get(position).getChildMenu();
                            // Both branches swap in the fragment the same way; only this branch
                            // refreshes the titles and makes ll_content visible.
                            if (childMenu != null) {
                                ll_content.setVisibility(View.VISIBLE);

                                AllServiceActivity.this.lists.clear();
                                for (int i = 0; i < childMenu.size(); i++) {
                                    AllServiceActivity.this.lists.add(childMenu.get(i).getPortalAppModulesName());
                                }

                                Fragment clickFragment = ServiceCommonFragment.newInstance(response.body(), position);
                                transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.frameLayout, clickFragment);
                                transaction.commit();
                            } else {

                                Fragment clickFragment = ServiceCommonFragment.newInstance(response.body(), position);
                                transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.frameLayout, clickFragment);
                                transaction.commit();

                            }

                        }
                    });

                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Rebuilds the tabs from lists and attaches a fresh adapter, so tab i and row i always refer
     * to the same section; for example, 3 titles give 3 tabs and 4 adapter items, the last being
     * the footer.
     */
    private void initTab() {
        mTabLayout.removeAllViews();

        for (int i = 0; i < lists.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab());
            mTabLayout.getTabAt(i).setText(lists.get(i));
        }

        // 0 is TabLayout.MODE_SCROLLABLE, which lets many titles scroll sideways instead of being
        // squeezed.
        mTabLayout.setTabMode(0);
        Log.e("数量", "" + mTabLayout.getTabCount());


        mAdapter = new AllServiceActivity.TabRecyclerAdapter();
        mManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.setAdapter(mAdapter);
        //滑动列表改变tablayout选中标签
        mRecyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The first visible row selects the matching tab, and selecting a tab fires
                // onTabSelected, which scrolls that row to the top.
                int n = mManager.findFirstVisibleItemPosition();

                Log.e("下标", "" + n);

                mTabLayout.setScrollPosition(mManager.findFirstVisibleItemPosition(), 0f, true);
                mTabLayout.getTabAt(mManager.findFirstVisibleItemPosition()).select();
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int n1 = tab.getPosition();
                // An offset of 0 puts section n flush with the top of the list.
                mManager.scrollToPositionWithOffset(n1, 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_all_service;
    }


    /**
     * Lays out one row per section title, each with its own two-column app grid, followed by one
     * blank footer row.
     */
    public class TabRecyclerAdapter extends RecyclerView.Adapter {

        /**
         * Measured after an item's first layout and used only to size the footer.
         */
        private int parentHeight, itemHeight;
        public static final int VIEW_TYPE_ITEM = 1;  // item类型
        public static final int VIEW_TYPE_FOOTER = 2;  // 尾部类型item

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            if (viewType == VIEW_TYPE_ITEM) {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_service_list, parent,
                        false);
                // 获取View的高度
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = view.getHeight();
                    }
                });

                return new ItemViewHolder(view);

            }

            View footerView = new View(parent.getContext());
            // The footer is the list height minus one item height, so the last section can still
            // scroll up to the top; for example, 1200 − 400 gives an 800 px footer. If the posted
            // measurement has not run yet, both values are 0 and the footer is 0 px tall.
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (parentHeight - itemHeight)));
            return new FooterViewHolder(footerView);


        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The footer position has no data to bind.
            if (position != lists.size())
                ((ItemViewHolder) holder).setData(position);


        }


        @Override
        public int getItemCount() {
            // The extra item is the footer.
            return lists.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == lists.size()) {
                return TabRecyclerAdapter.VIEW_TYPE_FOOTER;
            }
            return TabRecyclerAdapter.VIEW_TYPE_ITEM;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            private TextView mTitle;
            private RecyclerView mRecyclerViewInside;

            public ItemViewHolder(View view) {
                super(view);
                mTitle = (TextView) view.findViewById(R.id.tv_title);
                mRecyclerViewInside = view.findViewById(R.id.recyclerView_inside);
            }

            public void setData(final int position) {
                // With no child menus the row is left as it is.
                if (childMenu == null) return;
                mTitle.setText(childMenu.get(position).getPortalAppModulesName());


                final List<AllServiceBean.ChildApp> childApp = childMenu.get(position).getChildApp();

                // Every bind sets a new two-column grid and adapter on the inner list for this
                // section's apps.
                mRecyclerViewInside.setLayoutManager(new GridLayoutManager(AllServiceActivity.this, 2));
                final AllServiceInsideAdapter allServiceInside = new AllServiceInsideAdapter(AllServiceActivity.this, R.layout.item_all_service_list_inside, childApp);
                mRecyclerViewInside.setAdapter(allServiceInside);

                //点击item操作
                allServiceInside.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                        //SQLite SharedPreferences 最近服务
                        Gson gson2 = new Gson();
                        // The tapped app, serialized to JSON, is stored as the history entry's
                        // content.
                        String clickjson = gson2.toJson(childApp.get(position));
                        Log.e("clickjson", clickjson);

                        //使用SQliteOpenHelper
                        SQLiteDatabase db2 = databaseHelper2.getWritableDatabase();

                        //判断是否存在，若存在则删除

                        String id = childApp.get(position).getPortalCommonApplicationCode();
                        String userId = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                        // Rows matching this user and app are removed first, so the insert below
                        // leaves one entry carrying the latest click time.
                        Cursor cursor2 = db2.rawQuery("select * from historyInfo where userId = ? and appId = ?", new String[]{userId, "" + id});
                        if (cursor2.moveToNext()) {
                            db2.delete("historyInfo", "userId = ? and appId = ?", new String[]{userId, "" + id});
                        }
                        cursor2.close();

                        //正常插入，有就更新，无就插入
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                        // The pattern uses zero-padded fields ordered from year to second, so text
                        // order matches time order; the time is the device's local time.
                        String clickTime = df.format(new Date());// new Date()为获取当前系统时间
                        ContentValues values2 = new ContentValues();
                        values2.put("appId", id);
                        values2.put("content", clickjson);
                        values2.put("clickTime", clickTime);
                        // Uses the same "personName" key as the lookup above, so the delete and
                        // the insert match the same user.
                        values2.put("userId", (String) SPUtils.get(MyApp.getInstance(), "personName", ""));
                        //插入
                        db2.insert("historyInfo", null, values2);

                        Intent intentLocal = new Intent();
                        intentLocal.setAction("refreshHistory");
                        // Notifies any receiver registered for "refreshHistory" that the history
                        // has changed.
                        sendBroadcast(intentLocal);

                        String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");

                        // An empty or "1" isOpen opens BaseWebActivity4; any other value opens
                        // BaseWebCloseActivity. Both receive the app URL as "appUrl".
                        if (isOpen.equals("") || isOpen.equals("1")) {
                            Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                            intent.putExtra("appUrl", childApp.get(position).getPortalAppApplicationUrl());

                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                            intent.putExtra("appUrl", childApp.get(position).getPortalAppApplicationUrl());
                            startActivity(intent);
                        }

                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Returning false leaves the long click unconsumed.
                        return false;
                    }
                });

            }
        }

        // 底部ViewHolder
        class FooterViewHolder extends RecyclerView.ViewHolder {

            public FooterViewHolder(View itemView) {
                super(itemView);
            }
        }

    }


}
