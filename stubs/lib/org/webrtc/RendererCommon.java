// Stand-in for WebRTC's RendererCommon (native libwebrtc cannot run here).
package org.webrtc;

public class RendererCommon {

    public enum ScalingType { SCALE_ASPECT_FIT }

    public interface RendererEvents {
    }
}
