/*
 * Robolectric tests of the Work tab in Main2Activity and the screens it opens. Summary titles and
 * counts are awaited as joined strings, and link clicks are checked through the intents they
 * record. Two flows follow a tapped item to the test server and back. In those flows the main
 * activity is paused and stopped while a list runs. The list is then resumed so it reloads, and
 * the main activity is restarted and resumed so its counts refresh. The server's own data and the
 * app's broadcasts confirm that each tap had its effect.
 */
package com.portal.haut.work;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.activity.InfoDetailsActivity;
import com.portal.haut.activity.OaMsgActivity;
import com.portal.haut.activity.workdesk.MyShenQingActivity;
import com.portal.haut.activity.workdesk.SystemActivity;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.web.BaseWebActivity4;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;

import portalserver.PortalData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkTabTest extends WorkTestBase {

    /**
     * Scans every broadcast the application has sent so far in the test, so a match shows the
     * action was sent at some point, not necessarily by the last step.
     */
    private static boolean sent(String action) {
        for (Intent i : shadowOf(app()).getBroadcastIntents()) {
            if (action.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }

    /** The Work tab shows the first to-do, application and message titles and the count chain; its links open their screens. */
    @Test
    public void workTabShowsSummaryAndLinks() throws Exception {
        loginAs("T2001001");
        final Main2Activity main = openWorkTab().get();
        // The three titles are joined with "|" so one wait covers them all, and a timeout shows
        // all three texts at once.
        waitForText(() -> text(work(main, R.id.tv_01)) + "|" + text(work(main, R.id.tv_03)) + "|" + text(work(main, R.id.tv_04)),
                "李明的请假申请|出差申请|教学检查安排");
        // to do, done, my running applications, unread messages, unread mails, today's schedule
        waitForText(() -> text(work(main, R.id.db_msg_num)) + " " + text(work(main, R.id.yb_msg_num)) + " "
                + text(work(main, R.id.my_msg_present)) + " " + text(work(main, R.id.tv_msg_num)) + " "
                + text(work(main, R.id.dy_msg_num2)) + " " + text(work(main, R.id.tv_day_num)), "2 1 1 1 2 1");
        assertEquals(View.VISIBLE, work(main, R.id.tv_01).getVisibility());

        work(main, R.id.ll_02).performClick();
        Intent done = started(main, OaMsgActivity.class);
        // The to-do link passes type "2" both as an extra and in the stored workType preference.
        assertEquals("2", done.getStringExtra("type"));
        assertEquals("2", SPUtils.get(app(), "workType", ""));
        work(main, R.id.ll_04).performClick();
        started(main, MyShenQingActivity.class);
        work(main, R.id.ll_05).performClick();
        started(main, SystemActivity.class);
        work(main, R.id.ll_06).performClick();
        // The schedule link's URL is built on the test server's base URL plus /pages/schedule.
        assertEquals(server.baseUrl() + "/pages/schedule", started(main, BaseWebActivity4.class).getStringExtra("appUrl"));
    }

    /** An unread system message tapped is marked read on the server, opens its detail, and the counts drop on return. */
    @Test
    public void systemMessageTapMarksReadAndCountDropsOnReturn() throws Exception {
        loginAs("201910010101");
        ActivityController<Main2Activity> mainController = openWorkTab();
        final Main2Activity main = mainController.get();
        waitForText(() -> text(work(main, R.id.tv_msg_num)), "2");
        work(main, R.id.ll_05).performClick();
        Intent intent = started(main, SystemActivity.class);
        // The main activity is paused and stopped as if covered by the list, so the later
        // restart().resume() replays a real return to the tab.
        mainController.pause().stop();
        // This student gets 3 system messages, and row 0 is the unread one, so its badge
        // rl_jiaobiao is visible.
        ActivityController<Activity> sysController = openList(intent, 3);
        final Activity sys = sysController.get();
        assertEquals("选课通知", text(row(sys, 0).findViewById(R.id.tv_name)));
        assertEquals(View.VISIBLE, row(sys, 0).findViewById(R.id.rl_jiaobiao).getVisibility());

        row(sys, 0).performClick();
        // The detail may start after the click returns, so the test waits for a pending start
        // before started consumes it.
        waitFor(() -> shadowOf(sys).peekNextStartedActivity() != null);
        Intent detail = started(sys, InfoDetailsActivity.class);
        assertEquals("选课通知", detail.getStringExtra("title2"));
        assertEquals("2024-2025学年第二学期选课将于下周一开始。", detail.getStringExtra("appUrl2"));
        // Reading the server's own record shows the mark-read request reached it; get() throws if
        // no message has this title.
        PortalData.Message m = server.data().messages.stream().filter(x -> x.title.equals("选课通知")).findFirst().get();
        assertTrue(m.read);
        waitFor(() -> sent("refreshMsg"));

        // The check after this expects the list to reload on resume and hide the badge of the
        // now-read row.
        sysController.pause().resume();
        waitFor(() -> row(sys, 0).findViewById(R.id.rl_jiaobiao).getVisibility() == View.GONE);
        sysController.pause().stop().destroy();
        // The tab is restarted only now, so reading 1 instead of the earlier 2 shows it reloads
        // its counts on return.
        mainController.restart().resume();
        waitForText(() -> text(work(main, R.id.tv_msg_num)), "1");
    }

    /** A to-do tapped opens its task page and refreshOaMessage; done there, the list and the Work tab drop it on return. */
    @Test
    public void todoTapOpensTaskPageAndListReloadsOnReturn() throws Exception {
        loginAs("201910010101");
        ActivityController<Main2Activity> mainController = openWorkTab();
        final Main2Activity main = mainController.get();
        // The first to-do title and the to-do count joined by a space, so this user starts with
        // exactly one to-do.
        waitForText(() -> text(work(main, R.id.tv_01)) + " " + text(work(main, R.id.db_msg_num)), "奖学金申请材料补交 1");
        work(main, R.id.ll_01).performClick();
        Intent intent = started(main, OaMsgActivity.class);
        assertEquals("1", SPUtils.get(app(), "workType", ""));
        mainController.pause().stop();
        ActivityController<Activity> oaController = openList(intent, 1);
        Activity oa = oaController.get();
        assertEquals("我的待办", text(oa.findViewById(R.id.tv_title)));

        // The tap goes to ll_msg inside the row, not to the row view itself.
        row(oa, 0).findViewById(R.id.ll_msg).performClick();
        Intent page = started(oa, BaseWebActivity4.class);
        PortalData.ProcessDetail d = server.data().processDetails.stream()
                .filter(x -> x.instanceName.equals("奖学金申请材料补交")).findFirst().get();
        // The page URL is the server base URL plus the process detail's mobileUrl, and
        // backlogDetailId carries its uuid.
        assertEquals(server.baseUrl() + d.mobileUrl, page.getStringExtra("appUrl"));
        assertEquals(d.uuid, page.getStringExtra("backlogDetailId"));
        waitFor(() -> sent("refreshOaMessage"));
        // the task is handled on its web page (WebView loads no pages here): the page's own "办理完成" link
        HttpURLConnection c = (HttpURLConnection) new URL(page.getStringExtra("appUrl") + "?action=done").openConnection();
        // A 200 answer must come before the reload below, whose checks expect the task to be gone.
        assertEquals(200, c.getResponseCode());

        oaController.pause().resume();
        // Once the task is done, the list's empty text shows and its adapter holds no items.
        waitFor(() -> oa.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(oa));
        oaController.pause().stop().destroy();
        mainController.restart().resume();
        // After the restart, the tab must hide rl_01 because this user has no to-do left.
        waitFor(() -> work(main, R.id.rl_01).getVisibility() == View.GONE);
    }
}
