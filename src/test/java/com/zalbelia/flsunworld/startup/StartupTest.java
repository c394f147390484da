/*
 * Drives the app through three startup paths and checks what reaches the servers the harness runs.
 * The first test logs in, binds a device and starts MainActivity, then publishes a printer message
 * on the broker and waits for it in the MQTT client's device-state map. The second test logs in
 * through the login screen, stops both activities as the app would when going to the background,
 * and waits for the cloud's analytics count to rise. The third test sends connectivity broadcasts
 * and reads the toast that the loss of the network produces.
 */
package com.zalbelia.flsunworld.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.AppHarness;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils;
import com.zalbelia.flsunworld.login.activity.LoginActivity;
import com.zalbelia.flsunworld.msg.MsgHarness;
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** What MyApplication and MainActivity set going reaches the stand-ins: MQTT, analytics, the network receiver. */
public class StartupTest extends AppHarness {

    @Test
    public void printerMessagesReachTheAppOverItsSubscriptions() {
        // The bind request is made before MainActivity is launched, so the device is already on
        // the account when the activity starts; the nanoTime suffix keeps the device id from
        // clashing with ids used by other tests.
        loggedIn();
        JSONObject qr = new JSONObject();
        qr.put("i", "BOUND" + System.nanoTime());
        qr.put("m", "D300");
        MsgHarness.call("POST", "deviceManage/userDevice/bindDevice", qr);
        launch(MainActivity.class);
        // A fresh board id is used so its key is not already in the state map when the test
        // starts.
        String board = "START" + System.nanoTime();
        String topic = "/flsun/client/data/" + MmkvUtils.getUserInfo().getUserId() + "/" + board + "/offline";
        waitUntil("the offline message", () -> {
            // The message is published again on every poll because one sent before the app has
            // subscribed would not reach it; the loop ends once the board id is a key in the state
            // map.
            servers.broker.publish(topic, "{\"command\":\"offline\",\"deviceBoardId\":\"" + board + "\"}", false);
            idle(200);
            return MqttAndroidClientUtils.INSTANCE.getMDeviceStateMap().containsKey(board);
        });
    }

    @Test
    public void goingToTheBackgroundSubmitsAnalytics() {
        String email = "bg" + System.nanoTime() + "@example.com";
        servers.cloud.createAccount(email, "abc12345");
        MmkvUtils.setFirstLogin("first");
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_emailAccount)).setText(email);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText("abc12345");
        // A click guard presumably rejects clicks that come too close together, so pastClickGuard
        // is called between this click and the login click.
        login.findViewById(R.id.iv_select).performClick();
        pastClickGuard();
        login.findViewById(R.id.tv_login).performClick();
        MainActivity main = follow(MainActivity.class);
        // The baseline count is taken only after submission has been switched on, so the later
        // rise in the count comes from going to the background.
        waitUntil("the analytics switch", () -> "true".equals(MmkvUtils.getSubmitAnalysis()));
        int before = servers.cloud.analyticsEvents();
        // Both activities are stopped, the login screen first, so that no activity is left
        // started.
        stop(login);
        stop(main);
        // An event recorded while the batch is on its way stays for the next batch.
        AnalysisUtils.Companion.setAnalysis(main, "AppClick", "while_sending", "", "", "", "", "");
        waitUntil("analytics submitted", () -> servers.cloud.analyticsEvents() > before);
        idle(500);
        // Waiting a little longer lets the submission finish before the assertion. String.valueOf
        // turns a missing record into "null", and the assertion message shows the stored text.
        assertTrue(MmkvUtils.getAnalysis(), String.valueOf(MmkvUtils.getAnalysis()).contains("while_sending"));
    }

    /**
     * Calls the framework's hidden performStop(preserveWindow, reason) directly, so the activity
     * runs its stop path without going through an activity controller.
     */
    private static void stop(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performStop",
                ClassParameter.from(boolean.class, true), ClassParameter.from(String.class, "stop"));
    }

    @Test
    public void losingTheNetworkShowsAToast() {
        Application app = RuntimeEnvironment.getApplication();
        // The first broadcast is sent while the connectivity shadow still has its default active
        // network. Only the second broadcast, sent after that network is cleared, is expected to
        // show the toast.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(10);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(10);
        // The toast uses a custom view, so the text is read from its tv_hint child. getLatestToast
        // returns the last toast that was shown.
        assertEquals(app.getString(R.string.network_or_server_error_please_try_again_later),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_hint)).getText().toString());
    }
}
