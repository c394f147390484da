// Stand-in for WebRTC's PeerConnection (native libwebrtc cannot run here): answers a remote offer, no media flows.
package org.webrtc;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The answering side of a session. Setting the remote offer announces the video tracks it sends
 * (a=msid, or a=ssrc ... msid); createAnswer answers each media section receive-only; setting
 * that answer gathers one host candidate on a loopback UDP port and puts it into the local
 * description. ICE is then reported CONNECTED when the offer carried candidates, else FAILED.
 * Observers are called on one signalling thread, as in WebRTC.
 */
public class PeerConnection {

    private static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "signaling_thread");
        thread.setDaemon(true);
        return thread;
    });
    private static final Pattern MSID = Pattern.compile("^a=(?:ssrc:\\d+ )?msid:(\\S+) (\\S+)");

    private final Observer observer;
    private volatile SessionDescription remoteDescription;
    private volatile SessionDescription localDescription;
    private DatagramSocket socket;
    private volatile boolean closed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        run(() -> {
            // WebRTC also accepts a remote answer to a local offer, but this stub can make no
            // offer, so it takes only offers.
            if (description.type != SessionDescription.Type.OFFER) {
                sdpObserver.onSetFailure("only a remote offer can be answered");
                return;
            }
            remoteDescription = description;
            observer.onSignalingChange(SignalingState.HAVE_REMOTE_OFFER);
            MediaStream stream = null;
            for (List<String> section : mediaSections(description.description)) {
                if (!section.get(0).startsWith("m=video") || !sends(section)) {
                    continue;
                }
                for (String line : section) {
                    Matcher matcher = MSID.matcher(line);
                    if (matcher.find()) {
                        if (stream == null) {
                            // The stream is named by the first msid found, and tracks from later
                            // sections join it even when they name another stream id; WebRTC keeps
                            // one stream per stream id.
                            stream = new MediaStream(matcher.group(1));
                        }
                        stream.videoTracks.add(new VideoTrack(matcher.group(2)));
                        break;
                    }
                }
            }
            if (stream != null) {
                observer.onAddStream(stream);
                for (VideoTrack track : stream.videoTracks) {
                    observer.onAddTrack(new RtpReceiver(track), new MediaStream[]{stream});
                }
            }
            sdpObserver.onSetSuccess();
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // The constraints are never read; the answer receives whatever each offered section sends.
        run(() -> {
            if (remoteDescription == null) {
                sdpObserver.onCreateFailure("no remote offer");
                return;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER,
                    answer(remoteDescription.description)));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        run(() -> {
            localDescription = description;
            observer.onSignalingChange(SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            try {
                // Only a loopback socket is bound, so the single candidate is reachable from this
                // device alone; WebRTC gathers candidates on the network interfaces and through
                // the configured ICE servers.
                socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
            } catch (SocketException e) {
                observer.onIceGatheringChange(IceGatheringState.COMPLETE);
                observer.onIceConnectionChange(IceConnectionState.FAILED);
                return;
            }
            String candidate = "candidate:1 1 udp 2122260223 " + socket.getLocalAddress().getHostAddress() + " "
                    + socket.getLocalPort() + " typ host";
            List<List<String>> sections = mediaSections(description.description);
            String mid = sections.isEmpty() ? "0" : value(sections.get(0), "a=mid:", "0");
            observer.onIceCandidate(new IceCandidate(mid, 0, candidate));
            localDescription = new SessionDescription(description.type,
                    withCandidate(description.description, "a=" + candidate));
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            observer.onIceConnectionChange(IceConnectionState.CHECKING);
            // CONNECTED rests on the offer's text alone, with no connectivity check and no packet
            // sent, and candidates later given to addIceCandidate do not change it.
            boolean remoteCandidates = remoteDescription.description.contains("a=candidate:");
            observer.onIceConnectionChange(remoteCandidates ? IceConnectionState.CONNECTED : IceConnectionState.FAILED);
        });
    }

    /** Candidates feed ICE checks, which this stand-in does not run; it only tells whether it could be used. */
    public boolean addIceCandidate(IceCandidate candidate) {
        return remoteDescription != null && !closed;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public void close() {
        closed = true;
        SIGNALING.execute(() -> {
            if (socket != null) {
                socket.close();
            }
        });
    }

    /** Closes the connection and frees it, as WebRTC's dispose does. */
    public void dispose() {
        close();
    }

    /** Runs the step on the signalling thread unless the connection was closed meanwhile. */
    private void run(Runnable task) {
        SIGNALING.execute(() -> {
            if (!closed) {
                task.run();
            }
        });
    }

    private static List<List<String>> mediaSections(String sdp) {
        List<List<String>> sections = new ArrayList<>();
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                sections.add(new ArrayList<>());
            }
            if (!sections.isEmpty()) {
                sections.get(sections.size() - 1).add(line);
            }
        }
        return sections;
    }

    private static boolean sends(List<String> section) {
        return !section.contains("a=recvonly") && !section.contains("a=inactive");
    }

    private static String value(List<String> section, String prefix, String fallback) {
        for (String line : section) {
            if (line.startsWith(prefix)) {
                return line.substring(prefix.length());
            }
        }
        return fallback;
    }

    /** Answers every media section of the offer, receiving what it sends. */
    private static String answer(String offer) {
        SecureRandom random = new SecureRandom();
        String ufrag = token(random, 4);
        String pwd = token(random, 24);
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(random.nextLong() & Long.MAX_VALUE)
                .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (String line : offer.split("\r?\n")) {
            if (line.startsWith("a=group:")) {
                sdp.append(line).append("\r\n");
            }
            if (line.startsWith("m=")) {
                break;
            }
        }
        for (List<String> section : mediaSections(offer)) {
            String[] media = section.get(0).split(" ");
            media[1] = "9";
            sdp.append(String.join(" ", media)).append("\r\nc=IN IP4 0.0.0.0\r\n")
                    .append("a=ice-ufrag:").append(ufrag).append("\r\n")
                    .append("a=ice-pwd:").append(pwd).append("\r\n")
                    .append("a=fingerprint:sha-256 ").append(fingerprint(random)).append("\r\n")
                    .append("a=setup:active\r\n")
                    .append(sends(section) ? "a=recvonly\r\n" : "a=inactive\r\n");
            for (String line : section) {
                // Every offered codec line is copied as it stands, with no narrowing to the codecs
                // actually supported as WebRTC's answer does, and lines such as extmap and ssrc
                // are left out.
                if (line.startsWith("a=mid:") || line.equals("a=rtcp-mux") || line.startsWith("a=rtpmap:")
                        || line.startsWith("a=fmtp:") || line.startsWith("a=rtcp-fb:")) {
                    sdp.append(line).append("\r\n");
                }
            }
        }
        return sdp.toString();
    }

    private static String token(SecureRandom random, int length) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < length; i++) {
            token.append(chars.charAt(random.nextInt(chars.length())));
        }
        return token.toString();
    }

    /** Fingerprint of a key made for this session, in SDP form (colon-separated hex). */
    private static String fingerprint(SecureRandom random) {
        // The fingerprint hashes random bytes rather than a certificate, so no DTLS handshake
        // could ever match it.
        byte[] key = new byte[32];
        random.nextBytes(key);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(key)) {
                hex.append(hex.length() == 0 ? "" : ":").append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the candidate line at the end of the first media section. */
    private static String withCandidate(String sdp, String candidateLine) {
        StringBuilder out = new StringBuilder();
        int sectionsSeen = 0;
        boolean added = false;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=") && ++sectionsSeen == 2) {
                out.append(candidateLine).append("\r\n");
                added = true;
            }
            out.append(line).append("\r\n");
        }
        if (!added) {
            out.append(candidateLine).append("\r\n");
        }
        return out.toString();
    }

    public enum BundlePolicy { BALANCED, MAXBUNDLE }

    public enum SignalingState { STABLE, HAVE_REMOTE_OFFER }

    public enum IceConnectionState { CHECKING, CONNECTED, FAILED }

    public enum IceGatheringState { GATHERING, COMPLETE }

    public static class IceServer {

        /**
         * The uri, username and password are all ignored, while WebRTC uses them to reach STUN or
         * TURN servers.
         */
        public static Builder builder(String uri) {
            return new Builder();
        }

        public static class Builder {

            public Builder setUsername(String username) {
                return this;
            }

            public Builder setPassword(String password) {
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer();
            }
        }
    }

    /** Only the bundle policy is settable; this stand-in uses neither it nor the ICE servers. */
    public static class RTCConfiguration {

        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;

        public RTCConfiguration(List<IceServer> iceServers) {
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }
}
