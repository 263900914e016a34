package com.portal.haut.bean;

/**
 * Face verification / face login response.
 */
public class FaceBean {

    private boolean success;
    private String msg;
    private Obj obj;

    public boolean getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public Obj getObj() {
        return obj;
    }

    /** Account matched by the face; verification true means an SMS check is still needed. */
    public static class Obj {

        private String phone;
        private String userName;
        private String passWord;
        private boolean verification;

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassWord() {
            return passWord;
        }

        public boolean getVerification() {
            return verification;
        }
    }
}
