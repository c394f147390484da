/*
 * Binds a printer and taps play on its Devices tab card. It then waits until the cloud holds a
 * camera answer for that board, the loading view is gone and the play button is hidden. The answer
 * is asserted again after the wait.
 */
package com.zalbelia.flsunworld.printer;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.zalbelia.flsunworld.AppHarness;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;

import org.junit.Test;

/** J11: the camera plays inline on the Devices tab, its stream arriving through the signalling. */
public class CameraTest extends AppHarness {

    @Test
    public void playingShowsTheCameraStream() {
        String board = "CAM" + System.nanoTime();
        MainActivity main = PrinterSteps.bind(loggedIn(), board, "Camera");
        View play = PrinterSteps.onTab(main, R.id.iv_play);
        waitUntil("the play button", play::isShown);
        play.performClick();
        waitUntil("the stream playing", () -> servers.cameraAnswer(board) != null
                && PrinterSteps.onTab(main, R.id.loading).getVisibility() == View.GONE && !play.isShown());
        assertNotNull(servers.cameraAnswer(board));
    }
}
