package com.portal.haut.bean;

/**
 * Generic success/obj/msg response (face and OCR signs).
 */
public class BaseBean {

    private boolean success;
    private String msg;
    private Object obj;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return obj;
    }
}
