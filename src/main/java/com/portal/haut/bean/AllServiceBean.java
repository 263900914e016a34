/*
 * Models the module tree of the response. The top level holds a code and an Obj, Obj holds a sign
 * string and a list of App modules, and each App holds ChildMenu entries (each with its own
 * ChildApp list) plus a direct ChildApp list. Getters return the stored lists themselves, not
 * copies, so a caller that edits a returned list edits the bean. Missing keys leave Java defaults:
 * null for lists and strings, 0 for ints.
 */
package com.portal.haut.bean;

import java.util.List;

/**
 * Response of findModules: obj.sign and the module list, each module with child menus and apps.
 */
public class AllServiceBean {

    /**
     * Status code; 0 when the response has no code, as for any unset int.
     */
    private int code;
    /**
     * Null when the response has no obj, so getObj().getList() then throws NullPointerException.
     */
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    /** Result body: signature of the module set and the modules. */
    public static class Obj {

        /**
         * Signature of the whole module set, kept as received.
         */
        private String sign;
        /**
         * The module list; null, not empty, when the key is missing.
         */
        private List<App> list;

        public String getSign() {
            return sign;
        }

        public List<App> getList() {
            return list;
        }
    }

    /** One module (e.g. yyxt, ywtb, my). */
    public static class App {

        private String portalAppModulesName;
        private String portalAppModulesCode;
        private String portalAppModulesImages;
        /**
         * Menus that group apps under this module, kept separate from childApp, which lists apps
         * attached straight to the module.
         */
        private List<ChildMenu> childMenu;
        private List<ChildApp> childApp;

        /**
         * App has only two setters, this one and setChildApp. They let code rename a module or
         * replace its app list after parsing; every other App field can only be read.
         */
        public void setPortalAppModulesName(String portalAppModulesName) {
            this.portalAppModulesName = portalAppModulesName;
        }

        public String getPortalAppModulesName() {
            return portalAppModulesName;
        }

        public String getPortalAppModulesCode() {
            return portalAppModulesCode;
        }

        public String getPortalAppModulesImages() {
            return portalAppModulesImages;
        }

        public List<ChildMenu> getChildMenu() {
            return childMenu;
        }

        /**
         * Stores the given list reference itself, so later changes to that list show through this
         * App.
         */
        public void setChildApp(List<ChildApp> childApp) {
            this.childApp = childApp;
        }

        public List<ChildApp> getChildApp() {
            return childApp;
        }
    }

    /** A menu inside a module, holding its apps. */
    public static class ChildMenu {

        private String portalAppModulesName;
        private List<ChildApp> childApp;

        public void setPortalAppModulesName(String portalAppModulesName) {
            this.portalAppModulesName = portalAppModulesName;
        }

        public String getPortalAppModulesName() {
            return portalAppModulesName;
        }

        public void setChildApp(List<ChildApp> childApp) {
            this.childApp = childApp;
        }

        public List<ChildApp> getChildApp() {
            return childApp;
        }
    }

    /** One app of a menu; field names match AllServiceIndexBean.Obj (history JSON). */
    public static class ChildApp {

        private String portalCommonApplicationName;
        private String portalCommonApplicationMobileImages;
        private String portalCommonApplicationCode;
        /**
         * Read-only from code: ChildApp has a getter but no setter for it.
         */
        private String portalCommonApplicationSecret;
        /**
         * A text category field, separate from the int portalAppApplicationServiceCategory; the
         * two are stored independently.
         */
        private String portalCommonApplicationServiceCategory;
        private String portalCommonApplicationServiceVerify;
        private String portalAppApplicationUrl;
        /**
         * An int here, while AllServiceIndexBean.Obj holds the same-named field as a String, so
         * values moved between the two beans need converting.
         */
        private int portalAppApplicationLoginFlag;
        private String portalAppApplicationAndroidSchema;
        private String portalAppApplicationAndroidDownloadLink;
        private int portalAppApplicationServiceCategory;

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

        public void setPortalAppApplicationLoginFlag(int portalAppApplicationLoginFlag) {
            this.portalAppApplicationLoginFlag = portalAppApplicationLoginFlag;
        }

        public int getPortalAppApplicationLoginFlag() {
            return portalAppApplicationLoginFlag;
        }

        public String getPortalAppApplicationAndroidSchema() {
            return portalAppApplicationAndroidSchema;
        }

        public String getPortalAppApplicationAndroidDownloadLink() {
            return portalAppApplicationAndroidDownloadLink;
        }

        public int getPortalAppApplicationServiceCategory() {
            return portalAppApplicationServiceCategory;
        }
    }
}
