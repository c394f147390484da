// Stand-in for the vendor cloud's HTTP API (api.md): accounts, printers, files, history, videos, messages, feedback, ads, from in-memory state.
package stubs.cloud;

import static stubs.cloud.Catalog.a;
import static stubs.cloud.Catalog.o;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import stubs.broker.Broker;
import stubs.printer.Printer;

public class CloudServer implements Printer.Listener {

    private static final long CLOUD_SPACE = 1L << 30;

    /** An answer other than success: the envelope's code and message. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: every parameter (query, form, JSON body, multipart field) in p, uploaded files apart. */
    private static final class Req {
        String method;
        String path;
        String token;
        JSONObject p = new JSONObject();
        Map<String, byte[]> files = new LinkedHashMap<>();
        Map<String, String> fileNames = new HashMap<>();
    }

    public final String base;
    private final String host;
    private final HttpServer http;
    private final ExecutorService workers = Executors.newFixedThreadPool(4, daemon());
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(daemon());
    private Broker broker;
    private final JSONArray models;
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** Signs the storage credentials that stsTokenGenerate hands out: a session's secret is its token under this key. */
    private final String ossKey = Long.toHexString(new Random().nextLong());
    private final Map<String, String> emailCodes = new HashMap<>();
    private final Map<String, Printer> printers = new LinkedHashMap<>();
    private final Map<String, JSONObject> devices = new LinkedHashMap<>();
    private final Map<String, JSONObject> slices = new LinkedHashMap<>();
    private final Map<String, JSONObject> histories = new LinkedHashMap<>();
    private final Map<String, JSONObject> videos = new LinkedHashMap<>();
    private final Map<String, JSONObject> notices = new LinkedHashMap<>();
    private final Map<String, JSONObject> feedbacks = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> replies = new HashMap<>();
    private final Map<String, Object[]> files = new HashMap<>();
    private final List<Object> analytics = new ArrayList<>();
    private final Random random = new Random();
    private long nextId = 1000;

    public CloudServer(String host, int port) throws IOException {
        this.host = host;
        this.base = "http://" + host + ":" + port + "/";
        models = Catalog.models(base);
        for (String[] preset : Catalog.PRESETS) {
            byte[] gcode = Catalog.gcode(preset[0], preset[2], Integer.parseInt(preset[3]));
            JSONObject slice = newSlice(null, preset[0], store(preset[0] + ".gcode", gcode), gcode.length);
            slice.put("presetState", "1");
            slice.put("printerModelId", preset[1]);
            slice.put("printerModelName", model(preset[1]).getString("printerModelName"));
        }
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(workers);
        http.start();
    }

    /** The broker the printers publish to; set before the first printer is bound. */
    public void setBroker(Broker broker) {
        this.broker = broker;
    }

    public void stop() {
        http.stop(0);
        synchronized (this) {
            printers.values().forEach(Printer::stop);
        }
        clock.shutdownNow();
        workers.shutdownNow();
    }

    // ---- accessors for tests and the other stand-ins -------------------------------------------

    /** The last code mailed to an address (also printed on the console), or null. */
    public synchronized String emailCode(String email) {
        return emailCodes.get(norm(email));
    }

    /** The printer with this board id, once it has been bound; null before. */
    public synchronized Printer printer(String boardId) {
        return printers.get(boardId);
    }

    /** An account as registration makes it, for tests that start logged out with an account. */
    public synchronized String createAccount(String email, String password) {
        JSONObject user = newUser(norm(email));
        user.put("_password", password);
        return user.getString("userId");
    }

    public synchronized String userId(String email) {
        JSONObject user = byEmail(norm(email));
        return user == null ? null : user.getString("userId");
    }

    /** The push token that the app registered for an account, or null. */
    public synchronized String pushToken(String email) {
        JSONObject user = byEmail(norm(email));
        return user == null ? null : user.getString("_pushToken");
    }

    /** Whether token is a live session of this user, as the broker checks a login. */
    public synchronized boolean signedIn(String userId, String token) {
        return userId.equals(tokens.get(token));
    }

    /** Whether a board's camera can stream: bound, online, and a model with a camera. */
    public synchronized boolean cameraOn(String boardId) {
        Printer printer = printers.get(boardId);
        return printer != null && printer.userId() != null && printer.isOnline()
                && printer.model.getJSONObject("positionControlParams").getJSONArray("8").toJSONString().contains("\"video\"");
    }

    /** Support staff answering a feedback ticket: an official reply and a system message. */
    public synchronized void replyToFeedback(String userFeedbackId, String text) {
        JSONObject feedback = feedbacks.get(userFeedbackId);
        replies.get(userFeedbackId).add(o("replyType", 1, "replyTypeName", "Official reply", "userName", "Support",
                "avatarFileUrl", base + "img/support.png", "des", text, "jumpLink", "", "createTime", now(), "fileType", "",
                "newFileUrl", new JSONArray(), "logsFileUrl", "", "modelName", "", "deviceBoardId", ""));
        feedback.put("isOfficialReply", true);
        notice(feedback.getString("_userId"), true, "Your feedback has a reply", text, "", "11", userFeedbackId);
    }

    /** Analytics events received so far. */
    public synchronized int analyticsEvents() {
        return analytics.size();
    }

    // ---- the printers' side --------------------------------------------------------------------

    @Override
    public synchronized void printEnded(Printer printer, JSONObject job, boolean finished, String reason) {
        JSONObject device = devices.get(printer.deviceId);
        if (device == null) {
            return;
        }
        String userId = device.getString("_userId");
        String id = id();
        String fileName = job.getString("fileName");
        JSONObject history = o("printerHistoryId", id, "fileName", fileName, "printerModelName", printer.model.getString("printerModelName"),
                "customizeDeviceName", device.getString("customizeDeviceName"), "printerId", printer.deviceId,
                "printerStartTime", time((Date) job.get("start")), "printerEndTime", time((Date) job.get("end")),
                "printerStatus", finished ? 1 : 2, "printerStatusName", finished ? "Completed" : "Failed", "failReason", reason,
                "type", "2".equals(job.getString("source")) ? 2 : 1, "typeName", "2".equals(job.getString("source")) ? "Cloud" : "Local",
                "picturePath", job.getString("picture"), "sliceId", job.getString("sliceId"), "printTime", job.getString("useTime"),
                "materialDosage", job.getIntValue("grams") + "g", "isDelete", 0, "isTimeLapsePhotography", job.getBooleanValue("timeLapse"),
                "timeLapseVideoFileUrl", "", "timeLapseVideoFileTranscodeUrl", "", "_userId", userId);
        if (job.getBooleanValue("timeLapse")) {
            String name = fileName.replaceAll("\\.gcode$", "") + "-" + id;
            byte[] bytes = Catalog.video(name);
            String url = store(name + ".mp4", bytes);
            videos.put(id, o("videoId", id, "videoName", name, "videoTime", Math.max(1, job.getIntValue("useTime") / 60),
                    "videoSize", bytes.length, "createTime", now(), "surfaceDrawingUrl", job.getString("picture"), "fileUrl", url,
                    "fileTranscodeUrl", url, "videoType", ".mp4", "_userId", userId));
            history.put("timeLapseVideoFileUrl", url);
            history.put("timeLapseVideoFileTranscodeUrl", url);
        }
        histories.put(id, history);
        notice(userId, false, finished ? "Print completed" : "Print failed",
                fileName + " on " + device.getString("customizeDeviceName") + (finished ? "" : ": " + reason),
                job.getString("picture"), finished ? "1" : "2", id);
    }

    @Override
    public synchronized void resetOnPrinter(Printer printer) {
        JSONObject device = devices.remove(printer.deviceId);
        if (device != null && printer.userId() != null) {
            // No history record fits a reset: the message (trigger "3") leads back to the Devices tab.
            notice(printer.userId(), false, "Printer unbound", device.getString("customizeDeviceName")
                    + " was reset on its own screen and unbound from your account.", "", "3", printer.deviceId);
        }
        printer.unbind();
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (exchange.getRequestMethod().equals("GET") && serveFile(exchange, path)) {
            return;
        }
        JSONObject answer;
        try {
            Req r = request(exchange, path, body);
            Object data;
            synchronized (this) {
                data = route(r);
            }
            answer = o("code", "1", "message", "success", "data", data, "success", true);
        } catch (Fail fail) {
            if (path.equals("oss/")) {
                // Object storage refuses with an HTTP status, not a JSON code.
                exchange.sendResponseHeaders(fail.code.equals("403") ? 403 : 400, -1);
                exchange.close();
                return;
            }
            answer = o("code", fail.code, "message", fail.getMessage(), "data", null, "success", "1".equals(fail.code));
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = o("code", "9", "message", "Server error: " + e, "data", null, "success", false);
        }
        send(exchange, "application/json;charset=utf-8", JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8));
    }

    private Object route(Req r) {
        JSONObject p = r.p;
        switch (r.method + " " + r.path) {
            // accounts
            case "GET userCenter/user/verifyMailbox":
                if (byEmail(norm(p.getString("mailbox"))) == null) {
                    throw new Fail("6", "This e-mail is not registered");
                }
                throw new Fail("1", "This e-mail is already registered");
            case "POST userCenter/user/sendMail":
                return sendMail(r);
            case "POST userCenter/user/register": {
                String email = norm(p.getString("email"));
                if (byEmail(email) != null) {
                    throw new Fail("0", "This e-mail is already registered");
                }
                checkCode(email, p.getString("code"));
                JSONObject user = newUser(email);
                user.put("_password", required(p, "password"));
                return login(user);
            }
            case "POST userCenter/user/login": {
                JSONObject user = byEmail(norm(p.getString("email")));
                if (user == null) {
                    throw new Fail("6", "This e-mail is not registered");
                }
                if (!required(p, "password").equals(user.getString("_password"))) {
                    throw new Fail("0", "Wrong e-mail or password");
                }
                return login(user);
            }
            case "POST userCenter/user/reset": {
                String email = norm(p.getString("email"));
                JSONObject user = byEmail(email);
                if (user == null) {
                    throw new Fail("6", "This e-mail is not registered");
                }
                checkCode(email, p.getString("code"));
                user.put("_password", required(p, "password"));
                return null;
            }
            case "POST userCenter/user/thirdLogin": {
                String google = required(p, "token");
                JSONObject user = users.values().stream().filter(u -> google.equals(u.getString("_google"))).findFirst().orElse(null);
                if (user == null) {
                    user = newUser("");
                    user.put("userName", "Google user " + user.getString("userId"));
                    user.put("_google", google);
                }
                return login(user);
            }
            case "GET userCenter/user/logOut":
                tokens.remove(r.token);
                return null;
            case "GET userCenter/user/my/queryUserDetail":
                return pub(user(r));
            case "PUT userCenter/user/my": {
                JSONObject user = user(r);
                for (String key : new String[]{"userName", "birthday", "sex", "avatarFileUrl"}) {
                    if (p.containsKey(key)) {
                        user.put(key, p.getString(key));
                    }
                }
                return null;
            }
            case "GET userCenter/oss/stsTokenGenerate":
                return o("accessKeyId", "STS" + user(r).getString("userId"), "accessKeySecret", hmac(ossKey, r.token),
                        "securityToken", r.token, "endpoint", base + "oss/");
            case "POST oss/": {
                // The OSSAccessKeyId form field is never read; object storage requires it and
                // matches it against the security token, while here the token only has to be a
                // live session.
                String token = p.getString("x-oss-security-token");
                if (!tokens.containsKey(token)) {
                    throw new Fail("403", "Invalid security token");
                }
                String key = required(p, "key");
                // Like object storage's form upload: a policy signed with the credential's secret, unexpired, for this key.
                String policy = required(p, "policy");
                JSONObject rules = JSON.parseObject(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8));
                // Only a policy whose conditions hold exactly ["eq","$key",key] passes, and no
                // other condition is enforced; object storage also accepts the {"key": ...} and
                // starts-with forms and enforces every listed condition, such as
                // content-length-range.
                if (!hmac(hmac(ossKey, token), policy).equals(p.getString("Signature"))
                        || Instant.parse(rules.getString("expiration")).isBefore(Instant.now())
                        || !rules.getJSONArray("conditions").contains(List.of("eq", "$key", key))) {
                    throw new Fail("403", "Signature or policy refused");
                }
                // The first file part is taken under any field name, whereas object storage reads
                // only the field named file, which must be the last one in the form.
                files.put("oss/" + key, new Object[]{key, type(key), r.files.get(upload(r))});
                // Success comes back as the JSON envelope with status 200, whereas object
                // storage's form upload answers 204 with an empty body unless
                // success_action_status asks for another status.
                return null;
            }
            case "GET userCenter/user/queryMail":
                return user(r).getString("email");
            case "GET userCenter/user/queryThirdPartyBinding":
            case "POST userCenter/user/queryThirdPartyBinding": {
                JSONObject user = user(r);
                boolean bound = user.getString("_google") != null;
                return a(o("thirdPartyType", "1", "bindStatus", bound ? "1" : "2", "thirdPartyId", bound ? "G" + user.getString("userId") : ""),
                        o("thirdPartyType", "2", "bindStatus", "2", "thirdPartyId", ""));
            }
            case "POST userCenter/user/thirdBind": {
                JSONObject user = user(r);
                String google = required(p, "token");
                if (users.values().stream().anyMatch(u -> u != user && google.equals(u.getString("_google")))) {
                    throw new Fail("0", "This Google account is bound to another account");
                }
                user.put("_google", google);
                return null;
            }
            case "PUT userCenter/user/untieThirdPartyBinding": {
                JSONObject user = user(r);
                if (!("G" + user.getString("userId")).equals(p.getString("thirdPartyId"))) {
                    throw new Fail("0", "This account is not bound");
                }
                user.remove("_google");
                return null;
            }
            case "POST userCenter/user/bindEmail": {
                JSONObject user = user(r);
                String email = norm(p.getString("email"));
                JSONObject owner = byEmail(email);
                if (owner != null && owner != user) {
                    throw new Fail("0", "This e-mail is already in use");
                }
                checkCode(email, p.getString("code"));
                user.put("email", email);
                return null;
            }
            case "PUT userCenter/user/my/updateLanguageSetting":
                // The app submits its language right after login, before it has stored the token:
                // such a call has no account to update and is answered as done.
                if (r.token != null) {
                    user(r).put("languageSetting", p.getString("languageSetting"));
                }
                return null;
            case "POST userCenter/user/savePushDeviceToken":
                user(r).put("_pushToken", p.getString("deviceToken"));
                return null;
            case "POST userCenter/user/logOff": {
                JSONObject user = user(r);
                if (!myDevices(user).isEmpty()) {
                    throw new Fail("0", "Please unbind all printers before deleting the account");
                }
                users.remove(user.getString("userId"));
                tokens.values().removeIf(user.getString("userId")::equals);
                return null;
            }

            // printer models and binding
            case "GET deviceManage/printerModel/detailList":
                return models;
            case "GET deviceManage/printerModel/queryPrinterModel":
            case "GET deviceManage/printerModel/queryPrinterModelOfAddScan":
                return models.stream().map(m -> o("printerModelId", ((JSONObject) m).getString("printerModelId"),
                        "printerModelName", ((JSONObject) m).getString("printerModelName"),
                        "coverUrl", ((JSONObject) m).getString("coverUrl"))).collect(Collectors.toCollection(JSONArray::new));
            case "GET deviceManage/printerModel/getFlowChartByPrinterModelId":
                return o("modelSupportLanguage", o("processPictureList", a(o("pictureUrl", base + "img/bind-step-1.png"),
                                o("pictureUrl", base + "img/bind-step-2.png")),
                        "processStep", "Turn the printer on and connect it to Wi-Fi.||Open ^Settings > Bind^ on the printer's screen.||Scan the QR code it shows."));
            case "GET deviceManage/printerModel/queryByInnerName": {
                JSONObject model = model(Catalog.modelByInnerName(String.valueOf(p.getString("innerName")))[0]);
                return o("printerModelId", model.getString("printerModelId"), "printerModelName", model.getString("printerModelName"));
            }
            case "POST deviceManage/userDevice/bindDevice":
                return bind(user(r), p);
            case "POST deviceManage/userDevice/pageUserDevices":
            case "POST deviceManage/userDevice/pageUserDevicesByDeviceState":
                return page(myDevices(user(r)).stream().map(this::record).collect(Collectors.toList()), p);
            case "PUT deviceManage/userDevice/cancelBind": {
                JSONObject device = device(r);
                devices.remove(device.getString("deviceId"));
                printers.get(device.getString("deviceBoardId")).unbind();
                return null;
            }
            case "PUT deviceManage/deviceInfo/updateDeviceName":
                device(r).put("customizeDeviceName", required(p, "customizeDeviceName"));
                return null;
            case "GET deviceManage/printerModel/getDeviceInfoByDeviceId":
                return deviceInfo(device(r));
            case "GET deviceManage/printerModel/getPrinterModelImage":
                return printerOf(device(r)).model.getString("coverUrl");
            case "GET deviceManage/deviceInfo/queryDeviceInfoByDeviceBoardId": {
                String board = p.getString("deviceBoardId");
                return myDevices(user(r)).stream().filter(d -> d.getString("deviceBoardId").equals(board)).findFirst()
                        .map(this::deviceInfo).orElseThrow(() -> new Fail("0", "The printer is not bound to your account"));
            }
            case "POST deviceManage/printerModel/pageRecommendedPrinterModel":
            case "POST deviceManage/printerModel/pageOtherPrinterModel": {
                String modelId = String.valueOf(params(p).getString("printerModelId"));
                boolean same = r.path.contains("Recommended");
                return page(myDevices(user(r)).stream().filter(d -> printerOf(d).model.getString("printerModelId").equals(modelId) == same)
                        .map(this::record).collect(Collectors.toList()), p);
            }

            // printer control
            case "PUT deviceManage/deviceControl/simpleCommand":
                return printerAnswer(printerOf(device(r)).command(required(p, "controlCommand"), p.get("setValue")));
            case "GET deviceManage/deviceInfo/getControlParameterByType": {
                JSONArray list = new JSONArray();
                for (Object item : controls(device(r), p.getString("type"))) {
                    JSONObject control = (JSONObject) item;
                    list.add(o("controlParamId", control.getString("controlParamId"), "paramName", control.getString("controlParamName"),
                            "paramIdentifier", control.getString("paramIdentifier"), "paramIconUrl", "", "isChecked", false));
                }
                return list;
            }
            case "GET deviceManage/deviceInfo/getControlParameterByAI":
            case "GET deviceManage/deviceInfo/queryAIFunction": {
                JSONObject device = device(r);
                return o("brainPowers", aiList(device, "3"), "abnormals", aiList(device, "5"));
            }
            case "GET deviceManage/deviceInfo/getControlParameterBySelfInspection": {
                JSONArray list = new JSONArray();
                for (Object item : controls(device(r), "4")) {
                    JSONObject control = (JSONObject) item;
                    list.add(o("controlParamId", control.getString("controlParamId"), "paramName", control.getString("controlParamName"),
                            "controlTime", control.getIntValue("controlTime"), "paramIconUrl", "", "paramIdentifier",
                            control.getString("paramIdentifier")));
                }
                return list;
            }
            case "PUT deviceManage/deviceControl/selfInspection":
                return printerAnswer(printerOf(device(r)).selfInspection(p.getJSONArray("controlParamItems")));
            case "GET deviceManage/deviceInfo/getFirmwareVersionByDeviceId":
                return firmware(printerOf(device(r)));
            case "POST deviceManage/deviceControl/firmwareUpgrade": {
                Printer printer = printerOf(device(r));
                if (!firmware(printer).getBooleanValue("isRenewal")) {
                    throw new Fail("0", "The firmware is up to date");
                }
                return printerAnswer(printer.firmwareUpgrade());
            }
            case "POST deviceManage/deviceControl/startPrint":
                return startPrint(r);
            case "GET deviceManage/deviceControl/checkTimeLapsePhotographic": {
                Printer printer = printerOf(device(r));
                if (!printer.isOnline()) {
                    throw new Fail("0", "The printer is offline");
                }
                if (printer.freeSpace() < 512L << 20) {
                    throw new Fail("2", "Insufficient device memory");
                }
                return null;
            }
            case "POST deviceManage/deviceControl/popupsSent":
                printerOf(device(r)).popupAnswer(p.getString("popupsCode"), p.getString("popupsState"));
                return null;
            case "POST deviceManage/deviceControl/queryFilesNew": {
                Printer printer = online(printerOf(device(r)));
                printer.publishFiles(p.getString("storageType"));
                return null;
            }
            case "GET deviceManage/deviceControl/queryPrintTask":
                online(printerOf(device(r))).publishTask();
                return null;
            case "POST deviceManage/userDevice/createLog": {
                JSONObject device = device(r);
                return store("log-" + device.getString("deviceBoardId") + "-" + id() + ".txt",
                        printerOf(device).log().getBytes(StandardCharsets.UTF_8));
            }

            // slices (G-code files)
            case "POST userCenter/printFile/pageRecommendedSliceInfo":
            case "POST userCenter/printFile/pageOtherSliceInfo": {
                JSONObject user = user(r);
                JSONObject params = params(p);
                String modelId = printerOf(device(user, params.getString("deviceId"))).model.getString("printerModelId");
                boolean same = r.path.contains("Recommended");
                String preset = String.valueOf(params.getString("presetState"));
                return page(visibleSlices(user, preset).stream().filter(s -> modelId.equals(s.getString("printerModelId")) == same)
                        .map(CloudServer::pub).collect(Collectors.toList()), p);
            }
            case "POST userCenter/printFile/pagePrintFile":
                return page(visibleSlices(user(r), String.valueOf(params(p).getString("presetState"))).stream().map(CloudServer::pub)
                        .collect(Collectors.toList()), p);
            case "POST userCenter/printFile/uploadGcodeStandby": {
                JSONObject user = user(r);
                return pub(newSlice(user.getString("userId"), required(p, "sliceName").replaceAll("\\.gcode$", ""), required(p, "sliceFileUrl"),
                        p.getLongValue("sliceSize")));
            }
            case "POST userCenter/printFile/uploadGcode": {
                JSONObject user = user(r);
                String part = upload(r);
                String name = r.fileNames.get(part);
                return pub(newSlice(user.getString("userId"), name.replaceAll("\\.gcode$", ""), store(name, r.files.get(part)),
                        r.files.get(part).length));
            }
            case "PUT userCenter/printFile": {
                JSONObject slice = mySlice(r);
                if (!isBlank(p.getString("sliceName"))) {
                    slice.put("sliceName", p.getString("sliceName"));
                }
                if (!isBlank(p.getString("printerModelId"))) {
                    JSONObject model = model(p.getString("printerModelId"));
                    slice.put("printerModelId", model.getString("printerModelId"));
                    slice.put("printerModelName", model.getString("printerModelName"));
                }
                if (!isBlank(p.getString("materialType"))) {
                    slice.put("materialType", p.getString("materialType"));
                    slice.put("materialTypeDs", Catalog.materialLabel(p.getString("materialType")));
                }
                return null;
            }
            case "DELETE userCenter/printFile":
                mySlice(r).put("isDelete", 1);
                return null;
            case "GET userCenter/printer/history/querySliceInfoById":
                return pub(slice(user(r), p.getString("sliceId")));
            case "GET userCenter/system/dict/data/type":
                return "sys_material_type".equals(p.getString("dictType")) ? Catalog.materials() : new JSONArray();

            // print history
            case "POST userCenter/printer/history/pagePrinterHistory": {
                String userId = user(r).getString("userId");
                return page(newestFirst(histories).stream().filter(h -> userId.equals(h.getString("_userId")) && h.getIntValue("isDelete") == 0)
                        .map(CloudServer::pub).collect(Collectors.toList()), p);
            }
            case "DELETE userCenter/printer/history/remove":
                history(r).put("isDelete", 1);
                return null;
            case "GET userCenter/printer/history/getInfo": {
                JSONObject history = pub(history(r));
                history.put("printerStatus", history.getString("printerStatus"));
                return history;
            }

            // feedback
            case "GET userCenter/user/problemType/queryProblemTypeList":
                return Catalog.problemTypes();
            case "POST userCenter/userFeedback/saveUserFeedback":
                return saveFeedback(user(r), p);
            case "POST userCenter/userFeedback/pageMyUserFeedback": {
                String userId = user(r).getString("userId");
                return page(newestFirst(feedbacks).stream().filter(f -> userId.equals(f.getString("_userId")))
                        .map(f -> o("userFeedbackId", f.getString("userFeedbackId"), "problemDescription", f.getString("problemDescription"),
                                "workOrderId", f.getString("workOrderId"), "createTime", f.getString("createTime"),
                                "processingProgress", f.getString("processingProgress"), "isFeedback", f.getBooleanValue("isOfficialReply")))
                        .collect(Collectors.toList()), p);
            }
            case "GET userCenter/userFeedback/queryUserFeedbackDetail":
                return pub(feedback(user(r), p.getString("userFeedbackId")));
            case "POST userCenter/userFeedback/pageUserFeedbackDetail":
                return page(replies.get(feedback(user(r), params(p).getString("userFeedbackId")).getString("userFeedbackId")), p);
            case "POST userCenter/userFeedback/supplementaryDescription":
                return supplement(user(r), p);
            case "PUT userCenter/userFeedback/updateProcessingProgress":
                feedback(user(r), p.getString("userFeedbackId")).put("processingProgress", p.getIntValue("processingProgress"));
                return null;

            // messages
            case "GET userCenter/system/notice/noReadCount": {
                String userId = user(r).getString("userId");
                boolean systemOnly = "1".equals(p.getString("type"));
                return o("count", notices.values().stream().filter(n -> userId.equals(n.getString("_userId")) && n.getIntValue("isRead") == 0
                        && (!systemOnly || n.getBooleanValue("_system"))).count());
            }
            case "POST userCenter/system/notice/printList":
            case "POST userCenter/system/notice/systemList": {
                String userId = user(r).getString("userId");
                boolean system = r.path.endsWith("systemList");
                return page(newestFirst(notices).stream().filter(n -> userId.equals(n.getString("_userId")) && n.getBooleanValue("_system") == system)
                        .map(CloudServer::pub).collect(Collectors.toList()), p);
            }
            case "PUT userCenter/system/notice/read": {
                JSONObject notice = notices.get(p.getString("noticeId"));
                if (notice == null || !user(r).getString("userId").equals(notice.getString("_userId"))) {
                    throw new Fail("0", "No such message");
                }
                notice.put("isRead", 1);
                return null;
            }
            case "PUT userCenter/system/notice/readAllSystemNotice": {
                String userId = user(r).getString("userId");
                notices.values().stream().filter(n -> userId.equals(n.getString("_userId")) && n.getBooleanValue("_system"))
                        .forEach(n -> n.put("isRead", 1));
                return null;
            }

            // time-lapse videos and cloud storage
            case "POST userCenter/user/photography/queryPhotography": {
                String userId = user(r).getString("userId");
                return page(newestFirst(videos).stream().filter(v -> userId.equals(v.getString("_userId"))).map(CloudServer::pub)
                        .collect(Collectors.toList()), p);
            }
            case "PUT userCenter/user/photography":
                myVideo(r, p.getString("videoId")).put("videoName", required(p, "videoName"));
                return null;
            case "DELETE userCenter/user/photography":
                for (String videoId : required(p, "videoId").split(",")) {
                    videos.remove(myVideo(r, videoId.trim()).getString("videoId"));
                }
                return null;
            case "GET userCenter/user/cloud/query": {
                String userId = user(r).getString("userId");
                long fileBytes = slices.values().stream().filter(s -> userId.equals(s.getString("_userId")) && s.getIntValue("isDelete") == 0)
                        .mapToLong(s -> s.getLongValue("sliceSize")).sum();
                long videoBytes = videos.values().stream().filter(v -> userId.equals(v.getString("_userId")))
                        .mapToLong(v -> v.getLongValue("videoSize")).sum();
                return o("rate", Math.round((fileBytes + videoBytes) * 10000.0 / CLOUD_SPACE) / 100.0, "cloudSpaceCapacity", CLOUD_SPACE,
                        "useCloudSpaceCapacity", fileBytes + videoBytes, "fileCapacity", fileBytes, "photographCapacity", videoBytes);
            }

            // ads, version, analytics
            case "GET userCenter/advertisingInfo/queryAdvertisingInfo":
                if ("1".equals(p.getString("advertisingType"))) {
                    return o("fileUrl", a(base + "img/ad-splash.png"), "fileType", 1, "isSkip", 1, "duration", 3, "linkedSite", base + "page/ad");
                }
                if ("2".equals(p.getString("advertisingType"))) {
                    return o("fileUrl", a(base + "img/ad-banner-1.png", base + "img/ad-banner-2.png"), "fileType", 1, "isSkip", 0,
                            "duration", 0, "linkedSite", "");
                }
                return o("fileUrl", new JSONArray(), "fileType", 1, "isSkip", 1, "duration", 0, "linkedSite", "");
            case "GET userCenter/versionUpgrades/queryLatestVersion":
                return o("versionName", "1.0.0", "versionNumber", "1", "updateDescription", "", "isForce", 0, "downloadUrl", "");
            case "GET userCenter/advertisingInfo/monitor":
                return "true";
            case "POST dataCollection/appLogInfo/handleAppLogInfo":
                JSONArray events = p.getJSONArray("eventList");
                analytics.addAll(events == null ? Collections.emptyList() : events);
                return null;
            default:
                throw new Fail("0", "Unknown request " + r.method + " " + r.path);
        }
    }

    // ---- accounts ------------------------------------------------------------------------------

    private Object sendMail(Req r) {
        String email = norm(r.p.getString("email"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail("0", "Please enter a valid e-mail address");
        }
        JSONObject owner = byEmail(email);
        switch (String.valueOf(r.p.getString("sendType"))) {
            case "1":
                if (owner != null) {
                    throw new Fail("0", "This e-mail is already registered");
                }
                break;
            case "3":
                if (owner == null) {
                    throw new Fail("6", "This e-mail is not registered");
                }
                break;
            case "4":
                if (owner != null && owner != user(r)) {
                    throw new Fail("0", "This e-mail is already in use");
                }
                break;
            default:
                throw new Fail("0", "Unknown sendType");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        emailCodes.put(email, code);
        System.out.println("email code for " + email + ": " + code);
        return null;
    }

    private void checkCode(String email, String code) {
        if (code == null || !code.trim().equals(emailCodes.get(email))) {
            throw new Fail("0", "The verification code is wrong or has expired");
        }
        emailCodes.remove(email);
    }

    private JSONObject newUser(String email) {
        String userId = id();
        JSONObject user = o("userId", userId, "userName", email.isEmpty() ? "User " + userId : email.substring(0, email.indexOf('@')),
                "avatarFileUrl", "", "sex", "3", "birthday", "", "businessId", "B" + userId, "email", email, "languageSetting", "en");
        users.put(userId, user);
        notice(userId, true, "Welcome", "Bind a printer to start printing from your phone.", "", "", "");
        return user;
    }

    private JSONObject login(JSONObject user) {
        String token = String.format("%016x%016x", random.nextLong(), random.nextLong());
        tokens.put(token, user.getString("userId"));
        return o("tokenHead", "Authorization", "token", token, "loginUserInfoVo", pub(user));
    }

    private JSONObject user(Req r) {
        JSONObject user = r.token == null ? null : users.get(tokens.get(r.token));
        if (user == null) {
            throw new Fail("1001", "Please log in again");
        }
        return user;
    }

    private JSONObject byEmail(String email) {
        return email.isEmpty() ? null : users.values().stream().filter(u -> email.equals(u.getString("email"))).findFirst().orElse(null);
    }

    // ---- printers ------------------------------------------------------------------------------

    private Object bind(JSONObject user, JSONObject p) {
        String board = String.valueOf(p.getString("i"));
        if (!board.matches("[A-Za-z0-9_-]{1,64}")) {
            throw new Fail("0", "This QR code does not belong to a printer");
        }
        Printer printer = printers.get(board);
        if (printer == null) {
            JSONObject model = model(Catalog.modelByInnerName(String.valueOf(p.getString("m")))[0]);
            printer = new Printer(board, id(), model, base, broker, this, this, clock);
            printers.put(board, printer);
        }
        if (printer.userId() != null) {
            throw new Fail("0", printer.userId().equals(user.getString("userId")) ? "This printer is already bound to your account"
                    : "This printer is bound to another account");
        }
        String name = p.getString("customizeDeviceName");
        devices.put(printer.deviceId, o("deviceId", printer.deviceId, "deviceBoardId", board, "customizeDeviceName",
                isBlank(name) ? printer.model.getString("printerModelName") : name, "bindTime", now(), "_userId", user.getString("userId")));
        printer.bind(user.getString("userId"));
        return null;
    }

    private List<JSONObject> myDevices(JSONObject user) {
        return devices.values().stream().filter(d -> d.getString("_userId").equals(user.getString("userId"))).collect(Collectors.toList());
    }

    private JSONObject device(Req r) {
        return device(user(r), r.p.getString("deviceId"));
    }

    private JSONObject device(JSONObject user, String deviceId) {
        JSONObject device = devices.get(deviceId);
        if (device == null || !device.getString("_userId").equals(user.getString("userId"))) {
            throw new Fail("0", "The printer is not bound to your account");
        }
        return device;
    }

    private Printer printerOf(JSONObject device) {
        return printers.get(device.getString("deviceBoardId"));
    }

    private static Printer online(Printer printer) {
        if (!printer.isOnline()) {
            throw new Fail("0", "The printer is offline");
        }
        return printer;
    }

    private JSONObject record(JSONObject device) {
        Printer printer = printerOf(device);
        JSONObject record = pub(device);
        record.put("printerModelId", printer.model.getString("printerModelId"));
        record.put("printerModelName", printer.model.getString("printerModelName"));
        record.put("modelName", printer.model.getString("printerModelName"));
        record.put("coverUrl", printer.model.getString("coverUrl"));
        record.put("deviceState", printer.deviceState());
        record.put("nozzleT", printer.nozzleT());
        record.put("hotBedT", printer.hotBedT());
        record.put("nozzleTValue", printer.nozzleT());
        record.put("hotBedTValue", printer.hotBedT());
        return record;
    }

    private JSONObject deviceInfo(JSONObject device) {
        JSONObject info = record(device);
        JSONObject param = printerOf(device).model.getJSONObject("modelParam");
        info.put("ipAddress", host);
        info.put("infoUrl", printerOf(device).model.getString("infoUrl"));
        info.put("httpVideoPullUrl", "");
        info.put("getModelControlParamByDeviceIdVo", o("printerModelId", info.getString("printerModelId"),
                "minNozzleTemperature", param.getString("minNozzleTemperature"), "maxNozzleTemperature", param.getString("maxNozzleTemperature"),
                "minHotBedTemperature", param.getString("minHotBedTemperature"), "maxHotBedTemperature", param.getString("maxHotBedTemperature"),
                "defaultDryingTime", param.getString("defaultDryingTime"), "minimumDryingTime", param.getIntValue("minimumDryingTime"),
                "theHighestDryingTime", param.getIntValue("theHighestDryingTime"),
                "minimumPrintDoubleSpeed", param.getIntValue("minimumPrintDoubleSpeed"),
                "theHighestPrintDoubleSpeed", param.getIntValue("theHighestPrintDoubleSpeed")));
        return info;
    }

    private JSONArray controls(JSONObject device, String type) {
        JSONArray list = printerOf(device).model.getJSONObject("positionControlParams").getJSONArray(String.valueOf(type));
        return list == null ? new JSONArray() : list;
    }

    private JSONArray aiList(JSONObject device, String type) {
        JSONArray list = new JSONArray();
        for (Object item : controls(device, type)) {
            JSONObject control = (JSONObject) item;
            list.add(o("controlParamId", control.getString("controlParamId"), "paramName", control.getString("controlParamName"),
                    "controlTime", "", "paramIconUrl", "", "paramIdentifier", control.getString("paramIdentifier"),
                    "isChecked", printerOf(device).aiSwitch(control.getString("paramIdentifier"))));
        }
        return list;
    }

    private JSONObject firmware(Printer printer) {
        String modelId = printer.model.getString("printerModelId");
        return o("currentVersion", printer.firmware(), "updatedVersion", Catalog.FIRMWARE_LATEST,
                "updateDescription", "Faster heating and quieter fans.", "printerModelName", printer.model.getString("printerModelName"),
                "firmwareId", "FW-" + modelId + "-" + Catalog.FIRMWARE_LATEST, "isRenewal", !Catalog.FIRMWARE_LATEST.equals(printer.firmware()));
    }

    private Object startPrint(Req r) {
        JSONObject user = user(r);
        JSONObject p = r.p;
        Printer printer = printerOf(device(user, p.getString("deviceId")));
        JSONObject job;
        if ("2".equals(p.getString("printSource"))) {
            JSONObject slice = slice(user, p.getString("sliceId"));
            String name = slice.getString("sliceName");
            job = o("fileName", name.endsWith(".gcode") ? name : name + ".gcode", "source", "2", "size", slice.getLongValue("sliceSize"),
                    "seconds", slice.getIntValue("printTime"), "grams", slice.getIntValue("printTime") / 200 + 1,
                    "picture", slice.getString("surfaceDrawingUrl"), "sliceId", slice.getString("sliceId"));
        } else {
            job = printer.findFile(String.valueOf(p.getString("printFilePath") == null ? "" : p.getString("printFilePath")),
                    p.getString("printFileName"));
            if (job == null) {
                throw new Fail("0", "The file is not on the printer");
            }
        }
        return printerAnswer(printer.startPrint(job, p.getJSONArray("controlParamItems")));
    }

    private static Object printerAnswer(String error) {
        if (error != null) {
            throw new Fail("0", error);
        }
        return null;
    }

    // ---- slices, history, feedback, messages, files --------------------------------------------

    private JSONObject newSlice(String userId, String name, String url, long size) {
        String id = id();
        String header = "";
        if (url.startsWith(base + "file/") || url.startsWith(base + "oss/")) {
            Object[] file = files.get(url.startsWith(base + "oss/") ? url.substring(base.length()) : url.substring((base + "file/").length()).split("/")[0]);
            if (file != null) {
                byte[] bytes = (byte[]) file[2];
                header = new String(bytes, 0, Math.min(bytes.length, 4096), StandardCharsets.UTF_8);
                size = size > 0 ? size : bytes.length;
            }
        }
        Matcher time = Pattern.compile(";TIME:(\\d+)").matcher(header);
        Matcher material = Pattern.compile(";FILAMENT_TYPE:(\\w+)").matcher(header);
        String label = material.find() ? material.group(1) : "";
        JSONObject slice = o("sliceId", id, "sliceName", name, "sliceFileUrl", url, "surfaceDrawingUrl", base + "img/slice-" + id + ".png",
                "printTime", String.valueOf(time.find() ? Long.parseLong(time.group(1)) : Math.max(60, size / 50)),
                "printerModelId", "", "printerModelName", "", "materialType", Catalog.materialValue(label), "materialTypeDs",
                Catalog.materialLabel(label), "sliceSize", String.valueOf(size), "createTime", now(), "isDelete", 0,
                "presetState", "2", "_userId", userId);
        slices.put(id, slice);
        return slice;
    }

    private List<JSONObject> visibleSlices(JSONObject user, String presetState) {
        List<JSONObject> list = "1".equals(presetState) ? new ArrayList<>(slices.values()) : newestFirst(slices);
        return list.stream().filter(s -> s.getIntValue("isDelete") == 0 && s.getString("presetState").equals(presetState)
                && ("1".equals(presetState) || user.getString("userId").equals(s.getString("_userId")))).collect(Collectors.toList());
    }

    private JSONObject slice(JSONObject user, String sliceId) {
        JSONObject slice = slices.get(sliceId);
        if (slice == null || slice.getIntValue("isDelete") == 1
                || slice.getString("_userId") != null && !slice.getString("_userId").equals(user.getString("userId"))) {
            throw new Fail("8", "The file has been deleted");
        }
        return slice;
    }

    private JSONObject mySlice(Req r) {
        JSONObject slice = slice(user(r), r.p.getString("sliceId"));
        if (slice.getString("_userId") == null) {
            throw new Fail("0", "Official presets cannot be changed");
        }
        return slice;
    }

    private JSONObject history(Req r) {
        JSONObject history = histories.get(r.p.getString("printerHistoryId"));
        if (history == null || history.getIntValue("isDelete") == 1 || !history.getString("_userId").equals(user(r).getString("userId"))) {
            throw new Fail("8", "The record has been deleted");
        }
        return history;
    }

    private JSONObject myVideo(Req r, String videoId) {
        JSONObject video = videos.get(videoId);
        if (video == null || !video.getString("_userId").equals(user(r).getString("userId"))) {
            throw new Fail("0", "The video has been deleted");
        }
        return video;
    }

    private Object saveFeedback(JSONObject user, JSONObject p) {
        JSONObject type = Catalog.problemTypes().stream().map(t -> (JSONObject) t)
                .filter(t -> t.getString("problemTypeId").equals(p.getString("problemTypeId"))).findFirst()
                .orElseThrow(() -> new Fail("0", "Choose a problem type"));
        String id = id();
        JSONObject feedback = o("userFeedbackId", id, "workOrderId", "WO" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + id,
                "createTime", now(), "processingProgress", 0, "problemTypeId", type.getString("problemTypeId"),
                "problemTypeName", type.getString("problemTypeName"), "problemDescription", required(p, "problemDescription"),
                "mailbox", p.getString("mailbox"), "facebook", p.getString("facebook"), "fileType", p.getString("fileType"),
                "fileUrl", p.getJSONArray("fileUrl") == null ? new JSONArray() : p.getJSONArray("fileUrl"),
                "printerModelId", p.getString("printerModelId"), "printerModelName",
                isBlank(p.getString("printerModelId")) ? "" : model(p.getString("printerModelId")).getString("printerModelName"),
                "isOfficialReply", false, "_userId", user.getString("userId"));
        feedback.putAll(logDevice(user, p));
        feedbacks.put(id, feedback);
        replies.put(id, new ArrayList<>());
        return null;
    }

    private Object supplement(JSONObject user, JSONObject p) {
        JSONObject feedback = feedback(user, p.getString("userFeedbackId"));
        JSONArray fileUrl = p.getJSONArray("fileUrl") == null ? new JSONArray() : p.getJSONArray("fileUrl");
        JSONObject reply = o("replyType", 2, "replyTypeName", "Supplement", "userName", user.getString("userName"),
                "avatarFileUrl", user.getString("avatarFileUrl"), "des", required(p, "description"), "jumpLink", "", "createTime", now(),
                "fileType", p.getString("fileType"), "newFileUrl", fileUrl, "filePath", fileUrl);
        reply.putAll(logDevice(user, p));
        replies.get(feedback.getString("userFeedbackId")).add(reply);
        return reply;
    }

    /** The log fields of a feedback entry: logsFileUrl, and the printer it came from. */
    private JSONObject logDevice(JSONObject user, JSONObject p) {
        JSONObject fields = o("logsFileUrl", p.getString("logsFileUrl"), "deviceId", p.getString("deviceId"), "modelName", "", "deviceBoardId", "");
        if (!isBlank(p.getString("deviceId"))) {
            JSONObject device = device(user, p.getString("deviceId"));
            fields.put("modelName", printerOf(device).model.getString("printerModelName"));
            fields.put("deviceBoardId", device.getString("deviceBoardId"));
        }
        return fields;
    }

    private JSONObject feedback(JSONObject user, String userFeedbackId) {
        JSONObject feedback = feedbacks.get(userFeedbackId);
        if (feedback == null || !feedback.getString("_userId").equals(user.getString("userId"))) {
            throw new Fail("0", "No such feedback");
        }
        return feedback;
    }

    private void notice(String userId, boolean system, String title, String content, String cover, String trigger, String businessId) {
        String id = id();
        notices.put(id, o("noticeId", id, "title", title, "content", content, "coverUrl", cover, "isRead", 0, "createTime", now(),
                "messageTrigger", trigger, "messageBusinessId", businessId, "_userId", userId, "_system", system));
    }

    private String store(String name, byte[] bytes) {
        String id = id();
        files.put(id, new Object[]{name, type(name), bytes});
        return base + "file/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private String upload(Req r) {
        if (r.files.isEmpty()) {
            throw new Fail("0", "No file");
        }
        return r.files.keySet().iterator().next();
    }

    /** The web pages the app opens (AppConfig's agreement, privacy, contact and cancellation addresses), by path. */
    private static final Map<String, String> PAGES = Map.of("agreement", "User agreement", "privacy", "Privacy policy",
            "contactUs", "Contact us", "cancellation", "Cancellation agreement");

    /** Stored files, pictures and pages; false for the API. */
    private boolean serveFile(HttpExchange exchange, String path) throws IOException {
        if (path.startsWith("file/") || path.startsWith("oss/")) {
            Object[] file;
            synchronized (this) {
                file = files.get(path.startsWith("oss/") ? path : path.split("/")[1]);
            }
            if (file == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            } else {
                send(exchange, (String) file[1], (byte[]) file[2]);
            }
            return true;
        }
        if (path.startsWith("img/")) {
            send(exchange, "image/png", Catalog.png(path.substring(4)));
            return true;
        }
        String title = PAGES.containsKey(path) ? PAGES.get(path) : path.startsWith("page/") ? path.substring(5) : null;
        if (title != null) {
            send(exchange, "text/html;charset=utf-8", ("<html><head><title>" + title + "</title></head><body><h1>" + title
                    + "</h1><p>This page is served by the local stand-in cloud.</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return true;
        }
        return false;
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static Req request(HttpExchange exchange, String path, byte[] body) {
        Req r = new Req();
        r.method = exchange.getRequestMethod();
        r.path = path;
        r.token = exchange.getRequestHeaders().getFirst("Authorization");
        form(exchange.getRequestURI().getRawQuery(), r.p);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/form-data")) {
            multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        } else if (text.startsWith("{")) {
            r.p.putAll(JSON.parseObject(text));
        } else if (!text.isEmpty()) {
            form(text, r.p);
        }
        return r;
    }

    private static void form(String text, JSONObject into) {
        if (text == null) {
            return;
        }
        for (String pair : text.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (fileName.find()) {
                    r.files.put(name.group(1), content);
                    r.fileNames.put(name.group(1), fileName.group(1));
                } else {
                    r.p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Base64 HMAC-SHA1 of text under key, as object storage signs a form's policy. */
    private static String hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject page(List<JSONObject> all, JSONObject p) {
        int size = p.getIntValue("pageSize") > 0 ? p.getIntValue("pageSize") : 10;
        int num = Math.max(1, p.getIntValue("pageNum"));
        int from = Math.min(all.size(), (num - 1) * size);
        return o("total", all.size(), "current", num, "size", size, "pages", (all.size() + size - 1) / size,
                "records", new JSONArray(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)))));
    }

    private static List<JSONObject> newestFirst(Map<String, JSONObject> map) {
        List<JSONObject> list = new ArrayList<>(map.values());
        Collections.reverse(list);
        return list;
    }

    /** A copy without the server's own keys (those starting with "_"). */
    private static JSONObject pub(JSONObject entity) {
        JSONObject copy = new JSONObject(true);
        entity.forEach((key, value) -> {
            if (!key.startsWith("_")) {
                copy.put(key, value);
            }
        });
        return copy;
    }

    private static JSONObject params(JSONObject p) {
        JSONObject params = p.getJSONObject("params");
        return params == null ? new JSONObject() : params;
    }

    private JSONObject model(String printerModelId) {
        return models.stream().map(m -> (JSONObject) m).filter(m -> m.getString("printerModelId").equals(printerModelId)).findFirst()
                .orElseThrow(() -> new Fail("0", "Unknown printer model"));
    }

    private static String required(JSONObject p, String key) {
        String value = p.getString(key);
        if (isBlank(value)) {
            throw new Fail("0", "Missing " + key);
        }
        return value;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty() || value.equals("null");
    }

    private static String norm(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private String id() {
        return String.valueOf(++nextId);
    }

    private static String now() {
        return time(new Date());
    }

    private static String time(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static String type(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".png") ? "image/png" : lower.matches(".*\\.jpe?g") ? "image/jpeg" : lower.endsWith(".mp4") ? "video/mp4"
                : lower.matches(".*\\.(gcode|txt|log)") ? "text/plain;charset=utf-8" : "application/octet-stream";
    }

    static java.util.concurrent.ThreadFactory daemon() {
        return runnable -> {
            Thread thread = new Thread(runnable, "stub-cloud");
            thread.setDaemon(true);
            return thread;
        };
    }
}
