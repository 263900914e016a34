/*
 * Holds the WeChat login check result: a success flag, a message, and an Attributes object with a
 * code, a username and a password. Every field has a getter and setter. getAttributes() returns
 * null when the response omits attributes, so check it before reading the code.
 */
package com.portal.haut.bean;

/**
 * Response of the WeChat login check; attributes.code "unbound" when no account is bound.
 */
public class CheckWXBindBean {

    private boolean success;
    private String msg;
    private Attributes attributes;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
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

    /** Bound account, or the unbound marker. */
    public static class Attributes {

        /**
         * Holds the marker string when no account is bound; otherwise username and password name
         * the bound account.
         */
        private String code;
        private String username;
        private String password;

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsername() {
            return username;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPassword() {
            return password;
        }
    }
}
