// Stand-in for WebRTC's SdpObserver (native libwebrtc cannot run here).
package org.webrtc;

/** Outcome of creating or setting a session description. */
public interface SdpObserver {
    void onCreateSuccess(SessionDescription sessionDescription);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
