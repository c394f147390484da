package com.zalbelia.flsunworld.msg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.AppHarness;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the message and feedback tests set up on the cloud stand-in as the logged-in user's other devices would. */
public abstract class MsgHarness extends AppHarness {

    /** A request to the cloud stand-in with the app's token; the reply's data. */
    public static Object call(String method, String path, Object body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(servers.cloud.base + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", MmkvUtils.getToken());
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).get("data");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A ticket written on another device; its id. */
    static String ticket(String text) {
        return ticket(text, null);
    }

    /** A ticket about the printer model of that id (none when null); its id. */
    static String ticket(String text, String printerModelId) {
        JSONObject p = new JSONObject();
        p.put("printerModelId", printerModelId);
        p.put("problemFeedbackChannel", "2");
        p.put("problemTypeId", "1");
        p.put("problemDescription", text);
        call("POST", "userCenter/userFeedback/saveUserFeedback", p);
        JSONObject page = new JSONObject();
        page.put("pageNum", 1);
        page.put("pageSize", 20);
        return ((JSONObject) call("POST", "userCenter/userFeedback/pageMyUserFeedback", page))
                .getJSONArray("records").getJSONObject(0).getString("userFeedbackId");
    }

    /** The rows of a list, once it shows at least n. */
    public static RecyclerView rows(View list, int n) {
        RecyclerView rv = (RecyclerView) list;
        waitUntil(n + " rows", () -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return rv.getChildCount() >= n;
        });
        return rv;
    }
}
