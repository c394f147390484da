/*
 * Opens Settings and waits for the update dot and the firmware entry. It opens the firmware
 * screen, waits until its name text is filled, then confirms an update. The firmware screen's
 * result is passed to Settings, which must then finish. The device page must show its download
 * banner, and pressing get inside ll_detcetion must hide the banner and leave the printer's
 * firmware unchanged.
 */
package com.zalbelia.flsunworld.printer4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.activity.DeviceSettingActivity;
import com.zalbelia.flsunworld.device.activity.FirmwareActivity;
import com.zalbelia.flsunworld.device.fragment.DeviceFragment;
import com.zalbelia.flsunworld.printer2.Bound;

import org.junit.Test;

/** J26 firmware update from Settings, cancelled from the download banner on the device page. */
public class FirmwareTest extends Bound {

    @Test
    public void updateStartsDownloadingAndCancelEndsIt() {
        DeviceFragment page = bind();
        // Firmware before the update, compared at the end to show that cancelling left the
        // printer's version as it was.
        String before = printer.firmware();
        pastClickGuard();
        page.requireView().findViewById(R.id.iv_setting).performClick();
        DeviceSettingActivity settings = follow(DeviceSettingActivity.class);
        waitUntil("the update dot", () -> settings.findViewById(R.id.red_dot).isShown());
        waitUntil("the firmware entry", () -> settings.findViewById(R.id.rl_firmware).isShown());
        pastClickGuard();
        settings.findViewById(R.id.rl_firmware).performClick();
        FirmwareActivity firmware = follow(FirmwareActivity.class);
        waitUntil("the versions", () -> ((TextView) firmware.findViewById(R.id.name)).getText().length() > 0);
        pastClickGuard();
        firmware.findViewById(R.id.update).performClick();
        dialog(firmware).getDialog().findViewById(R.id.ensure).performClick();
        waitUntil("firmware screen closed", firmware::isFinishing);
        // receiveResult hands the firmware screen's result code and intent to settings, as a
        // return from that screen would; settings must then finish.
        shadowOf(settings).receiveResult(firmware.getIntent(), shadowOf(firmware).getResultCode(), shadowOf(firmware).getResultIntent());
        assertTrue(settings.isFinishing());
        View downloading = page.requireView().findViewById(R.id.ll_firmware_downing);
        waitUntil("the download banner", downloading::isShown);
        page.requireView().findViewById(R.id.ll_detcetion).findViewById(R.id.get).performClick();
        waitUntil("the banner gone", () -> !downloading.isShown());
        assertEquals(before, printer.firmware());
    }
}
