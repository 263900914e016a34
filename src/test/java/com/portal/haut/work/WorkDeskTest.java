/*
 * Robolectric tests of the work desk screen. A logged-in user reaches the desk from Main2Activity,
 * and the desk's count views are read as one space-joined string that is awaited until it matches.
 * Each tile is then clicked, and the list screen it starts is built from the recorded intent so
 * its title and first row can be checked. Robolectric records started activities instead of
 * launching them, so every screen is built by hand from the intent that the previous click left. A
 * logged-out case checks that the Work tab hides its titles and shows zero counts.
 */
package com.portal.haut.work;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.activity.OaMsgActivity;
import com.portal.haut.activity.WorkDeskActivity;
import com.portal.haut.activity.workdesk.GanYuActivity;
import com.portal.haut.activity.workdesk.MyEmailActivity;
import com.portal.haut.activity.workdesk.MyShenQingActivity;
import com.portal.haut.activity.workdesk.SystemActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class WorkDeskTest extends WorkTestBase {

    /**
     * counts joins these views' texts in exactly this order, so the expected string in the first
     * test lists its numbers in the same sequence; moving or adding an id means changing that
     * string too.
     */
    private static final int[] COUNTS = {R.id.tv_01, R.id.tv_02, R.id.tv_db_count, R.id.tv_03, R.id.tv_dy_count, R.id.tv_05,
            R.id.tv_06, R.id.tv_08, R.id.tv_09, R.id.tv_10, R.id.tv_07, R.id.tv_11, R.id.tv_12};

    /**
     * Mirrors the user's path: setup takes Main2Activity through onCreate to onResume, the Me tab
     * is clicked before its bell, and the bell click records the intent that builds the desk.
     */
    private static WorkDeskActivity openDesk() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        main.findViewById(R.id.iv_notification).performClick();
        // started fails the test unless the bell's recorded start targets WorkDeskActivity.
        return Robolectric.buildActivity(WorkDeskActivity.class, started(main, WorkDeskActivity.class)).setup().get();
    }

    private static String counts(Activity desk) {
        StringBuilder s = new StringBuilder();
        for (int id : COUNTS) {
            s.append(text(desk.findViewById(id))).append(' ');
        }
        // trim drops the space left after the last view, so 13 views give 13 numbers with single
        // spaces between them.
        return s.toString().trim();
    }

    /** The Me tab's bell opens the work desk; its tiles show the counts, and each opens its own list. */
    @Test
    public void workDeskShowsCountsAndEachTileOpensItsList() throws Exception {
        loginAs("T2001001");
        final WorkDeskActivity desk = openDesk();
        // unread messages, to do (x2), to read (x2), overdue to do, overdue to read, done, read, applications, interventions, mails
        waitForText(() -> counts(desk), "1 2 2 1 1 1 0 1 1 2 1 1 1");

        // Columns: tile id, expected list class, title, row count, id of the view checked in row
        // 0, and that view's text; a null text with 0 rows skips the row check.
        Object[][] tiles = {
                {R.id.ll_01, SystemActivity.class, "系统消息", 2, R.id.tv_name, "教学检查安排"},
                {R.id.ll_02, OaMsgActivity.class, "待办消息", 2, R.id.tv_present, "李明的请假申请"},
                {R.id.ll_03, OaMsgActivity.class, "待阅消息", 1, R.id.tv_present, "关于期末考试安排的通知"},
                {R.id.ll_05, OaMsgActivity.class, "滞办消息", 1, R.id.tv_present, "李明的成绩证明打印"},
                {R.id.ll_06, OaMsgActivity.class, "滞阅消息", 0, 0, null},
                {R.id.ll_08, OaMsgActivity.class, "已办消息", 1, R.id.tv_present, "课程调整申请"},
                {R.id.ll_09, OaMsgActivity.class, "已阅消息", 1, R.id.tv_present, "教学工作会议纪要"},
                {R.id.ll_10, MyShenQingActivity.class, "我的申请", 1, R.id.tv_present, "出差申请"},
                {R.id.ll_07, GanYuActivity.class, "干预件", 1, R.id.tv_present, "调课审批"},
                {R.id.ll_11, MyEmailActivity.class, "盈世邮箱", 1, R.id.tv_present, "系统通知"},
                {R.id.ll_12, MyEmailActivity.class, "腾讯企业邮箱", 1, R.id.tv_present, "会议邀请"}};
        // Every tile is clicked on the same desk, and started consumes each recorded intent, so
        // the next pass sees only its own start.
        for (Object[] tile : tiles) {
            desk.findViewById((Integer) tile[0]).performClick();
            Intent intent = started(desk, (Class<?>) tile[1]);
            // openList blocks until the list shows the count from column 3, where 0 means the
            // empty text is visible, so the checks below run on loaded data.
            Activity list = openList(intent, (Integer) tile[3]).get();
            assertEquals(tile[2], text(list.findViewById(R.id.tv_title)));
            if (tile[5] != null) {
                assertEquals(tile[5], text(row(list, 0).findViewById((Integer) tile[4])));
            }
        }
    }

    /** A list with no rows shows the empty text (the student has no interventions). */
    @Test
    public void emptyListShowsEmptyText() throws Exception {
        loginAs("201910010101");
        WorkDeskActivity desk = openDesk();
        desk.findViewById(R.id.ll_07).performClick();
        // With 0 rows openList waits for tv_empty to show, and the assert then also requires an
        // adapter with no items.
        Activity list = openList(started(desk, GanYuActivity.class), 0).get();
        assertEquals(0, rows(list));
    }

    /** Logged out: the server refuses, the Work tab shows no counts or titles and a list shows its empty text. */
    @Test
    public void notLoggedInShowsNothing() throws Exception {
        consent();
        Main2Activity main = openWorkTab().get();
        // Runs the looper 1.5 s so the server's refusals are handled even though they change
        // nothing a wait could detect.
        settle(1500);
        assertEquals(View.GONE, work(main, R.id.tv_01).getVisibility());
        assertEquals(View.GONE, work(main, R.id.tv_04).getVisibility());
        assertEquals("0", text(work(main, R.id.db_msg_num)));
        assertEquals("0", text(work(main, R.id.tv_msg_num)));
        work(main, R.id.ll_05).performClick();
        // The check is openList's own wait: with 0 rows it returns only once tv_empty is visible.
        openList(started(main, SystemActivity.class), 0);
    }
}
