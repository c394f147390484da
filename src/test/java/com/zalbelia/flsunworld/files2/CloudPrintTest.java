/*
 * Drives printing an official preset, picked from the Me tab's print-files screen, onto a printer
 * bound for the test against the test servers. It also checks three refusals: a busy printer, a
 * full disk and an upload without model data. choosing binds a printer under a fresh serial and
 * runs the caller's hook. It then walks the presets to the device chooser and taps the first
 * recommended printer. cubeOnThePrinter continues from there to the prepare screen. The main and
 * board fields are set in choosing and read by the tests to reach the printer and the Devices tab.
 */
package com.zalbelia.flsunworld.files2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.device.activity.PreparingPrintActivity;
import com.zalbelia.flsunworld.device.activity.SelectDeviceActivity;
import com.zalbelia.flsunworld.files.FileScreens;
import com.zalbelia.flsunworld.mine.activity.PrintFilesActivity;
import com.zalbelia.flsunworld.mine.fragment.OfficialPresetFragment;
import com.zalbelia.flsunworld.printer.PrinterSteps;
import com.zalbelia.flsunworld.socket.SocketMsgModel;

import org.junit.Test;

import stubs.printer.Printer;

/** J31 print a cloud file from Me → Print files on a chosen printer; the checks of a busy printer, a file without a model and too little printer storage (J29). */
public class CloudPrintTest extends FileScreens {

    /**
     * Set in choosing. The Devices tab checks look at this activity.
     */
    private MainActivity main;
    /**
     * Serial of the printer bound in choosing; the key for servers.printer lookups.
     */
    private String board;

    /** Me → Print files → Official presets → Print on the calibration cube → the bound printer tapped (meanwhile run after binding). */
    private SelectDeviceActivity choosing(Runnable meanwhile) {
        // nanoTime gives each run a distinct serial, so a printer bound by an earlier test is
        // never found under it.
        board = "PC" + System.nanoTime();
        main = PrinterSteps.bind(loggedIn(), board, "Cloud");
        // Runs after binding but before any screen opens, so a state the hook sets on the printer
        // is in place when the chooser lists printers.
        meanwhile.run();
        PrintFilesActivity files = fromMe(main, R.id.ll_printFiles, PrintFilesActivity.class);
        touch(files.findViewById(R.id.tv_official_preset));
        // Polls the fragment manager for a visible official-preset fragment and returns its list.
        // It returns null while there is none, so await keeps waiting.
        RecyclerView presets = await("the presets", () -> files.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OfficialPresetFragment && f.isVisible()).map(Fragment::requireView)
                .map(v -> (RecyclerView) v.findViewById(R.id.rv_official_preset)).findFirst().orElse(null));
        // The second lambda supplies the rows for the timeout message.
        until("more than one preset", () -> rows(presets).size() > 1, () -> rows(presets));
        // Turns the first row text that mentions the cube into a child index. If no row matches,
        // the stream yields null, indexOf gives -1, getChildAt returns null and the tap fails.
        int cube = rows(presets).indexOf(rows(presets).stream().filter(r -> r.contains("Calibration cube")).findFirst().orElse(null));
        tap(presets.getChildAt(cube).findViewById(R.id.print));
        SelectDeviceActivity select = follow(SelectDeviceActivity.class);
        RecyclerView printers = select.findViewById(R.id.rv_recommend);
        // Waits until the chooser recommends the printer named Cloud at bind time; child 0 is then
        // taken to be that printer.
        until("the printer recommended", () -> rows(printers).toString().contains("Cloud"), () -> rows(printers));
        tap(printers.getChildAt(0));
        return select;
    }

    /** The bound printer chosen for the cube: the prepare screen, ready for Start. */
    private PreparingPrintActivity cubeOnThePrinter() {
        choosing(() -> { });
        PreparingPrintActivity prepare = follow(PreparingPrintActivity.class);
        // startable runs before returning, so callers receive the screen ready for Start.
        startable(prepare);
        return prepare;
    }

    @Test
    public void aPresetChosenFromMePrintsOnTheChosenPrinter() {
        PreparingPrintActivity prepare = cubeOnThePrinter();
        tap(prepare.findViewById(R.id.print));
        tap(shown(prepare).findViewById(R.id.ensure));
        // Passes only when the printer reports state "1" and the Devices tab shows the print with
        // the cube's name. The last lambda puts the printer snapshot in the failure message.
        until("the print on the Devices tab", () -> "1".equals(servers.printer(board).snapshot().getString("state"))
                        && PrinterSteps.deviceFragment(main) != null && PrinterSteps.onTab(main, R.id.print).isShown()
                        && texts(PrinterSteps.onTab(main, R.id.print)).toString().contains("Calibration cube"),
                () -> servers.printer(board).snapshot());
        // The prepare screen is expected to close once the print has been sent.
        assertTrue(prepare.isFinishing());
    }

    @Test
    public void aFileLargerThanThePrintersFreeSpaceIsNotSent() {
        PreparingPrintActivity prepare = cubeOnThePrinter();
        Printer printer = servers.printer(board);
        // Stores a file as large as the free space, so the printer's disk is full.
        printer.store("archive.gcode", printer.freeSpace());
        String used = printer.snapshot().getString("used_hard_disk_space");
        // The app must have received the new used-space value before Print is tapped; otherwise
        // its storage check would run on the old figure.
        waitUntil("the full disk reported", () -> used.equals(SocketMsgModel.getInstance().getUsedHardDiskSpace().getValue()));
        tap(prepare.findViewById(R.id.print));
        Dialog dialog = shown(prepare);
        assertEquals(prepare.getString(R.string.out_of_memory), ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // Gives any command that was sent time to reach the printer; the state must still not be
        // "1".
        idle(500);
        assertNotEquals("1", printer.snapshot().getString("state"));
    }

    @Test
    public void aBusyPrinterIsNotOffered() {
        // printStep is static and shared across tests, which is why the finally block puts back 5.
        Printer.printStep = 0.1;
        try {
            // The hook starts a 600-second print, retried until startPrint returns null, so the
            // printer is busy before the chooser lists it.
            SelectDeviceActivity select = choosing(() -> waitUntil("the printer busy", () -> servers.printer(board).startPrint(
                    JSONObject.parseObject("{\"fileName\":\"gear.gcode\",\"source\":\"1\",\"seconds\":600}"), new JSONArray()) == null));
            // Tapping the busy printer is expected to show the busy dialog instead of opening the
            // prepare screen.
            assertEquals(select.getString(R.string.device_busy_please_try_again_later),
                    ((TextView) shown(select).findViewById(R.id.content)).getText().toString());
        } finally {
            Printer.printStep = 5;
        }
    }

    @Test
    public void anUploadWithoutAModelAsksForItBeforePrinting() throws Exception {
        PrintFilesActivity files = fromMe(loggedIn(), R.id.ll_printFiles, PrintFilesActivity.class);
        RecyclerView list = files.findViewById(R.id.rv_myUploads);
        tap(await("the empty list", () -> files.findViewById(R.id.tv_upload)));
        pick(files, gcode("plain.gcode"));
        waitUntil("the upload", () -> rows(list).toString().contains("plain"));
        // Print on this upload is expected to stop at the dialog, because its model information
        // cannot be parsed.
        tap(list.getChildAt(0).findViewById(R.id.print));
        Dialog dialog = shown(files);
        assertEquals(files.getString(R.string.model_printer_information_cannot_be_parsed_please_complete_the_information_before_clicking_print),
                ((TextView) dialog.findViewById(R.id.content)).getText().toString());
    }
}
