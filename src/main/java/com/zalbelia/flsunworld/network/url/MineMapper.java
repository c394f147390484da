/*
 * Groups the user-centre calls behind profile and history screens: print history, feedback,
 * time-lapse videos, uploaded print files, account bindings, notices, version checks, ads,
 * printer-model lists and analytics. Every method builds a single OkGo request and executes it
 * asynchronously with the caller's callback, so results arrive only there and nothing is shared
 * between calls. Bodies take three forms: a pre-serialized JSON string through upJson, a
 * String-to-String map sent with params on DELETE calls, or, for one upload, a File plus a fixed
 * channel field. Every URL starts from AppConfig.BASEURL except in submitAnalysis, which uses
 * AppConfig.getAnalysisUrl().
 */
package com.zalbelia.flsunworld.network.url;

import com.zalbelia.flsunworld.base.AppConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.io.File;
import java.util.Map;

/**
 * 我的-其他相关接口整合类
 */
public class MineMapper {

    /**
     * 获取打印记录
     */
    public static void getPrintHistory(String data, Callback callback){

        // Listing history is a POST whose criteria travel in the JSON body data.
        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/printer/history/pagePrinterHistory");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 删除打印记录
     */
    public static void getPrintHistory(Map<String, String> args, Callback callback){

        // Java picks this overload when args is a Map. Although it shares the name
        // getPrintHistory, it sends a DELETE to the history remove endpoint instead of listing
        // anything.
        DeleteRequest deleteRequest = OkGo.delete(AppConfig.BASEURL + "userCenter/printer/history/remove");
        // params adds every map entry as a separate request parameter; an empty map sends the
        // DELETE with no parameters at all.
        deleteRequest.params(args);
        deleteRequest.execute(callback);
    }

    /**
     * 描述：获取打印记录详情
     *
     * @param printerHistoryId 请求参数
     * @param callback 接口回调
     */
    public static void getPrintHistoryDetail(String printerHistoryId, Callback callback) {

        // printerHistoryId is concatenated into the query unencoded; id 9 gives
        // getInfo?printerHistoryId=9.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/printer/history/getInfo?printerHistoryId=" + printerHistoryId);
        getRequest.execute(callback);
    }

    /**
     * 描述：提交反馈
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void uploadFeedBack(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/userFeedback/saveUserFeedback");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 获取反馈问题类型列表
     */
    public static void getFeedBackType(Callback callback){

        GetRequest request = OkGo.get(AppConfig.BASEURL + "userCenter/user/problemType/queryProblemTypeList");
        request.execute(callback);
    }

    /**
     * 描述：获取反馈问题列表
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void getFeedBackList(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/userFeedback/pageMyUserFeedback");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：补充提交反馈
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void supplementary(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/userFeedback/supplementaryDescription");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：查询反馈详情
     *
     * @param userFeedbackId 请求参数
     * @param callback 接口回调
     */
    public static void getFeedBackDetail(String userFeedbackId, Callback callback) {

        // userFeedbackId goes into the query string as-is, with no encoding.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/userFeedback/queryUserFeedbackDetail?userFeedbackId=" + userFeedbackId);
        getRequest.execute(callback);
    }

    /**
     * 描述：点击处理进度
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void dealFeedBack(String data, Callback callback){

        // The URL names no feedback item, so the JSON body must identify which feedback's progress
        // is updated.
        PutRequest request = OkGo.put(AppConfig.BASEURL + "userCenter/userFeedback/updateProcessingProgress");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：查询可以下载的延时摄影列表
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void getDelayedVideoList(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/user/photography/queryPhotography");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：重命名视频
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void renameDelayedVideo(String data, Callback callback){

        // The photography path is shared: this PUT with a JSON body renames, and
        // deleteDelayedVideo sends a DELETE with map parameters to the same URL.
        PutRequest request = OkGo.put(AppConfig.BASEURL + "userCenter/user/photography");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：删除延时摄影_多个
     *
     * @param args 请求参数
     * @param callback 接口回调
     */
    public static void deleteDelayedVideo(Map<String, String> args, Callback callback){

        DeleteRequest deleteRequest = OkGo.delete(AppConfig.BASEURL + "userCenter/user/photography");
        // Several videos are removed in one request, so the caller must pack the ids into the
        // String values of args.
        deleteRequest.params(args);
        deleteRequest.execute(callback);
    }

    /**
     * 描述：查询我的上传列表
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void getMyUploadsList(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/printFile/pagePrintFile");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：删除上传
     *
     * @param args 请求参数
     * @param callback 接口回调
     */
    public static void deleteMyUpload(Map<String, String> args, Callback callback){

        // userCenter/printFile is likewise shared: DELETE with map parameters removes uploads, and
        // updateG_code sends PUT with JSON to the same path.
        DeleteRequest deleteRequest = OkGo.delete(AppConfig.BASEURL + "userCenter/printFile");
        deleteRequest.params(args);
        deleteRequest.execute(callback);
    }

    /**
     * 描述：更新gcode文件状态
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void updateG_code(String data, Callback callback){

        PutRequest request = OkGo.put(AppConfig.BASEURL + "userCenter/printFile");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：查询用户邮箱
     *
     * @param callback 接口回调
     */
    public static void getBindEmail(Callback callback) {

        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/user/queryMail");
        getRequest.execute(callback);
    }

    /**
     * 描述：查询谷歌是否绑定
     *
     * @param callback 接口回调
     */
    public static void getThirdLogin(Callback callback) {

        // Reads, by GET, the same queryThirdPartyBinding path that LoginMapper.bindThird POSTs to.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/user/queryThirdPartyBinding");
        getRequest.execute(callback);
    }

    /**
     * 描述：绑定谷歌
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void bindGoogle(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/user/thirdBind");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：解绑谷歌
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void unbindGoogle(String data, Callback callback){

        // Unbinding is a PUT to untieThirdPartyBinding, whereas bindGoogle binds with a POST to
        // thirdBind.
        PutRequest request = OkGo.put(AppConfig.BASEURL + "userCenter/user/untieThirdPartyBinding");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：提交语言
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void submitLanguage(String data, Callback callback){

        PutRequest request = OkGo.put(AppConfig.BASEURL + "userCenter/user/my/updateLanguageSetting");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：绑定邮箱
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void bindEmail(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/user/bindEmail");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：获取未读的消息
     *
     * @param type 请求参数
     * @param callback 接口回调
     */
    public static void getUnreadMsg(String type, Callback callback) {

        // type is concatenated unencoded; type 1 gives noReadCount?type=1.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/system/notice/noReadCount?type=" + type);
        getRequest.execute(callback);
    }

    /**
     * 描述：获取系统消息列表
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void getSystemMsg(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/system/notice/systemList");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：获取打印状态变化信息列表
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void getMsgList(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/system/notice/printList");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：将未读变为已读
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void readMsg(String data, Callback callback){

        PutRequest request = OkGo.put(AppConfig.BASEURL + "userCenter/system/notice/read");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：查看所有未读系统信息并设置成已读
     *
     * @param callback 接口回调
     */
    public static void readSystemMsg(Callback callback) {

        // Unlike readMsg, this PUT carries no body: it marks all unread system notices at once, so
        // there is nothing to select.
        PutRequest putRequest = OkGo.put(AppConfig.BASEURL + "userCenter/system/notice/readAllSystemNotice");
        putRequest.execute(callback);
    }

    /**
     * 描述：查看用户可上传云空间使用情况
     *
     * @param callback 接口回调
     */
    public static void getCloudDetail(Callback callback) {

        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/user/cloud/query");
        getRequest.execute(callback);
    }

    /**
     * 描述：检测APP升级
     *
     * @param callback 接口回调
     */
    public static void getCheckVersion(String type, Callback callback) {

        // type goes into the query unencoded, for example queryLatestVersion?type=2.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/versionUpgrades/queryLatestVersion?type=" + type);
        getRequest.execute(callback);
    }

    /**
     * 描述：获取广告列表
     *
     * @param advertisingType 请求参数
     * @param callback 接口回调
     */
    public static void getDeviceAdList(String advertisingType, Callback callback) {

        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/advertisingInfo/queryAdvertisingInfo?advertisingType=" + advertisingType);
        getRequest.execute(callback);
    }

    /**
     * 描述：获取设备列表
     *
     * @param callback 接口回调
     */
    public static void getDeviceList(Callback callback) {

        // This method and getBindDeviceList both read printer models with no parameters;
        // getBindDeviceList uses the queryPrinterModelOfAddScan path instead.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "deviceManage/printerModel/queryPrinterModel");
        getRequest.execute(callback);
    }

    /**
     * 描述：获取支持绑定的设备列表
     *
     * @param callback 接口回调
     */
    public static void getBindDeviceList(Callback callback) {

        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "deviceManage/printerModel/queryPrinterModelOfAddScan");
        getRequest.execute(callback);
    }

    /**
     * 描述：获取设备真实列表，就是绑定的列表
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void getDeviceBindList(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "deviceManage/userDevice/pageUserDevices");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：获取已绑定，并且未删除的 waiting和配置网络设备列表
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void getBindList(String data, Callback callback){

        // Same JSON-body paging as getDeviceBindList, but on pageUserDevicesByDeviceState. The URL
        // carries no state, so any state criteria must be inside data.
        PostRequest request = OkGo.post(AppConfig.BASEURL + "deviceManage/userDevice/pageUserDevicesByDeviceState");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：分页反馈信息
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void getFeedBack(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/userFeedback/pageUserFeedbackDetail");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：生成日志
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void generateLogs(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "deviceManage/userDevice/createLog");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：获取材料列表
     *
     * @param dictType 请求参数
     * @param callback 接口回调
     */
    public static void getMaterialList(String dictType, Callback callback) {

        // dictType is appended raw; dictType abc gives type?dictType=abc.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/system/dict/data/type?dictType=" + dictType);
        getRequest.execute(callback);
    }

    /**
     * 描述：销毁账号
     *
     * @param callback 接口回调
     */
    public static void destroyAccount(Callback callback) {

        // POST with no body or parameters, so the request built here does not name the account to
        // remove.
        PostRequest postRequest = OkGo.post(AppConfig.BASEURL + "userCenter/user/logOff");
        postRequest.execute(callback);
    }

    /**
     * 描述：上传gcode
     *
     * @param file 请求参数
     * @param callback 接口回调
     */
    public static void uploadFile(File file, Callback callback){

        // Java picks this overload when given a File, and it uploads the file itself; the String
        // overload below saves the file's information as a standby record instead.
        PostRequest postRequest = OkGo.post(AppConfig.BASEURL + "userCenter/printFile/uploadGcode");
        // Adding a File parameter makes OkGo send a multipart form body, with the file under the
        // field name file.
        postRequest.params("file", file);
        // sliceUploadChannel is always the string 2 here, sent as another form field next to the
        // file.
        postRequest.params("sliceUploadChannel", "2");
        postRequest.execute(callback);
    }

    /**
     * 描述：保存gcode文件信息，保存为待办
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void uploadFile(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/printFile/uploadGcodeStandby");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：绑定推送token
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void bindPushToken(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/user/savePushDeviceToken");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：获取云文件详情
     *
     * @param sliceId 请求参数
     * @param callback 接口回调
     */
    public static void getGcodeDetail(String sliceId, Callback callback) {

        // Same endpoint and query as DeviceMapper.getGcodeDetail.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/printer/history/querySliceInfoById?sliceId=" + sliceId);
        getRequest.execute(callback);
    }

    /**
     * 描述：提交分析资料
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void submitAnalysis(String data, Callback callback){

        // The only URL in this class not built on AppConfig.BASEURL. getAnalysisUrl() is called on
        // every request, and its result must end in / for the path to join correctly.
        PostRequest request = OkGo.post(AppConfig.getAnalysisUrl() + "dataCollection/appLogInfo/handleAppLogInfo");
        request.upJson(data);
        request.execute(callback);
    }

    public static void getDeviceCache(Callback callback) {

        // GET with no parameters; this class keeps no copy of the result, which reaches only the
        // callback.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "deviceManage/printerModel/detailList");
        getRequest.execute(callback);
    }

    public static void getSubmitData(Callback callback) {

        // GET to advertisingInfo/monitor with no parameters; the response goes only to callback.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/advertisingInfo/monitor");
        getRequest.execute(callback);
    }
}
