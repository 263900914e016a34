/*
 * Opens the personal-data page from the Me tab's avatar for a student and a teacher, and checks
 * the fields it shows. tapAvatar logs in, waits until the session JSON is saved, taps the avatar
 * and returns the started intent. Each test then builds the activity itself from that intent,
 * since Robolectric records but does not launch started activities. The student test also decodes
 * the page's personal QR bitmap with zxing, and a variant with the birthday removed checks the
 * page still opens.
 */
package com.portal.haut.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.MyUserDataStudentActivity;
import com.portal.haut.activity.MyUserDataTeacherActivity;
import com.portal.haut.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

import portalserver.PortalData;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Personal data pages opened from the Me tab's avatar. */
public class PersonalDataTest extends MeTestBase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the Me tab once the home tab has refreshed the session (SP userInfoJson) and taps the avatar. */
    private static Intent tapAvatar(String login) throws Exception {
        loginAs(login);
        Main2Activity main = openMeTab();
        // The stored default is the empty string, so any saved value ends the wait.
        waitFor(() -> !"".equals(SPUtils.get(app(), "userInfoJson", "")));
        me(main, R.id.iv_user_head).performClick();
        // Returning the intent lets each test check the target class and also build that page with
        // the same extras.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void studentProfileWithPersonalQrCode() throws Exception {
        Intent open = tapAvatar("201910010101");
        assertEquals(MyUserDataStudentActivity.class.getName(), open.getComponent().getClassName());
        // The page is built from the captured intent, so it sees exactly the extras the Me tab
        // sent.
        MyUserDataStudentActivity page = Robolectric.buildActivity(MyUserDataStudentActivity.class, open).setup().get();
        assertEquals("李明", text(page, R.id.tv_user_name));
        assertEquals("201910010101", text(page, R.id.tv_student_number));
        assertEquals("河南工业大学 学生", text(page, R.id.tv_roleName));
        assertEquals("学号:", text(page, R.id.tv_type));
        assertEquals("计科1901", text(page, R.id.tv_class));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_student).getVisibility());

        // Pulls ARGB ints from the displayed bitmap into a width*height array with a row stride
        // equal to the width, the layout RGBLuminanceSource expects.
        Bitmap qr = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // PURE_BARCODE tells zxing the image is an upright code with nothing else in it, which a
        // generated bitmap is.
        String content = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The expected text is built from the userId saved in SPUtils, so the code must carry the
        // session's id.
        assertEquals(UrlRes.HOME_URL + "/portal/userifonPage/index.html?userId=" + SPUtils.get(app(), "userId", ""), content);

        page.findViewById(R.id.ivUserHead).performClick();
        // Tapping the page's head image opens the face-collection web page.
        assertEquals(server.baseUrl() + "/pages/collectingFace", shadowOf(page).getNextStartedActivity().getStringExtra("appUrl"));
    }

    @Test
    public void studentProfileWithoutBirthdayOpens() throws Exception {
        // Clears the server user's birthday in place. The finally block puts the old value back
        // whether or not the asserts pass.
        PortalData.User student = server.data().user("201910010101");
        String birthday = student.birthday;
        student.birthday = null;
        try {
            MyUserDataStudentActivity page = Robolectric.buildActivity(MyUserDataStudentActivity.class,
                    tapAvatar("201910010101")).setup().get();
            assertEquals("李明", text(page, R.id.tv_user_name));
            // A null birthday shows as empty text.
            assertEquals("", text(page, R.id.tv_birthday));
        } finally {
            student.birthday = birthday;
        }
    }

    @Test
    public void teacherProfileShowsWorkNumber() throws Exception {
        Intent open = tapAvatar("T2001001");
        assertEquals(MyUserDataTeacherActivity.class.getName(), open.getComponent().getClassName());
        MyUserDataTeacherActivity page = Robolectric.buildActivity(MyUserDataTeacherActivity.class, open).setup().get();
        assertEquals("王芳", text(page, R.id.tv_user_name));
        assertEquals("工号:", text(page, R.id.tv_type));
        // The student-only block is hidden for a teacher.
        assertEquals(View.GONE, page.findViewById(R.id.ll_student).getVisibility());
    }
}
