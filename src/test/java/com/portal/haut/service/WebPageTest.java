package com.portal.haut.service;

import android.content.Intent;
import android.widget.TextView;

import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.web.BaseWebCloseActivity;
import com.portal.haut.widget.TestWebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app browsers a service opens: the page, its name, the collect star and closing. */
public class WebPageTest extends ServiceTestBase {

    @Test
    public void serviceOpensItsPageWhoseStarCollectsIt() throws Exception {
        logIn(STUDENT, "student");
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        tap(home, "课表查询");
        Intent intent = started(home, BaseWebActivity4.class);
        BaseWebActivity4 page = Robolectric.buildActivity(BaseWebActivity4.class, intent).setup().get();
        assertEquals(intent.getStringExtra("appUrl"), shadowOf((TestWebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("课表查询", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        try {
            page.findViewById(R.id.rb_sc).performClick();
            toast("收藏成功");
            assertTrue(server.data().user(STUDENT).collections.contains("app02"));
            page.findViewById(R.id.rb_sc).performClick();
            toast("取消收藏成功");
            assertFalse(server.data().user(STUDENT).collections.contains("app02"));
        } finally {
            server.data().user(STUDENT).collections.remove("app02");
        }
        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());

        SPUtils.put(app, "isOpen", "0");
        tap(home, "课表查询");
        BaseWebCloseActivity closing = Robolectric.buildActivity(BaseWebCloseActivity.class,
                started(home, BaseWebCloseActivity.class)).setup().get();
        assertEquals(intent.getStringExtra("appUrl"),
                shadowOf((TestWebView) closing.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
