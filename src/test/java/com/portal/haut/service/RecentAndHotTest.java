/*
 * Tests the hot-services screen and the recent-visits screen. Opening an app from the hot list
 * records a visit with a time in whole seconds, and the recent screen lists visits newest first. A
 * guest's tap is also recorded and leads to the login screen; after a login, the same screens open
 * the app. `names()` reads the app names shown in each list.
 */
package com.portal.haut.service;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.LoginActivity2;
import com.portal.haut.activity.MyHotService_ywtb_Activity;
import com.portal.haut.activity.MyZJFW_ywtb_Activity;
import com.portal.haut.web.BaseWebActivity4;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Hot services and recent visits (nothing in the app starts either screen). */
public class RecentAndHotTest extends ServiceTestBase {

    /**
     * The list sits inside a scroll view, so the window is laid out tall enough for every row to
     * be bound. Without that, `findViewHolderForAdapterPosition` could return null for the lower
     * rows.
     */
    private static String names(Activity a) throws Exception {
        final RecyclerView list = a.findViewById(R.id.rv_my_collection);
        waitFor(() -> list.getAdapter() != null);
        layout(a);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_app_name);
            names.append(i > 0 ? "," : "").append(name.getText());
        }
        return names.toString();
    }

    @Test
    public void hotServicesByVisitsAreRecordedAndListedNewestFirstAsRecentVisits() throws Exception {
        loginAs(STUDENT);
        MyHotService_ywtb_Activity hot = Robolectric.buildActivity(MyHotService_ywtb_Activity.class).setup().get();
        // For a student, the hot services are listed in this order, seven in all.
        assertEquals("校园新闻,成绩查询,图书馆,一卡通,请假申请,课表查询,成绩证明打印", names(hot));
        tap(hot, "校园新闻");
        Intent web = started(hot, BaseWebActivity4.class);
        assertEquals(UrlRes.HOME_URL + "/pages/app/app03", web.getStringExtra("appUrl"));
        assertEquals("app03", web.getStringExtra("portalCommonApplicationCode"));
        // Without this pause, both visits could carry the same second, and the newest-first order
        // below would not be decided.
        Thread.sleep(1100); // visits are timed to the second
        tap(hot, "图书馆");
        started(hot, BaseWebActivity4.class);

        MyZJFW_ywtb_Activity recent = Robolectric.buildActivity(MyZJFW_ywtb_Activity.class).setup().get();
        assertEquals("最近访问", text(recent, R.id.tv_title));
        // The library was visited last, so it comes first.
        assertEquals("图书馆,校园新闻", names(recent));
        tap(recent, "校园新闻");
        assertEquals(UrlRes.HOME_URL + "/pages/app/app03", started(recent, BaseWebActivity4.class).getStringExtra("appUrl"));
    }

    @Test
    public void loggedOutVisitsAskForLoginAndNoVisitsListNothing() throws Exception {
        MyZJFW_ywtb_Activity none = Robolectric.buildActivity(MyZJFW_ywtb_Activity.class).setup().get();
        // No visits have been recorded yet, so the list is empty.
        assertEquals("", names(none));

        MyHotService_ywtb_Activity hot = Robolectric.buildActivity(MyHotService_ywtb_Activity.class).setup().get();
        // A guest's hot list shows only these two apps.
        assertEquals("校园新闻,图书馆", names(hot));
        tap(hot, "图书馆");
        started(hot, LoginActivity2.class);
        MyZJFW_ywtb_Activity recent = Robolectric.buildActivity(MyZJFW_ywtb_Activity.class).setup().get();
        // Even though the guest's tap only led to login, the visit is still recorded.
        assertEquals("图书馆", names(recent));
        tap(recent, "图书馆");
        started(recent, LoginActivity2.class);

        // Back from logging in, the same taps open the app.
        loginAs(STUDENT);
        tap(recent, "图书馆");
        started(recent, BaseWebActivity4.class);
        tap(hot, "图书馆");
        started(hot, BaseWebActivity4.class);
    }
}
