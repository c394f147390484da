/*
 * Drives the print-files screen reached from the Me tab through uploading, listing, refusing,
 * editing and deleting G-code files, and checks the results through list rows, toasts and dialogs.
 * Most tests start with uploadTwo. It stores the activity and its uploads list in the two fields
 * that options and the assertions read, so uploadTwo must run before options. Each step waits on
 * something visible, such as a row appearing or a count being reached, rather than a fixed delay.
 * The one exception is the damaged-file toast, where no row changes. The last test launches the
 * separate uploads activity directly.
 */
package com.zalbelia.flsunworld.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.mine.activity.MyUploadFilesActivity;
import com.zalbelia.flsunworld.mine.activity.PrintFilesActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** J32 upload a G-code file, J33 edit it, J35 delete it: Me → Print files → My uploads. */
public class UploadsTest extends FileScreens {

    /**
     * Set by uploadTwo and read by options and the tests; null until uploadTwo has run.
     */
    private PrintFilesActivity files;
    private RecyclerView list;

    /** Print files opened from Me, with two files uploaded through the picker. */
    private List<String> uploadTwo() throws Exception {
        files = fromMe(loggedIn(), R.id.ll_printFiles, PrintFilesActivity.class);
        list = files.findViewById(R.id.rv_myUploads);
        // The first upload starts from tv_upload, which is awaited because it belongs to the empty
        // list; the second upload starts from R.id.upload.
        tap(await("the empty list", () -> files.findViewById(R.id.tv_upload)));
        pick(files, gcode("first.gcode"));
        // The first wait matches on the file name, so it holds whichever row the upload lands in.
        // The second waits for exactly two rows, which the newest-first check relies on.
        waitUntil("the first upload", () -> rows(list).toString().contains("first"));
        tap(files.findViewById(R.id.upload));
        pick(files, gcode("second.gcode"));
        waitUntil("the second upload", () -> rows(list).size() == 2);
        // A fresh snapshot of the row texts, taken after both uploads are listed.
        return rows(list);
    }

    /**
     * Taps the options icon on the child at the given index and returns the dialog shown. With two
     * short rows on screen, child 0 is the top row.
     */
    private Dialog options(int row) {
        tap(list.getChildAt(row).findViewById(R.id.iv_options));
        return shown(files);
    }

    @Test
    public void uploadedFilesAreListedNewestFirst() throws Exception {
        List<String> rows = uploadTwo();
        // second.gcode was uploaded last, so it is expected in row 0 and first.gcode in row 1.
        assertTrue(rows.toString(), rows.get(0).contains("second") && rows.get(1).contains("first"));
    }

    @Test
    public void anUploadedFileShowsTheMaterialItDeclares() throws Exception {
        List<String> rows = uploadTwo();
        // Row 0 is second.gcode, and its material is expected to come from the uploaded file's own
        // content.
        assertTrue(rows.toString(), rows.get(0).contains("PLA"));
    }

    @Test
    public void onlyGcodeFilesWithContentAreUploaded() throws Exception {
        uploadTwo();
        // An upper-case extension is expected to be refused with the G-code message.
        File text = gcode("notes.GCODE");
        tap(files.findViewById(R.id.upload));
        pick(files, text);
        assertTrue(toast(), toast().contains(files.getString(R.string.please_upload_gcode_file)));
        File empty = gcode("empty.gcode");
        // Overwrites the generated content with zero bytes, so the name passes the extension check
        // and only the empty content can cause the refusal.
        Files.write(empty.toPath(), new byte[0]);
        tap(files.findViewById(R.id.upload));
        pick(files, empty);
        // Nothing changes in the list here, so a short idle gives the damaged-file toast time to
        // appear.
        idle(300);
        assertTrue(toast(), toast().contains(files.getString(R.string.this_file_is_damaged)));
        // Neither refused pick may add a row, so the list still holds exactly the two uploads.
        assertEquals(2, rows(list).size());
    }

    @Test
    public void deletingAnUploadRemovesItsRow() throws Exception {
        uploadTwo();
        // Deletes row 0 (second.gcode), then confirms in the dialog that follows.
        tap(options(0).findViewById(R.id.delete));
        tap(shown(files).findViewById(R.id.ensure));
        waitUntil("the row removed", () -> rows(list).size() == 1);
        assertTrue(toast(), toast().contains(files.getString(R.string.delete_success)));
        // The surviving row is first.gcode, so the delete removed the chosen row and not the other
        // one.
        assertTrue(rows(list).get(0).contains("first"));
    }

    @Test
    public void editingAnUploadRenamesItsRowOnlyWithANameAndModel() throws Exception {
        uploadTwo();
        // Edits row 1, the older upload first.gcode.
        tap(options(1).findViewById(R.id.edit));
        Dialog edit = shown(files);
        RecyclerView models = edit.findViewById(R.id.rv_device);
        EditText name = edit.findViewById(R.id.edit_name);
        // Waits until the name is filled in and at least one model row exists, because the next
        // steps replace the name and tap model row 0.
        waitUntil("the file and models", () -> name.length() > 0 && models.getChildCount() > 0);
        // A whitespace-only name counts as blank: even with a model chosen, Ensure must leave the
        // dialog open.
        name.setText("  ");
        tap(models.getChildAt(0));
        tap(edit.findViewById(R.id.ensure));
        assertTrue("a blank name is not saved", edit.isShowing());
        name.setText("Bracket");
        tap(edit.findViewById(R.id.ensure));
        // The renamed file is still in row 1, so renaming is expected not to reorder the list.
        waitUntil("the row renamed", () -> rows(list).get(1).contains("Bracket"));
        assertTrue(rows(list).toString(), !edit.isShowing());
    }

    @Test
    public void theUploadFilesScreenOpensOnItsEmptyList() {
        loggedIn();
        // Opened directly rather than from Me.
        MyUploadFilesActivity uploads = launch(MyUploadFilesActivity.class);
        RecyclerView rows = uploads.findViewById(R.id.rv_upload);
        idle(100);
        // Exactly one child, once an adapter is set, is what this test takes as the empty state.
        assertTrue(rows.getAdapter() != null && rows.getChildCount() == 1);
    }
}
