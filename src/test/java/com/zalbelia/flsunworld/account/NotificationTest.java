/*
 * Logs in and checks two results on Main: the notification permission appears among the
 * permissions of its latest request, and the push token the stub cloud holds for the stored e-mail
 * equals the one the messaging library saved on the device.
 */
package com.zalbelia.flsunworld.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;

import java.util.Arrays;

import org.junit.Test;

/** J54: Main asks to post notifications and registers this device's push token with the cloud. */
public class NotificationTest extends Screens {

    @Test
    public void mainAsksForNotificationsAndRegistersThePushToken() {
        MainActivity main = loggedIn();
        // getLastRequestedPermission gives only the latest request, so the notification permission
        // must be part of that one.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.POST_NOTIFICATIONS));
        // Registration runs in the background, so this waits until the stub cloud has a token for
        // the logged-in address.
        String sent = await("the push token", () -> servers.cloud.pushToken(MmkvUtils.getEmail()));
        assertEquals(main.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE).getString("token", null), sent);
    }
}
