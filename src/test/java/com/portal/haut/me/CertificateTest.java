/*
 * Logs in as "T2001001" and follows the certificate entry of the Me tab from download to
 * management. Before any download, rl_in starts CertificateActivateActivity; activating finishes
 * it, and the entry's label then changes async, after which rl_in starts
 * ManagerCertificateOneActivity. There both certificates must read as downloaded, and the
 * sign-type chooser saves the picked option to SP "signType".
 */
package com.portal.haut.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.activity.CertificateActivateActivity;
import com.portal.haut.activity.CertificateSignTypeManagerActivity;
import com.portal.haut.activity.ManagerCertificateOneActivity;
import com.portal.haut.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The certificate entry of the Me tab: download through the BJCA stand-in, then manage. */
public class CertificateTest extends MeTestBase {

    @Test
    public void downloadEntryThenManageAndChooseSignType() throws Exception {
        loginAs("T2001001");
        Main2Activity main = openMeTab();
        assertEquals(View.VISIBLE, me(main, R.id.ll_isShow).getVisibility());
        assertEquals("下载", ((TextView) me(main, R.id.tv_name)).getText().toString());
        me(main, R.id.rl_in).performClick();
        // Taking the start off the queue keeps it from being seen again when rl_in is tapped the
        // second time.
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(CertificateActivateActivity.class.getName(), download.getComponent().getClassName());
        CertificateActivateActivity activate = Robolectric.buildActivity(CertificateActivateActivity.class, download).setup().get();
        activate.findViewById(R.id.btn_activate).performClick();
        // Activation completes async, so the test waits for the activity to finish.
        waitFor(activate::isFinishing);
        // The Me tab updates its label only after the download is recorded, so the test waits for
        // the new text.
        waitFor(() -> "进入".equals(((TextView) me(main, R.id.tv_name)).getText().toString()));
        me(main, R.id.rl_in).performClick();
        Intent manage = shadowOf(main).getNextStartedActivity();
        assertEquals(ManagerCertificateOneActivity.class.getName(), manage.getComponent().getClassName());

        ManagerCertificateOneActivity page = Robolectric.buildActivity(ManagerCertificateOneActivity.class, manage).setup().get();
        assertEquals("签名证书：已下载\n加密证书：已下载", ((TextView) page.findViewById(R.id.tv_cert_state)).getText().toString());
        page.findViewById(R.id.rl_sign_type).performClick();
        Intent choose = shadowOf(page).getNextStartedActivity();
        CertificateSignTypeManagerActivity signType = Robolectric.buildActivity(CertificateSignTypeManagerActivity.class, choose).setup().get();
        assertEquals("默认签名方式", ((TextView) signType.findViewById(R.id.tv_title)).getText().toString());
        signType.findViewById(R.id.rl_03).performClick();
        // Choosing rl_03 stores "3" as the default sign type.
        assertEquals("3", SPUtils.get(app(), "signType", ""));
    }
}
