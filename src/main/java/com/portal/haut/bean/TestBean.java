/*
 * Holds a single system name string with a plain getter and setter.
 */
package com.portal.haut.bean;

public class TestBean {

    String systemName;

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }
}
