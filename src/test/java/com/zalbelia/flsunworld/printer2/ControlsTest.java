package com.zalbelia.flsunworld.printer2;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.fragment.DeviceFragment;

import org.junit.Test;

/** J17 preheat / cool down, J20 load filament: the Controls sheet of the device page. */
public class ControlsTest extends Bound {

    private DialogFragment controls(DeviceFragment page) {
        idle(1500);
        page.requireView().findViewById(R.id.tv_control).performClick();
        return childDialog(page);
    }

    /** Opens the given tab of the sheet (the stand-in's order: Move, Filament, Preheat, Fan, Dryer). */
    private static View tab(DialogFragment sheet, int index) {
        ViewGroup tabs = await("tabs", () -> {
            ViewGroup row = (ViewGroup) ((ViewGroup) sheet.requireView().findViewById(R.id.tl)).getChildAt(0);
            return row.getChildCount() > index ? row : null;
        });
        tabs.getChildAt(index).performClick();
        idle(100);
        return sheet.requireView();
    }

    static void press(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(50);
    }

    @Test
    public void presetHeatsAndCoolingStops() {
        DeviceFragment page = bind();
        DialogFragment sheet = controls(page);
        View preheat = tab(sheet, 2);
        RecyclerView presets = await("presets", () -> {
            RecyclerView rv = preheat.findViewById(R.id.rv_material);
            return rv != null && rv.getChildCount() > 1 ? rv : null;
        });
        View first = presets.getChildAt(0);
        String nozzle = ((TextView) first.findViewById(R.id.injector)).getText().toString().replace("\u2103", "");
        press(first.findViewById(R.id.ll_material));
        waitUntil("nozzle target " + nozzle, () -> text(page, R.id.edit_injector).equals(nozzle));
        press(preheat.findViewById(R.id.rl_cooling));
        waitUntil("cooled", () -> text(page, R.id.edit_injector).equals("0") && text(page, R.id.edit_hotBed).equals("0"));
        assertEquals("0", printer.snapshot().getString("nozzle_t_set"));
    }

    @Test
    public void loadingFilamentShowsItsSteps() {
        DeviceFragment page = bind();
        View filament = tab(controls(page), 1);
        press(filament.findViewById(R.id.tv_feed));
        waitUntil("load steps", () -> filament.findViewById(R.id.ll_material).isShown()
                && ((RecyclerView) filament.findViewById(R.id.rv_feed)).getChildCount() > 1);
    }
}
