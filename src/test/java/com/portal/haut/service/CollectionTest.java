/*
 * Covers adding and removing apps from a user's collection through three entry points, the guide's
 * star, the collection list's cancel button and the web page's star. The tests check both the
 * server's per-user collections set and the home tab's rv_collect list. Because the tests change
 * server.data() directly, restoreCollection sets the student's collection back to app03 and app04
 * after each one, and the count of 2 that tests wait for at the start relies on that reset. The
 * last test also checks that both browser activities load the app's URL into TestWebView.
 */
package com.portal.haut.service;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.activity.MyCollection_ywtb_Activity;
import com.portal.haut.activity.WorkGuideActivity;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.web.BaseWebCloseActivity;
import com.portal.haut.widget.TestWebView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Collecting and uncollecting services (the server keeps each user's collection); the in-app browser. */
public class CollectionTest extends ServiceTestBase {

    /**
     * Runs after every test, failing ones included, so the next test starts from the two-app
     * collection.
     */
    @After
    public void restoreCollection() {
        Set<String> collected = server.data().user(STUDENT).collections;
        collected.clear();
        collected.addAll(Arrays.asList("app03", "app04"));
    }

    private static int count(RecyclerView list) {
        // Returns -1 while no adapter is set, so a wait for 1 or 2 rows cannot pass before the
        // list has loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void guideStarAndCollectionListChangeTheCollectionTheHomeTabShows() throws Exception {
        loginAs(STUDENT);
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        final RecyclerView homeCollection = home.findViewById(R.id.rv_collect);
        waitFor(() -> count(homeCollection) == 2);

        // The guide of a collected app: the star takes it out, a second tap puts it back.
        layout(home);
        // Row 1 is app04, the second app of the reset collection; tapping it opens its guide.
        homeCollection.findViewHolderForAdapterPosition(1).itemView.performClick();
        WorkGuideActivity guide = Robolectric.buildActivity(WorkGuideActivity.class,
                started(home, WorkGuideActivity.class)).setup().get();
        guide.findViewById(R.id.rb_sc).performClick();
        toast("取消收藏成功");
        // Only app03 remains after the star is cleared.
        assertEquals(Arrays.asList("app03"), Arrays.asList(server.data().user(STUDENT).collections.toArray()));
        // The home list follows the server change without being reopened.
        waitFor(() -> count(homeCollection) == 1);
        guide.findViewById(R.id.rb_sc).performClick();
        toast("收藏成功");
        waitFor(() -> count(homeCollection) == 2);

        // The collection list (home tab's 管理): cancelling a row removes it there and on the server.
        home.findViewById(R.id.tv_manager).performClick();
        final MyCollection_ywtb_Activity list = Robolectric.buildActivity(MyCollection_ywtb_Activity.class,
                started(home, MyCollection_ywtb_Activity.class)).setup().get();
        final RecyclerView rows = list.findViewById(R.id.rv_my_collection);
        waitFor(() -> count(rows) == 2);
        layout(list);
        // Cancelling row 0 removes app03, leaving app04, which the later tap on its name opens.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel).performClick();
        toast("取消收藏成功");
        waitFor(() -> count(rows) == 1);
        assertEquals(Arrays.asList("app04"), Arrays.asList(server.data().user(STUDENT).collections.toArray()));
        tap(list, "请假申请");
        started(list, BaseWebActivity4.class);
    }

    @Test
    public void withoutCollectionsOrLoginNothingIsListedAndTheStarIsRefused() throws Exception {
        // After a student who collected 校园新闻 signs out, a guest opening it sees no star set.
        loginAs(STUDENT);
        // This home screen is built only so the collection loads before the student signs out.
        final RecyclerView collected = Robolectric.buildActivity(Main2Activity.class).setup().get().findViewById(R.id.rv_collect);
        waitFor(() -> count(collected) == 2);
        signOut();
        Main2Activity guest = Robolectric.buildActivity(Main2Activity.class).setup().get();
        tap(guest, "校园新闻");
        BaseWebActivity4 news = Robolectric.buildActivity(BaseWebActivity4.class, started(guest, BaseWebActivity4.class)).setup().get();
        // The star's background is sc_icon, the unset state, for the guest.
        assertEquals(R.mipmap.sc_icon, shadowOf(news.findViewById(R.id.rb_sc).getBackground()).getCreatedFromResId());

        loginAs("202410010001");
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        final RecyclerView list = home.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() != null);
        // This account gets a home tab with the ll_collect block hidden.
        waitFor(() -> home.findViewById(R.id.ll_collect).getVisibility() == View.GONE);

        signOut();
        // Built while signed out, this list never gets an adapter.
        MyCollection_ywtb_Activity rows = Robolectric.buildActivity(MyCollection_ywtb_Activity.class).setup().get();
        WorkGuideActivity guide = Robolectric.buildActivity(WorkGuideActivity.class, new Intent()
                .putExtra("portalCommonApplicationCode", "app04").putExtra("appName", "请假申请")).setup().get();
        guide.findViewById(R.id.rb_sc).performClick();
        toast("用户未登录");
        assertNull(((RecyclerView) rows.findViewById(R.id.rv_my_collection)).getAdapter());
    }

    /** A collected app marked for verification asks for the face, which stops at the SDK's refused licence. */
    @Test
    public void verifiedCollectedAppStopsAtTheRefusedFaceSdk() throws Exception {
        loginAs(TEACHER);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The face check starts from a tap in the teacher's collection list.
        MyCollection_ywtb_Activity rows = Robolectric.buildActivity(MyCollection_ywtb_Activity.class).setup().get();
        tap(rows, "工资查询");
        toast("初始化中，请稍候...");
        // After the initialising toast, no activity is started.
        assertNull(shadowOf(rows).peekNextStartedActivity());
    }

    @Test
    public void theBrowserAServiceOpensShowsItsPageAndItsStarCollectsIt() throws Exception {
        loginAs(STUDENT);
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        tap(home, "课表查询");
        Intent intent = started(home, BaseWebActivity4.class);
        BaseWebActivity4 page = Robolectric.buildActivity(BaseWebActivity4.class, intent).setup().get();
        // The web view loads exactly the appUrl extra of the starting intent.
        assertEquals(intent.getStringExtra("appUrl"), shadowOf((TestWebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("课表查询", text(page, R.id.tv_title));
        page.findViewById(R.id.rb_sc).performClick();
        toast("收藏成功");
        // One tap on the star adds app02 on the server, and a second tap removes it.
        assertTrue(server.data().user(STUDENT).collections.contains("app02"));
        page.findViewById(R.id.rb_sc).performClick();
        toast("取消收藏成功");
        assertFalse(server.data().user(STUDENT).collections.contains("app02"));
        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());

        switchMessages();
        comeBack();
        // After switchMessages and comeBack, the same tap starts BaseWebCloseActivity, which loads
        // the same URL.
        tap(home, "课表查询");
        BaseWebCloseActivity closing = Robolectric.buildActivity(BaseWebCloseActivity.class,
                started(home, BaseWebCloseActivity.class)).setup().get();
        assertEquals(intent.getStringExtra("appUrl"),
                shadowOf((TestWebView) closing.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
