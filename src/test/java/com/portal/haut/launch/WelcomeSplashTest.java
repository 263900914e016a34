/*
 * Checks the welcome page of a returning launch, meaning a launch after consent. The launcher
 * starts the main screen, the login screen over it and JumpSplashActivity. It also saves the
 * server's welcome window, URL and media file to preferences and marks the download done. Each
 * test then builds JumpSplashActivity from the captured intent and steps the main looper's clock
 * to check when the skip button appears and when the page closes. Inside the window an image stays
 * 3 s with a skip button after 1 s, and a video is played instead when the media is one. Outside
 * the window, or when the window can't be read, the page closes after 2 s. Tests that move the
 * window record the server's values in fields, and @After puts them back.
 */
package com.portal.haut.launch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.portal.haut.PortalTestBase;
import com.portal.haut.R;
import com.portal.haut.Main2Activity;
import com.portal.haut.activity.JumpSplashActivity;
import com.portal.haut.activity.LoginActivityNewSplash;
import com.portal.haut.activity.SplashActivity;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.web.BaseWebCloseActivity;
import com.portal.haut.widget.FillParentVideoView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;

import portalserver.PortalData;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher saves the welcome page and lays JumpSplashActivity over the next screen. */
public class WelcomeSplashTest extends PortalTestBase {
    private String savedStart, savedEnd;

    @After
    public void restoreWindow() {
        if (savedStart != null) {
            synchronized (server.data()) {
                server.data().welcomeStart = savedStart;
                server.data().welcomeEnd = savedEnd;
            }
        }
    }

    private static String sp(String key) {
        return (String) SPUtils.get(RuntimeEnvironment.getApplication(), key, "");
    }

    /**
     * Advances the looper's clock instead of sleeping, running every delayed post that comes due,
     * so the timing checks take no real time.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A returning launch: the launcher opens the main screen with the login screen over it, starts the welcome splash and saves the welcome page. */
    private Intent returningLaunch() throws Exception {
        // Consent must be stored first, or the launcher shows the privacy dialog instead of taking
        // the returning path.
        consent();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Started screens come back newest first, so the launcher started the main screen, then
        // the login screen, then the welcome splash.
        Intent jump = shadowOf(splash).getNextStartedActivity(); // the most recent first
        assertEquals(JumpSplashActivity.class.getName(), jump.getComponent().getClassName());
        assertEquals(LoginActivityNewSplash.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Main2Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The media is fetched in the background, and "download_over" becomes "1" only after the
        // file is saved, so the checks below can read it.
        waitFor(() -> "1".equals(sp("download_over")));
        return jump;
    }

    @Test
    public void insideWindowShowsImageSkipAfterDelayAndTapOpensWelcomeUrl() throws Exception {
        PortalData data = server.data();
        Intent start = returningLaunch();
        assertEquals(data.welcomeStart, sp("welcomePageStartTime"));
        assertEquals(data.welcomeEnd, sp("welcomePageEndTime"));
        assertEquals(server.baseUrl() + data.welcomeUrl, sp("welcomePageUrl"));
        // "path" names the saved file, whose bytes must equal the served welcome image.
        assertArrayEquals(data.files.get(data.welcomeImage).bytes, Files.readAllBytes(new File(sp("path")).toPath()));

        // Skip button after welcomePageShowCloseButton (1 s); a tap on the picture opens welcomePageUrl.
        JumpSplashActivity jump = Robolectric.buildActivity(JumpSplashActivity.class, start).setup().get();
        // The downloaded picture shows, cropped to the view (centerCrop).
        ImageView picture = jump.findViewById(R.id.iv_bg);
        // The picture is set after the view is built, so the test waits for it.
        waitFor(() -> picture.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        // A bitmap exactly the view's size shows that the picture was scaled and cropped to the
        // view.
        assertEquals(picture.getWidth() + "x" + picture.getHeight(), shown.getWidth() + "x" + shown.getHeight());
        View skip = jump.findViewById(R.id.rl_jump);
        assertEquals(View.GONE, skip.getVisibility());
        // Exactly 1000 ms of looper time makes the skip button due.
        idleFor(1000);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // A tap on the picture opens the welcome URL in the web screen and closes the splash.
        jump.findViewById(R.id.rl_bg).performClick();
        Intent web = shadowOf(jump).getNextStartedActivity();
        assertEquals(BaseWebCloseActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(sp("welcomePageUrl"), web.getStringExtra("appUrl"));
        assertTrue(jump.isFinishing());

        // Skip finishes at once; otherwise the page stays welcomepageShowTime (3 s).
        jump = Robolectric.buildActivity(JumpSplashActivity.class, start).setup().get();
        idleFor(1000);
        jump.findViewById(R.id.rl_jump).performClick();
        // Skip closes the splash without waiting for the 3 s show time.
        assertTrue(jump.isFinishing());
        // a quick second tap, on the skip button or the picture, is ignored
        jump.findViewById(R.id.rl_jump).performClick();
        jump.findViewById(R.id.rl_bg).performClick();
        // Neither of the later taps starts a screen once the splash is closing.
        assertNull(shadowOf(jump).getNextStartedActivity());
        jump = Robolectric.buildActivity(JumpSplashActivity.class, start).setup().get();
        // At 2500 ms the page is still up, and the extra 500 ms reaches the 3 s show time.
        idleFor(2500);
        assertFalse(jump.isFinishing());
        idleFor(500);
        assertTrue(jump.isFinishing());
    }

    @Test
    public void outsideWindowFinishesAfterTwoSecondsWithoutSkip() throws Exception {
        String end = LocalDateTime.now().minusDays(1).format(PortalData.TIME);
        // The window began ten days ago and ended yesterday, so now lies outside it.
        window(LocalDateTime.now().minusDays(10).format(PortalData.TIME), end);
        Intent start = returningLaunch();
        assertEquals(end, sp("welcomePageEndTime"));
        JumpSplashActivity jump = Robolectric.buildActivity(JumpSplashActivity.class, start).setup().get();
        // At 1900 ms the splash is still open, and 100 ms more reaches the 2 s close; the skip
        // button never appears.
        idleFor(1900);
        assertFalse(jump.isFinishing());
        idleFor(100);
        assertTrue(jump.isFinishing());
        assertEquals(View.GONE, jump.findViewById(R.id.rl_jump).getVisibility());
    }

    /** A window given as dates only (no time of day) still lets the splash close after 2 seconds. */
    @Test
    public void unreadableWindowFinishesAfterTwoSeconds() throws Exception {
        // Plain dates such as "2024-01-01" lack the time of day that PortalData.TIME has, so the
        // window can't be read and the 2 s close applies.
        window(LocalDateTime.now().minusDays(1).toLocalDate().toString(),
                LocalDateTime.now().plusDays(1).toLocalDate().toString());
        Intent start = returningLaunch();
        JumpSplashActivity jump = Robolectric.buildActivity(JumpSplashActivity.class, start).setup().get();
        idleFor(2000);
        assertTrue(jump.isFinishing());
    }

    /** Sets the server's welcome window; the test's end puts the saved one back. */
    private void window(String start, String end) {
        PortalData data = server.data();
        synchronized (data) {
            // The server's values are recorded before they are overwritten, so that @After can
            // restore them.
            savedStart = data.welcomeStart;
            savedEnd = data.welcomeEnd;
            data.welcomeStart = start;
            data.welcomeEnd = end;
        }
    }

    /** A welcome video on the server: the launch downloads it and the welcome splash plays it. */
    @Test
    public void insideWindowPlaysDownloadedVideo() throws Exception {
        PortalData.StoredFile video = new PortalData.StoredFile();
        // Only the player's type and path are checked, so the 16 bytes need not be a playable
        // video.
        video.bytes = new byte[16];
        String image = server.data().welcomeImage;
        synchronized (server.data()) {
            server.data().files.put("/welcome/welcome.mp4", video);
            server.data().welcomeImage = "/welcome/welcome.mp4";
        }
        Intent start;
        try {
            start = returningLaunch();
        } finally {
            synchronized (server.data()) {
                server.data().welcomeImage = image;
            }
        }
        JumpSplashActivity jump = Robolectric.buildActivity(JumpSplashActivity.class, start).setup().get();
        // A video replaces the picture as the first child of root_view, played from welcome.mp4 in
        // the app's files directory.
        View player = ((ViewGroup) jump.findViewById(R.id.root_view)).getChildAt(0);
        assertTrue(player instanceof FillParentVideoView);
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "welcome.mp4").getPath(),
                shadowOf((FillParentVideoView) player).getVideoPath());
    }
}
