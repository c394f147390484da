/*
 * Receives a device's video over WebRTC, using a WebSocket as the signaling channel, and reports
 * playback state to two optional listeners. setConfig must run first to create the EGL context and
 * peer connection factory. setDeviceBoard then stores the device id and renderer and builds the
 * socket client, which connect opens. On open the client asks for the device; each offer from the
 * server builds a fresh peer connection, which replies with its full answer SDP once ICE gathering
 * completes, and the first remote video track is drawn into the renderer. ICE state changes drive
 * the listeners, and a disconnect gets a 10 second grace timer before playback is closed.
 */
package com.zalbelia.flsunworld.socket

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.base.AppConfig
import com.zalbelia.flsunworld.utils.StringUtil
import java.net.URI
import java.net.URISyntaxException
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

/**
 * A single shared instance: calling setDeviceBoard or a listener setter again replaces the device,
 * renderer or listener used for every later callback.
 */
object WebRtcSocket {
    private var webSocketClient: WebSocketClient? = null
    private var videoPlayDownTimer: CountDownTimer? = null
    private var mContext: Context? = null

    /**
     * Replaced on each offer; the signaling and ICE callbacks read it with !!, so they assume an
     * offer has already been handled.
     */
    private var peerConnection: PeerConnection? = null
    private var factory: PeerConnectionFactory? = null
    /**
     * Holds the first video track of the most recently added stream; getVideoTrack throws until
     * one has arrived.
     */
    private var remoteVideoTrack: VideoTrack? = null
    private var mMediaStream: MediaStream? = null
    /**
     * Shared by the decoder and encoder factories; getEglBase exposes it so a renderer can be
     * initialised with the same context.
     */
    private var eglBase: EglBase? = null
    /**
     * Sent as "id" in both the request message and the answer message.
     */
    private var mDeviceBoard: String? = null //设备ID
    /**
     * Receives the remote video track as a sink in onAddStream.
     */
    private var mLocalVideoView: SurfaceViewRenderer? = null
    private var mPlayListener: PlayListener? = null
    private var mFullPlayListener: FullPlayListener? = null
    /**
     * Set false on FAILED, on DISCONNECTED and on a negotiation failure, and true on CONNECTED;
     * the countdown's onFinish reads it to decide whether playback still needs closing.
     */
    private var mRtcConnectStatus: Boolean = true

    fun setConfig(context: Context) {
        // Only the application context is kept, so the singleton holds no reference to the
        // Activity passed in.
        mContext = context.applicationContext
        // The field trial string enables H.264 High Profile in the WebRTC library before the
        // factory is built.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context.applicationContext)
                .setEnableInternalTracer(true).setFieldTrials("WebRTC-H264HighProfile/Enabled/")
                .createInitializationOptions()
        )
        eglBase = EglBase.create()
        // Both codec factories use the EGL context created just above; the two true flags passed
        // to the encoder factory enable the Intel VP8 encoder and H.264 High Profile.
        factory = PeerConnectionFactory.builder().setVideoDecoderFactory(
            DefaultVideoDecoderFactory(
                eglBase!!.eglBaseContext
            )
        )
            .setVideoEncoderFactory(
                DefaultVideoEncoderFactory(
                    eglBase!!.eglBaseContext, true, true
                )
            ).setOptions(null)
            .createPeerConnectionFactory()
    }

    /**
     * Builds a new client but does not connect it; connect must be called afterwards for onOpen to
     * send the request.
     */
    fun setDeviceBoard(deviceBoard: String, localVideoView: SurfaceViewRenderer) {
        mDeviceBoard = deviceBoard
        mLocalVideoView = localVideoView
        initializeWebSocketClient()
    }

    private fun initializeWebSocketClient() {
        try {
            // The URL gets a fresh client id each time. If the URI is malformed, the exception is
            // only printed and webSocketClient keeps its previous value.
            val uri = URI(AppConfig.getWebRtcSocketUrl() + SocketUtils.getClientId())
            webSocketClient = object : WebSocketClient(uri) {

                override fun onOpen(handshakedata: ServerHandshake) {
                    // WebSocket连接建立成功时触发
                    Log.e("zxcv16", "WebSocket连接成功")
                    // The first message names the device whose stream is wanted; the server is
                    // expected to reply with an offer.
                    val json = JSONObject().apply {
                        put("id", mDeviceBoard)
                        put("type", "request")
                    }
                    sendMessage(json.toString())
                }

                override fun onMessage(message: String) {
                    // WebSocket接收到消息时触发
                    Log.e("zxcv17", "$message")
                    // Blank or non-JSON messages are dropped, and any message whose "type" is not
                    // "offer" is ignored.
                    if (!StringUtil.isSpace(message) && StringUtil.isJson(message)) {
                        val json = JSON.parseObject(message)
                        if (json.containsKey("type") && json.get("type") == "offer") {
                            val mIceServers = ArrayList<PeerConnection.IceServer>()
                            // The STUN server lets the client discover its public address.
                            val iceServer = PeerConnection.IceServer.builder(
                                AppConfig.getWebRtcStunUrl()
                            ).createIceServer()
                            mIceServers.add(iceServer)
                            // The TURN server can relay media when no direct path works, and it
                            // needs the username and password set here.
                            val iceServer1 = PeerConnection.IceServer.builder(
                                AppConfig.getWebRtcTurnUrl()
                            ).setUsername(AppConfig.RTC_USERNAME)
                                .setPassword(AppConfig.getWebRtcPwd())
                                .createIceServer()
                            mIceServers.add(iceServer1)
                            val configuration = PeerConnection.RTCConfiguration(mIceServers).apply {
                                // MAXBUNDLE carries all media over one transport, so only one set
                                // of candidates is gathered.
                                bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
                            }
                            // Every offer disposes the previous connection and builds a new one. The
                            // !! below throws if setConfig has not created factory.
                            peerConnection?.dispose()
                            peerConnection =
                                factory?.createPeerConnection(
                                    configuration,
                                    object : PeerConnection.Observer {
                                        override fun onSignalingChange(signalingState: PeerConnection.SignalingState?) {
                                            Log.e("zxcv21", signalingState?.name.toString())
                                        }

                                        override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState?) {
                                            Log.e("zxcv22", iceConnectionState.toString())
                                            // States are matched by enum name; NEW, CHECKING,
                                            // COMPLETED and CLOSED are only logged.
                                            when (iceConnectionState?.name) {
                                                "CONNECTED" -> {
                                                    mRtcConnectStatus = true
                                                    mPlayListener?.beginPlay()
                                                    mFullPlayListener?.beginPlay()
                                                }
                                                "FAILED" -> {
                                                    mRtcConnectStatus = false
                                                    mPlayListener?.closePlay(true)
                                                    mFullPlayListener?.closePlay()
                                                }
                                                "DISCONNECTED" -> {
                                                    // Posted to mHandler rather than handled here, so
                                                    // the countdown timer is created and started on the
                                                    // handler's looper instead of on the WebRTC callback
                                                    // thread.
                                                    mHandler.sendEmptyMessage(0)
                                                }
                                            }
                                        }

                                        override fun onIceConnectionReceivingChange(receiving: Boolean) {
                                            Log.e("zxcv23", receiving.toString())
                                        }

                                        override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState?) {
                                            Log.e("zxcv24", iceGatheringState.toString())
                                            if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) { //当 ICE 候选收集完成时，可以通过 getLocalDescription 方法获取本地协商文本
                                                // onIceCandidate only logs, so candidates are never
                                                // sent one by one; the answer goes out once and
                                                // carries every gathered candidate. The !! assumes
                                                // setLocalDescription has already succeeded.
                                                val sdp: String =
                                                    peerConnection!!.localDescription.description
                                                val jsonChild = JSONObject().apply {
                                                    put("id", mDeviceBoard)
                                                    put("type", "answer")
                                                    put("sdp", sdp)
                                                }
                                                sendMessage(jsonChild.toString())
                                            }
                                        }

                                        override fun onIceCandidate(iceCandidate: IceCandidate?) {
                                            Log.e("zxcv25", iceCandidate.toString())
                                        }

                                        override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>?) {
                                            Log.e("zxcv26", iceCandidates.toString())
                                        }

                                        override fun onAddStream(mediaStream: MediaStream) {
                                            Log.e("zxcv27", "11111")
                                            // A stream with no video track is ignored and leaves
                                            // the previous track in place.
                                            if (mediaStream.videoTracks != null && mediaStream.videoTracks.size > 0) {
                                                mMediaStream = mediaStream
                                                remoteVideoTrack =
                                                    mediaStream.videoTracks[0]
                                                // Frames of the remote track are rendered into the
                                                // view given to setDeviceBoard.
                                                remoteVideoTrack?.addSink(mLocalVideoView)
                                            }
                                        }

                                        override fun onRemoveStream(stream: MediaStream?) {
                                            Log.e("zxcv28", "222")
                                        }

                                        override fun onDataChannel(dataChannel: DataChannel?) {
                                            Log.e("zxcv29", "33333")
                                        }

                                        override fun onRenegotiationNeeded() {
                                            Log.e("zxcv29", "44444")
                                        }

                                        override fun onAddTrack(
                                            receiver: RtpReceiver?,
                                            mediaStreams: Array<out MediaStream>?
                                        ) {
                                            Log.e("zxcv29", "5555")
                                        }
                                    },
                                )!!
                            // The order is required: the remote offer must be set before
                            // createAnswer, and the answer must become the local description
                            // before gathering yields the SDP sent in onIceGatheringChange. A
                            // failure at any step closes playback and no answer is sent.
                            peerConnection!!.setRemoteDescription(object : SdpObserver {
                                override fun onCreateSuccess(description: SessionDescription?) {
                                }

                                override fun onSetSuccess() {
                                    Log.e("zxcv18", "设置setRemoteDescription成功")
                                    // The empty MediaConstraints add no extra options to the
                                    // answer.
                                    peerConnection!!.createAnswer(object : SdpObserver {
                                        override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                                            Log.e("zxcv19", "设置createAnswer成功")
                                            peerConnection!!.setLocalDescription(
                                                object : SdpObserver {
                                                    override fun onCreateSuccess(description: SessionDescription?) {
                                                        Log.e("zxcv11", "设置setLocalDescription成功")
                                                    }

                                                    // Nothing is sent here; the answer leaves from
                                                    // onIceGatheringChange once gathering reaches
                                                    // COMPLETE.
                                                    override fun onSetSuccess() {

                                                    }

                                                    override fun onCreateFailure(error: String?) {
                                                        notifyNegotiationFailed(error)
                                                    }

                                                    override fun onSetFailure(error: String?) {
                                                        notifyNegotiationFailed(error)
                                                    }
                                                },
                                                sessionDescription
                                            )
                                        }

                                        override fun onSetSuccess() {
                                        }

                                        override fun onCreateFailure(error: String?) {
                                            notifyNegotiationFailed(error)
                                        }

                                        override fun onSetFailure(error: String?) {
                                            notifyNegotiationFailed(error)
                                        }
                                    }, MediaConstraints())
                                }

                                override fun onCreateFailure(error: String?) {
                                    notifyNegotiationFailed(error)
                                }

                                override fun onSetFailure(error: String?) {
                                    notifyNegotiationFailed(error)
                                }
                            }, SessionDescription(SessionDescription.Type.OFFER, json.getString("sdp")))
                        }
                    }
                }

                override fun onClose(
                    code: Int,
                    reason: String,
                    remote: Boolean
                ) {
                    // WebSocket连接关闭时触发
                    Log.e("zxcv82", "WebSocket连接关闭，原因:" + reason + "===" + code + "====" + remote + "===")
                    Log.e("zxcv16", "WebSocket连接关闭，原因: $reason")
                }
                override fun onError(ex: Exception) {
                    // WebSocket发生错误时触发
                    Log.e("zxcv16", "WebSocket发生错误: ${ex.message}")
                }
            }
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    fun sendMessage(message: String?) {
        // Does nothing while no client has been built.
        webSocketClient?.send(message)
    }

    @Synchronized
    fun connect() {
        // Skips the call when the client is missing or already open.
        if (webSocketClient != null && !webSocketClient!!.isOpen) {
            webSocketClient!!.connect()
        }
    }

    /**
     * 断开webSocket
     */
    fun disconnect() {
        // 1000 is the WebSocket normal-closure code.
        webSocketClient?.close(1000)
    }

    /**
     * 断开webRtc
     */
    fun disConnectRtc() {
        // Signaling is closed first and the peer connection second; both objects stay referenced,
        // and the peer connection is disposed when the next offer arrives.
        disconnect()
        peerConnection?.close()
    }

    fun getVideoTrack(): VideoTrack {
        // Throws if no stream with video has been added yet.
        return remoteVideoTrack!!
    }

    fun getEglBase(): EglBase {
        // Throws if setConfig has not run.
        return eglBase!!
    }

    /**
     * The no-argument Handler binds to the looper of the thread that first touches WebRtcSocket,
     * so that thread must have a looper.
     */
    private var mHandler: Handler = object : Handler() {
        //通过复写handlemessage方法，来确定消息的来源，进行相应的处理
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> { //断连保持
                    mRtcConnectStatus = false
                    // The timer is built lazily on the first disconnect and reused afterwards.
                    if (videoPlayDownTimer == null) {
                        startVideoCountDown()
                    }
                    // Cancelling before starting restarts the full 10 seconds. For example,
                    // disconnects at 0 s and 6 s mean the timer finishes at 16 s, not at 10 s.
                    videoPlayDownTimer?.cancel()
                    videoPlayDownTimer?.start()
                }
            }
        }
    }

    /**
     * closePlay receives true after an ICE failure, a negotiation failure or an expired countdown,
     * and false from switchBackground.
     */
    interface PlayListener {
        fun beginPlay()
        fun closePlay(mBoolean: Boolean)
    }

    /**
     * finish is called only from switchBackground; closePlay follows the same failure paths that
     * pass true to PlayListener.
     */
    interface FullPlayListener {
        fun beginPlay()
        fun closePlay()
        fun finish()
    }

    fun setPlayListener(listener: PlayListener) {
        mPlayListener = listener
    }

    fun setFullPlayListener(listener: FullPlayListener) {
        mFullPlayListener = listener
    }

    /**
     * Tears down signaling and the peer connection, then tells both listeners; an ICE state change
     * caused by close may still reach them.
     */
    fun switchBackground() {
        disConnectRtc()
        mPlayListener?.closePlay(false)
        mFullPlayListener?.finish()
    }

    /**
     * Gives an SDP failure at any negotiation step the same effect as an ICE FAILED state.
     */
    private fun notifyNegotiationFailed(error: String?) {
        Log.e("zxcv20", "SDP协商失败: $error")
        mRtcConnectStatus = false
        mPlayListener?.closePlay(true)
        mFullPlayListener?.closePlay()
    }

    /*** 倒计时 */
    private fun startVideoCountDown() {
        // 10 000 ms in total with a tick every 1000 ms; onTick does nothing, and the timer is only
        // started by the handler.
        videoPlayDownTimer = object:CountDownTimer(10*1000,1000){
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // If CONNECTED arrives during the wait, the flag is true again and nothing
                // happens. For example, a disconnect at 0 s followed by a reconnect at 4 s leaves
                // playback open at 10 s.
                if (!mRtcConnectStatus) {
                    mPlayListener?.closePlay(true)
                    mFullPlayListener?.closePlay()
                }
            }
        }
    }
}
