/*
 * Shows the service modules fetched from the server as a vertical list: each row has a title and a
 * four-column grid of that module's apps. A scrollable tab strip mirrors the rows, so tapping a
 * tab scrolls the list and scrolling the list moves the tab. getNoSignData loads the list in
 * initData and getRefreshData reloads it on pull-to-refresh. Both fill outLists (module data) and
 * lists (tab titles), which the adapter reads by position. Tapping an app records it in a local
 * SQLite historyInfo table and broadcasts "refreshHistory", and the receiver prepends a "最近使用"
 * module built from that table. The tap then opens a login, web or guide screen depending on the
 * app's flags.
 */
package com.portal.haut.fragment;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.LoginActivity2;
import com.portal.haut.activity.WorkGuideActivity;
import com.portal.haut.adapter.AllServiceInsideAdapter;
import com.portal.haut.bean.AllServiceBean;
import com.portal.haut.bean.AllServiceIndexBean;
import com.portal.haut.db.MyDatabaseHelper;
import com.portal.haut.utils.BaseFragment;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.StringUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.web.BaseWebCloseActivity;
import com.portal.haut.widget.NavigationTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;

public class ServiceFragment extends BaseFragment {

    /**
     * Pull-to-refresh container; its listener calls getRefreshData, which must call finishRefresh
     * on both success and error or the refresh indicator keeps spinning.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSwipeLayout;

    /**
     * Header area that is made visible only after a non-empty module list arrives.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @BindView(R.id.navigation_tab)
    NavigationTabLayout mTabLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Secondary list that every successful load hides; the module rows live in recyclerView.
     */
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    /**
     * Both are recreated on every successful load; setTab and the tab listeners read mManager, so
     * they rely on a load having completed first.
     */
    private TabRecyclerAdapter mAdapter;
    private LinearLayoutManager mManager;

    /**
     * Module rows from the server. Index i here matches title i in lists and tab i in the strip,
     * and the receiver may prepend a history module at index 0.
     */
    List<AllServiceBean.App> outLists;
    boolean isLogin = false;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Logged in means a non-empty stored "username"; the empty default counts as logged out.
        isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));

    }

    /**
     * Tab titles. The adapter takes its item count from this list's size but reads row data from
     * outLists, so the two must stay the same length.
     */
    private List<String> lists = new ArrayList<>();
    /**
     * Opened in initData on "historyInfo.db", version 1; used by both the receiver and the app
     * click handler.
     */
    MyDatabaseHelper databaseHelper2;
    /**
     * Child apps of the history module; cleared and refilled each time that module is built.
     */
    List<AllServiceBean.ChildApp> historyLists = new ArrayList<>();

    /**
     * Acts only when a list is loaded and its first title is not already "最近使用", so at most one
     * history module is added per loaded list. getRefreshData rebuilds lists without it, which
     * lets the next click add it again.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("refreshHistory")) {
                if(lists.size()>0){
                    if(!lists.get(0).equals("最近使用")){
                        lists.add(0,"最近使用");
                        historyLists.clear();


                        AllServiceBean.App app = new AllServiceBean.App();
                        // Reads the current user's rows newest first. clickTime is a zero-padded
                        // "yyyy-MM-dd HH:mm:ss" string, so descending string order is also
                        // descending time order.
                        SQLiteDatabase db2 = databaseHelper2.getReadableDatabase();
                        Cursor cursor = db2.rawQuery("select * from historyInfo where userId = ? order by clickTime desc", new String[]{(String) SPUtils.get(MyApp.getInstance(), "personName", "")});
                        while (cursor.moveToNext()) {
                            String content = cursor.getString(cursor.getColumnIndex("content"));
                            // content holds the Gson JSON of a ChildApp written by the click
                            // handler and is read back here with fastjson. The login flag comes
                            // back as a string, and Integer.parseInt below throws
                            // NumberFormatException if it is not a plain integer.
                            AllServiceIndexBean.Obj obj = JSON.parseObject(content, AllServiceIndexBean.Obj.class);

                            AllServiceBean.ChildApp model = new AllServiceBean.ChildApp();
                            model.setPortalCommonApplicationCode(obj.getPortalCommonApplicationCode());
                            model.setPortalCommonApplicationName(obj.getPortalCommonApplicationName());
                            model.setPortalCommonApplicationMobileImages(obj.getPortalCommonApplicationMobileImages());
                            model.setPortalAppApplicationUrl(obj.getPortalAppApplicationUrl());
                            model.setPortalAppApplicationLoginFlag(Integer.parseInt(obj.getPortalAppApplicationLoginFlag()));
                            model.setPortalCommonApplicationServiceCategory(obj.getPortalCommonApplicationServiceCategory());

                            historyLists.add(model);
                        }
                        // Closed only after every row has been copied into historyLists.
                        cursor.close();



                        // The history module goes to index 0 and is named to match the title just
                        // inserted at lists index 0, which keeps rows, titles and tabs aligned.
                        app.setChildApp(historyLists);
                        outLists.add(0,app);
                        outLists.get(0).setPortalAppModulesName("最近使用");
                        // Tabs are rebuilt before the adapter refresh, so the tab list already
                        // includes the new first entry when the rows shift down by one.
                        setTab();
                        mAdapter.notifyDataSetChanged();

                    }
                }

            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        databaseHelper2 = new MyDatabaseHelper(getActivity(), "historyInfo.db",
                null, 1);

                getNoSignData();

        registerBoradcastReceiver5();
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getRefreshData(refreshlayout);
            }
        });
    }

    /**
     * Sends the same request as getNoSignData. It differs in two ways: it stops the refresh
     * indicator, and it keeps the current data when the server returns no modules.
     */
    private void getRefreshData(RefreshLayout refreshlayout) {
        // POST with the stored role codes and parentModule "root"; tag(this) labels the request
        // with this fragment.
        PostRequest request = OkGo.post(UrlRes.HOME_URL + UrlRes.findModules)
                .tag(this)
                .params("roleCodes", (String) SPUtils.get(MyApp.getInstance(), "rolecodes", ""))
                .params("parentModule", "root")
                ;

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("全部服务无sign列表", response.body());

                AllServiceBean bean = JsonUtil.parseJson(response.body(), AllServiceBean.class);

                // Runs before the code check, so the indicator also stops on a non-200 reply.
                refreshlayout.finishRefresh();
                if (bean.getCode() == 200) {
                    List<AllServiceBean.App> newLists = bean.getObj().getList();

                    // A null or empty list leaves outLists, lists and the current adapter
                    // untouched.
                    if (newLists != null && newLists.size() > 0) {
                        // outLists is replaced before lists is rebuilt and before the adapter is
                        // created, so the row count and row data come from the same response.
                        outLists = newLists;
                        lists.clear();
                        rl_top.setVisibility(View.VISIBLE);
                        recyclerView2.setVisibility(View.GONE);

                        for (int i = 0; i < outLists.size(); i++) {
                            lists.add(outLists.get(i).getPortalAppModulesName());
                        }

                        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//滚动tab
                        mTabLayout.setTitle(lists);
                        // A new adapter and layout manager on each load; the tab listener below
                        // scrolls through this new mManager.
                        mAdapter = new TabRecyclerAdapter();
                        mManager = new LinearLayoutManager(getActivity());


                        recyclerView.setLayoutManager(mManager);
                        recyclerView.setAdapter(mAdapter);

                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView2.setVisibility(View.GONE);

                        // When the scroll state changes, the tab strip scrolls toward the last
                        // visible row, then 100 ms later the first visible row's tab is selected.
                        // Example: with rows 2 to 4 visible, the strip moves toward tab 4 and tab
                        // 2 is selected. That triggers onTabSelected, which scrolls row 2 to the
                        // top unless tab 2 was already selected.
                        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                if (layoutManager instanceof LinearLayoutManager) {
                                    //获取到最后一个位置
                                    int days = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                                    final int firstItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

                                    mTabLayout.setScrollPosition(days,0.0f,true);

                                    mTabLayout.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mTabLayout.getTabAt(firstItemPosition).select();
                                        }
                                    },100);

                                }

                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);

                            }
                        });
                        // Clearing first keeps repeated loads from stacking several listeners on
                        // the same strip.
                        mTabLayout.clearOnTabSelectedListeners();
                        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                // A tab's index is its row's index, because tabs and rows are both
                                // built in outLists order; offset 0 puts the row at the top.
                                mManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {
                                // Tapping the selected tab again only logs; it does not scroll.
                                Log.e("选中了","选中");
                            }
                        });


                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The error path also stops the indicator; the shown data stays as it was.
                refreshlayout.finishRefresh();

            }
        });
    }

    /**
     * Registered on the host activity. The action must match the one the click handler broadcasts.
     */
    private void registerBoradcastReceiver5() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refreshHistory");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Unregisters before the view goes away, pairing with the registration in initData.
     */
    @Override
    public void onDestroyView() {
        getActivity().unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }

    /**
     * Rebuilds the tabs from outLists, then selects the tab one after the first visible row.
     * mManager still reports positions from before the adapter refresh. Example: row 0 was at the
     * top, and after a history module is prepended that module is now tab 1, so tab 1 is selected.
     */
    private void setTab() {
        if(mTabLayout.getTabCount()>0){
            mTabLayout.removeAllTabs();
        }


        for (int i = 0; i < outLists.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(outLists.get(i).getPortalAppModulesName()));
        }

        int days = mManager.findFirstVisibleItemPosition();
        mTabLayout.getTabAt(days + 1).select();
    }

    /**
     * Initial load started from initData; there is no refresh indicator to stop here.
     */
    private void getNoSignData() {
        PostRequest request = OkGo.post(UrlRes.HOME_URL + UrlRes.findModules)
                .tag(this)
                .params("roleCodes", (String) SPUtils.get(MyApp.getInstance(), "rolecodes", ""))
                .params("parentModule", "root")
                ;

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("全部服务无sign列表", response.body());

                AllServiceBean bean = JsonUtil.parseJson(response.body(), AllServiceBean.class);

                if (bean.getCode() == 200) {
                    // Assigned before the emptiness check, so an empty or null response still
                    // replaces outLists, though the views are left as they were.
                    outLists = bean.getObj().getList();

                    if (outLists != null && outLists.size() > 0) {
                        lists.clear();
                        rl_top.setVisibility(View.VISIBLE);
                        recyclerView2.setVisibility(View.GONE);

                        for (int i = 0; i < outLists.size(); i++) {
                            lists.add(outLists.get(i).getPortalAppModulesName());
                        }

                        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//滚动tab
                        mTabLayout.setTitle(lists);
                        mAdapter = new TabRecyclerAdapter();
                        mManager = new LinearLayoutManager(getActivity());


                        recyclerView.setLayoutManager(mManager);
                        recyclerView.setAdapter(mAdapter);

                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView2.setVisibility(View.GONE);

                        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                if (layoutManager instanceof LinearLayoutManager) {
                                    //获取到最后一个位置
                                    int days = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                                    final int firstItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

                                    mTabLayout.setScrollPosition(days,0.0f,true);

                                    mTabLayout.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mTabLayout.getTabAt(firstItemPosition).select();
                                        }
                                    },100);

                                }

                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);

                            }
                        });
                        mTabLayout.clearOnTabSelectedListeners();
                        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                mManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {
                                Log.e("选中了","选中");
                            }
                        });


                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Errors only go to the default handler; nothing on screen changes.
                super.onError(response);

            }
        });

    }


    @Override
    public int getLayoutResID() {
        return R.layout.fragment_second_pre;
    }


    private int lastpos = 0;



    /**
     * One row per entry in lists plus one trailing footer row. The footer is a blank view whose
     * height is the list height minus one row height, which leaves room at the end for the last
     * module row to scroll up to the top.
     */
    public class TabRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Both heights stay 0 until the first item row has been laid out and measured by the
         * posted runnable.
         */
        private int parentHeight;
        private int itemHeight;
        public static final int VIEW_TYPE_ITEM = 1;
        public static final int VIEW_TYPE_FOOTER = 2;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType){
                case VIEW_TYPE_ITEM:
                    final View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_service_list, parent, false);
                    // post runs after layout, so getHeight returns the measured size. Example: a
                    // 1200 px list with 400 px rows gives a footer of 800 px. A footer created
                    // before this runs gets 0 − 0 = 0.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            parentHeight= recyclerView.getHeight();
                            itemHeight=view.getHeight();
                        }
                    });
                    return new ItemViewHolder(view);
                default:
                    View view2 = new View(parent.getContext());
                    view2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parentHeight-itemHeight));
                    return  new FooterViewHolder(view2);
            }


        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The footer position has no data to bind.
            if (position!= lists.size()){
                ((ItemViewHolder)holder).setData(position);
            }

        }

        @Override
        public int getItemCount() {
            // The extra slot is the footer. Example: 5 titles give 6 items, and position 5 is the
            // footer.
            return lists.size()+1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == lists.size()) {
                return VIEW_TYPE_FOOTER;
            } else {
                return VIEW_TYPE_ITEM;
            }
        }

        class ItemViewHolder extends  RecyclerView.ViewHolder{

            private TextView mTitle;
            private RecyclerView mRecyclerViewInside;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                mTitle= itemView.findViewById(R.id.tv_title);
                mRecyclerViewInside=itemView.findViewById(R.id.recyclerView_inside);
            }

            /**
             * Fills the title and a four-column grid from outLists at this position. A new layout
             * manager and adapter are set on every bind, so a recycled holder shows the new
             * module's apps.
             */
            public void setData(int position){
                if (outLists != null && outLists.size() > 0) {

                    mTitle.setText(outLists.get(position).getPortalAppModulesName());

                    final List<AllServiceBean.ChildApp> childApp = outLists.get(position).getChildApp();
                    mRecyclerViewInside.setLayoutManager(new GridLayoutManager(getActivity(),4));
                    AllServiceInsideAdapter serviceInsideAdapter=new AllServiceInsideAdapter(getActivity(),R.layout.item_all_service_list_inside,childApp);
                    mRecyclerViewInside.setAdapter(serviceInsideAdapter);
                    serviceInsideAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {

                            Gson gson = new Gson();
                            // This JSON becomes the content column that the receiver later parses
                            // back into a history entry.
                            String json = gson.toJson(childApp.get(position));
                            Log.e("clickjson", json);

                            // Delete-then-insert keeps one row per user and app and gives it the
                            // current time, which moves a repeated app to the front of the
                            // history.
                            SQLiteDatabase db = databaseHelper2.getWritableDatabase();
                            String appId = childApp.get(position).getPortalCommonApplicationCode();
                            String userId = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                            Cursor cursor = db.rawQuery("select * from historyInfo where userId = ? and appId = ?", new String[]{userId, appId + ""});
                            if (cursor.moveToNext()) {
                                //如果存在则更新时间
                                db.delete("historyInfo", "userId = ? and appId = ?", new String[]{userId, appId + ""});


                            }
                            cursor.close();
                            //添加记录
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String time = sdf.format(new Date());
                            ContentValues values = new ContentValues();
                            values.put("appId", appId);
                            values.put("content", json);
                            values.put("clickTime", time);
                            // The user is keyed by the stored "personName", the same key the
                            // receiver queries with.
                            values.put("userId", (String) SPUtils.get(MyApp.getInstance(), "personName", ""));
                            db.insert("historyInfo", null, values);


                            Intent intent = new Intent();
                            intent.setAction("refreshHistory");
                            // The receiver rebuilds the history module only when "最近使用" is not
                            // already the first title. Later clicks update the table but leave the
                            // shown history module as it is.
                            getActivity().sendBroadcast(intent);

                            // A flag of 0 requires login. isLogin is read again here, so a login
                            // made after initView is seen.
                            isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
                            if (childApp.get(position).getPortalAppApplicationLoginFlag() == 0 && !isLogin) {
                                Intent intent11 = new Intent(getActivity(), LoginActivity2.class);
                                startActivity(intent11);
                            } else {
                                // Category "0" opens the app in a web view. Appending "" compares
                                // the category as text whatever its declared type. Any other
                                // category opens the guide screen.
                                if ((childApp.get(position).getPortalCommonApplicationServiceCategory() + "").equals("0")) {
                                    // An unset or "1" isOpen preference picks BaseWebActivity4,
                                    // and any other value picks BaseWebCloseActivity. Both receive
                                    // the same URL, code and name extras.
                                    String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");

                                    if (isOpen.equals("") || isOpen.equals("1")) {
                                        Intent intent2 = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                        intent2.putExtra("appUrl", childApp.get(position).getPortalAppApplicationUrl());
                                        intent2.putExtra("portalCommonApplicationCode", childApp.get(position).getPortalCommonApplicationCode());
                                        intent2.putExtra("appName", childApp.get(position).getPortalCommonApplicationName());
                                        startActivity(intent2);

                                    } else {
                                        Intent intent2 = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                        intent2.putExtra("appUrl", childApp.get(position).getPortalAppApplicationUrl());
                                        intent2.putExtra("portalCommonApplicationCode", childApp.get(position).getPortalCommonApplicationCode());
                                        intent2.putExtra("appName", childApp.get(position).getPortalCommonApplicationName());
                                        startActivity(intent2);
                                    }
                                } else {
                                    // The guide screen receives the app code and name but no URL.
                                    Intent intent2 = new Intent(MyApp.getInstance(), WorkGuideActivity.class);
                                    intent2.putExtra("portalCommonApplicationCode", childApp.get(position).getPortalCommonApplicationCode());
                                    intent2.putExtra("appName", childApp.get(position).getPortalCommonApplicationName());
                                    intent2.putExtra("portalCommonApplicationCode", childApp.get(position).getPortalCommonApplicationCode());
                                    intent2.putExtra("appName", childApp.get(position).getPortalCommonApplicationName());
                                    startActivity(intent2);

                                }

                            }

                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // Returning false leaves long clicks unconsumed.
                            return false;
                        }
                    });
                }
            }
        }

        /**
         * Holds the blank spacer view; it has no data to bind.
         */
        class FooterViewHolder extends RecyclerView.ViewHolder {

            public FooterViewHolder(@NonNull View itemView) {
                super(itemView);

            }
        }

    }
}
