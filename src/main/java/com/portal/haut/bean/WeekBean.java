/*
 * Holds a reply whose envelope has a boolean success flag and an extra attributes string, where
 * UserBean and UserLogoBean use an int code, and wraps one Obj with current term, year, month,
 * date and week values. Each method reads or writes a single field with no checks or conversions.
 * Obj is an inner class, so it needs an enclosing WeekBean to be created.
 */
package com.portal.haut.bean;

public class WeekBean {

    /**
     * False until setSuccess(true) is called; it is read through getSuccess, not isSuccess.
     */
    private boolean success;
    private String msg;
    private Obj obj;
    private String count;
    /**
     * Plain text that this class never parses; null until set.
     */
    private String attributes;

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

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public String getAttributes() {
        return attributes;
    }

    /**
     * A separate type from the Obj classes in UserBean and UserLogoBean, even though all three
     * share the simple name.
     */
    public class Obj {

        /**
         * currentWeeks (String) and currentWeek (int) are two distinct fields with separate
         * accessors; setting one leaves the other unchanged, and currentWeek reads 0 until set.
         */
        private String currentWeeks;
        private String currentTerm;
        private String currentDates;
        private String currentMonth;
        private int currentWeek;
        /**
         * Stored as text with the accessors getFistDay and setFistDay, which must be called with
         * that exact spelling.
         */
        private String fistDay;
        private String currentYear;

        public void setCurrentWeeks(String currentWeeks) {
            this.currentWeeks = currentWeeks;
        }

        public String getCurrentWeeks() {
            return currentWeeks;
        }

        public void setCurrentTerm(String currentTerm) {
            this.currentTerm = currentTerm;
        }

        public String getCurrentTerm() {
            return currentTerm;
        }

        public void setCurrentDates(String currentDates) {
            this.currentDates = currentDates;
        }

        public String getCurrentDates() {
            return currentDates;
        }

        public void setCurrentMonth(String currentMonth) {
            this.currentMonth = currentMonth;
        }

        public String getCurrentMonth() {
            return currentMonth;
        }

        public void setCurrentWeek(int currentWeek) {
            this.currentWeek = currentWeek;
        }

        public int getCurrentWeek() {
            return currentWeek;
        }

        public void setFistDay(String fistDay) {
            this.fistDay = fistDay;
        }

        public String getFistDay() {
            return fistDay;
        }

        public void setCurrentYear(String currentYear) {
            this.currentYear = currentYear;
        }

        public String getCurrentYear() {
            return currentYear;
        }
    }
}
