/*
 * Holds a device-list response: a success flag, a message, a count, an empty attributes object and
 * an obj list of trusted-device entries. Field names follow the sample response in the comment
 * below. Every getter returns exactly what its setter stored, with no parsing or checks. Values
 * the sample encodes as nested JSON or as true/false text stay strings here, so callers must
 * interpret them.
 */
package com.portal.haut.bean;

import java.util.List;

/**
 * PackageName : com.portal.haut.bean
 */
public class DeviceListBean {



        /**
         * obj : [{"portalAppTrustDeviceUuid":"8e1fdbb9-70e9-412d-8b16-09c5679bdacf",
         * "portalAppTrustDeviceType":"Android",
         * "portalAppTrustDeviceName":"Android 8.0.0,samsung,SM-G9500",
         * "portalAppTrustDeviceInfo":"{\"brand\":\"samsung\",\"model\":\"SM-G9500\",\"port\":\" \",\"type\":\"Android\"}",
         * "portalAppTrustDeviceMaster":"false",
         * "portalAppTrustDeviceDelete":"false",
         * "portalAppTrustDeviceLastLoginTime":"2018-07-26 11:20:17"}]
         * success : true
         * attributes : {}
         * count : 0
         * msg : 查询成功
         */

        private List<Obj> obj;
        /**
         * Outcome flag of the response. Count and msg are carried alongside it, and nothing here
         * checks them against it.
         */
        private boolean success;
        /**
         * Attributes has no fields, so this carries nothing beyond being present or null; the
         * sample's attributes is an empty object.
         */
        private Attributes attributes;
        /**
         * Not the length of obj: the sample reports count 0 while obj holds one device, so callers
         * wanting the number of devices should take obj's size.
         */
        private int count;
        private String msg;

        public List<Obj> getObj() {
            return obj;
        }

        public void setObj(List<Obj> obj) {
            this.obj = obj;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public Attributes getAttributes() {
            return attributes;
        }

        public void setAttributes(Attributes attributes) {
            this.attributes = attributes;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * One trusted-device entry. Being a non-static inner class, each instance needs an
         * enclosing DeviceListBean when built with new.
         */
        public class Obj {
            /**
             * portalAppTrustDeviceUuid : 8e1fdbb9-70e9-412d-8b16-09c5679bdacf
             * portalAppTrustDeviceType : Android
             * portalAppTrustDeviceName : Android 8.0.0,samsung,SM-G9500
             * portalAppTrustDeviceInfo : {"brand":"samsung","model":"SM-G9500","port":" ","type":"Android"}
             * portalAppTrustDeviceMaster : false
             * portalAppTrustDeviceDelete : false
             * portalAppTrustDeviceLastLoginTime : 2018-07-26 11:20:17
             */

            private String portalAppTrustDeviceUuid;
            /**
             * Username and equipment id are absent from the sample above, so they stay null unless
             * set explicitly.
             */
            private String portalAppTrustDeviceUsername;
            private String portalAppTrustDeviceEquipmentId;
            private String portalAppTrustDeviceType;
            /**
             * In the sample, the device name combines OS version, brand and model separated by
             * commas; it is kept as one string and not split here.
             */
            private String portalAppTrustDeviceName;
            /**
             * Holds a JSON object serialized as a string, as the escaped sample shows. Reading
             * brand, model, port or type from it needs a separate parse of this text.
             */
            private String portalAppTrustDeviceInfo;
            /**
             * Master and delete flags are the strings true or false, not booleans. A check must
             * compare text, for example "true".equals(getPortalAppTrustDeviceMaster()), which also
             * yields false on null.
             */
            private String portalAppTrustDeviceMaster;
            private String portalAppTrustDeviceDelete;
            private String portalAppTrustDeviceLastLoginTime;

            public String getPortalAppTrustDeviceUuid() {
                return portalAppTrustDeviceUuid;
            }

            public void setPortalAppTrustDeviceUuid(String portalAppTrustDeviceUuid) {
                this.portalAppTrustDeviceUuid = portalAppTrustDeviceUuid;
            }

            public String getPortalAppTrustDeviceUsername() {
                return portalAppTrustDeviceUsername;
            }

            public void setPortalAppTrustDeviceUsername(String portalAppTrustDeviceUsername) {
                this.portalAppTrustDeviceUsername = portalAppTrustDeviceUsername;
            }

            public String getPortalAppTrustDeviceEquipmentId() {
                return portalAppTrustDeviceEquipmentId;
            }

            public void setPortalAppTrustDeviceEquipmentId(String portalAppTrustDeviceEquipmentId) {
                this.portalAppTrustDeviceEquipmentId = portalAppTrustDeviceEquipmentId;
            }

            public String getPortalAppTrustDeviceType() {
                return portalAppTrustDeviceType;
            }

            public void setPortalAppTrustDeviceType(String portalAppTrustDeviceType) {
                this.portalAppTrustDeviceType = portalAppTrustDeviceType;
            }

            public String getPortalAppTrustDeviceName() {
                return portalAppTrustDeviceName;
            }

            public void setPortalAppTrustDeviceName(String portalAppTrustDeviceName) {
                this.portalAppTrustDeviceName = portalAppTrustDeviceName;
            }

            public String getPortalAppTrustDeviceInfo() {
                return portalAppTrustDeviceInfo;
            }

            public void setPortalAppTrustDeviceInfo(String portalAppTrustDeviceInfo) {
                this.portalAppTrustDeviceInfo = portalAppTrustDeviceInfo;
            }

            public String getPortalAppTrustDeviceMaster() {
                return portalAppTrustDeviceMaster;
            }

            public void setPortalAppTrustDeviceMaster(String portalAppTrustDeviceMaster) {
                this.portalAppTrustDeviceMaster = portalAppTrustDeviceMaster;
            }

            public String getPortalAppTrustDeviceDelete() {
                return portalAppTrustDeviceDelete;
            }

            public void setPortalAppTrustDeviceDelete(String portalAppTrustDeviceDelete) {
                this.portalAppTrustDeviceDelete = portalAppTrustDeviceDelete;
            }

            public String getPortalAppTrustDeviceLastLoginTime() {
                return portalAppTrustDeviceLastLoginTime;
            }

            public void setPortalAppTrustDeviceLastLoginTime(String portalAppTrustDeviceLastLoginTime) {
                this.portalAppTrustDeviceLastLoginTime = portalAppTrustDeviceLastLoginTime;
            }
        }

        /**
         * Has no fields or methods; it only gives the attributes field a type.
         */
        public class Attributes {
        }
}
