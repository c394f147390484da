/*
 * Runs two Controls sheet tests. On the Fan tab, switching the cooling fan on and pressing add
 * once must give the printer cooling_fan 1 and speed 5. After 7.5 seconds the switch must still be
 * on and the seek bar at 5. On the Move tab, moving X before homing must toast must-home-first;
 * after homing and choosing the 10 step, raising Z must toast the maximum-limit message.
 */
package com.zalbelia.flsunworld.printer3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.fragment.DeviceFragment;
import com.zalbelia.flsunworld.printer2.Bound;
import com.zalbelia.flsunworld.view.SwitchView;
import com.zalbelia.flsunworld.view.seekbar.SignSeekBar;

import org.junit.Test;

/** J18 fans, J19 move the axes / home: the Controls sheet of the device page. */
public class FanAxisTest extends Bound {

    @Test
    public void fanSwitchAndSpeedReachThePrinter() {
        DeviceFragment page = bind();
        View fan = controlsTab(page, 3);
        // The switch is taken only once rl_cooling is shown, so the Fan tab has been laid out.
        SwitchView cooling = await("cooling fan switch", () -> fan.findViewById(R.id.rl_cooling).isShown()
                ? (SwitchView) fan.findViewById(R.id.fan_switch) : null);
        cooling.performClick();
        waitUntil("cooling fan on", () -> "1".equals(printer.snapshot().getString("cooling_fan")));
        press(fan.findViewById(R.id.add));
        waitUntil("speed 5 on the printer", () -> "5".equals(printer.snapshot().getString("cooling_fan_speed")));
        // The switch and seek bar are read after 7.5 seconds, so values that revert within that
        // time fail the asserts.
        idle(7500);
        assertTrue(cooling.isOpened());
        assertEquals(5, ((SignSeekBar) fan.findViewById(R.id.seek_bar)).getProgress());
    }

    @Test
    public void movesNeedHomeFirstAndStayInRange() {
        DeviceFragment page = bind();
        View axis = controlsTab(page, 0);
        press(axis.findViewById(R.id.ll_x_increase));
        waitUntil("must home first", () -> page.getString(R.string.must_home_first).equals(toast()));
        press(axis.findViewById(R.id.iv_zeroing));
        idle(1000);
        // With the 10 step chosen, a single Z press is expected to give the maximum-limit toast.
        axis.findViewById(R.id.rl_distance10).performClick();
        press(axis.findViewById(R.id.ll_z_increase));
        waitUntil("out of range", () -> page.getString(R.string.axis_at_maximum_limit).equals(toast()));
    }
}
