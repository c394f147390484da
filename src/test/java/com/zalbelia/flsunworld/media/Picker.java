/*
 * Helpers for the feedback flows. They create media files, answer the app's PictureSelector
 * request with those files, walk to the feedback form and pick a ticket type. They also read
 * tickets and files back from the cloud server over HTTP. pick finds the app's for-result intent
 * to PictureSelectorSupporterActivity and delivers a list of LocalMedia built from the given
 * files. newestTicket needs a logged-in user, because it lists that user's tickets and sends the
 * stored token. Every IOException is rethrown as AssertionError, so callers need no throws clause
 * and a failure ends the test.
 */
package com.zalbelia.flsunworld.media;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.mine.activity.feedback.FeedBackActivity;
import com.zalbelia.flsunworld.msg.MsgHarness;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The picker's part (PictureSelector's own screen) as the host plays it: answers the app's request with files the user chose. */
public abstract class Picker extends MsgHarness {

    /** A small real PNG on the device, in the given colour. */
    static File png(String name, int color) {
        // Fills 16 by 16 ARGB pixels with one colour. PNG is lossless, so the quality argument of
        // 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Taps the picture (or video) button with the camera allowed; the picker returns the files as PictureSelector does. */
    static void pick(Activity screen, int button, String mimeType, File... files) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The picker's own double-tap guard reads SystemClock, which Robolectric starts afresh in each test.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        screen.findViewById(button).performClick();
        idle(50);
        ShadowActivity.IntentForResult request;
        // Each pass consumes one started request, so any requests queued before the picker's are
        // dropped.
        do {
            request = shadowOf(screen).getNextStartedActivityForResult();
        } while (request.intent.getComponent() == null || !request.intent.getComponent().getClassName().equals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity"));
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (File file : files) {
            // Each LocalMedia carries a file: URI path, the absolute real path, and the file's
            // size; a zero-byte file reports size 0.
            LocalMedia media = LocalMedia.create();
            media.setPath(android.net.Uri.fromFile(file).toString());
            media.setRealPath(file.getAbsolutePath());
            media.setFileName(file.getName());
            media.setMimeType(mimeType);
            media.setSize(file.length());
            chosen.add(media);
        }
        // The result is delivered against the very intent that was started, under the
        // extra_result_media key.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", chosen));
        // Lets the app handle the result before the caller asserts on it.
        idle(50);
    }

    /** Me tab → Feedback. */
    static FeedBackActivity feedback() {
        // Called before logging in so the tab tap below is not taken for a double tap.
        pastClickGuard();
        MainActivity main = loggedIn();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.comTab)).getChildAt(0)).getChildAt(1).performClick();
        idle(100);
        main.findViewById(R.id.rl_feedBack).performClick();
        return follow(FeedBackActivity.class);
    }

    /** Opens the type list and picks its second type. */
    static void chooseType(FeedBackActivity form) {
        form.findViewById(R.id.rl_feedback_type).performClick();
        // The type list opens in its own window, outside the activity's view tree, so the helper
        // searches the root views listed in WindowManagerGlobal.
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                FeedBackActivity.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        // One-element array so the lambda can record the list it finds.
        RecyclerView[] pop = new RecyclerView[1];
        waitUntil("the type list", () -> {
            for (View v : ReflectionHelpers.<List<View>>getField(global, "mViews")) {
                if (v.findViewById(R.id.rv_pop) != null) {
                    pop[0] = v.findViewById(R.id.rv_pop);
                }
            }
            // Waits for an adapter with at least two items, since the second one is clicked.
            return pop[0] != null && pop[0].getAdapter() != null && pop[0].getAdapter().getItemCount() > 1;
        });
        MsgHarness.rows(pop[0], 2).getChildAt(1).performClick();
    }

    /** The user's newest ticket on the cloud stand-in, in full. */
    static JSONObject newestTicket() {
        JSONObject page = new JSONObject();
        page.put("pageNum", 1);
        // Asks for page 1 of the user's tickets; record 0 is taken to be the newest.
        JSONArray records = ((JSONObject) call("POST", "userCenter/userFeedback/pageMyUserFeedback", page)).getJSONArray("records");
        // Returning null here makes await keep polling.
        if (records.isEmpty()) {
            return null;
        }
        try {
            // Fetches the detail with a plain GET and the stored token as Authorization, then
            // returns the response's data object.
            HttpURLConnection c = (HttpURLConnection) new URL(servers.cloud.base + "userCenter/userFeedback/queryUserFeedbackDetail?userFeedbackId="
                    + records.getJSONObject(0).getString("userFeedbackId")).openConnection();
            c.setRequestProperty("Authorization", MmkvUtils.getToken());
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** What the cloud serves at a URL. */
    static byte[] download(String url) {
        // Reads the whole body; an unreachable URL or an HTTP error status fails as
        // AssertionError.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static byte[] bytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

}
