/*
 * Holds one printer status snapshot: an outer deviceBoardId plus a nested DataBean that keeps
 * every reading as a String. Callers parse numbers themselves and must expect null for any field
 * never set. Readers go through getData first and then the field getters. getData returns null
 * when no data was set, so every nested lookup fails unless that is checked. Both levels are plain
 * mutable holders with no validation and no derived values.
 */
package com.zalbelia.flsunworld.socket.mqtt.deviceBean;

/** Status snapshot of a printer (MQTT E0). */
public class DeviceMessageBean {
    /**
     * Names the board this snapshot belongs to. Nothing here ties it to the values in data, so a
     * caller matching snapshots to devices compares this string itself.
     */
    private String deviceBoardId;
    /**
     * Null until setData is called. The getter returns this same object, so changes made through
     * it show up in this snapshot.
     */
    private DataBean data;

    public String getDeviceBoardId() {
        return deviceBoardId;
    }

    public void setDeviceBoardId(String deviceBoardId) {
        this.deviceBoardId = deviceBoardId;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every property is a String rather than a number or boolean. A temperature such as "210" must
     * be parsed by the caller, and a missing or unparsable value only surfaces there.
     */
    public static class DataBean {
        /**
         * device_state and state are separate fields with no link between them here, so setting
         * one leaves the other unchanged.
         */
        private String device_state;
        private String state;
        /**
         * Nozzle and hot bed each come as a pair: nozzle_t with nozzle_t_set, and hot_bed_t with
         * hot_bed_t_set. Nothing here compares or converts a pair, so a check such as 200 against
         * 210 needs both strings parsed first.
         */
        private String nozzle_t;
        private String nozzle_t_set;
        private String nozzle_state;
        private String hot_bed_t;
        private String hot_bed_t_set;
        private String hot_bed_in_state;
        private String led_light;
        private String material;
        private String cooling_fan;
        /**
         * cooling_fan and cooling_fan_speed are stored independently, so a speed can be present
         * while cooling_fan is null, or the reverse.
         */
        private String cooling_fan_speed;
        private String cavity_fan;
        /**
         * The dry_ fields form one group, but each is set on its own. A snapshot may carry dry_on
         * without dry_time_set, dry_used_time or dry_t_set.
         */
        private String dry_on;
        private String dry_time_set;
        private String dry_used_time;
        private String dry_t_set;
        private String temperature;
        private String humidity;
        /**
         * The five _detection fields and breakpoint_continuation are raw strings. Whatever flag
         * value they carry is compared as text by the caller, not as a boolean.
         */
        private String first_layer_detection;
        private String debris_detection;
        private String clogging_detection;
        private String pasta_detection;
        private String material_break_detection;
        private String breakpoint_continuation;
        /**
         * print_task_id is kept as text, so leading zeros or non-numeric ids survive unchanged.
         */
        private String print_task_id;
        /**
         * Total and used disk space come as two strings. Any free-space or percentage figure, such
         * as used 2 of total 8 giving 25, has to be computed by parsing both.
         */
        private String total_hard_disk_space;
        private String used_hard_disk_space;

        /**
         * Each getter and setter below only reads or writes its own field, and its name copies the
         * underscored field, as getNozzle_t does for nozzle_t.
         */
        public String getDevice_state() {
            return device_state;
        }

        public void setDevice_state(String device_state) {
            this.device_state = device_state;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getNozzle_t() {
            return nozzle_t;
        }

        public void setNozzle_t(String nozzle_t) {
            this.nozzle_t = nozzle_t;
        }

        public String getNozzle_t_set() {
            return nozzle_t_set;
        }

        public void setNozzle_t_set(String nozzle_t_set) {
            this.nozzle_t_set = nozzle_t_set;
        }

        public String getNozzle_state() {
            return nozzle_state;
        }

        public void setNozzle_state(String nozzle_state) {
            this.nozzle_state = nozzle_state;
        }

        public String getHot_bed_t() {
            return hot_bed_t;
        }

        public void setHot_bed_t(String hot_bed_t) {
            this.hot_bed_t = hot_bed_t;
        }

        public String getHot_bed_t_set() {
            return hot_bed_t_set;
        }

        public void setHot_bed_t_set(String hot_bed_t_set) {
            this.hot_bed_t_set = hot_bed_t_set;
        }

        public String getHot_bed_in_state() {
            return hot_bed_in_state;
        }

        public void setHot_bed_in_state(String hot_bed_in_state) {
            this.hot_bed_in_state = hot_bed_in_state;
        }

        public String getLed_light() {
            return led_light;
        }

        public void setLed_light(String led_light) {
            this.led_light = led_light;
        }

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public String getCooling_fan() {
            return cooling_fan;
        }

        public void setCooling_fan(String cooling_fan) {
            this.cooling_fan = cooling_fan;
        }

        public String getCooling_fan_speed() {
            return cooling_fan_speed;
        }

        public void setCooling_fan_speed(String cooling_fan_speed) {
            this.cooling_fan_speed = cooling_fan_speed;
        }

        public String getCavity_fan() {
            return cavity_fan;
        }

        public void setCavity_fan(String cavity_fan) {
            this.cavity_fan = cavity_fan;
        }

        public String getDry_on() {
            return dry_on;
        }

        public void setDry_on(String dry_on) {
            this.dry_on = dry_on;
        }

        public String getDry_time_set() {
            return dry_time_set;
        }

        public void setDry_time_set(String dry_time_set) {
            this.dry_time_set = dry_time_set;
        }

        public String getDry_used_time() {
            return dry_used_time;
        }

        public void setDry_used_time(String dry_used_time) {
            this.dry_used_time = dry_used_time;
        }

        public String getDry_t_set() {
            return dry_t_set;
        }

        public void setDry_t_set(String dry_t_set) {
            this.dry_t_set = dry_t_set;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public String getFirst_layer_detection() {
            return first_layer_detection;
        }

        public void setFirst_layer_detection(String first_layer_detection) {
            this.first_layer_detection = first_layer_detection;
        }

        public String getDebris_detection() {
            return debris_detection;
        }

        public void setDebris_detection(String debris_detection) {
            this.debris_detection = debris_detection;
        }

        public String getClogging_detection() {
            return clogging_detection;
        }

        public void setClogging_detection(String clogging_detection) {
            this.clogging_detection = clogging_detection;
        }

        public String getPasta_detection() {
            return pasta_detection;
        }

        public void setPasta_detection(String pasta_detection) {
            this.pasta_detection = pasta_detection;
        }

        public String getMaterial_break_detection() {
            return material_break_detection;
        }

        public void setMaterial_break_detection(String material_break_detection) {
            this.material_break_detection = material_break_detection;
        }

        public String getBreakpoint_continuation() {
            return breakpoint_continuation;
        }

        public void setBreakpoint_continuation(String breakpoint_continuation) {
            this.breakpoint_continuation = breakpoint_continuation;
        }

        public String getPrint_task_id() {
            return print_task_id;
        }

        public void setPrint_task_id(String print_task_id) {
            this.print_task_id = print_task_id;
        }

        public String getTotal_hard_disk_space() {
            return total_hard_disk_space;
        }

        public void setTotal_hard_disk_space(String total_hard_disk_space) {
            this.total_hard_disk_space = total_hard_disk_space;
        }

        public String getUsed_hard_disk_space() {
            return used_hard_disk_space;
        }

        public void setUsed_hard_disk_space(String used_hard_disk_space) {
            this.used_hard_disk_space = used_hard_disk_space;
        }
    }
}
