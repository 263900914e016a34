/*
 * Drives the new-student activation screen NewstudentActiveInputActivity2 through Robolectric and
 * checks what reaches the server shared through PortalTestBase. Each test builds the screen from
 * an Intent, types a name and ID number, taps next, and then checks the server's recorded face
 * results, its request counters or the text of the dialog that is shown. The helpers calls and
 * dialogText only read state, so a test can sample them before and after an action and compare the
 * two values.
 */
package com.portal.haut.newstudent;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.portal.haut.PortalTestBase;
import com.portal.haut.R;
import com.portal.haut.activity.LoginActivityNew;
import com.portal.haut.activity.NewstudentActiveInputActivity2;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import portalserver.PortalData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewstudentActiveTest extends PortalTestBase {

    /**
     * Set fresh in every setUp from the Robolectric runtime, so each test uses the current
     * application instance.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        consent();
        // The permissions are granted on the shadow application, so permission checks made by the
        // activities under test succeed without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static NewstudentActiveInputActivity2 input(Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so
        // views can be looked up and clicked on the returned instance.
        return Robolectric.buildActivity(NewstudentActiveInputActivity2.class, intent).setup().get();
    }

    /**
     * The name goes into tv_new_phone and the ID number into tv_card_num.
     */
    private static void fill(NewstudentActiveInputActivity2 a, String name, String idNo) {
        ((EditText) a.findViewById(R.id.tv_new_phone)).setText(name);
        ((EditText) a.findViewById(R.id.tv_card_num)).setText(idNo);
        // Tapping next right after filling the fields means validation runs on exactly these two
        // values.
        a.findViewById(R.id.btn_next).performClick();
    }

    private static int calls(String path) {
        int n = 0;
        for (PortalData.Request r : server.data().requests()) {
            // A request is matched by the end of its path, so any prefix before it still counts;
            // for example, three requests ending in /getOcrSign give 3.
            n += r.path.endsWith(path) ? 1 : 0;
        }
        return n;
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown or the latest one is closed, so a non-null result
        // means a dialog is currently up.
        return d == null || !d.isShowing() ? null : ((TextView) d.findViewById(R.id.tv_content)).getText().toString();
    }

    /** Login panel link -> name/ID -> face and OCR signs -> cloud face login: its licence is refused, reported and shown. */
    @Test
    public void activationFromLoginPanelIsReportedAsLicenceRefusal() throws Exception {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        login.findViewById(R.id.tv_newstudent_active).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(NewstudentActiveInputActivity2.class.getName(), next.getComponent().getClassName());
        NewstudentActiveInputActivity2 a = input(next);
        assertEquals("输入身份证信息", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        // Face results already recorded by earlier tests stay in the shared server data, so this
        // size marks where this test's results begin.
        int before = server.data().faceResults.size();

        fill(a, "张新", "410105200601015678");
        waitFor(() -> server.data().faceResults.size() > before);

        // The results are copied into an ArrayList so they can be read by position; index before
        // is the first entry added after the tap.
        Map<String, String> result = new ArrayList<>(server.data().faceResults).get(before);
        // The recorded username is an account number, not the name typed on the screen.
        assertEquals("202410010001", result.get("username"));
        assertEquals("false", result.get("result"));
        assertEquals("licence_refused", result.get("chargeCode"));
        assertEquals("实名认证服务授权校验失败，请联系管理员", dialogText());
    }

    /** Prefilled (flag 0) name that does not match the ID number: the server's message, no OCR sign, no cloud check. */
    @Test
    public void mismatchedNameShowsServerMessage() throws Exception {
        Intent intent = new Intent(app, NewstudentActiveInputActivity2.class)
                .putExtra("name", "李明").putExtra("idNo", "410105200601015678").putExtra("flag", 0);
        NewstudentActiveInputActivity2 a = input(intent);
        assertEquals("身份证核验", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        // Sampled before the tap; an unchanged count at the end shows that the name mismatch
        // stopped the flow before any OCR sign request.
        int ocr = calls("/getOcrSign");

        a.findViewById(R.id.btn_next).performClick();
        waitFor(() -> dialogText() != null);

        assertEquals("姓名与身份证号码不一致", dialogText());
        assertEquals(ocr, calls("/getOcrSign"));
    }

    @Test
    public void emptyNameOrIdNumberStopsBeforeAnyRequest() throws Exception {
        NewstudentActiveInputActivity2 a = input(new Intent(app, NewstudentActiveInputActivity2.class).putExtra("flag", 1));
        int signs = calls("/getFaceSign");

        // Each fill leaves one field empty in turn; the toast names the missing field and the
        // face-sign count stays as it was before.
        fill(a, "", "410105200601015678");
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        fill(a, "张新", "");
        assertEquals("请输入您的身份证号码", ShadowToast.getTextOfLatestToast());
        assertEquals(signs, calls("/getFaceSign"));
    }

    /** A new-student login sends ActiveRefresh, which closes the open activation page. */
    @Test
    public void newStudentLoginClosesActivationPage() throws Exception {
        // The activation page is opened first, so it is still live when the student logs in
        // elsewhere.
        NewstudentActiveInputActivity2 a = input(new Intent(app, NewstudentActiveInputActivity2.class).putExtra("flag", 1));
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        login.findViewById(R.id.ll_yinsi).performClick();
        ((EditText) login.findViewById(R.id.et_phoneNum_student)).setText("202410010001");
        ((EditText) login.findViewById(R.id.et_password_student)).setText("New@123456");
        login.findViewById(R.id.btn_login_student).performClick();

        // Waiting on the activation page checks the effect of the event; the login screen must
        // have finished by then as well.
        waitFor(a::isFinishing);
        assertTrue(login.isFinishing());
    }
}
