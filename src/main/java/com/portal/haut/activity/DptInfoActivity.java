/*
 * Shows one department's service statistics and its list of service items. The department code and
 * name arrive as intent extras. initView sets the toolbar title and then fires six independent
 * OkGo POST requests, whose responses may come back in any order. Each callback parses its JSON
 * body with JsonUtil and writes only to its own set of bound views, so no callback depends on
 * another's result. Only the item-list request sends the department code and the stored role
 * codes; the other five requests carry no parameters.
 */
package com.portal.haut.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.adapter.DptWorkdapter;
import com.portal.haut.bean.CompletedNumThisMonthBean;
import com.portal.haut.bean.CountBean;
import com.portal.haut.bean.DptWorkBean;
import com.portal.haut.bean.StatsByRoleInOneYearBean;
import com.portal.haut.utils.BaseActivity;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * 各机构1
 */
public class DptInfoActivity extends BaseActivity {


    /**
     * Tapping this image closes the screen; the listener is set in initView.
     */
    @BindView(R.id.tv_app_setting)
    ImageView back;
    /**
     * Department code from the dptCode intent extra. It is assigned in initView before
     * getWorkDataInfo runs, because that request sends it as a parameter.
     */
    String dptCode;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.rv_bssx)
    RecyclerView rv_bssx;
    @BindView(R.id.tv_month_01)
    TextView tv_month_01;
    @BindView(R.id.tv_month_02)
    TextView tv_month_02;
    @BindView(R.id.tv_month_03)
    TextView tv_month_03;

    /**
     * text0 to text3 each hold a single figure. text1 and text0 come from today's counts, text2
     * from the average-time request and text3 from the application total.
     */
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text0)
    TextView text0;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;

    /**
     * Six digit slots, tv_01 leftmost and tv_06 rightmost, which statsByRoleInOneYearData fills
     * with the digits of the total count.
     */
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.tv_04)
    TextView tv_04;
    @BindView(R.id.tv_05)
    TextView tv_05;
    @BindView(R.id.tv_06)
    TextView tv_06;

    @BindView(R.id.tv_student_count)
    TextView tv_student_count;

    @BindView(R.id.tv_teacher_count)
    TextView tv_teacher_count;

    /**
     * Supplies this screen's layout resource to BaseActivity.
     */
    @Override
    protected int getResourceId() {
        return R.layout.activity_dpt_info;
    }

    @Override
    protected void initView() {
        super.initView();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Read before any request starts, because getWorkDataInfo sends dptCode; a missing extra
        // leaves it null.
        dptCode = getIntent().getStringExtra("dptCode");
        String dptName = getIntent().getStringExtra("dptName");
        toolbar_title.setText(dptName);
        // The six requests run concurrently, and each updates different views, so the order in
        // which they complete does not affect the result.
        getWorkDataInfo();
        getCompletedNumThisMonthData();
        getCompletedNumToDayData();
        findAvgTimeData();
        findApplicationTotalData();
        statsByRoleInOneYearData();
    }


    //等于某一特定值时，此用户为某一特定角色的身份在给的时间内生的事项总数量
    private void statsByRoleInOneYearData() {
        // The POST carries no parameters, and the response code is not checked before its list is
        // used.
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.statsByRoleInOneYear).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("办事事项列表数据", response.body());
                StatsByRoleInOneYearBean bean = JsonUtil.parseJson(response.body(), StatsByRoleInOneYearBean.class);
                List<StatsByRoleInOneYearBean.Obj> objs = bean.getObj();

                // Each entry is matched by roleCode, and entries with any other code are ignored.
                // If a code repeats, the later entry's number replaces the earlier one on screen.
                for (int i = 0; i < objs.size(); i++) {
                    if (objs.get(i).getRoleCode().equals("total")) {
                        int totalNum = objs.get(i).getNum();
                        //按总数量的位数，把各位数字分到从右往左的几个位置上展示
                        if (totalNum < 10) {
                            // With one digit only tv_06 is set; tv_01 to tv_05 keep whatever text
                            // they already had.
                            tv_06.setText("" + totalNum);
                        } else if ((totalNum >= 10) & (totalNum < 100)) {
                            tv_05.setText((totalNum + "").substring(0, 1));
                            tv_06.setText((totalNum + "").substring(1, (totalNum + "").length()));
                        } else if ((totalNum >= 100) & (totalNum < 1000)) {
                            // Example: totalNum 347 becomes "347", so tv_04 shows 3, tv_05 shows 4
                            // and tv_06 shows 7, while tv_01 to tv_03 are left unchanged.
                            tv_04.setText((totalNum + "").substring(0, 1));
                            tv_05.setText((totalNum + "").substring(1, 2));
                            tv_06.setText((totalNum + "").substring(2, (totalNum + "").length()));
                        } else if ((totalNum >= 1000) & (totalNum < 10000)) {
                            tv_03.setText((totalNum + "").substring(0, 1));
                            tv_04.setText((totalNum + "").substring(1, 2));
                            tv_05.setText((totalNum + "").substring(2, 3));
                            tv_06.setText((totalNum + "").substring(3, (totalNum + "").length()));
                        } else if ((totalNum >= 10000) & (totalNum < 100000)) {
                            tv_02.setText((totalNum + "").substring(0, 1));
                            tv_03.setText((totalNum + "").substring(1, 2));
                            tv_04.setText((totalNum + "").substring(2, 3));
                            tv_05.setText((totalNum + "").substring(3, 4));
                            tv_06.setText((totalNum + "").substring(4, (totalNum + "").length()));
                        } else {
                            // Example: totalNum 123456 puts the digits 1 to 5 into tv_01 to tv_05
                            // one each, and tv_06 takes the rest, here 6.
                            tv_01.setText((totalNum + "").substring(0, 1));
                            tv_02.setText((totalNum + "").substring(1, 2));
                            tv_03.setText((totalNum + "").substring(2, 3));
                            tv_04.setText((totalNum + "").substring(3, 4));
                            tv_05.setText((totalNum + "").substring(4, 5));
                            tv_06.setText((totalNum + "").substring(5, (totalNum + "").length()));
                        }
                    }
                    // Student and teacher counts are shown as whole numbers, not split into digit
                    // slots.
                    if (objs.get(i).getRoleCode().equals("student")) {
                        tv_student_count.setText("" + objs.get(i).getNum());
                    }
                    if (objs.get(i).getRoleCode().equals("teacher")) {
                        tv_teacher_count.setText("" + objs.get(i).getNum());
                    }

                }


            }
        });

    }

    private void findApplicationTotalData() {

        // The response's obj is passed straight to setText, with no code or null check, unlike the
        // three requests that follow.
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.findApplicationTotal).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取事项开放清单总量", response.body());
                CountBean bean = JsonUtil.parseJson(response.body(), CountBean.class);
                text3.setText(bean.getObj());

            }
        });


    }


    private void findAvgTimeData() {
        // The response is parsed with CompletedNumThisMonthBean, and only its blsc value is shown,
        // in text2.
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.findAvgTime)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("获取平均办理时长和最大时长", response.body());
                        CompletedNumThisMonthBean bean = JsonUtil.parseJson(response.body(), CompletedNumThisMonthBean.class);
                        int code = bean.getCode();
                        // The view is updated only for code 200 with a non-null obj; otherwise
                        // text2 keeps its current text.
                        if (code == 200) {
                            CompletedNumThisMonthBean.Obj obj = bean.getObj();
                            if (obj != null) {
                                text2.setText(obj.getBlsc() + "");
                            }


                        }

                    }
                });
    }

    private void getCompletedNumToDayData() {

        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.getCompletedNumToDay).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取今日 办理中/已办结数量", response.body());
                CompletedNumThisMonthBean bean = JsonUtil.parseJson(response.body(), CompletedNumThisMonthBean.class);
                int code = bean.getCode();
                if (code == 200) {
                    CompletedNumThisMonthBean.Obj obj = bean.getObj();
                    if (obj != null) {
                        // Today's figures: blz goes to text1 and ybj goes to text0.
                        text1.setText(obj.getBlz() + "");
                        text0.setText(obj.getYbj() + "");
                    }
                }

            }
        });
    }

    private void getCompletedNumThisMonthData() {

        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.getCompletedNumThisMonth)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("获取本月 总办件/办理中/已办结数量", response.body());
                        CompletedNumThisMonthBean bean = JsonUtil.parseJson(response.body(), CompletedNumThisMonthBean.class);
                        int code = bean.getCode();
                        if (code == 200) {
                            CompletedNumThisMonthBean.Obj obj = bean.getObj();
                            if (obj != null) {
                                // total, blz and ybj go to tv_month_01, tv_month_02 and
                                // tv_month_03 in that order, and only when code is 200 and obj is
                                // non-null.
                                tv_month_01.setText("" + obj.getTotal());
                                tv_month_02.setText(obj.getBlz() + "");
                                tv_month_03.setText(obj.getYbj() + "");
                            }
                        }

                    }
                });
    }

    private void getWorkDataInfo() {

        // The request is tagged with this activity so OkGo can cancel it by tag. roleCodes is read
        // from SharedPreferences under "rolecodes", falling back to an empty string, and dptCode
        // comes from the intent.
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.findByDept)
                .tag(this)
                .params("roleCodes", (String) SPUtils.get(MyApp.getInstance(), "rolecodes", ""))
                .params("dptCode", dptCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("办事事项列表数据", response.body());
                        DptWorkBean bean = JsonUtil.parseJson(response.body(), DptWorkBean.class);
                        int code = bean.getCode();
                        if (code == 200) {
                            List<DptWorkBean.Obj> list = bean.getObj();
                            // A new adapter over the returned list is built on each successful
                            // response and replaces any earlier one.
                            DptWorkdapter dptWorkdapter = new DptWorkdapter(DptInfoActivity.this, R.layout.item_dpt_bssx, list);


                            // The layout manager is set here rather than in initView, so the
                            // RecyclerView gets one only after data has arrived.
                            rv_bssx.setLayoutManager(new LinearLayoutManager(DptInfoActivity.this));
                            rv_bssx.setAdapter(dptWorkdapter);
                            // Taps on items trigger no action, and returning false from
                            // onItemLongClick leaves long presses unconsumed.
                            dptWorkdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    return false;
                                }
                            });
                        }
                    }
                });
    }
}
