package com.portal.haut.bean;

/**
 * Response of loginTokenVerify (one-key login): success and msg.
 */
public class FaceBean2 {

    private boolean success;
    private String msg;

    public boolean getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
