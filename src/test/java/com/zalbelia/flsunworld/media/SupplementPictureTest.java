/*
 * Walks a feedback ticket from the form through My feedback and the detail screen to the
 * supplementary description, where a generated green PNG is picked and submitted with the text.
 * Robolectric does not deliver activity results on its own, so the supplement's result is handed
 * to the detail screen by hand. The test then opens the supplement's picture and downloads the URL
 * the picture viewer receives. That download must match the picked file byte for byte.
 */
package com.zalbelia.flsunworld.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.msg.MsgHarness;
import com.zalbelia.flsunworld.mine.PicActivity;
import com.zalbelia.flsunworld.mine.activity.feedback.FeedBackActivity;
import com.zalbelia.flsunworld.mine.activity.feedback.FeedBackDetailActivity;
import com.zalbelia.flsunworld.mine.activity.feedback.MyFeedBackActivity;
import com.zalbelia.flsunworld.mine.activity.feedback.SupplementaryDescriptionActivity;

import org.junit.Test;

import java.io.File;

/** J45 with media: a supplementary description with a picture picked from the device. */
public class SupplementPictureTest extends Picker {

    @Test
    public void supplementCarriesItsPicture() {
        FeedBackActivity form = feedback();
        chooseType(form);
        ((EditText) form.findViewById(R.id.edit_detail)).setText("The bed warps");
        pastClickGuard();
        form.findViewById(R.id.commit).performClick();
        MyFeedBackActivity mine = follow(MyFeedBackActivity.class);
        MsgHarness.rows(mine.findViewById(R.id.rv_my_feedBack), 1).getChildAt(0).performClick();
        FeedBackDetailActivity detail = follow(FeedBackDetailActivity.class);
        detail.findViewById(R.id.tv_supplementary_description).performClick();
        SupplementaryDescriptionActivity more = follow(SupplementaryDescriptionActivity.class);

        // The picture is made fresh and kept so its bytes can be compared after the upload and
        // download.
        File corner = png("corner.png", Color.GREEN);
        pick(more, R.id.rl_picture, "image/png", corner);
        // rows only waits for at least two children, so assertEquals pins the list to exactly two
        // once the PNG is picked.
        assertEquals(2, MsgHarness.rows(more.findViewById(R.id.rv_feedBack), 2).getChildCount());
        ((EditText) more.findViewById(R.id.edit_proposal)).setText("Only the left corner lifts");
        pastClickGuard();
        more.findViewById(R.id.submit).performClick();
        // The screen finishing is the sign that the submit was accepted and saved.
        waitUntil("the supplement saved", more::isFinishing);

        // Delivers the supplement screen's result code and intent to the detail screen, so it can
        // reload its conversation.
        shadowOf(detail).receiveResult(more.getIntent(), shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        // Polls the second conversation row until it carries the supplement text, and returns that
        // row.
        View row = await("the supplement shown", () -> {
            View r = MsgHarness.rows(detail.findViewById(R.id.rv_detail), 2).getChildAt(1);
            return texts(r).contains("Only the left corner lifts") ? r : null;
        });
        // The supplement row holds its own nested rv_detail list of pictures, and tapping its
        // first one opens PicActivity.
        MsgHarness.rows(row.findViewById(R.id.rv_detail), 1).getChildAt(0).performClick();
        // The viewer's "list" extra holds picture URLs, and index 0 is the one just uploaded.
        String url = follow(PicActivity.class).getIntent().getStringArrayListExtra("list").get(0);
        assertArrayEquals(bytes(corner), download(url));
    }
}
