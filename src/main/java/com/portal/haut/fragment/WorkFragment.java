/*
 * Builds a work desk screen where five bound rows open the OA to-do and done lists, the
 * application list, system messages and a web schedule page. Server data fills in previews, badges
 * and visibility. Two groups of POST requests do this: the preview loads (getMyData01 through
 * getMyData04 and getMyData03Num) are fired side by side, while the count chain starts at
 * getToDoData(1), and each step starts the next only on code 200. The email step goes on to the
 * schedule count whatever its code. Every caller zeroes count_num before the chain adds counts
 * into it. Some views are written by both groups, so their final state follows whichever response
 * arrives last.
 */
package com.portal.haut.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.OaMsgActivity;
import com.portal.haut.activity.workdesk.MyShenQingActivity;
import com.portal.haut.activity.workdesk.SystemActivity;
import com.portal.haut.bean.BaseCodeBean;
import com.portal.haut.bean.DBWorkBean;
import com.portal.haut.bean.workdesk.ApplyBean;
import com.portal.haut.bean.workdesk.SystemBean;
import com.portal.haut.utils.BaseFragment;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.ViewUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import butterknife.BindView;

public class WorkFragment extends BaseFragment {

    @BindView(R.id.ll_01)
    LinearLayout ll_01;
    @BindView(R.id.ll_02)
    LinearLayout ll_02;
    @BindView(R.id.ll_03)
    LinearLayout ll_03;
    @BindView(R.id.ll_04)
    LinearLayout ll_04;
    @BindView(R.id.ll_05)
    LinearLayout ll_05;
    @BindView(R.id.ll_06)
    LinearLayout ll_06;
    /**
     * Visibility of rl_01 follows the to-do preview and count, rl_sq follows the application
     * previews, and rl_04 follows the unread-message count.
     */
    @BindView(R.id.rl_01)
    RelativeLayout rl_01;
    @BindView(R.id.rl_yb)
    RelativeLayout rl_yb;
    @BindView(R.id.rl_sq)
    RelativeLayout rl_sq;
    @BindView(R.id.rl_msg)
    RelativeLayout rl_msg;
    @BindView(R.id.rl_04)
    RelativeLayout rl_04;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.tv_04)
    TextView tv_04;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout mSwipeLayout;
    /**
     * In chain order these hold the counts for to-do (db_msg_num), type 2 (yb_msg_num),
     * applications (my_msg_present), unread messages (tv_msg_num), email (dy_msg_num2) and
     * schedule (tv_day_num).
     */
    @BindView(R.id.my_msg_present)
    TextView my_msg_present;
    @BindView(R.id.yb_msg_num)
    TextView yb_msg_num;
    @BindView(R.id.dy_msg_num2)
    TextView dy_msg_num2;
    @BindView(R.id.db_msg_num)
    TextView db_msg_num;
    @BindView(R.id.tv_msg_num)
    TextView tv_msg_num;
    @BindView(R.id.tv_day_num)
    TextView tv_day_num;

    /**
     * Sum of the to-do, application and unread-message counts gathered along the chain; for
     * example 3, 1 and 2 give 6. The type-2, email and schedule counts are not added. Each entry
     * point resets it to 0 so a new chain does not add onto the last total.
     */
    private int count_num = 0;

    /**
     * ImmersionBar is set up on the host activity, so these status bar settings apply to the whole
     * window rather than only this fragment.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        //初始化沉浸式
        ImmersionBar.with(getActivity())
                .keyboardEnable(false)  //解决软键盘与底部输入框冲突问题
                .statusBarDarkFont(false)  //状态栏字体为亮色
                .init();

    }

    @Override
    public void initData() {
        super.initData();
        //我的待办
        ll_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The to-do and done rows open the same activity and differ only in the type
                // value, "1" or "2". That value is both put in the intent and stored under
                // workType through SPUtils.
                Intent intent = new Intent(getActivity(), OaMsgActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("msgType", "我的待办");
                SPUtils.put(getActivity(), "workType", "1");
                startActivity(intent);
            }
        });

        //我的已办
        ll_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OaMsgActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("msgType", "我的已办");
                SPUtils.put(getActivity(), "workType", "2");
                startActivity(intent);
            }
        });
        //下拉刷新
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRefreshData(refreshLayout);
            }
        });

        //我的申请
        ll_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyShenQingActivity.class);
                startActivity(intent);
            }
        });
        //系统消息
        ll_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SystemActivity.class);
                startActivity(intent);
            }
        });
        //校园日程
        ll_06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The schedule address is whatever was stored under webSchedule; when nothing was
                // stored the default "" is what gets passed as appUrl.
                String aid = (String) SPUtils.get(getActivity(), "webSchedule", "");
                //校园日程
                Intent intent = new Intent(getActivity(), BaseWebActivity4.class);
                intent.putExtra("appUrl", aid);
                startActivity(intent);
            }
        });
        // Only the preview loads run here; the count chain begins in onResume, which normally
        // follows this setup.
        getMyData01();
        getMyData02();
        getMyData03();
        getMyData03Num();
        getMyData04();
    }

    /**
     * Restarts both groups: it zeroes count_num, starts the count chain and fires every preview
     * load. The requests are asynchronous, so finishRefresh runs as soon as they are queued,
     * before any response has come back.
     */
    private void getRefreshData(RefreshLayout refreshLayout) {
        count_num = 0;
        getToDoData(1);
        getMyData01();
        getMyData02();
        getMyData03();
        getMyData03Num();
        getMyData04();
        //回调刷新或者加载
        refreshLayout.finishRefresh();
    }

    private void getMyData03Num() {
        // Same endpoint and instanceStatus as getMyData03 but without paging parameters, and the
        // response updates tv_03 and rl_sq in the same way.
        PostRequest post = OkGo.<String>post(UrlRes.HOME_URL + UrlRes.listProcess)
                .tag(this)
                .params("instanceStatus", 2);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("我的申请数量", response.body());
                ViewUtils.cancelLoadingDialog();
                ApplyBean bean = JSON.parseObject(response.body(), ApplyBean.class);
                // Only a 200 code with a non-null list changes the views. A non-empty list shows
                // the first process name in tv_03 and reveals rl_sq; an empty one hides tv_03 but
                // leaves rl_sq as it was.
                if (bean.getCode() == 200) {
                    if (bean.getObj() != null) {
                        if (bean.getObj().size() > 0) {
                            String title = bean.getObj().get(0).getPortalCommonProcessInstanceName();
                            tv_03.setVisibility(View.VISIBLE);
                            tv_03.setText(title);
                            rl_sq.setVisibility(View.VISIBLE);
                        } else {
                            tv_03.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    private void getMyData04() {
        // Asks for the first page of 20 messages with state 0 and shows the newest title in tv_04.
        PostRequest post = OkGo.<String>post(UrlRes.HOME_URL + UrlRes.listMessage)
                .tag(this)
                .params("pageSize", 20)
                .params("pageNum", 1)
                .params("state", 0);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("系统消息work", response.body());
                SystemBean bean = JSON.parseObject(response.body(), SystemBean.class);
                ViewUtils.cancelLoadingDialog();
                if (bean.getCode() == 200) {
                    // A count of 0 hides tv_04 and stops there. Otherwise the code takes the first
                    // entry of a non-null list, so it depends on a non-zero count coming with at
                    // least one entry.
                    if (bean.getCount() == 0) {
                        tv_04.setVisibility(View.GONE);
                        return;
                    }
                    List<SystemBean.Obj> beanList = bean.getObj();
                    if (beanList != null) {
                        String title = beanList.get(0).getPortalCommonMessageTitle();
                        tv_04.setVisibility(View.VISIBLE);
                        tv_04.setText(title);
                    }
                }
            }
        });
    }

    private void getMyData03() {
        // Requests the first 15 process instances with instanceStatus 2 and previews the first
        // name in tv_03.
        PostRequest post = OkGo.<String>post(UrlRes.HOME_URL + UrlRes.listProcess)
                .tag(this)
                .params("pageNum", 1)
                .params("pageSize", 15)
                .params("state", 0)
                .params("instanceStatus", 2);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("我的申请", response.body());
                ViewUtils.cancelLoadingDialog();
                ApplyBean bean = JSON.parseObject(response.body(), ApplyBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getObj() != null) {
                        if (bean.getObj().size() > 0) {
                            String title = bean.getObj().get(0).getPortalCommonProcessInstanceName();
                            tv_03.setVisibility(View.VISIBLE);
                            tv_03.setText(title);
                            rl_sq.setVisibility(View.VISIBLE);
                        } else {
                            tv_03.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests a single type-1 process detail (pageSize 1) just to preview its name.
     */
    private void getMyData01() {
        PostRequest post = OkGo.<String>post(UrlRes.HOME_URL + UrlRes.listProcessDetail)
                .tag(this)
                .params("pageNum", 1)
                .params("pageSize", 1)
                .params("type", 1)
                .params("state", 0);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("待办列表", response.body());
                ViewUtils.cancelLoadingDialog();
                DBWorkBean bean = JSON.parseObject(response.body(), DBWorkBean.class);
                if (bean.getCode() == 200) {
                    List<DBWorkBean.PortalCommonProcessDetailBean> detailBeanList = bean.getObj();
                    // A null or empty list hides tv_01. A non-empty one shows the first name and
                    // also reveals rl_01, which the to-do count in getToDoData may hide or show
                    // again, depending on which response arrives last.
                    if (detailBeanList != null) {
                        if (detailBeanList.size() > 0) {
                            String title = detailBeanList.get(0).getPortalCommonProcessInstanceName();
                            tv_01.setVisibility(View.VISIBLE);
                            tv_01.setText(title);
                            rl_01.setVisibility(View.VISIBLE);
                        } else {
                            tv_01.setVisibility(View.GONE);
                        }
                    } else {
                        tv_01.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Same request as getMyData01 with type 2.
     */
    private void getMyData02() {
        PostRequest post = OkGo.<String>post(UrlRes.HOME_URL + UrlRes.listProcessDetail)
                .tag(this)
                .params("pageNum", 1)
                .params("pageSize", 1)
                .params("type", 2)
                .params("state", 0);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("待办列表", response.body());
                ViewUtils.cancelLoadingDialog();
                DBWorkBean bean = JSON.parseObject(response.body(), DBWorkBean.class);
                if (bean.getCode() == 200) {
                    List<DBWorkBean.PortalCommonProcessDetailBean> detailBeanList = bean.getObj();
                    if (detailBeanList != null) {
                        detailBeanList.size();
                    }
                }
            }
        });
    }

    /**
     * Unlike the tagged requests, this one and the schedule request carry no tag.
     */
    private void getEmailCount() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.emailCountUrl)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("邮箱数量", response.body());
                        BaseCodeBean bean = JsonUtil.parseJson(response.body(), BaseCodeBean.class);
                        if (bean.getCode() == 200) {
                            // The badge always shows the latest count, including "0".
                            dy_msg_num2.setText("" + bean.getCount());
                            // Both outcomes continue to the schedule count, so a failed email
                            // count does not end the chain.
                            getTotalScheduleCountData();
                        } else {
                            getTotalScheduleCountData();
                        }
                    }
                });
    }

    private void getTotalScheduleCountData() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.getTotalScheduleCountUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("日程数量111", response.body());
                        BaseCodeBean bean = JsonUtil.parseJson(response.body(), BaseCodeBean.class);
                        if (bean.getCode() == 200) {
                            // The text changes only when obj is not "0", so once the schedule
                            // count drops to "0" the label keeps its previous value.
                            if (!bean.getObj().equals("0")) {
                                tv_day_num.setText("" + bean.getObj());
                            }
                        }
                    }
                });
    }

    /**
     * First step of the count chain, always called with type 1. The count has to be a decimal
     * integer string, because it is parsed with Integer.parseInt. A count above 0 shows rl_01,
     * tv_01 and the db_msg_num badge; 0 hides rl_01 and tv_01 and leaves the badge text unchanged.
     */
    private void getToDoData(int type) {
        PostRequest post = OkGo.<String>post(UrlRes.HOME_URL + UrlRes.countProcessDetail)
                .tag(this)
                .params("type", type);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("数量", response.body());
                BaseCodeBean bean = JsonUtil.parseJson(response.body(), BaseCodeBean.class);
                if (bean.getCode() == 200) {
                    int num = Integer.parseInt(bean.getCount());
                    if (num > 0) {
                        rl_01.setVisibility(View.VISIBLE);
                        tv_01.setVisibility(View.VISIBLE);
                        db_msg_num.setText(bean.getCount());
                    } else {
                        rl_01.setVisibility(View.GONE);
                        tv_01.setVisibility(View.GONE);
                    }
                    // The type-1 count is added before the next steps start, so by the end of the
                    // chain count_num holds this count plus the application and unread counts.
                    count_num = count_num + Integer.parseInt(bean.getCount());
                    // Two requests branch off here. The type-2 count ends after setting its label,
                    // while getMyShenQingCount carries the chain on.
                    getToDoData2(2);
                    //获取我的申请消息数量（待阅）
                    getMyShenQingCount();
                }
            }
        });

    }

    /**
     * Reads the count for the given type (2 from the chain) into yb_msg_num only; count_num is
     * left unchanged.
     */
    private void getToDoData2(int type) {
        PostRequest post = OkGo.<String>post(UrlRes.HOME_URL + UrlRes.countProcessDetail)
                .tag(this)
                .params("type", type);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("数量", response.body());
                BaseCodeBean bean = JsonUtil.parseJson(response.body(), BaseCodeBean.class);
                if (bean.getCode() == 200) {
                    int num = Integer.parseInt(bean.getCount());
                    // The label always shows the latest count, including zero.
                    yb_msg_num.setText(String.valueOf(num));
                }
            }
        });

    }

    //获取我的申请消息数量（待阅）
    private void getMyShenQingCount() {
        // Counts applications with instanceStatus 2, the same status the application previews use.
        PostRequest post = OkGo.<String>post(UrlRes.HOME_URL + UrlRes.countProcess)
                .tag(this)
                .params("instanceStatus", 2);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("我的申请消息数量11", response.body());
                BaseCodeBean bean = JsonUtil.parseJson(response.body(), BaseCodeBean.class);
                if (bean.getCode() == 200) {
                    // The badge changes only for a count above 0, so a drop to 0 leaves the
                    // earlier number showing.
                    if (Integer.parseInt(bean.getCount()) > 0) {
                        my_msg_present.setText(bean.getCount());
                    }
                    // The chain continues to the unread-message count only after this count has
                    // been added.
                    count_num = count_num + Integer.parseInt(bean.getCount());
                    getSystemData();
                }
            }
        });
    }

    //系统消息未读数量
    private void getSystemData() {
        // Unread system message count. A value above 0 sets tv_msg_num and shows rl_04 and tv_04,
        // while 0 hides both. This runs alongside getMyData04, which also sets tv_04's visibility.
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.countUnreadMessage)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("未读消息数量", response.body());
                        BaseCodeBean bean = JsonUtil.parseJson(response.body(), BaseCodeBean.class);
                        if (bean.getCode() == 200) {
                            int num = Integer.parseInt(bean.getCount());
                            if (num > 0) {
                                tv_msg_num.setText(bean.getCount());
                                rl_04.setVisibility(View.VISIBLE);
                                tv_04.setVisibility(View.VISIBLE);
                            } else {
                                rl_04.setVisibility(View.GONE);
                                tv_04.setVisibility(View.GONE);
                            }
                            count_num = count_num + Integer.parseInt(bean.getCount());
                            // The last addition to count_num has already happened by this point;
                            // the email and schedule steps only update their own labels.
                            getEmailCount();
                        }
                    }
                });
    }

    /**
     * Restarts only the count chain on each resume, so the badges are fetched again whenever the
     * fragment comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        count_num = 0;
        getToDoData(1);
    }

    /**
     * Hiding and showing lead to the same work: count_num is reset, the count chain restarts, and
     * four preview loads are sent again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            count_num = 0;
            getToDoData(1);
            getMyData01();
            getMyData02();
            getMyData03();
            getMyData04();
        } else {
            count_num = 0;
            getToDoData(1);
            getMyData01();
            getMyData02();
            getMyData03();
            getMyData04();
        }
    }

    /**
     * Returns the layout id for BaseFragment to use as this fragment's view.
     */
    @Override
    public int getLayoutResID() {
        return R.layout.fragment_wrok;
    }


}
