/*
 * Holds a welcome-page response: a numeric code, a message, a count and a single nested Obj
 * describing one welcome page. Each field is read and written through plain accessors that store
 * and return values unchanged. Nothing is computed from the fields, and there are no checks
 * between them. Most values are Strings, including times, flags and the count, so callers do any
 * parsing themselves.
 */
package com.portal.haut.bean;

public class PageBean {

    /**
     * Defaults to 0 when never set. No particular code value is treated specially here.
     */
    private int code;
    private String msg;
    /**
     * A single object rather than a list, unlike MoneyBean. It is null until setObj is called.
     */
    private Obj obj;
    /**
     * A String here, while MoneyBean keeps its count as an int. Neither class converts between the
     * two forms.
     */
    private String count;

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

    /**
     * An inner class, so each instance is tied to an enclosing PageBean and is created from
     * outside as pageBean.new Obj().
     */
    public class Obj {

        private String portalAppWelcomePageUuid;
        /**
         * endTime and startTime are separate fields from portalAppWelcomePageEndTime and
         * portalAppWelcomePageStartTime. Setting one pair leaves the other untouched, so both can
         * hold different values at once.
         */
        private String endTime;
        private String portalAppWelcomePageSize;
        /**
         * The only int field in Obj, so it defaults to 0. All other fields default to null.
         */
        private int portalAppWelcomePageEquipment;
        private String portalAppWelcomePageStatus;
        private String portalAppWelcomePageType;
        /**
         * The show-close-button, show-time and switch-show values are Strings, not booleans, so no
         * "true"/"false" interpretation happens in this class.
         */
        private String portalAppWelcomePageShowCloseButton;
        private String startTime;
        private String portalAppWelcomePageShowTime;
        private String portalAppWelcomePageFilePath;
        private String portalAppWelcomePageSwitchShow;
        private String portalAppWelcomePageStartTime;
        private String portalAppWelcomePageUrl;
        private String portalAppWelcomePageEndTime;
        private String portalAppWelcomePageUsername;
        private String portalAppWelcomePageCreatTime;

        /**
         * Here the accessor names yield the property name "portalAppWelcomePageUuid" under
         * JavaBeans rules, because only the first letter is uppercase and it gets lowercased. That
         * matches the field name, unlike the TSalary accessors in MoneyBean.
         */
        public void setPortalAppWelcomePageUuid(String portalAppWelcomePageUuid) {
            this.portalAppWelcomePageUuid = portalAppWelcomePageUuid;
        }

        public String getPortalAppWelcomePageUuid() {
            return portalAppWelcomePageUuid;
        }

        public void setPortalAppWelcomePageFilePath(String portalAppWelcomePageFilePath) {
            this.portalAppWelcomePageFilePath = portalAppWelcomePageFilePath;
        }

        public String getPortalAppWelcomePageFilePath() {
            return portalAppWelcomePageFilePath;
        }

        public void setPortalAppWelcomePageEquipment(int portalAppWelcomePageEquipment) {
            this.portalAppWelcomePageEquipment = portalAppWelcomePageEquipment;
        }

        public int getPortalAppWelcomePageEquipment() {
            return portalAppWelcomePageEquipment;
        }

        public void setPortalAppWelcomePageStartTime(String portalAppWelcomePageStartTime) {
            this.portalAppWelcomePageStartTime = portalAppWelcomePageStartTime;
        }

        public String getPortalAppWelcomePageStartTime() {
            return portalAppWelcomePageStartTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setPortalAppWelcomePageEndTime(String portalAppWelcomePageEndTime) {
            this.portalAppWelcomePageEndTime = portalAppWelcomePageEndTime;
        }

        public String getPortalAppWelcomePageEndTime() {
            return portalAppWelcomePageEndTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPortalAppWelcomePageSize() {
            return portalAppWelcomePageSize;
        }

        public void setPortalAppWelcomePageSize(String portalAppWelcomePageSize) {
            this.portalAppWelcomePageSize = portalAppWelcomePageSize;
        }

        public String getPortalAppWelcomePageStatus() {
            return portalAppWelcomePageStatus;
        }

        public void setPortalAppWelcomePageStatus(String portalAppWelcomePageStatus) {
            this.portalAppWelcomePageStatus = portalAppWelcomePageStatus;
        }

        public String getPortalAppWelcomePageType() {
            return portalAppWelcomePageType;
        }

        public void setPortalAppWelcomePageType(String portalAppWelcomePageType) {
            this.portalAppWelcomePageType = portalAppWelcomePageType;
        }

        public String getPortalAppWelcomePageShowCloseButton() {
            return portalAppWelcomePageShowCloseButton;
        }

        public void setPortalAppWelcomePageShowCloseButton(String portalAppWelcomePageShowCloseButton) {
            this.portalAppWelcomePageShowCloseButton = portalAppWelcomePageShowCloseButton;
        }

        public String getPortalAppWelcomePageShowTime() {
            return portalAppWelcomePageShowTime;
        }

        public void setPortalAppWelcomePageShowTime(String portalAppWelcomePageShowTime) {
            this.portalAppWelcomePageShowTime = portalAppWelcomePageShowTime;
        }

        public String getPortalAppWelcomePageSwitchShow() {
            return portalAppWelcomePageSwitchShow;
        }

        public void setPortalAppWelcomePageSwitchShow(String portalAppWelcomePageSwitchShow) {
            this.portalAppWelcomePageSwitchShow = portalAppWelcomePageSwitchShow;
        }

        public void setPortalAppWelcomePageUrl(String portalAppWelcomePageUrl) {
            this.portalAppWelcomePageUrl = portalAppWelcomePageUrl;
        }

        public String getPortalAppWelcomePageUrl() {
            return portalAppWelcomePageUrl;
        }

        public void setPortalAppWelcomePageUsername(String portalAppWelcomePageUsername) {
            this.portalAppWelcomePageUsername = portalAppWelcomePageUsername;
        }

        public String getPortalAppWelcomePageUsername() {
            return portalAppWelcomePageUsername;
        }

        /**
         * The creation time is stored as raw text, without date parsing, so its format is whatever
         * the caller supplies.
         */
        public void setPortalAppWelcomePageCreatTime(String portalAppWelcomePageCreatTime) {
            this.portalAppWelcomePageCreatTime = portalAppWelcomePageCreatTime;
        }

        public String getPortalAppWelcomePageCreatTime() {
            return portalAppWelcomePageCreatTime;
        }
    }
}
