package com.portal.haut.bean;

/**
 * Response of casCheckIpController: whether account login is allowed from here.
 */
public class CheckIpBean {

    private boolean success;
    private Attributes attributes;

    public boolean getSuccess() {
        return success;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    /** accountLogin 2 = not allowed, with a message. */
    public static class Attributes {

        private int accountLogin;
        private String accountLoginMsg;

        public int getAccountLogin() {
            return accountLogin;
        }

        public String getAccountLoginMsg() {
            return accountLoginMsg;
        }
    }
}
