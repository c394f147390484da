/*
 * Goes from the device page to Settings and then device details to check renaming. A name of
 * spaces only must raise no new toast. A real name must show the save-successful toast and come
 * back in the result intent's name extra.
 */
package com.zalbelia.flsunworld.printer2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.activity.DeviceDetailActivity;
import com.zalbelia.flsunworld.device.activity.DeviceSettingActivity;
import com.zalbelia.flsunworld.device.fragment.DeviceFragment;

import org.junit.Test;

/** J23 details and rename. */
public class SettingsTest extends Bound {

    /**
     * Clicks the page's gear and returns the settings activity that follow gives back.
     */
    private DeviceSettingActivity settings(DeviceFragment page) {
        page.requireView().findViewById(R.id.iv_setting).performClick();
        return follow(DeviceSettingActivity.class);
    }

    private static void confirm(DeviceSettingActivity settings) {
        dialog(settings).getDialog().findViewById(R.id.ensure).performClick();
    }

    @Test
    public void renamingSavesTheNewNameAndBlankIsIgnored() {
        DeviceSettingActivity settings = settings(bind());
        settings.findViewById(R.id.rl_device_detail).performClick();
        DeviceDetailActivity detail = follow(DeviceDetailActivity.class);
        EditText name = detail.findViewById(R.id.edit_device_detail);
        // The latest toast before the blank attempt; finding it unchanged afterwards shows the
        // blank name raised no message.
        String before = toast();
        name.setText("   ");
        detail.findViewById(R.id.right_text).performClick();
        // A fixed wait gives any toast time to appear before the comparison.
        idle(1500);
        assertEquals(before, toast());
        name.setText("Workshop");
        detail.findViewById(R.id.right_text).performClick();
        waitUntil("saved", () -> detail.getString(R.string.save_successful).equals(toast()));
        assertEquals("Workshop", shadowOf(detail).getResultIntent().getStringExtra("name"));
    }
}
