/*
 * Builds a work desk screen of tiles, each showing a count fetched from the server and opening a
 * detail screen when tapped. initView wires the back button, then starts eleven independent
 * asynchronous POST requests: one unread-message count, six process counts keyed by type code, one
 * application count, two mailbox counts and one intervention count. Each success callback parses
 * the body into BaseCodeBean and, only when its code is 200, writes the count into the views owned
 * by that request, so responses may arrive in any order without overwriting one another. Click
 * listeners open the matching screen, passing the same type code or manufacturer string that
 * produced the tile's count.
 */
package com.portal.haut.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.workdesk.GanYuActivity;
import com.portal.haut.activity.workdesk.MyEmailActivity;
import com.portal.haut.activity.workdesk.MyShenQingActivity;
import com.portal.haut.activity.workdesk.SystemActivity;
import com.portal.haut.bean.BaseCodeBean;
import com.portal.haut.utils.BaseActivity;
import com.portal.haut.utils.JsonUtil;

import butterknife.BindView;

public class WorkDeskActivity extends BaseActivity {

    /**
     * back is bound to the view with id tv_app_setting, read as an ImageView; its click closes
     * this screen.
     */
    @BindView(R.id.tv_app_setting)
    ImageView back;
    @BindView(R.id.ll_01)
    LinearLayout ll_01;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.ll_02)
    LinearLayout ll_02;
    @BindView(R.id.tv_02)
    TextView tv_02;
    /**
     * Shows the same type-1 count that getToDoData also writes into tv_02.
     */
    @BindView(R.id.tv_db_count)
    TextView tv_db_count;
    @BindView(R.id.ll_03)
    LinearLayout ll_03;
    @BindView(R.id.tv_03)
    TextView tv_03;
    /**
     * Shows the same type-4 count that getToDoData also writes into tv_03.
     */
    @BindView(R.id.tv_dy_count)
    TextView tv_dy_count;
    @BindView(R.id.ll_05)
    LinearLayout ll_05;
    @BindView(R.id.tv_05)
    TextView tv_05;
    @BindView(R.id.ll_06)
    LinearLayout ll_06;
    @BindView(R.id.tv_06)
    TextView tv_06;
    @BindView(R.id.ll_07)
    LinearLayout ll_07;
    @BindView(R.id.tv_07)
    TextView tv_07;
    @BindView(R.id.ll_08)
    LinearLayout ll_08;
    @BindView(R.id.tv_08)
    TextView tv_08;
    @BindView(R.id.ll_09)
    LinearLayout ll_09;
    @BindView(R.id.tv_09)
    TextView tv_09;
    @BindView(R.id.ll_10)
    LinearLayout ll_10;
    @BindView(R.id.tv_10)
    TextView tv_10;
    @BindView(R.id.ll_11)
    LinearLayout ll_11;
    @BindView(R.id.tv_11)
    TextView tv_11;
    @BindView(R.id.ll_12)
    LinearLayout ll_12;
    @BindView(R.id.tv_12)
    TextView tv_12;

    /**
     * Manufacturer codes sent to the mailbox count request; each value must equal a case label in
     * getEmailCount's switch, otherwise that mailbox's response is parsed but never displayed.
     */
    String emailTye = "yingshi";
    String emailTye2 = "tencent";

    @Override
    protected int getResourceId() {
        return R.layout.activity_work_desk;
    }

    @Override
    protected void initView() {
        super.initView();
        // finish() closes this activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The eleven requests are all started at once and run concurrently; none waits for
        // another, and the order of these calls does not fix which view updates first.
        getSystemData();
        getToDoData(1);
        getToDoData(2);
        getToDoData(4);
        // Type 3 is requested after type 4 here, which is harmless because each type code writes
        // only to its own views.
        getToDoData(3);
        getToDoData(5);
        getToDoData(6);

        getMyShenQingCount();

        // Both requests hit the same endpoint and differ only in the manufacturer parameter; the
        // shared callback tells them apart by the captured string.
        getEmailCount(emailTye);
        getEmailCount(emailTye2);

        getGanYuData();

        // The listeners below open the screen behind each count; OaMsgActivity receives a type
        // code as a string extra plus a msgType label.
        ll_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkDeskActivity.this,SystemActivity.class);
                startActivity(intent);
            }
        });
        ll_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkDeskActivity.this,OaMsgActivity.class);
                // "1" must match the type passed to getToDoData whose count fills tv_02, or the
                // tile shows one list's count but opens another; the same pairing holds for "4"
                // with tv_03, "3" with tv_05, "6" with tv_06, "2" with tv_08 and "5" with tv_09.
                intent.putExtra("type","1");
                intent.putExtra("msgType","待办消息");
                startActivity(intent);
            }
        });
        ll_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkDeskActivity.this,OaMsgActivity.class);
                intent.putExtra("type","4");
                intent.putExtra("msgType","待阅消息");
                startActivity(intent);
            }
        });
        ll_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkDeskActivity.this,OaMsgActivity.class);
                intent.putExtra("type","3");
                intent.putExtra("msgType","滞办消息");
                startActivity(intent);
            }
        });
        ll_06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkDeskActivity.this,OaMsgActivity.class);
                intent.putExtra("type","6");
                intent.putExtra("msgType","滞阅消息");
                startActivity(intent);
            }
        });
        ll_08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkDeskActivity.this,OaMsgActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("msgType","已办消息");
                startActivity(intent);
            }
        });
        ll_09.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkDeskActivity.this,OaMsgActivity.class);
                intent.putExtra("type","5");
                intent.putExtra("msgType","已阅消息");
                startActivity(intent);
            }
        });
        ll_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkDeskActivity.this,MyShenQingActivity.class);
                startActivity(intent);
            }
        });
        ll_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkDeskActivity.this,MyEmailActivity.class);
                // This literal repeats the value of emailTye rather than reading the field, so the
                // two must be kept equal by hand; the same holds for ll_12 and emailTye2.
                intent.putExtra("manufacturer","yingshi");
                startActivity(intent);
            }
        });
        ll_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkDeskActivity.this,MyEmailActivity.class);
                intent.putExtra("manufacturer","tencent");
                startActivity(intent);
            }
        });
        // ll_07 opens GanYuActivity and shows the intervention count that getGanYuData writes into
        // tv_07.
        ll_07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkDeskActivity.this,GanYuActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 学校邮箱消息数量
     */
    private void getEmailCount(final String emailTye) {
        // Sends configTypeCode "email" plus the manufacturer string; the parameter shadows the
        // field of the same name and is final so the anonymous callback can capture it.
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.mailCount)
                .tag(this)
                .params("configTypeCode","email")
                .params("manufacturer",emailTye)
                .execute(new StringCallback() {
                    // Only onSuccess is overridden, so a network or server error leaves the tile's
                    // text as it was.
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Logs the raw body at error level under a fixed tag before parsing it.
                        Log.e("学校邮箱消息数量", response.body());
                        BaseCodeBean baseBean = JsonUtil.parseJson(response.body(), BaseCodeBean.class);
                        // Any code other than 200 is ignored; the switch then routes the count by
                        // manufacturer, and a string matching neither case updates nothing.
                        if (baseBean.getCode() == 200) {
                            switch (emailTye){
                                case "yingshi":
                                    tv_11.setText(baseBean.getCount());
                                    break;
                                case "tencent":
                                    tv_12.setText(baseBean.getCount());
                                    break;
                            }

                        }
                    }
                });
    }

    /**
     * 我的申请消息数量
     */
    private void getMyShenQingCount() {
        // No parameters are sent; a 200 response writes its count into tv_10, the tile that opens
        // MyShenQingActivity.
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.countProcess)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("我的申请消息数量", response.body());
                        BaseCodeBean baseBean = JsonUtil.parseJson(response.body(), BaseCodeBean.class);
                        if (baseBean.getCode() == 200) {
                            tv_10.setText(baseBean.getCount());
                        }
                    }
                });
    }

    /**
     * 代办 待阅 滞办 滞阅  已办 已阅
     * @param type   待办：1	已办2	待阅4	已阅5	滞办3	滞阅6
     */
  private void getToDoData(final int type ) {
      // One endpoint serves all six process counts, selected by the type parameter; type is final
      // so the callback can switch on it after the response arrives. For example, getToDoData(4)
      // posts type=4 and, on code 200, writes the count into both tv_03 and tv_dy_count.
      OkGo.<String>post(UrlRes.HOME_URL + UrlRes.countProcessDetail)
              .tag(this)
              .params("type",type)
              .execute(new StringCallback() {
                  @Override
                  public void onSuccess(Response<String> response) {
                      Log.e("数量", response.body());
                      BaseCodeBean baseBean = JsonUtil.parseJson(response.body(), BaseCodeBean.class);
                      if (baseBean.getCode() == 200) {
                          // A type outside 1 to 6 matches no case and updates nothing.
                          switch (type){
                              case 1:
                                  tv_02.setText(baseBean.getCount());
                                  tv_db_count.setText(baseBean.getCount());
                                  break;
                              case 2:
                                  tv_08.setText(baseBean.getCount());
                                  break;
                              case 3:
                                  tv_05.setText(baseBean.getCount());
                                  break;
                              case 4:
                                  tv_03.setText(baseBean.getCount());
                                  tv_dy_count.setText(baseBean.getCount());
                                  break;
                              case 5:
                                  tv_09.setText(baseBean.getCount());
                                  break;
                              case 6:
                                  tv_06.setText(baseBean.getCount());
                                  break;
                          }
                      }
                  }
              });
    }

    /**
     * 系统消息数量
     */
    private void getSystemData() {

        // Posts with no parameters; a 200 response fills tv_01, the tile that opens
        // SystemActivity.
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.countUnreadMessage)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("未读消息数量", response.body());
                        BaseCodeBean baseBean = JsonUtil.parseJson(response.body(), BaseCodeBean.class);
                        if (baseBean.getCode() == 200) {
                            tv_01.setText(baseBean.getCount());
                        }
                    }
                });
    }

    /**
     * 干预件数量
     */
    private void getGanYuData() {

        // Posts with no parameters; a 200 response fills tv_07, the tile that opens GanYuActivity.
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.countCommonProcessIntervene)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("干预件数量", response.body());
                        BaseCodeBean baseBean = JsonUtil.parseJson(response.body(), BaseCodeBean.class);
                        if (baseBean.getCode() == 200) {
                            tv_07.setText(baseBean.getCount());
                        }
                    }
                });
    }
}
