/*
 * Every test starts with printedTwice, which binds a printer and runs two time-lapse prints, gear
 * then hook, to their end, and then opens one of Me's entries. The stub Printer's clock fields are
 * static and shared by all tests in the run, so they are sped up before each test and put back
 * after it. Lists are read with rows, which lays each RecyclerView out at a fixed size and joins
 * the texts of each child.
 */
package com.zalbelia.flsunworld.files;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.VideoPlayActivity;
import com.zalbelia.flsunworld.mine.activity.CloudStorageActivity;
import com.zalbelia.flsunworld.mine.activity.DelayedPhotographyActivity;
import com.zalbelia.flsunworld.mine.activity.PrintHistoryActivity;
import com.zalbelia.flsunworld.mine.activity.PrintHistoryDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.printer.Printer;

/** J39 print history and a record's detail, J40 delete a record, J37 time-lapse videos, J36 cloud storage use: from Me. */
public class HistoryTest extends FileScreens {

    @Before
    public void fastPrinter() {
        // Shorter ticks and larger print steps let both prints reach their end while printedTwice
        // waits for them.
        Printer.tickMillis = 50;
        Printer.printStep = 50;
    }

    @After
    public void normalPrinter() {
        // Restores 1000 and 5, because these static fields would otherwise carry the fast clock
        // into later tests.
        Printer.tickMillis = 1000;
        Printer.printStep = 5;
    }

    @Test
    public void historyListsThePrintsAndOpensADetail() {
        PrintHistoryActivity history = fromMe(printedTwice(), R.id.ll_printHistory, PrintHistoryActivity.class);
        RecyclerView list = await("the history", () -> history.findViewById(R.id.rv_printHistory));
        // On a time-out, until adds the rows that were shown to the failure.
        until("two records", () -> rows(list).size() == 2, () -> rows(list));
        // Newest first: hook, printed second, is row 0, and gear is row 1.
        assertTrue(rows(list).toString(), rows(list).get(0).contains("hook") && rows(list).get(1).contains("gear"));
        tap(list.getChildAt(1));
        PrintHistoryDetailActivity detail = follow(PrintHistoryDetailActivity.class);
        TextView name = detail.findViewById(R.id.fileName);
        waitUntil("the record", () -> name.getText().toString().contains("gear"));
        // A finished record shows an end time; the failure message lists all the screen's texts.
        assertTrue(texts(detail.getWindow().getDecorView()).toString(), ((TextView) detail.findViewById(R.id.end_time)).length() > 0);
    }

    @Test
    public void deletingARecordRemovesItsRow() {
        PrintHistoryActivity history = fromMe(printedTwice(), R.id.ll_printHistory, PrintHistoryActivity.class);
        RecyclerView list = await("the history", () -> history.findViewById(R.id.rv_printHistory));
        until("two records", () -> rows(list).size() == 2, () -> rows(list));
        // Row 0 is hook; its more control opens a dialog with delete, and then a confirmation
        // dialog, each found through shown.
        tap(list.getChildAt(0).findViewById(R.id.iv_more));
        tap(shown(history).findViewById(R.id.delete));
        tap(shown(history).findViewById(R.id.ensure));
        waitUntil("the row removed", () -> rows(list).size() == 1);
        // Only gear is left, along with the delete-success toast.
        assertTrue(toast(), toast().contains(history.getString(R.string.delete_success)) && rows(list).get(0).contains("gear"));
    }

    @Test
    public void timeLapseVideosPlay() {
        DelayedPhotographyActivity videos = fromMe(printedTwice(), R.id.ll_delayPhoto, DelayedPhotographyActivity.class);
        RecyclerView list = await("the videos", () -> videos.findViewById(R.id.rv_delayPhoto));
        // Time-lapse was on for both prints, so each print gives one video.
        until("two videos", () -> rows(list).size() == 2, () -> rows(list));
        tap(list.getChildAt(0));
        follow(VideoPlayActivity.class);
    }

    @Test
    public void cloudStorageShowsTheVideosInUse() {
        CloudStorageActivity storage = fromMe(printedTwice(), R.id.rl_CloudStorage, CloudStorageActivity.class);
        TextView total = storage.findViewById(R.id.all_space);
        // The total space appears in GB once loaded; the videos' share appears in MB.
        waitUntil("the space in use", () -> total.getText().toString().endsWith("GB"));
        assertTrue(texts(storage.getWindow().getDecorView()).toString(),
                ((TextView) storage.findViewById(R.id.delay_space)).getText().toString().endsWith("MB"));
        // The content view must sit directly inside smart_cloud, checked by identity of the
        // parent.
        assertSame(storage.findViewById(R.id.smart_cloud), storage.findViewById(R.id.ll_content).getParent());
    }
}
