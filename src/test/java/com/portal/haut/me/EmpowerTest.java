/*
 * Opens the authorisations page from settings: Me tab, then SettingsTest.openSettings, then
 * ll_shouquan, with EmpowerActivity built from the recorded intent. A logged-in student must get
 * exactly one binding, while a user who has only given consent gets the server's error as a toast.
 */
package com.portal.haut.me;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.portal.haut.R;
import com.portal.haut.activity.AppSetting;
import com.portal.haut.activity.EmpowerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Authorisations (third-party bindings) from the settings page. */
public class EmpowerTest extends MeTestBase {

    private static EmpowerActivity openFromSettings() {
        AppSetting settings = SettingsTest.openSettings(openMeTab());
        settings.findViewById(R.id.ll_shouquan).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(EmpowerActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(EmpowerActivity.class, open).setup().get();
    }

    @Test
    public void studentSeesTheWeChatBinding() throws Exception {
        loginAs("201910010101");
        EmpowerActivity page = openFromSettings();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The list fills from an async reply, so the test waits for exactly one item.
        waitFor(() -> count(list) == 1);
        assertEquals("微信", ((TextView) item(list, 0).findViewById(R.id.device_name)).getText().toString());
    }

    @Test
    public void unknownUserGetsTheServerMessage() throws Exception {
        consent();
        openFromSettings();
        // Waits for any toast, then checks its text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }
}
