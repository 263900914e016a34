/*
 * Holds a status code, a message text, a count and a list of Obj entries as plain mutable data,
 * where each Obj carries text fields about one process instance. Nothing here computes or checks
 * anything: each setter stores its argument as given and each getter returns the stored value
 * unchanged. No call order is required between the setters and getters. Until set, code and count
 * read as 0, and msg, obj and every Obj field read as null.
 */
package com.portal.haut.bean.workdesk;

import java.util.List;

public class ApplyBean {

    /**
     * Free text kept alongside code; no method here reads or branches on it, so its meaning comes
     * entirely from whoever fills it.
     */
    private String msg;
    /**
     * Any int is accepted, negative ones included. An unset bean also reports 0, so a reader
     * cannot tell an explicit 0 from a value that was never set.
     */
    private int code;
    /**
     * Held independently of obj, since nothing keeps it equal to obj.size(). A state of count 20
     * with obj holding 10 entries, or with obj null, is allowed by this class.
     */
    private int count;
    /**
     * Entries of the inner Obj type below. This is null until setObj is called, and an empty list
     * is stored exactly as given.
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
     * Keeps the caller's list reference rather than a copy, so later changes made through that
     * list are visible via getObj.
     */
    public void setObj(List<Obj> obj) {
        this.obj = obj;
    }

    /**
     * Returns the stored reference itself, or null if setObj was never called, so code iterating
     * the result needs a null check first.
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
     * This is a non-static inner class, so each instance belongs to an enclosing ApplyBean and is
     * created as outer.new Obj(). It is also a different type from the Obj classes in GanYuBean
     * and SystemBean, despite the shared simple name.
     */
    public class Obj {

        /**
         * All seventeen fields are Strings, including the times, statuses and time limit. No date
         * or number parsing and no format check happen here; each field keeps exactly the text it
         * was given.
         */
        private String portalCommonProcessApplicationCode;
        private String portalCommonProcessDefinitionId;
        private String portalCommonProcessDefinitionName;
        private String portalCommonProcessInstanceCreateTime;
        private String portalCommonProcessInstanceCreateUser;
        private String portalCommonProcessInstanceEndTime;
        private String portalCommonProcessInstanceId;
        /**
         * The mobile and PC links are independent fields stored as plain text without URL
         * validation, so either may be null while the other is set.
         */
        private String portalCommonProcessInstanceMobileUrl;
        private String portalCommonProcessInstanceName;
        private String portalCommonProcessInstancePcUrl;
        /**
         * portalCommonProcessInstanceStatus and portalCommonProcessStatus are two separate values,
         * and nothing in this class derives one from the other.
         */
        private String portalCommonProcessInstanceStatus;
        private String portalCommonProcessStatus;
        private String portalCommonProcessSystemName;
        private String portalCommonProcessSystemOpenid;
        private String portalCommonProcessTimeLimit;
        private String portalCommonProcessUuid;
        /**
         * Kept apart from portalCommonProcessInstanceCreateTime. The two have separate setters and
         * nothing copies one into the other, so setting one leaves the other null or unchanged.
         */
        private String processInstanceCreateTime;

        public String getProcessInstanceCreateTime() {
            return processInstanceCreateTime;
        }

        public void setProcessInstanceCreateTime(String processInstanceCreateTime) {
            this.processInstanceCreateTime = processInstanceCreateTime;
        }

        public String getPortalCommonProcessUuid() {
            return portalCommonProcessUuid;
        }

        public void setPortalCommonProcessUuid(String portalCommonProcessUuid) {
            this.portalCommonProcessUuid = portalCommonProcessUuid;
        }

        public String getPortalCommonProcessInstanceId() {
            return portalCommonProcessInstanceId;
        }

        public void setPortalCommonProcessInstanceId(String portalCommonProcessInstanceId) {
            this.portalCommonProcessInstanceId = portalCommonProcessInstanceId;
        }

        public String getPortalCommonProcessInstanceName() {
            return portalCommonProcessInstanceName;
        }

        public void setPortalCommonProcessInstanceName(String portalCommonProcessInstanceName) {
            this.portalCommonProcessInstanceName = portalCommonProcessInstanceName;
        }

        public String getPortalCommonProcessSystemOpenid() {
            return portalCommonProcessSystemOpenid;
        }

        public void setPortalCommonProcessSystemOpenid(String portalCommonProcessSystemOpenid) {
            this.portalCommonProcessSystemOpenid = portalCommonProcessSystemOpenid;
        }

        public String getPortalCommonProcessSystemName() {
            return portalCommonProcessSystemName;
        }

        public void setPortalCommonProcessSystemName(String portalCommonProcessSystemName) {
            this.portalCommonProcessSystemName = portalCommonProcessSystemName;
        }

        public String getPortalCommonProcessApplicationCode() {
            return portalCommonProcessApplicationCode;
        }

        public void setPortalCommonProcessApplicationCode(String portalCommonProcessApplicationCode) {
            this.portalCommonProcessApplicationCode = portalCommonProcessApplicationCode;
        }

        public String getPortalCommonProcessDefinitionId() {
            return portalCommonProcessDefinitionId;
        }

        public void setPortalCommonProcessDefinitionId(String portalCommonProcessDefinitionId) {
            this.portalCommonProcessDefinitionId = portalCommonProcessDefinitionId;
        }

        public String getPortalCommonProcessDefinitionName() {
            return portalCommonProcessDefinitionName;
        }

        public void setPortalCommonProcessDefinitionName(String portalCommonProcessDefinitionName) {
            this.portalCommonProcessDefinitionName = portalCommonProcessDefinitionName;
        }

        public String getPortalCommonProcessInstanceStatus() {
            return portalCommonProcessInstanceStatus;
        }

        public void setPortalCommonProcessInstanceStatus(String portalCommonProcessInstanceStatus) {
            this.portalCommonProcessInstanceStatus = portalCommonProcessInstanceStatus;
        }

        public String getPortalCommonProcessTimeLimit() {
            return portalCommonProcessTimeLimit;
        }

        public void setPortalCommonProcessTimeLimit(String portalCommonProcessTimeLimit) {
            this.portalCommonProcessTimeLimit = portalCommonProcessTimeLimit;
        }

        public String getPortalCommonProcessStatus() {
            return portalCommonProcessStatus;
        }

        public void setPortalCommonProcessStatus(String portalCommonProcessStatus) {
            this.portalCommonProcessStatus = portalCommonProcessStatus;
        }

        public String getPortalCommonProcessInstanceCreateUser() {
            return portalCommonProcessInstanceCreateUser;
        }

        public void setPortalCommonProcessInstanceCreateUser(String portalCommonProcessInstanceCreateUser) {
            this.portalCommonProcessInstanceCreateUser = portalCommonProcessInstanceCreateUser;
        }

        public String getPortalCommonProcessInstancePcUrl() {
            return portalCommonProcessInstancePcUrl;
        }

        public void setPortalCommonProcessInstancePcUrl(String portalCommonProcessInstancePcUrl) {
            this.portalCommonProcessInstancePcUrl = portalCommonProcessInstancePcUrl;
        }

        public String getPortalCommonProcessInstanceMobileUrl() {
            return portalCommonProcessInstanceMobileUrl;
        }

        public void setPortalCommonProcessInstanceMobileUrl(String portalCommonProcessInstanceMobileUrl) {
            this.portalCommonProcessInstanceMobileUrl = portalCommonProcessInstanceMobileUrl;
        }

        public String getPortalCommonProcessInstanceCreateTime() {
            return portalCommonProcessInstanceCreateTime;
        }

        public void setPortalCommonProcessInstanceCreateTime(String portalCommonProcessInstanceCreateTime) {
            this.portalCommonProcessInstanceCreateTime = portalCommonProcessInstanceCreateTime;
        }

        public String getPortalCommonProcessInstanceEndTime() {
            return portalCommonProcessInstanceEndTime;
        }

        public void setPortalCommonProcessInstanceEndTime(String portalCommonProcessInstanceEndTime) {
            this.portalCommonProcessInstanceEndTime = portalCommonProcessInstanceEndTime;
        }
    }
}
