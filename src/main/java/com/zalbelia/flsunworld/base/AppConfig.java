package com.zalbelia.flsunworld.base;

/**
 * Every address the app talks to. All of them come from one setting, the Java system property
 * flsun.stubs ("host:port", by default this machine), where the stand-ins of stubs/ listen: the
 * cloud at port, the MQTT broker at port+1, the WebRTC signalling at port+2, STUN/TURN at port+3.
 */
public class AppConfig {

    private static final String STUBS = System.getProperty("flsun.stubs", "127.0.0.1:18080");
    private static final String HTTP_URL = "http://" + STUBS + "/";

    //生产环境
    public static final String PRODUCTION_BASE_URL = HTTP_URL;
    public static final String PRODUCTION_SOCKET_URL = STUBS;
    //uat环境
    public static final String UAT_BASE_URL = HTTP_URL;
    public static final String UAT_SOCKET_URL = STUBS;
    //test环境
    public static final String TEST_BASE_URL = HTTP_URL;
    public static final String TEST_SOCKET_URL = STUBS;
    //dev环境
    public static final String DEV_BASE_URL = HTTP_URL;
    public static final String DEV_SOCKET_URL = STUBS;

    /**
     * Set by TestUtils from the stored environment; null until then, so MyApplication switches to
     * production on start. BASEURL ends in "/", socketUrl is "host:port".
     */
    public static String BASEURL;
    public static String socketUrl;

    //用户协议
    public static final String uerAgreementUrl = HTTP_URL + "agreement";
    //隐私政策
    public static final String privacyPolicyUrl = HTTP_URL + "privacy";
    //联系我们
    public static final String contactUsUrl = HTTP_URL + "contactUs";
    //注销协议
    public static final String cancellationAgreementUrl = HTTP_URL + "cancellation";

    //Google登录 Web client id
    public static final String GOOGLE_CLIENT_ID = "stub-client-id.apps.googleusercontent.com";
    public static final String RTC_USERNAME = "rtc";
    private static final String RTC_PASSWORD = "rtc";

    public static String getMqttUrl() {
        return "tcp://" + socketHost() + ":" + (socketPort() + 1);
    }

    /**
     * The caller appends its client id.
     */
    public static String getWebRtcSocketUrl() {
        return "ws://" + socketHost() + ":" + (socketPort() + 2) + "/";
    }

    public static String getWebRtcStunUrl() {
        return "stun:" + socketHost() + ":" + (socketPort() + 3);
    }

    public static String getWebRtcTurnUrl() {
        return "turn:" + socketHost() + ":" + (socketPort() + 3);
    }

    public static String getWebRtcPwd() {
        return RTC_PASSWORD;
    }

    /**
     * Analytics go to the same server as every other request.
     */
    public static String getAnalysisUrl() {
        return BASEURL;
    }

    private static String socketHost() {
        return socketUrl.substring(0, socketUrl.lastIndexOf(':'));
    }

    private static int socketPort() {
        return Integer.parseInt(socketUrl.substring(socketUrl.lastIndexOf(':') + 1));
    }
}
