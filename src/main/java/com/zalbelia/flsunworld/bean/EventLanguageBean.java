package com.zalbelia.flsunworld.bean;

/**
 * Posted after the app language changed; str is the new language code.
 */
public class EventLanguageBean {
    private String str;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
