/*
 * Drives the home tab of Main2Activity under Robolectric against the portal test server, whose
 * recorded data `server.data()` the tests read and sometimes change. Each test logs in or stays a
 * guest, then builds the activity through `home()` and waits for the asynchronous loads to fill
 * the tabs, lists and flipper. It then clicks views and checks the Intent the activity started
 * through `started()`. Server data changed for one test is put back in a finally block, because
 * later tests share that data. `requests()` counts server requests by path, so a test can show
 * that a refresh actually reloaded.
 */
package com.portal.haut.service;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.InfoDetailsActivity;
import com.portal.haut.activity.LoginActivity2;
import com.portal.haut.activity.NoticeManagerActivity;
import com.portal.haut.login.FingerprintLoginTest;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.web.BaseWebCloseActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.net.URLEncoder;
import java.security.Security;

import portalserver.PortalData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (首页) of Main2Activity. */
public class HomeTabTest extends ServiceTestBase {

    /**
     * Counts the requests the server has recorded whose path equals this one exactly. Callers take
     * a count before an action and compare it after, so requests from earlier steps do not matter.
     */
    private static int requests(String path) {
        int n = 0;
        for (PortalData.Request r : server.data().requests()) {
            n += r.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    private static Main2Activity home() throws Exception {
        // `setup()` runs the activity through create, start and resume. Waiting for at least one
        // tab means the service modules have arrived before any test reads them.
        final Main2Activity a = Robolectric.buildActivity(Main2Activity.class).setup().get();
        waitFor(() -> ((TabLayout) a.findViewById(R.id.tablayout)).getTabCount() > 0);
        return a;
    }

    @Test
    public void loggedInHomeShowsBannerWeekCollectionAndServicesAndOpensThem() throws Exception {
        loginAs(STUDENT);
        final Main2Activity a = home();
        final TabLayout tabs = a.findViewById(R.id.tablayout);
        // A logged-in student gets both module sections, in this order.
        assertEquals("教务服务,校园生活", tabs(tabs));
        final TextView week = a.findViewById(R.id.tv_week);
        // The week number arrives from the server after setup, so the test waits for it rather
        // than reading it at once.
        waitFor(() -> "6".equals(week.getText().toString()));
        a.findViewById(R.id.ll_jump).performClick();
        assertEquals(UrlRes.HOME_URL + "/pages/schoolCalendar", started(a, BaseWebActivity4.class).getStringExtra("appUrl"));

        // Banner: the type-0 broadcasts; one links a page, one has no link.
        final ViewPager pager = (ViewPager) ((Banner) a.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        ((View) pager.getAdapter().instantiateItem(pager, 0)).performClick();
        // The first banner item carries a page link and opens it in BaseWebActivity4.
        assertEquals(UrlRes.HOME_URL + "/pages/news/welcome", started(a, BaseWebActivity4.class).getStringExtra("appUrl"));
        ((View) pager.getAdapter().instantiateItem(pager, 1)).performClick();
        // The second banner item has no link, so it starts nothing and only shows this toast.
        toast("暂无详情地址");

        // My collection: the user's collected apps (the guide, collection and search tests open them).
        final RecyclerView collect = a.findViewById(R.id.rv_collect);
        waitFor(() -> collect.getAdapter() != null);
        assertEquals(2, collect.getAdapter().getItemCount());

        // A web app: placeholders filled with the user, the app-secret AES of the user and the ticket.
        tap(a, "成绩查询");
        Intent web = started(a, BaseWebActivity4.class);
        // The expected value is built step by step: member is the user ID, and `m` is the user ID
        // encrypted with the app's secret and then URL-encoded as UTF-8. The ticket is the tgt the
        // server holds for this user.
        assertEquals(UrlRes.HOME_URL + "/pages/app/app01?member=" + STUDENT + "&m="
                + URLEncoder.encode(AesEncryptUtile.encrypt(STUDENT, "secret-app01-000"), "UTF-8")
                + "&ticket=" + server.data().user(STUDENT).tgt, web.getStringExtra("appUrl"));
        assertEquals("app01", web.getStringExtra("portalCommonApplicationCode"));
        // This second tap comes within `ServiceFragment2.TIME_INTERVAL` of the first one, so the
        // tab ignores it.
        tap(a, "成绩查询"); // a double tap opens the app once
        waitFor(() -> true);
        // `started()` already took the first Intent, so any Intent here could only come from the
        // ignored tap.
        assertNull(shadowOf(a).peekNextStartedActivity());
        // Storing isOpen "0" makes the next tap on the same app open BaseWebCloseActivity instead
        // of BaseWebActivity4.
        switchMessages();
        comeBack();
        tap(a, "成绩查询");
        started(a, BaseWebCloseActivity.class);

        // An app with an Android scheme: its download link when no app takes it, else the app itself.
        comeBack();
        tap(a, "一卡通");
        // No activity resolves the portalcard scheme yet, so the tap falls back to a plain
        // ACTION_VIEW of the app's download page.
        Intent download = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(UrlRes.HOME_URL + "/pages/app/app08", download.getDataString());
        ResolveInfo card = new ResolveInfo();
        card.activityInfo = new ActivityInfo();
        card.activityInfo.packageName = "campus.card";
        card.activityInfo.name = "campus.card.Open";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("portalcard://")), card);
        comeBack();
        tap(a, "一卡通");
        assertEquals("portalcard://open?member=" + STUDENT, shadowOf(a).getNextStartedActivity().getDataString());

        // Pull to refresh renews the session and reloads the services, here while the reload that
        // a collected app's tap asked for is under way: each section once.
        int sessions = requests("/portal/mobile/login_sso");
        int modules = requests("/portal/mobile/modules/findModules");
        comeBack();
        // Tapping a collected app asks for a module reload, and the pull below starts a second
        // reload while that one is still running.
        collect.findViewHolderForAdapterPosition(0).itemView.performClick();
        pull(a.findViewById(R.id.swipeLayout));
        // More than one extra findModules request shows that both reloads reached the server.
        waitFor(() -> requests("/portal/mobile/modules/findModules") > modules + 1);
        assertTrue(requests("/portal/mobile/login_sso") > sessions);
        waitForNetwork();
        // Even with two reloads overlapping, each section still appears only once among the tabs.
        assertEquals("教务服务,校园生活", tabs(tabs));
    }

    @Test
    public void guestHomeShowsGuestServicesWithoutCollectionAndAsksForLoginWhereNeeded() throws Exception {
        // The library app's loginFlag is set to "0" for this test. A guest then sees it, and a tap
        // on it goes to the login screen.
        PortalData.App library = server.data().apps.get("app07");
        library.loginFlag = "0";
        try {
            Main2Activity a = home();
            // A guest only gets the campus-life section.
            assertEquals("校园生活", tabs((TabLayout) a.findViewById(R.id.tablayout)));
            // With nobody logged in, there is no collection row and no notice flips.
            assertEquals(View.GONE, a.findViewById(R.id.ll_collect).getVisibility());
            assertEquals(0, ((ViewFlipper) a.findViewById(R.id.viewFlipper)).getChildCount());
            tap(a, "图书馆");
            started(a, LoginActivity2.class);
            comeBack();
            tap(a, "校园新闻");
            // An app that needs no login opens for a guest at its bare page, with no member, m or
            // ticket parameters.
            assertEquals(UrlRes.HOME_URL + "/pages/app/app03", started(a, BaseWebActivity4.class).getStringExtra("appUrl"));
        } finally {
            // Restores the shared server record so that later tests see the library app as they
            // expect.
            library.loginFlag = "1";
        }
    }

    /**
     * Apps marked for verification ask for a fingerprint (the choice in NoticeManagerActivity) or the face;
     * apps the web setting "skid" names (stored by the login screen) open in the browser with a close button.
     */
    @Test
    public void verifiedAppOpensAfterFingerprintAndStopsAtTheRefusedFaceSdk() throws Exception {
        // Logs in as the teacher. The login stores the web setting skidValue, and this wait holds
        // until it names app05, the app that opens with a close button.
        loginAs(TEACHER);
        waitFor(() -> "app05".equals(SPUtils.get(app, "skidValue", "")));
        // With these permissions granted, the face path goes as far as the SDK, which then refuses
        // its licence.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Main2Activity a = home();
        tap(a, "工资查询");
        waitFor(() -> true);
        assertNull(shadowOf(a).peekNextStartedActivity()); // face: the SDK's licence is refused

        // The device key store from FingerprintLoginTest is added as a security provider. It is
        // removed by the name AndroidKeyStore in the finally block, so later tests do not inherit
        // it.
        Security.addProvider(new FingerprintLoginTest.DeviceKeyStore());
        try {
            ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
            sensor.setIsHardwareDetected(true);
            sensor.setDefaultFingerprints(1);
            // Clicking iv_01 in NoticeManagerActivity starts switching fingerprint login on, and
            // the succeeding authentication on the next line completes it.
            Robolectric.buildActivity(NoticeManagerActivity.class).setup().get().findViewById(R.id.iv_01).performClick();
            sensor.authenticationSucceeds(); // fingerprint login switched on
            tap(a, "工资查询");
            // Now that fingerprint login is on, the verified app first shows the fingerprint
            // prompt and starts nothing.
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertEquals("请验证指纹", ((TextView) prompt.findViewById(R.id.tv_fingerprint_content)).getText().toString());
            assertNull(shadowOf(a).peekNextStartedActivity());
            // Once the fingerprint matches, the app opens, and the prompt is closed.
            sensor.authenticationSucceeds();
            Intent web = started(a, BaseWebCloseActivity.class);
            assertTrue(web.getStringExtra("appUrl").startsWith(UrlRes.HOME_URL + "/pages/app/app05?member=" + TEACHER));
            assertFalse(prompt.isShowing());
        } finally {
            Security.removeProvider("AndroidKeyStore");
        }
    }

    /** Unread notices flip on the home tab; a tap opens the page or the detail screen. */
    @Test
    public void noticeFlipperOpensNoticesAndSaysWhenThereAreNone() throws Exception {
        // Adds an unread notice with a mobileUrl for the student. It is added and removed while
        // holding the lock on `server.data()`.
        PortalData.Message linked = new PortalData.Message();
        linked.code = "MSG-LINK";
        linked.username = STUDENT;
        linked.title = "宿舍调整";
        linked.content = "见通知页面";
        linked.sender = "后勤处";
        linked.time = "2000-01-01 08:00:00";
        linked.mobileUrl = "/pages/notice/dorm";
        synchronized (server.data()) {
            server.data().messages.add(linked);
        }
        try {
            loginAs(STUDENT);
            Main2Activity a = home();
            final ViewFlipper flipper = a.findViewById(R.id.viewFlipper);
            // The student's unread notices, including the one just added, fill three flipper
            // children.
            waitFor(() -> flipper.getChildCount() == 3);
            // Going to the me tab and back must not load the notices a second time: the count
            // stays at three.
            a.findViewById(R.id.tab_me).performClick();
            a.findViewById(R.id.tab_home).performClick();
            waitFor(() -> true);
            assertEquals(3, flipper.getChildCount());
            assertTrue(flipper.isFlipping());

            TextView first = flipper.getChildAt(0).findViewById(R.id.tv_content);
            assertEquals("选课通知", first.getText().toString());
            // The first notice has no page link, so a click opens InfoDetailsActivity with the
            // notice's title and content.
            first.performClick();
            Intent detail = started(a, InfoDetailsActivity.class);
            assertEquals("选课通知", detail.getStringExtra("title2"));
            assertEquals("2024-2025学年第二学期选课将于下周一开始。", detail.getStringExtra("appUrl2"));
            // The third child is the added notice, and its mobileUrl opens in BaseWebActivity4
            // under HOME_URL.
            flipper.getChildAt(2).findViewById(R.id.tv_content).performClick();
            assertEquals(UrlRes.HOME_URL + "/pages/notice/dorm", started(a, BaseWebActivity4.class).getStringExtra("appUrl"));
        } finally {
            synchronized (server.data()) {
                server.data().messages.remove(linked);
            }
        }

        // A user with no unread notices gets the no-data view, and the flipper is hidden.
        signOut();
        loginAs("202410010001");
        Main2Activity fresh = home();
        waitFor(() -> fresh.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fresh.findViewById(R.id.viewFlipper).getVisibility());
    }
}
