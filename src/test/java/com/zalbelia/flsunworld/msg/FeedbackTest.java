/*
 * Covers the feedback journey: opening the form from the Me tab, choosing a type from its popup,
 * submitting, listing tickets, reading a conversation, adding a supplement and closing a ticket.
 * Tickets said to come from another device are posted straight to the cloud through
 * MsgHarness.ticket. App-side steps are real clicks on real views. Results from child screens are
 * passed back with receiveResult. tickets() asks the cloud for a count, which proves that a
 * rejected submit saved nothing.
 */
package com.zalbelia.flsunworld.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.mine.activity.feedback.FeedBackActivity;
import com.zalbelia.flsunworld.mine.activity.feedback.FeedBackDetailActivity;
import com.zalbelia.flsunworld.mine.activity.feedback.MyFeedBackActivity;
import com.zalbelia.flsunworld.mine.activity.feedback.SupplementaryDescriptionActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** J43 submit a ticket; J44 my tickets and a conversation; J45 a supplementary description; J46 close a ticket. */
public class FeedbackTest extends MsgHarness {

    /** Me tab → Feedback. */
    static FeedBackActivity feedback() {
        pastClickGuard();
        MainActivity main = loggedIn();
        CommonTabLayout tabs = main.findViewById(R.id.comTab);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // Lets the tab switch settle before its feedback row is clicked.
        idle(100);
        main.findViewById(R.id.rl_feedBack).performClick();
        return follow(FeedBackActivity.class);
    }

    /** Opens the type list and picks the second type; its name. */
    static String chooseType(FeedBackActivity form) {
        form.findViewById(R.id.rl_feedback_type).performClick();
        // The type list opens in a popup window outside the activity's view tree. Android's hidden
        // WindowManagerGlobal singleton is reached by reflection so that every attached window
        // root can be searched.
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                FeedBackActivity.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        RecyclerView[] pop = new RecyclerView[1];
        // Each poll rescans the mViews roots for rv_pop. It waits for at least two items because
        // the second one is picked.
        waitUntil("the type list", () -> {
            List<View> views = ReflectionHelpers.getField(global, "mViews");
            for (View v : views) {
                if (v.findViewById(R.id.rv_pop) != null) {
                    pop[0] = v.findViewById(R.id.rv_pop);
                }
            }
            return pop[0] != null && pop[0].getAdapter() != null && pop[0].getAdapter().getItemCount() > 1;
        });
        // rows forces a 1080x1920 measure and layout so the row views exist without a real screen.
        View row = rows(pop[0], 2).getChildAt(1);
        row.performClick();
        // The row's first text is the type name, which is returned for the caller to compare.
        return texts(row).get(0);
    }

    /**
     * Reads "total" from page 1 of the user's feedback, which counts what the cloud saved whatever
     * the app displays.
     */
    static int tickets() {
        JSONObject page = new JSONObject();
        page.put("pageNum", 1);
        return ((JSONObject) call("POST", "userCenter/userFeedback/pageMyUserFeedback", page)).getIntValue("total");
    }

    static void submit(FeedBackActivity form, String text) {
        ((EditText) form.findViewById(R.id.edit_detail)).setText(text);
        pastClickGuard();
        form.findViewById(R.id.commit).performClick();
        // Gives the save request time to finish before callers check the form or the cloud.
        idle(500);
    }

    @Test
    public void submittedTicketIsListed() {
        FeedBackActivity form = feedback();
        // An earlier ticket makes sure the list can reach the two rows that rows(..., 2) waits
        // for.
        ticket("Wi-Fi drops");
        String type = chooseType(form);
        assertEquals(type, ((TextView) form.findViewById(R.id.tv_feedback_type)).getText().toString());
        submit(form, "The bed does not heat");
        MyFeedBackActivity mine = follow(MyFeedBackActivity.class);
        RecyclerView list = rows(mine.findViewById(R.id.rv_my_feedBack), 2);
        // Passes whether the text is the first row's first string or sits anywhere inside that
        // row.
        assertTrue(texts(list).toString(), texts(list).get(0).contains("The bed does not heat")
                || texts(list.getChildAt(0)).toString().contains("The bed does not heat"));
        // A successful submit closes the form.
        assertTrue(form.isFinishing());
    }

    @Test
    public void submitWithoutTypeIsIgnored() {
        FeedBackActivity form = feedback();
        submit(form, "The bed does not heat");
        assertFalse(form.isFinishing());
        // The ignored submit left the cloud without any ticket.
        assertEquals(0, tickets());
    }

    @Test
    public void submitWithBlankTextIsIgnored() {
        FeedBackActivity form = feedback();
        chooseType(form);
        // Text made only of spaces counts as blank, and the submit is ignored.
        submit(form, "   ");
        assertFalse(form.isFinishing());
        assertEquals(0, tickets());
    }

    /** Feedback → My feedback → the newest ticket. */
    static FeedBackDetailActivity newestTicket(FeedBackActivity form) {
        // right_text on the form opens My feedback, whose row 0 is the newest ticket.
        form.findViewById(R.id.right_text).performClick();
        MyFeedBackActivity mine = follow(MyFeedBackActivity.class);
        rows(mine.findViewById(R.id.rv_my_feedBack), 2).getChildAt(0).performClick();
        return follow(FeedBackDetailActivity.class);
    }

    @Test
    public void ticketShowsItsConversation() {
        FeedBackActivity form = feedback();
        ticket("Wi-Fi drops");
        // The ticket about model "1" is created last, so it is the newest, and the cloud replies
        // to it before the app opens it.
        servers.cloud.replyToFeedback(ticket("The nozzle clogs", "1"), "Clean the nozzle");
        FeedBackDetailActivity detail = newestTicket(form);
        waitUntil("the reply", () -> texts(rows(detail.findViewById(R.id.rv_detail), 1)).toString().contains("Clean the nozzle"));
        String shown = texts(detail.getWindow().getDecorView()).toString();
        // The ticket text and the progressing state both appear somewhere on the screen.
        assertTrue(shown, shown.contains("The nozzle clogs") && shown.contains(detail.getString(R.string.progressing)));
        assertEquals(detail.getString(R.string.processed), ((TextView) detail.findViewById(R.id.tv_handle)).getText().toString());
        View device = detail.findViewById(R.id.ll_device);
        assertFalse(device.isShown());
        // Each tap on iv_up flips ll_device, so it shows after one tap and hides again after two.
        detail.findViewById(R.id.iv_up).performClick();
        assertTrue(device.isShown());
        detail.findViewById(R.id.iv_up).performClick();
        assertFalse(device.isShown());
    }

    @Test
    public void supplementIsAppendedToTheConversation() {
        FeedBackActivity form = feedback();
        ticket("Wi-Fi drops");
        ticket("The nozzle clogs");
        FeedBackDetailActivity detail = newestTicket(form);
        detail.findViewById(R.id.tv_supplementary_description).performClick();
        SupplementaryDescriptionActivity more = follow(SupplementaryDescriptionActivity.class);
        EditText text = more.findViewById(R.id.edit_proposal);
        // First submit is sent with the text still empty.
        pastClickGuard();
        more.findViewById(R.id.submit).performClick();
        idle(300);
        // The empty submit is refused, so the screen stays open.
        assertFalse(more.isFinishing());
        text.setText("It clogs after an hour");
        pastClickGuard();
        more.findViewById(R.id.submit).performClick();
        waitUntil("the supplement saved", more::isFinishing);
        // Hands the result back so the detail screen appends the supplement.
        shadowOf(detail).receiveResult(more.getIntent(), shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        waitUntil("the supplement shown", () -> texts(rows(detail.findViewById(R.id.rv_detail), 1)).toString()
                .contains("It clogs after an hour"));
    }

    @Test
    public void closingATicketShowsItClosed() {
        FeedBackActivity form = feedback();
        ticket("Wi-Fi drops");
        ticket("The nozzle clogs");
        FeedBackDetailActivity detail = newestTicket(form);
        TextView button = detail.findViewById(R.id.tv_handle);
        // The button reading "close" shows the ticket has loaded in an open state.
        waitUntil("the close button", () -> detail.getString(R.string.close).equals(button.getText().toString()));
        button.performClick();
        // The close needs confirming in the dialog's ensure button.
        dialog(detail).getDialog().findViewById(R.id.ensure).performClick();
        waitUntil("closed", () -> texts(detail.getWindow().getDecorView()).contains(detail.getString(R.string.closed)));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_operate).getVisibility());
        assertFalse(button.isShown());
        // After closing, the detail screen's result intent carries state "2".
        assertEquals("2", shadowOf(detail).getResultIntent().getStringExtra("state"));
    }
}
