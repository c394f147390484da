/*
 * Has a bound printer raise a clog popup and checks that the page's child dialog shows the app's
 * own text for it. Ticking ll_check and then pressing get must put the popup code with state 1 in
 * the printer's log and close the dialog. A print error must then show its own dialog, which get
 * closes.
 */
package com.zalbelia.flsunworld.printer3;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.fragment.DeviceFragment;
import com.zalbelia.flsunworld.printer2.Bound;

import org.junit.Test;

/** J22 answer printer alerts and errors: the dialogs of the Devices tab. */
public class AlertsTest extends Bound {

    @Test
    public void alertAnswerReachesThePrinterAndErrorsShow() {
        DeviceFragment page = bind();
        printer.popup("clogging_detection", "Filament Clog Detected, printing paused", "2");
        Dialog alert = childDialog(page).getDialog();
        assertEquals(page.getString(R.string.clog_detected_printing_paused), ((TextView) alert.findViewById(R.id.content)).getText().toString());
        // Both clicks happen before the log check, which expects the answer to carry state 1.
        alert.findViewById(R.id.ll_check).performClick();
        alert.findViewById(R.id.get).performClick();
        // Matched as raw JSON substrings, so the logged text must contain these exact key-value
        // pairs with no spaces around the colon.
        waitUntil("the printer's answer", () -> printer.log().contains("\"popups_code\":\"clogging_detection\"")
                && printer.log().contains("\"state\":1"));
        waitUntil("alert closed", () -> !alert.isShowing());
        printer.error("print", "Printing exception interrupt", "2");
        Dialog error = childDialog(page).getDialog();
        assertEquals(page.getString(R.string.printing_exception_interrupt), ((TextView) error.findViewById(R.id.content)).getText().toString());
        error.findViewById(R.id.get).performClick();
        waitUntil("error closed", () -> !error.isShowing());
    }
}
