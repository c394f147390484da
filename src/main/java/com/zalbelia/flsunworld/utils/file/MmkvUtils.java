/*
 * Persists settings and session values in one private SharedPreferences file named "mmkv", through
 * typed accessors that share a single static preferences handle. Strings go through getString and
 * putString. Beans are turned into JSON by putBean using fastjson and parsed back by getBean. The
 * user bean is also mirrored in the static userInfo field, which init loads and which setUserInfo
 * and delete keep current. Every accessor dereferences preferences, so calling any of them before
 * init throws NullPointerException.
 */
package com.zalbelia.flsunworld.utils.file;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.zalbelia.flsunworld.device.bean.BannerBean;
import com.zalbelia.flsunworld.device.bean.DeviceCacheBean;
import com.zalbelia.flsunworld.login.bean.UserInfoBean;

/**
 * The app's key-value store, kept in SharedPreferences. Text values read "" when unset; beans are
 * stored as JSON and read null when unset. init must run first, in MyApplication.
 */
public class MmkvUtils {

    /**
     * Key names in the preferences file; renaming one leaves values saved under the old name
     * unreachable.
     */
    private static final String TOKEN = "token";
    private static final String REQUEST_HEAD = "requestHead";
    private static final String EMAIL = "email";
    private static final String FIRST_LOGIN = "firstLogin";
    private static final String LANGUAGE = "language";
    private static final String DEVICE_BOARD_ID = "deviceBoardId";
    private static final String PRINTER_MODEL_ID = "printerModelId";
    private static final String BASE_URL = "baseUrl";
    private static final String SOCKET_URL = "socketUrl";
    private static final String ANALYSIS = "analysis";
    private static final String SUBMIT_ANALYSIS = "submitAnalysis";
    private static final String USER_INFO = "userInfo";
    private static final String DEVICE_CACHE = "deviceCache";
    private static final String BANNER_BEAN = "bannerBean";

    /**
     * Set once by init and shared by every accessor below.
     */
    private static SharedPreferences preferences;

    /**
     * The stored user, kept in step with the "userInfo" entry; null when logged out.
     */
    public static UserInfoBean.DataBean userInfo;

    public static void init(Context context) {
        // The application context keeps this static handle from holding on to an Activity.
        preferences = context.getApplicationContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
        // Loads the stored user at startup, so getUserInfo can answer from memory without parsing
        // JSON on every call.
        userInfo = getBean(USER_INFO, UserInfoBean.DataBean.class);
    }

    public static void delete(String key) {
        preferences.edit().remove(key).apply();
        // Clears the memory copy too, so getUserInfo stops returning a user whose entry was
        // removed; no other key has a memory copy.
        if (USER_INFO.equals(key)) {
            userInfo = null;
        }
    }

    private static String getString(String key) {
        // An unset key reads "", so callers cannot tell an unset key from a stored empty string.
        return preferences.getString(key, "");
    }

    private static void putString(String key, String value) {
        // apply returns at once and writes to disk later, yet reads through the same preferences
        // object see the new value right away.
        preferences.edit().putString(key, value).apply();
    }

    private static <T> T getBean(String key, Class<T> clazz) {
        // The default here is null rather than "", so a missing entry yields null instead of being
        // parsed.
        String json = preferences.getString(key, null);
        return json == null ? null : JSON.parseObject(json, clazz);
    }

    private static void putBean(String key, Object bean) {
        putString(key, JSON.toJSONString(bean));
    }

    public static String getToken() {
        return getString(TOKEN);
    }

    public static void setToken(String token) {
        putString(TOKEN, token);
    }

    /**
     * The name of the auth header; its value is the token.
     */
    public static String getRequestHead() {
        return getString(REQUEST_HEAD);
    }

    public static void setRequestHead(String requestHead) {
        putString(REQUEST_HEAD, requestHead);
    }

    public static String getEmail() {
        return getString(EMAIL);
    }

    public static void setEmail(String email) {
        putString(EMAIL, email);
    }

    public static String getFirstLogin() {
        return getString(FIRST_LOGIN);
    }

    public static void setFirstLogin(String firstLogin) {
        putString(FIRST_LOGIN, firstLogin);
    }

    /**
     * The chosen language code, "" to follow the system.
     */
    public static String getLanguage() {
        return getString(LANGUAGE);
    }

    public static void setLanguage(String language) {
        putString(LANGUAGE, language);
    }

    public static String getDeviceBoardId() {
        return getString(DEVICE_BOARD_ID);
    }

    public static void setDeviceBoardId(String deviceBoardId) {
        putString(DEVICE_BOARD_ID, deviceBoardId);
    }

    public static String getPrinterModelId() {
        return getString(PRINTER_MODEL_ID);
    }

    public static void setPrinterModelId(String printerModelId) {
        putString(PRINTER_MODEL_ID, printerModelId);
    }

    public static String getBaseUrl() {
        // Returns "" until set, so any code that builds requests from it needs a stored value
        // first.
        return getString(BASE_URL);
    }

    public static void setBaseUrl(String baseUrl) {
        putString(BASE_URL, baseUrl);
    }

    public static String getSocketUrl() {
        return getString(SOCKET_URL);
    }

    public static void setSocketUrl(String socketUrl) {
        putString(SOCKET_URL, socketUrl);
    }

    /**
     * Analytics events not yet sent, as a JSON array.
     */
    public static String getAnalysis() {
        // Returns "" when unset, which is not valid JSON, so callers must check for that before
        // parsing the array.
        return getString(ANALYSIS);
    }

    public static void setAnalysis(String analysis) {
        putString(ANALYSIS, analysis);
    }

    /**
     * "true" when the server wants analytics events.
     */
    public static String getSubmitAnalysis() {
        // Stored as a string rather than a boolean, so it reads "" when never set.
        return getString(SUBMIT_ANALYSIS);
    }

    public static void setSubmitAnalysis(String submitAnalysis) {
        putString(SUBMIT_ANALYSIS, submitAnalysis);
    }

    public static UserInfoBean.DataBean getUserInfo() {
        // Reads the memory copy, not the preferences, so it reflects only init, setUserInfo and
        // delete("userInfo").
        return userInfo;
    }

    public static void setUserInfo(UserInfoBean.DataBean bean) {
        // The entry is written first and then the memory copy; to log out, delete("userInfo")
        // clears both.
        putBean(USER_INFO, bean);
        userInfo = bean;
    }

    public static DeviceCacheBean getDeviceCache() {
        // Parsed from JSON on every call, so each call returns a new object, and edits to it are
        // not saved until saveDeviceCache runs.
        return getBean(DEVICE_CACHE, DeviceCacheBean.class);
    }

    public static void saveDeviceCache(DeviceCacheBean bean) {
        putBean(DEVICE_CACHE, bean);
    }

    /**
     * The splash advertisement last fetched.
     */
    public static BannerBean getAdvertisement() {
        // Null until saveAdvertisement has run once; like getDeviceCache, each call parses a fresh
        // copy.
        return getBean(BANNER_BEAN, BannerBean.class);
    }

    public static void saveAdvertisement(BannerBean bean) {
        putBean(BANNER_BEAN, bean);
    }
}
