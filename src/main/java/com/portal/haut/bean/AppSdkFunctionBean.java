/*
 * Holds an int code, a msg, a count kept as text and a list of Obj records. Each Obj is a flat set
 * of eleven String properties whose names all begin with portalAppSdkFunctionAuthorization.
 * Neither class validates, converts or copies anything: each setter stores the reference it is
 * given and each getter returns it. Until a setter is called, a field stays at its Java default, 0
 * for code and null for everything else.
 */
package com.portal.haut.bean;

import java.util.List;

public class AppSdkFunctionBean {

    /**
     * Starts at 0 until setCode is called, so a bean that was never filled in cannot be told apart
     * from one whose code was set to 0.
     */
    private int code;
    private String msg;
    /**
     * Kept as a String, not a number, unlike code. A caller that needs arithmetic must parse it
     * and handle null or non-numeric text itself.
     */
    private String count;
    /**
     * Null until setObj is called, so a missing list and an empty list are two different states
     * for callers to check.
     */
    private List<Obj> obj;

    public void setCode(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * show through getObj.
     */
    public void setObj(List<Obj> obj) {
        this.obj = obj;
    }
    public List<Obj> getObj() {
        return obj;
    }

    public void setCount(String count) {
        this.count = count;
    }
    public String getCount() {
        return count;
    }

    /**
     * Non-static inner class: code outside this bean must create one as outerInstance.new Obj(),
     * and each instance keeps a reference to the AppSdkFunctionBean it was created from.
     */
    public class Obj {

        private String portalAppSdkFunctionAuthorizationCode;
        /**
         * Held as a plain String like every other field; nothing in this class hides, encodes or
         * transforms it.
         */
        private String portalAppSdkFunctionAuthorizationSecret;
        private String portalAppSdkFunctionAuthorizationState;
        /**
         * Start and end times are strings; nothing here parses them or checks that the start comes
         * before the end.
         */
        private String portalAppSdkFunctionAuthorizationStartTime;
        private String portalAppSdkFunctionAuthorizationEndTime;
        private String portalAppSdkFunctionAuthorizationName;
        private String portalAppSdkFunctionAuthorizationDomain;
        private String portalAppSdkFunctionAuthorizationUsername;
        private String portalAppSdkFunctionAuthorizationPhone;
        private String portalAppSdkFunctionAuthorizationDescribe;
        /**
         * The field is spelled CreatTime and its accessors follow that spelling, so under Java
         * Beans naming the property is portalAppSdkFunctionAuthorizationCreatTime. Renaming it
         * means changing the field, getter and setter together.
         */
        private String portalAppSdkFunctionAuthorizationCreatTime;

        public void setPortalAppSdkFunctionAuthorizationCode(String portalAppSdkFunctionAuthorizationCode) {
            this.portalAppSdkFunctionAuthorizationCode = portalAppSdkFunctionAuthorizationCode;
        }
        public String getPortalAppSdkFunctionAuthorizationCode() {
            return portalAppSdkFunctionAuthorizationCode;
        }

        public void setPortalAppSdkFunctionAuthorizationSecret(String portalAppSdkFunctionAuthorizationSecret) {
            this.portalAppSdkFunctionAuthorizationSecret = portalAppSdkFunctionAuthorizationSecret;
        }
        public String getPortalAppSdkFunctionAuthorizationSecret() {
            return portalAppSdkFunctionAuthorizationSecret;
        }

        public void setPortalAppSdkFunctionAuthorizationState(String portalAppSdkFunctionAuthorizationState) {
            this.portalAppSdkFunctionAuthorizationState = portalAppSdkFunctionAuthorizationState;
        }
        public String getPortalAppSdkFunctionAuthorizationState() {
            return portalAppSdkFunctionAuthorizationState;
        }

        public void setPortalAppSdkFunctionAuthorizationStartTime(String portalAppSdkFunctionAuthorizationStartTime) {
            this.portalAppSdkFunctionAuthorizationStartTime = portalAppSdkFunctionAuthorizationStartTime;
        }
        public String getPortalAppSdkFunctionAuthorizationStartTime() {
            return portalAppSdkFunctionAuthorizationStartTime;
        }

        public void setPortalAppSdkFunctionAuthorizationEndTime(String portalAppSdkFunctionAuthorizationEndTime) {
            this.portalAppSdkFunctionAuthorizationEndTime = portalAppSdkFunctionAuthorizationEndTime;
        }
        public String getPortalAppSdkFunctionAuthorizationEndTime() {
            return portalAppSdkFunctionAuthorizationEndTime;
        }

        public void setPortalAppSdkFunctionAuthorizationName(String portalAppSdkFunctionAuthorizationName) {
            this.portalAppSdkFunctionAuthorizationName = portalAppSdkFunctionAuthorizationName;
        }
        public String getPortalAppSdkFunctionAuthorizationName() {
            return portalAppSdkFunctionAuthorizationName;
        }

        public void setPortalAppSdkFunctionAuthorizationDomain(String portalAppSdkFunctionAuthorizationDomain) {
            this.portalAppSdkFunctionAuthorizationDomain = portalAppSdkFunctionAuthorizationDomain;
        }
        public String getPortalAppSdkFunctionAuthorizationDomain() {
            return portalAppSdkFunctionAuthorizationDomain;
        }

        public void setPortalAppSdkFunctionAuthorizationUsername(String portalAppSdkFunctionAuthorizationUsername) {
            this.portalAppSdkFunctionAuthorizationUsername = portalAppSdkFunctionAuthorizationUsername;
        }
        public String getPortalAppSdkFunctionAuthorizationUsername() {
            return portalAppSdkFunctionAuthorizationUsername;
        }

        public void setPortalAppSdkFunctionAuthorizationPhone(String portalAppSdkFunctionAuthorizationPhone) {
            this.portalAppSdkFunctionAuthorizationPhone = portalAppSdkFunctionAuthorizationPhone;
        }
        public String getPortalAppSdkFunctionAuthorizationPhone() {
            return portalAppSdkFunctionAuthorizationPhone;
        }

        public void setPortalAppSdkFunctionAuthorizationDescribe(String portalAppSdkFunctionAuthorizationDescribe) {
            this.portalAppSdkFunctionAuthorizationDescribe = portalAppSdkFunctionAuthorizationDescribe;
        }
        public String getPortalAppSdkFunctionAuthorizationDescribe() {
            return portalAppSdkFunctionAuthorizationDescribe;
        }

        public void setPortalAppSdkFunctionAuthorizationCreatTime(String portalAppSdkFunctionAuthorizationCreatTime) {
            this.portalAppSdkFunctionAuthorizationCreatTime = portalAppSdkFunctionAuthorizationCreatTime;
        }
        public String getPortalAppSdkFunctionAuthorizationCreatTime() {
            return portalAppSdkFunctionAuthorizationCreatTime;
        }

    }
}
