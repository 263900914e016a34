package com.portal.haut.bean;

/**
 * SMS code responses: obj = resend seconds, attributes = account found by phone.
 */
public class VerCodeBean {

    private boolean success;
    private String msg;
    private String obj;
    private Attributes attributes;

    public boolean getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getObj() {
        return obj;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    /** Account bound to the phone number. */
    public static class Attributes {

        private String username;
        private String pwd;

        public String getUsername() {
            return username;
        }

        public String getPwd() {
            return pwd;
        }
    }
}
