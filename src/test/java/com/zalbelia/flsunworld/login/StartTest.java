/*
 * Checks the first-launch terms dialog, a normal login, and a login whose server answers with an
 * HTML page, using the settings kept through MmkvUtils. Accepting the terms is expected to store
 * the first-login flag and open login. Declining closes the splash and leaves the flag empty. The
 * error-page test starts a local JDK HTTP server and points AppConfig.BASEURL at it before tapping
 * Login.
 */
package com.zalbelia.flsunworld.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zalbelia.flsunworld.AppHarness;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.base.AppConfig;
import com.zalbelia.flsunworld.device.fragment.DeviceFragment;
import com.zalbelia.flsunworld.device.fragment.NotAddDeviceFragment;
import com.zalbelia.flsunworld.login.activity.LoginActivity;
import com.zalbelia.flsunworld.login.activity.SplashActivity;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** J01: the terms on first launch; J04: log in with e-mail and password. */
public class StartTest extends AppHarness {

    @Test
    public void acceptingTheTermsOpensLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        Dialog terms = dialog(splash).getDialog();
        terms.findViewById(R.id.splash_agree).performClick();
        LoginActivity login = follow(LoginActivity.class);
        // The text dump of the screen is the failure message, showing what was on screen instead.
        assertTrue(texts(login.getWindow().getDecorView()).toString(), login.findViewById(R.id.edit_emailAccount).isShown());
        assertTrue("first".equals(MmkvUtils.getFirstLogin()));
    }

    @Test
    public void loggingInOpensMain() {
        MainActivity main = loggedIn();
        // A non-empty stored token is taken as proof that the login saved a session.
        assertTrue(texts(main.getWindow().getDecorView()).toString(), !MmkvUtils.getToken().isEmpty());
        // A new user's Devices tab shows the no-device page alone.
        waitUntil("the no-device page", () -> shown(main, NotAddDeviceFragment.class));
        assertFalse(texts(main.getWindow().getDecorView()).toString(), shown(main, DeviceFragment.class));
    }

    /**
     * True when any fragment of the given class has a view on screen. isShown also requires every
     * ancestor to be visible, so a page that is attached but hidden counts as not shown.
     */
    private static boolean shown(MainActivity main, Class<?> page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null && f.getView().isShown()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void decliningTheTermsClosesTheApp() {
        SplashActivity splash = launch(SplashActivity.class);
        dialog(splash).getDialog().findViewById(R.id.splash_disagree).performClick();
        // A short idle lets the finish request be processed before it is checked.
        idle(10);
        assertTrue(splash.isFinishing());
        // Declining must not store the first-login flag.
        assertTrue(MmkvUtils.getFirstLogin().isEmpty());
    }

    @Test
    public void aLoginAnsweredWithAnErrorPageStaysOnLogin() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back through getAddress.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", exchange -> {
            // Every path answers 200 with an HTML body, so login is tested against a success
            // status whose body is not JSON.
            byte[] page = "<html><body>Bad gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        gateway.start();
        // Marks the terms as already accepted before LoginActivity starts.
        MmkvUtils.setFirstLogin("first");
        LoginActivity login = launch(LoginActivity.class);
        // Set after launch but before the tap, so the login request goes to the local server.
        AppConfig.BASEURL = "http://127.0.0.1:" + gateway.getAddress().getPort() + "/";
        try {
            ((EditText) login.findViewById(R.id.edit_emailAccount)).setText("user@example.com");
            ((EditText) login.findViewById(R.id.edit_pwd)).setText("abc12345");
            login.findViewById(R.id.iv_select).performClick();
            // Called between the two clicks so the Login click is not taken for a double tap.
            pastClickGuard();
            login.findViewById(R.id.tv_login).performClick();
            // Gives the request and its response handling 1.5 s to run; the login screen must
            // still be open afterwards.
            idle(1500);
            assertFalse(login.isFinishing());
        } finally {
            // Stops the server with no grace period, even when an assertion has failed.
            gateway.stop(0);
        }
    }
}
