/*
 * Holds a success flag, a msg, a single Obj with certDn, plainData and signTime strings, and count
 * and attributes kept as plain strings. Obj is a non-static inner class, so it is created through
 * a CaBean instance.
 */
package com.portal.haut.bean;

public class CaBean {

    private boolean success;
    private String msg;
    /**
     * Null until set, so getObj().getCertDn() needs setObj to have been called first.
     */
    private Obj obj;
    private String count;
    private String attributes;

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

    public void setObj(Obj obj) {
        this.obj = obj;
    }
    public Obj getObj() {
        return obj;
    }

    public void setCount(String count) {
        this.count = count;
    }
    public String getCount() {
        return count;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }
    public String getAttributes() {
        return attributes;
    }

    public class Obj {

        private String certDn;
        private String plainData;
        /**
         * signTime is stored as given; nothing here parses it or checks it against plainData or
         * certDn.
         */
        private String signTime;

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }
        public String getSignTime() {
            return signTime;
        }

        public void setCertDn(String certDn) {
            this.certDn = certDn;
        }
        public String getCertDn() {
            return certDn;
        }

        public void setPlainData(String plainData) {
            this.plainData = plainData;
        }
        public String getPlainData() {
            return plainData;
        }

    }
}
