/*
 * Logs in, grants the camera permission and opens the scanner from Main's scan control. Results
 * are passed straight to onScanResultCallback, so no camera frames are involved: a web address
 * must leave the scanner open with a toast, and a code from PrinterSteps.qr must come back as its
 * result.
 */
package com.zalbelia.flsunworld.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.ImageFormat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.zalbelia.flsunworld.AppHarness;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.common.scan.MultiFormatScanActivity;
import com.zalbelia.flsunworld.printer.PrinterSteps;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J09 shortcut: the drawer's scanner refuses a code that is not a printer's and hands a printer's back. */
public class BadQrTest extends AppHarness {

    @Test
    public void aForeignCodeIsRefusedAndAPrintersCodeGoesBack() {
        MainActivity main = loggedIn();
        // Granted before the scanner opens, so the permission is already held when the scan screen
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.scan).performClick();
        MultiFormatScanActivity scanner = follow(MultiFormatScanActivity.class);

        scanner.onScanResultCallback(scanned("https://example.com/not-a-printer"));
        idle(50);
        // The refusal is the invalid-code toast, and the scanner stays open so another code can be
        // scanned.
        assertEquals(scanner.getString(R.string.invalid_qr_code), PrinterSteps.toast());
        assertFalse(scanner.isFinishing());

        idle(3100);
        // A fresh nano-clock id keeps each run's printer code distinct.
        String code = PrinterSteps.qr("QR" + System.nanoTime());
        scanner.onScanResultCallback(scanned(code));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanned text comes back unchanged under CameraScan.SCAN_RESULT.
        assertEquals(code, shadowOf(scanner).getResultIntent().getStringExtra(CameraScan.SCAN_RESULT));
    }

    /**
     * Wraps the text in a ZXing QR result inside an AnalyzeResult with an empty NV21 frame and no
     * size, since the callback is given only the decoded text and format here.
     */
    private static AnalyzeResult<Result> scanned(String text) {
        return new AnalyzeResult<>(new byte[0], ImageFormat.NV21, null, new Result(text, null, null, BarcodeFormat.QR_CODE));
    }
}
