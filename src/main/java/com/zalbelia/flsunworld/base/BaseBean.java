package com.zalbelia.flsunworld.base;

/**
 * The envelope of every server reply. JsonUtils reads code and message before the reply is parsed
 * into its own bean; replies with nothing more to give are handed on as this bean, with data as
 * text.
 */
public class BaseBean {

    private String code;
    private String message;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
