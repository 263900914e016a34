/*
 * Drives the launcher's privacy dialog under Robolectric against the portal server that
 * PortalTestBase starts. Each test builds the screen that shows the dialog, clicks one of its
 * views and checks the screens started and the values left in the app's preferences. Agreeing must
 * store "showys" at once; the network setup it starts then fills the web, grey-window, config and
 * SDK keys before the login screen opens. Declining, the guest button and the dialog variants
 * shown from the login screen and the home tab are checked separately. Tests that change the
 * server's grey window do so under the data object's lock, and the @After step clears it.
 */
package com.portal.haut.launch;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.portal.haut.Main2Activity;
import com.portal.haut.PortalTestBase;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.LoginActivityNew;
import com.portal.haut.activity.SplashActivity;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.AndroidJs;
import com.portal.haut.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.TimeZone;

import portalserver.PortalData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-launch privacy consent dialog and the setup that agreeing runs. */
public class ConsentTest extends PortalTestBase {

    @After
    public void clearGreyWindow() {
        // The server is static and outlives each test, so a grey window left set would change the
        // showZH result of later tests.
        synchronized (server.data()) {
            server.data().grayStart = null;
            server.data().grayEnd = null;
        }
    }

    /**
     * Tests treat "" (the default passed here) as "never stored", for example showys before
     * consent.
     */
    private static String sp(String key) {
        return (String) SPUtils.get(RuntimeEnvironment.getApplication(), key, "");
    }

    /**
     * Returns the dialog so the caller can check afterwards whether the click closed it.
     */
    private static Dialog click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        return dialog;
    }

    @Test
    public void agreeStoresConsentConfigAndPushTokenThenOpensLogin() throws Exception {
        PortalData data = server.data();
        synchronized (data) {
            // The window runs from yesterday to tomorrow, so the current time lies inside it and
            // showZH must become "1".
            data.grayStart = LocalDateTime.now().minusDays(1).format(PortalData.TIME);
            data.grayEnd = LocalDateTime.now().plusDays(1).format(PortalData.TIME);
        }
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The agreement page with its bridge; links to other hosts leave the app, its own stay in the page.
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertEquals(UrlRes.xieyiUrl, shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getJavascriptInterface("AndroidJs") instanceof AndroidJs);
        // Links to another host are handed to the system through an ACTION_VIEW intent, while
        // links on the portal's own host load in place.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://example.org/policy");
        assertEquals(Intent.ACTION_VIEW, shadowOf(splash).getNextStartedActivity().getAction());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.baseUrl() + "/pages/app/app03");
        assertEquals(server.baseUrl() + "/pages/app/app03", shadowOf(page).getLastLoadedUrl());
        // The dialog closes and consent is stored on the click itself, before any network answer
        // arrives.
        assertFalse(click(R.id.agree).isShowing());
        assertEquals("1", sp("showys"));
        // The answers arrive in no fixed order, so the wait covers every key the setup writes
        // rather than the first one.
        waitFor(() -> splash.isFinishing() && !sp("passwordChange").isEmpty() && !sp("showZH").isEmpty()
                && !sp("doMain").isEmpty() && !sp("registrationId").isEmpty());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("splash"));
        // getWebSettingMemory
        Map<String, String> web = data.webSettings;
        assertTrue(sp("webInfo").contains("usernameInformation"));
        assertEquals(web.get("downLoadType"), sp("downLoadType"));
        assertEquals("成功", sp("webCode"));
        assertEquals(web.get("appUASecrect"), sp("ua_key"));
        assertEquals(server.baseUrl() + web.get("schedule"), sp("webSchedule"));
        // The home setting is stored encrypted. Recomputing the same encryption here only matches
        // if encrypting the same text with the same key gives the same result.
        assertEquals(AesEncryptUtile.encrypt(web.get("home"), AesEncryptUtile.key), sp("home_config"));
        assertEquals(web.get("usernameInformation"), sp("usernameInformation"));
        assertEquals(web.get("newStudentInformation"), sp("newStudentInformation"));
        assertEquals(web.get("newStudentLoginClose"), sp("newStudentLoginClose"));
        assertEquals(web.get("faceInformation"), sp("faceInformation"));
        assertEquals(web.get("enableShowCertificate"), sp("enableShowCertificate"));
        // getOneKeyGraying (inside the grey window), getConfigMemory, findAppSdkFunction
        assertEquals("1", sp("showZH"));
        assertEquals(data.findPasswordMethods.get("email"), sp("emailSwitch"));
        assertEquals(data.findPasswordMethods.get("sms"), sp("smsSwitch"));
        assertEquals(String.valueOf(data.firstPasswordChange), sp("passwordChange"));
        // Domains are stored joined with a trailing comma, so the first function's domain appears
        // followed by ",".
        assertTrue(sp("doMain").contains(data.sdkFunctions.get(0).domain + ","));
        // device facts written by the setup thread
        assertEquals(SplashActivity.getLocalVersionName(splash), sp("versionName"));
        assertFalse(sp("imei").isEmpty());
        assertEquals("1", sp("showys"));
    }

    /** Agreeing while the portal cannot be reached still leaves the launcher for the login screen. */
    @Test
    public void agreeWithoutNetworkStillOpensLogin() throws Exception {
        // Nothing listens on loopback port 1, so every portal request fails instead of being
        // answered.
        UrlRes.HOME_URL = "http://127.0.0.1:1";
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(R.id.agree);
        waitFor(splash::isFinishing);
        assertEquals(LoginActivityNew.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void greyWindowTimesAreReadAsTwentyFourHour() throws Exception {
        // Seen at about 06:00 local time, a window from 12:00 today to 12:00 tomorrow has not begun.
        TimeZone saved = TimeZone.getDefault();
        // Picks a UTC offset that makes local time about 06:00. At 20:00 UTC the offset is 6-20 =
        // -14, which is below -12, so it becomes +10 and gives 06:00 the next day. At 03:00 UTC
        // the offset is +3.
        int offset = 6 - LocalDateTime.now(ZoneOffset.UTC).getHour();
        ZoneOffset zone = ZoneOffset.ofHours(offset < -12 ? offset + 24 : offset);
        // The app reads the window times in the default zone. It is restored in finally so that
        // other tests keep the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        try {
            LocalDate today = LocalDate.now(zone);
            synchronized (server.data()) {
                // Read on a 24-hour clock, 12:00 is six hours after the local 06:00, so the window
                // has not begun and showZH must stay empty.
                server.data().grayStart = today + " 12:00:00";
                server.data().grayEnd = today.plusDays(1) + " 12:00:00";
            }
            consent();
            // An empty showZH can't be waited for, so the test waits for the network to go quiet
            // and then checks.
            waitForNetwork(); // the grey-window answer
            assertEquals("", sp("showZH"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void basicFunctionsOpensMainAsGuestWithoutConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(R.id.tv_jiben);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        // The guest path marks the main screen with flag 2 and youke 2 and skips the setup, so
        // showys stays empty.
        assertEquals(2, next.getIntExtra("flag", 0));
        assertEquals(2, next.getIntExtra("youke", 0));
        assertTrue(splash.isFinishing());
        assertEquals("", sp("showys"));
    }

    @Test
    public void disagreeFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Declining starts no screen and records nothing, so the next launch asks again.
        click(R.id.no_agree);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("", sp("showys"));
    }

    @Test
    public void variantsOpenFromTheirCallersBeforeConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Login screen: showLoginDialog; its "basic functions" button declines and leaves the screen.
        Activity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        // Both variants hide the ll_bottom row that the launcher's dialog shows.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ll_bottom).getVisibility());
        click(R.id.tv_jiben);
        assertTrue(login.isFinishing());
        assertEquals("", sp("showys"));

        // Home tab scan button as a guest: showCamareDialog; agreeing records consent and runs the setup.
        final Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // A guest tapping scan gets the consent dialog instead of the scanner.
        main.findViewById(R.id.iv_qr).performClick();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ll_bottom).getVisibility());
        click(R.id.agree);
        assertEquals("1", SPUtils.get(app, "showys", ""));
        // After agreeing from the home tab, the main screen closes and the login screen opens.
        waitFor(main::isFinishing);
        assertEquals(LoginActivityNew.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
