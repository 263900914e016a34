/*
 * Holds a nested, mutable record: a top-level result carrying an int status, a message, a count
 * kept as text, and one Obj, which in turn owns one PortalCommonApplication and two lists of
 * per-entry records. All four nested classes are non-static inner classes, so each of their
 * instances is tied to an enclosing WorkGuideBean. Every member is a private field reached through
 * a plain setter and getter with no validation, copying or derived values, so callers fill the
 * tree from the top down and read back exactly what was stored.
 */
package com.portal.haut.bean;

import java.util.List;

/**
 * Root of the tree, with only the implicit no-argument constructor, so a fresh instance has code 0
 * and null msg, obj and count until the setters run. No equals, hashCode or toString is
 * overridden, so two beans with identical contents compare unequal and print as identity strings.
 */
public class WorkGuideBean {

    /**
     * A primitive, so an unset code cannot be told apart from an explicit 0; nothing records
     * whether setCode was ever called.
     */
    private int code;
    private String msg;
    /**
     * Single nested record, null until setObj runs; getObj hands back this same instance, so
     * changes made through it are seen by anyone else holding this bean.
     */
    private Obj obj;
    /**
     * Kept as a String, unlike code; nothing here parses it, so a caller needing a number must
     * convert it and handle null or non-numeric text itself.
     */
    private String count;

    /**
     * Accepts any int, negative values included, with no range check.
     */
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
     * Keeps the reference passed in, null included. An Obj created on a different WorkGuideBean is
     * also accepted, because the parameter type does not compare enclosing instances.
     */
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
     * An inner, not static, class: it can only be built through an existing bean, for example
     * bean.new Obj(), and it keeps a hidden reference to that bean. Its int fields read as 0 when
     * never set, which looks the same as a stored 0, while its String fields read as null.
     */
    public class Obj {

        private String portalAppApplicationCode;
        /**
         * Separate from the field of the same name in PortalCommonApplication; nothing here copies
         * one into the other, so the two values can differ.
         */
        private String portalAppApplicationUrl;
        /**
         * The department and its name are set independently, and no code keeps the name consistent
         * with the department value.
         */
        private String portalAppApplicationDepartment;
        private String portalAppApplicationDepartmentName;
        private String portalAppApplicationPrincipal;
        /**
         * These three ints carry no named constants or range checks here, so whatever value is set
         * is returned unchanged.
         */
        private int portalAppApplicationSuggestion;
        private int portalAppApplicationConsultation;
        private int portalAppApplicationGuidebook;
        private String portalAppApplicationPhone;
        private String portalAppApplicationOfficeLocation;
        private String portalAppApplicationOfficeTime;
        private String portalAppApplicationOfficeTimeLimit;
        /**
         * Start and end times are free text; nothing parses them or checks that the start comes
         * before the end.
         */
        private String portalAppApplicationOfficeStartTime;
        private String portalAppApplicationOfficeEndTime;
        /**
         * Like the other int fields, defaults to 0 and accepts any value.
         */
        private int portalAppApplicationOfficeType;
        private int portalAppApplicationCharge;
        private String portalAppApplicationChargingStandard;
        private String portalAppApplicationServiceObject;
        private String portalAppApplicationBusinessDescription;
        private String portalAppApplicationProcess;
        private String portalAppApplicationDescription;
        private String portalAppApplicationFileRule;
        /**
         * State through LoginFlag are plain ints with no named constants, mapping or range checks
         * in this class.
         */
        private int portalAppApplicationState;
        private int portalAppApplicationLinkedWay;
        private int portalAppApplicationIntranet;
        private int portalAppApplicationRecommend;
        private int portalAppApplicationLoginFlag;
        /**
         * Creation and update times are stored as text with no enforced format, and nothing
         * updates the update time automatically when a setter runs.
         */
        private String portalAppApplicationCreateTime;
        private String portalAppApplicationUpdateTime;
        /**
         * One nested record owned by this Obj; it is null until setPortalCommonApplication is
         * called.
         */
        private PortalCommonApplication portalCommonApplication;
        /**
         * Both lists start as null rather than empty, so code that iterates them must test for
         * null first.
         */
        private List<ApplicationAttachmentList> applicationAttachmentList;
        private List<AssistDepartmentList> assistDepartmentList;

        public void setPortalAppApplicationCode(String portalAppApplicationCode) {
            this.portalAppApplicationCode = portalAppApplicationCode;
        }

        public String getPortalAppApplicationCode() {
            return portalAppApplicationCode;
        }

        public void setPortalAppApplicationUrl(String portalAppApplicationUrl) {
            this.portalAppApplicationUrl = portalAppApplicationUrl;
        }

        public String getPortalAppApplicationUrl() {
            return portalAppApplicationUrl;
        }

        public void setPortalAppApplicationDepartment(String portalAppApplicationDepartment) {
            this.portalAppApplicationDepartment = portalAppApplicationDepartment;
        }

        public String getPortalAppApplicationDepartment() {
            return portalAppApplicationDepartment;
        }

        public void setPortalAppApplicationPrincipal(String portalAppApplicationPrincipal) {
            this.portalAppApplicationPrincipal = portalAppApplicationPrincipal;
        }

        public String getPortalAppApplicationPrincipal() {
            return portalAppApplicationPrincipal;
        }

        public void setPortalAppApplicationSuggestion(int portalAppApplicationSuggestion) {
            this.portalAppApplicationSuggestion = portalAppApplicationSuggestion;
        }

        public int getPortalAppApplicationSuggestion() {
            return portalAppApplicationSuggestion;
        }

        public void setPortalAppApplicationConsultation(int portalAppApplicationConsultation) {
            this.portalAppApplicationConsultation = portalAppApplicationConsultation;
        }

        public int getPortalAppApplicationConsultation() {
            return portalAppApplicationConsultation;
        }

        public void setPortalAppApplicationGuidebook(int portalAppApplicationGuidebook) {
            this.portalAppApplicationGuidebook = portalAppApplicationGuidebook;
        }

        public int getPortalAppApplicationGuidebook() {
            return portalAppApplicationGuidebook;
        }

        public void setPortalAppApplicationPhone(String portalAppApplicationPhone) {
            this.portalAppApplicationPhone = portalAppApplicationPhone;
        }

        public String getPortalAppApplicationPhone() {
            return portalAppApplicationPhone;
        }

        public void setPortalAppApplicationOfficeLocation(String portalAppApplicationOfficeLocation) {
            this.portalAppApplicationOfficeLocation = portalAppApplicationOfficeLocation;
        }

        public String getPortalAppApplicationOfficeLocation() {
            return portalAppApplicationOfficeLocation;
        }

        public void setPortalAppApplicationOfficeTime(String portalAppApplicationOfficeTime) {
            this.portalAppApplicationOfficeTime = portalAppApplicationOfficeTime;
        }

        public String getPortalAppApplicationOfficeTime() {
            return portalAppApplicationOfficeTime;
        }

        public void setPortalAppApplicationOfficeTimeLimit(String portalAppApplicationOfficeTimeLimit) {
            this.portalAppApplicationOfficeTimeLimit = portalAppApplicationOfficeTimeLimit;
        }

        public String getPortalAppApplicationOfficeTimeLimit() {
            return portalAppApplicationOfficeTimeLimit;
        }

        public void setPortalAppApplicationOfficeStartTime(String portalAppApplicationOfficeStartTime) {
            this.portalAppApplicationOfficeStartTime = portalAppApplicationOfficeStartTime;
        }

        public String getPortalAppApplicationOfficeStartTime() {
            return portalAppApplicationOfficeStartTime;
        }

        public void setPortalAppApplicationOfficeEndTime(String portalAppApplicationOfficeEndTime) {
            this.portalAppApplicationOfficeEndTime = portalAppApplicationOfficeEndTime;
        }

        public String getPortalAppApplicationOfficeEndTime() {
            return portalAppApplicationOfficeEndTime;
        }

        public void setPortalAppApplicationOfficeType(int portalAppApplicationOfficeType) {
            this.portalAppApplicationOfficeType = portalAppApplicationOfficeType;
        }

        public int getPortalAppApplicationOfficeType() {
            return portalAppApplicationOfficeType;
        }

        public void setPortalAppApplicationCharge(int portalAppApplicationCharge) {
            this.portalAppApplicationCharge = portalAppApplicationCharge;
        }

        public int getPortalAppApplicationCharge() {
            return portalAppApplicationCharge;
        }

        public void setPortalAppApplicationChargingStandard(String portalAppApplicationChargingStandard) {
            this.portalAppApplicationChargingStandard = portalAppApplicationChargingStandard;
        }

        public String getPortalAppApplicationChargingStandard() {
            return portalAppApplicationChargingStandard;
        }

        public void setPortalAppApplicationServiceObject(String portalAppApplicationServiceObject) {
            this.portalAppApplicationServiceObject = portalAppApplicationServiceObject;
        }

        public String getPortalAppApplicationServiceObject() {
            return portalAppApplicationServiceObject;
        }

        public void setPortalAppApplicationBusinessDescription(String portalAppApplicationBusinessDescription) {
            this.portalAppApplicationBusinessDescription = portalAppApplicationBusinessDescription;
        }

        public String getPortalAppApplicationBusinessDescription() {
            return portalAppApplicationBusinessDescription;
        }

        public void setPortalAppApplicationProcess(String portalAppApplicationProcess) {
            this.portalAppApplicationProcess = portalAppApplicationProcess;
        }

        public String getPortalAppApplicationProcess() {
            return portalAppApplicationProcess;
        }

        public void setPortalAppApplicationDescription(String portalAppApplicationDescription) {
            this.portalAppApplicationDescription = portalAppApplicationDescription;
        }

        public String getPortalAppApplicationDescription() {
            return portalAppApplicationDescription;
        }

        public void setPortalAppApplicationFileRule(String portalAppApplicationFileRule) {
            this.portalAppApplicationFileRule = portalAppApplicationFileRule;
        }

        public String getPortalAppApplicationFileRule() {
            return portalAppApplicationFileRule;
        }

        public void setPortalAppApplicationState(int portalAppApplicationState) {
            this.portalAppApplicationState = portalAppApplicationState;
        }

        public int getPortalAppApplicationState() {
            return portalAppApplicationState;
        }

        public void setPortalAppApplicationLinkedWay(int portalAppApplicationLinkedWay) {
            this.portalAppApplicationLinkedWay = portalAppApplicationLinkedWay;
        }

        public int getPortalAppApplicationLinkedWay() {
            return portalAppApplicationLinkedWay;
        }

        public void setPortalAppApplicationIntranet(int portalAppApplicationIntranet) {
            this.portalAppApplicationIntranet = portalAppApplicationIntranet;
        }

        public int getPortalAppApplicationIntranet() {
            return portalAppApplicationIntranet;
        }

        public void setPortalAppApplicationRecommend(int portalAppApplicationRecommend) {
            this.portalAppApplicationRecommend = portalAppApplicationRecommend;
        }

        public int getPortalAppApplicationRecommend() {
            return portalAppApplicationRecommend;
        }

        public void setPortalAppApplicationLoginFlag(int portalAppApplicationLoginFlag) {
            this.portalAppApplicationLoginFlag = portalAppApplicationLoginFlag;
        }

        public int getPortalAppApplicationLoginFlag() {
            return portalAppApplicationLoginFlag;
        }

        public void setPortalAppApplicationCreateTime(String portalAppApplicationCreateTime) {
            this.portalAppApplicationCreateTime = portalAppApplicationCreateTime;
        }

        public String getPortalAppApplicationCreateTime() {
            return portalAppApplicationCreateTime;
        }

        public void setPortalAppApplicationUpdateTime(String portalAppApplicationUpdateTime) {
            this.portalAppApplicationUpdateTime = portalAppApplicationUpdateTime;
        }

        public String getPortalAppApplicationUpdateTime() {
            return portalAppApplicationUpdateTime;
        }

        public void setPortalCommonApplication(PortalCommonApplication portalCommonApplication) {
            this.portalCommonApplication = portalCommonApplication;
        }

        public PortalCommonApplication getPortalCommonApplication() {
            return portalCommonApplication;
        }

        /**
         * Stores the caller's list object itself, not a copy, so later additions or removals on
         * that list show through getApplicationAttachmentList, and the reverse.
         */
        public void setApplicationAttachmentList(List<ApplicationAttachmentList> applicationAttachmentList) {
            this.applicationAttachmentList = applicationAttachmentList;
        }

        /**
         * Returns the stored list directly; it may be null, and whether it can be modified depends
         * on the list implementation the caller supplied.
         */
        public List<ApplicationAttachmentList> getApplicationAttachmentList() {
            return applicationAttachmentList;
        }

        /**
         * Same sharing as the attachment list: the given list is kept as is, and its elements are
         * not checked against this record.
         */
        public void setAssistDepartmentList(List<AssistDepartmentList> assistDepartmentList) {
            this.assistDepartmentList = assistDepartmentList;
        }

        /**
         * May return null when the setter was never called.
         */
        public List<AssistDepartmentList> getAssistDepartmentList() {
            return assistDepartmentList;
        }

        /**
         * These accessors sit after the list accessors but belong with the department name field
         * declared near the top; their position does not change behaviour.
         */
        public void setPortalAppApplicationDepartmentName(String portalAppApplicationDepartmentName) {
            this.portalAppApplicationDepartmentName = portalAppApplicationDepartmentName;
        }

        public String getPortalAppApplicationDepartmentName() {
            return portalAppApplicationDepartmentName;
        }

    }

    /**
     * Another inner class bound to an enclosing bean. In this file it is reached only through
     * Obj's portalCommonApplication field, and nothing ties its code to Obj's code.
     */
    public class PortalCommonApplication {

        private String portalCommonApplicationCode;
        private String portalCommonApplicationName;
        /**
         * The PC and mobile image values are single Strings; the class does not split, resolve or
         * validate them.
         */
        private String portalCommonApplicationPcImages;
        private String portalCommonApplicationMobileImages;
        private String portalCommonApplicationIntroduction;
        /**
         * Stored and returned as an ordinary String like every other field here; the class does
         * not mask, clear or encode it.
         */
        private String portalCommonApplicationSecret;
        private String portalCommonApplicationInitials;
        /**
         * An int, so it reads as 0 when unset, unlike the String fields beside it, which read as
         * null.
         */
        private int portalCommonApplicationServiceCategory;
        /**
         * Two URL fields live side by side here, and a third with the same name as the second
         * lives in Obj; each is set on its own.
         */
        private String portalPcApplicationUrl;
        private String portalAppApplicationUrl;

        /**
         * Setters in this class replace the previous value outright and return nothing, so calls
         * cannot be chained.
         */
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

        public void setPortalCommonApplicationMobileImages(String portalCommonApplicationMobileImages) {
            this.portalCommonApplicationMobileImages = portalCommonApplicationMobileImages;
        }

        public String getPortalCommonApplicationMobileImages() {
            return portalCommonApplicationMobileImages;
        }

        public void setPortalCommonApplicationIntroduction(String portalCommonApplicationIntroduction) {
            this.portalCommonApplicationIntroduction = portalCommonApplicationIntroduction;
        }

        public String getPortalCommonApplicationIntroduction() {
            return portalCommonApplicationIntroduction;
        }

        public void setPortalCommonApplicationSecret(String portalCommonApplicationSecret) {
            this.portalCommonApplicationSecret = portalCommonApplicationSecret;
        }

        public String getPortalCommonApplicationSecret() {
            return portalCommonApplicationSecret;
        }

        public void setPortalCommonApplicationInitials(String portalCommonApplicationInitials) {
            this.portalCommonApplicationInitials = portalCommonApplicationInitials;
        }

        public String getPortalCommonApplicationInitials() {
            return portalCommonApplicationInitials;
        }

        public void setPortalCommonApplicationServiceCategory(int portalCommonApplicationServiceCategory) {
            this.portalCommonApplicationServiceCategory = portalCommonApplicationServiceCategory;
        }

        public int getPortalCommonApplicationServiceCategory() {
            return portalCommonApplicationServiceCategory;
        }

        public void setPortalPcApplicationUrl(String portalPcApplicationUrl) {
            this.portalPcApplicationUrl = portalPcApplicationUrl;
        }

        public String getPortalPcApplicationUrl() {
            return portalPcApplicationUrl;
        }

        public void setPortalAppApplicationUrl(String portalAppApplicationUrl) {
            this.portalAppApplicationUrl = portalAppApplicationUrl;
        }

        public String getPortalAppApplicationUrl() {
            return portalAppApplicationUrl;
        }

    }

    /**
     * Despite its name, each instance describes a single attachment entry; several of them make up
     * the List held in Obj.
     */
    public class ApplicationAttachmentList {

        /**
         * Nothing here generates this identifier or checks it for uniqueness, so two entries in
         * one list may share it.
         */
        private String portalItemAttachmentUuid;
        /**
         * Not checked against Obj's code, so an entry can carry an application code that differs
         * from the record that holds it.
         */
        private String portalItemAttachmentApplicationCode;
        /**
         * The path and file type are separate Strings; nothing derives the type from the path or
         * checks that they agree.
         */
        private String portalItemAttachmentPath;
        private String portalItemAttachmentFileType;
        private String portalItemAttachmentName;
        private String portalItemAttachmentNotice;
        private String portalItemAttachmentExplain;
        /**
         * Free text with no format enforced, and it stays null unless set.
         */
        private String portalItemAttachmentCreatTime;

        public void setPortalItemAttachmentUuid(String portalItemAttachmentUuid) {
            this.portalItemAttachmentUuid = portalItemAttachmentUuid;
        }

        public String getPortalItemAttachmentUuid() {
            return portalItemAttachmentUuid;
        }

        public void setPortalItemAttachmentApplicationCode(String portalItemAttachmentApplicationCode) {
            this.portalItemAttachmentApplicationCode = portalItemAttachmentApplicationCode;
        }

        public String getPortalItemAttachmentApplicationCode() {
            return portalItemAttachmentApplicationCode;
        }

        public void setPortalItemAttachmentPath(String portalItemAttachmentPath) {
            this.portalItemAttachmentPath = portalItemAttachmentPath;
        }

        public String getPortalItemAttachmentPath() {
            return portalItemAttachmentPath;
        }

        public void setPortalItemAttachmentFileType(String portalItemAttachmentFileType) {
            this.portalItemAttachmentFileType = portalItemAttachmentFileType;
        }

        public String getPortalItemAttachmentFileType() {
            return portalItemAttachmentFileType;
        }

        public void setPortalItemAttachmentName(String portalItemAttachmentName) {
            this.portalItemAttachmentName = portalItemAttachmentName;
        }

        public String getPortalItemAttachmentName() {
            return portalItemAttachmentName;
        }

        public void setPortalItemAttachmentNotice(String portalItemAttachmentNotice) {
            this.portalItemAttachmentNotice = portalItemAttachmentNotice;
        }

        public String getPortalItemAttachmentNotice() {
            return portalItemAttachmentNotice;
        }

        public void setPortalItemAttachmentExplain(String portalItemAttachmentExplain) {
            this.portalItemAttachmentExplain = portalItemAttachmentExplain;
        }

        public String getPortalItemAttachmentExplain() {
            return portalItemAttachmentExplain;
        }

        /**
         * Uses the same spelling as its field, so any code that maps names onto these accessors
         * must match that spelling.
         */
        public void setPortalItemAttachmentCreatTime(String portalItemAttachmentCreatTime) {
            this.portalItemAttachmentCreatTime = portalItemAttachmentCreatTime;
        }

        public String getPortalItemAttachmentCreatTime() {
            return portalItemAttachmentCreatTime;
        }

    }

    /**
     * Like ApplicationAttachmentList, each instance is one entry, holding a department code, an
     * application code and a department name.
     */
    public class AssistDepartmentList {

        /**
         * The department code and name are independent Strings; no lookup fills one from the
         * other.
         */
        private String portalCommonApplicationAssistDepartmentDeptCode;
        /**
         * Not compared with Obj's code or with PortalCommonApplication's code, so mismatched
         * values pass through untouched.
         */
        private String portalCommonApplicationAssistDepartmentApplicationCode;
        private String portalCommonApplicationAssistDepartmentDeptName;

        public void setPortalCommonApplicationAssistDepartmentDeptCode(String portalCommonApplicationAssistDepartmentDeptCode) {
            this.portalCommonApplicationAssistDepartmentDeptCode = portalCommonApplicationAssistDepartmentDeptCode;
        }

        public String getPortalCommonApplicationAssistDepartmentDeptCode() {
            return portalCommonApplicationAssistDepartmentDeptCode;
        }

        public void setPortalCommonApplicationAssistDepartmentApplicationCode(String portalCommonApplicationAssistDepartmentApplicationCode) {
            this.portalCommonApplicationAssistDepartmentApplicationCode = portalCommonApplicationAssistDepartmentApplicationCode;
        }

        public String getPortalCommonApplicationAssistDepartmentApplicationCode() {
            return portalCommonApplicationAssistDepartmentApplicationCode;
        }

        public void setPortalCommonApplicationAssistDepartmentDeptName(String portalCommonApplicationAssistDepartmentDeptName) {
            this.portalCommonApplicationAssistDepartmentDeptName = portalCommonApplicationAssistDepartmentDeptName;
        }

        /**
         * Returns null when the name was never set, as every String getter in this file does.
         */
        public String getPortalCommonApplicationAssistDepartmentDeptName() {
            return portalCommonApplicationAssistDepartmentDeptName;
        }

    }
}
