/*
 * Holds an int code, a msg, a count kept as text and a list of Obj entries. Each entry has text
 * fields for uuid, title, url, comment, image and creation time, plus three int fields. Each value
 * is stored and returned by reference, with no checks or conversion.
 */
package com.portal.haut.bean;

import java.util.List;

public class BannerBean {

    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private String msg;
    private String count;
    /**
     * Null until set. setObj keeps the given list itself, not a copy, so callers see entries in
     * the order that list holds them.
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
     * Inner, not static: it must be created through a BannerBean instance as bean.new Obj(), and
     * it keeps a reference to that bean.
     */
    public class Obj {

        private String portalCommonBroadcastUuid;
        private String portalCommonBroadcastTitle;
        private String portalCommonBroadcastUrl;
        private String portalCommonBroadcastComment;
        private String portalCommonBroadcastImage;
        /**
         * The three int fields default to 0, so an entry whose type, state or order was never set
         * reads as 0 and cannot be told from an explicit 0.
         */
        private int portalCommonBroadcastType;
        private int portalCommonBroadcastState;
        /**
         * Named Equipment rather than Broadcast, unlike the fields around it. Its getter and
         * setter use the same name, so a rename must change all three together.
         */
        private int portalCommonEquipmentOrder;
        /**
         * The creation time is plain text; nothing here parses it or checks its format.
         */
        private String portalCommonBroadcastCreateTime;

        public void setPortalCommonBroadcastUuid(String portalCommonBroadcastUuid) {
            this.portalCommonBroadcastUuid = portalCommonBroadcastUuid;
        }
        public String getPortalCommonBroadcastUuid() {
            return portalCommonBroadcastUuid;
        }

        public void setPortalCommonBroadcastTitle(String portalCommonBroadcastTitle) {
            this.portalCommonBroadcastTitle = portalCommonBroadcastTitle;
        }
        public String getPortalCommonBroadcastTitle() {
            return portalCommonBroadcastTitle;
        }

        public void setPortalCommonBroadcastUrl(String portalCommonBroadcastUrl) {
            this.portalCommonBroadcastUrl = portalCommonBroadcastUrl;
        }
        public String getPortalCommonBroadcastUrl() {
            return portalCommonBroadcastUrl;
        }

        public void setPortalCommonBroadcastComment(String portalCommonBroadcastComment) {
            this.portalCommonBroadcastComment = portalCommonBroadcastComment;
        }
        public String getPortalCommonBroadcastComment() {
            return portalCommonBroadcastComment;
        }

        public void setPortalCommonBroadcastImage(String portalCommonBroadcastImage) {
            this.portalCommonBroadcastImage = portalCommonBroadcastImage;
        }
        public String getPortalCommonBroadcastImage() {
            return portalCommonBroadcastImage;
        }

        public void setPortalCommonBroadcastType(int portalCommonBroadcastType) {
            this.portalCommonBroadcastType = portalCommonBroadcastType;
        }
        public int getPortalCommonBroadcastType() {
            return portalCommonBroadcastType;
        }

        public void setPortalCommonBroadcastState(int portalCommonBroadcastState) {
            this.portalCommonBroadcastState = portalCommonBroadcastState;
        }
        public int getPortalCommonBroadcastState() {
            return portalCommonBroadcastState;
        }

        public void setPortalCommonEquipmentOrder(int portalCommonEquipmentOrder) {
            this.portalCommonEquipmentOrder = portalCommonEquipmentOrder;
        }
        public int getPortalCommonEquipmentOrder() {
            return portalCommonEquipmentOrder;
        }

        public void setPortalCommonBroadcastCreateTime(String portalCommonBroadcastCreateTime) {
            this.portalCommonBroadcastCreateTime = portalCommonBroadcastCreateTime;
        }
        public String getPortalCommonBroadcastCreateTime() {
            return portalCommonBroadcastCreateTime;
        }

    }
}
