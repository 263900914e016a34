/*
 * Holds an int code, a msg, a count kept as text and one Obj. In Obj, blsc and maxBlsc are
 * strings, and blz, ybj and total are ints. Obj is a non-static inner class created through a
 * CompletedNumThisMonthBean instance, and no accessor validates or converts.
 */
package com.portal.haut.bean;

public class CompletedNumThisMonthBean {

    private int code;
    private String msg;
    private Obj obj;
    private String count;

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

    public class Obj {

        private String blsc;
        /**
         * blz, ybj and total are separate ints that default to 0; nothing here keeps total
         * consistent with the other two.
         */
        private int blz;
        private int ybj;
        /**
         * A String like blsc, not an int; nothing here parses either of them.
         */
        private String maxBlsc;
        private int total;

        public String getBlsc() {
            return blsc;
        }

        public void setBlsc(String blsc) {
            this.blsc = blsc;
        }

        public String getMaxBlsc() {
            return maxBlsc;
        }

        public void setMaxBlsc(String maxBlsc) {
            this.maxBlsc = maxBlsc;
        }

        public void setYbj(int ybj) {
            this.ybj = ybj;
        }
        public int getYbj() {
            return ybj;
        }

        public void setBlz(int blz) {
            this.blz = blz;
        }
        public int getBlz() {
            return blz;
        }

        public void setTotal(int total) {
            this.total = total;
        }
        public int getTotal() {
            return total;
        }

    }
}
