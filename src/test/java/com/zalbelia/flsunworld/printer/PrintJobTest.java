/*
 * Starts a print on a freshly bound printer and drives pause and resume, cancel and speed from the
 * Devices tab's print card. Each change is checked against the printer's own snapshot or job.
 * Before each test the printer's static tickMillis and printStep are lowered. After each test they
 * go back to 1000 and 5, and this matters because static fields outlive the test. printing()
 * stores the board in a field so each test can look its printer up.
 */
package com.zalbelia.flsunworld.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.AppHarness;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.printer.Printer;

/** J14 pause and resume, J15 cancel, J16 speed of a running print, from the Devices tab's print card. */
public class PrintJobTest extends AppHarness {

    /**
     * Set by printing(), and used afterwards to reach this test's printer.
     */
    private String board;

    @Before
    public void fastPrinter() {
        Printer.tickMillis = 100;
        Printer.printStep = 0.05;
    }

    @After
    public void normalPrinter() {
        Printer.tickMillis = 1000;
        Printer.printStep = 5;
    }

    /** A bound printer running a print from its own storage, shown printing on the Devices tab. */
    private MainActivity printing() {
        board = "JOB" + System.nanoTime();
        MainActivity main = PrinterSteps.bind(loggedIn(), board, "Job");
        JSONObject print = new JSONObject();
        print.put("fileName", "gear.gcode");
        print.put("source", "1");
        print.put("size", 0);
        print.put("seconds", 2700);
        print.put("grams", 14);
        assertNull(servers.printer(board).startPrint(print, null));
        // Waits for the card to show, the printer to report state "1", the file name to appear and
        // the schedule to end in "%".
        waitUntil("the print card printing", () -> PrinterSteps.onTab(main, R.id.print).isShown()
                && "1".equals(servers.printer(board).snapshot().getString("state"))
                && texts(PrinterSteps.onTab(main, R.id.print)).contains("gear")
                && ((TextView) PrinterSteps.onTab(main, R.id.tv_schedule)).getText().toString().endsWith("%"));
        // At the 100 ms tick set before each test, two seconds is roughly twenty ticks of
        // progress.
        idle(2000);
        return main;
    }

    private static int pauseIcon(MainActivity main) {
        View pause = PrinterSteps.onTab(main, R.id.iv_pause);
        // The pause button's background resource tells pause from resume, and with no background 0
        // is returned, which matches neither icon.
        return pause.getBackground() == null ? 0 : shadowOf(pause.getBackground()).getCreatedFromResId();
    }

    @Test
    public void pausingAndResumingFollowThePrinter() {
        MainActivity main = printing();
        PrinterSteps.onTab(main, R.id.rl_pause).performClick();
        PrinterSteps.tabDialogButton(main, R.id.ensure).performClick();
        waitUntil("the resume button", () -> pauseIcon(main) == R.mipmap.resume_print_icon);
        // The printer itself reports state "3" while paused and "1" again after resuming.
        assertEquals("3", servers.printer(board).snapshot().getString("state"));
        PrinterSteps.onTab(main, R.id.rl_pause).performClick();
        waitUntil("the pause button again", () -> pauseIcon(main) == R.mipmap.device_suspend_icon);
        assertEquals("1", servers.printer(board).snapshot().getString("state"));
    }

    @Test
    public void cancellingEndsThePrintAndHidesTheCard() {
        MainActivity main = printing();
        PrinterSteps.onTab(main, R.id.rl_cancel).performClick();
        PrinterSteps.tabDialogButton(main, R.id.ensure).performClick();
        waitUntil("the print card gone", () -> !PrinterSteps.onTab(main, R.id.print).isShown());
        // After cancelling, the printer holds no job.
        assertNull(servers.printer(board).job());
    }

    @Test
    public void raisingTheSpeedReachesThePrinter() {
        MainActivity main = printing();
        waitUntil("the speed shown", () -> texts(PrinterSteps.onTab(main, R.id.print)).contains("100 mm/s"));
        PrinterSteps.onTab(main, R.id.rl_speed).performClick();
        PrinterSteps.tabDialogButton(main, R.id.add).performClick();
        // One press of add takes the printer's speedUp to 110.
        waitUntil("the printer at 110 %", () -> servers.printer(board).job().getIntValue("speedUp") == 110);
    }
}
