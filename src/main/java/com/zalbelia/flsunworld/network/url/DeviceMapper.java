/*
 * Wraps each device-related backend endpoint in a static method that builds one OkGo request and
 * hands it the caller's callback. There are two shapes. POST and PUT calls send the caller's
 * pre-serialized JSON string as the body through upJson. GET calls splice identifiers, and
 * sometimes a language setting, straight into the query string. The class keeps no state: each
 * call creates a fresh request and returns at once, and the outcome is reported only through the
 * callback the caller supplies.
 */
package com.zalbelia.flsunworld.network.url;

import com.zalbelia.flsunworld.base.AppConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

/**
 * 设备相关接口整合类
 */
public class DeviceMapper {

    /**
     * 描述：推荐机型列表
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void getRecommendDevice(String data, Callback callback){

        // Each call creates a new request object; this class never reuses or queues requests.
        PostRequest request = OkGo.post(AppConfig.BASEURL + "deviceManage/printerModel/pageRecommendedPrinterModel");
        // upJson puts the string unchanged into an application/json body, so data must already be
        // serialized JSON; nothing here parses or checks it.
        request.upJson(data);
        // execute runs asynchronously: the method returns before the server replies, and both
        // success and failure reach the caller only through callback.
        request.execute(callback);
    }

    /**
     * 描述：其他机型列表
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void getOtherDevice(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "deviceManage/printerModel/pageOtherPrinterModel");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：查询设备的AI功能
     *
     * @param deviceId 请求参数
     * @param callback 接口回调
     */
    public static void getPrePareAI(String deviceId, Callback callback) {

        // deviceId is joined into the query string without encoding, so it must not contain
        // characters such as &, # or spaces. For deviceId 42 the URL ends in
        // queryAIFunction?deviceId=42. A null id becomes the text null through Java string
        // concatenation.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "deviceManage/deviceInfo/queryAIFunction?deviceId=" + deviceId);
        getRequest.execute(callback);
    }

    /**
     * 描述：绑定设备
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void bindDevice(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "deviceManage/userDevice/bindDevice");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：开启打印
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void startPrinting(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "deviceManage/deviceControl/startPrint");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：执行自检
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void inspection(String data, Callback callback){

        // The control endpoints here mix verbs: selfInspection and simpleCommand take PUT, while
        // startPrint and firmwareUpgrade take POST.
        PutRequest request = OkGo.put(AppConfig.BASEURL + "deviceManage/deviceControl/selfInspection");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：获取某设备的名称
     *
     * @param deviceBoardId 请求参数
     * @param callback 接口回调
     */
    public static void getDeviceName(String deviceBoardId, Callback callback) {

        // Keyed by deviceBoardId rather than the deviceId that the other lookups here use. The
        // value goes into the query unencoded.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "deviceManage/deviceInfo/queryDeviceInfoByDeviceBoardId?deviceBoardId=" + deviceBoardId);
        getRequest.execute(callback);
    }

    /**
     * 描述：获取某机型的绑定流程图
     *
     * @param printerModelId 请求参数
     * @param callback 接口回调
     */
    public static void getDeviceBindFlow(String printerModelId,
                                         String languageSetting,
                                         Callback callback) {

        // Two values are joined with &: printerModelId 7 and languageSetting en give
        // getFlowChartByPrinterModelId?printerModelId=7&languageSetting=en. Neither value is
        // encoded, so one containing & or = would be read as extra parameters.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "deviceManage/printerModel/getFlowChartByPrinterModelId?printerModelId="
                + printerModelId + "&languageSetting=" + languageSetting);
        getRequest.execute(callback);
    }

    /**
     * 描述：修改设备名称
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void updateDeviceName(String data, Callback callback){

        PutRequest request = OkGo.put(AppConfig.BASEURL + "deviceManage/deviceInfo/updateDeviceName");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：获取设备图片
     *
     * @param deviceId 请求参数
     * @param callback 接口回调
     */
    public static void getDeviceImage(String deviceId, Callback callback) {

        // getDeviceImage and getDeviceDetail both send a deviceId to printerModel paths and differ
        // only in the final path segment.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "deviceManage/printerModel/getPrinterModelImage?deviceId=" + deviceId);
        getRequest.execute(callback);
    }

    /**
     * 描述：获取设备名称，图片，型号
     *
     * @param deviceId 请求参数
     * @param callback 接口回调
     */
    public static void getDeviceDetail(String deviceId, Callback callback) {

        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "deviceManage/printerModel/getDeviceInfoByDeviceId?deviceId=" + deviceId);
        getRequest.execute(callback);
    }

    /**
     * 描述：删除设备
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void deleteDevice(String data, Callback callback){

        // Removing a device is a PUT to cancelBind carrying a JSON body, not an HTTP DELETE.
        PutRequest request = OkGo.put(AppConfig.BASEURL + "deviceManage/userDevice/cancelBind");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：G-code文件列表
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void getLocalFiles(String data, Callback callback){

        // This listing is a POST; its criteria travel as JSON in data, not in the query string.
        PostRequest request = OkGo.post(AppConfig.BASEURL + "deviceManage/deviceControl/queryFilesNew");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 推荐云文件列表
     */
    public static void getRecommendFiles(String data, Callback callback) {

        // This method, getOtherFiles and getGcodeDetail target userCenter paths; every other
        // method in this class targets deviceManage.
        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/printFile/pageRecommendedSliceInfo");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 其他云文件列表
     */
    public static void getOtherFiles(String data, Callback callback) {

        PostRequest request = OkGo.post(AppConfig.BASEURL + "userCenter/printFile/pageOtherSliceInfo");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：获取开始的自检的信息
     *
     * @param deviceId 请求参数
     * @param callback 接口回调
     */
    public static void getInspection(String deviceId,
                                     String languageSetting,
                                     Callback callback) {

        // getInspection, getAI and getVersion share one shape: deviceId then languageSetting, both
        // spliced in unencoded, for example deviceId=5&languageSetting=en.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "deviceManage/deviceInfo/getControlParameterBySelfInspection?deviceId=" + deviceId +
        "&languageSetting=" + languageSetting);
        getRequest.execute(callback);
    }

    /**
     * 描述：获取Control界面低功耗和AI模块的配置信息
     *
     * @param deviceId 请求参数
     * @param callback 接口回调
     */
    public static void getAI(String deviceId,
                             String languageSetting,
                             Callback callback) {

        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "deviceManage/deviceInfo/getControlParameterByAI?deviceId=" + deviceId
        + "&languageSetting=" + languageSetting);
        getRequest.execute(callback);
    }

    /**
     * 描述：获取设备的固件版本信息
     *
     * @param deviceId 请求参数
     * @param callback 接口回调
     */
    public static void getVersion(String deviceId,
                                  String languageSetting,
                                  Callback callback) {

        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "deviceManage/deviceInfo/getFirmwareVersionByDeviceId?deviceId=" + deviceId +
        "&languageSetting=" + languageSetting);
        getRequest.execute(callback);
    }

    /**
     * 描述：升级固件
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void updateVersion(String data, Callback callback){

        PostRequest request = OkGo.post(AppConfig.BASEURL + "deviceManage/deviceControl/firmwareUpgrade");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：设备控制
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void deviceControl(String data, Callback callback){

        // The URL is fixed, so whatever selects the command to run must be carried inside data.
        PutRequest request = OkGo.put(AppConfig.BASEURL + "deviceManage/deviceControl/simpleCommand");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：设备控制配置信息
     *
     * @param deviceId 请求参数
     * @param callback 接口回调
     */
    public static void deviceConfiguration(String deviceId,
                                           String type,
                                           String languageSetting,
                                           Callback callback){

        // Three raw values are appended in order, for example
        // deviceId=5&type=1&languageSetting=en. Here type chooses which group of control
        // parameters the endpoint returns.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "deviceManage/deviceInfo/getControlParameterByType?deviceId=" + deviceId
        + "&type=" + type + "&languageSetting=" + languageSetting);
        getRequest.execute(callback);
    }

    /**
     * 描述：获取云文件详细
     *
     * @param sliceId 请求参数
     * @param callback 接口回调
     */
    public static void getGcodeDetail(String sliceId, Callback callback) {

        // Same endpoint and query as MineMapper.getGcodeDetail; both pass sliceId unencoded.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "userCenter/printer/history/querySliceInfoById?sliceId=" + sliceId);
        getRequest.execute(callback);
    }

    /**
     * 描述：检查设备的延时摄影
     *
     * @param deviceId 请求参数
     * @param callback 接口回调
     */
    public static void getPhoto(String deviceId, Callback callback) {

        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "deviceManage/deviceControl/checkTimeLapsePhotographic?deviceId=" + deviceId);
        getRequest.execute(callback);
    }

    /**
     * 描述：处理设备弹窗内容
     *
     * @param data 请求参数
     * @param callback 接口回调
     */
    public static void dealPop(String data, Callback callback) {

        PostRequest request = OkGo.post(AppConfig.BASEURL + "deviceManage/deviceControl/popupsSent");
        request.upJson(data);
        request.execute(callback);
    }

    /**
     * 描述：获取设备别名
     *
     * @param innerName 请求参数
     * @param callback 接口回调
     */
    public static void getDeviceModelName(String innerName, Callback callback) {

        // Looks up a printer model by innerName, passed as a raw query value.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "deviceManage/printerModel/queryByInnerName?innerName=" + innerName);
        getRequest.execute(callback);
    }

    /**
     * 描述：获取某一个设备上正在打印的任务
     *
     * @param deviceId 请求参数
     * @param callback 接口回调
     */
    public static void getTask(String deviceId, Callback callback) {

        // Reads the current print task for one deviceId. Nothing here caches or polls it, so
        // callers repeat the call to refresh.
        GetRequest getRequest = OkGo.get(AppConfig.BASEURL + "deviceManage/deviceControl/queryPrintTask?deviceId=" + deviceId);
        getRequest.execute(callback);
    }
}
