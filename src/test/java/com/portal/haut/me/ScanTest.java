/*
 * Drives QR scanning from the home tab and from the Me tab, and checks what each decoded content
 * leads to. Each scan grants the camera and storage permissions, renders the content as a QR
 * picture with scanImage and clicks the scan control. runScanner then builds the scanner screen
 * from the started-for-result intent and hands its result back to the host. A URL opens the web
 * page, or login when logged out. Plain text appears in a dialog, and the verify button checks
 * content produced by the server's signCaContent.
 */
package com.portal.haut.me;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.activity.CAResultActivity;
import com.portal.haut.activity.LoginActivity2;
import com.portal.haut.activity.LoginActivityNew;
import com.portal.haut.web.BaseWebActivity4;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Scanning from the home tab (HMS stand-in) and the Me tab (CaptureActivity), CA verification. */
public class ScanTest extends MeTestBase {

    /**
     * The signer's distinguished name. The result page receives only the CN value, "王芳", as
     * certDn.
     */
    private static final String SIGNER = "CN=王芳,OU=信息科学与工程学院,O=河南工业大学";

    /** Signed text that names the document, as printed in the QR code of a signed PDF. */
    private static String document() {
        // A title, a space, then a file URL on the test server. Verification passes that URL on as
        // pdfurl.
        return "成绩证明 " + server.baseUrl() + "/files/proof.pdf";
    }

    private static Main2Activity scanOnHomeTab(String content) throws Exception {
        grantCamera();
        scanImage(content);
        // A fresh main screen without switching tabs. Its findViewById returns the first iv_qr in
        // the hierarchy, the home tab's, while scanOnMeTab goes through me() to reach the Me tab's
        // copy.
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.iv_qr).performClick();
        runScanner(main);
        return main;
    }

    private static Main2Activity scanOnMeTab(int button, String content) throws Exception {
        grantCamera();
        scanImage(content);
        Main2Activity main = openMeTab();
        me(main, button).performClick();
        runScanner(main);
        return main;
    }

    @Test
    public void homeTabScanOfUrlOpensPage() throws Exception {
        loginAs("201910010101");
        String url = server.baseUrl() + "/pages/news/welcome";
        Main2Activity main = scanOnHomeTab(url);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseWebActivity4.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("appUrl"));
    }

    @Test
    public void homeTabScanOfUrlWhenLoggedOutOpensLogin() throws Exception {
        // Consent only, with no login, so the scan happens logged out.
        consent();
        Main2Activity main = scanOnHomeTab(server.baseUrl() + "/pages/news/welcome");
        assertEquals(LoginActivityNew.class.getName(), nextStarted(main));
    }

    @Test
    public void meTabScanOfUrlOpensPage() throws Exception {
        loginAs("201910010101");
        String url = server.baseUrl() + "/pages/news/welcome";
        Main2Activity main = scanOnMeTab(R.id.iv_qr, url);
        assertEquals(url, shadowOf(main).getNextStartedActivity().getStringExtra("appUrl"));
    }

    @Test
    public void meTabScanOfTextShowsItInTheDialog() throws Exception {
        loginAs("201910010101");
        scanOnMeTab(R.id.iv_qr, "图书馆 3 楼 A 区");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("图书馆 3 楼 A 区", ((TextView) dialog.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void caSignedQrShowsSignerAndTime() throws Exception {
        loginAs("T2001001");
        Main2Activity main = scanOnMeTab(R.id.ll_yan_sign, server.data().signCaContent(SIGNER, document()));
        // No toast means verification raised no error.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The result screen is started after asynchronous verification, so the test peeks until
        // something is queued and only then takes it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(CAResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("王芳", result.getStringExtra("certDn"));
        assertEquals(server.baseUrl() + "/files/proof.pdf", result.getStringExtra("pdfurl"));
        CAResultActivity page = Robolectric.buildActivity(CAResultActivity.class, result).setup().get();
        assertEquals("签章时间：" + result.getStringExtra("signTime"), ((TextView) page.findViewById(R.id.tv_sign_time)).getText().toString());
    }

    @Test
    public void caSignedQrWithoutDocumentLinkShowsSigner() throws Exception {
        loginAs("T2001001");
        Main2Activity main = scanOnMeTab(R.id.ll_yan_sign, server.data().signCaContent(SIGNER, "成绩证明 编号 2024001"));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(CAResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("王芳", result.getStringExtra("certDn"));
        // With no URL in the signed text, pdfurl is present but empty.
        assertEquals("", result.getStringExtra("pdfurl"));
    }

    @Test
    public void verifyScanOfUnsignedLinkWithUnderscoreFailsVerification() throws Exception {
        loginAs("T2001001");
        // A plain unsigned URL with an underscore in its name must be rejected by verification:
        // the failure toast shows and nothing starts.
        Main2Activity main = scanOnMeTab(R.id.ll_yan_sign, server.baseUrl() + "/files/proof_2024.pdf");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验签失败：不是本校签发的有效签章", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void forgedCaQrFailsVerification() throws Exception {
        loginAs("T2001001");
        String signed = server.data().signCaContent(SIGNER, document());
        // Keeps everything up to and including the last '.', writes "AAAA" over the next four
        // characters and keeps the rest. The length stays the same, but the last segment's start
        // changes, so verification must fail.
        String forged = signed.substring(0, signed.lastIndexOf('.') + 1) + "AAAA" + signed.substring(signed.lastIndexOf('.') + 5);
        Main2Activity main = scanOnMeTab(R.id.ll_yan_sign, forged);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验签失败：不是本校签发的有效签章", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void caQrWhenLoggedOutOpensLogin() throws Exception {
        consent();
        // Logged out, the verify button leads to LoginActivity2, not the LoginActivityNew of the
        // home-tab scan.
        Main2Activity main = scanOnMeTab(R.id.ll_yan_sign, server.data().signCaContent(SIGNER, document()));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity2.class.getName(), nextStarted(main));
    }
}
