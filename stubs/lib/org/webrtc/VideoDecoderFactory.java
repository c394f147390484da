// Stand-in for WebRTC's VideoDecoderFactory (native libwebrtc cannot run here).
package org.webrtc;

public interface VideoDecoderFactory {
}
