/*
 * Opens the Dryer tab and checks drying. While off, the hours field is hidden. Switching on must
 * set dry_on to 1 and make the remaining time start at 3h:59m. Entering 30 hours is cut back to 4
 * and sent as 4 × 3600 seconds. Entering 2 sends 7200 seconds, and the remaining time then starts
 * at 1h:59m.
 */
package com.zalbelia.flsunworld.printer3;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.fragment.DeviceFragment;
import com.zalbelia.flsunworld.printer2.Bound;

import org.junit.Test;

/** J21 dry the filament: the Dryer tab of the Controls sheet. */
public class DryTest extends Bound {

    @Test
    public void dryingRunsForTheHoursSetAndOutOfRangeIsRefused() {
        DeviceFragment page = bind();
        View dryer = controlsTab(page, 4);
        EditText hours = dryer.findViewById(R.id.edit_time);
        waitUntil("drying off hides the hours", () -> !hours.isShown());
        dryer.findViewById(R.id.dry_switch).performClick();
        waitUntil("drying on", () -> "1".equals(printer.snapshot().getString("dry_on")) && hours.isShown()
                && ((TextView) dryer.findViewById(R.id.usedTime)).getText().toString().startsWith("3h:59m"));
        hours.setText("30");
        // Each value is submitted through the Done editor action after setText.
        hours.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(1000);
        assertEquals("4", hours.getText().toString());
        // dry_time_set is in seconds: 4 h × 3600 = 14400, so the clamped value, not the 30 typed,
        // reached the printer.
        assertEquals(4 * 3600, printer.snapshot().getIntValue("dry_time_set"));
        hours.setText("2");
        hours.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil("two hours set", () -> printer.snapshot().getIntValue("dry_time_set") == 2 * 3600
                && ((TextView) dryer.findViewById(R.id.usedTime)).getText().toString().startsWith("1h:59m"));
    }
}
