/*
 * Opens AllServiceActivity as a logged-in student and checks that the left module list, the
 * section tabs of the ServiceCommonFragment in frameLayout, and taps on apps all agree. A tap on
 * an app must start BaseWebActivity4 with that app's URL template and write the app into the local
 * historyInfo database for the user. Picking another module on the left replaces the tab titles.
 */
package com.portal.haut.service;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.AllServiceActivity;
import com.portal.haut.db.MyDatabaseHelper;
import com.portal.haut.fragment.ServiceCommonFragment;
import com.portal.haut.web.BaseWebActivity4;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** All services by category (AllServiceActivity; nothing in the app starts it) with ServiceCommonFragment. */
public class AllServiceTest extends ServiceTestBase {

    /**
     * Fails the test when the frame holds any other fragment, then returns the titles of the
     * fragment's tabs as one comma-joined string through the inherited tabs(TabLayout).
     */
    private static String tabs(AllServiceActivity a) {
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertTrue(f instanceof ServiceCommonFragment);
        TabLayout tabs = f.getView().findViewById(R.id.tab_layout);
        return tabs(tabs);
    }

    @Test
    public void modulesOnTheLeftShowTheirMenusAndAppsOpenTheirPages() throws Exception {
        loginAs(STUDENT);
        final AllServiceActivity a = Robolectric.buildActivity(AllServiceActivity.class).setup().get();
        final RecyclerView left = a.findViewById(R.id.recycler_view_left);
        // The list counts only once its adapter is set, and the test expects three modules on the
        // left.
        waitFor(() -> left.getAdapter() != null && left.getAdapter().getItemCount() == 3);
        waitFor(() -> "教务服务,校园生活".equals(tabs(a)));

        // A tab brings its section to the top; scrolling back up from there moves only as far as the finger.
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        TabLayout sections = f.getView().findViewById(R.id.tab_layout);
        RecyclerView list = f.getView().findViewById(R.id.recycler_view);
        sections.getTabAt(1).select();
        // Runs the scroll work posted to the paused main looper before the positions are measured.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.findViewHolderForAdapterPosition(1).itemView.getTop());
        list.scrollBy(0, -10);
        shadowOf(Looper.getMainLooper()).idle();
        // After a drag of -10 the header sits at 10, exactly the distance scrolled, and the
        // selected tab follows the scroll back to 0.
        assertEquals(10, list.findViewHolderForAdapterPosition(1).itemView.getTop());
        assertEquals(0, sections.getSelectedTabPosition());

        tap(a, "课表查询");
        Intent web = started(a, BaseWebActivity4.class);
        // The brace placeholders stay unexpanded in the extra.
        assertEquals(UrlRes.HOME_URL + "/pages/app/app02?member={memberid}&m={memberAesEncrypt}&ticket={quicklyTicket}",
                web.getStringExtra("appUrl"));
        assertEquals("课表查询", web.getStringExtra("appName"));
        // Reads historyInfo.db, version 1, directly to confirm that the tap was logged for this
        // student.
        Cursor row = new MyDatabaseHelper(app, "historyInfo.db", null, 1).getReadableDatabase()
                .rawQuery("select appId from historyInfo where userId = ?", new String[]{STUDENT});
        assertTrue(row.moveToNext());
        assertEquals("app02", row.getString(0));

        // Switching module reloads the tabs; the app shown there carries its code app04 in the
        // started intent.
        tap(a, "一网通办");
        waitFor(() -> "学生事务,教职工事务".equals(tabs(a)));
        tap(a, "请假申请");
        assertEquals("app04", started(a, BaseWebActivity4.class).getStringExtra("portalCommonApplicationCode"));
    }
}
