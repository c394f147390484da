/*
 * Submits feedback from the Me tab with media that Picker hands back as the picker's result. It
 * then reads the stored ticket from the cloud server to check what the app uploaded. The pictures
 * test follows the ticket into its detail screen and the picture viewer. It reaches the detail
 * header by reflection, through the activity's mHeadView field. The video test checks that an
 * empty clip is refused before any upload.
 */
package com.zalbelia.flsunworld.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.msg.MsgHarness;
import com.zalbelia.flsunworld.mine.PicActivity;
import com.zalbelia.flsunworld.mine.activity.feedback.FeedBackActivity;
import com.zalbelia.flsunworld.mine.activity.feedback.FeedBackDetailActivity;
import com.zalbelia.flsunworld.mine.activity.feedback.MyFeedBackActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** J43 with media: a ticket with pictures picked from the device; the app's check on a damaged (empty) video. */
public class FeedbackPicturesTest extends Picker {

    @Test
    public void picturesReachTheTicketAndItsDetail() {
        FeedBackActivity form = feedback();
        File bed = png("bed.png", Color.RED);
        File nozzle = png("nozzle.png", Color.BLUE);
        pick(form, R.id.rl_picture, "image/png", bed, nozzle);
        // Once pictures are chosen, the add-picture button hides. The list is expected to show
        // three children for the two picked files.
        assertEquals(View.GONE, form.findViewById(R.id.rl_picture).getVisibility());
        assertEquals(3, MsgHarness.rows(form.findViewById(R.id.rv_feedBack), 3).getChildCount());
        chooseType(form);
        ((EditText) form.findViewById(R.id.edit_detail)).setText("The bed warps");
        pastClickGuard();
        form.findViewById(R.id.commit).performClick();
        MyFeedBackActivity mine = follow(MyFeedBackActivity.class);

        // newestTicket returns null while the user has no ticket, so await polls until the submit
        // has been stored.
        JSONObject ticket = await("the ticket", Picker::newestTicket);
        // "1" marks a picture ticket, against "2" in the video test.
        assertEquals("1", ticket.getString("fileType"));
        List<Object> urls = ticket.getJSONArray("fileUrl");
        assertEquals(2, urls.size());
        for (Object url : urls) {
            byte[] served = download((String) url);
            // The order of the URLs is not checked, only that each one serves the bytes of one of
            // the two PNGs.
            assertTrue(url.toString(), Arrays.equals(bytes(bed), served) || Arrays.equals(bytes(nozzle), served));
        }

        MsgHarness.rows(mine.findViewById(R.id.rv_my_feedBack), 1).getChildAt(0).performClick();
        FeedBackDetailActivity detail = follow(FeedBackDetailActivity.class);
        // The header field is filled after the activity starts, so the test waits until it is
        // non-null before reading it.
        waitUntil("the ticket's header", () -> ReflectionHelpers.getField(detail, "mHeadView") != null);
        View header = ReflectionHelpers.getField(detail, "mHeadView");
        // Child 1 of the detail list is tapped, and the viewer then reports 2/2, so it opens on
        // the second of the two pictures.
        MsgHarness.rows(header.findViewById(R.id.rv_detail), 2).getChildAt(1).performClick();
        PicActivity pictures = follow(PicActivity.class);
        // The viewer must receive the ticket's URLs unchanged and in the same order.
        assertEquals(urls, pictures.getIntent().getStringArrayListExtra("list"));
        assertEquals("2/2", ((TextView) pictures.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void emptyVideoIsRefusedAsDamaged() throws Exception {
        FeedBackActivity form = feedback();
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // createNewFile leaves the clip at zero bytes, the case the app refuses as damaged.
        clip.createNewFile();
        pick(form, R.id.rl_video, "video/mp4", clip);
        // The message sits in a custom toast view, so its text is read from tv_hint rather than
        // from the toast's plain text.
        TextView hint = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_hint);
        assertEquals(form.getString(R.string.this_file_is_damaged), hint.getText().toString());
        // The video button stays visible because no clip was accepted.
        assertEquals(View.VISIBLE, form.findViewById(R.id.rl_video).getVisibility());
    }
}
