package com.portal.haut.bean;

/**
 * One login method shown in the login-type list: its label and icon resource.
 */
public class LogInTypeBean {

    private String name;
    private int imageId;

    public LogInTypeBean(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}
