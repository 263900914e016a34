package com.portal.haut.work;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.portal.haut.Main2Activity;
import com.portal.haut.PortalTestBase;
import com.portal.haut.R;
import com.portal.haut.fragment.WorkFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Work tab and the work-desk list screens. */
abstract class WorkTestBase extends PortalTestBase {

    static ActivityController<Main2Activity> openWorkTab() {
        ActivityController<Main2Activity> main = Robolectric.buildActivity(Main2Activity.class).setup();
        main.get().findViewById(R.id.tab_work).performClick();
        return main;
    }

    /** A view of the Work tab (its ids are also used by other tabs). */
    @SuppressWarnings("unchecked")
    static <T extends View> T work(Main2Activity main, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkFragment) {
                return (T) f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Work tab");
    }

    /** Waits until the text reads as expected; on time-out shows what it reads. */
    static void waitForText(final Callable<String> text, final String expected) throws Exception {
        try {
            waitFor(() -> expected.equals(text.call()));
        } catch (AssertionError e) {
            assertEquals(expected, text.call());
        }
    }

    /** Runs the main looper for a while, so that answers that change nothing visible are handled too. */
    static void settle(long millis) throws Exception {
        final long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The next screen the activity started, checked to be of the given class. */
    static Intent started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** Builds the list screen of the intent and waits until its list shows `rows` rows (0: the empty text). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> openList(Intent intent, int rows) throws Exception {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> list = Robolectric.buildActivity(screen, intent).setup();
        final Activity a = list.get();
        waitFor(() -> rows == 0 ? a.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE : rows(a) == rows);
        return list;
    }

    static int rows(Activity list) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        return rv.getAdapter().getItemCount();
    }

    /** Lays the list out and returns the row view at the position. */
    static View row(Activity list, int position) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
