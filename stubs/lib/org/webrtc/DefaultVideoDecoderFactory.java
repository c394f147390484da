// Stand-in for WebRTC's DefaultVideoDecoderFactory (native libwebrtc cannot run here).
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
