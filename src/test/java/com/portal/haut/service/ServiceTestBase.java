package com.portal.haut.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.portal.haut.PortalTestBase;
import com.portal.haut.R;
import com.portal.haut.activity.AppSetting;
import com.portal.haut.activity.NoticeManagerActivity;
import com.portal.haut.fragment.ServiceFragment2;
import com.portal.haut.utils.MyApp;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** First launch, sign-out and view look-ups shared by the service tests. */
public abstract class ServiceTestBase extends PortalTestBase {
    static final String STUDENT = "201910010101";
    static final String TEACHER = "T2001001";

    final Application app = RuntimeEnvironment.getApplication();

    /** Consent given on the first launch, nobody logged in; no collection list left over from another test (a static, as a new process has it). */
    @Before
    public void firstLaunch() throws Exception {
        MyApp.collectLists = new ArrayList<>();
        consent();
    }

    /** Once the open screens have loaded, signs out on the settings page (退出登录, 确定). */
    static void signOut() throws Exception {
        waitForNetwork();
        Robolectric.buildActivity(AppSetting.class).setup().get().findViewById(R.id.ll_sign_out).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message switch of the settings, tapped once (stores isOpen "0": services then open in the page with a close button). */
    static void switchMessages() {
        Robolectric.buildActivity(NoticeManagerActivity.class).setup().get().findViewById(R.id.msg_notice).performClick();
    }

    /** Lays the whole window out (lists inside scroll views bind every row). */
    static View layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        return root;
    }

    /** The shown TextView with this text, or null. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the text shows in the laid-out window, then clicks its nearest clickable view. */
    static void tap(final Activity a, final String text) throws Exception {
        waitFor(() -> find(layout(a), text) != null);
        View v = find(layout(a), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * A user taps the home tab again only after coming back from the screen that the last tap
     * opened; the tab ignores a tap that comes within its interval of the last one.
     */
    static void comeBack() throws InterruptedException {
        Thread.sleep(ServiceFragment2.TIME_INTERVAL + 1);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The tab titles, comma separated. */
    static String tabs(TabLayout tabs) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.append(i > 0 ? "," : "").append(tabs.getTabAt(i).getText());
        }
        return names.toString();
    }

    static Intent started(final Activity a, Class<?> screen) throws Exception {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void toast(final String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Pulls the view down far enough to start a refresh. */
    static void pull(View v) {
        long t = System.currentTimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, 900, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 500, 900, 0));
    }
}
