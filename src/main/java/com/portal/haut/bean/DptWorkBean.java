/*
 * Holds an application-list response: a code, a message, a count and an obj list of application
 * entries. The fields follow the sample in the comment below. Getters return stored values
 * unchanged, and most numeric-looking values are held as strings, so no parsing or range check
 * happens here.
 */
package com.portal.haut.bean;

import java.util.List;

/**
 * PackageName : com.portal.haut.bean
 */
public class DptWorkBean
{
    //{"msg":"成功",
    // "code":200,
    // "obj":[{"portalAppApplicationAccessNum":2147483647,
    //  "portalAppApplicationCode":"0424234",
    //  "portalAppApplicationDepartmentName":"测试设备，244,12,1",
    //  "portalAppApplicationGuidebook":1,
    //  "portalCommonApplicationCode":"061260e1-8b17-11e8-b1c1-0242ac110002",
    //  "portalCommonApplicationName":"刷脸成功后重新获取用户名和头像"}],
    // "count":26}

    private int code;
    /**
     * Count is text here, unlike the int count in DBWorkBean; the sample's 26 is held as the
     * string 26, and arithmetic needs Integer.parseInt first.
     */
    private String count;
    private String msg;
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
     * One application entry. As a non-static inner class, it needs an enclosing DptWorkBean
     * instance when created with new.
     */
    public class Obj {

        /**
         * portalAppApplicationAccessNum : 2147483647
         * portalAppApplicationCode : 0424234
         * portalAppApplicationDepartmentName : 测试设备，244,12,1
         * portalAppApplicationGuidebook : 1
         * portalCommonApplicationCode : 061260e1-8b17-11e8-b1c1-0242ac110002
         * portalCommonApplicationName : 刷脸成功后重新获取用户名和头像
         */

        private String portalAppApplicationAccessNum;
        /**
         * Application code is text, so leading zeros survive: the sample 0424234 would become
         * 424234 if held as a number.
         */
        private String portalAppApplicationCode;
        private String portalAppApplicationDepartmentName;
        /**
         * The only int field of the entry; unset it reads 0, while the sample carries 1.
         */
        private int portalAppApplicationGuidebook;
        /**
         * Url and PC images are not in the sample and stay null unless set.
         */
        private String portalAppApplicationUrl;
        /**
         * A short application code and a UUID-shaped common application code are kept side by
         * side; neither is derived from the other.
         */
        private String portalCommonApplicationCode;
        private String portalCommonApplicationName;
        private String portalCommonApplicationPcImages;

        /**
         * Access count is stored as text. The sample value 2147483647 is the largest int, and as a
         * String it cannot overflow here when larger numbers arrive.
         */
        public String getPortalAppApplicationAccessNum() {
            return portalAppApplicationAccessNum;
        }

        public void setPortalAppApplicationAccessNum(String portalAppApplicationAccessNum) {
            this.portalAppApplicationAccessNum = portalAppApplicationAccessNum;
        }

        public void setPortalAppApplicationCode(String portalAppApplicationCode) {
            this.portalAppApplicationCode = portalAppApplicationCode;
        }
        public String getPortalAppApplicationCode() {
            return portalAppApplicationCode;
        }

        public void setPortalCommonApplicationCode(String portalCommonApplicationCode) {
            this.portalCommonApplicationCode = portalCommonApplicationCode;
        }
        public String getPortalCommonApplicationCode() {
            return portalCommonApplicationCode;
        }

        public void setPortalCommonApplicationName(String portalCommonApplicationName) {
            this.portalCommonApplicationName = portalCommonApplicationName;
        }
        public String getPortalCommonApplicationName() {
            return portalCommonApplicationName;
        }

        public void setPortalCommonApplicationPcImages(String portalCommonApplicationPcImages) {
            this.portalCommonApplicationPcImages = portalCommonApplicationPcImages;
        }
        public String getPortalCommonApplicationPcImages() {
            return portalCommonApplicationPcImages;
        }

        public void setPortalAppApplicationUrl(String portalAppApplicationUrl) {
            this.portalAppApplicationUrl = portalAppApplicationUrl;
        }

        public String getPortalAppApplicationUrl() {
            return portalAppApplicationUrl;
        }

        public void setPortalAppApplicationGuidebook(int portalAppApplicationGuidebook) {
            this.portalAppApplicationGuidebook = portalAppApplicationGuidebook;
        }
        public int getPortalAppApplicationGuidebook() {
            return portalAppApplicationGuidebook;
        }

        public void setPortalAppApplicationDepartmentName(String portalAppApplicationDepartmentName) {
            this.portalAppApplicationDepartmentName = portalAppApplicationDepartmentName;
        }
        public String getPortalAppApplicationDepartmentName() {
            return portalAppApplicationDepartmentName;
        }
    }
}
