package com.zalbelia.flsunworld.account;

import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.zalbelia.flsunworld.AppHarness;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;

import org.robolectric.shadows.ShadowToast;

/** Taps and toasts as a user meets them on the account screens. */
abstract class Screens extends AppHarness {

    private static long lastTap;

    /** Taps a view once the app's fast-click guard (500 ms of wall-clock time) lets a tap through. */
    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        idle(600);
        while (System.currentTimeMillis() - lastTap < 520) {
            idle(20);
        }
        lastTap = System.currentTimeMillis();
        v.performClick();
        idle(50);
    }

    /** Lets the app's wall-clock fast-click guard pass, whoever tapped last. */
    private static void settle() {
        lastTap = System.currentTimeMillis();
        while (System.currentTimeMillis() - lastTap < 520) {
            idle(20);
        }
    }

    /** The harness's login, once the fast-click guard lets its tap on "log in" through. */
    public static MainActivity loggedIn() {
        settle();
        MainActivity main = AppHarness.loggedIn();
        lastTap = System.currentTimeMillis();
        return main;
    }

    public static MainActivity loginAs(String email, String password) {
        settle();
        MainActivity main = AppHarness.loginAs(email, password);
        lastTap = System.currentTimeMillis();
        return main;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The text of the latest of the app's own toasts, or "" when none was shown. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? "" : texts(t.getView()).toString();
    }

    /** Shows the Me tab of Main, as a tap on its tab does. */
    static void openMe(MainActivity main) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.comTab)).getChildAt(0);
        tap(tabs.getChildAt(1));
        waitUntil("the Me tab", () -> main.findViewById(R.id.rl_setting) != null && main.findViewById(R.id.rl_setting).isShown());
    }

    /** Hands the result that a finished screen set back to the screen that started it. */
    static void returnResult(Activity child, Activity caller) {
        waitUntil("the screen to finish", child::isFinishing);
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle(50);
    }

    static String email() {
        return "acc" + System.nanoTime() + "@example.com";
    }
}
