/*
 * Holds a temperature and a description, both as strings; the temperature is text and must be
 * parsed for any numeric use.
 */
package com.zalbelia.flsunworld.device.fragment.bean;

/** One unload (retract) temperature preset. */
public class MaterialReturnBean {
    private String temperature;
    private String desc;

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
