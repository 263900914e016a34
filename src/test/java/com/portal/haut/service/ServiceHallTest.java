/*
 * Tests the service-hall tab of Main2Activity, which `hall()` selects by clicking its bottom tab.
 * The hall fragment's views share ids with the home tab's views, so `view()` looks them up inside
 * TongBanFragment's own view. Opening an app records it in the local historyInfo database for the
 * user, and the next load puts a recently-used section first. A guest gets an empty hall, and the
 * collection and search icons send the guest to the login screen.
 */
package com.portal.haut.service;

import android.content.Intent;
import android.database.Cursor;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.AppSearchOldActivity;
import com.portal.haut.activity.LoginActivityNew;
import com.portal.haut.activity.MyCollection_ywtb_Activity;
import com.portal.haut.db.MyDatabaseHelper;
import com.portal.haut.fragment.TongBanFragment;
import com.portal.haut.web.BaseWebActivity4;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The service-hall tab (办事大厅): recently used apps and the "ywtb" module. */
public class ServiceHallTest extends ServiceTestBase {

    private static Main2Activity hall() throws Exception {
        Main2Activity a = Robolectric.buildActivity(Main2Activity.class).setup().get();
        a.findViewById(R.id.tab_tongban).performClick();
        return a;
    }

    /** A view of the hall tab (the home tab has views with the same ids). */
    private static <T extends View> T view(Main2Activity a, int id) {
        // Checks every attached fragment and takes the first TongBanFragment. If there is none, it
        // fails with an AssertionError rather than returning a view from the home tab.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof TongBanFragment) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no hall tab");
    }

    @Test
    public void hallListsTheRoleServicesAndPutsOpenedOnesFirstUnderRecentlyUsed() throws Exception {
        loginAs(STUDENT);
        final Main2Activity a = hall();
        // The title depends on the role: students get the student hall title, and guests get the
        // online hall title.
        assertEquals("一站式学生服务大厅", ((TextView) view(a, R.id.tv_title)).getText().toString());
        final TabLayout tabs = view(a, R.id.tablayout);
        // The hall's sections arrive asynchronously, so the test waits until both role sections
        // are there.
        waitFor(() -> "学生事务,教职工事务".equals(tabs(tabs)));

        tap(a, "请假申请");
        Intent web = started(a, BaseWebActivity4.class);
        assertTrue(web.getStringExtra("appUrl").startsWith(UrlRes.HOME_URL + "/pages/app/app04?member=" + STUDENT));
        // Opening an app writes a row with the user ID and the app ID into historyInfo.db, and
        // this query reads that row back.
        Cursor row = new MyDatabaseHelper(app, "historyInfo.db", null, 1).getReadableDatabase()
                .rawQuery("select appId from historyInfo where userId = ?", new String[]{STUDENT});
        assertTrue(row.moveToNext());
        assertEquals("app04", row.getString(0));
        // After the app is opened, the hall reloads with a recently-used section in front of the
        // role sections.
        waitFor(() -> "最近使用,学生事务,教职工事务".equals(tabs(tabs)));

        // The pull reloads the same sections; the recently used entry opens the app again.
        final RecyclerView list = view(a, R.id.rv_content);
        // A reload replaces the list's adapter, so comparing adapter identity shows that the pull
        // finished loading.
        final Object before = list.getAdapter();
        pull(view(a, R.id.swipeLayout));
        waitFor(() -> list.getAdapter() != before);
        assertEquals("最近使用,学生事务,教职工事务", tabs(tabs));
        tap(a, "请假申请");
        started(a, BaseWebActivity4.class);
        // A pull while the reload that the tap asked for is under way: each section once.
        pull(view(a, R.id.swipeLayout));
        waitForNetwork();
        assertEquals("最近使用,学生事务,教职工事务", tabs(tabs));

        // For a logged-in user, iv_01 opens the collection screen and iv_02 opens the search
        // screen.
        a.findViewById(R.id.iv_01).performClick();
        started(a, MyCollection_ywtb_Activity.class);
        a.findViewById(R.id.iv_02).performClick();
        started(a, AppSearchOldActivity.class);
    }

    @Test
    public void guestHallHasNoServicesAndSendsCollectionAndSearchToLogin() throws Exception {
        Main2Activity a = hall();
        assertEquals("一站式网上办事大厅", ((TextView) view(a, R.id.tv_title)).getText().toString());
        final RecyclerView list = view(a, R.id.rv_content);
        waitFor(() -> list.getAdapter() != null);
        // A guest gets an empty list and no section tabs.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, ((TabLayout) view(a, R.id.tablayout)).getTabCount());
        // For a guest, both header icons lead to LoginActivityNew.
        a.findViewById(R.id.iv_01).performClick();
        started(a, LoginActivityNew.class);
        a.findViewById(R.id.iv_02).performClick();
        started(a, LoginActivityNew.class);
    }
}
