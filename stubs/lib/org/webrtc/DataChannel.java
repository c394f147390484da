// Stand-in for WebRTC's DataChannel (native libwebrtc cannot run here); none is ever opened.
package org.webrtc;

public class DataChannel {
}
