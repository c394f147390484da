/*
 * Answers the gallery's crop request by copying srcUri byte for byte to destinationUri through the
 * content resolver. The outcome goes straight to the fragment's onActivityResult, with no activity
 * started.
 */
package com.zalbelia.flsunworld.view;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crop step of the gallery without a crop screen: the picked image is copied unchanged to the
 * destination the gallery asks for and handed back as the crop result.
 */
public class ImageFileCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        ContentResolver resolver = fragment.requireContext().getContentResolver();
        Intent result = new Intent();
        int resultCode = Activity.RESULT_OK;
        // For file URIs the parent folders are created first, since an output stream cannot be
        // opened in a missing folder; content URIs are left to their provider.
        if (ContentResolver.SCHEME_FILE.equals(destinationUri.getScheme())) {
            new File(destinationUri.getPath()).getParentFile().mkdirs();
        }
        // Both streams are closed by try-with-resources, including when the copy fails partway.
        try (InputStream in = resolver.openInputStream(srcUri);
             OutputStream out = resolver.openOutputStream(destinationUri)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            result.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
        } catch (IOException | RuntimeException e) {
            // Any I/O or runtime failure becomes Crop.RESULT_CROP_ERROR with the exception as the
            // error extra, so the gallery receives an error result instead of a crash.
            resultCode = Crop.RESULT_CROP_ERROR;
            result.putExtra(Crop.EXTRA_ERROR, e);
        }
        fragment.onActivityResult(requestCode, resultCode, result);
    }
}
