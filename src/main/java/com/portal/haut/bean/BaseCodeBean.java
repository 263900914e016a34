/*
 * Holds a common response shape: an int code, plus msg, count and obj all kept as strings, each
 * with a plain getter and setter. Callers that need count as a number must parse it themselves,
 * whereas CountBean keeps count as an int.
 */
package com.portal.haut.bean;

/**
 * Common portal response: code, msg, and count or obj as text.
 */
public class BaseCodeBean {

    private int code;
    private String msg;
    private String count;
    private String obj;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public String getObj() {
        return obj;
    }
}
