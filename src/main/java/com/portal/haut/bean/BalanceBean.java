/*
 * Holds a success flag, a msg and one Data payload. Data carries two monthly amounts as text and a
 * Money object with five card balance strings. Unlike the other beans in this package, Data and
 * Money are static nested classes, so they can be created without a BalanceBean instance. No value
 * is parsed or checked.
 */
package com.portal.haut.bean;

public class BalanceBean {

    /**
     * False until set, so a bean that was never filled in reads as unsuccessful.
     */
    private boolean success;
    private String msg;
    /**
     * Null until setObj is called. A chain such as getObj().getBalance() needs both obj and its
     * balance to be non-null first.
     */
    private Data obj;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getObj() {
        return obj;
    }

    public void setObj(Data obj) {
        this.obj = obj;
    }

    public static class Data {

        /**
         * The monthly amounts are strings, not numbers; callers must parse them and decide how to
         * treat null or empty text.
         */
        private String lastMonthMoney;
        private Money balance;
        private String thisMonthMoney;

        public String getLastMonthMoney() {
            return lastMonthMoney;
        }

        public void setLastMonthMoney(String lastMonthMoney) {
            this.lastMonthMoney = lastMonthMoney;
        }

        public Money getBalance() {
            return balance;
        }

        public void setBalance(Money balance) {
            this.balance = balance;
        }

        public String getThisMonthMoney() {
            return thisMonthMoney;
        }

        public void setThisMonthMoney(String thisMonthMoney) {
            this.thisMonthMoney = thisMonthMoney;
        }

    }
    /**
     * Independent of Data: a Money can be built on its own and attached to any Data through
     * setBalance.
     */
    public static class Money {

        private String generaCardBalanceNumber;
        private String generaCardOtherBalance;
        private String generaCardBalanceId;
        private String generaCardBalance;
        /**
         * The time is kept as text in whatever form it was set; no format is enforced.
         */
        private String generaCardBalanceTime;

        public String getGeneraCardBalanceId() {
            return generaCardBalanceId;
        }

        public void setGeneraCardBalanceId(String generaCardBalanceId) {
            this.generaCardBalanceId = generaCardBalanceId;
        }

        public String getGeneraCardBalanceNumber() {
            return generaCardBalanceNumber;
        }

        public void setGeneraCardBalanceNumber(String generaCardBalanceNumber) {
            this.generaCardBalanceNumber = generaCardBalanceNumber;
        }

        public String getGeneraCardOtherBalance() {
            return generaCardOtherBalance;
        }

        public void setGeneraCardOtherBalance(String generaCardOtherBalance) {
            this.generaCardOtherBalance = generaCardOtherBalance;
        }

        public String getGeneraCardBalance() {
            return generaCardBalance;
        }

        public void setGeneraCardBalance(String generaCardBalance) {
            this.generaCardBalance = generaCardBalance;
        }

        public String getGeneraCardBalanceTime() {
            return generaCardBalanceTime;
        }

        public void setGeneraCardBalanceTime(String generaCardBalanceTime) {
            this.generaCardBalanceTime = generaCardBalanceTime;
        }
    }
}
