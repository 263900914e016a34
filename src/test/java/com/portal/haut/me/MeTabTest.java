/*
 * Checks the Me tab for a student and a teacher, and for a phone where another student logged in
 * before. For the student it covers the header, the app grid, the to-do and loan lists, the
 * favourites count and the pages their taps start. The feedback icon's link and the teacher's row
 * behind the face check are also covered. Each test logs in, opens the tab, then waits on lists
 * the server fills asynchronously before asserting. The collections helper reads the favourites
 * counter as text.
 */
package com.portal.haut.me;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.activity.LoginActivityNewSplash;
import com.portal.haut.activity.SplashActivity;
import com.portal.haut.activity.WorkGuideActivity;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.web.BaseWebActivity4;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab. */
public class MeTabTest extends MeTestBase {

    @Test
    public void studentSeesHeaderAppsToDoAndLoans() throws Exception {
        loginAs("201910010101");
        String photo = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
        // The server holds a face image for this user. The tab later saves it in SPUtils under the
        // user id, which the wait below checks.
        server.data().setFace("201910010101", photo);
        Main2Activity main = openMeTab();
        RecyclerView apps = me(main, R.id.recyclerView2);
        RecyclerView todo = me(main, R.id.my_oa_to_do_list);
        // Waits for three loads together: 3 apps, 1 to-do and 1 loan.
        waitFor(() -> count(apps) == 3 && count(todo) == 1 && count(me(main, R.id.rv_jieyue)) == 1);
        assertEquals("201910010101", ((TextView) me(main, R.id.tv_user_name)).getText().toString());
        assertEquals("信息科学与工程学院", ((TextView) me(main, R.id.tv_zhuan_ye)).getText().toString());
        // getLocationInWindow fills {x, y}. The name's top y must be at or below the QR icon's y
        // plus its height, meaning the name starts under the icon.
        int[] name = new int[2], icon = new int[2];
        me(main, R.id.tv_user_name).getLocationInWindow(name);
        me(main, R.id.iv_qr).getLocationInWindow(icon);
        assertTrue("the header icons cover the name", name[1] >= icon[1] + me(main, R.id.iv_qr).getHeight());
        assertEquals(View.VISIBLE, me(main, R.id.ll_oa).getVisibility());
        // rl_01 is hidden for a student and shown in the teacher test below.
        assertEquals(View.GONE, me(main, R.id.rl_01).getVisibility());
        waitFor(() -> me(main, R.id.rl_new_email).getVisibility() == View.VISIBLE
                && photo.equals(SPUtils.get(app(), "201910010101", "")));
        // The counter starts at "2" with two rows. Starring on the guide page must bring the same
        // tab instance to "3" and three rows.
        waitFor(() -> "2".equals(collections(main)) && count(me(main, R.id.my_collection_list)) == 2);
        // Starred on a guide page, the app joins 我的收藏.
        Robolectric.buildActivity(WorkGuideActivity.class, new Intent().putExtra("portalCommonApplicationCode", "app01")
                .putExtra("appName", "成绩查询")).setup().get().findViewById(R.id.rb_sc).performClick();
        waitFor(() -> "3".equals(collections(main)) && count(me(main, R.id.my_collection_list)) == 3);
        // Takes app01 out of this user's server-side collections again.
        server.data().user("201910010101").collections.remove("app01");

        tapItem(apps, 0);
        Intent app = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseWebActivity4.class.getName(), app.getComponent().getClassName());
        // Requires the member id followed by '&', so the id is a complete query value and not the
        // prefix of a longer one.
        assertTrue(app.getStringExtra("appUrl"), app.getStringExtra("appUrl").contains("member=201910010101&"));
        tapItem(todo, 0);
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("appUrl").contains("/pages/task/"));
    }

    @Test
    public void feedbackLinkOpensTheConfiguredPage() throws Exception {
        loginAs("201910010101");
        Main2Activity main = openMeTab();
        me(main, R.id.iv_fankui).performClick();
        assertEquals(server.baseUrl() + "/pages/feedback", shadowOf(main).getNextStartedActivity().getStringExtra("appUrl"));
    }

    @Test
    public void teacherSalaryIsBehindTheFaceCheck() throws Exception {
        loginAs("T2001001");
        grantCamera();
        Main2Activity main = openMeTab();
        // The teacher's money list holds one row once loaded.
        waitFor(() -> count(me(main, R.id.rv_money)) == 1);
        assertEquals(View.VISIBLE, me(main, R.id.rl_01).getVisibility());
        // With the camera granted, tapping more only shows the initialising toast and starts no
        // activity yet.
        me(main, R.id.tv_more_money).performClick();
        assertEquals("初始化中，请稍候...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** A student without a photo or to-dos, on a phone where a student with a photo logged in before. */
    @Test
    public void emptyToDoListIsHiddenAndNoPhotoLeavesNoReturningUserPanel() throws Exception {
        // The first login, by a student with a photo, must finish saving hasLogin and its network
        // work, so the second login finds its traces on the device.
        loginAs("201910010101");
        openMeTab();
        waitFor(() -> !"".equals(SPUtils.get(app(), "hasLogin", "")));
        waitForNetwork();
        loginAs("202410010001");
        Main2Activity main = openMeTab();
        waitFor(() -> me(main, R.id.ll_oa).getVisibility() == View.GONE);
        // The hidden to-do block also has an empty adapter; count reports 0 when there is no
        // adapter.
        assertEquals(0, count(me(main, R.id.my_oa_to_do_list)));
        ImageView head = me(main, R.id.iv_user_head);
        // With no photo, the avatar falls back to the mydata_nan mipmap.
        waitFor(() -> head.getDrawable() != null && shadowOf(head.getDrawable()).getCreatedFromResId() == R.mipmap.mydata_nan);

        SplashActivity launcher = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first started activity is consumed, so the next one is the login screen.
        shadowOf(launcher).getNextStartedActivity(); // the welcome overlay
        Intent login = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LoginActivityNewSplash.class.getName(), login.getComponent().getClassName());
        // No flag extra means the login screen is not opened with the first student's panel.
        assertFalse("the first student's panel", login.hasExtra("flag"));
    }

    /**
     * Comparisons use strings such as "2" because the counter is read as displayed text.
     */
    private static String collections(Main2Activity main) {
        return ((TextView) me(main, R.id.tv_my_collection_num)).getText().toString();
    }
}
