/*
 * Drives the Me area of the app through its screens after a fresh login: settings, account
 * security, profile, language and the about pages. Each test checks what the screens show, what
 * MmkvUtils stores and what the cloud server records. settings and security chain the navigation,
 * with each follow waiting for the next activity the app starts, and confirm presses ensure on the
 * dialog a screen shows. Tests that need an e-mail code or a bound printer use the cloud server
 * directly, through servers.cloud or by HTTP to the flsun.stubs address.
 */
package com.zalbelia.flsunworld.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.base.AppConfig;
import com.zalbelia.flsunworld.login.activity.ContactUsActivity;
import com.zalbelia.flsunworld.login.activity.ForgotPasswordActivity;
import com.zalbelia.flsunworld.login.activity.LoginActivity;
import com.zalbelia.flsunworld.login.activity.PrivacyPolicyActivity;
import com.zalbelia.flsunworld.login.activity.UserAgreementActivity;
import com.zalbelia.flsunworld.mine.activity.AboutUsActivity;
import com.zalbelia.flsunworld.mine.activity.LanguageActivity;
import com.zalbelia.flsunworld.mine.activity.SettingActivity;
import com.zalbelia.flsunworld.mine.activity.UpdateNameActivity;
import com.zalbelia.flsunworld.mine.activity.UserCenterActivity;
import com.zalbelia.flsunworld.mine.activity.security.AccountSecurityActivity;
import com.zalbelia.flsunworld.mine.activity.security.BindEmailActivity;
import com.zalbelia.flsunworld.mine.activity.security.DestroyAccountActivity;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** J06 change the password from Account security, J47 profile, J48 e-mail, J50 delete account, J51 language, J52 log out, J53 about (with J07's agreement, policy and contact pages). */
public class MineTest extends Screens {

    /**
     * Opens Settings from the Me tab of a logged-in main screen and returns it once it has
     * started.
     */
    private static SettingActivity settings(MainActivity main) {
        openMe(main);
        tap(main, R.id.rl_setting);
        return follow(SettingActivity.class);
    }

    /**
     * Goes one step further, from Settings to Account security.
     */
    private static AccountSecurityActivity security(MainActivity main) {
        SettingActivity settings = settings(main);
        tap(settings, R.id.rl_security);
        return follow(AccountSecurityActivity.class);
    }

    /**
     * Waits until the screen shows a dialog fragment, then taps its ensure view.
     */
    private static void confirm(androidx.fragment.app.FragmentActivity screen) {
        Dialog d = dialog(screen).getDialog();
        tap(d.findViewById(R.id.ensure));
    }

    @Test
    public void loggingOutReturnsToLoginWithTheEmailKept() {
        MainActivity main = loggedIn();
        // Read before logging out, because the login screen is then expected to prefill this same
        // address.
        String email = MmkvUtils.getEmail();
        SettingActivity settings = settings(main);
        tap(settings, R.id.logOut);
        confirm(settings);
        LoginActivity login = follow(LoginActivity.class);
        assertTrue(MmkvUtils.getToken().isEmpty());
        assertEquals(email, ((EditText) login.findViewById(R.id.edit_emailAccount)).getText().toString());
    }

    @Test
    public void choosingGermanMovesTheCheckStoresItAndRelabels() {
        // Choosing a language changes the JVM's default Locale, which would outlast this test, so
        // it is restored in finally.
        Locale before = Locale.getDefault();
        try {
            SettingActivity settings = settings(loggedIn());
            tap(settings, R.id.rl_language);
            LanguageActivity language = follow(LanguageActivity.class);
            // touch sends a real down and up at the view's centre through the window, after
            // waiting out the click guard.
            touch(language.findViewById(R.id.tv_deutshch));
            assertEquals(View.VISIBLE, language.findViewById(R.id.iv_German).getVisibility());
            assertTrue(language.findViewById(R.id.iv_system).getVisibility() != View.VISIBLE);
            // The choice is stored, applied to the default locale and used straight away: the
            // toolbar title now reads its German text.
            assertEquals("de", MmkvUtils.getLanguage());
            assertEquals("de", Locale.getDefault().getLanguage());
            assertEquals("Sprache", ((TextView) language.findViewById(R.id.title_toolBar)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreementAndPolicy() throws Exception {
        MainActivity main = loggedIn();
        openMe(main);
        tap(main, R.id.rl_aboutUs);
        AboutUsActivity about = follow(AboutUsActivity.class);
        String version = ((TextView) about.findViewById(R.id.version)).getText().toString();
        // The version text must be "Version" followed directly by a digit: "Version1.2.0" matches,
        // but "Version 1.2" does not.
        assertTrue(version, version.matches("Version\\d.*"));
        tap(about, R.id.rl_user_protocol);
        // Each page loads its configured URL with a lang query parameter added.
        assertTrue(page(follow(UserAgreementActivity.class)).startsWith(AppConfig.uerAgreementUrl + "?lang="));
        tap(about, R.id.rl_privacy_policy);
        assertTrue(page(follow(PrivacyPolicyActivity.class)).startsWith(AppConfig.privacyPolicyUrl + "?lang="));
        tap(about, R.id.rl_contact_us);
        ContactUsActivity contact = follow(ContactUsActivity.class);
        assertTrue(texts(contact.getWindow().getDecorView()).contains(contact.getString(R.string.contact_us)));
        // The contact page is loaded from the host and port held in the flsun.stubs property, and
        // a real HTTP request to it from the JVM must answer 200.
        assertTrue(page(contact).startsWith("http://" + System.getProperty("flsun.stubs")));
        assertEquals(200, ((HttpURLConnection) new URL(page(contact)).openConnection()).getResponseCode());
    }

    private static String page(android.app.Activity screen) {
        // The URL last loaded into the screen's webView, as the Robolectric shadow records it.
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void aNewNicknameShowsOnTheProfile() {
        MainActivity main = loggedIn();
        openMe(main);
        tap(main, R.id.container);
        UserCenterActivity profile = follow(UserCenterActivity.class);
        tap(profile, R.id.rl_name);
        UpdateNameActivity edit = follow(UpdateNameActivity.class);
        // Types the name and taps the right-hand toolbar text to save it.
        type(edit, R.id.editName, "Neo");
        tap(edit, R.id.right_text);
        returnResult(edit, profile);
        assertEquals("Neo", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aBlankNicknameIsNotSaved() {
        MainActivity main = loggedIn();
        openMe(main);
        tap(main, R.id.container);
        UserCenterActivity profile = follow(UserCenterActivity.class);
        tap(profile, R.id.rl_name);
        UpdateNameActivity edit = follow(UpdateNameActivity.class);
        // A name of nothing but spaces must be refused.
        type(edit, R.id.editName, "  ");
        tap(edit, R.id.right_text);
        // Half a second of main-looper time lets any save or finish happen; the edit screen still
        // being open means the blank name was not accepted.
        idle(500);
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void changingTheEmailWithItsCodeShowsTheNewOne() {
        MainActivity main = loggedIn();
        String old = MmkvUtils.getEmail();
        AccountSecurityActivity security = security(main);
        // Waits until the screen shows the linked e-mail, so its data has loaded before the row is
        // tapped.
        waitUntil("the linked e-mail", () -> ((TextView) security.findViewById(R.id.email)).getText().length() > 0);
        tap(security, R.id.rl_emailAccount);
        confirm(security);
        BindEmailActivity bind = follow(BindEmailActivity.class);
        // Asking for a code to the address that is already linked is refused with a toast.
        type(bind, R.id.edit_emailAccount, old);
        tap(bind, R.id.getCode);
        assertTrue(toast(), toast().contains(bind.getString(R.string.cannot_be_the_same_as_the_currently_linked_account)));
        String fresh = email();
        type(bind, R.id.edit_emailAccount, fresh);
        tap(bind, R.id.getCode);
        // The resend countdown showing means the code request for the new address was accepted.
        waitUntil("the resend countdown", () -> bind.findViewById(R.id.second).getVisibility() == View.VISIBLE);
        // The code is read from the cloud server for that address, as a user would read it from
        // the mail.
        type(bind, R.id.edit_code, servers.cloud.emailCode(fresh));
        tap(bind, R.id.bind);
        returnResult(bind, security);
        // The security screen shows the new address in the form StringUtil.getEmail gives it.
        assertEquals(StringUtil.getEmail(fresh), ((TextView) security.findViewById(R.id.email)).getText().toString());
    }

    @Test
    public void changingThePasswordFromSecurityLogsOut() {
        MainActivity main = loggedIn();
        String email = MmkvUtils.getEmail();
        AccountSecurityActivity security = security(main);
        waitUntil("the linked e-mail", () -> ((TextView) security.findViewById(R.id.email)).getText().length() > 0);
        tap(security, R.id.rl_resetPwd);
        ForgotPasswordActivity reset = follow(ForgotPasswordActivity.class);
        // No address is typed: the code goes to the logged-in account's own e-mail, which is where
        // it is read from below.
        tap(reset, R.id.getCode);
        waitUntil("the resend countdown", () -> reset.findViewById(R.id.second).getVisibility() == View.VISIBLE);
        type(reset, R.id.edit_code, servers.cloud.emailCode(email));
        type(reset, R.id.edit_pwd, "new12345");
        tap(reset, R.id.tv_login);
        follow(LoginActivity.class);
        assertTrue(MmkvUtils.getToken().isEmpty());
        // Logging in again with new12345 proves the password changed, since loginAs fails the test
        // when Main never starts.
        loginAs(email, "new12345");
    }

    @Test
    public void deletingTheAccountReturnsToLogin() {
        MainActivity main = loggedIn();
        String email = MmkvUtils.getEmail();
        AccountSecurityActivity security = security(main);
        tap(security, R.id.rl_DestroyAccount);
        DestroyAccountActivity destroy = follow(DestroyAccountActivity.class);
        // Waits until the screen reports that the account has no device, before ticking and
        // committing.
        waitUntil("the printer check", () -> !destroy.getMHasDevice());
        tap(destroy, R.id.iv_select);
        tap(destroy, R.id.tv_commit);
        confirm(destroy);
        follow(LoginActivity.class);
        assertTrue(MmkvUtils.getToken().isEmpty());
        // The account is gone from the cloud server too, not only logged out on the device.
        assertNull(servers.cloud.userId(email));
    }

    @Test
    public void deletingIsRefusedWhilePrintersAreBound() throws Exception {
        MainActivity main = loggedIn();
        // The board id includes nanoTime, so each run binds a new printer.
        bindPrinter("DEL" + System.nanoTime());
        AccountSecurityActivity security = security(main);
        tap(security, R.id.rl_DestroyAccount);
        DestroyAccountActivity destroy = follow(DestroyAccountActivity.class);
        // Waits until the tips view shows before ticking and committing.
        waitUntil("the tip", () -> destroy.findViewById(R.id.tips).getVisibility() == View.VISIBLE);
        tap(destroy, R.id.iv_select);
        tap(destroy, R.id.tv_commit);
        idle(300);
        // No fragments at all means the commit showed no confirm dialog, so the deletion was
        // refused.
        assertTrue(destroy.getSupportFragmentManager().getFragments().isEmpty());
    }

    /** Setup only: binds a printer to the logged-in account as a QR scan would. */
    private static void bindPrinter(String board) throws Exception {
        // The request goes straight to the server at the flsun.stubs address, without the app's
        // screens.
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + System.getProperty("flsun.stubs")
                + "/deviceManage/userDevice/bindDevice").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The stored token is sent as the Authorization value as it is, so this must run after
        // loggedIn.
        c.setRequestProperty("Authorization", MmkvUtils.getToken());
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The body carries the board id under i and the model D300 under m.
            out.write(("{\"i\":\"" + board + "\",\"m\":\"D300\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the answer; anything but 200 fails the
        // setup.
        assertEquals(200, c.getResponseCode());
    }
}
