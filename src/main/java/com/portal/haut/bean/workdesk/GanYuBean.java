/*
 * Holds a status code, a message text, a count and a list of Obj entries as plain mutable data,
 * where each Obj records one intervention on a process instance as text fields. The outer shape
 * matches the other beans in this package, but its Obj carries a different set of fields. Setters
 * store and getters return values unchanged, with no checks or derived state. Unset ints read 0
 * and unset references read null.
 */
package com.portal.haut.bean.workdesk;

import java.util.List;

public class GanYuBean {

    /**
     * Text that is set and read back unchanged; no method here branches on it.
     */
    private String msg;
    /**
     * Any int is accepted, and an unset bean reports 0, which cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Not tied to obj: a count of 5 while obj holds 2 entries, or while obj is null, is a state
     * this class allows.
     */
    private int count;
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
     * Stores the given list reference, not a copy, so the caller and this bean share one list and
     * later changes show through getObj.
     */
    public void setObj(List<Obj> obj) {
        this.obj = obj;
    }

    /**
     * Returns null when setObj was never called, so iterating the result directly would fail on an
     * unfilled bean.
     */
    public List<Obj> getObj() {
        return obj;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * This is a non-static inner class, so instances need an enclosing GanYuBean and are created
     * as outer.new Obj(). Its type is GanYuBean.Obj, distinct from the same-named classes in
     * ApplyBean and SystemBean.
     */
    public class Obj {

        /**
         * The creator user and the creator nickname are two separate Strings, and neither is
         * derived from or checked against the other.
         */
        private String portalCommonProcessInstanceCreateUser;
        private String portalCommonProcessInstanceCreateUserNickname;
        /**
         * The mobile and PC links are independent plain-text fields with no URL validation, so
         * either may be null while the other is set.
         */
        private String portalCommonProcessInstanceMobileUrl;
        private String portalCommonProcessInstanceName;
        private String portalCommonProcessInstancePcUrl;
        /**
         * The intervention fields (instance id, operation, reason, time, user and uuid) are all
         * raw text. The time is not parsed, and no field is checked for presence or format.
         */
        private String portalCommonProcessInterveneInstanceId;
        private String portalCommonProcessInterveneOperation;
        private String portalCommonProcessInterveneReason;
        private String portalCommonProcessInterveneTime;
        private String portalCommonProcessInterveneUser;
        private String portalCommonProcessInterveneUuid;

        public void setPortalCommonProcessInterveneUuid(String portalCommonProcessInterveneUuid) {
            this.portalCommonProcessInterveneUuid = portalCommonProcessInterveneUuid;
        }

        public String getPortalCommonProcessInterveneUuid() {
            return portalCommonProcessInterveneUuid;
        }

        public void setPortalCommonProcessInterveneInstanceId(String portalCommonProcessInterveneInstanceId) {
            this.portalCommonProcessInterveneInstanceId = portalCommonProcessInterveneInstanceId;
        }

        public String getPortalCommonProcessInterveneInstanceId() {
            return portalCommonProcessInterveneInstanceId;
        }

        public void setPortalCommonProcessInterveneUser(String portalCommonProcessInterveneUser) {
            this.portalCommonProcessInterveneUser = portalCommonProcessInterveneUser;
        }

        public String getPortalCommonProcessInterveneUser() {
            return portalCommonProcessInterveneUser;
        }

        public void setPortalCommonProcessInterveneReason(String portalCommonProcessInterveneReason) {
            this.portalCommonProcessInterveneReason = portalCommonProcessInterveneReason;
        }

        public String getPortalCommonProcessInterveneReason() {
            return portalCommonProcessInterveneReason;
        }

        public void setPortalCommonProcessInterveneOperation(String portalCommonProcessInterveneOperation) {
            this.portalCommonProcessInterveneOperation = portalCommonProcessInterveneOperation;
        }

        public String getPortalCommonProcessInterveneOperation() {
            return portalCommonProcessInterveneOperation;
        }

        public void setPortalCommonProcessInterveneTime(String portalCommonProcessInterveneTime) {
            this.portalCommonProcessInterveneTime = portalCommonProcessInterveneTime;
        }

        public String getPortalCommonProcessInterveneTime() {
            return portalCommonProcessInterveneTime;
        }

        public void setPortalCommonProcessInstanceName(String portalCommonProcessInstanceName) {
            this.portalCommonProcessInstanceName = portalCommonProcessInstanceName;
        }

        public String getPortalCommonProcessInstanceName() {
            return portalCommonProcessInstanceName;
        }

        public void setPortalCommonProcessInstanceCreateUser(String portalCommonProcessInstanceCreateUser) {
            this.portalCommonProcessInstanceCreateUser = portalCommonProcessInstanceCreateUser;
        }

        public String getPortalCommonProcessInstanceCreateUser() {
            return portalCommonProcessInstanceCreateUser;
        }

        public void setPortalCommonProcessInstanceCreateUserNickname(String portalCommonProcessInstanceCreateUserNickname) {
            this.portalCommonProcessInstanceCreateUserNickname = portalCommonProcessInstanceCreateUserNickname;
        }

        public String getPortalCommonProcessInstanceCreateUserNickname() {
            return portalCommonProcessInstanceCreateUserNickname;
        }

        public void setPortalCommonProcessInstancePcUrl(String portalCommonProcessInstancePcUrl) {
            this.portalCommonProcessInstancePcUrl = portalCommonProcessInstancePcUrl;
        }

        public String getPortalCommonProcessInstancePcUrl() {
            return portalCommonProcessInstancePcUrl;
        }

        public void setPortalCommonProcessInstanceMobileUrl(String portalCommonProcessInstanceMobileUrl) {
            this.portalCommonProcessInstanceMobileUrl = portalCommonProcessInstanceMobileUrl;
        }

        public String getPortalCommonProcessInstanceMobileUrl() {
            return portalCommonProcessInstanceMobileUrl;
        }
    }
}
