// Stand-in for WebRTC's MediaStream (native libwebrtc cannot run here).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** A remote stream announced by the offer, with its video tracks. */
public class MediaStream {

    public final List<VideoTrack> videoTracks = new ArrayList<>();
    private final String id;

    MediaStream(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "[" + id + ":V" + videoTracks.size() + "]";
    }
}
