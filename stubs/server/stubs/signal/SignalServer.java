// Stand-in for the printers' camera signalling: answers the app's {id, type:"request"} with an SDP offer of the camera's video stream and takes its answer.
package stubs.signal;

import static stubs.cloud.Catalog.o;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Runs a WebSocket server whose constructor blocks until onStart, or an onError with no socket,
 * counts down the latch; it throws if neither happens within ten seconds or if startup failed.
 * Each request for a board that passes cameraOn gets a newly randomized offer whose only candidate
 * is this server's own host and port. Each answer replaces that board's stored SDP, and unparsable
 * or other messages are ignored.
 */
public class SignalServer extends WebSocketServer {

    private final String host;
    private final Predicate<String> cameraOn;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;
    private final Random random = new Random();

    /** cameraOn tells whether a board's camera can stream now (printer bound, online, model with a camera). */
    public SignalServer(String host, int port, Predicate<String> cameraOn) throws InterruptedException {
        super(new InetSocketAddress(host, port));
        this.host = host;
        this.cameraOn = cameraOn;
        setReuseAddr(true);
        start();
        if (!started.await(10, TimeUnit.SECONDS) || failure != null) {
            throw new IllegalStateException("signalling could not start on " + host + ":" + port, failure);
        }
    }

    /** The last answer SDP the app sent for a board, or null. */
    public String answer(String boardId) {
        return answers.get(boardId);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket socket, String message) {
        JSONObject json;
        try {
            json = JSON.parseObject(message);
        } catch (RuntimeException e) {
            return;
        }
        String board = json.getString("id");
        if ("request".equals(json.getString("type")) && board != null && cameraOn.test(board)) {
            socket.send(o("type", "offer", "sdp", offer(board)).toJSONString());
        } else if ("answer".equals(json.getString("type")) && board != null) {
            answers.put(board, json.getString("sdp"));
        }
    }

    /** A send-only VP8 video offer whose stream and track are named after the board, with the camera's host candidate. */
    private String offer(String board) {
        StringBuilder fingerprint = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            fingerprint.append(i == 0 ? "" : ":").append(String.format("%02X", random.nextInt(256)));
        }
        long ssrc = random.nextInt(Integer.MAX_VALUE);
        String stream = "camera-" + board;
        return "v=0\r\n"
                + "o=- " + Math.abs(random.nextLong()) + " 2 IN IP4 " + host + "\r\n"
                + "s=-\r\nt=0 0\r\na=group:BUNDLE 0\r\na=msid-semantic: WMS " + stream + "\r\n"
                + "m=video " + getPort() + " UDP/TLS/RTP/SAVPF 96\r\n"
                + "c=IN IP4 " + host + "\r\n"
                + "a=candidate:1 1 udp 2122260223 " + host + " " + getPort() + " typ host\r\n"
                + "a=end-of-candidates\r\n"
                + "a=ice-ufrag:" + String.format("%08x", random.nextInt()) + "\r\n"
                + "a=ice-pwd:" + String.format("%016x%016x", random.nextLong(), random.nextLong()) + "\r\n"
                + "a=fingerprint:sha-256 " + fingerprint + "\r\n"
                + "a=setup:actpass\r\na=mid:0\r\na=sendonly\r\na=rtcp-mux\r\n"
                + "a=msid:" + stream + " video-" + board + "\r\n"
                + "a=rtpmap:96 VP8/90000\r\n"
                + "a=ssrc:" + ssrc + " cname:" + board + "\r\n"
                + "a=ssrc:" + ssrc + " msid:" + stream + " video-" + board + "\r\n";
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
        if (socket == null) {
            failure = e;
            started.countDown();
        }
    }
}
