/*
 * Deletes the printer from Settings and confirms. Settings must close and the printer must have no
 * user id. Once Settings' result is passed to the main screen, the bind-device prompt must show.
 */
package com.zalbelia.flsunworld.printer4;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.activity.DeviceSettingActivity;
import com.zalbelia.flsunworld.device.fragment.DeviceFragment;
import com.zalbelia.flsunworld.printer2.Bound;

import org.junit.Test;

/** J28 unbind from Settings. */
public class UnbindTest extends Bound {

    @Test
    public void deletingFromSettingsLeavesNoPrinter() {
        DeviceFragment page = bind();
        page.requireView().findViewById(R.id.iv_setting).performClick();
        DeviceSettingActivity settings = follow(DeviceSettingActivity.class);
        settings.findViewById(R.id.delete_device).performClick();
        dialog(settings).getDialog().findViewById(R.id.ensure).performClick();
        waitUntil("settings closed", settings::isFinishing);
        assertNull(printer.userId());
        shadowOf(main).receiveResult(settings.getIntent(), shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        // findViewById can return null until the no-device layout is present, so null is checked
        // before isShown.
        waitUntil("the no-device page", () -> main.findViewById(R.id.tv_bind_device) != null && main.findViewById(R.id.tv_bind_device).isShown());
    }
}
