/*
 * Tests what happens when a push notification is clicked. A fake click broadcast is sent to the
 * push receiver, and the test checks the re-login with the stored account, the session values
 * saved in preferences, and the screen or broadcast that follows. One test changes the server-side
 * password so the re-login is refused, and puts the password back in a finally block. The helpers
 * `openList`, `row`, `text` and `app()` come from WorkTestBase.
 */
package com.portal.haut.work;

import android.content.Intent;

import com.portal.haut.activity.OaMsgActivity;
import com.portal.haut.R;
import com.portal.haut.utils.SPUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;

import portalserver.PortalData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushClickTest extends WorkTestBase {

    /**
     * Builds the click broadcast: type "clicked", and custom_content set to the JSON object
     * `{"messageType":"<type>"}`. `setPackage` limits delivery to the app's own package.
     */
    private static void click(String messageType) {
        app().sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage("com.portal.haut")
                .putExtra("type", "clicked").putExtra("custom_content", "{\"messageType\":\"" + messageType + "\"}"));
    }

    /** A notification click logs in again with the stored account (a new ticket), refreshes the session and opens the chosen list. */
    @Test
    public void clickReLogsInAndOpensToReadList() throws Exception {
        loginAs("T2001001");
        // Keeps the ticket from the login so the test can show that the re-login replaced it.
        String ticket = (String) SPUtils.get(app(), "TGC", "");
        // Message type "2" leads to OaMsgActivity with type "dy".
        click("2");
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(OaMsgActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dy", next.getStringExtra("type"));
        // The activity is started from the application context, which needs the new-task flag.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("T2001001", SPUtils.get(app(), "personName", ""));
        assertEquals(server.data().userByLogin("T2001001").tgt, SPUtils.get(app(), "TGC", ""));
        assertNotEquals(ticket, SPUtils.get(app(), "TGC", ""));
        assertEquals("teacher", SPUtils.get(app(), "rolecodes", ""));
        // Builds the list screen from that Intent and checks its first row.
        Activity list = openList(next, 1).get();
        assertEquals("关于期末考试安排的通知", text(row(list, 0).findViewById(R.id.tv_present)));
    }

    /** An "app_" message type is handed on as the MY_ACTION broadcast after the re-login. */
    @Test
    public void appTypeIsBroadcast() throws Exception {
        loginAs("201910010101");
        // The "app_" prefix is removed, and "news" is passed on as msgType of the MY_ACTION
        // broadcast.
        click("app_news");
        waitFor(() -> shadowOf(app()).getBroadcastIntents().stream().anyMatch(i -> "MY_ACTION".equals(i.getAction())));
        Intent sent = shadowOf(app()).getBroadcastIntents().stream().filter(i -> "MY_ACTION".equals(i.getAction())).findFirst().get();
        assertEquals("news", sent.getStringExtra("msgType"));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** The password changed since the login: the refused re-login shows the server's message, clears the stored session and opens nothing. */
    @Test
    public void failedReLoginShowsMessageAndClearsSession() throws Exception {
        loginAs("201910010101");
        // Changes the server's password for this user so that the re-login with the stored account
        // is refused.
        PortalData.User user = server.data().userByLogin("201910010101");
        String password = user.password;
        user.password = "Changed@123456";
        try {
            click("1");
            // Waits for any toast, then checks the text outside the try block after the password
            // has been put back.
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            user.password = password;
        }
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        for (String key : new String[]{"username", "password", "TGC", "userId"}) {
            // Each key is read with "x" as the default. Getting "" back therefore means the key
            // now holds an empty string, rather than being missing.
            assertEquals(key, "", SPUtils.get(app(), key, "x"));
        }
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
