/*
 * Holds one record made of six strings and three nested structures: a list of Worklist entries,
 * each grouping Items under a date string, a list of Weeks, and a single Weekinfo. Every member is
 * a private field with a setter that stores the argument and a getter that returns it unchanged.
 * Nothing is parsed, checked or copied, and unset fields read as null. The four nested classes are
 * non-static inner classes, so creating one with new needs an enclosing RichengBean instance, as
 * in bean.new Items(). No method calls another, and calls may come in any order.
 */
package com.portal.haut.bean;

import java.util.List;

/*
 * 日程实体类
 * **/
public class RichengBean {
   /**
    * next and pre are stored as opaque strings; nothing here interprets them or ties them to the
    * weeks or worklist data.
    */
   private String next;
   private String pre;
   /**
    * operation, methodkey and loginname are carried exactly as set, with no check for null or
    * empty text.
    */
   private String operation;
   private String methodkey;
   private String loginname;
   /**
    * err is a plain string that reads as null until set, so a caller testing for an error must
    * handle null as well as empty or non-empty text.
    */
   private String err;
   /**
    * The three structured fields start as null rather than as empty collections or objects, so
    * callers must null-check before iterating or dereferencing them.
    */
   private List<Worklist>worklist;
   private List<Weeks>weeks;
   private Weekinfo weekinfo;

    public void setNext(String next){
        this.next = next;
    }
    public String getNext(){
        return this.next;
    }
    /**
     * Keeps the caller's list reference itself rather than a copy, so later changes made through
     * that list also show through getWorklist, and the reverse.
     */
    public void setWorklist(List<Worklist> worklist){
        this.worklist = worklist;
    }
    /**
     * Returns null when setWorklist was never called or was given null.
     */
    public List<Worklist> getWorklist(){
        return this.worklist;
    }
    public void setPre(String pre){
        this.pre = pre;
    }
    public String getPre(){
        return this.pre;
    }
    /**
     * Like setWorklist, stores the list reference as given, so the bean and the caller share one
     * list.
     */
    public void setWeeks(List<Weeks>weeks){
        this.weeks = weeks;
    }
    public List<Weeks> getWeeks(){
        return this.weeks;
    }
    public void setErr(String err){
        this.err = err;
    }
    public String getErr(){
        return this.err;
    }
    public void setLoginname(String loginname){
        this.loginname = loginname;
    }
    public String getLoginname(){
        return this.loginname;
    }
    public void setOperation(String operation){
        this.operation = operation;
    }
    public String getOperation(){
        return this.operation;
    }
    /**
     * Replaces the single Weekinfo object; unlike weeks this field is one value, not a list.
     */
    public void setWeekinfo(Weekinfo weekinfo){
        this.weekinfo = weekinfo;
    }
    public Weekinfo getWeekinfo(){
        return this.weekinfo;
    }
    public void setMethodkey(String methodkey){
        this.methodkey = methodkey;
    }
    public String getMethodkey(){
        return this.methodkey;
    }
    /**
     * Groups a list of Items under one date string; nothing enforces that dates across the
     * worklist are unique, sorted or well formed.
     */
    public class Worklist{
      private String date;
      /**
       * Null until setItems is called, so a Worklist can carry a date with a null or empty items
       * list under it.
       */
      private List<Items>items;

        public void setDate(String date){
            this.date = date;
        }
        public String getDate(){
            return this.date;
        }
        /**
         * Stores the list reference itself, shared with the caller.
         */
        public void setItems(List<Items>items){
            this.items = items;
        }
        public List<Items> getItems(){
            return this.items;
        }
    }
    /**
     * One entry inside a Worklist. All fifteen fields are strings, so any field used as a number,
     * a date or a flag must be parsed where it is read, with that code handling null or malformed
     * text.
     */
    public class Items{
        /**
         * This date is separate from the enclosing Worklist's date; the bean does not keep the two
         * in step.
         */
        private String date;
        private String dd;
        private String unid;
        private String title;
        private String url;
        /**
         * gztype and gztypevalue, and likewise important and importantvalue, are independent
         * fields; setting one never updates its partner.
         */
        private String gztypevalue;
        private String important;
        private String gzap;
        private String userunid;
        private String top;
        /**
         * ksrq and jsrq are raw strings; nothing compares them or checks their format.
         */
        private String ksrq;
        private String importantvalue;
        private String jsrq;
        private String gztype;
        /**
         * height and top are strings like the rest, so "10" compared as text sorts before "9".
         */
        private String height;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDd() {
            return dd;
        }

        public void setDd(String dd) {
            this.dd = dd;
        }

        public String getUnid() {
            return unid;
        }

        public void setUnid(String unid) {
            this.unid = unid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getGztypevalue() {
            return gztypevalue;
        }

        public void setGztypevalue(String gztypevalue) {
            this.gztypevalue = gztypevalue;
        }

        public String getImportant() {
            return important;
        }

        public void setImportant(String important) {
            this.important = important;
        }

        public String getGzap() {
            return gzap;
        }

        public void setGzap(String gzap) {
            this.gzap = gzap;
        }

        public String getUserunid() {
            return userunid;
        }

        public void setUserunid(String userunid) {
            this.userunid = userunid;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getKsrq() {
            return ksrq;
        }

        public void setKsrq(String ksrq) {
            this.ksrq = ksrq;
        }

        public String getImportantvalue() {
            return importantvalue;
        }

        public void setImportantvalue(String importantvalue) {
            this.importantvalue = importantvalue;
        }

        public String getJsrq() {
            return jsrq;
        }

        public void setJsrq(String jsrq) {
            this.jsrq = jsrq;
        }

        public String getGztype() {
            return gztype;
        }

        public void setGztype(String gztype) {
            this.gztype = gztype;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

    }
    /**
     * Weekinfo declares the same twenty string fields as Weeks but is a distinct class, so one
     * cannot be passed where the other is expected, and copying between them means setting each
     * field by hand.
     */
    public class  Weekinfo {
        private String useWorkDay;
        private String weekOfYear;
        private String dateStr;
        private String month8DayCN;
        private String weekOfMonth;
        private String dayCN;
        private String year8Month;
        private String workDay;
        /**
         * dataCount, weekOfYear, weekOfMonth and the other count-like fields are strings, so
         * comparing or sorting them compares text: "10" comes before "9" because '1' is less than
         * '9'.
         */
        private String dataCount;
        private String weekIndexEN;
        private String schoolSemesterCN;
        private String schoolSemester;
        private String schoolYear;
        private String weekIndexCN;
        private String day;
        private String month8Day;
        private String weekStr;
        private String weekOfSchool;
        private String year8MonthCN;
        /**
         * timestamp is also a string; turning it into a time value is left to whoever reads it.
         */
        private String timestamp;

        public void setUseWorkDay(String useWorkDay) {
            this.useWorkDay = useWorkDay;
        }

        public String getUseWorkDay() {
            return useWorkDay;
        }

        public void setWeekOfYear(String weekOfYear) {
            this.weekOfYear = weekOfYear;
        }

        public String getWeekOfYear() {
            return weekOfYear;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setMonth8DayCN(String month8DayCN) {
            this.month8DayCN = month8DayCN;
        }

        public String getMonth8DayCN() {
            return month8DayCN;
        }

        public void setWeekOfMonth(String weekOfMonth) {
            this.weekOfMonth = weekOfMonth;
        }

        public String getWeekOfMonth() {
            return weekOfMonth;
        }

        public void setDayCN(String dayCN) {
            this.dayCN = dayCN;
        }

        public String getDayCN() {
            return dayCN;
        }

        public void setYear8Month(String year8Month) {
            this.year8Month = year8Month;
        }

        public String getYear8Month() {
            return year8Month;
        }

        public void setWorkDay(String workDay) {
            this.workDay = workDay;
        }

        public String getWorkDay() {
            return workDay;
        }

        public void setDataCount(String dataCount) {
            this.dataCount = dataCount;
        }

        public String getDataCount() {
            return dataCount;
        }

        public void setWeekIndexEN(String weekIndexEN) {
            this.weekIndexEN = weekIndexEN;
        }

        public String getWeekIndexEN() {
            return weekIndexEN;
        }

        public void setSchoolSemesterCN(String schoolSemesterCN) {
            this.schoolSemesterCN = schoolSemesterCN;
        }

        public String getSchoolSemesterCN() {
            return schoolSemesterCN;
        }

        public void setSchoolSemester(String schoolSemester) {
            this.schoolSemester = schoolSemester;
        }

        public String getSchoolSemester() {
            return schoolSemester;
        }

        public void setSchoolYear(String schoolYear) {
            this.schoolYear = schoolYear;
        }

        public String getSchoolYear() {
            return schoolYear;
        }

        public void setWeekIndexCN(String weekIndexCN) {
            this.weekIndexCN = weekIndexCN;
        }

        public String getWeekIndexCN() {
            return weekIndexCN;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getDay() {
            return day;
        }

        public void setMonth8Day(String month8Day) {
            this.month8Day = month8Day;
        }

        public String getMonth8Day() {
            return month8Day;
        }

        public void setWeekStr(String weekStr) {
            this.weekStr = weekStr;
        }

        public String getWeekStr() {
            return weekStr;
        }

        public void setWeekOfSchool(String weekOfSchool) {
            this.weekOfSchool = weekOfSchool;
        }

        public String getWeekOfSchool() {
            return weekOfSchool;
        }

        public void setYear8MonthCN(String year8MonthCN) {
            this.year8MonthCN = year8MonthCN;
        }

        public String getYear8MonthCN() {
            return year8MonthCN;
        }

        public void setTimestamp(String timestamp){
            this.timestamp = timestamp;
        }
        public String getTimestamp(){
            return this.timestamp;
        }
    }
    /**
     * One element of the weeks list. A RichengBean can hold several of these beside its single
     * Weekinfo, and nothing links any of them to the weekinfo field or marks which one matches it.
     */
    public class Weeks{
        private String useWorkDay;
        private String weekOfYear;
        private String dateStr;
        private String month8DayCN;
        private String weekOfMonth;
        private String dayCN;
        private String year8Month;
        private String workDay;
        private String dataCount;
        private String weekIndexEN;
        private String schoolSemesterCN;
        private String schoolSemester;
        private String schoolYear;
        private String weekIndexCN;
        private String day;
        private String month8Day;
        private String weekStr;
        private String weekOfSchool;
        private String year8MonthCN;
        /**
         * As in Weekinfo, timestamp is kept as text with no format check.
         */
        private String timestamp;

        public void setUseWorkDay(String useWorkDay) {
            this.useWorkDay = useWorkDay;
        }

        public String getUseWorkDay() {
            return useWorkDay;
        }

        public void setWeekOfYear(String weekOfYear) {
            this.weekOfYear = weekOfYear;
        }

        public String getWeekOfYear() {
            return weekOfYear;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setMonth8DayCN(String month8DayCN) {
            this.month8DayCN = month8DayCN;
        }

        public String getMonth8DayCN() {
            return month8DayCN;
        }

        public void setWeekOfMonth(String weekOfMonth) {
            this.weekOfMonth = weekOfMonth;
        }

        public String getWeekOfMonth() {
            return weekOfMonth;
        }

        public void setDayCN(String dayCN) {
            this.dayCN = dayCN;
        }

        public String getDayCN() {
            return dayCN;
        }

        public void setYear8Month(String year8Month) {
            this.year8Month = year8Month;
        }

        public String getYear8Month() {
            return year8Month;
        }

        public void setWorkDay(String workDay) {
            this.workDay = workDay;
        }

        public String getWorkDay() {
            return workDay;
        }

        public void setDataCount(String dataCount) {
            this.dataCount = dataCount;
        }

        public String getDataCount() {
            return dataCount;
        }

        public void setWeekIndexEN(String weekIndexEN) {
            this.weekIndexEN = weekIndexEN;
        }

        public String getWeekIndexEN() {
            return weekIndexEN;
        }

        public void setSchoolSemesterCN(String schoolSemesterCN) {
            this.schoolSemesterCN = schoolSemesterCN;
        }

        public String getSchoolSemesterCN() {
            return schoolSemesterCN;
        }

        public void setSchoolSemester(String schoolSemester) {
            this.schoolSemester = schoolSemester;
        }

        public String getSchoolSemester() {
            return schoolSemester;
        }

        public void setSchoolYear(String schoolYear) {
            this.schoolYear = schoolYear;
        }

        public String getSchoolYear() {
            return schoolYear;
        }

        public void setWeekIndexCN(String weekIndexCN) {
            this.weekIndexCN = weekIndexCN;
        }

        public String getWeekIndexCN() {
            return weekIndexCN;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getDay() {
            return day;
        }

        public void setMonth8Day(String month8Day) {
            this.month8Day = month8Day;
        }

        public String getMonth8Day() {
            return month8Day;
        }

        public void setWeekStr(String weekStr) {
            this.weekStr = weekStr;
        }

        public String getWeekStr() {
            return weekStr;
        }

        public void setWeekOfSchool(String weekOfSchool) {
            this.weekOfSchool = weekOfSchool;
        }

        public String getWeekOfSchool() {
            return weekOfSchool;
        }

        public void setYear8MonthCN(String year8MonthCN) {
            this.year8MonthCN = year8MonthCN;
        }

        public String getYear8MonthCN() {
            return year8MonthCN;
        }

        public void setTimestamp(String timestamp){
            this.timestamp = timestamp;
        }
        public String getTimestamp(){
            return this.timestamp;
        }
    }
}
