/*
 * On the Filament tab, pressing unload shows temperature cards, and the test picks the second
 * card. The step list must then contain the unload and unloading-completed texts. The page's
 * nozzle target must equal the card's temperature, and the unload button must be left disabled.
 */
package com.zalbelia.flsunworld.printer3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.fragment.DeviceFragment;
import com.zalbelia.flsunworld.printer2.Bound;

import org.junit.Test;

/** J20 unload filament: the Filament tab's Unload button and its temperature cards. */
public class UnloadTest extends Bound {

    @Test
    public void unloadingAtAChosenTemperatureShowsItsSteps() {
        DeviceFragment page = bind();
        View filament = controlsTab(page, 1);
        press(filament.findViewById(R.id.tv_return));
        RecyclerView cards = await("temperature cards", () -> {
            RecyclerView rv = filament.findViewById(R.id.rv_temperature);
            // Waits for the return panel and at least two cards, because the second card is used.
            return filament.findViewById(R.id.ll_material_return).isShown() && rv.getChildCount() > 1 ? rv : null;
        });
        View card = cards.getChildAt(1);
        // Removes ℃, for example "230℃" to "230", to match edit_injector.
        String temperature = ((TextView) card.findViewById(R.id.temperature)).getText().toString().replace("\u2103", "");
        press(card);
        waitUntil("unload steps", () -> filament.findViewById(R.id.ll_material).isShown()
                && texts(filament.findViewById(R.id.rv_feed)).contains(main.getString(R.string.unloading_completed)));
        assertTrue(texts(filament.findViewById(R.id.rv_feed)).contains(main.getString(R.string.unload)));
        waitUntil("nozzle target " + temperature, () -> text(page, R.id.edit_injector).equals(temperature));
        // The unload button must still be disabled once the steps have been shown.
        assertFalse(filament.findViewById(R.id.tv_return).isEnabled());
    }
}
