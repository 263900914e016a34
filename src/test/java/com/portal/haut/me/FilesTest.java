/*
 * Exercises the settings page's downloaded-files panel end to end. The test writes three small
 * files into the Downloads folder, logs a student in, opens settings from the Me tab and taps the
 * files row. It then checks what a tap on each kind of file does, that a long press asks before
 * deleting, and that back hides the panel. The position helper finds a row by its shown name, so
 * the checks don't depend on the list's order.
 */
package com.portal.haut.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.portal.haut.R;
import com.portal.haut.activity.AppSetting;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Downloaded files, shown in the settings page's own container. */
public class FilesTest extends MeTestBase {

    /**
     * Walks rows 0 to count-1 and compares the file_name text exactly. Each row is fetched through
     * item, which lays the whole list out again on every call. A missing name throws instead of
     * returning -1, so the failure names the file.
     */
    private static int position(RecyclerView list, String name) {
        for (int i = 0; i < count(list); i++) {
            if (((TextView) item(list, i).findViewById(R.id.file_name)).getText().toString().equals(name)) {
                return i;
            }
        }
        throw new AssertionError("not listed: " + name);
    }

    @Test
    public void filesAreListedOpenedSharedAndDeleted() throws Exception {
        // As on a device, the public Downloads folder lies in external storage (which the file provider shares).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Resolves against the external storage root set just above, so the files land where the
        // file provider can serve them.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // Each file holds its own name as UTF-8 bytes, so none is empty. The three extensions lead
        // to three different tap outcomes below.
        for (String name : new String[]{"成绩单.pdf", "资料.zip", "portal.apk"}) {
            try (FileOutputStream out = new FileOutputStream(new File(downloads, name))) {
                out.write(name.getBytes("UTF-8"));
            }
        }
        loginAs("201910010101");
        AppSetting settings = SettingsTest.openSettings(openMeTab());
        settings.findViewById(R.id.ll_file).performClick();
        // The list view appears only after the click has been handled, so the test waits for it
        // instead of asserting at once.
        waitFor(() -> settings.findViewById(R.id.rv_msg_list) != null);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.fl_file).getVisibility());
        RecyclerView list = settings.findViewById(R.id.rv_msg_list);
        // Exactly the three files written above.
        assertEquals(3, count(list));

        // A .zip tap only raises the no-preview toast.
        item(list, position(list, "资料.zip")).performClick();
        assertEquals("该文件暂不支持预览", ShadowToast.getTextOfLatestToast());
        item(list, position(list, "portal.apk")).performClick();
        assertEquals("正在安装程序", ShadowToast.getTextOfLatestToast());
        // The apk tap starts an intent typed with the package-archive MIME type, the type an
        // installer handles.
        assertEquals("application/vnd.android.package-archive", shadowOf(settings).getNextStartedActivity().getType());
        item(list, position(list, "成绩单.pdf")).performClick();
        // The pdf goes through a system chooser rather than straight to one app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).getNextStartedActivity().getAction());

        // Pressed and held: the delete question only, not the share sheet of a tap.
        View held = item(list, position(list, "成绩单.pdf"));
        // A long press is simulated in steps. Down goes at (10,10), and the main looper is
        // advanced past the long-press timeout so the pending long-click check fires. Then up is
        // sent with a matching event time. Without idleFor, the up would arrive first and count as
        // a tap.
        held.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        held.dispatchTouchEvent(MotionEvent.obtain(0, ViewConfiguration.getLongPressTimeout() + 100, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Null shows the long press did not also start the tap's chooser.
        assertNull(shadowOf(settings).getNextStartedActivity());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        // Confirming removes the file from disk and its row from the adapter, which leaves 2.
        confirm.findViewById(R.id.rl_sure).performClick();
        assertFalse(new File(downloads, "成绩单.pdf").exists());
        assertEquals(2, count(list));

        // Back pressed while the panel is open sets fl_file to GONE.
        settings.onBackPressed();
        assertEquals(View.GONE, settings.findViewById(R.id.fl_file).getVisibility());
    }
}
