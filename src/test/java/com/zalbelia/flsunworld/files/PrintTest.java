/*
 * Binds a printer, opens one of the Devices tab's file lists, taps a file and starts it from
 * PreparingPrintActivity. The bound method stores the Main screen and board id in fields, and
 * startAndSee relies on them, so bound must run first. startAndSee waits until Start is usable,
 * taps it, confirms the plate dialog and then waits for the stub printer and the Devices tab to
 * agree that the file is printing.
 */
package com.zalbelia.flsunworld.files;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.device.activity.CloudFilesActivity;
import com.zalbelia.flsunworld.device.activity.LocalFileActivity;
import com.zalbelia.flsunworld.device.activity.PreparingPrintActivity;
import com.zalbelia.flsunworld.device.fragment.CloudOfficialPresetFragment;
import com.zalbelia.flsunworld.printer.PrinterSteps;

import org.junit.Test;

import java.util.List;

/** J29 print an official preset from Cloud file, J30 print from the printer's own storage: from the Devices tab. */
public class PrintTest extends FileScreens {

    /**
     * Set by bound and read by startAndSee for the tab and the stub printer's state.
     */
    private MainActivity main;
    private String board;

    private MainActivity bound() {
        board = "PF" + System.nanoTime();
        return main = PrinterSteps.bind(loggedIn(), board, "Files");
    }

    /** Start on the prepare screen, confirm the empty plate; true once the Devices tab shows the print running. */
    private void startAndSee(PreparingPrintActivity prepare, String file) {
        // Tapping Start before it is enabled would have no effect, so the test waits for startable
        // first.
        startable(prepare);
        tap(prepare.findViewById(R.id.print));
        // The confirmation dialog about an empty plate must be accepted before the print is sent.
        tap(shown(prepare).findViewById(R.id.ensure));
        // State "1" in the stub snapshot is taken as printing; on a time-out the file, the
        // snapshot and the tab's texts are reported.
        until("the print on the Devices tab", () -> "1".equals(servers.printer(board).snapshot().getString("state"))
                && PrinterSteps.onTab(main, R.id.print).isShown() && texts(PrinterSteps.onTab(main, R.id.print)).toString().contains(file),
                () -> file + " " + servers.printer(board).snapshot() + texts(PrinterSteps.onTab(main, R.id.print)));
    }

    @Test
    public void anOfficialPresetPrintsOnThisPrinter() {
        tap(PrinterSteps.onTab(bound(), R.id.ll_cloudFile));
        CloudFilesActivity cloud = follow(CloudFilesActivity.class);
        touch(cloud.findViewById(R.id.tv_official_preset));
        // Yields null until a visible official-preset fragment exists, so await keeps polling
        // until its list can be returned.
        RecyclerView presets = await("the presets", () -> cloud.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CloudOfficialPresetFragment && f.isVisible()).map(f -> (RecyclerView) f.requireView().findViewById(R.id.rv_recommend))
                .findFirst().orElse(null));
        // At least two presets must show for the bound model before the first one is read.
        until("presets for this model", () -> rows(presets).size() > 1, () -> texts(cloud.getWindow().getDecorView()));
        List<String> rows = rows(presets);
        // The first preset is the calibration cube, and that name is then expected on the Devices
        // tab.
        assertTrue(rows.toString(), rows.get(0).contains("Calibration cube"));
        tap(presets.getChildAt(0));
        startAndSee(follow(PreparingPrintActivity.class), "Calibration cube");
    }

    @Test
    public void aFileOnThePrinterPrints() {
        tap(PrinterSteps.onTab(bound(), R.id.ll_localFile));
        LocalFileActivity local = follow(LocalFileActivity.class);
        RecyclerView files = await("the printer's files", () -> local.findViewById(R.id.rv_localFile));
        // Waits for more than one file so that the list has loaded before row 0 is read.
        waitUntil("more than one file", () -> rows(files).size() > 1);
        String name = ((TextView) files.getChildAt(0).findViewById(R.id.name)).getText().toString();
        tap(files.getChildAt(0).findViewById(R.id.print));
        // The tab shows the name without its extension, so for example "cube.gcode" is looked for
        // as "cube".
        startAndSee(follow(PreparingPrintActivity.class), name.replaceAll("\\.gcode$", ""));
    }
}
