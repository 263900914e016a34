/*
 * Opens DptInfoActivity for a department code and checks its service list and statistics boxes.
 * The first test adds eight process instances for the student, each with status "2" and created 40
 * days ago, to the server data under its lock. It reads the expected monthly, daily and average
 * figures by posting straight to the same endpoints with OkHttp, and it removes the added
 * instances in finally so that later tests see the original data.
 */
package com.portal.haut.service;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.DptInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import portalserver.PortalData;

import static org.junit.Assert.assertEquals;

/** A department's services and statistics (DptInfoActivity; nothing in the app starts it). */
public class DptInfoTest extends ServiceTestBase {

    /** obj of the stand-in server's answer at the path, as the screen receives it. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> answer(String path) throws Exception {
        // Posts an empty form and returns only the obj map of the JSON reply, as parsed by Gson.
        Request request = new Request.Builder().url(UrlRes.HOME_URL + path).post(new FormBody.Builder().build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return (Map<String, Object>) new Gson().fromJson(body, Map.class).get("obj");
    }

    private static String number(Object gsonNumber) {
        // Gson parses untyped JSON numbers as Double, so 3.0 becomes "3", matching the text on
        // screen.
        return String.valueOf(((Double) gsonNumber).intValue());
    }

    private static DptInfoActivity open(String dptCode, String dptName) {
        return Robolectric.buildActivity(DptInfoActivity.class,
                new Intent().putExtra("dptCode", dptCode).putExtra("dptName", dptName)).setup().get();
    }

    @Test
    public void departmentShowsItsServicesCountsAndYearlyDigits() throws Exception {
        loginAs(STUDENT);
        List<PortalData.ProcessInstance> added = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            PortalData.ProcessInstance p = new PortalData.ProcessInstance();
            p.uuid = "PI-TEST-" + i;
            p.username = STUDENT;
            p.name = "请假申请";
            p.status = "2";
            // Formatted with PortalData.TIME, the same pattern that the server data uses for
            // createTime.
            p.createTime = LocalDateTime.now().minusDays(40).format(PortalData.TIME);
            added.add(p);
        }
        // Changes to the shared process list are made under the data object's lock, and so is the
        // removal in finally.
        synchronized (server.data()) {
            server.data().processInstances.addAll(added);
        }
        try {
            final DptInfoActivity a = open("D02", "教务处");
            assertEquals("教务处", text(a, R.id.toolbar_title));
            final RecyclerView services = a.findViewById(R.id.rv_bssx);
            waitFor(() -> services.getAdapter() != null);
            assertEquals(4, services.getAdapter().getItemCount()); // 成绩查询, 课表查询, 成绩证明打印, 图书馆

            // 12 processes in the year: one digit per box, units last.
            waitFor(() -> "2".equals(text(a, R.id.tv_06)));
            assertEquals("1", text(a, R.id.tv_05));
            assertEquals("0", text(a, R.id.tv_04));
            // The two role counts, 10 and 2, add up to the yearly 12.
            assertEquals("10", text(a, R.id.tv_student_count));
            assertEquals("2", text(a, R.id.tv_teacher_count));
            Map<String, Object> month = answer("/portal/mobile/stats/getCompletedNumThisMonth");
            // Expected values come from the server's own answers rather than constants, so they
            // hold whatever the day's and month's data are.
            waitFor(() -> text(a, R.id.tv_month_01).equals(number(month.get("total"))));
            assertEquals(number(month.get("blz")), text(a, R.id.tv_month_02));
            assertEquals(number(month.get("ybj")), text(a, R.id.tv_month_03));
            Map<String, Object> today = answer("/portal/mobile/stats/getCompletedNumToDay");
            waitFor(() -> text(a, R.id.text1).equals(number(today.get("blz"))));
            assertEquals(number(today.get("ybj")), text(a, R.id.text0));
            waitFor(() -> text(a, R.id.text2).equals(answer("/portal/mobile/stats/findAvgTime").get("blsc")));
            // text3 reaches 8, the same as the number of instances added above.
            waitFor(() -> "8".equals(text(a, R.id.text3)));
        } finally {
            synchronized (server.data()) {
                server.data().processInstances.removeAll(added);
            }
        }
    }

    @Test
    public void guestsSeeTheGuestServicesAndAnUnknownDepartmentNone() throws Exception {
        // Without loginAs the screen is a guest's, so only the one guest-visible service is
        // listed.
        final RecyclerView guest = open("D02", "教务处").findViewById(R.id.rv_bssx);
        waitFor(() -> guest.getAdapter() != null);
        assertEquals(1, guest.getAdapter().getItemCount()); // 图书馆
        // An unknown code still gets an adapter, but it has no rows.
        final RecyclerView none = open("D99", "无").findViewById(R.id.rv_bssx);
        waitFor(() -> none.getAdapter() != null);
        assertEquals(0, none.getAdapter().getItemCount());
    }
}
