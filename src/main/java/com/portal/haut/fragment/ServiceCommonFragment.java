/*
 * Shows one top-level category of the portal's service menu. The category comes from a JSON string
 * and an index passed in the fragment's arguments. When the category has no second-level menus,
 * its apps fill a two-column grid. Otherwise a scrollable tab strip names each second-level menu,
 * and a vertical list shows one section per menu, each with its own two-column app grid; the tabs
 * and the list stay in step as the user scrolls or taps. A click on any app replaces that user's
 * row for the app in a local history table, broadcasts a refresh, then opens a login screen, a web
 * page or a guide screen, chosen from flags on the app and saved preferences. initEvent finds the
 * views and creates the database helper, and onLazyLoad relies on those fields.
 */
package com.portal.haut.fragment;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.portal.haut.R;
import com.portal.haut.activity.LoginActivity2;
import com.portal.haut.activity.WorkGuideActivity;
import com.portal.haut.adapter.AllServiceInsideAdapter;
import com.portal.haut.bean.AllServiceBean;
import com.portal.haut.db.MyDatabaseHelper;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.StringUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.web.BaseWebCloseActivity;
import com.portal.haut.widget.NavigationTabLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ServiceCommonFragment extends BaseLazyLoadFragment {
    /**
     * Parsed service response, filled in onLazyLoad from the "content" argument.
     */
    AllServiceBean allServiceBean;
    /**
     * Second-level menus of the chosen category. Null selects the plain grid layout; otherwise the
     * sectioned adapter reads it by index, in step with lists.
     */
    List<AllServiceBean.ChildMenu> childMenu;
    View view;
    private RecyclerView recyclerView2;
    private NavigationTabLayout mTabLayout;
    private RecyclerView recyclerView;
    private TabRecyclerAdapter mAdapter;
    private LinearLayoutManager mManager;
    /**
     * True only while the scroll listener selects a tab, so the tab listener can tell that
     * selection apart from a user tap.
     */
    private boolean selectingFromScroll;
    /**
     * Titles of the second-level menus in childMenu order. Its size sets the number of sections
     * and the footer's position in the adapter.
     */
    private List<String> lists = new ArrayList<>();
    private RelativeLayout rl_top;
    /**
     * Helper for historyInfo.db. It is created in initEvent and used by every app click to write
     * history.
     */
    MyDatabaseHelper databaseHelper2;
    /**
     * Refreshed from the stored "username" preference on each click, so the login gate reflects
     * the current state, not the state at creation.
     */
    boolean isLogin = false;



    /**
     * Packs the whole service JSON and the category index into the arguments bundle, which Android
     * restores when it recreates the fragment, so onLazyLoad can parse them at any later time.
     */
    public static ServiceCommonFragment newInstance(String content, int pos) {
        ServiceCommonFragment fragment = new ServiceCommonFragment();
        //创建bundle对象
        Bundle bundle = new Bundle();
        bundle.putString("content", content);//存入数据
        bundle.putInt("pos", pos);//存入数据
        //为fragment对象设置bundle数据
        fragment.setArguments(bundle);

        return fragment;
    }


    /**
     * Builds one of the two layouts. Nothing is shown unless the response code is 200, and pos
     * must be a valid index into obj's list or get throws. It dereferences the views and helper
     * set in initEvent.
     */
    @Override
    public void onLazyLoad() {

        String content = getArguments().getString("content");
        int pos = getArguments().getInt("pos");

        allServiceBean = JsonUtil.parseJson(content, AllServiceBean.class);
        if (allServiceBean.getCode() == 200) {
            childMenu = allServiceBean.getObj().getList().get(pos).getChildMenu();
            //如果二级有值则显示recyclerView 否则显示recyclerView2
            if (childMenu == null) {
                rl_top.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);
                //三级数据
                List<AllServiceBean.ChildApp> childApp = allServiceBean.getObj().getList().get(pos).getChildApp();
                // A null or empty childApp leaves recyclerView2 visible but with no adapter, so
                // the area stays blank.
                if (childApp != null && childApp.size() > 0) {
                    recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    AllServiceInsideAdapter adapter = new AllServiceInsideAdapter(getActivity(), R.layout.item_all_service_list_inside, childApp);
                    recyclerView2.setAdapter(adapter);
                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                            String json = new Gson().toJson(childApp.get(position));
                            Log.e("clickjson", json);

                            // Query, then delete, then insert keeps a single row per user and app
                            // holding the latest click. Clicking the same app twice leaves one row
                            // with the second time.
                            SQLiteDatabase db = databaseHelper2.getWritableDatabase();
                            String appId = childApp.get(position).getPortalCommonApplicationCode();
                            // The history owner is the "personName" preference, while the login
                            // check further down reads "username"; both default to an empty
                            // string.
                            String userId = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                            Cursor cursor = db.rawQuery("select * from historyInfo where userId = ? and appId = ?",
                                    new String[]{userId, appId + ""});
                            if (cursor.moveToNext()) {
                                db.delete("historyInfo", "userId = ? and appId = ?",
                                        new String[]{userId, appId + ""});
                            }
                            cursor.close();
                            // Local time to the second; the fixed-width year-to-second field order
                            // makes text comparison of clickTime match time order.
                            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

                            ContentValues values = new ContentValues();
                            //开始组装第一条数据
                            values.put("appId", appId);
                            values.put("content", json);
                            values.put("clickTime", time);
                            values.put("userId", (String) SPUtils.get(MyApp.getInstance(), "personName", ""));

                            db.insert("historyInfo", null, values); // 插入第一条数据


                            Intent intent = new Intent();
                            // Sent after the insert, so any receiver listening for
                            // "refreshHistory" finds the new row when it reloads.
                            intent.setAction("refreshHistory");
                            getActivity().sendBroadcast(intent);

                            // Service category of the clicked app; 1 skips the login gate below,
                            // and 0 opens a web page instead of the guide screen.
                            int appStyle = childApp.get(position).getPortalAppApplicationServiceCategory();
                            isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
                            // Login is required only when the login flag is 0, the category is not
                            // 1 and no username is stored. For example, flag 0, category 0 and an
                            // empty username open the login screen and nothing else, though
                            // history was already recorded above.
                            if (childApp.get(position).getPortalAppApplicationLoginFlag()==0
                                    && !(""+appStyle).equals("1")
                                   && !isLogin) {//0代表要登录
                                Intent intent1 = new Intent(getActivity(), LoginActivity2.class);
                                startActivity(intent1);
                            }else {
                                // Reached when login is not required or already done. Category 0
                                // opens the app URL in a web screen; any other value, including 1,
                                // opens the guide screen.
                                if ((""+childApp.get(position).getPortalAppApplicationServiceCategory()).equals("0")
                                ){
                                    String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                                    // An empty or "1" isOpen preference opens BaseWebActivity4;
                                    // any other non-empty value, such as "0", opens
                                    // BaseWebCloseActivity. Both get the same three extras.
                                    if (!isOpen.equals("") && !isOpen.equals("1")) {
                                        Intent intent1 = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                        intent1.putExtra("appUrl", childApp.get(position).getPortalAppApplicationUrl());
                                        intent1.putExtra("portalCommonApplicationCode", childApp.get(position).getPortalCommonApplicationCode());
                                        intent1.putExtra("appName", childApp.get(position).getPortalCommonApplicationName());
                                        startActivity(intent1);
                                    }else {
                                        Intent intent1 = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                        intent1.putExtra("appUrl", childApp.get(position).getPortalAppApplicationUrl());
                                        intent1.putExtra("portalCommonApplicationCode", childApp.get(position).getPortalCommonApplicationCode());
                                        intent1.putExtra("appName", childApp.get(position).getPortalCommonApplicationName());
                                        startActivity(intent1);
                                    }


                                }else {
                                    // The guide screen receives only the application code and
                                    // name, never the URL.
                                    Intent intent1 = new Intent(MyApp.getInstance(), WorkGuideActivity.class);
                                    intent1.putExtra("portalCommonApplicationCode", childApp.get(position).getPortalCommonApplicationCode());
                                    intent1.putExtra("appName", childApp.get(position).getPortalCommonApplicationName());
                                    intent1.putExtra("portalCommonApplicationCode", childApp.get(position).getPortalCommonApplicationCode());
                                    intent1.putExtra("appName", childApp.get(position).getPortalCommonApplicationName());
                                    startActivity(intent1);
                                }
                            }
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // Returning false leaves long presses unhandled, so they add no
                            // history.
                            return false;
                        }
                    });
                }
            } else {
                //childMenu有数据 recyclerView显示二级数据
                rl_top.setVisibility(View.VISIBLE);
                // lists is cleared before refilling, so a repeated lazy load does not duplicate
                // tab titles.
                recyclerView2.setVisibility(View.GONE);

                //添加二级数据
                lists.clear();

                // With an empty childMenu no tabs are made, and the adapter then holds only the
                // footer.
                if (childMenu.size() > 0) {
                    for (int i = 0; i < childMenu.size(); i++) {
                        lists.add(childMenu.get(i).getPortalAppModulesName());
                    }
                }

                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                mTabLayout.setTitle(lists);
                Log.e("content", content);
                // A new adapter and layout manager are made on each load; the scroll listener and
                // tab listener both read mManager, so it must be set before they fire.
                mAdapter = new TabRecyclerAdapter();
                mManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(mManager);
                recyclerView.setAdapter(mAdapter);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.GONE);

                recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        Log.e("下标", "" + mManager.findFirstVisibleItemPosition());
                        // Keeps the selected tab equal to the section at the top of the list,
                        // without scrolling the list to it as a tapped tab does.
                        mTabLayout.setScrollPosition(mManager.findFirstVisibleItemPosition(), 0.0f, true);
                        // The flag brackets select() so that onTabSelected, which runs inside that
                        // call, skips its scroll and leaves the list where the user put it.
                        selectingFromScroll = true;
                        mTabLayout.getTabAt(mManager.findFirstVisibleItemPosition()).select();
                        selectingFromScroll = false;
                    }
                });

                mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Only taps reach this scroll. It puts section tab.getPosition() at the
                        // very top; tab and section indices match because both come from childMenu
                        // in order.
                        if (!selectingFromScroll) {
                            mManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            }
        }

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // The inflated view is kept in the view field so initEvent can find the child views in it.
        view = inflater.inflate(R.layout.fragment_service_common, null);

        return view;
    }

    @Override
    public void initEvent() {
        // Created before any click can write history; every click handler calls
        // getWritableDatabase on it.
        databaseHelper2 =
                new MyDatabaseHelper(getActivity(), "historyInfo.db", null, 1);

        mTabLayout = (NavigationTabLayout) view.findViewById(R.id.tab_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView2 = (RecyclerView) view.findViewById(R.id.recycler_view2);
        rl_top = (RelativeLayout) view.findViewById(R.id.rl_top);
        // The login state is read here, and the click handlers read the stored username again
        // before using it.
        isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));

    }

    /**
     * Lists one row per second-level menu, each with a title and app grid, plus one blank footer
     * row at the end.
     */
    public class TabRecyclerAdapter extends RecyclerView.Adapter {
        public static final int VIEW_TYPE_ITEM = 1; // each item
        public static final int VIEW_TYPE_FOOTER = 2;// footer
        /**
         * Both heights start at 0 and are updated only by the runnables posted when item rows are
         * created.
         */
        private int parentHeight; // recyclerview height
        private int itemHeight; // item height


        // This method is just creating new  holders.
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                //inflate your layout and pass it to view holder
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_service_list, parent, false);
                // The posted runnable runs after the new row has been laid out, recording the
                // list's and this row's heights; every item creation overwrites them with the
                // latest values.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = recyclerView.getHeight();
                        itemHeight = view.getHeight();
                    }
                });
                return new ItemViewHolder(view);
            }
            //create a new view

            View v = new View(parent.getContext());
            //set the calculated height here for the blank view so that last item can be scrolled to the first position.


            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parentHeight - itemHeight));
            // The blank view's height is the list height minus one item height, as last measured.
            // With a 1200-pixel list and a 300-pixel item it is 900, enough to let the last
            // section reach the top and select its tab; if no item was measured yet, both values
            // are 0 and the footer has no height.
            return new FooterViewHolder(v);
        }

        // This method binds the screen with the holder
        // Bind is just putting the data into the view that is already created.
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The footer position has no menu behind it and its holder is not an ItemViewHolder,
            // so it is skipped.
            if (position != lists.size()) {
                ((ItemViewHolder) holder).setData(position);
            }
        }



        @Override
        public int getItemCount() {
            // Number of rows +1 for footer
            return lists.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is always the footer; for three menus, position 3 returns
            // VIEW_TYPE_FOOTER and positions 0 to 2 return VIEW_TYPE_ITEM.
            if (position == lists.size()) {
                return VIEW_TYPE_FOOTER;
            }
            return VIEW_TYPE_ITEM;
        }

        /**
         * Holds one section: the menu title and an inner two-column grid of that menu's apps.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            private TextView mTitle;
            private RecyclerView mRecyclerViewInside;

            public ItemViewHolder(View itemView) {
                super(itemView);
                mTitle = (TextView) itemView.findViewById(R.id.tv_title);
                mRecyclerViewInside = (RecyclerView) itemView.findViewById(R.id.recyclerView_inside);
            }

            /**
             * Each bind builds a fresh grid layout manager and adapter from childMenu.get(pos), so
             * a recycled row never shows apps from an earlier menu.
             */
            public void setData(int pos) {
                if (childMenu != null) {
                    mTitle.setText(childMenu.get(pos).getPortalAppModulesName());
                    final List<AllServiceBean.ChildApp> childApp = childMenu.get(pos).getChildApp();
                    mRecyclerViewInside.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    AllServiceInsideAdapter adapter = new AllServiceInsideAdapter(getActivity(), R.layout.item_all_service_list_inside, childApp);
                    mRecyclerViewInside.setAdapter(adapter);
                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // Records history the same way as the grid handler: one row per user
                            // and app with the latest click time, then a "refreshHistory"
                            // broadcast.
                            String json = new Gson().toJson(childApp.get(position));
                            Log.e("clickjson", json);

                            SQLiteDatabase db = databaseHelper2.getWritableDatabase();
                            String appId = childApp.get(position).getPortalCommonApplicationCode();
                            String userId = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                            Cursor cursor = db.rawQuery("select * from historyInfo where userId = ? and appId = ?",
                                    new String[]{userId, appId + ""});
                            if (cursor.moveToNext()) {
                                db.delete("historyInfo", "userId = ? and appId = ?",
                                        new String[]{userId, appId + ""});
                            }
                            cursor.close();
                            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

                            ContentValues values = new ContentValues();
                            //开始组装第一条数据
                            values.put("appId", appId);
                            values.put("content", json);
                            values.put("clickTime", time);
                            values.put("userId", (String) SPUtils.get(MyApp.getInstance(), "personName", ""));

                            db.insert("historyInfo", null, values); // 插入第一条数据


                            Intent intent = new Intent();
                            intent.setAction("refreshHistory");
                            getActivity().sendBroadcast(intent);

                            isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
                            // Unlike the grid handler, there is no category check. A login flag of
                            // 0 without a stored username always opens the login screen, and every
                            // other click opens a web screen, never the guide screen.
                            if (childApp.get(position).getPortalAppApplicationLoginFlag()==0
                                    && !isLogin) {//0代表要登录
                                Intent intent1 = new Intent(getActivity(), LoginActivity2.class);
                                startActivity(intent1);
                            }else {
                                String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                                // Same choice as the grid handler: empty or "1" opens
                                // BaseWebActivity4, any other non-empty value opens
                                // BaseWebCloseActivity.
                                if (!isOpen.equals("") && !isOpen.equals("1")) {
                                    Intent intent1 = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                    intent1.putExtra("appUrl", childApp.get(position).getPortalAppApplicationUrl());
                                    intent1.putExtra("portalCommonApplicationCode", childApp.get(position).getPortalCommonApplicationCode());
                                    intent1.putExtra("appName", childApp.get(position).getPortalCommonApplicationName());
                                    startActivity(intent1);
                                }else {
                                    Intent intent1 = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                    intent1.putExtra("appUrl", childApp.get(position).getPortalAppApplicationUrl());
                                    intent1.putExtra("portalCommonApplicationCode", childApp.get(position).getPortalCommonApplicationCode());
                                    intent1.putExtra("appName", childApp.get(position).getPortalCommonApplicationName());
                                    startActivity(intent1);
                                }
                            }
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // Long presses in a section grid are left unhandled and record no
                            // history.
                            return false;
                        }
                    });
                }
            }
        }

        /**
         * The footer row carries no data; its only role is the blank height set when it is
         * created.
         */
        class FooterViewHolder extends RecyclerView.ViewHolder {

            public FooterViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
