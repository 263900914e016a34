package com.portal.haut;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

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
