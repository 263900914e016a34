/*
 * Tests service search. Most tests go through AppSearchOldActivity opened from the home tab's
 * search box; one test goes through MySearchActivity. `searchScreen()` clicks the search box on a
 * fresh home tab and rebuilds the search activity from the Intent that click started. `search()`
 * types a query and presses the button, and `shown()` checks view visibility. Searches are kept as
 * history tags in the stored preference searchHistory, so a later search screen offers them again.
 */
package com.portal.haut.service;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.AppSearchOldActivity;
import com.portal.haut.activity.LoginActivity2;
import com.portal.haut.activity.MySearchActivity;
import com.portal.haut.activity.WorkGuideActivity;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.web.BaseWebActivity4;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import portalserver.PortalData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Searching services (AppSearchOldActivity from the home tab's search box; MySearchActivity). */
public class SearchTest extends ServiceTestBase {

    /** The search screen as the home tab's search box opens it. */
    private static AppSearchOldActivity openSearch() throws Exception {
        return searchScreen().get();
    }

    /**
     * The search activity is built from the Intent the home tab started, so it gets exactly the
     * extras the home tab sets.
     */
    private static ActivityController<AppSearchOldActivity> searchScreen() throws Exception {
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        home.findViewById(R.id.rl_search).performClick();
        return Robolectric.buildActivity(AppSearchOldActivity.class, started(home, AppSearchOldActivity.class)).setup();
    }

    private static void search(AppSearchOldActivity a, String text) {
        ((EditText) a.findViewById(R.id.tv_search)).setText(text);
        a.findViewById(R.id.btn_search).performClick();
    }

    private static boolean shown(AppSearchOldActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void searchShowsResultsOrNoDataKeepsHistoryTagsAndClearsThem() throws Exception {
        loginAs(STUDENT);
        ActivityController<AppSearchOldActivity> screen = searchScreen();
        final AppSearchOldActivity a = screen.get();
        assertTrue(!shown(a, R.id.rl_history));
        // The query "查询" matches two apps.
        search(a, "查询");
        final RecyclerView results = a.findViewById(R.id.search_result);
        waitFor(() -> results.getAdapter() != null);
        assertEquals(2, results.getAdapter().getItemCount());
        tap(a, "课表查询");
        assertTrue(started(a, BaseWebActivity4.class).getStringExtra("appUrl")
                .startsWith(UrlRes.HOME_URL + "/pages/app/app02?member=" + STUDENT));
        // Back from the page, the results stay in view without the history over them.
        screen.pause().stop().restart().start().resume();
        assertTrue(!shown(a, R.id.rl_history));
        assertTrue(shown(a, R.id.search_result));

        // A query with no match shows the no-data view and hides the results list.
        search(a, "不存在的服务");
        waitFor(() -> shown(a, R.id.ll_no_data));
        assertTrue(!shown(a, R.id.search_result));

        // A later search screen offers both searches as tags, newest first; a tag searches again.
        final AppSearchOldActivity again = openSearch();
        assertTrue(shown(again, R.id.rl_history));
        ViewGroup tags = again.findViewById(R.id.mFlowLayout);
        assertEquals(2, tags.getChildCount());
        assertEquals("不存在的服务", ((TextView) tags.getChildAt(0)).getText().toString());
        // Tapping a tag puts its text into the field and runs the search again.
        tap(again, "查询");
        final RecyclerView results2 = again.findViewById(R.id.search_result);
        waitFor(() -> results2.getAdapter() != null && results2.getAdapter().getItemCount() == 2);
        assertEquals("查询", ((EditText) again.findViewById(R.id.tv_search)).getText().toString());
        // Clearing hides the history panel and empties the stored preference.
        again.findViewById(R.id.tv_clear).performClick();
        assertTrue(!shown(again, R.id.rl_history));
        assertEquals("", SPUtils.get(app, "searchHistory", ""));
    }

    @Test
    public void touchingTheFieldsSearchIconSearches() throws Exception {
        final AppSearchOldActivity a = openSearch();
        EditText field = a.findViewById(R.id.tv_search);
        field.setText("图书");
        layout(a);
        // Aims at the centre of the field's right compound drawable. For example, a width of 600,
        // a right padding of 20 and a 40-wide icon give x = 600 - 20 - 20 = 560.
        float x = field.getWidth() - field.getPaddingRight() - field.getCompoundDrawables()[2].getIntrinsicWidth() / 2f;
        // A down and an up event at the same point, inside the field's height, make up the touch
        // on the icon that starts the search.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, 10, 0));
        tap(a, "图书馆");
        started(a, BaseWebActivity4.class);
    }

    @Test
    public void guestSearchSendsLoginOnlyAppsToLogin() throws Exception {
        // As in the home-tab guest test, the library app is switched to loginFlag "0" so that a
        // guest finds it. It is switched back in the finally block.
        PortalData.App library = server.data().apps.get("app07");
        library.loginFlag = "0";
        try {
            AppSearchOldActivity a = openSearch();
            search(a, "图书");
            tap(a, "图书馆");
            started(a, LoginActivity2.class);
        } finally {
            library.loginFlag = "1";
        }
    }

    /** MySearchActivity (nothing in the app starts it): guide-category results open the guide, others the page. */
    @Test
    public void mySearchOpensGuidesAndPages() throws Exception {
        loginAs(STUDENT);
        // The applicationName extra is the query. "成绩" matches an app in the guide category and an
        // ordinary app, and this test checks where each one leads.
        MySearchActivity a = Robolectric.buildActivity(MySearchActivity.class,
                new Intent().putExtra("applicationName", "成绩")).setup().get();
        tap(a, "成绩证明打印");
        // The guide-category result opens WorkGuideActivity with the app's code and name, not a
        // page.
        Intent guide = started(a, WorkGuideActivity.class);
        assertEquals("app06", guide.getStringExtra("portalCommonApplicationCode"));
        assertEquals("成绩证明打印", guide.getStringExtra("appName"));
        tap(a, "成绩查询");
        Intent web = started(a, BaseWebActivity4.class);
        // The ordinary result opens its page, with scan set to "scan".
        assertEquals("scan", web.getStringExtra("scan"));
        assertTrue(web.getStringExtra("appUrl").startsWith(UrlRes.HOME_URL + "/pages/app/app01?"));
    }
}
