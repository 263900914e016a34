package com.portal.haut;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.portal.haut.activity.LoginActivityNew;
import com.portal.haut.activity.SplashActivity;
import com.portal.haut.utils.SPUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import portalserver.PortalServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the stand-in portal server, started in-process on a free port; the
 * addresses that UrlRes derives from the server_url setting are pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class PortalTestBase {
    protected static PortalServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = PortalServer.start(0);
        }
        String base = server.baseUrl();
        UrlRes.HOME_URL = base;
        UrlRes.HOME2_URL = base;
        UrlRes.HOME3_URL = base + "/files";
        UrlRes.HOME_YWTB_URL = base + "/files";
        UrlRes.HOME_YWTB_URL2 = base + "/files";
        UrlRes.xieyiUrl = base + "/pages/agreement.html";
        UrlRes.getRichengUrl = base + "/schedule/getWeekSchedule";
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String sp(String key) {
        return (String) SPUtils.get(app(), key, "");
    }

    /**
     * The first launch: the launcher's privacy dialog, 同意, and the four configuration answers it
     * asks for. Returns the login screen it opens; the screens it started are taken off the record.
     */
    protected static Intent consent() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        waitFor(() -> splash.isFinishing() && !sp("passwordChange").isEmpty() && !sp("doMain").isEmpty());
        Intent login = shadowOf(splash).getNextStartedActivity();
        shadowOf(app()).clearNextStartedActivities();
        return login;
    }

    /**
     * Account login with the seed's password on the login screen (after the first-launch consent if
     * not given yet), until its web settings and the session refresh are stored; the screens it
     * started are taken off the record.
     */
    protected static void loginAs(String login) throws Exception {
        Intent screen = "1".equals(sp("showys")) ? new Intent(app(), LoginActivityNew.class) : consent();
        LoginActivityNew a = Robolectric.buildActivity(LoginActivityNew.class, screen).setup().get();
        a.findViewById(R.id.ll_yinsi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.et_phoneNum)).setText(login);
        ((EditText) a.findViewById(R.id.et_password)).setText(server.data().userByLogin(login).password);
        a.findViewById(R.id.btn_login).performClick();
        waitFor(() -> a.isFinishing() && !sp("rolecodes").isEmpty() && !sp("feedbackValue").isEmpty());
        shadowOf(app()).clearNextStartedActivities();
    }

    /** Runs the main looper until no request of the HTTP client is under way and its answers are handled. */
    protected static void waitForNetwork() throws Exception {
        waitFor(() -> {
            Dispatcher network = OkGo.getInstance().getOkHttpClient().dispatcher();
            return network.queuedCallsCount() + network.runningCallsCount() == 0;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached");
    }
}
