/*
 * Holds an upload result: a success flag and the returned path string. getObj returns null when
 * the response carries no obj.
 */
package com.portal.haut.bean;

/**
 * Upload_Img response: obj is the stored server path.
 */
public class GetServiceImgBean {

    private boolean success;
    private String obj;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public String getObj() {
        return obj;
    }
}
