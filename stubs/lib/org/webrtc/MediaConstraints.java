// Stand-in for WebRTC's MediaConstraints (native libwebrtc cannot run here); no constraint is used.
package org.webrtc;

public class MediaConstraints {
}
