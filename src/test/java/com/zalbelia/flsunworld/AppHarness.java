package com.zalbelia.flsunworld;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.login.activity.LoginActivity;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import stubs.StubServers;

/**
 * The host's part of running the app under Robolectric against the stand-ins of stubs/: the servers on free
 * ports (the app reaches them through the flsun.stubs setting), paho's MqttService bound as Android would
 * bind it, the main looper driven while real network threads answer, and the activities the app starts
 * launched in turn.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected static StubServers servers;

    @BeforeClass
    public static void startServers() throws IOException {
        if (servers == null) {
            int base = freeBase();
            System.setProperty("flsun.stubs", "127.0.0.1:" + base);
            servers = StubServers.start(base);
        }
    }

    private MqttService mqttService;

    @Before
    public void bindMqttService() {
        Application app = RuntimeEnvironment.getApplication();
        mqttService = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                mqttService.onBind(new Intent(app, MqttService.class)));
    }

    private static final List<ActivityController<?>> launched = new ArrayList<>();

    /**
     * The test's process ends: its activities are destroyed (so they leave EventBus) and the MQTT service's
     * connections end, so nothing of this test reaches the next one.
     */
    @After
    public void endProcess() {
        for (ActivityController<?> controller : launched) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished and destroyed by the app
            }
        }
        launched.clear();
        mqttService.onDestroy();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        launched.add(controller);
        return controller.setup().get();
    }

    /**
     * Each test stands for a new app process, but Robolectric keeps the app's classes loaded, and its clock
     * starts again: the time of the last accepted click is forgotten as a new process would.
     */
    @Before
    public void forgetLastClick() throws ReflectiveOperationException {
        Field last = StringUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private static int freeBase() throws IOException {
        for (int tries = 0; tries < 50; tries++) {
            int base;
            try (ServerSocket s = new ServerSocket(0)) {
                base = s.getLocalPort();
            }
            if (base < 65000 && free(base + 1) && free(base + 2) && free(base)) {
                return base;
            }
        }
        throw new IOException("no free ports");
    }

    private static boolean free(int port) {
        try (ServerSocket ignored = new ServerSocket(port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Runs the main looper, its clock going with real time, until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            idle(20);
        }
    }

    /** Lets the given time pass on the main looper. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(Math.min(millis, 20));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The app ignores a click within 500 ms (real time) of the one before it, on any screen. */
    public static void pastClickGuard() {
        long end = System.currentTimeMillis() + 550;
        while (System.currentTimeMillis() < end) {
            idle(20);
        }
    }

    /** A finger on the view's place in its window: down and up at its centre, sent to the window's decor view. */
    public static void touch(View v) {
        pastClickGuard();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            v.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        idle(50);
    }

    /** Launches an activity class as the launcher would. */
    public static <T extends Activity> T launch(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Launches the next activity that the app started, once it has started one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> expected) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitUntil("an activity of " + expected.getSimpleName(), () -> {
            Intent i;
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(expected.getName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return start(expected, next[0]);
    }

    /** The dialog fragment that the activity shows, once it shows one. */
    public static DialogFragment dialog(FragmentActivity activity) {
        DialogFragment[] found = new DialogFragment[1];
        waitUntil("a dialog", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    found[0] = (DialogFragment) f;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The texts of the visible text views under a view, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static int accounts;

    /** A new account on the cloud stand-in, logged in through the app's own login screen; Main is shown. */
    public static MainActivity loggedIn() {
        String email = "user" + (++accounts) + "x" + System.nanoTime() + "@example.com";
        servers.cloud.createAccount(email, "abc12345");
        return loginAs(email, "abc12345");
    }

    public static MainActivity loginAs(String email, String password) {
        MmkvUtils.setFirstLogin("first");
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_emailAccount)).setText(email);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText(password);
        login.findViewById(R.id.iv_select).performClick();
        pastClickGuard();
        login.findViewById(R.id.tv_login).performClick();
        return follow(MainActivity.class);
    }

    public static <T> T await(String what, Supplier<T> value) {
        Object[] got = new Object[1];
        waitUntil(what, () -> (got[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T t = (T) got[0];
        return t;
    }
}
