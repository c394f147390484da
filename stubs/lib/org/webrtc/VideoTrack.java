// Stand-in for WebRTC's VideoTrack (native libwebrtc cannot run here): no frames arrive.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A remote video track and the sinks (renderers) it is shown in. */
public class VideoTrack {

    private final String id;
    private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();

    VideoTrack(String id) {
        this.id = id;
    }

    public void addSink(VideoSink sink) {
        if (!sinks.contains(sink)) {
            sinks.add(sink);
        }
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    @Override
    public String toString() {
        return id;
    }
}
