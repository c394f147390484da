/*
 * Drives the register and forgot-password screens, which are reached from the login screen,
 * against a stub cloud that keeps the codes it mails. Each test gets a code through mailCode,
 * fills the fields and taps through Screens' tap, which waits out the app's fast-click guard. The
 * two outcomes are that a new screen follows, or that no start is queued while the stub still
 * holds a code for the address.
 */
package com.zalbelia.flsunworld.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.login.activity.ForgotPasswordActivity;
import com.zalbelia.flsunworld.login.activity.LoginActivity;
import com.zalbelia.flsunworld.login.activity.RegisterActivity;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J03: register with an e-mail code; J06: reset a forgotten password; and the checks on their fields. */
public class RegisterTest extends Screens {

    /**
     * Sets the same first-login value that the tests here set before launching Login, then follows
     * the register link's start of RegisterActivity.
     */
    private RegisterActivity register() {
        MmkvUtils.setFirstLogin("first");
        LoginActivity login = launch(LoginActivity.class);
        tap(login, R.id.tv_register);
        return follow(RegisterActivity.class);
    }

    /** Types the e-mail and asks for a code; the countdown shows once the cloud has mailed it. */
    private static String mailCode(android.app.Activity screen, String email) {
        type(screen, R.id.edit_emailAccount, email);
        tap(screen, R.id.getCode);
        // The countdown appearing is taken as the sign that the request reached the cloud, so the
        // code is not read before it exists.
        waitUntil("the resend countdown", () -> screen.findViewById(R.id.second).getVisibility() == View.VISIBLE);
        // Returns null when the stub mailed nothing to this address, which is how the
        // malformed-address test checks that no code was sent.
        return servers.cloud.emailCode(email);
    }

    /**
     * Robolectric's getNextStartedActivity removes the start it returns, so each call reports only
     * starts queued since the previous call.
     */
    private static boolean started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null;
    }

    @Test
    public void registeringWithTheMailedCodeOpensMain() {
        RegisterActivity screen = register();
        String email = email();
        type(screen, R.id.edit_code, mailCode(screen, email));
        type(screen, R.id.edit_pwd, "abc12345");
        // Ticks the agreement; the second test shows that without it registration stops with an
        // agreements toast.
        tap(screen, R.id.iv_select);
        tap(screen, R.id.tv_login);
        MainActivity main = follow(MainActivity.class);
        assertNotNull(main);
        assertEquals(email, MmkvUtils.getEmail());
        // A non-empty stored token shows the registration also logged the user in.
        assertTrue(!MmkvUtils.getToken().isEmpty());
    }

    @Test
    public void malformedEmailWarnsAndGetsNoCode() {
        RegisterActivity screen = register();
        EditText field = screen.findViewById(R.id.edit_emailAccount);
        // setText alone does not move focus, so the focus listener is called with false to act as
        // leaving the field, which runs the address check; this address has no dot after the "@".
        field.setText("someone@example");
        field.getOnFocusChangeListener().onFocusChange(field, false);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_warning_prompt).getVisibility());
        tap(screen, R.id.getCode);
        // Idles so that any request the tap might send has time to reach the stub before it is
        // checked.
        idle(500);
        assertNull(servers.cloud.emailCode("someone@example"));
    }

    @Test
    public void passwordWithoutDigitsOrUntickedAgreementRegistersNothing() {
        RegisterActivity screen = register();
        String email = email();
        type(screen, R.id.edit_code, mailCode(screen, email));
        // Eight letters and no digit: the same form, with the password changed to include digits,
        // is accepted in the first test.
        type(screen, R.id.edit_pwd, "abcdefgh");
        tap(screen, R.id.iv_select);
        tap(screen, R.id.tv_login);
        idle(500);
        assertTrue(!started() && servers.cloud.emailCode(email) != null);
        type(screen, R.id.edit_pwd, "abc12345");
        // A second tap on the tick unticks the agreement ticked above, so this attempt with a
        // valid password stops on the agreement instead.
        tap(screen, R.id.iv_select);
        tap(screen, R.id.tv_login);
        assertTrue(toast(), toast().contains(screen.getString(R.string.agreements_and_policies)));
        assertTrue(!started() && servers.cloud.emailCode(email) != null);
    }

    @Test
    public void wrongCodeShowsTheCloudsMessage() {
        RegisterActivity screen = register();
        String code = mailCode(screen, email());
        // Picks a code that surely differs from the mailed one: "000000", or "111111" when the
        // mailed code is itself "000000".
        type(screen, R.id.edit_code, code.equals("000000") ? "111111" : "000000");
        type(screen, R.id.edit_pwd, "abc12345");
        tap(screen, R.id.iv_select);
        tap(screen, R.id.tv_login);
        // The toast text comes from the cloud and is matched only by containing "wrong".
        waitUntil("a toast", () -> toast().contains("wrong"));
        assertTrue(!started());
    }

    @Test
    public void resettingAForgottenPasswordLetsTheNewOneLogIn() {
        String email = email();
        // The account is created straight on the stub with the old password, so only the reset
        // flow changes it.
        servers.cloud.createAccount(email, "old12345");
        MmkvUtils.setFirstLogin("first");
        LoginActivity login = launch(LoginActivity.class);
        tap(login, R.id.tv_forgetPwd);
        ForgotPasswordActivity screen = follow(ForgotPasswordActivity.class);
        type(screen, R.id.edit_code, mailCode(screen, email));
        type(screen, R.id.edit_pwd, "new12345");
        tap(screen, R.id.tv_login);
        LoginActivity again = follow(LoginActivity.class);
        // Login comes back with the address already filled in.
        assertEquals(email, ((EditText) again.findViewById(R.id.edit_emailAccount)).getText().toString());
        assertNotNull(loginAs(email, "new12345"));
    }

    @Test
    public void unregisteredEmailWarnsOnTheResetScreen() {
        MmkvUtils.setFirstLogin("first");
        LoginActivity login = launch(LoginActivity.class);
        tap(login, R.id.tv_forgetPwd);
        ForgotPasswordActivity screen = follow(ForgotPasswordActivity.class);
        EditText field = screen.findViewById(R.id.edit_emailAccount);
        field.setText(email());
        field.getOnFocusChangeListener().onFocusChange(field, false);
        // The check against registered accounts goes through the cloud, so the warning is awaited;
        // email() builds a new address from the nano clock, so no account has it.
        waitUntil("the warning", () -> screen.findViewById(R.id.tv_warning_prompt).getVisibility() == View.VISIBLE);
    }
}
