/*
 * From the device page's Settings, pressing shutdown and confirming must close Settings and leave
 * the printer offline.
 */
package com.zalbelia.flsunworld.printer4;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.activity.DeviceSettingActivity;
import com.zalbelia.flsunworld.printer2.Bound;

import org.junit.Test;

/** J27 shut down the printer from Settings. */
public class ShutdownTest extends Bound {

    @Test
    public void shutdownClosesSettingsAndThePrinterGoesOff() {
        bind().requireView().findViewById(R.id.iv_setting).performClick();
        DeviceSettingActivity settings = follow(DeviceSettingActivity.class);
        View shutdown = settings.findViewById(R.id.shutdown);
        // The entry is clicked only once it is shown on screen.
        waitUntil("the shutdown entry", shutdown::isShown);
        shutdown.performClick();
        dialog(settings).getDialog().findViewById(R.id.ensure).performClick();
        waitUntil("settings closed", settings::isFinishing);
        assertFalse(printer.isOnline());
    }
}
