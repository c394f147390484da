/*
 * Base class for device-page tests. bind() logs in and drives the last binding screen with a scan
 * extra built for a fresh board id. It then gets the cloud's printer for that board and waits for
 * a visible DeviceFragment whose status reads free, keeping main and printer for subclasses. The
 * static helpers find a dialog shown by a fragment, open a tab of the Controls sheet, send touch
 * presses, read text views and read the latest toast. main and printer stay null until bind() has
 * run.
 */
package com.zalbelia.flsunworld.printer2;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalbelia.flsunworld.AppHarness;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.device.activity.FinallyBindDeviceActivity;
import com.zalbelia.flsunworld.device.fragment.DeviceFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.printer.Printer;

/** A logged-in user with a printer bound through the app's last binding step, its device page shown. */
public abstract class Bound extends AppHarness {

    /**
     * Static, so the count is shared by every subclass and each bind() in a JVM gets its own board
     * prefix.
     */
    private static int boards;
    protected MainActivity main;
    protected Printer printer;

    /** The text of the app's latest (custom-view) toast. */
    protected static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        // A toast without a custom view falls back to its plain text; otherwise the text is read
        // from tv_hint in the custom layout. When no toast has been shown yet, the result is null.
        return t.getView() == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                : ((TextView) t.getView().findViewById(R.id.tv_hint)).getText().toString();
    }

    protected DeviceFragment bind() {
        main = loggedIn();
        // Counter plus the last five digits of nanoTime; for example, a third bind at nanoTime
        // 1234567 gives "PRB3X34567".
        String board = "PRB" + (++boards) + "X" + (System.nanoTime() % 100000);
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), FinallyBindDeviceActivity.class)
                .putExtra("info", "https://vendor.example/qr/x?i=" + board + "&m=D300&r=&s=&t=");
        FinallyBindDeviceActivity bindStep = Robolectric.buildActivity(FinallyBindDeviceActivity.class, scan).setup().get();
        pastClickGuard();
        bindStep.findViewById(R.id.bind_device).performClick();
        // The lambda asks the cloud server for this board's printer; subclasses check the printer
        // side through the result.
        printer = await("printer " + board, () -> servers.cloud.printer(board));
        DeviceFragment page = await("device page", this::devicePage);
        // The page counts as ready only when its online-status text equals the app's free string,
        // so each test starts from a printer shown as free.
        waitUntil("printer free on the page", () -> text(page, R.id.tv_online_status).equals(main.getString(R.string.free)));
        return page;
    }

    protected DeviceFragment devicePage() {
        // Returns the first visible DeviceFragment, or null while none is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceFragment && f.isVisible()) {
                return (DeviceFragment) f;
            }
        }
        return null;
    }

    /** The dialog fragment that a fragment shows from its child manager, once it shows one. */
    protected static DialogFragment childDialog(Fragment parent) {
        return await("a dialog", () -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                // Requires a created dialog that is showing, so a dialog fragment that is not yet
                // shown or is already dismissed is skipped.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    return (DialogFragment) f;
                }
            }
            return null;
        });
    }

    /** Opens the given tab of the device page's Controls sheet (the stand-in's order: Move, Filament, Preheat, Fan, Dryer). */
    protected static View controlsTab(DeviceFragment page, int index) {
        pastClickGuard();
        page.requireView().findViewById(R.id.tv_control).performClick();
        DialogFragment sheet = childDialog(page);
        ViewGroup tabs = await("tabs", () -> {
            // The tab layout's first child holds the tab views; null is returned until it has more
            // than index children, so getChildAt(index) below has a tab to click.
            ViewGroup row = (ViewGroup) ((ViewGroup) sheet.requireView().findViewById(R.id.tl)).getChildAt(0);
            return row.getChildCount() > index ? row : null;
        });
        tabs.getChildAt(index).performClick();
        idle(100);
        return sheet.requireView();
    }

    /** A press and release on a view that acts on touch. */
    protected static void press(View v) {
        long t = SystemClock.uptimeMillis();
        // Down and up at (1,1), 50 ms apart, dispatched straight to the view, for controls that
        // react to touch events rather than to performClick.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(50);
    }

    protected static String text(Fragment f, int id) {
        View v = f.requireView().findViewById(id);
        // A missing view gives "", so equality checks against it stay false instead of throwing.
        return v == null ? "" : ((TextView) v).getText().toString();
    }
}
