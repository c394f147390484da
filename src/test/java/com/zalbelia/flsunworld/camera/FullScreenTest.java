/*
 * Binds a camera printer on the stub servers, starts the inline stream on the Devices tab and
 * opens FullScreenActivity from its controls. Icons are compared by the resource each drawable was
 * created from, and the light's state is read back from the stub printer's snapshot. Robolectric
 * does not hand a finished screen's result to its caller, so the full screen's result code 10 is
 * passed to Main by hand before the tab is checked.
 */
package com.zalbelia.flsunworld.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import com.zalbelia.flsunworld.AppHarness;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.device.activity.FullScreenActivity;
import com.zalbelia.flsunworld.printer.PrinterSteps;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J11 full screen: opened from the playing Devices tab, stopped, played again, its light toggled, stopped and left: the tab shows the stop. */
public class FullScreenTest extends AppHarness {

    @Test
    public void fullScreenPlaysStopsTogglesTheLightAndReportsBack() {
        // Android delivers the sticky connectivity broadcast when the app registers its receiver; Robolectric keeps none.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A nano-clock board id keeps this printer apart from the ones other tests bind.
        String board = "FULL" + System.nanoTime();
        MainActivity main = PrinterSteps.bind(loggedIn(), board, "Camera");
        ImageView play = PrinterSteps.onTab(main, R.id.iv_play);
        waitUntil("the play button", play::isShown);
        play.performClick();
        // The inline stream counts as playing once the stub has answered the camera request for
        // this board, the play button is hidden and the loading view is gone.
        waitUntil("the inline stream", () -> servers.cameraAnswer(board) != null && !play.isShown()
                && !PrinterSteps.onTab(main, R.id.loading).isShown());
        // A tap on the player shows its controls, and the idle lets them appear before the
        // full-screen button is clicked.
        PrinterSteps.onTab(main, R.id.rl_player).performClick();
        idle(50);
        PrinterSteps.onTab(main, R.id.fullscreen).performClick();
        FullScreenActivity full = follow(FullScreenActivity.class);

        ImageView fullPlay = full.findViewById(R.id.iv_play);
        // As on the tab, the player is tapped first so that its play button can take the click.
        full.findViewById(R.id.rl_player).performClick();
        idle(50);
        fullPlay.performClick();
        waitUntil("the stream stopped", () -> fullPlay.isShown() && icon(fullPlay) == R.drawable.video_play_icon);
        fullPlay.performClick();
        waitUntil("the stream playing again", () -> !fullPlay.isShown() && !full.findViewById(R.id.loading).isShown());

        ImageView led = full.findViewById(R.id.led);
        waitUntil("the light shown on", () -> led.isShown() && icon(led) == R.mipmap.lighting_icon);
        led.performClick();
        waitUntil("the light shown off", () -> icon(led) == R.mipmap.lighting_close_icon);
        // Turning the light off shows as "0" in the stub printer's led_light field.
        assertEquals("0", servers.printer(board).snapshot().getString("led_light"));

        full.findViewById(R.id.rl_player).performClick();
        fullPlay.performClick();
        waitUntil("the stream stopped again", () -> fullPlay.isShown());
        full.findViewById(R.id.backs_toolBar).performClick();
        // Leaving by the toolbar's back control sets result code 10.
        assertEquals(10, shadowOf(full).getResultCode());
        // Passes the full screen's result to Main by hand, since Robolectric does not deliver it.
        shadowOf(main).receiveResult(full.getIntent(), 10, shadowOf(full).getResultIntent());
        idle(50);
        waitUntil("the play button back on the Devices tab", () -> play.isShown() && icon(play) == R.drawable.video_play_icon);
    }

    /**
     * Returns the resource id the drawable was inflated from, so icons are compared by resource
     * and not by bitmap.
     */
    private static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }
}
