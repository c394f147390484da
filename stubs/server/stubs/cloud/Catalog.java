// Stand-in for the cloud's fixed data: printer models with their control lists, official presets, dictionaries, ads, pictures.
package stubs.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.imageio.ImageIO;

public final class Catalog {

    private Catalog() {
    }

    public static JSONObject o(Object... keysAndValues) {
        JSONObject object = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    public static JSONArray a(Object... values) {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.add(value);
        }
        return array;
    }

    /** Model code in the QR's "m" parameter → printer model; the first model is the fallback. */
    static final String[][] MODELS = {
            // printerModelId, name, inner name, features
            {"1", "Delta 300", "D300", "video,dryer,ai,cavityFan"},
            {"2", "Delta 200", "D200", ""},
    };
    public static final String FIRMWARE_LATEST = "1.2.0";
    public static final String FIRMWARE_SHIPPED = "1.1.0";

    /** detailList entries (api.md §2.1), with the same lists the getControlParameterBy* calls answer. */
    static JSONArray models(String base) {
        JSONArray list = new JSONArray();
        for (String[] m : MODELS) {
            String id = m[0];
            boolean full = m[3].contains("video");
            JSONObject params = new JSONObject(true);
            params.put("1", items(id, "1", full
                    ? new String[]{"axisShift", "Move", "advanceRetreatMaterial", "Filament", "preheat", "Preheat", "fan", "Fan", "consumableDrying", "Dryer"}
                    : new String[]{"axisShift", "Move", "advanceRetreatMaterial", "Filament", "preheat", "Preheat", "fan", "Fan"}));
            params.put("2", items(id, "2", "timeLapsePhotography", "Time-lapse photography", "hotBedLeveling", "Auto bed leveling",
                    "vibrationCompensation", "Vibration compensation"));
            params.put("3", items(id, "3", "materialBreakDetection", "Filament run-out detection", "breakpointContinuation", "Power-loss recovery"));
            JSONArray inspections = items(id, "4", "fullInspection", "Full self-test", "hotBedLeveling", "Auto bed leveling",
                    "vibrationCompensation", "Vibration compensation");
            int[] seconds = {15 * 60, 5 * 60, 5 * 60};
            for (int i = 0; i < inspections.size(); i++) {
                inspections.getJSONObject(i).put("controlTime", seconds[i]);
            }
            params.put("4", inspections);
            params.put("5", full ? items(id, "5", "cloggingDetection", "Clog detection", "pastaDetection", "Spaghetti detection",
                    "debrisDetection", "Debris detection", "firstLayerDetection", "First layer inspection") : new JSONArray());
            params.put("7", items(id, "7", "printSpeedUp", "Print speed"));
            params.put("8", full ? items(id, "8", "video", "Camera", "ledLight", "Light", "material", "Filament left")
                    : items(id, "8", "ledLight", "Light"));
            params.put("9", m[3].contains("cavityFan") ? items(id, "9", "coolingFan", "Cooling fan", "cavityFan", "Chamber fan",
                    "coolingFanSpeed", "Cooling fan speed") : items(id, "9", "coolingFan", "Cooling fan", "coolingFanSpeed", "Cooling fan speed"));
            params.put("10", items(id, "10", "shutdown", "Shut down", "isOtaUpgrade", "Firmware update"));
            JSONObject modelParam = o("loadSet", "230", "minNozzleTemperature", "0", "maxNozzleTemperature", full ? "300" : "260",
                    "minHotBedTemperature", "0", "maxHotBedTemperature", full ? "110" : "100",
                    "minimumPrintDoubleSpeed", "50", "theHighestPrintDoubleSpeed", "200",
                    "minimumDryingTime", "1", "theHighestDryingTime", "24", "defaultDryingTime", "4",
                    "materialSetList", a(o("materialType", "PLA", "nozzleTSet", "200", "hotBedTSet", "60"),
                            o("materialType", "PETG", "nozzleTSet", "235", "hotBedTSet", "75"),
                            o("materialType", "ABS", "nozzleTSet", "250", "hotBedTSet", "100"),
                            o("materialType", "TPU", "nozzleTSet", "220", "hotBedTSet", "50")),
                    "unloadSetList", a(o("temperature", "200", "desc", "PLA / TPU"), o("temperature", "240", "desc", "PETG / ABS")),
                    "dryGearSetList", full ? a(o("temperature", "45", "desc", "PLA"), o("temperature", "55", "desc", "PETG"),
                            o("temperature", "65", "desc", "ABS")) : new JSONArray());
            list.add(o("printerModelId", id, "modelBusinessId", "M" + id, "seriesId", "1", "printerModelName", m[1],
                    "coverUrl", base + "img/model-" + id + ".png", "infoUrl", base + "page/model-" + id, "addType", "1",
                    "modelParam", modelParam, "positionControlParams", params));
        }
        return list;
    }

    private static JSONArray items(String modelId, String position, String... identifiersAndNames) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < identifiersAndNames.length; i += 2) {
            list.add(o("controlParamId", position + "0" + modelId + i / 2, "controlParamName", identifiersAndNames[i + 1],
                    "controlTime", "", "paramIconUrl", "", "paramIdentifier", identifiersAndNames[i],
                    "positionId", position, "printerModelId", modelId));
        }
        return list;
    }

    static String[] modelByInnerName(String innerName) {
        for (String[] m : MODELS) {
            if (m[2].equalsIgnoreCase(innerName)) {
                return m;
            }
        }
        return MODELS[0];
    }

    static JSONArray materials() {
        return a(o("dictLabel", "PLA", "dictValue", "1"), o("dictLabel", "PETG", "dictValue", "2"),
                o("dictLabel", "ABS", "dictValue", "3"), o("dictLabel", "TPU", "dictValue", "4"));
    }

    static String materialLabel(String value) {
        for (Object m : materials()) {
            JSONObject item = (JSONObject) m;
            if (item.getString("dictValue").equals(value) || item.getString("dictLabel").equalsIgnoreCase(value)) {
                return item.getString("dictLabel");
            }
        }
        return "";
    }

    static String materialValue(String label) {
        for (Object m : materials()) {
            JSONObject item = (JSONObject) m;
            if (item.getString("dictLabel").equalsIgnoreCase(label)) {
                return item.getString("dictValue");
            }
        }
        return "";
    }

    static JSONArray problemTypes() {
        return a(o("problemTypeId", "1", "problemTypeName", "Printing quality"), o("problemTypeId", "2", "problemTypeName", "Device connection"),
                o("problemTypeId", "3", "problemTypeName", "App usage"), o("problemTypeId", "4", "problemTypeName", "Other"));
    }

    /** Official presets: name, printerModelId, material label, print seconds. */
    static final String[][] PRESETS = {
            {"Calibration cube", "1", "PLA", "1500"}, {"Vase", "1", "PETG", "5400"}, {"Phone stand", "1", "PLA", "3600"},
            {"Calibration cube", "2", "PLA", "1800"}, {"Cable clip", "2", "PLA", "900"},
    };

    /** A small G-code file whose header carries what the cloud reads from an upload. */
    static byte[] gcode(String name, String material, int seconds) {
        StringBuilder text = new StringBuilder();
        text.append(";FLAVOR:Marlin\n;TIME:").append(seconds).append("\n;FILAMENT_TYPE:").append(material)
                .append("\n;NAME:").append(name).append("\nG28\nM104 S200\nM140 S60\nG1 Z0.2 F3000\n");
        for (int i = 0; i < 40; i++) {
            text.append(String.format(Locale.ROOT, "G1 X%d Y%d E%d.5 F1800\n", i % 20, (i * 7) % 20, i));
        }
        return text.append("M104 S0\nM140 S0\nM84\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A solid square PNG whose colour follows its name, so different pictures look different. */
    public static byte[] png(String name) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The bytes a time-lapse video is stored as: an MP4 file-type box and an empty media box. */
    static byte[] video(String name) {
        // Players cannot decode these bytes: an MP4 needs a moov box describing its tracks, and
        // only an ftyp box and an mdat box holding the name are written.
        byte[] title = name.getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[32 + title.length];
        byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        System.arraycopy(head, 0, bytes, 0, head.length);
        int size = 8 + title.length;
        bytes[24] = (byte) (size >>> 24);
        bytes[25] = (byte) (size >>> 16);
        bytes[26] = (byte) (size >>> 8);
        bytes[27] = (byte) size;
        bytes[28] = 'm';
        bytes[29] = 'd';
        bytes[30] = 'a';
        bytes[31] = 't';
        System.arraycopy(title, 0, bytes, 32, title.length);
        return bytes;
    }
}
