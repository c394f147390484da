/*
 * Submits feedback with a short MP4 handed in through Picker. It checks that the stored ticket is
 * marked as a video and that its single uploaded file downloads back byte for byte.
 */
package com.zalbelia.flsunworld.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.mine.activity.feedback.FeedBackActivity;
import com.zalbelia.flsunworld.mine.activity.feedback.MyFeedBackActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** J43 with a video picked from the device: the ticket carries fileType 2 and the uploaded clip. */
public class FeedbackVideoTest extends Picker {

    /** An MP4's leading ftyp box and an empty mdat box. */
    private static final byte[] MP4 = {
            0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1',
            0, 0, 0, 8, 'm', 'd', 'a', 't'};

    @Test
    public void videoReachesTheTicket() throws Exception {
        FeedBackActivity form = feedback();
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "warp.mp4");
        // The clip has real content, unlike the zero-byte clip that the damaged-file check
        // refuses.
        Files.write(clip.toPath(), MP4);
        pick(form, R.id.rl_video, "video/mp4", clip);
        // After a video is chosen, both the picture button and the video button are expected to
        // hide.
        assertEquals(View.GONE, form.findViewById(R.id.rl_picture).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.rl_video).getVisibility());
        chooseType(form);
        ((EditText) form.findViewById(R.id.edit_detail)).setText("The first layer peels off");
        pastClickGuard();
        form.findViewById(R.id.commit).performClick();
        follow(MyFeedBackActivity.class);

        // newestTicket returns null until the ticket exists, so await keeps polling.
        JSONObject ticket = await("the ticket", Picker::newestTicket);
        assertEquals("2", ticket.getString("fileType"));
        JSONArray urls = ticket.getJSONArray("fileUrl");
        assertEquals(1, urls.size());
        // The downloaded bytes must equal the array exactly, so the clip is expected to be
        // uploaded unaltered.
        assertArrayEquals(MP4, download(urls.getString(0)));
    }
}
