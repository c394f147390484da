/*
 * Binds two printers to one logged-in user and opens the drawer on the main screen. It finds the
 * row that carries the first printer's name and clicks it. It then checks that the Devices tab
 * shows that name and that MMKV storage holds the first board id. The second binding has to appear
 * on the tab before the drawer opens, so the click switches the tab from Office back to Workshop.
 */
package com.zalbelia.flsunworld.printer;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbelia.flsunworld.AppHarness;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;

import org.junit.Test;

/** J08: the drawer lists my printers; picking one makes it the Devices tab's printer. */
public class SwitchPrinterTest extends AppHarness {

    @Test
    public void pickingAPrinterInTheDrawerShowsIt() {
        // nanoTime keeps each board id distinct between runs; this id is kept so it can be
        // compared with the stored board id at the end.
        String first = "ONE" + System.nanoTime();
        MainActivity main = PrinterSteps.bind(loggedIn(), first, "Workshop");
        PrinterSteps.bind(main, "TWO" + System.nanoTime(), "Office");
        waitUntil("the second printer shown", () -> "Office".equals(PrinterSteps.nameShown(main)));
        PrinterSteps.onTab(main, R.id.iv_drawer).performClick();
        RecyclerView list = main.findViewById(R.id.rv_device_list);
        // A one-element array lets the lambda below record the matching row, since a lambda can
        // only capture effectively final locals.
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        waitUntil("both printers in the drawer", () -> {
            idle(100);
            if (list.getAdapter() == null || list.getAdapter().getItemCount() != 2) {
                return false;
            }
            // Row order is not assumed; both positions are searched for the Workshop text.
            for (int i = 0; i < 2; i++) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h != null && texts(h.itemView).contains("Workshop")) {
                    row[0] = h;
                }
            }
            return row[0] != null;
        });
        row[0].itemView.performClick();
        waitUntil("the first printer on the Devices tab", () -> "Workshop".equals(PrinterSteps.nameShown(main)));
        assertEquals(first, MmkvUtils.getDeviceBoardId());
    }
}
