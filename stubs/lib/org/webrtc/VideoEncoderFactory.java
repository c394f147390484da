// Stand-in for WebRTC's VideoEncoderFactory (native libwebrtc cannot run here).
package org.webrtc;

public interface VideoEncoderFactory {
}
