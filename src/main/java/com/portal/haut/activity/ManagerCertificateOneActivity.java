/*
 * Shows whether the signing and encryption certificates for the stored msspID are present in the
 * signet store, and opens the signing-method screen. The store is queried once in initView with
 * the app ID and CA address from AesEncryptUtile, and the result is shown at once. A tap on the
 * sign-type row first reports an analytics event, then starts CertificateSignTypeManagerActivity.
 */
package com.portal.haut.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.org.bjca.signet.coss.api.SignetCossApi;
import cn.org.bjca.signet.coss.component.core.enums.CertType;

import com.gyf.immersionbar.ImmersionBar;
import com.portal.haut.R;
import com.portal.haut.mobclick.MobAppCertDownUtils;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.SPUtils;

import java.util.Map;

/**
 * Management of the user's downloaded CA certificate (SP msspID): shows which certificates the
 * signet store holds and leads to the default signing method.
 */
public class ManagerCertificateOneActivity extends BaseActivity2 {

    @Override
    protected int getResourceId() {
        return R.layout.activity_manager_certificate_one;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).init();
        ((TextView) findViewById(R.id.tv_title)).setText("证书管理");
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When no ID is stored, the empty default is passed to the query unchanged.
        String msspID = (String) SPUtils.get(this, "msspID", "");
        Map<CertType, String> certMap = SignetCossApi.getCossApiInstance(AesEncryptUtile.APP_ID, AesEncryptUtile.CA_ADDRESS)
                .cossGetCert(this, msspID, CertType.ALL_CERT).getCertMap();
        // A certificate counts as downloaded only when the map holds a non-null value for its
        // type; a missing entry shows "未下载". Example: with only SIGN_CERT present, the text reads
        // signature downloaded, encryption not downloaded.
        String sign = certMap.get(CertType.SIGN_CERT) != null ? "已下载" : "未下载";
        String enc = certMap.get(CertType.ENC_CERT) != null ? "已下载" : "未下载";
        ((TextView) findViewById(R.id.tv_cert_state)).setText("签名证书：" + sign + "\n加密证书：" + enc);
        findViewById(R.id.rl_sign_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is sent before the next screen is started.
                MobAppCertDownUtils.app_cert_info_click(ManagerCertificateOneActivity.this,
                        MobAppCertDownUtils.key_defoat_sign_info, MobAppCertDownUtils.value_defoat_sign_info);
                startActivity(new Intent(ManagerCertificateOneActivity.this, CertificateSignTypeManagerActivity.class));
            }
        });
    }
}
