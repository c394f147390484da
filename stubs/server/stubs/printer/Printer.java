// Stand-in for a printer: takes the commands the cloud forwards and publishes the MQTT messages of device-protocol.md for its board.
package stubs.printer;

import static stubs.cloud.Catalog.a;
import static stubs.cloud.Catalog.o;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import stubs.broker.Broker;
import stubs.cloud.Catalog;

public class Printer {

    /** The printer's clock: one step every tickMillis; F0 and E0 every heartbeatTicks; printStep % of a print per step at speed 100; back on restartTicks after a shutdown. */
    public static volatile long tickMillis = Long.getLong("flsun.stubs.tick", 1000);
    public static volatile int heartbeatTicks = 5;
    public static volatile double printStep = 5;
    public static volatile int restartTicks = 30;

    /** What the printer tells the cloud. */
    public interface Listener {
        void printEnded(Printer printer, JSONObject job, boolean finished, String reason);

        void resetOnPrinter(Printer printer);
    }

    private static final double AMBIENT = 25;
    private static final String[] SELF_TEST = {"motor_test", "hot_bed_leveling", "motor_calibration", "heating_detection", "vibration_compensation"};
    private static final String[] AI = {"first_layer_detection", "debris_detection", "clogging_detection", "pasta_detection",
            "material_break_detection", "breakpoint_continuation"};

    public final String boardId;
    public final String deviceId;
    public final JSONObject model;
    private final String base;
    private final Broker broker;
    private final Object lock;
    private final Listener listener;
    private final ScheduledExecutorService clock;
    private final byte[] cover;

    private String userId;
    private boolean online = true;
    private boolean stopped;
    private long ticks;
    private int offTicks = -1;
    private String firmware = Catalog.FIRMWARE_SHIPPED;
    private String deviceState = "1";
    private String printState = "0";
    private double nozzleT = AMBIENT;
    private double hotBedT = AMBIENT;
    private int nozzleTSet;
    private int hotBedTSet;
    private String nozzleState = "0";
    private String hotBedInState = "0";
    private String ledLight = "1";
    private double material = 86;
    private String coolingFan = "0";
    private String coolingFanSpeed = "0";
    private String cavityFan = "0";
    private String dryOn = "0";
    private int dryTimeSet;
    private int dryUsedTime;
    private String dryTSet = "45";
    private double dryTemperature = AMBIENT;
    private double humidity = 42;
    private final Map<String, String> ai = new LinkedHashMap<>();
    private final long totalDisk = 8L << 30;
    private boolean homed;
    private final double[] position = {0, 0, 300};
    private final List<JSONObject> internalFiles = new ArrayList<>();
    private final List<JSONObject> usbFiles = new ArrayList<>();
    private JSONObject job;
    private JSONObject sequence;
    private Runnable sequenceDone;
    private String firmwareNode;
    private int firmwareRate;
    private final Map<String, JSONObject> popups = new LinkedHashMap<>();
    private final ArrayDeque<String> log = new ArrayDeque<>();

    public Printer(String boardId, String deviceId, JSONObject model, String base, Broker broker, Object lock,
                   Listener listener, ScheduledExecutorService clock) {
        this.boardId = boardId;
        this.deviceId = deviceId;
        this.model = model;
        this.base = base;
        this.broker = broker;
        this.lock = lock;
        this.listener = listener;
        this.clock = clock;
        this.cover = Catalog.png("print-" + boardId);
        for (String code : AI) {
            ai.put(code, "1");
        }
        // The internal and USB listings start with these fixed entries, whose durations, weights
        // and sizes are made up. They do not come from any G-code.
        internalFiles.add(file("calibration_cube.gcode", 1500, 8, 180_000));
        internalFiles.add(file("gear.gcode", 2700, 14, 310_000));
        usbFiles.add(file("bracket.gcode", 4200, 22, 520_000));
        usbFiles.add(file("knob.gcode", 1900, 9, 240_000));
        clock.schedule(this::tick, tickMillis, TimeUnit.MILLISECONDS);
    }

    private JSONObject file(String name, int seconds, int grams, long size) {
        return o("file_name", name, "file_path", name, "img", base + "img/file-" + name + ".png", "duration", String.valueOf(seconds),
                "quality", String.valueOf(grams), "file_size", String.valueOf(size));
    }

    // ---- the cloud's side -------------------------------------------------------------------

    /** The user whose topics the printer reports on; null while unbound. */
    public void bind(String user) {
        synchronized (lock) {
            userId = user;
            if (online) {
                announce();
            }
        }
    }

    public void unbind() {
        synchronized (lock) {
            if (userId != null) {
                for (String suffix : new String[]{"E0", "31", "offline"}) {
                    broker.publish(topic(suffix), "", true);
                }
            }
            userId = null;
            job = null;
            sequence = null;
            firmwareNode = null;
            popups.clear();
            deviceState = "1";
            printState = "0";
        }
    }

    public String userId() {
        synchronized (lock) {
            return userId;
        }
    }

    public boolean isOnline() {
        synchronized (lock) {
            return online;
        }
    }

    /** "0" offline, "1" free, "2" busy, as in the device list. */
    public String deviceState() {
        synchronized (lock) {
            return online ? deviceState : "0";
        }
    }

    public String nozzleT() {
        synchronized (lock) {
            return online ? number(nozzleT) : "";
        }
    }

    public String hotBedT() {
        synchronized (lock) {
            return online ? number(hotBedT) : "";
        }
    }

    public String firmware() {
        synchronized (lock) {
            return firmware;
        }
    }

    public long freeSpace() {
        synchronized (lock) {
            return totalDisk - usedDisk();
        }
    }

    /** A file copied onto the printer's own storage (e.g. from a slicer over the network), taking its size of the disk. */
    public void store(String name, long size) {
        synchronized (lock) {
            // Only the name and size are recorded. No file content is kept, and every stored file
            // reports 600 seconds and 5 grams, whatever it would really print.
            internalFiles.add(file(name, 600, 5, size));
        }
    }

    /** "1"/"0" for an AI switch named as the app names it (e.g. cloggingDetection). */
    public String aiSwitch(String identifier) {
        synchronized (lock) {
            return ai.getOrDefault(snake(identifier), "0");
        }
    }

    /** One simpleCommand; returns an error text, or null when the printer took it. */
    public String command(String command, Object setValue) {
        synchronized (lock) {
            if (!online) {
                return "The printer is offline";
            }
            String value = String.valueOf(setValue);
            switch (command) {
                case "stopPrint":
                    if (!"1".equals(printState)) {
                        return "The printer is not running!";
                    }
                    printState = "3";
                    changed("stop_print", "1");
                    break;
                case "resumePrint":
                    if (!"3".equals(printState)) {
                        return "The printer is not paused!";
                    }
                    if (sequence != null) {
                        return "Device is in use!";
                    }
                    printState = "1";
                    changed("resume_print", "1");
                    break;
                case "endPrint":
                    if (job == null) {
                        return "The printer is not working!";
                    }
                    publish("06", o("end_reason", "1"), false);
                    finish(false, "Printing was cancelled.");
                    return null;
                case "nozzleTSet":
                    setNozzle((int) Math.round(Double.parseDouble(value)));
                    break;
                case "hotBedTSet":
                    setBed((int) Math.round(Double.parseDouble(value)));
                    break;
                case "cooling":
                    setNozzle(0);
                    setBed(0);
                    break;
                case "materialType":
                    for (Object preset : model.getJSONObject("modelParam").getJSONArray("materialSetList")) {
                        JSONObject p = (JSONObject) preset;
                        if (p.getString("materialType").equalsIgnoreCase(value)) {
                            setNozzle(p.getIntValue("nozzleTSet"));
                            setBed(p.getIntValue("hotBedTSet"));
                        }
                    }
                    break;
                case "ledLight":
                    ledLight = flag(value);
                    changed("led_light", ledLight);
                    break;
                case "printSpeedUp":
                    if (job == null) {
                        return "The printer is not working!";
                    }
                    job.put("speedUp", (int) Math.round(Double.parseDouble(value)));
                    changed("print_speed", job.getString("speedUp"));
                    break;
                case "coolingFan":
                    coolingFan = flag(value);
                    changed("cooling_fan", coolingFan);
                    break;
                case "cavityFan":
                    cavityFan = flag(value);
                    changed("cavity_fan", cavityFan);
                    break;
                case "coolingFanSpeed":
                    coolingFanSpeed = String.valueOf((int) Math.round(Double.parseDouble(value)));
                    changed("cooling_fan_speed", coolingFanSpeed);
                    break;
                case "dryOn":
                    dryOn = flag(value);
                    if ("1".equals(dryOn)) {
                        dryUsedTime = 0;
                        if (dryTimeSet <= 0) {
                            dryTimeSet = model.getJSONObject("modelParam").getIntValue("defaultDryingTime") * 3600;
                        }
                    }
                    changed("dry_on", dryOn);
                    break;
                case "dryTimeSet":
                    dryTimeSet = (int) Math.round(Double.parseDouble(value));
                    changed("dry_time_set", String.valueOf(dryTimeSet));
                    break;
                case "dryTSet":
                    dryTSet = new BigDecimal(value).stripTrailingZeros().toPlainString();
                    changed("dry_t_set", dryTSet);
                    break;
                case "xAxis":
                case "yAxis":
                case "zAxis":
                case "toZero":
                    if (busy()) {
                        return "Device is in use!";
                    }
                    move(command, value);
                    break;
                case "chargeIn":
                case "chargeOut":
                    if (busy() || sequence != null) {
                        return "Device is in use!";
                    }
                    setNozzle((int) Math.round(Double.parseDouble(value)));
                    runSequence("16", "chargeIn".equals(command)
                            ? new String[]{"nozzle_heating", "filament_feeding", "filament_complete"}
                            : new String[]{"nozzle_heating", "retracting_feeding", "retract_complete"}, () -> setNozzle(0));
                    break;
                case "cancelFirmwareUpdate":
                    if (firmwareNode != null) {
                        firmwareNode = null;
                        publish("11", o("node", "7", "rate", "0"), false);
                    }
                    break;
                case "shutdown":
                    powerOff();
                    return null;
                default:
                    String code = snake(command);
                    if (!ai.containsKey(code)) {
                        return "Unknown command " + command;
                    }
                    ai.put(code, flag(value));
                    changed(code, ai.get(code));
            }
            report();
            return null;
        }
    }

    /** Starts a job {fileName, source "1" local/"2" cloud/"3" USB, size, picture, seconds, grams, sliceId?} with the before-print options chosen. */
    public String startPrint(JSONObject print, JSONArray options) {
        synchronized (lock) {
            if (!online) {
                return "The printer is offline";
            }
            if (job != null || busy() || sequence != null || firmwareNode != null) {
                return "Device is in use!";
            }
            if (print.getLongValue("size") >= freeSpace()) {
                return "Insufficient memory in the printer, please clear the memory in the printer side and try to print again.";
            }
            List<String> steps = new ArrayList<>();
            if (!"1".equals(print.getString("source"))) {
                steps.add("file_download");
            }
            steps.add("heating_detection");
            for (Object option : options == null ? new JSONArray() : options) {
                JSONObject item = (JSONObject) option;
                String code = snake(item.getString("paramIdentifier"));
                if ("1".equals(item.getString("paramValue")) && (code.equals("hot_bed_leveling") || code.equals("vibration_compensation"))) {
                    steps.add(code);
                }
                if ("timeLapsePhotography".equals(item.getString("paramIdentifier"))) {
                    print.put("timeLapse", "1".equals(item.getString("paramValue")));
                }
            }
            job = print;
            job.put("taskId", boardId + "-" + ticks);
            job.put("rate", 0d);
            job.put("speedUp", 100);
            job.put("start", new Date());
            deviceState = "2";
            printState = "7";
            setNozzle(200);
            setBed(60);
            report();
            runSequence("14", steps.toArray(new String[0]), () -> {
                if ("2".equals(job.getString("source"))) {
                    internalFiles.add(file(job.getString("fileName"), job.getIntValue("seconds"), job.getIntValue("grams"),
                            job.getLongValue("size")));
                }
                publish("04", o("img", Base64.getEncoder().encodeToString(cover), "print_file_name", job.getString("fileName")), false);
                printState = "1";
                report();
            });
            return null;
        }
    }

    /** Runs the self-test items chosen ({paramIdentifier, paramValue}). */
    public String selfInspection(JSONArray items) {
        synchronized (lock) {
            if (!online) {
                return "The printer is offline";
            }
            if (job != null || busy() || sequence != null || firmwareNode != null) {
                return "Device is in use!";
            }
            List<String> codes = new ArrayList<>();
            for (Object entry : items == null ? new JSONArray() : items) {
                JSONObject item = (JSONObject) entry;
                if ("1".equals(item.getString("paramValue"))) {
                    String code = snake(item.getString("paramIdentifier"));
                    if (code.equals("full_inspection")) {
                        codes.addAll(List.of(SELF_TEST));
                    } else if (List.of(SELF_TEST).contains(code)) {
                        codes.add(code);
                    }
                }
            }
            if (codes.isEmpty()) {
                return "Choose a self-test item";
            }
            deviceState = "2";
            report();
            runSequence("13", codes.toArray(new String[0]), () -> {
                deviceState = "1";
                popups.remove("need_self_inspection");
                report();
            });
            return null;
        }
    }

    public String firmwareUpgrade() {
        synchronized (lock) {
            if (!online) {
                return "The printer is offline";
            }
            if (job != null || busy() || sequence != null || firmwareNode != null) {
                return "Device is in use!";
            }
            firmwareNode = "1";
            firmwareRate = 0;
            return null;
        }
    }

    /** The app's answer to an A0 popup: popupsState "1"/"2". */
    public void popupAnswer(String code, String state) {
        synchronized (lock) {
            JSONObject popup = popups.remove(code);
            if (popup == null) {
                return;
            }
            popup.put("state", 1);
            publish("A0", popup, false);
            if ("breakpoint_continuation".equals(code) && job != null) {
                if ("2".equals(state)) {
                    printState = "1";
                    changed("resume_print", "1");
                    report();
                } else {
                    finish(false, "Printing exception interrupt");
                }
            }
        }
    }

    /** Answers queryFilesNew: storage "1" internal, "2" USB. */
    public void publishFiles(String storageType) {
        synchronized (lock) {
            boolean usb = "2".equals(storageType);
            publish("30", o("path", usb ? "/usb" : "", "files", new JSONArray(new ArrayList<>(usb ? usbFiles : internalFiles))), false);
        }
    }

    /** Answers queryPrintTask. */
    public void publishTask() {
        synchronized (lock) {
            publish("36", job == null ? o("print_file_name", "", "print_rate", "0", "print_use_time", "0")
                    : o("img", Base64.getEncoder().encodeToString(cover), "print_file_name", job.getString("fileName"),
                    "print_rate", number(job.getDoubleValue("rate")), "print_speed", speedText(), "print_speed_up",
                    job.getString("speedUp"), "print_use_time", useTime()), false);
        }
    }

    /** The file a local/USB print names: path as the app sends it ("/name" or "/usb/name"), else by name. */
    public JSONObject findFile(String path, String name) {
        synchronized (lock) {
            for (JSONObject file : internalFiles) {
                if (("/" + file.getString("file_path")).equals(path) || path.isEmpty() && file.getString("file_name").equals(name)) {
                    return o("fileName", file.getString("file_name"), "source", "1", "size", 0, "seconds", file.getIntValue("duration"),
                            "grams", file.getIntValue("quality"), "picture", file.getString("img"));
                }
            }
            for (JSONObject file : usbFiles) {
                if (("/usb/" + file.getString("file_path")).equals(path) || path.isEmpty() && file.getString("file_name").equals(name)) {
                    return o("fileName", file.getString("file_name"), "source", "3", "size", file.getLongValue("file_size"),
                            "seconds", file.getIntValue("duration"), "grams", file.getIntValue("quality"), "picture", file.getString("img"));
                }
            }
            return null;
        }
    }

    /** The printer's recent messages, as its log file. */
    public String log() {
        synchronized (lock) {
            return String.join("\n", log) + "\n";
        }
    }

    // ---- what a test may do to the printer itself --------------------------------------------

    /** The E0 data the printer reports now. */
    public JSONObject snapshot() {
        synchronized (lock) {
            return state();
        }
    }

    /** The running job (fileName, rate, ...) or null. */
    public JSONObject job() {
        synchronized (lock) {
            return job == null ? null : job.clone();
        }
    }

    /** Shows a popup (A0, state 0) until the app answers it. */
    public void popup(String code, String message, String level) {
        synchronized (lock) {
            JSONObject popup = o("popups_code", code, "popups_message", message, "popups_level", level, "state", 0);
            popups.put(code, popup);
            publish("A0", popup, false);
        }
    }

    /** Reports a device error (18). */
    public void error(String code, String message, String level) {
        synchronized (lock) {
            publish("18", o("item_code", code, "item_message", message, "item_level", level), false);
        }
    }

    /** Power off: the printer goes offline, and comes back after restartTicks unless powerOn() comes first. */
    public void powerOff() {
        synchronized (lock) {
            if (!online) {
                return;
            }
            publish("offline", new JSONObject(), true);
            if (userId != null) {
                broker.publish(topic("E0"), "", true);
            }
            online = false;
            offTicks = restartTicks;
            sequence = null;
            firmwareNode = null;
            if (job != null) {
                printState = "3";
            }
        }
    }

    public void powerOn() {
        synchronized (lock) {
            if (online) {
                return;
            }
            online = true;
            nozzleT = AMBIENT;
            hotBedT = AMBIENT;
            nozzleTSet = 0;
            hotBedTSet = 0;
            nozzleState = "0";
            hotBedInState = "0";
            if (userId != null) {
                broker.publish(topic("offline"), "", true);
            }
            announce();
            if (job != null) {
                if ("1".equals(ai.get("breakpoint_continuation"))) {
                    popup("breakpoint_continuation", "Detected unfinished printing files. Do you want to continue printing?", "2");
                } else {
                    finish(false, "Printing exception interrupt");
                }
            }
        }
    }

    /** A reset on the printer's own screen: the binding ends and the app hears cancelBind. */
    public void resetOnPrinter() {
        synchronized (lock) {
            publish("cancelBind", new JSONObject(), false);
            listener.resetOnPrinter(this);
        }
    }

    public void stop() {
        synchronized (lock) {
            stopped = true;
        }
    }

    // ---- the printer's clock -----------------------------------------------------------------

    private void tick() {
        synchronized (lock) {
            if (stopped) {
                return;
            }
            try {
                step();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            clock.schedule(this::tick, tickMillis, TimeUnit.MILLISECONDS);
        }
    }

    private void step() {
        ticks++;
        if (!online) {
            if (offTicks > 0 && --offTicks == 0) {
                powerOn();
            }
            return;
        }
        // In this stub, temperatures are not read from sensors as on a real printer. Each tick the
        // nozzle moves 15 degrees and the bed 6 degrees in a straight line toward the set point,
        // or toward the 25-degree ambient when the set point is 0. For example, a nozzle at 25 set
        // to 200 reaches it after 12 ticks, since the last step is clipped to the target.
        nozzleT = approach(nozzleT, nozzleTSet > 0 ? nozzleTSet : AMBIENT, 15);
        hotBedT = approach(hotBedT, hotBedTSet > 0 ? hotBedTSet : AMBIENT, 6);
        if ("1".equals(nozzleState) && nozzleT == nozzleTSet) {
            nozzleState = "0";
            changed("nozzle_t_set", "0");
        }
        if ("1".equals(hotBedInState) && hotBedT == hotBedTSet) {
            hotBedInState = "0";
            changed("hot_bed_in_state", "0");
        }
        if ("1".equals(dryOn)) {
            dryUsedTime++;
            // Drying here only moves the chamber temperature 2 degrees per tick toward dryTSet and
            // lowers humidity by 0.2 per tick, down to a floor of 10. Nothing is measured.
            // dryUsedTime counts ticks, not seconds of wall time.
            dryTemperature = approach(dryTemperature, Double.parseDouble(dryTSet), 2);
            humidity = Math.max(10, humidity - 0.2);
            if (dryUsedTime >= dryTimeSet) {
                dryOn = "0";
                changed("dry_on", "0");
            }
        } else {
            dryTemperature = approach(dryTemperature, AMBIENT, 1);
        }
        if (sequence != null) {
            advanceSequence();
        }
        if (firmwareNode != null) {
            advanceFirmware();
        }
        if (job != null && "1".equals(printState) && sequence == null) {
            // A real printer advances by executing G-code. Here the rate just grows each tick by
            // printStep times speedUp/100, capped at 100, so the file's contents never matter.
            // With printStep 5 and speed 100 a print ends after 20 ticks. At speed 200 it ends
            // after 10 ticks. Filament drops a fixed 0.02 per tick.
            job.put("rate", Math.min(100, job.getDoubleValue("rate") + printStep * job.getIntValue("speedUp") / 100));
            material = Math.max(0, material - 0.02);
            publish("05", o("print_use_time", useTime(), "print_speed", speedText(), "print_speed_up", job.getString("speedUp"),
                    "print_rate", number(job.getDoubleValue("rate"))), false);
            if (job.getDoubleValue("rate") >= 100) {
                finish(true, "");
            }
        }
        if (ticks % 10 == 0) {
            for (JSONObject popup : popups.values()) {
                publish("A0", popup, false);
            }
        }
        if (ticks % Math.max(1, heartbeatTicks) == 0) {
            report();
            publish("F0", new JSONObject(), false);
        }
    }

    private void advanceSequence() {
        JSONArray items = sequence.getJSONArray("item");
        int index = sequence.getIntValue("index");
        JSONObject item = items.getJSONObject(index);
        int ticksIn = sequence.getIntValue("ticks") + 1;
        sequence.put("ticks", ticksIn);
        boolean heating = item.getString("item_code").contains("heating");
        if (ticksIn >= 2 && (!heating || nozzleState.equals("0") && hotBedInState.equals("0"))) {
            item.put("state", "2");
            item.put("message", "");
            sequence.put("index", ++index);
            sequence.put("ticks", 0);
            if (index < items.size()) {
                items.getJSONObject(index).put("state", "1");
            }
        }
        publish(sequence.getString("command"), o("item", items), false);
        if (index >= items.size()) {
            sequence = null;
            Runnable done = sequenceDone;
            sequenceDone = null;
            done.run();
        }
    }

    private void advanceFirmware() {
        switch (firmwareNode) {
            case "1":
                // A real update downloads and installs an image. This stub does neither: it only
                // counts the rate up 25 per tick through node 1, passes nodes 2 and 3 on the
                // following ticks, and then swaps the reported firmware string to
                // Catalog.FIRMWARE_LATEST. From the first tick that finds node "1", the whole
                // update takes six ticks.
                firmwareRate = Math.min(100, firmwareRate + 25);
                if (firmwareRate == 100) {
                    firmwareNode = "2";
                }
                publish("11", o("node", "1", "rate", String.valueOf(firmwareRate)), false);
                break;
            case "2":
                firmwareNode = "3";
                publish("11", o("node", "2", "rate", "100"), false);
                break;
            default:
                firmwareNode = null;
                firmware = Catalog.FIRMWARE_LATEST;
                publish("11", o("node", "3", "rate", "100"), false);
                publish("11", o("node", "4", "rate", "100"), false);
        }
    }

    // ---- helpers -----------------------------------------------------------------------------

    private void runSequence(String command, String[] codes, Runnable done) {
        JSONArray items = new JSONArray();
        for (int i = 0; i < codes.length; i++) {
            items.add(o("item_code", codes[i], "state", i == 0 ? "1" : "0", "message", ""));
        }
        sequence = o("command", command, "item", items, "index", 0, "ticks", 0);
        sequenceDone = done;
        publish(command, o("item", items), false);
    }

    private void finish(boolean finished, String reason) {
        JSONObject ended = job;
        job = null;
        sequence = null;
        deviceState = "1";
        printState = "0";
        setNozzle(0);
        setBed(0);
        report();
        ended.put("useTime", useTime(ended));
        ended.put("end", new Date());
        listener.printEnded(this, ended, finished, reason);
    }

    private void move(String command, String value) {
        if (command.equals("toZero")) {
            homed = true;
            position[0] = 0;
            position[1] = 0;
            position[2] = 300;
            return;
        }
        if (!homed) {
            error(command, "Must home first", "1");
            return;
        }
        int axis = command.charAt(0) - 'x';
        // A real printer drives motors for an axis move. Here the move only adds the offset to the
        // stored coordinate. X and Y are limited to ±150, Z to 0..300, and homing simply resets
        // the coordinates to (0, 0, 300).
        double target = position[axis] + Double.parseDouble(value);
        if (axis < 2 ? Math.abs(target) > 150 : target < 0 || target > 300) {
            error(command, "Move out of range", "1");
            return;
        }
        position[axis] = target;
    }

    private boolean busy() {
        return "2".equals(deviceState) && !"3".equals(printState);
    }

    private void setNozzle(int target) {
        nozzleTSet = target;
        nozzleState = target > 0 && target != nozzleT ? "1" : "0";
        changed("nozzle_temperature", String.valueOf(target));
        changed("nozzle_t_set", nozzleState);
    }

    private void setBed(int target) {
        hotBedTSet = target;
        hotBedInState = target > 0 && target != hotBedT ? "1" : "0";
        changed("hot_bed_temperature", String.valueOf(target));
        changed("hot_bed_in_state", hotBedInState);
    }

    private void announce() {
        report();
        publish("F0", new JSONObject(), false);
        publish("31", o("item", a(o("item_code", "camera", "enable", hasVideo() ? "1" : "0"))), true);
    }

    private boolean hasVideo() {
        JSONArray eight = model.getJSONObject("positionControlParams").getJSONArray("8");
        return eight.toJSONString().contains("\"video\"");
    }

    private void changed(String code, String value) {
        publish("17", o("item_code", code, "item_value", value), false);
    }

    private void report() {
        publish("E0", state(), true);
    }

    private JSONObject state() {
        JSONObject data = o("device_state", deviceState, "state", printState, "nozzle_t", number(nozzleT), "nozzle_t_set",
                String.valueOf(nozzleTSet), "nozzle_state", nozzleState, "hot_bed_t", number(hotBedT), "hot_bed_t_set",
                String.valueOf(hotBedTSet), "hot_bed_in_state", hotBedInState, "led_light", ledLight, "material", number(material),
                "cooling_fan", coolingFan, "cooling_fan_speed", coolingFanSpeed, "cavity_fan", cavityFan, "dry_on", dryOn,
                "dry_time_set", dryTimeSet, "dry_used_time", dryUsedTime, "dry_t_set", dryTSet, "temperature", number(dryTemperature),
                "humidity", number(humidity));
        data.putAll(ai);
        data.put("print_task_id", job == null ? "" : job.getString("taskId"));
        data.put("total_hard_disk_space", String.valueOf(totalDisk));
        data.put("used_hard_disk_space", String.valueOf(usedDisk()));
        return data;
    }

    private long usedDisk() {
        // The disk is a fixed 8 GiB, with 1 GiB always counted as used plus the sizes of the
        // internal files, rather than the printer's real storage. USB files never count. A file
        // stored through store() with a size of 1 GiB would leave 6 GiB free.
        long used = 1L << 30;
        for (JSONObject file : internalFiles) {
            used += file.getLongValue("file_size");
        }
        return used;
    }

    private String useTime() {
        return useTime(job);
    }

    private static String useTime(JSONObject print) {
        return String.valueOf((int) (print.getIntValue("seconds") * print.getDoubleValue("rate") / 100));
    }

    private String speedText() {
        return job.getIntValue("speedUp") + " mm/s";
    }

    private void publish(String command, JSONObject data, boolean retain) {
        if (userId == null) {
            return;
        }
        String payload = o("command", command, "deviceBoardId", boardId, "data", data).toJSONString();
        broker.publish(topic(command), payload, retain);
        if (log.size() >= 200) {
            log.removeFirst();
        }
        log.addLast(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()) + " " + payload);
    }

    private String topic(String suffix) {
        return "/flsun/client/data/" + userId + "/" + boardId + "/" + suffix;
    }

    private static double approach(double value, double target, double step) {
        return Math.abs(target - value) <= step ? target : value + Math.signum(target - value) * step;
    }

    private static String flag(String value) {
        try {
            return Double.parseDouble(value) != 0 ? "1" : "0";
        } catch (NumberFormatException e) {
            return "true".equalsIgnoreCase(value) ? "1" : "0";
        }
    }

    private static String number(double value) {
        return new BigDecimal(String.format(Locale.ROOT, "%.1f", value)).stripTrailingZeros().toPlainString();
    }

    /** cloggingDetection → clogging_detection. */
    static String snake(String identifier) {
        return identifier == null ? "" : identifier.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
    }
}
