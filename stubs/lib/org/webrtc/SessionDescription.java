// Stand-in for WebRTC's SessionDescription (native libwebrtc cannot run here).
package org.webrtc;

/** An SDP text with its role in the offer/answer exchange. */
public class SessionDescription {

    public enum Type { OFFER, ANSWER }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
