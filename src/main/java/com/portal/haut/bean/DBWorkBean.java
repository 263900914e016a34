/*
 * Holds a status-and-list response: a numeric code, a message, a count and an obj list of
 * process-step records. Field names match the keys of the sample response kept in the comment
 * below. The outer bean carries only this envelope. Each obj element is a
 * PortalCommonProcessDetailBean whose fields mirror one record's keys. No method converts,
 * validates or links values: every getter returns what its setter last stored, or the Java default
 * (null, or 0 for the int fields) when nothing was set.
 */
package com.portal.haut.bean;

import java.util.List;

/**
 * PackageName : com.portal.haut.bean
 */
public class DBWorkBean
{
    //{"msg":"成功",
    // "code":200,
    // "obj":[{"portalCommonProcessInstanceName":"研究生书记请假信息",
    //  "portalCommonProcessSystemName":"testPC",
    //  "portalCommonProcessDetailUuid":"ecf9aa35-9f67-4927-bf7a-7101c4e3664c",
    //  "portalCommonProcessDetailProcessUuid":"ceb2dced-ece3-4ad8-8972-5874376a82c7",
    //  "portalCommonProcessDetailNoticeType":"PUSH",
    //  "portalCommonProcessDetailTaskName":"负责人审批",
    //  "portalCommonProcessDetailNodeUsername":"portalCommonProcessDetailNodeUsername",
    //  "portalCommonProcessDetailNodeCreatTime":"2018-07-12 16:25:53",
    //  "portalCommonProcessDetailNodeEndTime":"2018-07-12 16:25:53",
    //  "portalCommonProcessDetailInstanceId":"portalCommonProcessDetailInstanceId",
    //  "portalCommonProcessDetailTaskPcUrl":"portalCommonProcessDetailTaskPcUrl",
    //  "portalCommonProcessDetailTaskMobileUrl":"portalCommonProcessDetailTaskMobileUrl",
    //  "portalCommonProcessDetailTaskId":"feb6ea3d-9ee1-4a1e-9c5f-466be757b4f2",
    //  "portalCommonProcessDetailNoticeChannel":"portalCommonProcessDetailNoticeChannel",
    //  "portalCommonProcessDetailNodeCheck":0,
    //  "portalCommonProcessDetailTaskType":"portalCommonProcessDetailTaskType",
    //  "processDetailNodeCreatTime":"processDetailNodeCreatTime"}],
    //  "count":1}

    private int code;
    /**
     * Record total as the sender reports it. Nothing here ties it to the size of obj, though the
     * sample has count 1 with exactly one element in obj.
     */
    private int count;
    /**
     * Status text carried beside code; the sample pairs it with code 200, but no check here
     * relates the two, so callers decide success from whichever field they trust.
     */
    private String msg;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
    /**
     * Null until setObj runs. getObj hands back this same list reference, not a copy, so changes a
     * caller makes to the returned list show up in this bean.
     */
    private List<PortalCommonProcessDetailBean> obj;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<PortalCommonProcessDetailBean> getObj() {
        return obj;
    }

    public void setObj(List<PortalCommonProcessDetailBean> obj) {
        this.obj = obj;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * One step record of obj. As a non-static inner class, each instance keeps a reference to an
     * enclosing DBWorkBean, so code outside the outer class must write outer.new
     * PortalCommonProcessDetailBean() to build one.
     */
    public class PortalCommonProcessDetailBean {


        /**
         * portalCommonProcessInstanceName :
         * portalCommonProcessSystemName : testPC
         * portalCommonProcessDetailUuid : ecf9aa35-9f67-4927-bf7a-7101c4e3664c
         * portalCommonProcessDetailProcessUuid : ceb2dced-ece3-4ad8-8972-5874376a82c7
         * portalCommonProcessDetailNoticeType : PUSH
         * portalCommonProcessDetailTaskName : 负责人审批
         * portalCommonProcessDetailNodeUsername : portalCommonProcessDetailNodeUsername
         * portalCommonProcessDetailNodeCreatTime : 2018-07-12 16:25:53
         * portalCommonProcessDetailNodeEndTime : 2018-07-12 16:25:53
         * portalCommonProcessDetailInstanceId : portalCommonProcessDetailInstanceId
         * portalCommonProcessDetailTaskPcUrl : portalCommonProcessDetailTaskPcUrl
         * portalCommonProcessDetailTaskMobileUrl : portalCommonProcessDetailTaskMobileUrl
         * portalCommonProcessDetailTaskId : feb6ea3d-9ee1-4a1e-9c5f-466be757b4f2
         * portalCommonProcessDetailNoticeChannel : portalCommonProcessDetailNoticeChannel
         * portalCommonProcessDetailNodeCheck : 0
         * portalCommonProcessDetailTaskType : portalCommonProcessDetailTaskType
         * processDetailNodeCreatTime : processDetailNodeCreatTime
         */

        private String portalCommonProcessInstanceName;
        private String portalCommonProcessSystemName;
        /**
         * Not among the sample's keys, so it stays null unless setMemberNickname is called
         * explicitly.
         */
        private String memberNickname;
        private String portalCommonProcessDetailUuid;
        /**
         * Detail uuid, process uuid and task id are three independent identifiers; the sample
         * gives each a different value, and this class does no format or uniqueness checking on
         * any of them.
         */
        private String portalCommonProcessDetailProcessUuid;
        /**
         * Notice type is free text; the sample value is PUSH, and no set of allowed values is
         * enforced here.
         */
        private String portalCommonProcessDetailNoticeType;
        private String portalCommonProcessDetailTaskName;
        private String portalCommonProcessDetailNodeUsername;
        /**
         * Creation and end times are kept as text in the sample's year-month-day
         * hour:minute:second form; nothing here parses them, so any comparison is on strings
         * unless the caller converts them first.
         */
        private String portalCommonProcessDetailNodeCreatTime;
        private String portalCommonProcessDetailNodeEndTime;
        private String portalCommonProcessDetailInstanceId;
        /**
         * PC and mobile task addresses are stored independently; setting one leaves the other
         * unchanged, and either may be null.
         */
        private String portalCommonProcessDetailTaskPcUrl;
        private String portalCommonProcessDetailTaskMobileUrl;
        private String portalCommonProcessDetailTaskId;
        private String portalCommonProcessDetailNoticeChannel;
        /**
         * The only numeric field of the record. Unset, it reads 0, the same value the sample
         * carries, so an absent value cannot be told apart from an explicit 0.
         */
        private int portalCommonProcessDetailNodeCheck;
        private String portalCommonProcessDetailTaskType;
        /**
         * Separate from portalCommonProcessDetailNodeCreatTime: the two creation-time fields are
         * stored independently, and neither setter updates the other.
         */
        private String processDetailNodeCreatTime;

        public String getPortalCommonProcessInstanceName() {
            return portalCommonProcessInstanceName;
        }

        public void setPortalCommonProcessInstanceName(String portalCommonProcessInstanceName) {
            this.portalCommonProcessInstanceName = portalCommonProcessInstanceName;
        }

        public String getProcessDetailNodeCreatTime() {
            return processDetailNodeCreatTime;
        }

        public void setProcessDetailNodeCreatTime(String processDetailNodeCreatTime) {
            this.processDetailNodeCreatTime = processDetailNodeCreatTime;
        }

        public String getPortalCommonProcessSystemName() {
            return portalCommonProcessSystemName;
        }

        public void setPortalCommonProcessSystemName(String portalCommonProcessSystemName) {
            this.portalCommonProcessSystemName = portalCommonProcessSystemName;
        }

        public void setPortalCommonProcessDetailUuid(String portalCommonProcessDetailUuid) {
            this.portalCommonProcessDetailUuid = portalCommonProcessDetailUuid;
        }

        public String getPortalCommonProcessDetailUuid() {
            return portalCommonProcessDetailUuid;
        }

        public void setPortalCommonProcessDetailProcessUuid(String portalCommonProcessDetailProcessUuid) {
            this.portalCommonProcessDetailProcessUuid = portalCommonProcessDetailProcessUuid;
        }

        public String getPortalCommonProcessDetailProcessUuid() {
            return portalCommonProcessDetailProcessUuid;
        }

        public void setPortalCommonProcessDetailTaskId(String portalCommonProcessDetailTaskId) {
            this.portalCommonProcessDetailTaskId = portalCommonProcessDetailTaskId;
        }

        public String getPortalCommonProcessDetailTaskId() {
            return portalCommonProcessDetailTaskId;
        }

        public void setPortalCommonProcessDetailTaskName(String portalCommonProcessDetailTaskName) {
            this.portalCommonProcessDetailTaskName = portalCommonProcessDetailTaskName;
        }

        public String getPortalCommonProcessDetailTaskName() {
            return portalCommonProcessDetailTaskName;
        }

        public void setPortalCommonProcessDetailInstanceId(String portalCommonProcessDetailInstanceId) {
            this.portalCommonProcessDetailInstanceId = portalCommonProcessDetailInstanceId;
        }

        public String getPortalCommonProcessDetailInstanceId() {
            return portalCommonProcessDetailInstanceId;
        }

        public void setPortalCommonProcessDetailNodeUsername(String portalCommonProcessDetailNodeUsername) {
            this.portalCommonProcessDetailNodeUsername = portalCommonProcessDetailNodeUsername;
        }

        public String getPortalCommonProcessDetailNodeUsername() {
            return portalCommonProcessDetailNodeUsername;
        }

        public void setPortalCommonProcessDetailTaskType(String portalCommonProcessDetailTaskType) {
            this.portalCommonProcessDetailTaskType = portalCommonProcessDetailTaskType;
        }

        public String getPortalCommonProcessDetailTaskType() {
            return portalCommonProcessDetailTaskType;
        }

        public void setPortalCommonProcessDetailTaskPcUrl(String portalCommonProcessDetailTaskPcUrl) {
            this.portalCommonProcessDetailTaskPcUrl = portalCommonProcessDetailTaskPcUrl;
        }

        public String getPortalCommonProcessDetailTaskPcUrl() {
            return portalCommonProcessDetailTaskPcUrl;
        }

        public void setPortalCommonProcessDetailTaskMobileUrl(String portalCommonProcessDetailTaskMobileUrl) {
            this.portalCommonProcessDetailTaskMobileUrl = portalCommonProcessDetailTaskMobileUrl;
        }

        public String getPortalCommonProcessDetailTaskMobileUrl() {
            return portalCommonProcessDetailTaskMobileUrl;
        }

        public void setPortalCommonProcessDetailNodeCheck(int portalCommonProcessDetailNodeCheck) {
            this.portalCommonProcessDetailNodeCheck = portalCommonProcessDetailNodeCheck;
        }

        public int getPortalCommonProcessDetailNodeCheck() {
            return portalCommonProcessDetailNodeCheck;
        }

        public void setPortalCommonProcessDetailNoticeType(String portalCommonProcessDetailNoticeType) {
            this.portalCommonProcessDetailNoticeType = portalCommonProcessDetailNoticeType;
        }

        public String getPortalCommonProcessDetailNoticeType() {
            return portalCommonProcessDetailNoticeType;
        }

        public void setPortalCommonProcessDetailNoticeChannel(String portalCommonProcessDetailNoticeChannel) {
            this.portalCommonProcessDetailNoticeChannel = portalCommonProcessDetailNoticeChannel;
        }

        public String getPortalCommonProcessDetailNoticeChannel() {
            return portalCommonProcessDetailNoticeChannel;
        }

        public void setPortalCommonProcessDetailNodeCreatTime(String portalCommonProcessDetailNodeCreatTime) {
            this.portalCommonProcessDetailNodeCreatTime = portalCommonProcessDetailNodeCreatTime;
        }

        public String getPortalCommonProcessDetailNodeCreatTime() {
            return portalCommonProcessDetailNodeCreatTime;
        }

        public void setPortalCommonProcessDetailNodeEndTime(String portalCommonProcessDetailNodeEndTime) {
            this.portalCommonProcessDetailNodeEndTime = portalCommonProcessDetailNodeEndTime;
        }

        public String getPortalCommonProcessDetailNodeEndTime() {
            return portalCommonProcessDetailNodeEndTime;
        }

        public void setMemberNickname(String memberNickname) {
            this.memberNickname = memberNickname;
        }

        public String getMemberNickname() {
            return memberNickname;
        }
    }
}
