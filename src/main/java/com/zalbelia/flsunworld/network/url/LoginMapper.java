/*
 * Issues the account and sign-in calls, from email checks and login through profile updates, the
 * oss/stsTokenGenerate token fetch and a raw file download. Each static method builds one OkGo
 * request and attaches either a JSON string body or query parameters. It then runs the request
 * asynchronously with the caller's callback, and no state is kept between calls.
 */
package com.zalbelia.flsunworld.network.url;

import com.zalbelia.flsunworld.base.AppConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

/**
 * 登录-注册相关接口整合类
 */
public class LoginMapper {

    public static void checkEmailExists(String mailbox, Callback callback){

        // Paths are appended to AppConfig.BASEURL, which must end in "/". The mailbox is sent
        // URL-encoded as the "mailbox" query parameter.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/user/verifyMailbox");
        getRequest.params("mailbox", mailbox);
        getRequest.execute(callback);
    }

    public static void register(String data, Callback callback){

        // register, login, resetPwd, senEmailCode and thirdLogin all POST the caller's JSON string
        // unchanged. The caller decides the field names, not this class.
        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/user/register");
        request.upJson(data);
        request.execute(callback);
    }

    public static void login(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/user/login");
        request.upJson(data);
        request.execute(callback);
    }

    public static void resetPwd(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/user/reset");
        request.upJson(data);
        request.execute(callback);
    }

    public static void senEmailCode(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/user/sendMail");
        request.upJson(data);
        request.execute(callback);
    }

    public static void thirdLogin(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/user/thirdLogin");
        request.upJson(data);
        request.execute(callback);
    }

    public static void logout(Callback callback){

        // GET with no body or parameters; nothing in the request built here identifies the user.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/user/logOut");
        getRequest.execute(callback);
    }

    public static void bindThird(String data, Callback callback){

        // POSTs to queryThirdPartyBinding, the same path that MineMapper.getThirdLogin reads with
        // GET.
        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/user/queryThirdPartyBinding");
        request.upJson(data);
        request.execute(callback);
    }

    public static void getUserInfo(Callback callback) {

        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/user/my/queryUserDetail");
        getRequest.execute(callback);
    }

    public static void updateUserInfo(String data, Callback callback){

        PutRequest request = OkGo.put(AppConfig.BASEURL + "userCenter/user/my");
        request.upJson(data);
        request.execute(callback);
    }

    public static void downLoadFile(String url, FileCallback callback) {

        // url is used as given, without AppConfig.BASEURL, so it must be absolute. FileCallback
        // saves the response body to a file instead of parsing it.
        GetRequest getRequest = OkGo.get(url);
        getRequest.execute(callback);
    }

    public static void getAliOSS(Callback callback){

        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/oss/stsTokenGenerate");
        getRequest.execute(callback);
    }
}
