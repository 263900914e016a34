/*
 * Carries an integer code, a message, a count string, an attributes string, and one nested Data
 * object. Data describes an app version: its identifier, number, type, integer update value,
 * download address, publisher, publish time and description. All accessors pass values straight
 * through without checks or copies. Data is a non-static inner class, so each instance needs an
 * enclosing UpdateBean.
 */
package com.portal.haut.bean;

public class UpdateBean {
    /**
     * Primitive int, so an unset bean reports 0 and cannot express absence the way a null would.
     */
    private int code;
    private String msg;
    /**
     * A single Data object rather than a list, unlike the obj field of TeacherCourseBean; it is
     * null until setObj runs.
     */
    private Data obj;
    private String count;
    /**
     * A plain String here, whereas TeacherCourseBean models attributes as a nested object.
     */
    private String attributes;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public Data getObj() {
        return obj;
    }

    public void setObj(Data obj) {
        this.obj = obj;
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

    /**
     * Inner class, created only through an enclosing instance, for example bean.new Data(); it
     * keeps a hidden reference to that bean.
     */
    public class Data {
        private String portalAppVersionUuid;
        private String portalAppVersionNumber;
        private String portalAppVersionType;
        /**
         * The only numeric field of Data; it defaults to 0, and no range or meaning is enforced
         * here, so callers decide how to interpret it.
         */
        private int portalAppVersionUpdate;
        /**
         * Stored as given; nothing checks that it is well formed.
         */
        private String portalAppVersionDownloadAddress;
        private String portalAppVersionPublisher;
        /**
         * A string; no date parsing or format check happens in this class.
         */
        private String portalAppVersionPublishTime;
        private String portalAppVersionUpdateDescription;


        public String getPortalAppVersionUuid() {
            return portalAppVersionUuid;
        }

        public void setPortalAppVersionUuid(String portalAppVersionUuid) {
            this.portalAppVersionUuid = portalAppVersionUuid;
        }

        public String getPortalAppVersionNumber() {
            return portalAppVersionNumber;
        }

        public void setPortalAppVersionNumber(String portalAppVersionNumber) {
            this.portalAppVersionNumber = portalAppVersionNumber;
        }

        public String getPortalAppVersionType() {
            return portalAppVersionType;
        }

        public void setPortalAppVersionType(String portalAppVersionType) {
            this.portalAppVersionType = portalAppVersionType;
        }

        public int getPortalAppVersionUpdate() {
            return portalAppVersionUpdate;
        }

        public void setPortalAppVersionUpdate(int portalAppVersionUpdate) {
            this.portalAppVersionUpdate = portalAppVersionUpdate;
        }

        public String getPortalAppVersionDownloadAddress() {
            return portalAppVersionDownloadAddress;
        }

        public void setPortalAppVersionDownloadAddress(String portalAppVersionDownloadAddress) {
            this.portalAppVersionDownloadAddress = portalAppVersionDownloadAddress;
        }

        public String getPortalAppVersionPublisher() {
            return portalAppVersionPublisher;
        }

        public void setPortalAppVersionPublisher(String portalAppVersionPublisher) {
            this.portalAppVersionPublisher = portalAppVersionPublisher;
        }

        public String getPortalAppVersionPublishTime() {
            return portalAppVersionPublishTime;
        }

        public void setPortalAppVersionPublishTime(String portalAppVersionPublishTime) {
            this.portalAppVersionPublishTime = portalAppVersionPublishTime;
        }

        public String getPortalAppVersionUpdateDescription() {
            return portalAppVersionUpdateDescription;
        }

        public void setPortalAppVersionUpdateDescription(String portalAppVersionUpdateDescription) {
            this.portalAppVersionUpdateDescription = portalAppVersionUpdateDescription;
        }
    }
}
