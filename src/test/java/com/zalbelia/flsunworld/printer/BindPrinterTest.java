/*
 * Binds printers through the PrinterSteps scan flow in three cases: with a chosen name, with the
 * name field cleared, and with a QR code that has no query part. The scanner's result is injected
 * as the scanner would return it, so no camera runs. A board id suffixed with nanoTime keeps each
 * test's printer apart.
 */
package com.zalbelia.flsunworld.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.TextView;


import com.zalbelia.flsunworld.AppHarness;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.device.activity.FinallyBindDeviceActivity;

import org.junit.Test;

/** J09: add a printer by scanning its QR code, naming it, binding it. */
public class BindPrinterTest extends AppHarness {

    @Test
    public void scanningNamingAndBindingShowsThePrinter() {
        MainActivity main = PrinterSteps.bind(loggedIn(), "BIND" + System.nanoTime(), "Shop printer");
        assertEquals(main.getString(R.string.binding_successful), PrinterSteps.toast());
        waitUntil("the name on the Devices tab", () -> "Shop printer".equals(PrinterSteps.nameShown(main)));
    }

    @Test
    public void aBlankNameBindsUnderTheModelName() {
        String board = "BLANK" + System.nanoTime();
        MainActivity main = loggedIn();
        FinallyBindDeviceActivity last = PrinterSteps.scanned(main, PrinterSteps.qr(board));
        EditText field = last.findViewById(R.id.edit_device_name);
        waitUntil("the model's default name", () -> field.getText().length() > 0);
        // With the default name cleared, binding falls back to the first model's name, Delta 300.
        field.setText("");
        pastClickGuard();
        last.findViewById(R.id.bind_device).performClick();
        waitUntil("the model name on the Devices tab", () -> "Delta 300".equals(PrinterSteps.nameShown(main)));
        // The printer now reports a user id, so the bind reached it.
        assertNotNull(servers.printer(board).userId());
    }

    @Test
    public void aPrintersCodeWithoutParametersOpensTheBindScreenWithNoId() {
        FinallyBindDeviceActivity last = PrinterSteps.scanned(loggedIn(), "https://vendor.example/qr/x");
        // A URL with no query parameters leaves the serial number field empty, yet the bind screen
        // still opens.
        assertEquals("", ((TextView) last.findViewById(R.id.sn)).getText().toString());
    }
}
