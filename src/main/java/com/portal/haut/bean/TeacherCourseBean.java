/*
 * Holds a course listing result as plain mutable state: a success flag, a message, a count string,
 * a list of Obj course rows, and an Attributes object. Attributes carries a second list of
 * CourseListTopTwo rows plus a course time string. Every accessor stores or returns the field
 * directly, with no validation, copying or conversion, so callers share the very lists they pass
 * in. The three nested types are non-static inner classes, so each instance is bound to an
 * enclosing TeacherCourseBean and must be created through one, for example bean.new Obj().
 */
package com.portal.haut.bean;

import java.util.List;

/**
 * No constructor sets anything, so until a setter runs success is false and every reference field
 * is null; readers must check getObj and getAttributes for null before iterating or reaching into
 * them.
 */
public class TeacherCourseBean {
    /**
     * Primitive boolean, so a bean that was never filled in reads as false rather than as an
     * absent value.
     */
    private boolean success;
    /**
     * Free text with no checks; it may be null or empty.
     */
    private String msg;
    /**
     * Course rows as set by the caller; the bean keeps that list object itself, so later changes
     * to it show through getObj.
     */
    private List<Obj> obj;
    /**
     * Count is kept as text; nothing here parses it or compares it with the size of obj, so the
     * two can disagree.
     */
    private String count;
    /**
     * A nested object here, whereas UpdateBean keeps its attributes field as a plain String.
     */
    private Attributes attributes;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Named getSuccess rather than isSuccess, so any code that finds accessors by name must use
     * this spelling.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Stores the reference as given, null or empty included, with no defensive copy.
     */
    public void setObj(List<Obj> obj) {
        this.obj = obj;
    }

    public List<Obj> getObj() {
        return obj;
    }

    /**
     * Accepts any string, including one that is not a number; no conversion takes place.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    /**
     * Replaces the whole nested object; an Attributes built from a different outer bean can still
     * be stored here.
     */
    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    /**
     * Inner class with the same seventeen String fields and pass-through accessors as Obj, yet an
     * unrelated type with no conversion between the two, so keeping them alike means editing both.
     */
    public class CourseListTopTwo {

        /**
         * Every field is a String, whatever kind of value its name points to, so any parsing or
         * range checking has to happen in callers.
         */
        private String undergraduateJuniorCourseId;
        private String undergraduateJuniorCourseCode;
        private String undergraduateJuniorCourseName;
        /**
         * Kept as text; no date format is enforced.
         */
        private String undergraduateJuniorCourseDate;
        private String undergraduateJuniorCourseTeacherId;
        private String undergraduateJuniorCourseTeacherName;
        private String undergraduateJuniorCourseSchoolYear;
        private String undergraduateJuniorCourseTerm;
        private String undergraduateJuniorCourseClassCode;
        private String undergraduateJuniorCourseClassName;
        private String undergraduateJuniorCourseWeekly;
        /**
         * Stored verbatim; no set of allowed values is checked here.
         */
        private String undergraduateJuniorCourseSingleDoubleWeek;
        private String undergraduateJuniorCourseSection;
        /**
         * The Adress spelling is part of the accessor names, so renaming this field also renames
         * the getter and setter that every caller uses.
         */
        private String undergraduateJuniorCourseAdressCode;
        private String undergraduateJuniorCourseAdressName;
        /**
         * A string, not a number; arithmetic on it needs parsing by the caller.
         */
        private String undergraduateJuniorCoursePeople;
        private String undergraduateJuniorCourseClassRoom;


        /**
         * Setters throughout this class take any string, including null or empty, with no
         * trimming.
         */
        public void setUndergraduateJuniorCourseId(String undergraduateJuniorCourseId) {
            this.undergraduateJuniorCourseId = undergraduateJuniorCourseId;
        }

        public String getUndergraduateJuniorCourseId() {
            return undergraduateJuniorCourseId;
        }

        public void setUndergraduateJuniorCourseCode(String undergraduateJuniorCourseCode) {
            this.undergraduateJuniorCourseCode = undergraduateJuniorCourseCode;
        }

        public String getUndergraduateJuniorCourseCode() {
            return undergraduateJuniorCourseCode;
        }

        public void setUndergraduateJuniorCourseName(String undergraduateJuniorCourseName) {
            this.undergraduateJuniorCourseName = undergraduateJuniorCourseName;
        }

        public String getUndergraduateJuniorCourseName() {
            return undergraduateJuniorCourseName;
        }

        public void setUndergraduateJuniorCourseDate(String undergraduateJuniorCourseDate) {
            this.undergraduateJuniorCourseDate = undergraduateJuniorCourseDate;
        }

        public String getUndergraduateJuniorCourseDate() {
            return undergraduateJuniorCourseDate;
        }

        public void setUndergraduateJuniorCourseTeacherId(String undergraduateJuniorCourseTeacherId) {
            this.undergraduateJuniorCourseTeacherId = undergraduateJuniorCourseTeacherId;
        }

        public String getUndergraduateJuniorCourseTeacherId() {
            return undergraduateJuniorCourseTeacherId;
        }

        public void setUndergraduateJuniorCourseTeacherName(String undergraduateJuniorCourseTeacherName) {
            this.undergraduateJuniorCourseTeacherName = undergraduateJuniorCourseTeacherName;
        }

        public String getUndergraduateJuniorCourseTeacherName() {
            return undergraduateJuniorCourseTeacherName;
        }

        public void setUndergraduateJuniorCourseSchoolYear(String undergraduateJuniorCourseSchoolYear) {
            this.undergraduateJuniorCourseSchoolYear = undergraduateJuniorCourseSchoolYear;
        }

        public String getUndergraduateJuniorCourseSchoolYear() {
            return undergraduateJuniorCourseSchoolYear;
        }

        public void setUndergraduateJuniorCourseTerm(String undergraduateJuniorCourseTerm) {
            this.undergraduateJuniorCourseTerm = undergraduateJuniorCourseTerm;
        }

        public String getUndergraduateJuniorCourseTerm() {
            return undergraduateJuniorCourseTerm;
        }

        public void setUndergraduateJuniorCourseClassCode(String undergraduateJuniorCourseClassCode) {
            this.undergraduateJuniorCourseClassCode = undergraduateJuniorCourseClassCode;
        }

        public String getUndergraduateJuniorCourseClassCode() {
            return undergraduateJuniorCourseClassCode;
        }

        public void setUndergraduateJuniorCourseClassName(String undergraduateJuniorCourseClassName) {
            this.undergraduateJuniorCourseClassName = undergraduateJuniorCourseClassName;
        }

        public String getUndergraduateJuniorCourseClassName() {
            return undergraduateJuniorCourseClassName;
        }

        public void setUndergraduateJuniorCourseWeekly(String undergraduateJuniorCourseWeekly) {
            this.undergraduateJuniorCourseWeekly = undergraduateJuniorCourseWeekly;
        }

        public String getUndergraduateJuniorCourseWeekly() {
            return undergraduateJuniorCourseWeekly;
        }

        public void setUndergraduateJuniorCourseSingleDoubleWeek(String undergraduateJuniorCourseSingleDoubleWeek) {
            this.undergraduateJuniorCourseSingleDoubleWeek = undergraduateJuniorCourseSingleDoubleWeek;
        }

        public String getUndergraduateJuniorCourseSingleDoubleWeek() {
            return undergraduateJuniorCourseSingleDoubleWeek;
        }

        public void setUndergraduateJuniorCourseSection(String undergraduateJuniorCourseSection) {
            this.undergraduateJuniorCourseSection = undergraduateJuniorCourseSection;
        }

        public String getUndergraduateJuniorCourseSection() {
            return undergraduateJuniorCourseSection;
        }

        public void setUndergraduateJuniorCourseAdressCode(String undergraduateJuniorCourseAdressCode) {
            this.undergraduateJuniorCourseAdressCode = undergraduateJuniorCourseAdressCode;
        }

        public String getUndergraduateJuniorCourseAdressCode() {
            return undergraduateJuniorCourseAdressCode;
        }

        public void setUndergraduateJuniorCourseAdressName(String undergraduateJuniorCourseAdressName) {
            this.undergraduateJuniorCourseAdressName = undergraduateJuniorCourseAdressName;
        }

        public String getUndergraduateJuniorCourseAdressName() {
            return undergraduateJuniorCourseAdressName;
        }

        public void setUndergraduateJuniorCoursePeople(String undergraduateJuniorCoursePeople) {
            this.undergraduateJuniorCoursePeople = undergraduateJuniorCoursePeople;
        }

        public String getUndergraduateJuniorCoursePeople() {
            return undergraduateJuniorCoursePeople;
        }

        public void setUndergraduateJuniorCourseClassRoom(String undergraduateJuniorCourseClassRoom) {
            this.undergraduateJuniorCourseClassRoom = undergraduateJuniorCourseClassRoom;
        }

        public String getUndergraduateJuniorCourseClassRoom() {
            return undergraduateJuniorCourseClassRoom;
        }

    }

    /**
     * Groups the secondary data, a list of CourseListTopTwo rows and a course time string, and
     * like the outer bean it stores both references unchanged.
     */
    public class Attributes {

        /**
         * Its element type is the sibling inner class, so building these rows also needs an
         * enclosing TeacherCourseBean instance.
         */
        private List<CourseListTopTwo> courseListTopTwo;
        /**
         * Free text; no time format is parsed or validated.
         */
        private String courseTime;

        /**
         * Null and an empty list are both accepted, and readers get back exactly what was set.
         */
        public void setCourseListTopTwo(List<CourseListTopTwo> courseListTopTwo) {
            this.courseListTopTwo = courseListTopTwo;
        }

        public List<CourseListTopTwo> getCourseListTopTwo() {
            return courseListTopTwo;
        }

        public void setCourseTime(String courseTime) {
            this.courseTime = courseTime;
        }

        public String getCourseTime() {
            return courseTime;
        }

    }

    /**
     * Row type for the obj list, holding one course entry as seventeen String fields that all
     * start as null.
     */
    public class Obj {

        private String undergraduateJuniorCourseId;
        private String undergraduateJuniorCourseCode;
        private String undergraduateJuniorCourseName;
        private String undergraduateJuniorCourseDate;
        private String undergraduateJuniorCourseTeacherId;
        private String undergraduateJuniorCourseTeacherName;
        private String undergraduateJuniorCourseSchoolYear;
        private String undergraduateJuniorCourseTerm;
        private String undergraduateJuniorCourseClassCode;
        private String undergraduateJuniorCourseClassName;
        private String undergraduateJuniorCourseWeekly;
        private String undergraduateJuniorCourseSingleDoubleWeek;
        private String undergraduateJuniorCourseSection;
        private String undergraduateJuniorCourseAdressCode;
        private String undergraduateJuniorCourseAdressName;
        private String undergraduateJuniorCoursePeople;
        private String undergraduateJuniorCourseClassRoom;

        /**
         * Each setter here overwrites its field unconditionally; calling it again replaces the
         * earlier value.
         */
        public void setUndergraduateJuniorCourseId(String undergraduateJuniorCourseId) {
            this.undergraduateJuniorCourseId = undergraduateJuniorCourseId;
        }

        public String getUndergraduateJuniorCourseId() {
            return undergraduateJuniorCourseId;
        }

        public void setUndergraduateJuniorCourseCode(String undergraduateJuniorCourseCode) {
            this.undergraduateJuniorCourseCode = undergraduateJuniorCourseCode;
        }

        public String getUndergraduateJuniorCourseCode() {
            return undergraduateJuniorCourseCode;
        }

        public void setUndergraduateJuniorCourseName(String undergraduateJuniorCourseName) {
            this.undergraduateJuniorCourseName = undergraduateJuniorCourseName;
        }

        public String getUndergraduateJuniorCourseName() {
            return undergraduateJuniorCourseName;
        }

        public void setUndergraduateJuniorCourseDate(String undergraduateJuniorCourseDate) {
            this.undergraduateJuniorCourseDate = undergraduateJuniorCourseDate;
        }

        public String getUndergraduateJuniorCourseDate() {
            return undergraduateJuniorCourseDate;
        }

        public void setUndergraduateJuniorCourseTeacherId(String undergraduateJuniorCourseTeacherId) {
            this.undergraduateJuniorCourseTeacherId = undergraduateJuniorCourseTeacherId;
        }

        public String getUndergraduateJuniorCourseTeacherId() {
            return undergraduateJuniorCourseTeacherId;
        }

        public void setUndergraduateJuniorCourseTeacherName(String undergraduateJuniorCourseTeacherName) {
            this.undergraduateJuniorCourseTeacherName = undergraduateJuniorCourseTeacherName;
        }

        public String getUndergraduateJuniorCourseTeacherName() {
            return undergraduateJuniorCourseTeacherName;
        }

        public void setUndergraduateJuniorCourseSchoolYear(String undergraduateJuniorCourseSchoolYear) {
            this.undergraduateJuniorCourseSchoolYear = undergraduateJuniorCourseSchoolYear;
        }

        public String getUndergraduateJuniorCourseSchoolYear() {
            return undergraduateJuniorCourseSchoolYear;
        }

        public void setUndergraduateJuniorCourseTerm(String undergraduateJuniorCourseTerm) {
            this.undergraduateJuniorCourseTerm = undergraduateJuniorCourseTerm;
        }

        public String getUndergraduateJuniorCourseTerm() {
            return undergraduateJuniorCourseTerm;
        }

        public void setUndergraduateJuniorCourseClassCode(String undergraduateJuniorCourseClassCode) {
            this.undergraduateJuniorCourseClassCode = undergraduateJuniorCourseClassCode;
        }

        public String getUndergraduateJuniorCourseClassCode() {
            return undergraduateJuniorCourseClassCode;
        }

        public void setUndergraduateJuniorCourseClassName(String undergraduateJuniorCourseClassName) {
            this.undergraduateJuniorCourseClassName = undergraduateJuniorCourseClassName;
        }

        public String getUndergraduateJuniorCourseClassName() {
            return undergraduateJuniorCourseClassName;
        }

        public void setUndergraduateJuniorCourseWeekly(String undergraduateJuniorCourseWeekly) {
            this.undergraduateJuniorCourseWeekly = undergraduateJuniorCourseWeekly;
        }

        public String getUndergraduateJuniorCourseWeekly() {
            return undergraduateJuniorCourseWeekly;
        }

        public void setUndergraduateJuniorCourseSingleDoubleWeek(String undergraduateJuniorCourseSingleDoubleWeek) {
            this.undergraduateJuniorCourseSingleDoubleWeek = undergraduateJuniorCourseSingleDoubleWeek;
        }

        public String getUndergraduateJuniorCourseSingleDoubleWeek() {
            return undergraduateJuniorCourseSingleDoubleWeek;
        }

        public void setUndergraduateJuniorCourseSection(String undergraduateJuniorCourseSection) {
            this.undergraduateJuniorCourseSection = undergraduateJuniorCourseSection;
        }

        public String getUndergraduateJuniorCourseSection() {
            return undergraduateJuniorCourseSection;
        }

        public void setUndergraduateJuniorCourseAdressCode(String undergraduateJuniorCourseAdressCode) {
            this.undergraduateJuniorCourseAdressCode = undergraduateJuniorCourseAdressCode;
        }

        public String getUndergraduateJuniorCourseAdressCode() {
            return undergraduateJuniorCourseAdressCode;
        }

        public void setUndergraduateJuniorCourseAdressName(String undergraduateJuniorCourseAdressName) {
            this.undergraduateJuniorCourseAdressName = undergraduateJuniorCourseAdressName;
        }

        public String getUndergraduateJuniorCourseAdressName() {
            return undergraduateJuniorCourseAdressName;
        }

        public void setUndergraduateJuniorCoursePeople(String undergraduateJuniorCoursePeople) {
            this.undergraduateJuniorCoursePeople = undergraduateJuniorCoursePeople;
        }

        public String getUndergraduateJuniorCoursePeople() {
            return undergraduateJuniorCoursePeople;
        }

        public void setUndergraduateJuniorCourseClassRoom(String undergraduateJuniorCourseClassRoom) {
            this.undergraduateJuniorCourseClassRoom = undergraduateJuniorCourseClassRoom;
        }

        /**
         * Returns the stored reference, so null comes back if the setter was never called.
         */
        public String getUndergraduateJuniorCourseClassRoom() {
            return undergraduateJuniorCourseClassRoom;
        }

    }

}
