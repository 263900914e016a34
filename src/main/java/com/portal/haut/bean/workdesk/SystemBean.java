/*
 * Holds a status code, a message text, a count and a list of Obj entries as plain mutable data,
 * where each Obj describes one message with its title, content, sender, links, times and a detail
 * state. Values pass through the setters and getters unchanged, with no validation and no derived
 * state, and no call order is required. Unset ints read 0 and unset references read null. This
 * includes the one int inside Obj, the detail state, which reads 0 until set.
 */
package com.portal.haut.bean.workdesk;

import java.util.List;

public class SystemBean {

    /**
     * Free text kept next to code; no method here inspects it.
     */
    private String msg;
    /**
     * Any int is accepted, and an unset bean reports 0, the same as an explicit 0.
     */
    private int code;
    /**
     * Kept separately from obj and never compared with it. A count of 30 alongside an obj of 10
     * entries, or a null obj, is allowed here.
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
     * Stores the caller's list reference rather than a copy, so both sides see later changes to
     * that list.
     */
    public void setObj(List<Obj> obj) {
        this.obj = obj;
    }

    /**
     * Returns the stored list itself, which is null if setObj was never called.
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
     * This is a non-static inner class, so each instance needs an enclosing SystemBean and is
     * built as outer.new Obj(). Its type is SystemBean.Obj, distinct from the Obj classes of the
     * other two beans.
     */
    public class Obj {

        /**
         * Holds one text value, not a collection, so this class offers no access to separate
         * entries within it.
         */
        private String checkerList;
        private String memberNickname;
        private String portalCommonMessageChannel;
        private String portalCommonMessageCode;
        private String portalCommonMessageContent;
        /**
         * The time fields in this class are all Strings kept exactly as given. Nothing parses,
         * orders or compares them.
         */
        private String portalCommonMessageCreatTime;
        /**
         * This is the only numeric field in Obj. As a primitive int it cannot be null, and it
         * reads 0 both when it was never set and when it was set to 0.
         */
        private int portalCommonMessageDetailState;
        /**
         * The mobile and PC links are independent plain-text fields without URL checks, so one may
         * be set while the other stays null.
         */
        private String portalCommonMessageMobileUrl;
        private String portalCommonMessagePcUrl;
        private String portalCommonMessageSender;
        private String portalCommonMessageSystemName;
        private String portalCommonMessageSystemOpenid;
        private String portalCommonMessageThirdSendTime;
        private String portalCommonMessageTimingTime;
        private String portalCommonMessageTitle;

        /**
         * Separate from portalCommonMessageCreatTime. Each has its own setter and neither is
         * copied into the other, so they can hold different values or one can stay null.
         */
        private String messageCreatTime;

        public String getMessageCreatTime() {
            return messageCreatTime;
        }

        public void setMessageCreatTime(String messageCreatTime) {
            this.messageCreatTime = messageCreatTime;
        }

        public void setPortalCommonMessageCode(String portalCommonMessageCode) {
            this.portalCommonMessageCode = portalCommonMessageCode;
        }

        public String getPortalCommonMessageCode() {
            return portalCommonMessageCode;
        }

        public void setPortalCommonMessageTitle(String portalCommonMessageTitle) {
            this.portalCommonMessageTitle = portalCommonMessageTitle;
        }

        public String getPortalCommonMessageTitle() {
            return portalCommonMessageTitle;
        }

        public void setPortalCommonMessageSender(String portalCommonMessageSender) {
            this.portalCommonMessageSender = portalCommonMessageSender;
        }

        public String getPortalCommonMessageSender() {
            return portalCommonMessageSender;
        }

        public void setPortalCommonMessageMobileUrl(String portalCommonMessageMobileUrl) {
            this.portalCommonMessageMobileUrl = portalCommonMessageMobileUrl;
        }

        public String getPortalCommonMessageMobileUrl() {
            return portalCommonMessageMobileUrl;
        }

        public void setPortalCommonMessagePcUrl(String portalCommonMessagePcUrl) {
            this.portalCommonMessagePcUrl = portalCommonMessagePcUrl;
        }

        public String getPortalCommonMessagePcUrl() {
            return portalCommonMessagePcUrl;
        }

        public void setPortalCommonMessageContent(String portalCommonMessageContent) {
            this.portalCommonMessageContent = portalCommonMessageContent;
        }

        public String getPortalCommonMessageContent() {
            return portalCommonMessageContent;
        }

        public void setPortalCommonMessageSystemOpenid(String portalCommonMessageSystemOpenid) {
            this.portalCommonMessageSystemOpenid = portalCommonMessageSystemOpenid;
        }

        public String getPortalCommonMessageSystemOpenid() {
            return portalCommonMessageSystemOpenid;
        }

        public void setPortalCommonMessageSystemName(String portalCommonMessageSystemName) {
            this.portalCommonMessageSystemName = portalCommonMessageSystemName;
        }

        public String getPortalCommonMessageSystemName() {
            return portalCommonMessageSystemName;
        }

        public void setPortalCommonMessageChannel(String portalCommonMessageChannel) {
            this.portalCommonMessageChannel = portalCommonMessageChannel;
        }

        public String getPortalCommonMessageChannel() {
            return portalCommonMessageChannel;
        }

        public void setPortalCommonMessageCreatTime(String portalCommonMessageCreatTime) {
            this.portalCommonMessageCreatTime = portalCommonMessageCreatTime;
        }

        public String getPortalCommonMessageCreatTime() {
            return portalCommonMessageCreatTime;
        }

        public void setPortalCommonMessageTimingTime(String portalCommonMessageTimingTime) {
            this.portalCommonMessageTimingTime = portalCommonMessageTimingTime;
        }

        public String getPortalCommonMessageTimingTime() {
            return portalCommonMessageTimingTime;
        }

        public void setPortalCommonMessageThirdSendTime(String portalCommonMessageThirdSendTime) {
            this.portalCommonMessageThirdSendTime = portalCommonMessageThirdSendTime;
        }

        public String getPortalCommonMessageThirdSendTime() {
            return portalCommonMessageThirdSendTime;
        }

        public void setMemberNickname(String memberNickname) {
            this.memberNickname = memberNickname;
        }

        public String getMemberNickname() {
            return memberNickname;
        }

        public void setCheckerList(String checkerList) {
            this.checkerList = checkerList;
        }

        public String getCheckerList() {
            return checkerList;
        }

        /**
         * Accepts any int, including negative values; no range of allowed states is enforced here.
         */
        public void setPortalCommonMessageDetailState(int portalCommonMessageDetailState) {
            this.portalCommonMessageDetailState = portalCommonMessageDetailState;
        }

        public int getPortalCommonMessageDetailState() {
            return portalCommonMessageDetailState;
        }
    }
}
