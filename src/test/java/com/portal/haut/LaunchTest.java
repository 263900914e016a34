package com.portal.haut;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.portal.haut.activity.LoginActivityNew;
import com.portal.haut.activity.SplashActivity;
import com.portal.haut.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends PortalTestBase {

    @Test
    public void firstLaunchAgreeRunsSetupAndOpensLogin() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        final SplashActivity splash = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((TextView) dialog.findViewById(R.id.agree)).performClick();
        assertEquals("1", SPUtils.get(splash, "showys", ""));
        waitFor(() -> !"".equals(SPUtils.get(RuntimeEnvironment.getApplication(), "webInfo", "")));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivityNew.class.getName(), next.getComponent().getClassName());
    }
}
