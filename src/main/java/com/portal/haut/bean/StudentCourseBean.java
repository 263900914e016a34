/*
 * Holds one week's course list: a success flag and a list of Obj lessons, whose fields are all
 * strings read only through getters. courseDate holds a weekday character rather than a calendar
 * date, so grouping lessons by day means matching that character. courseSection is text as well,
 * not a number.
 */
package com.portal.haut.bean;

import java.util.List;

/**
 * Student course list of a week (getCourseUrl).
 */
public class StudentCourseBean {

    private boolean success;
    private List<Obj> obj;

    public boolean getSuccess() {
        return success;
    }

    public List<Obj> getObj() {
        return obj;
    }

    /** One lesson; courseDate is the weekday 一..日. */
    public static class Obj {

        private String courseName;
        private String courseDate;
        private String courseSection;
        private String courseAdressName;
        private String courseClassRoomName;
        private String teacherName;

        public String getCourseName() {
            return courseName;
        }

        public String getCourseDate() {
            return courseDate;
        }

        public String getCourseSection() {
            return courseSection;
        }

        public String getCourseAdressName() {
            return courseAdressName;
        }

        public String getCourseClassRoomName() {
            return courseClassRoomName;
        }

        public String getTeacherName() {
            return teacherName;
        }
    }
}
