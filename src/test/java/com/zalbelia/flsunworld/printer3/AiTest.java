/*
 * Goes from the gear to Settings to the AI screen. Turning off the first row's switch must set the
 * printer's cloggingDetection to 0, and the switch must still read off after six seconds. After
 * the printer powers off and the page leaves the free state, another click must open the offline
 * dialog and leave the printer's value at 0.
 */
package com.zalbelia.flsunworld.printer3;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.github.iielse.switchbutton.SwitchView;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.activity.AIActivity;
import com.zalbelia.flsunworld.device.activity.DeviceSettingActivity;
import com.zalbelia.flsunworld.printer2.Bound;

import org.junit.Test;

/** J25 AI detection switches: Devices tab gear → Settings → AI. */
public class AiTest extends Bound {

    @Test
    public void switchReachesThePrinterAndOfflineShowsTheNotice() {
        com.zalbelia.flsunworld.device.fragment.DeviceFragment page = bind();
        page.requireView().findViewById(R.id.iv_setting).performClick();
        DeviceSettingActivity settings = follow(DeviceSettingActivity.class);
        settings.findViewById(R.id.rl_ai).performClick();
        AIActivity ai = follow(AIActivity.class);
        RecyclerView rows = ai.findViewById(R.id.rv_ai_anomaly);
        // More than one row, with the first row's switch on, shows that the list reflects the
        // printer's current settings.
        waitUntil("clog detection shown on", () -> rows.getChildCount() > 1 && clogSwitch(rows).isOpened());
        rows.getChildAt(0).findViewById(R.id.views).performClick();
        waitUntil("clog detection off on the printer", () -> "0".equals(printer.aiSwitch("cloggingDetection")));
        // The switch is read only after a six-second idle, so a switch that goes back to on during
        // that time fails the assertion.
        idle(6000);
        assertEquals(false, clogSwitch(rows).isOpened());
        printer.powerOff();
        waitUntil("offline", () -> !text(page, R.id.tv_online_status).equals(ai.getString(R.string.free)));
        // With the printer offline, this click must open the notice; the final assertion checks
        // that the printer's value stays at 0.
        rows.getChildAt(0).findViewById(R.id.views).performClick();
        assertEquals(ai.getString(R.string.the_device_is_offline_please_check_the_device_network_or_rebind_the_device),
                ((android.widget.TextView) dialog(ai).getDialog().findViewById(R.id.content)).getText().toString());
        assertEquals("0", printer.aiSwitch("cloggingDetection"));
    }

    /**
     * The first row's switch, which this test treats as clog detection.
     */
    private static SwitchView clogSwitch(RecyclerView rows) {
        return rows.getChildAt(0).findViewById(R.id.switch_Forbidden);
    }
}
