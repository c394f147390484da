/*
 * Drives the Controls sheet of a freshly bound printer's device page. One test picks the first
 * preheat preset and expects the page's nozzle target to match that preset's shown temperature. It
 * then presses cooling and expects both page targets and the printer's nozzle_t_set to read 0. The
 * other test presses load on the Filament tab and waits for the step list.
 */
package com.zalbelia.flsunworld.printer2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.fragment.DeviceFragment;

import org.junit.Test;

/** J17 preheat / cool down, J20 load filament: the Controls sheet of the device page. */
public class ControlsTest extends Bound {

    @Test
    public void presetHeatsAndCoolingStops() {
        DeviceFragment page = bind();
        View preheat = controlsTab(page, 2);
        RecyclerView presets = await("presets", () -> {
            RecyclerView rv = preheat.findViewById(R.id.rv_material);
            // More than one row is required before the first row is read, so the list has been
            // filled.
            return rv != null && rv.getChildCount() > 1 ? rv : null;
        });
        View first = presets.getChildAt(0);
        // Strips the ℃ sign, for example "200℃" to "200", for comparison with the plain number in
        // edit_injector.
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
        View filament = controlsTab(page, 1);
        press(filament.findViewById(R.id.tv_feed));
        waitUntil("load steps", () -> filament.findViewById(R.id.ll_material).isShown()
                && ((RecyclerView) filament.findViewById(R.id.rv_feed)).getChildCount() > 1);
    }
}
