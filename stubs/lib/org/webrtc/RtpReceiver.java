// Stand-in for WebRTC's RtpReceiver (native libwebrtc cannot run here).
package org.webrtc;

/** Receives one remote track. */
public class RtpReceiver {

    private final VideoTrack track;

    RtpReceiver(VideoTrack track) {
        this.track = track;
    }

    @Override
    public String toString() {
        return "RtpReceiver[" + track + "]";
    }
}
