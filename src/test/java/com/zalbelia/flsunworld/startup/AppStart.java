/*
 * Runs the launch path from the splash screen and its agreement dialog, through agree and the
 * login screen, to a logged-in main screen. Each screen's texts are printed with its class name in
 * brackets.
 */
package com.zalbelia.flsunworld.startup;

import android.app.Activity;
import android.app.Dialog;

import com.zalbelia.flsunworld.AppHarness;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.login.activity.LoginActivity;
import com.zalbelia.flsunworld.login.activity.SplashActivity;

import org.junit.Test;

/**
 * Starts the app from its launcher against the stand-ins and prints what each screen shows:
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DquietTests=false
 */
public class AppStart extends AppHarness {

    @Test
    public void start() {
        SplashActivity splash = launch(SplashActivity.class);
        show(splash);
        Dialog terms = dialog(splash).getDialog();
        System.out.println("[agreement dialog] " + texts(terms.getWindow().getDecorView()));
        terms.findViewById(R.id.splash_agree).performClick();
        show(follow(LoginActivity.class));
        MainActivity main = loggedIn();
        // The main screen is printed after a two-second idle rather than at once.
        idle(2000);
        show(main);
    }

    private static void show(Activity screen) {
        // Prints, for example, "[LoginActivity] " followed by every text found under that window's
        // decor view.
        System.out.println("[" + screen.getClass().getSimpleName() + "] " + texts(screen.getWindow().getDecorView()));
    }
}
