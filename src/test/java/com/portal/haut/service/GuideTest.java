/*
 * Checks the WorkGuideActivity of app04 as it is opened from the home tab's collection: its detail
 * fields, attachment handling, the call dialog and the start button. Tests change the server's
 * Guide for app04 (attachments, office end date) and the downLoadType setting, and each one puts
 * its value back in finally because the server data outlives a test. Which attachment types may be
 * downloaded depends on the downLoadType value the app keeps in SPUtils, which a
 * LoginActivityNewSplash launch fetches again.
 */
package com.portal.haut.service;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.ImageShowActivity;
import com.portal.haut.activity.LoginActivityNewSplash;
import com.portal.haut.activity.ShowPDFActivity;
import com.portal.haut.activity.WorkGuideActivity;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.web.BaseWebActivity4;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

import portalserver.PortalData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service guide (办事指南) of a guide-category app, opened from the home tab's collection. */
public class GuideTest extends ServiceTestBase {

    /** The guide of 请假申请 (app04), as a tap on it in the home tab's collection opens it. */
    private static WorkGuideActivity openLeaveGuide() throws Exception {
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        final RecyclerView collection = home.findViewById(R.id.rv_collect);
        waitFor(() -> collection.getAdapter() != null && collection.getAdapter().getItemCount() == 2);
        layout(home);
        // Position 1 is app04, the second app in the student's collection.
        collection.findViewHolderForAdapterPosition(1).itemView.performClick();
        final WorkGuideActivity a = Robolectric.buildActivity(WorkGuideActivity.class,
                started(home, WorkGuideActivity.class)).setup().get();
        // Text appearing in tv_location marks that the guide details have arrived.
        waitFor(() -> text(a, R.id.tv_location).length() > 0);
        return a;
    }

    @Test
    public void guideShowsDetailsDownloadsAllowedAttachmentsCallsAndStartsTheService() throws Exception {
        loginAs(STUDENT);
        // As on a device, the public Downloads folder lies in external storage (which the file provider shares).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        PortalData.Guide g = server.data().apps.get("app04").guide;
        // The extra PDF needs to be present only while the guide loads, so it is removed as soon
        // as openLeaveGuide returns or throws.
        g.attachments.add("/attachments/leave-rules.pdf");
        final WorkGuideActivity a;
        try {
            a = openLeaveGuide();
        } finally {
            g.attachments.remove("/attachments/leave-rules.pdf");
        }
        assertEquals("请假申请", text(a, R.id.tv_app_name));
        assertEquals("0371-00000001", text(a, R.id.tv_phone));
        assertEquals("张老师", text(a, R.id.tv_sl_people));
        assertEquals(server.data().departments.get("D01"), text(a, R.id.tv_xb_part));
        assertEquals("工作日 8:00-12:00", text(a, R.id.tv_time1));
        waitFor(() -> text(a, R.id.tv_bs_02).contains("部门审核"));

        // Attachments: a listed type downloads to Downloads and is shared; images and PDFs open viewers.
        a.findViewById(R.id.ll_bs_04).performClick();
        tap(a, "请假申请表.txt");
        Dialog ask = ShadowDialog.getLatestDialog();
        // Confirming the dialog starts the download, which ends in a chooser intent for sharing
        // the file.
        ask.findViewById(R.id.rl_sure).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "请假申请表.txt");
        // The saved file is read back as UTF-8 and must begin with the form's name.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).startsWith("请假申请表"));
        tap(a, "请假条样例.png");
        Intent image = started(a, ImageShowActivity.class);
        assertEquals(UrlRes.HOME_YWTB_URL + "/attachments/leave-sample.png", image.getStringExtra("imgUrl"));
        // Shown in the PNG's 3:4 shape (here a stream that is no image decodes as a square).
        final ImageView shown = Robolectric.buildActivity(ImageShowActivity.class, image).setup().get().findViewById(R.id.iv_img);
        waitFor(() -> shown.getDrawable() != null);
        // Height equals width * 160 / 120; for example, a width of 120 gives a height of 160, the
        // 3:4 shape.
        assertEquals(shown.getDrawable().getIntrinsicWidth() * 160 / 120, shown.getDrawable().getIntrinsicHeight());
        tap(a, "leave-rules.pdf");
        assertEquals(UrlRes.HOME_YWTB_URL + "/attachments/leave-rules.pdf", started(a, ShowPDFActivity.class).getStringExtra("appUrl"));
        // The server now allows PDFs only; the later-launch login screen fetches the setting again.
        String allowed = server.data().webSettings.put("downLoadType", "pdf");
        try {
            Robolectric.buildActivity(LoginActivityNewSplash.class).setup();
            // The wait is on the stored preference rather than on the splash activity.
            waitFor(() -> "pdf".equals(SPUtils.get(app, "downLoadType", "")));
        } finally {
            server.data().webSettings.put("downLoadType", allowed);
        }
        tap(a, "请假申请表.txt");
        // With only PDFs allowed, the same txt attachment is now refused with a toast.
        toast("该文件类型(*.txt)不允许下载，请联系管理员");

        // 咨询: the number in a dialog; a tap calls it.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        a.findViewById(R.id.ll_zx).performClick();
        TextView tel = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tel);
        assertEquals("0371-00000001", tel.getText().toString());
        tel.performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0371-00000001", call.getDataString());

        a.findViewById(R.id.now_bl).performClick();
        // Only the prefix is checked, since the URL goes on past the app path.
        assertTrue(started(a, BaseWebActivity4.class).getStringExtra("appUrl").startsWith(UrlRes.HOME_URL + "/pages/app/app04"));
    }

    @Test
    public void serviceIsStartedOnlyWithinItsOfficeDatesTheLastDayIncluded() throws Exception {
        loginAs(STUDENT);
        PortalData.Guide g = server.data().apps.get("app04").guide;
        String end = g.officeEnd;
        // With yesterday as the end date, today falls outside the office dates, so the tap starts
        // nothing.
        g.officeEnd = LocalDate.now().minusDays(1).toString();
        try {
            WorkGuideActivity a = openLeaveGuide();
            a.findViewById(R.id.now_bl).performClick();
            toast("当前不在办理时间范围内");
            assertEquals(null, shadowOf(a).peekNextStartedActivity());

            // With today as the end date the service starts, which shows that the last day counts
            // as inside the range.
            g.officeEnd = LocalDate.now().toString();
            a = openLeaveGuide();
            a.findViewById(R.id.now_bl).performClick();
            started(a, BaseWebActivity4.class);
        } finally {
            // Restores the original end date for later tests.
            g.officeEnd = end;
        }
    }
}
