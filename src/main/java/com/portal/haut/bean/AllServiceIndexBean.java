/*
 * Models a flat service-app response: a code plus a list of Obj entries. Every field of Obj is a
 * String with a getter and a setter, so an Obj can be built by hand one field at a time and then
 * written out and read back. The login flag is a String here too, unlike AllServiceBean.ChildApp.
 */
package com.portal.haut.bean;

import java.util.List;

/**
 * Response of findAppHotServices / myCollection: code and a flat list of service apps (obj).
 */
public class AllServiceIndexBean {

    /**
     * Status code; 0 when the response has no code.
     */
    private int code;
    /**
     * Null, not an empty list, when obj is missing, so check for null before iterating.
     */
    private List<Obj> obj;

    public int getCode() {
        return code;
    }

    public List<Obj> getObj() {
        return obj;
    }

    /** One service app; also stored as JSON in the recent-visit history and read back with fastjson. */
    public static class Obj {

        /**
         * All ten fields below have both a getter and a setter, so all of them can be written and
         * read back.
         */
        private String portalCommonApplicationName;
        private String portalCommonApplicationMobileImages;
        private String portalCommonApplicationCode;
        /**
         * Unlike AllServiceBean.ChildApp, this class lets the secret be set, so copies built in
         * code can carry it.
         */
        private String portalCommonApplicationSecret;
        private String portalCommonApplicationServiceCategory;
        private String portalCommonApplicationServiceVerify;
        private String portalAppApplicationUrl;
        /**
         * A String here, although ChildApp stores this flag as an int; compare it as text, not as
         * a number.
         */
        private String portalAppApplicationLoginFlag;
        private String portalAppApplicationAndroidSchema;
        private String portalAppApplicationAndroidDownloadLink;

        public void setPortalCommonApplicationName(String portalCommonApplicationName) {
            this.portalCommonApplicationName = portalCommonApplicationName;
        }

        public String getPortalCommonApplicationName() {
            return portalCommonApplicationName;
        }

        public void setPortalCommonApplicationMobileImages(String portalCommonApplicationMobileImages) {
            this.portalCommonApplicationMobileImages = portalCommonApplicationMobileImages;
        }

        public String getPortalCommonApplicationMobileImages() {
            return portalCommonApplicationMobileImages;
        }

        public void setPortalCommonApplicationCode(String portalCommonApplicationCode) {
            this.portalCommonApplicationCode = portalCommonApplicationCode;
        }

        public String getPortalCommonApplicationCode() {
            return portalCommonApplicationCode;
        }

        public void setPortalCommonApplicationSecret(String portalCommonApplicationSecret) {
            this.portalCommonApplicationSecret = portalCommonApplicationSecret;
        }

        public String getPortalCommonApplicationSecret() {
            return portalCommonApplicationSecret;
        }

        public void setPortalCommonApplicationServiceCategory(String portalCommonApplicationServiceCategory) {
            this.portalCommonApplicationServiceCategory = portalCommonApplicationServiceCategory;
        }

        public String getPortalCommonApplicationServiceCategory() {
            return portalCommonApplicationServiceCategory;
        }

        public void setPortalCommonApplicationServiceVerify(String portalCommonApplicationServiceVerify) {
            this.portalCommonApplicationServiceVerify = portalCommonApplicationServiceVerify;
        }

        public String getPortalCommonApplicationServiceVerify() {
            return portalCommonApplicationServiceVerify;
        }

        public void setPortalAppApplicationUrl(String portalAppApplicationUrl) {
            this.portalAppApplicationUrl = portalAppApplicationUrl;
        }

        public String getPortalAppApplicationUrl() {
            return portalAppApplicationUrl;
        }

        public void setPortalAppApplicationLoginFlag(String portalAppApplicationLoginFlag) {
            this.portalAppApplicationLoginFlag = portalAppApplicationLoginFlag;
        }

        public String getPortalAppApplicationLoginFlag() {
            return portalAppApplicationLoginFlag;
        }

        public void setPortalAppApplicationAndroidSchema(String portalAppApplicationAndroidSchema) {
            this.portalAppApplicationAndroidSchema = portalAppApplicationAndroidSchema;
        }

        public String getPortalAppApplicationAndroidSchema() {
            return portalAppApplicationAndroidSchema;
        }

        public void setPortalAppApplicationAndroidDownloadLink(String portalAppApplicationAndroidDownloadLink) {
            this.portalAppApplicationAndroidDownloadLink = portalAppApplicationAndroidDownloadLink;
        }

        public String getPortalAppApplicationAndroidDownloadLink() {
            return portalAppApplicationAndroidDownloadLink;
        }
    }
}
