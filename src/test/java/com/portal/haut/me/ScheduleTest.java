/*
 * Checks the week strip on the Me tab. The header shows the teaching week, and each test checks
 * the day dots, the per-day list and the previous and next buttons, for a student's courses and
 * for a teacher's schedule. The text helper reads a Me-tab TextView's current text.
 */
package com.portal.haut.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.portal.haut.Main2Activity;
import com.portal.haut.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The week of the Me tab, courses for students and the schedule for teachers. */
public class ScheduleTest extends MeTestBase {

    private static String text(Main2Activity main, int id) {
        return ((TextView) me(main, id)).getText().toString();
    }

    @Test
    public void studentWeekShowsCoursesOfTheTappedDay() throws Exception {
        loginAs("201910010101");
        Main2Activity main = openMeTab();
        // The week label arrives asynchronously, and only its "第6周" ending is compared.
        waitFor(() -> text(main, R.id.tv_date).endsWith("第6周"));
        assertEquals("一", text(main, R.id.tv_01));
        // Monday has a dot; Tuesday's is INVISIBLE, which keeps its space in the layout.
        assertEquals(View.VISIBLE, me(main, R.id.rl_01_dot).getVisibility());
        assertEquals(View.INVISIBLE, me(main, R.id.rl_02_dot).getVisibility());
        RecyclerView items = me(main, R.id.recyclerView);

        // Tapping Monday shows rl_sx with one course; tapping Tuesday hides it.
        me(main, R.id.ll_01).performClick();
        assertEquals(View.VISIBLE, me(main, R.id.rl_sx).getVisibility());
        assertEquals(1, count(items));
        me(main, R.id.ll_02).performClick();
        assertEquals(View.GONE, me(main, R.id.rl_sx).getVisibility());

        // Next, then previous, returns to week 6, with each move waiting for the reload.
        me(main, R.id.btn_next).performClick();
        waitFor(() -> text(main, R.id.tv_date).endsWith("第7周"));
        me(main, R.id.btn_pre).performClick();
        waitFor(() -> text(main, R.id.tv_date).endsWith("第6周"));
    }

    @Test
    public void teacherWeekShowsTodaysScheduleAndMoves() throws Exception {
        loginAs("T2001001");
        Main2Activity main = openMeTab();
        // The teacher's week also needs one schedule row loaded before asserting.
        waitFor(() -> text(main, R.id.tv_date).endsWith("第6周") && count(me(main, R.id.recyclerView)) == 1);
        assertEquals(View.VISIBLE, me(main, R.id.rl_sx).getVisibility());
        RecyclerView items = me(main, R.id.recyclerView);
        assertEquals("教学工作会议", ((TextView) item(items, 0).findViewById(R.id.tv_app_name2)).getText().toString());

        me(main, R.id.btn_next).performClick();
        waitFor(() -> text(main, R.id.tv_date).endsWith("第7周"));
        assertEquals(View.GONE, me(main, R.id.rl_sx).getVisibility());
        // After moving, the date label includes the year.
        assertTrue(text(main, R.id.tv_date).contains("年"));
    }
}
