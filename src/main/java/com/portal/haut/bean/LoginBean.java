/*
 * Holds a login result: a success flag, a message, and an Attributes object with tgt and username
 * strings, all with getters and setters. The strings are stored exactly as received, so any
 * decryption happens outside this class.
 */
package com.portal.haut.bean;

/**
 * CAS login response; attributes carry the AES-encrypted tgt and username.
 */
public class LoginBean {

    private boolean success;
    private String msg;
    private Attributes attributes;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    /** Encrypted ticket and user name. */
    public static class Attributes {

        /**
         * Kept as received; null when the attributes lack it.
         */
        private String tgt;
        private String username;

        public void setTgt(String tgt) {
            this.tgt = tgt;
        }

        public String getTgt() {
            return tgt;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsername() {
            return username;
        }
    }
}
