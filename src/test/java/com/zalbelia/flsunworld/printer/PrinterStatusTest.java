/*
 * Binds one printer per test and checks the Devices tab against the printer's reported values. The
 * values covered are the free state, nozzle and bed temperatures, filament percentage, the light
 * toggle and target temperatures. text() looks each id up in the Devices fragment on every call,
 * so polls always see the current view. Target edits are committed with IME_ACTION_DONE, as the
 * keyboard's done key would send.
 */
package com.zalbelia.flsunworld.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbelia.flsunworld.AppHarness;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;

import org.junit.Test;

import stubs.printer.Printer;

/** J10 live status, J12 light, J13 target temperatures on the Devices tab. */
public class PrinterStatusTest extends AppHarness {

    private static String text(MainActivity main, int id) {
        return ((TextView) PrinterSteps.onTab(main, id)).getText().toString();
    }

    @Test
    public void theDevicesTabShowsWhatThePrinterReports() {
        String board = "LIVE" + System.nanoTime();
        MainActivity main = PrinterSteps.bind(loggedIn(), board, "Live");
        Printer printer = servers.printer(board);
        waitUntil("free state, temperatures and filament", () -> main.getString(R.string.free).equals(text(main, R.id.tv_online_status))
                && printer.nozzleT().equals(text(main, R.id.tv_injector)) && printer.hotBedT().equals(text(main, R.id.tv_hotbed))
                && (printer.snapshot().getString("material") + "%").equals(text(main, R.id.tv_progress)));
        // The ll_detcetion area stays hidden while the printer is free.
        assertFalse(PrinterSteps.onTab(main, R.id.ll_detcetion).isShown());
    }

    @Test
    public void theLightGoesOffWhenThePrinterSaysSo() {
        String board = "LED" + System.nanoTime();
        MainActivity main = PrinterSteps.bind(loggedIn(), board, "Light");
        ImageView led = PrinterSteps.onTab(main, R.id.led);
        // Waiting for the free state first means the light icon already reflects the printer's
        // report.
        waitUntil("the light shown on", () -> main.getString(R.string.free).equals(text(main, R.id.tv_online_status))
                && shadowOf(led.getDrawable()).getCreatedFromResId() == R.mipmap.lighting_icon);
        led.performClick();
        waitUntil("the light shown off", () -> shadowOf(led.getDrawable()).getCreatedFromResId() == R.mipmap.lighting_close_icon);
        // The printer itself now reports led_light "0".
        assertEquals("0", servers.printer(board).snapshot().getString("led_light"));
    }

    @Test
    public void aNewNozzleTargetReachesThePrinterAndStays() {
        String board = "HOT" + System.nanoTime();
        MainActivity main = PrinterSteps.bind(loggedIn(), board, "Hot");
        EditText nozzle = PrinterSteps.onTab(main, R.id.edit_injector);
        // The nozzle field starts at the printer's target, "0".
        waitUntil("the nozzle target", () -> "0".equals(nozzle.getText().toString()));
        nozzle.setText("180");
        nozzle.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil("the printer heating to 180", () -> "180".equals(servers.printer(board).snapshot().getString("nozzle_t_set")));
        // The field still reads 180 after later status updates from the printer.
        waitUntil("the field keeping 180", () -> "180".equals(nozzle.getText().toString()));
    }

    @Test
    public void aBedTargetOutOfRangeIsRefused() {
        String board = "BED" + System.nanoTime();
        MainActivity main = PrinterSteps.bind(loggedIn(), board, "Bed");
        EditText bed = PrinterSteps.onTab(main, R.id.edit_hotBed);
        waitUntil("the bed target", () -> "0".equals(bed.getText().toString()));
        bed.setText("500");
        bed.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // 500 is refused at once: the field returns to "0" and the toast names 110.
        assertEquals("0", bed.getText().toString());
        assertEquals(true, PrinterSteps.toast().contains("110"));
        // The wait gives any command time to arrive, and then the printer's bed target must still
        // be "0".
        idle(1500);
        assertEquals("0", servers.printer(board).snapshot().getString("hot_bed_t_set"));
    }
}
