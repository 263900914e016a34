/*
 * Covers the settings page reached from the Me tab: the notice manager's login-method and message
 * switches, the version and clear-cache rows, and sign-out. openSettings clicks the gear and
 * builds AppSetting from the captured intent, and FilesTest reuses it. After each click, the login
 * type is read back through CheckLoginTypeUtils, as "faceLogin", "fingerLogin" or "noLogin". The
 * fingerprint test sets Robolectric's fingerprint manager to report hardware and one enrolled
 * fingerprint. Enabling or disabling fingerprint login then waits for a simulated successful
 * check.
 */
package com.portal.haut.me;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.activity.AppSetting;
import com.portal.haut.activity.LoginActivityNew;
import com.portal.haut.activity.NoticeManagerActivity;
import com.portal.haut.activity.VersionMsgActivity;
import com.portal.haut.login.FingerprintLoginTest;
import com.portal.haut.utils.CheckLoginTypeUtils;
import com.portal.haut.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.security.Security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, login method and message switch, sign out. */
public class SettingsTest extends MeTestBase {

    /** The settings page as the Me tab's gear opens it. */
    static AppSetting openSettings(Main2Activity main) {
        // The gear is looked up in the Me tab through me().
        me(main, R.id.setting).performClick();
        // Consuming the gear's intent leaves only what settings starts afterwards for callers to
        // read.
        return Robolectric.buildActivity(AppSetting.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void loginMethodAndMessageSwitch() throws Exception {
        loginAs("201910010101");
        AppSetting settings = openSettings(openMeTab());
        settings.findViewById(R.id.ll_notice).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(NoticeManagerActivity.class.getName(), open.getComponent().getClassName());
        NoticeManagerActivity notice = Robolectric.buildActivity(NoticeManagerActivity.class, open).setup().get();
        // Face login is the type in effect right after this login.
        assertEquals("faceLogin", CheckLoginTypeUtils.getLoginType());

        notice.findViewById(R.id.iv_03).performClick();
        assertEquals("noLogin", CheckLoginTypeUtils.getLoginType());
        notice.findViewById(R.id.iv_01).performClick();
        // No fingerprint hardware is set up here, so iv_01 only shows a toast and the type stays
        // noLogin.
        assertEquals("设备不支持指纹登录", ShadowToast.getTextOfLatestToast());
        assertEquals("noLogin", CheckLoginTypeUtils.getLoginType());
        // 刷脸登录 on leaves fingerprint login off; off would turn it on, which this device cannot.
        notice.findViewById(R.id.iv_face).performClick();
        assertEquals("faceLogin", CheckLoginTypeUtils.getLoginType());
        // The second face tap shows the same text as before. Counting toasts proves it raised a
        // new one rather than the old toast still being the latest.
        int toasts = ShadowToast.shownToastCount();
        notice.findViewById(R.id.iv_face).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("设备不支持指纹登录", ShadowToast.getTextOfLatestToast());
        assertEquals("faceLogin", CheckLoginTypeUtils.getLoginType());

        notice.findViewById(R.id.msg_notice).performClick();
        // The message switch stores "isOpen" as a string. Starting from on, the first click stores
        // "0" and the second stores "1".
        assertEquals("0", SPUtils.get(app(), "isOpen", ""));
        notice.findViewById(R.id.msg_notice).performClick();
        assertEquals("1", SPUtils.get(app(), "isOpen", ""));
    }

    @Test
    public void fingerprintLoginIsSwitchedOnlyAfterTheFingerprintCheck() throws Exception {
        // Adds a key store provider for the fingerprint code. The finally block removes it by the
        // name "AndroidKeyStore", so later tests run without it.
        Security.addProvider(new FingerprintLoginTest.DeviceKeyStore());
        try {
            ShadowFingerprintManager sensor = Shadow.extract(app().getSystemService(FingerprintManager.class));
            sensor.setIsHardwareDetected(true);
            sensor.setDefaultFingerprints(1);
            // Built directly, without a login or the settings page.
            NoticeManagerActivity notice = Robolectric.buildActivity(NoticeManagerActivity.class).setup().get();
            notice.findViewById(R.id.iv_01).performClick();
            Dialog verify = ShadowDialog.getLatestDialog();
            assertEquals("请验证指纹", ((TextView) verify.findViewById(R.id.tv_fingerprint_content)).getText().toString());
            // The type stays faceLogin while the dialog waits; it changes only when the sensor
            // reports success.
            assertEquals("faceLogin", CheckLoginTypeUtils.getLoginType());
            sensor.authenticationSucceeds();
            assertEquals("指纹登录已开启", ShadowToast.getTextOfLatestToast());
            assertEquals("fingerLogin", CheckLoginTypeUtils.getLoginType());

            notice.findViewById(R.id.iv_03).performClick();
            // Turning fingerprint login off first asks for confirmation and then for another
            // check. The type changes only after both.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_confirm).performClick();
            assertEquals("fingerLogin", CheckLoginTypeUtils.getLoginType());
            sensor.authenticationSucceeds();
            assertEquals("指纹登录已关闭", ShadowToast.getTextOfLatestToast());
            assertEquals("noLogin", CheckLoginTypeUtils.getLoginType());

            // 刷脸登录 off turns fingerprint login on, and back on turns it off: both after the check.
            ImageView face = notice.findViewById(R.id.iv_face);
            face.performClick();
            assertEquals("faceLogin", CheckLoginTypeUtils.getLoginType());
            face.performClick();
            // The second face tap shows the same verify dialog captured earlier, and nothing
            // changes until it succeeds.
            assertTrue(verify.isShowing());
            assertEquals("faceLogin", CheckLoginTypeUtils.getLoginType());
            sensor.authenticationSucceeds();
            assertEquals("fingerLogin", CheckLoginTypeUtils.getLoginType());
            face.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_confirm).performClick();
            assertEquals("fingerLogin", CheckLoginTypeUtils.getLoginType());
            sensor.authenticationSucceeds();
            assertEquals("faceLogin", CheckLoginTypeUtils.getLoginType());
            // The face switch shows its open icon once face login is back.
            assertEquals(R.mipmap.switch_open_icon, shadowOf(face.getDrawable()).getCreatedFromResId());

            // After 不登录, the fingerprint switch opens it and closes it back to face login.
            notice.findViewById(R.id.iv_03).performClick();
            assertEquals("noLogin", CheckLoginTypeUtils.getLoginType());
            View fingerSwitch = notice.findViewById(R.id.iv_fingerprint_login_switch);
            fingerSwitch.performClick();
            sensor.authenticationSucceeds();
            assertEquals("fingerLogin", CheckLoginTypeUtils.getLoginType());
            // Closing through the fingerprint switch returns to faceLogin, not noLogin, after the
            // confirmation and the check.
            fingerSwitch.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_confirm).performClick();
            sensor.authenticationSucceeds();
            assertEquals("faceLogin", CheckLoginTypeUtils.getLoginType());
        } finally {
            Security.removeProvider("AndroidKeyStore");
        }
    }

    @Test
    public void versionAndClearCacheRows() throws Exception {
        loginAs("201910010101");
        AppSetting settings = openSettings(openMeTab());
        settings.findViewById(R.id.ll_version_information).performClick();
        Intent version = shadowOf(settings).getNextStartedActivity();
        assertEquals(VersionMsgActivity.class.getName(), version.getComponent().getClassName());
        VersionMsgActivity page = Robolectric.buildActivity(VersionMsgActivity.class, version).setup().get();
        assertTrue(((TextView) page.findViewById(R.id.tv_version_number2)).getText().toString().startsWith("Version "));

        shadowOf(Looper.getMainLooper()).idle(); // the rows' debounced listener takes the next click
        settings.findViewById(R.id.ll_clear_cache).performClick();
        // Clearing the cache reports success by a toast that may come later, so the test waits for
        // its text.
        waitFor(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signOutClearsTheSessionAndOpensLogin() throws Exception {
        loginAs("T2001001");
        // A stored face makes the Me tab save a per-user SPUtils entry under "T2001001", which
        // sign-out must clear.
        server.data().setFace("T2001001", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        Main2Activity main = openMeTab();
        waitFor(() -> count(me(main, R.id.rv_money)) == 1 && !"".equals(SPUtils.get(app(), "T2001001", "")));
        AppSetting settings = openSettings(main);
        settings.findViewById(R.id.ll_sign_out).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the tasks the positive button posted, before any of their effects are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SPUtils.get(app(), "username", ""));
        assertEquals("", SPUtils.get(app(), "personName", ""));
        // Sign-out sends a broadcast with the action "refresh".
        assertTrue(shadowOf(app()).getBroadcastIntents().stream().anyMatch(i -> "refresh".equals(i.getAction())));
        // The main screen opened before settings is finishing, and login is started from settings.
        assertTrue(main.isFinishing());
        assertEquals(LoginActivityNew.class.getName(), nextStarted(settings));

        // Opened again without logging in, the tab shows no money rows, and the per-user face
        // entry stays empty once network work settles.
        Main2Activity guest = openMeTab();
        waitForNetwork();
        assertEquals(0, count(me(guest, R.id.rv_money)));
        assertEquals("", SPUtils.get(app(), "T2001001", ""));
    }
}
