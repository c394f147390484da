/*
 * Runs the app's Google login and its Google link and unlink through the real screens, feeding
 * sign-in answers back as result intents for the requests the activities started. signIn ticks the
 * agreement, taps the Google icon and takes the pending request off the activity's shadow.
 * signedIn builds a success answer that holds an account. receiveResult hands either answer to the
 * activity. The tests then check the stored token, the toasts and the bound-status text.
 */
package com.zalbelia.flsunworld.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.login.activity.LoginActivity;
import com.zalbelia.flsunworld.mine.activity.SettingActivity;
import com.zalbelia.flsunworld.mine.activity.security.AccountSecurityActivity;
import com.zalbelia.flsunworld.mine.activity.security.ThirdBindActivity;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** J05: log in with Google; J49: link and unlink Google. The sign-in answer comes back as Android delivers it, in onActivityResult. */
public class GoogleLoginTest extends Screens {

    /** Taps the Google icon on a ticked login screen and returns the sign-in request the app started. */
    private static ShadowActivity.IntentForResult signIn(LoginActivity login) {
        // The agreement must be ticked first: the second test shows that without the tick, the
        // Google icon only shows a toast and starts no sign-in.
        tap(login, R.id.iv_select);
        tap(login, R.id.iv_google);
        // Takes the pending request off the shadow; null here means the tap started no activity
        // for a result.
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        assertTrue(asked != null);
        return asked;
    }

    private static LoginActivity login() {
        MmkvUtils.setFirstLogin("first");
        return launch(LoginActivity.class);
    }

    /** The answer Google Sign-In hands back for a chosen account: its parcelled account and a success status. */
    private static Intent signedIn() throws Exception {
        // tokenId includes System.nanoTime, so each call gives a new token and no two sign-ins in
        // a run share one.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g1\",\"tokenId\":\"google-token-" + System.nanoTime()
                + "\",\"email\":\"g@example.com\",\"expirationTime\":\"4102444800\",\"grantedScopes\":[],\"obfuscatedIdentifier\":\"g1\"}");
        // The account and a success status travel as extras of the result intent that the activity
        // receives in onActivityResult.
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    @Test
    public void aGoogleAccountLogsIn() throws Exception {
        LoginActivity login = login();
        ShadowActivity.IntentForResult asked = signIn(login);
        // Delivers the answer with RESULT_OK for the same intent the app asked with, so it reaches
        // the request that was started.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, signedIn());
        follow(MainActivity.class);
        // A non-empty stored token shows that the app saved a session from this login, not only
        // that it moved on to the next screen.
        assertTrue(!MmkvUtils.getToken().isEmpty());
    }

    @Test
    public void aCancelledSignInToastsAndAnUntickedAgreementAsksNothing() {
        LoginActivity login = login();
        // The icon is tapped once before the agreement is ticked.
        tap(login, R.id.iv_google);
        assertTrue(toast().contains(login.getString(R.string.agreements_and_policies)));
        assertTrue(shadowOf(login).getNextStartedActivityForResult() == null);
        ShadowActivity.IntentForResult asked = signIn(login);
        // A cancelled status without any account, delivered below with RESULT_CANCELED.
        Intent answer = new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_CANCELED, answer);
        // Runs the main looper for 50 ms so that handling the result can show its toast.
        idle(50);
        // The toast text is the failure message, so a failing run shows what appeared instead.
        assertTrue(toast(), toast().contains(login.getString(R.string.google_authorization_failed)));
        assertTrue(MmkvUtils.getToken().isEmpty());
    }

    @Test
    public void linkingAndUnlinkingGoogleShowsTheStatus() throws Exception {
        MainActivity main = loggedIn();
        openMe(main);
        tap(main, R.id.rl_setting);
        SettingActivity settings = follow(SettingActivity.class);
        tap(settings, R.id.rl_security);
        AccountSecurityActivity security = follow(AccountSecurityActivity.class);
        tap(security, R.id.rl_third_bind);
        ThirdBindActivity third = follow(ThirdBindActivity.class);
        TextView status = third.findViewById(R.id.tv_google_status);
        // The status text is filled in after the screen loads, so the test waits for not_bound
        // before tapping.
        waitUntil("not bound", () -> status.getText().toString().equals(third.getString(R.string.not_bound)));
        tap(third, R.id.rl_google);
        // Answers the sign-in started by the Google row with a successful account, which links it.
        shadowOf(third).receiveResult(shadowOf(third).getNextStartedActivityForResult().intent, Activity.RESULT_OK, signedIn());
        waitUntil("already bound", () -> status.getText().toString().equals(third.getString(R.string.already_bound)));
        // Tapping the row while it is bound shows a dialog; confirming it with the ensure view
        // unlinks Google.
        tap(third, R.id.rl_google);
        tap(dialog(third).getDialog().findViewById(R.id.ensure));
        waitUntil("not bound again", () -> status.getText().toString().equals(third.getString(R.string.not_bound)));
    }
}
