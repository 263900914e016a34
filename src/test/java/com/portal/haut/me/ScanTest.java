package com.portal.haut.me;

import android.content.Intent;
import android.widget.TextView;

import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.activity.CAResultActivity;
import com.portal.haut.activity.LoginActivityNew;
import com.portal.haut.web.BaseWebActivity4;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7 and 8: scanning from the home tab (HMS stand-in) and the Me tab (CaptureActivity), CA verification. */
public class ScanTest extends MeTestBase {

    @Test
    public void homeTabScanOfUrlOpensPage() throws Exception {
        loginAs("201910010101");
        grantCamera();
        String url = server.baseUrl() + "/pages/news/welcome";
        scanImage(url);
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.iv_qr).performClick();
        runScanner(main);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseWebActivity4.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("appUrl"));
    }

    @Test
    public void caSignedQrFromMeTabShowsSigner() throws Exception {
        loginAs("T2001001");
        grantCamera();
        scanImage(server.data().signCaContent("CN=王芳,OU=信息学院,O=河南工业大学", "签章文件 http://127.0.0.1:18089/files/doc.pdf"));
        Main2Activity main = openMeTab();
        me(main, R.id.ll_yan_sign).performClick();
        runScanner(main);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(CAResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("王芳", result.getStringExtra("certDn"));
    }
}
