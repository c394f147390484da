package com.zalbelia.flsunworld.printer;

import static com.zalbelia.flsunworld.AppHarness.follow;
import static com.zalbelia.flsunworld.AppHarness.pastClickGuard;
import static com.zalbelia.flsunworld.AppHarness.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.king.camera.scan.CameraScan;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.device.activity.BindDeviceActivity;
import com.zalbelia.flsunworld.device.activity.FinallyBindDeviceActivity;
import com.zalbelia.flsunworld.device.activity.ScanCodeActivity;
import com.zalbelia.flsunworld.device.fragment.DeviceFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Binding printers through the app's own add-device path, for the printer job tests. */
public final class PrinterSteps {

    private PrinterSteps() {
    }

    /** The QR code a printer of the first model (Delta 300) shows. */
    public static String qr(String board) {
        return "https://vendor.example/qr/x?i=" + board + "&m=D300&r=&s=&t=";
    }

    /**
     * Devices tab "add device" (drawer "+" once a printer is bound) → model → guide → scan (the scanner's result fed
     * as it returns it) → name → bind; back on Main with the Devices tab showing the new printer.
     */
    public static MainActivity bind(MainActivity main, String board, String name) {
        FinallyBindDeviceActivity finallyBind = scanned(main, qr(board));
        EditText field = finallyBind.findViewById(R.id.edit_device_name);
        waitUntil("the model's default name", () -> field.getText().length() > 0);
        field.setText(name);
        pastClickGuard();
        finallyBind.findViewById(R.id.bind_device).performClick();
        waitUntil("the bound printer on the Devices tab", () -> finallyBind.isFinishing() && board.equals(boardShown(main)));
        return main;
    }

    /** Walks the add path up to the last screen, with the given text as the scanner's result. */
    public static FinallyBindDeviceActivity scanned(MainActivity main, String scanText) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        waitUntil("the Devices tab", () -> visible(main, R.id.tv_bind_device) || deviceFragment(main) != null);
        if (visible(main, R.id.tv_bind_device)) {
            main.findViewById(R.id.tv_bind_device).performClick();
        } else {
            main.findViewById(R.id.add_device).performClick();
        }
        BindDeviceActivity models = follow(BindDeviceActivity.class);
        RecyclerView list = models.findViewById(R.id.rv_bindDevice);
        waitUntil("the printer models", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ScanCodeActivity guide = follow(ScanCodeActivity.class);
        waitUntil("the binding steps", () -> ((TextView) guide.findViewById(R.id.tv_hint)).getText().length() > 0);
        guide.findViewById(R.id.tv_scan).performClick();
        ShadowActivity shadow = shadowOf(guide);
        ShadowActivity.IntentForResult scanner = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, scanText));
        return follow(FinallyBindDeviceActivity.class);
    }

    /** The Devices tab's fragment once it is the one shown, else null. */
    public static DeviceFragment deviceFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceFragment && f.isVisible()) {
                return (DeviceFragment) f;
            }
        }
        return null;
    }

    /** The printer name on the Devices tab header. */
    public static String nameShown(MainActivity main) {
        DeviceFragment f = deviceFragment(main);
        return f == null ? null : ((TextView) f.requireView().findViewById(R.id.deviceName)).getText().toString();
    }

    private static String boardShown(MainActivity main) {
        return deviceFragment(main) == null ? null : com.zalbelia.flsunworld.utils.file.MmkvUtils.getDeviceBoardId();
    }

    /** A view of the Devices tab. */
    public static <T extends View> T onTab(MainActivity main, int id) {
        return deviceFragment(main).requireView().findViewById(id);
    }

    /** A button of the dialog that the Devices tab shows, once it shows one with that button. */
    public static View tabDialogButton(MainActivity main, int id) {
        return com.zalbelia.flsunworld.AppHarness.await("a dialog on the Devices tab", () -> {
            for (Fragment f : deviceFragment(main).getChildFragmentManager().getFragments()) {
                if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                        && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) {
                    View button = ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(id);
                    if (button != null) {
                        return button;
                    }
                }
            }
            return null;
        });
    }

    /** The text of the latest toast, plain or with the app's own toast view. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        return t.getView() == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                : String.join(" ", com.zalbelia.flsunworld.AppHarness.texts(t.getView()));
    }

    private static boolean visible(MainActivity main, int id) {
        View v = main.findViewById(id);
        return v != null && v.isShown();
    }
}
