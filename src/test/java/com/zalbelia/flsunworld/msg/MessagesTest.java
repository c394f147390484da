/*
 * Creates message traffic the way an account would get it, then checks it in the Messages screens.
 * The print test binds a board through the cloud API and runs two short jobs on the printer from
 * servers.printer, then resets the printer. The system test files a ticket and has the cloud reply
 * to it. Each test opens Messages from the Me tab and checks the unread dots and badges. Child
 * screens' results are fed back with receiveResult so the parent screens refresh their marks.
 */
package com.zalbelia.flsunworld.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.mine.activity.MsgActivity;
import com.zalbelia.flsunworld.mine.activity.PrintHistoryDetailActivity;
import com.zalbelia.flsunworld.mine.activity.SystemMessagesActivity;
import com.zalbelia.flsunworld.mine.activity.feedback.FeedBackDetailActivity;

import org.junit.Test;

import stubs.printer.Printer;

/** J41: print-status messages, the unread marks and a printer message that leads to the Devices tab; J42: system messages, all read on open. */
public class MessagesTest extends MsgHarness {

    /** Me tab → Messages, as the user reaches it from Main. */
    static MsgActivity messages(MainActivity main) {
        CommonTabLayout tabs = main.findViewById(R.id.comTab);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        idle(100);
        // rl_msg is the Messages row on the Me tab.
        main.findViewById(R.id.rl_msg).performClick();
        return follow(MsgActivity.class);
    }

    @Test
    public void printMessagesAreListedAndReadOnTap() {
        pastClickGuard();
        MainActivity main = loggedIn();
        // nanoTime keeps the board id unique across tests.
        String board = "MSG" + System.nanoTime();
        JSONObject qr = new JSONObject();
        qr.put("i", board);
        qr.put("m", "D300");
        // Binds through the cloud API using the same "i" and "m" keys a printer's QR carries,
        // which skips the scan flow.
        call("POST", "deviceManage/userDevice/bindDevice", qr);
        Printer printer = servers.printer(board);
        waitUntil("the printer online", printer::isOnline);
        for (String file : new String[] {"cube.gcode", "vase.gcode"}) {
            JSONObject job = new JSONObject();
            job.put("fileName", file);
            job.put("source", "1");
            job.put("size", 1);
            // startPrint and command return null when they succeed, and each job is started and
            // ended to leave a message behind.
            assertNull(printer.startPrint(job, null));
            assertNull(printer.command("endPrint", null));
        }
        // The reset adds the newest message, which sits at row 0 and is tapped last.
        printer.resetOnPrinter();
        MsgActivity msgs = messages(main);
        waitUntil("the Me tab dot", () -> main.findViewById(R.id.iv_dot).getVisibility() == View.VISIBLE
                && ((CommonTabLayout) main.findViewById(R.id.comTab)).getMsgView(1).getVisibility() == View.VISIBLE);
        // Three rows are expected: the two finished jobs and the reset.
        RecyclerView list = rows(msgs.findViewById(R.id.rv_msg), 3);
        assertTrue(texts(list).toString(), texts(list).toString().contains("vase.gcode"));
        assertTrue(texts(list).toString(), texts(list).toString().contains("cube.gcode"));
        // Row 1 starts unread, and opening its print detail marks it read.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_dot).getVisibility());
        list.getChildAt(1).performClick();
        follow(PrintHistoryDetailActivity.class);
        // rows is called again to relayout the list, so the dot's new visibility is seen.
        waitUntil("the message marked read", () -> rows(list, 3).getChildAt(1).findViewById(R.id.iv_dot).getVisibility() != View.VISIBLE);
        pastClickGuard();
        list.getChildAt(0).performClick();
        // Tapping the reset message finishes Messages, and the result sent to Main switches it to
        // tab 0.
        waitUntil("the reset message read", msgs::isFinishing);
        shadowOf(main).receiveResult(msgs.getIntent(), shadowOf(msgs).getResultCode(), null);
        assertEquals(0, ((CommonTabLayout) main.findViewById(R.id.comTab)).getCurrentTab());
    }

    @Test
    public void systemMessagesAreAllReadOnOpenAndTheMarksClear() {
        pastClickGuard();
        MainActivity main = loggedIn();
        String ticket = ticket("The nozzle clogs");
        servers.cloud.replyToFeedback(ticket, "Clean the nozzle");
        MsgActivity msgs = messages(main);
        TextView badge = msgs.findViewById(R.id.msg_num);
        // Waits until the system badge shows two unread messages.
        waitUntil("the system badge", () -> badge.isShown() && "2".equals(badge.getText().toString()));
        msgs.findViewById(R.id.ll_msg_head).performClick();
        SystemMessagesActivity system = follow(SystemMessagesActivity.class);
        RecyclerView list = rows(system.findViewById(R.id.rv_msg), 2);
        assertTrue(texts(list).toString(), texts(list).toString().contains("Clean the nozzle"));
        // SystemMessagesActivity sets result code 2 once it has marked every message read.
        waitUntil("all marked read", () -> shadowOf(system).getResultCode() == 2);
        shadowOf(msgs).receiveResult(system.getIntent(), shadowOf(system).getResultCode(), null);
        waitUntil("the badge cleared", () -> badge.getVisibility() != View.VISIBLE);
        // Messages is finished so that its result can be handed to Main.
        msgs.finish();
        shadowOf(main).receiveResult(msgs.getIntent(), shadowOf(msgs).getResultCode(), null);
        waitUntil("the Me tab dot cleared", () -> main.findViewById(R.id.iv_dot).getVisibility() != View.VISIBLE
                && ((CommonTabLayout) main.findViewById(R.id.comTab)).getMsgView(1).getVisibility() != View.VISIBLE);
        // A system message about a ticket opens that ticket's detail, keyed by userFeedbackId.
        list.getChildAt(0).performClick();
        assertEquals(ticket, follow(FeedBackDetailActivity.class).getIntent().getStringExtra("userFeedbackId"));
    }
}
