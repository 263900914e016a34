package com.portal.haut.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.portal.haut.Main2Activity;
import com.portal.haut.PortalTestBase;
import com.portal.haut.R;
import com.portal.haut.fragment.MePreFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/** The main screen on the Me tab, and scanned pictures. */
abstract class MeTestBase extends PortalTestBase {

    static void grantCamera() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static Main2Activity openMeTab() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        return main;
    }

    /** A view of the Me tab (ids also used by the home tab are looked up in the Me tab only). */
    @SuppressWarnings("unchecked")
    static <T extends View> T me(Activity main, int id) {
        for (Fragment f : ((Main2Activity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MePreFragment) {
                return (T) f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Me tab");
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out and returns the view of its item. */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapItem(RecyclerView list, int position) {
        item(list, position).performClick();
    }

    /**
     * The picture the scanner stand-ins take as the camera frame: a QR code of the content, with the
     * first mask pattern that zxing's detector reads back (data modules can now and then mimic a
     * finder pattern under one mask).
     */
    static void scanImage(String content) throws Exception {
        for (int mask = 0; mask < 8; mask++) {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.QR_MASK_PATTERN, mask);
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 360, 360, hints);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            int[] pixels = image.getRGB(0, 0, m.getWidth(), m.getHeight(), null, 0, m.getWidth());
            try {
                new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(m.getWidth(), m.getHeight(), pixels))),
                        Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
            } catch (NotFoundException e) {
                continue;
            }
            File file = File.createTempFile("scan", ".png");
            file.deleteOnExit();
            ImageIO.write(image, "png", file);
            System.setProperty("scan.image", file.getAbsolutePath());
            return;
        }
        throw new AssertionError("no readable QR code of " + content);
    }

    /** FileProvider keeps the roots it resolved (one test's storage folders) in a static cache: drop them. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Also lets ButterKnife's click debouncing (a static flag reset by a posted task) take the next test's clicks. */
    @After
    public void tearDown() throws Exception {
        System.clearProperty("scan.image");
        shadowOf(Looper.getMainLooper()).idle();
        forgetFileProviderRoots();
    }

    /** Runs the scan screen the host started for a result and hands its result back to the host. */
    static void runScanner(Activity host) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        Intent started = shadowOf(host).peekNextStartedActivity();
        if (started != null && started.filterEquals(request.intent)) {
            shadowOf(host).getNextStartedActivity();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(request.intent.getComponent().getClassName());
        Activity scanner = Robolectric.buildActivity(screen, request.intent).setup().get();
        shadowOf(host).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
