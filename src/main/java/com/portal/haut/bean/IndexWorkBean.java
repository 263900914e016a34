/*
 * Holds a dashboard response whose obj is a single statistics object, not a list. That object
 * nests today's completion summary and lists of per-module counts and yearly figures. Separate
 * inner classes model each nested shape. Nearly every figure is a String even where the sample
 * shows a number, so any arithmetic or comparison needs parsing by the caller; unset references
 * read null.
 */
package com.portal.haut.bean;

import java.util.List;

/**
 * PackageName : com.portal.haut.bean
 */
public class IndexWorkBean
{


    private int code;
    private String msg;
    /**
     * A single object, unlike the List obj in the other response beans; it stays null until setObj
     * runs.
     */
    private Obj obj;
    /**
     * Count is text here, as in DptWorkBean and EmpowerBean.
     */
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

    /**
     * Dashboard figures. Counters are held as strings even where the sample shows plain numbers
     * such as pv 2583, so totals or comparisons need parsing first.
     */
    public class Obj {
        /**
         * pv : 2583
         * completedNumToday : {"blz":"2/1为您完成0个办理点的办理，2个已办结/1个办理中。","total":"total:0/0","ybj":"0"}
         * deptNum : 1
         * applicationTotal : 1
         * onlineNum : 1
         * todaypv : 318
         * appPercentStats : [{"portalPcModulesName":"test","applicationNum":"2"},{"portalPcModulesName":"01","applicationNum":"1"},{"portalPcModulesName":"警务系统综合管理平台","applicationNum":"1"},{"portalPcModulesCode":"other","applicationNum":"23"}]
         * statsInOneYear : [{"num":"1216","roleCode":"活跃度"},{"num":"-366","roleCode":"使用量"}]
         */

        private String avgTime;
        private String pv;
        private CompletedNumToday completedNumToday;
        private String deptNum;
        private String applicationTotal;
        private String onlineNum;
        private String todaypv;
        /**
         * Both lists stay null until set, and their getters return the stored reference, so
         * callers must handle null before iterating.
         */
        private List<AppPercentStats> appPercentStats;
        private List<StatsInOneYear> statsInOneYear;

        public List<StatsInOneYear> getStatsInOneYear() {
            return statsInOneYear;
        }

        public void setStatsInOneYear(List<StatsInOneYear> statsInOneYear) {
            this.statsInOneYear = statsInOneYear;
        }

        /**
         * avgTime holds text and does not appear in the sample above, so it stays null unless it
         * is set.
         */
        public String getAvgTime() {
            return avgTime;
        }

        public void setAvgTime(String avgTime) {
            this.avgTime = avgTime;
        }

        public String getPv() {
            return pv;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }

        public CompletedNumToday getCompletedNumToday() {
            return completedNumToday;
        }

        public void setCompletedNumToday(CompletedNumToday completedNumToday) {
            this.completedNumToday = completedNumToday;
        }

        public String getDeptNum() {
            return deptNum;
        }

        public void setDeptNum(String deptNum) {
            this.deptNum = deptNum;
        }

        public String getApplicationTotal() {
            return applicationTotal;
        }

        public void setApplicationTotal(String applicationTotal) {
            this.applicationTotal = applicationTotal;
        }

        public String getOnlineNum() {
            return onlineNum;
        }

        public void setOnlineNum(String onlineNum) {
            this.onlineNum = onlineNum;
        }

        public String getTodaypv() {
            return todaypv;
        }

        public void setTodaypv(String todaypv) {
            this.todaypv = todaypv;
        }

        public List<AppPercentStats> getAppPercentStats() {
            return appPercentStats;
        }

        public void setAppPercentStats(List<AppPercentStats> appPercentStats) {
            this.appPercentStats = appPercentStats;
        }


    }
    /**
     * One yearly figure labelled by roleCode. num is text and may be negative, as the sample -366
     * shows, so parsing must accept a leading minus sign.
     */
    public class StatsInOneYear{

        /**
         * num : 1216
         * roleCode : 活跃度
         */

        private String num;
        private String roleCode;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }
        public String getRoleCode() {
            return roleCode;
        }
    }
    /**
     * Holds two int values, blsc and maxBlsc; unset, both read 0.
     */
    public class AvgTime{

        /**
         * blsc : 34444
         * maxBlsc : 3343569
         */

        private int blsc;
        private int maxBlsc;

        public  void setBlsc(int blsc) {
            this.blsc = blsc;
        }
        public  int getBlsc() {
            return blsc;
        }

        public  void setMaxBlsc(int maxBlsc) {
            this.maxBlsc = maxBlsc;
        }
        public  int getMaxBlsc() {
            return maxBlsc;
        }
    }

    /**
     * Today's completion summary, all three fields text. blz is a ready-made sentence, total
     * carries a total: prefix before two slash-separated numbers, and ybj is a bare count. Reading
     * numbers out of total means stripping the prefix and splitting on the slash.
     */
    public class CompletedNumToday{

        /**
         * blz : 2/1为您完成0个办理点的办理，2个已办结/1个办理中。
         * total : total:0/0
         * ybj : 0
         */

        private String blz;
        private String total;
        private String ybj;



        public String getYbj() {
            return ybj;
        }

        public void setYbj(String ybj) {
            this.ybj = ybj;
        }

        public String getBlz() {
            return blz;
        }

        public void setBlz(String blz) {
            this.blz = blz;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }

    /**
     * One per-module share entry. The sample's last entry supplies portalPcModulesCode instead of
     * portalPcModulesName, so for such an entry getPortalPcModulesName returns null and display
     * code must handle that.
     */
    public class AppPercentStats{

        /**
         * portalPcModulesName : test
         * applicationNum : 2
         * portalPcModulesCode : other
         */

        private String portalPcModulesName;
        /**
         * applicationNum is text, such as 2 or 23 in the sample; summing entries requires parsing
         * each one.
         */
        private String applicationNum;
        private String portalPcModulesCode;

        public String getApplicationNum() {
            return applicationNum;
        }

        public void setApplicationNum(String applicationNum) {
            this.applicationNum = applicationNum;
        }

        public String getPortalPcModulesName() {
            return portalPcModulesName;
        }

        public void setPortalPcModulesName(String portalPcModulesName) {
            this.portalPcModulesName = portalPcModulesName;
        }
    }
}
