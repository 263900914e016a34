package com.portal.haut.bean;

/**
 * Response of getOneKeyGraying: the grey-mode time window.
 */
public class ZhiHuiBean {

    private int code;
    private Data obj;

    public int getCode() {
        return code;
    }

    public Data getObj() {
        return obj;
    }

    /** Start and end time of the window. */
    public static class Data {

        private String startTime;
        private String endTime;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
