/*
 * Shows the third-party accounts bound to the signed-in user in a single-column list. initView
 * sets the title, reads the user id from SharedPreferences and the phone, username and password
 * from the intent, wires the back button, and then calls getSeleceListData. That method encrypts
 * the stored phone number plus a timestamp with AesEncryptUtile and posts it. On a successful
 * reply with at least one entry it installs an EmpowerAdapter; on a failed reply it shows the
 * server's message as a toast. The activity is its own click listener, and only the back layout is
 * routed to it.
 */
package com.portal.haut.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.adapter.EmpowerAdapter;
import com.portal.haut.bean.EmpowerBean;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EmpowerActivity extends BaseActivity2 implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_back)
    RelativeLayout layout_back;
    /**
     * Filled from intent extras in initView. getSeleceListData reads its own phone value from
     * SharedPreferences and does not use this field.
     */
    String phone;
    String username;
    String password;
    String userId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * A GridLayoutManager with a span count of 1, so items are laid out as a single column.
     */
    private GridLayoutManager mLinearLayoutManager;
    @Override
    protected int getResourceId() {
        return R.layout.activity_em_power;
    }

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("授权管理");

        // lists is initialised at its declaration further down, which runs when the object is
        // constructed, so it is not null here even though it is declared after this method.
        lists.add("1111");
        lists.add("2222");
        lists.add("3333");

        userId = (String) SPUtils.get(MyApp.getInstance(), "userId", "");

        phone = getIntent().getStringExtra("phone");
        username = getIntent().getStringExtra("username");
        password = getIntent().getStringExtra("password");
        layout_back.setOnClickListener(this);

        mLinearLayoutManager = new GridLayoutManager(this,1);
        recyclerView.setLayoutManager(mLinearLayoutManager);

       getSeleceListData();

    }
    private List<String> lists = new ArrayList<>();

    //获取用户绑定第三方关联列表
    private void getSeleceListData() {
        // If encryption or request setup throws, the catch ends the method without sending a
        // request or showing a message.
        try {
            String phone = (String) SPUtils.get(EmpowerActivity.this, "phone", "");
            // The plaintext is the phone, an underscore and the current time in epoch
            // milliseconds, so the encrypted value differs on every call.
            String userInfo = phone + "_" + Calendar.getInstance().getTimeInMillis();
            String encrypt = AesEncryptUtile.encrypt(userInfo, AesEncryptUtile.key);
            OkGo.<String>post(UrlRes.HOME2_URL + UrlRes.selectWechatAndQqListUrl)
                    .params("userInfo", encrypt)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("获取绑定列表", response.body());
                            EmpowerBean body = JsonUtil.parseJson(response.body(), EmpowerBean.class);
                            boolean success = body.getSuccess();
                            if (success) {
                                List<EmpowerBean.Obj> list = body.getObj();
                                // An empty list leaves the RecyclerView without an adapter, so
                                // nothing is shown and no message appears.
                                if (list.size()>0){
                                    EmpowerAdapter myAdapeter = new EmpowerAdapter(EmpowerActivity.this, R.layout.item_em_power, list);
                                    recyclerView.setAdapter(myAdapeter);
                                }

                            } else {
                                // When success is false, the server's msg is shown as a toast.
                                ToastUtils.showToast(EmpowerActivity.this, body.getMsg());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Only OkGo's default error handling runs; no message is shown to the
                            // user.
                            super.onError(response);
                        }
                    });
        }catch (Exception e){

        }
    }

    @Override
    public void onClick(View v) {
        // Only layout_back is registered with this listener, in initView.
        switch (v.getId()){
            case R.id.layout_back:
                finish();
                break;
        }
    }
}
