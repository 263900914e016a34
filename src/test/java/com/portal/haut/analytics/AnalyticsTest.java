package com.portal.haut.analytics;

import android.Manifest;

import com.portal.haut.Main2Activity;
import com.portal.haut.PortalTestBase;
import com.portal.haut.R;
import com.portal.haut.activity.AppSetting;
import com.portal.haut.activity.JumpSplashActivity;
import com.umeng.commonsdk.statistics.common.ULog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Umeng events go through the served analytics SDK (com.umeng.umsdk:analytics 8.0.0 on common 2.0.0).
 * The SDK keeps events until an upload to its own service, so a test reads the events it accepted from the
 * SDK's debug log ("ekv event json is {...}").
 */
public class AnalyticsTest extends PortalTestBase {

    @Before
    public void sdkLog() {
        ULog.DEBUG = true;
    }

    @After
    public void sdkLogOff() {
        ULog.DEBUG = false;
    }

    /** The "id:key=value" of each event the SDK accepted in this test. */
    private static List<String> events() throws Exception {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            int at = item.msg == null ? -1 : item.msg.indexOf("ekv event json is ");
            if (at >= 0) {
                JSONObject event = new JSONObject(item.msg.substring(at + "ekv event json is ".length()));
                for (java.util.Iterator<String> keys = event.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!key.equals("id") && !key.equals("ts") && !key.equals("ds") && !key.equals("pn") && !key.startsWith("__")) {
                        events.add(event.getString("id") + ":" + key + "=" + event.get(key));
                    }
                }
            }
        }
        return events;
    }

    @Test
    public void eventsAreSentWhereTheCodeSendsThem() throws Exception {
        // mobclick utils: the settings screen reports itself and each item tapped.
        AppSetting setting = Robolectric.buildActivity(AppSetting.class).setup().get();
        setting.findViewById(R.id.ll_about).performClick();
        // direct call: the home tab's scan button after consent, with the camera allowed.
        consent();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(Main2Activity.class).setup().get().findViewById(R.id.iv_qr).performClick();
        // direct calls: session start and end on the welcome splash.
        Robolectric.buildActivity(JumpSplashActivity.class).setup().pause().stop().destroy();

        List<String> expected = new ArrayList<>();
        expected.add("app_setting:app_setting_click=设置");
        expected.add("app_setting:setting_aboutus_click=关于我们");
        expected.add("Home_scan:Home_scan=点击扫一扫");
        assertEquals(expected, events());
    }
}
