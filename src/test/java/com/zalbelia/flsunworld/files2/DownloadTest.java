/*
 * Checks that downloading an upload from its options sheet writes a byte-for-byte copy into
 * Downloads/flsuns on shared storage. MediaStand takes the media store's place: it is registered
 * under the MediaStore authority before each test. Its insert maps the requested relative path and
 * display name to a real file. It then tells the shadow content resolver to open that file
 * whenever the app writes to the returned Uri. The test reads the saved path back out of the
 * success toast and compares the file's bytes with the uploaded source.
 */
package com.zalbelia.flsunworld.files2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.files.FileScreens;
import com.zalbelia.flsunworld.mine.activity.PrintFilesActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** J34 download an uploaded G-code file: Me → Print files → My uploads, a row's "…" → Download, into Downloads/flsuns. */
public class DownloadTest extends FileScreens {

    /** The device's media store, as far as the app uses it: a new entry is a file at RELATIVE_PATH/DISPLAY_NAME of shared storage. */
    public static class MediaStand extends ContentProvider {
        /**
         * Source of the ids appended to inserted Uris. The pre-increment makes the first id 1 and
         * keeps each entry's Uri distinct.
         */
        private long entries;

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Splits only at the first slash: "Download/flsuns" gives the top directory Download
            // and the subpath flsuns. A path with no slash gives one element, so the file goes
            // straight into the top directory. A missing RELATIVE_PATH makes getAsString return
            // null and the split throw.
            String[] path = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).split("/", 2);
            File dir = new File(Environment.getExternalStoragePublicDirectory(path[0]), path.length > 1 ? path[1] : "");
            // Creates the directory chain so the later FileOutputStream can open the file.
            dir.mkdirs();
            File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            Uri entry = ContentUris.withAppendedId(uri, ++entries);
            // The supplier runs only when the app opens an output stream on the entry, so the file
            // is created then and not at insert. A path that cannot be opened surfaces as
            // IllegalStateException.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(entry, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return entry;
        }

        @Override
        public boolean onCreate() {
            // There is nothing to set up; returning true reports a successful start.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // query, getType, delete and update do nothing, so only insert and its output stream
            // work.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void mediaStore() {
        // Registered before each test so the app's insert into the media store reaches MediaStand.
        Robolectric.setupContentProvider(MediaStand.class, MediaStore.AUTHORITY);
    }

    @Test
    public void anUploadIsSavedToDownloads() throws Exception {
        PrintFilesActivity files = fromMe(loggedIn(), R.id.ll_printFiles, PrintFilesActivity.class);
        RecyclerView list = files.findViewById(R.id.rv_myUploads);
        tap(await("the empty list", () -> files.findViewById(R.id.tv_upload)));
        File first = gcode("first.gcode");
        pick(files, first);
        waitUntil("the first upload", () -> rows(list).toString().contains("first"));
        tap(files.findViewById(R.id.upload));
        pick(files, gcode("second.gcode"));
        waitUntil("the second upload", () -> rows(list).size() == 2);
        // Child 1 is the older upload, first.gcode, whose bytes are compared at the end.
        tap(list.getChildAt(1).findViewById(R.id.iv_options));
        tap(shown(files).findViewById(R.id.down));
        until("the saved toast", () -> toast().contains(files.getString(R.string.save_successful)), FileScreens::toast);
        // The path runs from the first slash in the toast up to its last character, which is
        // dropped. For example, "Saved /a/first.gcode." yields "/a/first.gcode".
        File saved = new File(toast().substring(toast().indexOf('/'), toast().length() - 1));
        assertTrue(saved + "", saved.getPath().endsWith(Environment.DIRECTORY_DOWNLOADS + "/flsuns/first.gcode"));
        // Equal bytes show the download went through MediaStand's stream into the file the toast
        // names.
        assertArrayEquals(Files.readAllBytes(first.toPath()), Files.readAllBytes(saved.toPath()));
    }
}
