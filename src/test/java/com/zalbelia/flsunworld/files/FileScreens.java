package com.zalbelia.flsunworld.files;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.AppHarness;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.device.activity.PreparingPrintActivity;
import com.zalbelia.flsunworld.printer.PrinterSteps;
import com.zalbelia.flsunworld.socket.SocketMsgModel;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Taps, toasts, dialogs and picked files as the file screens meet them. */
public abstract class FileScreens extends AppHarness {

    protected static void tap(View v) {
        pastClickGuard();
        v.performClick();
        idle(50);
    }

    /** The text of the latest of the app's own toasts, or "" when none was shown. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? "" : texts(t.getView()).toString();
    }

    /** The dialog that a screen or one of its fragments shows, once one shows. */
    protected static Dialog shown(FragmentActivity a) {
        return await("a dialog", () -> find(a.getSupportFragmentManager()));
    }

    private static Dialog find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
            Dialog d = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    /** Me tab, then the entry with this id; the screen it starts. */
    protected static <T extends Activity> T fromMe(MainActivity main, int entry, Class<T> screen) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.comTab)).getChildAt(0);
        tap(tabs.getChildAt(1));
        tap(await("the Me tab", () -> main.findViewById(entry)));
        return follow(screen);
    }

    /** A bound printer that has run two prints to their end, with time-lapse on (a fast printer clock is set by the test). */
    protected static MainActivity printedTwice() {
        String board = "PH" + System.nanoTime();
        MainActivity main = PrinterSteps.bind(loggedIn(), board, "History");
        for (String name : new String[]{"gear.gcode", "hook.gcode"}) {
            JSONObject print = JSONObject.parseObject("{\"fileName\":\"" + name + "\",\"source\":\"1\",\"seconds\":600,\"grams\":5}");
            JSONArray lapse = JSONArray.parseArray("[{\"paramIdentifier\":\"timeLapsePhotography\",\"paramValue\":\"1\"}]");
            waitUntil("the printer free for " + name, () -> servers.printer(board).startPrint(print, lapse) == null);
        }
        waitUntil("the prints ended", () -> servers.printer(board).job() == null);
        return main;
    }

    /** Start takes a tap once it is bright and the screen knows the printer's disk and, for a cloud file, the file's size (its detail shown). */
    protected static void startable(PreparingPrintActivity prepare) {
        SocketMsgModel model = SocketMsgModel.getInstance();
        waitUntil("Start enabled", () -> prepare.findViewById(R.id.print).getAlpha() == 1f
                && !TextUtils.isEmpty(model.getTotalHardDiskSpace().getValue()) && !TextUtils.isEmpty(model.getUsedHardDiskSpace().getValue())
                && (prepare.findViewById(R.id.ll_material).getVisibility() != View.VISIBLE
                || ((TextView) prepare.findViewById(R.id.material_name)).length() > 0));
    }

    /** A G-code file as a slicer writes it. */
    protected static File gcode(String name) throws IOException {
        File f = new File(Files.createTempDirectory("gc").toFile(), name);
        Files.write(f.toPath(), (";FLAVOR:Marlin\n;TIME:1200\n;FILAMENT_TYPE:PLA\nG28\nG1 X1 Y1 E1\nM84\n").getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Answers the document picker that the screen started with this file. */
    protected static void pick(Activity a, File f) {
        ShadowActivity s = shadowOf(a);
        ShadowActivity.IntentForResult asked = await("a picker", s::getNextStartedActivityForResult);
        s.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        idle(50);
    }

    /** waitUntil, telling on a time-out what the screen shows. */
    protected static void until(String what, java.util.function.BooleanSupplier condition, java.util.function.Supplier<Object> shows) {
        try {
            waitUntil(what, condition);
        } catch (AssertionError e) {
            throw new AssertionError(what + ", shown: " + shows.get(), e);
        }
    }

    /** The texts of each row of a list. */
    protected static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(texts(list.getChildAt(i)).toString());
        }
        return out;
    }
}
