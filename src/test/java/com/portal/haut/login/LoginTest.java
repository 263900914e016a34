/*
 * Drives the login screens LoginActivityNew, LoginActivityNewSplash and LoginActivity2 under
 * Robolectric against the portal server set up by PortalTestBase. For each login method the tests
 * check what is sent, what ends up in shared preferences and which activity starts next. The
 * @Before step records consent, so every test starts past the first-launch dialog. The static
 * helpers are shared with FingerprintLoginTest: click idles the main looper, and the waitFor-based
 * helpers block until an async reply has changed a view, a toast or a started activity. Server
 * requests are read back from server.data().requests() and filtered by the login path.
 */
package com.portal.haut.login;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.portal.haut.Main2Activity;
import com.portal.haut.PortalTestBase;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.FindPwdActivity;
import com.portal.haut.activity.LoginActivity2;
import com.portal.haut.activity.LoginActivityNew;
import com.portal.haut.activity.LoginActivityNewSplash;
import com.portal.haut.activity.OaMsgActivity;
import com.portal.haut.activity.SplashActivity;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.fingerUtil.MD5Util;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.widget.YinSiDialog;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import portalserver.PortalData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The login screens as the launcher opens them, against the stand-in portal server. */
public class LoginTest extends PortalTestBase {
    /**
     * Logging in as STUDENT later stores PHONE as memberPhone, which ties the two accounts.
     */
    static final String STUDENT = "201910010101";
    static final String PHONE = "13800000001";

    private final Application app = RuntimeEnvironment.getApplication();

    /** The first-launch consent (ConsentTest covers it). */
    @Before
    public void consented() throws Exception {
        consent();
    }

    /**
     * Sets the text directly, without key events.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks and lets the main looper run (the bound buttons ignore a click until it has). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shown(Activity a, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both give false.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Waits for the login-method row (built from getConfigMemory) and taps the named entry. */
    static void tapMethod(Activity a, int listId, String name) throws Exception {
        final RecyclerView rv = a.findViewById(listId);
        // The row is filled by an async reply, so the test waits until the adapter exists and
        // holds items.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // RecyclerView creates its child views only during layout, so it is measured and laid out
        // at a fixed 1080 by 300 pixels; only entries that fit in that area can be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 300);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            // Entries are matched by the exact text of their login_type_name label.
            if (name.equals(((TextView) item.findViewById(R.id.login_type_name)).getText().toString())) {
                item.performClick();
                return;
            }
        }
        fail("no login method " + name);
    }

    static Intent started(final Activity a) throws Exception {
        // peek waits without taking anything, then get takes the start off the queue, so the next
        // call sees the following start.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static void toast(final String text) throws Exception {
        // Passes only when the latest toast matches; an earlier toast with that text does not
        // count.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A returning user: logs in with the phone, opens the Me tab (its photo fetch stores SP hasLogin) and launches again. */
    static Intent relaunch() throws Exception {
        loginAs(PHONE);
        Robolectric.buildActivity(Main2Activity.class).setup().get().findViewById(R.id.tab_me).performClick();
        // hasLogin is written by the Me tab's photo fetch, which runs async, so the relaunch waits
        // for it.
        waitFor(() -> !"".equals(SPUtils.get(RuntimeEnvironment.getApplication(), "hasLogin", "")));
        SplashActivity launcher = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first start is taken and dropped so that the next one is the login screen.
        shadowOf(launcher).getNextStartedActivity(); // the welcome overlay
        Intent login = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LoginActivityNewSplash.class.getName(), login.getComponent().getClassName());
        return login;
    }

    private List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        // Collects the action of every broadcast the application has sent, in order.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            actions.add(i.getAction());
        }
        return actions;
    }

    private static List<PortalData.Request> logins() {
        List<PortalData.Request> logins = new ArrayList<>();
        for (PortalData.Request r : server.data().requests()) {
            // Only requests to the login URL count, so other server calls made by a screen do not
            // change the count.
            if (r.path.equals(UrlRes.loginUrl)) {
                logins.add(r);
            }
        }
        return logins;
    }

    private static PortalData.Request lastLogin() {
        List<PortalData.Request> logins = logins();
        // Takes the last recorded login request; with none recorded, get(-1) throws.
        return logins.get(logins.size() - 1);
    }

    @Test
    public void accountLoginAsksForConsentThenSavesTheSessionAndOpensMain() throws Exception {
        // Opened with the "splash" extra, as the launcher would.
        LoginActivityNew a = Robolectric.buildActivity(LoginActivityNew.class,
                new Intent().putExtra("splash", "splash")).setup().get();
        type(a, R.id.et_phoneNum, STUDENT);
        type(a, R.id.et_password, "Stu@123456");
        click(a, R.id.btn_login);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof YinSiDialog);
        // Accepting the privacy dialog is what lets the login continue.
        consent.findViewById(R.id.tv_yinsi_sure).performClick();

        Intent main = started(a);
        assertEquals(Main2Activity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", main.getStringExtra("jump_main"));
        assertTrue(a.isFinishing());
        PortalData.Request login = lastLogin();
        // Account login sends type "1"; SMS login sends "11" and the notification re-login sends
        // "10", as checked further down.
        assertEquals("1", login.params.get("type"));
        // The username goes out AES-encrypted, so it is decrypted before the comparison.
        assertEquals(STUDENT, AesEncryptUtile.decrypt(login.params.get("username")));
        assertEquals(STUDENT, SPUtils.get(app, "personName", ""));
        assertEquals(STUDENT, AesEncryptUtile.decrypt((String) SPUtils.get(app, "username", "")));
        // The stored userId is the account followed by an underscore and a suffix, so only the
        // prefix is checked.
        assertTrue(AesEncryptUtile.decrypt((String) SPUtils.get(app, "userId", "")).startsWith(STUDENT + "_"));
        assertEquals(server.data().user(STUDENT).tgt, SPUtils.get(app, "TGC", ""));
        assertEquals("Stu@123456", AesEncryptUtile.decrypt((String) SPUtils.get(app, "pwd", "")));
        // sp_a_p holds the MD5 of the account joined to the password, here of
        // "201910010101Stu@123456".
        assertEquals(MD5Util.md5Password(STUDENT + "Stu@123456"),
                app.getSharedPreferences("FingerprintLoginSP", 0).getString("sp_a_p", ""));
        // containsAll checks only that the four actions were sent, not their order.
        assertTrue(broadcasts().containsAll(java.util.Arrays.asList("refresh2", "refreshService", "refresh3", "ActiveRefresh")));
        // The role arrives in a later reply, so the test waits for it.
        waitFor(() -> "student".equals(SPUtils.get(app, "rolecodes", "")));
        assertEquals(PHONE, SPUtils.get(app, "memberPhone", ""));
    }

    @Test
    public void newStudentPanelShowsItsNoticeAndLogsIn() throws Exception {
        LoginActivityNew a = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        // Ticking the agreement first; without it the login button only shows the agreement toast,
        // as the next test shows.
        click(a, R.id.ll_yinsi);
        tapMethod(a, R.id.recyclerView, "新生登录");
        assertTrue(shown(a, R.id.ll_account_student_login));
        assertFalse(shown(a, R.id.ll_account_login));
        // The notice text is fetched async and stored first; the dialog must show exactly that
        // stored text.
        waitFor(() -> !"".equals(SPUtils.get(app, "newStudentInformation", "")));
        click(a, R.id.tv_msg_login_info);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(SPUtils.get(app, "newStudentInformation", ""),
                ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
        notice.findViewById(R.id.rl_sure).performClick();

        type(a, R.id.et_phoneNum_student, "202410010001");
        type(a, R.id.et_password_student, "New@123456");
        click(a, R.id.btn_login_student);
        assertEquals(Main2Activity.class.getName(), started(a).getComponent().getClassName());
        assertEquals("202410010001", SPUtils.get(app, "personName", ""));
        // the account kept for switching accounts is the student one just used
        assertEquals("202410010001", app.getSharedPreferences("FingerprintLoginSP", 0).getString("sp_account", ""));
        assertEquals(MD5Util.md5Password("202410010001New@123456"),
                app.getSharedPreferences("FingerprintLoginSP", 0).getString("sp_a_p", ""));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() throws Exception {
        LoginActivityNewSplash a = Robolectric.buildActivity(LoginActivityNewSplash.class).setup().get();
        // The count taken before the refused attempts shows that none of them sends a login
        // request.
        int sent = logins().size();
        click(a, R.id.btn_login);
        assertEquals("请勾选并阅读用户协议与隐私保护指引", ShadowToast.getTextOfLatestToast());
        click(a, R.id.ll_yinsi);
        click(a, R.id.btn_login);
        assertEquals("请输入用户名或密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_phoneNum, STUDENT);
        click(a, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Clearing the username while a password is set triggers the username-only message.
        type(a, R.id.et_phoneNum, "");
        type(a, R.id.et_password, "Stu@123456");
        click(a, R.id.btn_login);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, logins().size());

        type(a, R.id.et_phoneNum, STUDENT);
        type(a, R.id.et_password, "wrong");
        click(a, R.id.btn_login);
        // A wrong password does reach the server, and its error is shown as a toast.
        toast("用户名或密码错误");
        assertNull(shadowOf(a).peekNextStartedActivity());
        assertEquals("", SPUtils.get(app, "username", ""));
        // The typed password is kept only encrypted.
        assertEquals("wrong", AesEncryptUtile.decrypt((String) SPUtils.get(app, "pwd", "")));
        assertFalse(a.isFinishing());
    }

    @Test
    public void smsCodeLoginSendsACodeCountsDownLogsInAndANotificationReLogsIn() throws Exception {
        LoginActivityNew a = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        click(a, R.id.ll_yinsi);
        tapMethod(a, R.id.recyclerView, "短信登录");
        assertTrue(shown(a, R.id.ll_duanxin_code));
        click(a, R.id.tv_code);
        // Without a phone number no code is requested.
        assertEquals("请输入手机号!", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_msg_number, PHONE);
        click(a, R.id.tv_code);
        final TextView code = a.findViewById(R.id.tv_code);
        // During the countdown the button text ends in "s" and the button is disabled.
        waitFor(() -> code.getText().toString().endsWith("s"));
        assertFalse(code.isEnabled());

        String sent = server.data().smsCode(PHONE);
        // Picks a code that cannot be the sent one: "111111" if the server sent "000000",
        // otherwise "000000".
        type(a, R.id.et_code, sent.equals("000000") ? "111111" : "000000");
        click(a, R.id.btn_msg_code);
        toast("验证码错误或已过期");
        type(a, R.id.et_code, sent);
        click(a, R.id.btn_msg_code);
        assertEquals(Main2Activity.class.getName(), started(a).getComponent().getClassName());
        assertEquals("11", lastLogin().params.get("type"));
        assertEquals(STUDENT, AesEncryptUtile.decrypt((String) SPUtils.get(app, "username", "")));
        assertEquals(STUDENT, SPUtils.get(app, "personName", ""));
        // the account kept for switching accounts is the one this login used, not the empty account form
        assertEquals(STUDENT, app.getSharedPreferences("FingerprintLoginSP", 0).getString("sp_account", ""));
        // sp_a_p is built from STUDENT and the decrypted password param of the SMS login request.
        assertEquals(MD5Util.md5Password(STUDENT + AesEncryptUtile.decrypt(lastLogin().params.get("password"))),
                app.getSharedPreferences("FingerprintLoginSP", 0).getString("sp_a_p", ""));

        // after it, a tapped notification logs in again with the account this login stored
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage("com.portal.haut")
                .putExtra("type", "clicked").putExtra("custom_content", "{\"messageType\":\"1\"}"));
        assertEquals(OaMsgActivity.class.getName(), started(a).getComponent().getClassName());
        // The re-login is a separate login request of type "10".
        assertEquals("10", lastLogin().params.get("type"));
    }

    /** With a login method switched off on the server, the ones after it move up the row and still open. */
    @Test
    public void methodsMovedUpByAServerSwitchStillOpen() throws Exception {
        java.util.Map<String, String> methods = server.data().loginMethods;
        try {
            synchronized (server.data()) {
                // With FaceSwipingToLogin set to "1", the SMS entry must still be found by name
                // and open its own panel.
                methods.put("FaceSwipingToLogin", "1");
            }
            LoginActivityNew a = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
            click(a, R.id.ll_yinsi);
            tapMethod(a, R.id.recyclerView, "短信登录");
            assertTrue(shown(a, R.id.ll_duanxin_code));

            synchronized (server.data()) {
                methods.put("FaceSwipingToLogin", "0");
                methods.put("PhoneToLogin", "1");
            }
            LoginActivityNewSplash s = Robolectric.buildActivity(LoginActivityNewSplash.class).setup().get();
            tapMethod(s, R.id.recyclerView, "新生登录");
            assertTrue(shown(s, R.id.ll_account_student_login));
        } finally {
            synchronized (server.data()) {
                methods.put("FaceSwipingToLogin", "0");
                methods.put("PhoneToLogin", "0");
            }
        }
    }

    /** The face SDK stand-in refuses its licence, so face login stops before the capture screen. */
    @Test
    public void faceLoginAsksForTheCameraThenStopsAtTheRefusedFaceSdk() throws Exception {
        LoginActivityNew a = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        click(a, R.id.ll_yinsi);
        tapMethod(a, R.id.recyclerView, "刷脸登录");
        assertTrue(shown(a, R.id.ll_face));
        click(a, R.id.btn_face);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("人脸验证权限说明", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        // The camera must be among the permissions requested when face login starts.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));
        // Takes the system permission dialog's start off the queue, so the final peek sees only
        // starts made afterwards.
        shadowOf(a).getNextStartedActivity(); // the system permission dialog

        // The grant is recorded on the application and then delivered to the activity by hand with
        // every result set to granted.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // Granting closes the permission notice.
        assertFalse(notice.isShowing());
        // granting goes on to the face capture, which waits for the refused SDK
        assertEquals("初始化中，请稍候...", ShadowToast.getTextOfLatestToast());

        // A second tap shows the same toast and starts nothing.
        click(a, R.id.btn_face);
        assertEquals("初始化中，请稍候...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).peekNextStartedActivity());
    }

    @Test
    public void switchingMethodsNoticesAgreementFindPasswordEyeAndGuestMode() throws Exception {
        // A returning user with face login (the default method): the face panel with the masked phone.
        Intent back = relaunch();
        // Here the default is 1, so a missing extra fails; flag 0 means the face panel.
        assertEquals(0, back.getIntExtra("flag", 1));
        LoginActivityNewSplash face = Robolectric.buildActivity(LoginActivityNewSplash.class, back).setup().get();
        assertTrue(shown(face, R.id.ll_face));
        assertEquals("13800***", ((TextView) face.findViewById(R.id.tv_phone)).getText().toString());
        LoginActivityNew a = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        assertTrue(shown(a, R.id.ll_face));
        // tv_face_content switches from the face panel to the account form.
        click(a, R.id.tv_face_content);
        assertTrue(shown(a, R.id.ll_account_login));
        assertFalse(shown(a, R.id.ll_face));
        // hasLogin, which relaunch waited to see set, is empty at this point.
        assertEquals("", SPUtils.get(app, "hasLogin", ""));

        // The notice text comes from an async reply, so the dialog check waits for it.
        waitFor(() -> !"".equals(SPUtils.get(app, "usernameInformation", "")));
        click(a, R.id.tv_xuzhi);
        assertEquals(SPUtils.get(app, "usernameInformation", ""),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        click(a, R.id.tv_xieyi);
        Intent agreement = started(a);
        assertEquals(BaseWebActivity4.class.getName(), agreement.getComponent().getClassName());
        assertEquals(UrlRes.xieyiUrl, agreement.getStringExtra("appUrl"));
        click(a, R.id.tv_find_pwd);
        assertEquals(FindPwdActivity.class.getName(), started(a).getComponent().getClassName());
        tapMethod(a, R.id.recyclerView, "游客模式");
        Intent guest = started(a);
        assertEquals(Main2Activity.class.getName(), guest.getComponent().getClassName());
        // Guest mode from LoginActivityNew passes youke 2, while the splash screen passes flag 2
        // below.
        assertEquals(2, guest.getIntExtra("youke", 0));
        // Closing the screen also opens Main2Activity and finishes this activity.
        click(a, R.id.iv_close);
        assertEquals(Main2Activity.class.getName(), started(a).getComponent().getClassName());
        assertTrue(a.isFinishing());

        // The later-launch screen: the new-student password eye, and guest mode dropping the session.
        LoginActivityNewSplash s = Robolectric.buildActivity(LoginActivityNewSplash.class).setup().get();
        tapMethod(s, R.id.recyclerView, "新生登录");
        EditText password = s.findViewById(R.id.et_password_student);
        // The eye starts closed; tapping rl_close2 shows the password as plain text and rl_open2
        // masks it again.
        assertTrue(shown(s, R.id.rl_close2));
        click(s, R.id.rl_close2);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertTrue(shown(s, R.id.rl_open2));
        click(s, R.id.rl_open2);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        tapMethod(s, R.id.recyclerView, "游客模式");
        guest = started(s);
        assertEquals(2, guest.getIntExtra("flag", 0));
        // Guest mode on this screen clears the stored username, TGC and personName.
        assertEquals("", SPUtils.get(app, "username", ""));
        assertEquals("", SPUtils.get(app, "TGC", ""));
        assertEquals("", SPUtils.get(app, "personName", ""));
    }

    /** LoginActivity2 is opened by a login-only app while logged out; after login it returns there. */
    @Test
    public void loginActivity2LogsInAndReturnsToTheAskingScreen() throws Exception {
        LoginActivity2 a = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        // ll_iv_cb is this screen's agreement box; the login goes on only once it is ticked.
        click(a, R.id.ll_iv_cb);
        type(a, R.id.et_phoneNum, "T2001001");
        type(a, R.id.et_password, "Tea@123456");
        click(a, R.id.btn_login);
        // Success finishes this activity instead of starting another, so the user returns to the
        // screen that asked.
        waitFor(a::isFinishing);
        assertNull(shadowOf(a).peekNextStartedActivity());
        assertEquals("T2001001", SPUtils.get(app, "personName", ""));
        assertTrue(broadcasts().contains("refresh2"));
        // The teacher role arrives later, so the test waits for it.
        waitFor(() -> "teacher".equals(SPUtils.get(app, "rolecodes", "")));
    }
}
