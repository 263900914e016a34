package com.portal.haut.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.org.bjca.signet.coss.api.CossActivateResult;
import cn.org.bjca.signet.coss.api.SignetCossApi;

import com.gyf.immersionbar.ImmersionBar;
import com.portal.haut.R;
import com.portal.haut.mobclick.MobAppCertDownUtils;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.ToastUtils;

/**
 * Shown from the Me tab when the user has no CA certificate yet. "激活" downloads and activates the
 * user's signing and encryption certificates through the signet service, stores the user's msspID,
 * tells the Me tab (refreshCAResult) and closes; a failure shows its message.
 */
public class CertificateActivateActivity extends BaseActivity2 {

    @Override
    protected int getResourceId() {
        return R.layout.activity_certificate_activate;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).init();
        ((TextView) findViewById(R.id.tv_title)).setText("证书下载");
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_activate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobAppCertDownUtils.app_cert_info_click(CertificateActivateActivity.this,
                        MobAppCertDownUtils.key_activate_info, MobAppCertDownUtils.value_activate_info);
                final String personName = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                // The download blocks, so it runs off the main thread and its result comes back to it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final CossActivateResult result = SignetCossApi.getCossApiInstance(AesEncryptUtile.APP_ID, AesEncryptUtile.CA_ADDRESS)
                                .cossActivate(CertificateActivateActivity.this, personName);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (result.getMsspId() == null) {
                                    ToastUtils.showToast(CertificateActivateActivity.this, result.getErrMsg());
                                    return;
                                }
                                SPUtils.put(CertificateActivateActivity.this, "msspID", result.getMsspId());
                                sendBroadcast(new Intent("refreshCAResult"));
                                finish();
                            }
                        });
                    }
                }).start();
            }
        });
    }
}
