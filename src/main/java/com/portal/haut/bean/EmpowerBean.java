/*
 * Holds an authorization-list response: a success flag, a message, a count, an attributes value
 * and an obj list of authorization entries. The fields follow the sample in the comment below.
 * Each getter returns its stored value unchanged.
 */
package com.portal.haut.bean;

import java.util.List;

/**
 * PackageName : com.portal.haut.bean
 */
public class EmpowerBean
{
    //{"success":true,"msg":"查询成功",
    // "obj":[{"authorizationId":1,
    //  "appName":"testPC",
    //  "authorizationServiceid":"\"\""}],
    //  "attributes":{},"count":1}

    /**
     * success : true
     * msg : 查询成功
     * attributes : {}
     * count : 1
     */

    private boolean success;
    private String msg;
    /**
     * Marked transient, so Java's built-in object serialization skips this field.
     */
    private transient String attributes;
    /**
     * Count is text; the sample's 1 is held as the string 1.
     */
    private String count;
    private List<Obj> obj;

    public void setSuccess(boolean success) {
        this.success = success;
    }
    public boolean getSuccess() {
        return success;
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

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }
    public String getAttributes() {
        return attributes;
    }

    public void setCount(String count) {
        this.count = count;
    }
    public String getCount() {
        return count;
    }

    /**
     * One authorization entry, a non-static inner class that needs an enclosing EmpowerBean when
     * created with new.
     */
    public class Obj  {
        /**
         * authorizationId : 1
         * appName : testPC
         * authorizationServiceid : ""
         */

        private int authorizationId;
        /**
         * Username and openid are absent from the sample and stay null unless set.
         */
        private String authorizationUsername;
        private String appName;
        private String authorizationOpenid;
        /**
         * In the sample this holds the two-character text of a pair of double quotes rather than
         * an empty string, so isEmpty() on such a value returns false.
         */
        private String authorizationServiceid;

        public void setAuthorizationId(int authorizationId) {
            this.authorizationId = authorizationId;
        }
        /**
         * The id is an int, so an unset value reads 0; the sample id is 1.
         */
        public int getAuthorizationId() {
            return authorizationId;
        }

        public void setAuthorizationUsername(String authorizationUsername) {
            this.authorizationUsername = authorizationUsername;
        }
        public String getAuthorizationUsername() {
            return authorizationUsername;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }
        public String getAppName() {
            return appName;
        }

        public void setAuthorizationOpenid(String authorizationOpenid) {
            this.authorizationOpenid = authorizationOpenid;
        }
        public String getAuthorizationOpenid() {
            return authorizationOpenid;
        }

        public void setAuthorizationServiceid(String authorizationServiceid) {
            this.authorizationServiceid = authorizationServiceid;
        }
        public String getAuthorizationServiceid() {
            return authorizationServiceid;
        }
    }
}
