package com.portal.haut.bean;

import java.util.List;

/**
 * Yearly item totals per role (roleCode total/student/teacher).
 */
public class StatsByRoleInOneYearBean {

    private List<Obj> obj;

    public List<Obj> getObj() {
        return obj;
    }

    /** Total for one role code. */
    public static class Obj {

        private String roleCode;
        private int num;

        public String getRoleCode() {
            return roleCode;
        }

        public int getNum() {
            return num;
        }
    }
}
