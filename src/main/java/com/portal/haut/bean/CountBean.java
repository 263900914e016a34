package com.portal.haut.bean;

/**
 * Count responses: count as a number, obj as text.
 */
public class CountBean {

    private int count;
    private String obj;

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public String getObj() {
        return obj;
    }
}
