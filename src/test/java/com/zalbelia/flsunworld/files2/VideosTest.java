/*
 * Renames, deletes and downloads time-lapse videos on the screen reached from the Me tab. All
 * three steps are in one test because each one acts on the rows the previous step left. The
 * printer's static timing is sped up before the test so printedTwice can finish two prints
 * quickly, and it is put back afterwards. DownloadTest's MediaStand takes the media store's place,
 * so the download lands in real files under Movies/flsuns.
 */
package com.zalbelia.flsunworld.files2;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.files.FileScreens;
import com.zalbelia.flsunworld.mine.activity.DelayedPhotographyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import stubs.printer.Printer;

/** J38 rename, delete and download a time-lapse video: Me → Time-lapse, a row's "…" sheet. */
public class VideosTest extends FileScreens {

    @Before
    public void fastPrinter() {
        Robolectric.setupContentProvider(DownloadTest.MediaStand.class, MediaStore.AUTHORITY);
        // tickMillis and printStep are static and shared with other tests, which is why
        // normalPrinter restores 1000 and 5.
        Printer.tickMillis = 50;
        Printer.printStep = 50;
    }

    @After
    public void normalPrinter() {
        Printer.tickMillis = 1000;
        Printer.printStep = 5;
    }

    @Test
    public void aVideoIsRenamedOnlyWithANameAnotherDeletedAndItSaved() {
        DelayedPhotographyActivity videos = fromMe(printedTwice(), R.id.ll_delayPhoto, DelayedPhotographyActivity.class);
        RecyclerView list = await("the videos", () -> videos.findViewById(R.id.rv_delayPhoto));
        // Two prints are expected to yield two videos; the second lambda reports the rows if the
        // wait times out.
        until("two videos", () -> rows(list).size() == 2, () -> rows(list));
        tap(list.getChildAt(0).findViewById(R.id.iv_more));
        tap(shown(videos).findViewById(R.id.rename));
        Dialog rename = shown(videos);
        EditText name = rename.findViewById(R.id.edit_name);
        // A whitespace-only name must keep the dialog open without the rename being sent.
        name.setText("   ");
        tap(rename.findViewById(R.id.ensure));
        assertTrue("a blank name is not sent", rename.isShowing());
        name.setText("Tower timelapse");
        tap(rename.findViewById(R.id.ensure));
        waitUntil("the row renamed", () -> rows(list).get(0).contains("Tower timelapse"));
        assertTrue(toast(), toast().contains(videos.getString(R.string.save_successful)));

        // Deletes child 1, the video that was not renamed, so the survivor must be the Tower one.
        tap(list.getChildAt(1).findViewById(R.id.iv_more));
        tap(shown(videos).findViewById(R.id.delete));
        tap(shown(videos).findViewById(R.id.ensure));
        waitUntil("the row removed", () -> rows(list).size() == 1);
        assertTrue(toast() + rows(list), toast().contains(videos.getString(R.string.delete_success)) && rows(list).get(0).contains("Tower"));

        tap(list.getChildAt(0).findViewById(R.id.iv_more));
        tap(shown(videos).findViewById(R.id.down));
        until("the saved toast", () -> toast().contains(videos.getString(R.string.save_successful)), FileScreens::toast);
        // listFiles returns null when the directory does not exist, and the length check then
        // throws instead of failing the assertion.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "flsuns").listFiles();
        // Expects exactly one non-empty file whose name starts with the new name; startsWith lets
        // the app append any extension.
        assertTrue(saved.length == 1 && saved[0].getName().startsWith("Tower timelapse") && saved[0].length() > 0);
    }
}
