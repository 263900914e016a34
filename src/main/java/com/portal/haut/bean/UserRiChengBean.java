package com.portal.haut.bean;

/**
 * Request body of the teacher schedule query (sent AES-encrypted as JSON).
 */
public class UserRiChengBean {

    private String username;
    private long time;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
