// Stand-in for WebRTC's VideoSink (native libwebrtc cannot run here): a place a video track is shown in.
package org.webrtc;

public interface VideoSink {
}
