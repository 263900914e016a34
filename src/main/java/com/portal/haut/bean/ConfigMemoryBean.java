/*
 * Holds a response envelope made of an int status code, a message, a count and one payload object.
 * The payload groups six configuration entries under snake_case property names, and each entry can
 * carry lists of detail rows. Every type is a mutable holder of private fields with paired getters
 * and setters, and has no logic, validation or defaults beyond Java's 0 and null. Values go in
 * through the setters and come back out unchanged through the getters. All nested classes are
 * non-static inner classes, so each instance is tied to an enclosing ConfigMemoryBean and can only
 * be created through one, for example outer.new Obj(). Lists are stored and returned by reference,
 * so callers share them with the bean.
 */
package com.portal.haut.bean;

import java.util.List;

/**
 * Top-level envelope. An unset code reads as 0 and unset msg, obj and count read as null, so a
 * reader cannot tell a real 0 code from one that was never set.
 */
public class ConfigMemoryBean {

    /**
     * Primitive int, so it can never be null. A caller checking for an absent code sees 0.
     */
    private int code;
    /**
     * Stored exactly as given, with no trimming, length limit or null check.
     */
    private String msg;
    /**
     * Root of every path to a configuration entry, for example
     * getObj().getSms().getConfigTypeSwitch(). Each step in such a chain returns null if it was
     * never set, so each call in the chain needs a null guard before the next one.
     */
    private Obj obj;
    /**
     * Count is held as text, unlike code. A caller that needs a number must parse it, and
     * Integer.parseInt throws NumberFormatException on null, "" or a value such as "12a".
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

    /**
     * Replaces the whole payload reference. Entries reachable from the previous Obj are no longer
     * reachable through this bean.
     */
    public void setObj(Obj obj) {
        this.obj = obj;
    }

    public Obj getObj() {
        return obj;
    }

    /**
     * Accepts any text, including null or non-numeric strings. Nothing here ties it to the size of
     * any list in the payload.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    /**
     * One configuration entry. Its ten fields match those of Sms, LoginMethodApp,
     * FirstPasswordChange, Email and FindPasswordMethod exactly, but the six classes share no
     * supertype or interface. Code that handles every entry must therefore treat each class
     * separately or go through reflection.
     */
    public class HautDigital {

        /**
         * Primitive int identifier; an entry whose id was never set reads as 0.
         */
        private int configTypeId;
        private String configTypeCode;
        /**
         * Held as an int rather than a boolean, so any int value is accepted and no range is
         * enforced. An entry that was never filled reads as 0.
         */
        private int configTypeSwitch;
        private String configTypeExplain;
        /**
         * Creation time kept as raw text. No parsing or format check happens here, so any string,
         * including an empty one, is stored.
         */
        private String configTypeCreateTime;
        /**
         * Sort key held as a String, so String.compareTo orders "10" before "9". A numeric order
         * needs each value parsed first.
         */
        private String configTypeSort;
        /**
         * Typed as ConfigDetailsMap, which declares no fields. An instance set here carries no
         * values beyond its link to the enclosing ConfigMemoryBean.
         */
        private ConfigDetailsMap configDetailsMap;
        /**
         * Each element is a field-less ConfigDetailsList. The list itself is held by reference,
         * not copied.
         */
        private List<ConfigDetailsList> configDetailsList;
        private ConfigTypeDetailsMap configTypeDetailsMap;
        /**
         * Child rows of this entry. Each row is a ConfigTypeDetailsList with its own code, items,
         * state and nested detail pair.
         */
        private List<ConfigTypeDetailsList> configTypeDetailsList;

        public void setConfigTypeId(int configTypeId) {
            this.configTypeId = configTypeId;
        }

        public int getConfigTypeId() {
            return configTypeId;
        }

        public void setConfigTypeCode(String configTypeCode) {
            this.configTypeCode = configTypeCode;
        }

        public String getConfigTypeCode() {
            return configTypeCode;
        }

        /**
         * Stores any int as given, including negative values.
         */
        public void setConfigTypeSwitch(int configTypeSwitch) {
            this.configTypeSwitch = configTypeSwitch;
        }

        public int getConfigTypeSwitch() {
            return configTypeSwitch;
        }

        public void setConfigTypeExplain(String configTypeExplain) {
            this.configTypeExplain = configTypeExplain;
        }

        public String getConfigTypeExplain() {
            return configTypeExplain;
        }

        public void setConfigTypeCreateTime(String configTypeCreateTime) {
            this.configTypeCreateTime = configTypeCreateTime;
        }

        public String getConfigTypeCreateTime() {
            return configTypeCreateTime;
        }

        public void setConfigTypeSort(String configTypeSort) {
            this.configTypeSort = configTypeSort;
        }

        public String getConfigTypeSort() {
            return configTypeSort;
        }

        public void setConfigDetailsMap(ConfigDetailsMap configDetailsMap) {
            this.configDetailsMap = configDetailsMap;
        }

        public ConfigDetailsMap getConfigDetailsMap() {
            return configDetailsMap;
        }

        /**
         * Keeps the caller's list without copying it, so later adds or removes on that list show
         * up through the getter. Passing null leaves the field null.
         */
        public void setConfigDetailsList(List<ConfigDetailsList> configDetailsList) {
            this.configDetailsList = configDetailsList;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it alter this entry's
         * data.
         */
        public List<ConfigDetailsList> getConfigDetailsList() {
            return configDetailsList;
        }

        public void setConfigTypeDetailsMap(ConfigTypeDetailsMap configTypeDetailsMap) {
            this.configTypeDetailsMap = configTypeDetailsMap;
        }

        public ConfigTypeDetailsMap getConfigTypeDetailsMap() {
            return configTypeDetailsMap;
        }

        /**
         * Replaces the whole child list; old rows are not merged with the new ones.
         */
        public void setConfigTypeDetailsList(List<ConfigTypeDetailsList> configTypeDetailsList) {
            this.configTypeDetailsList = configTypeDetailsList;
        }

        public List<ConfigTypeDetailsList> getConfigTypeDetailsList() {
            return configTypeDetailsList;
        }
    }

    /**
     * Same ten fields as HautDigital, declared separately. Editing one entry class does not change
     * the others, so a field that every entry needs has to be added to all six classes.
     */
    public class Sms {

        private int configTypeId;
        private String configTypeCode;
        private int configTypeSwitch;
        private String configTypeExplain;
        private String configTypeCreateTime;
        private String configTypeSort;
        private ConfigDetailsMap configDetailsMap;
        private List<ConfigDetailsList> configDetailsList;
        private ConfigTypeDetailsMap configTypeDetailsMap;
        private List<ConfigTypeDetailsList> configTypeDetailsList;

        public void setConfigTypeId(int configTypeId) {
            this.configTypeId = configTypeId;
        }

        public int getConfigTypeId() {
            return configTypeId;
        }

        public void setConfigTypeCode(String configTypeCode) {
            this.configTypeCode = configTypeCode;
        }

        public String getConfigTypeCode() {
            return configTypeCode;
        }

        public void setConfigTypeSwitch(int configTypeSwitch) {
            this.configTypeSwitch = configTypeSwitch;
        }

        /**
         * Returns 0 both when 0 was set and when the setter was never called.
         */
        public int getConfigTypeSwitch() {
            return configTypeSwitch;
        }

        public void setConfigTypeExplain(String configTypeExplain) {
            this.configTypeExplain = configTypeExplain;
        }

        public String getConfigTypeExplain() {
            return configTypeExplain;
        }

        public void setConfigTypeCreateTime(String configTypeCreateTime) {
            this.configTypeCreateTime = configTypeCreateTime;
        }

        public String getConfigTypeCreateTime() {
            return configTypeCreateTime;
        }

        public void setConfigTypeSort(String configTypeSort) {
            this.configTypeSort = configTypeSort;
        }

        public String getConfigTypeSort() {
            return configTypeSort;
        }

        public void setConfigDetailsMap(ConfigDetailsMap configDetailsMap) {
            this.configDetailsMap = configDetailsMap;
        }

        public ConfigDetailsMap getConfigDetailsMap() {
            return configDetailsMap;
        }

        public void setConfigDetailsList(List<ConfigDetailsList> configDetailsList) {
            this.configDetailsList = configDetailsList;
        }

        public List<ConfigDetailsList> getConfigDetailsList() {
            return configDetailsList;
        }

        public void setConfigTypeDetailsMap(ConfigTypeDetailsMap configTypeDetailsMap) {
            this.configTypeDetailsMap = configTypeDetailsMap;
        }

        public ConfigTypeDetailsMap getConfigTypeDetailsMap() {
            return configTypeDetailsMap;
        }

        public void setConfigTypeDetailsList(List<ConfigTypeDetailsList> configTypeDetailsList) {
            this.configTypeDetailsList = configTypeDetailsList;
        }

        public List<ConfigTypeDetailsList> getConfigTypeDetailsList() {
            return configTypeDetailsList;
        }
    }

    /**
     * Declares no members. As a non-static inner class, its only state is the hidden reference to
     * the enclosing ConfigMemoryBean.
     */
    public class ConfigDetailsList {
    }

    /**
     * Field-less like ConfigDetailsList. It appears only as the type of the configTypeDetailsMap
     * field in the six entry classes.
     */
    public class ConfigTypeDetailsMap {
    }

    /**
     * Field-less. It is referenced by every entry class and by ConfigTypeDetailsList, so the same
     * empty type sits at both levels of the tree.
     */
    public class ConfigDetailsMap {
    }


    /**
     * Detail row inside an entry's configTypeDetailsList. It repeats the configDetailsMap and
     * configDetailsList pair that entries also have, so detail data can hang at two levels.
     */
    public class ConfigTypeDetailsList {

        /**
         * Type code kept as text. Nothing checks that it matches the configTypeCode of the entry
         * that holds this row.
         */
        private String configTypeDetailsTypeCode;
        /**
         * Items kept as a single String. Any structure inside it, such as a delimited list, is
         * left for the reader to split.
         */
        private String configTypeDetailsItems;
        /**
         * State is a String here, while the entry-level configTypeSwitch is an int, so the two
         * cannot be compared without a conversion.
         */
        private String configTypeDetailsState;
        /**
         * Raw text, like the entry-level creation time, with no format enforced.
         */
        private String configTypeDetailsCreateTime;
        private ConfigDetailsMap configDetailsMap;
        private List<ConfigDetailsList> configDetailsList;

        /**
         * Stores the code as given; null and empty strings are accepted.
         */
        public void setConfigTypeDetailsTypeCode(String configTypeDetailsTypeCode) {
            this.configTypeDetailsTypeCode = configTypeDetailsTypeCode;
        }

        public String getConfigTypeDetailsTypeCode() {
            return configTypeDetailsTypeCode;
        }

        /**
         * Replaces the whole items string; nothing appends to the previous value.
         */
        public void setConfigTypeDetailsItems(String configTypeDetailsItems) {
            this.configTypeDetailsItems = configTypeDetailsItems;
        }

        public String getConfigTypeDetailsItems() {
            return configTypeDetailsItems;
        }

        public void setConfigTypeDetailsState(String configTypeDetailsState) {
            this.configTypeDetailsState = configTypeDetailsState;
        }

        public String getConfigTypeDetailsState() {
            return configTypeDetailsState;
        }

        public void setConfigTypeDetailsCreateTime(String configTypeDetailsCreateTime) {
            this.configTypeDetailsCreateTime = configTypeDetailsCreateTime;
        }

        public String getConfigTypeDetailsCreateTime() {
            return configTypeDetailsCreateTime;
        }

        public void setConfigDetailsMap(ConfigDetailsMap configDetailsMap) {
            this.configDetailsMap = configDetailsMap;
        }

        public ConfigDetailsMap getConfigDetailsMap() {
            return configDetailsMap;
        }

        /**
         * Stores the caller's list reference, so the row and the caller share one list.
         */
        public void setConfigDetailsList(List<ConfigDetailsList> configDetailsList) {
            this.configDetailsList = configDetailsList;
        }

        public List<ConfigDetailsList> getConfigDetailsList() {
            return configDetailsList;
        }
    }

    /**
     * Entry reached through Obj.getLogin_method_app(). It has the same ten fields and accessors as
     * the other entry classes.
     */
    public class LoginMethodApp {

        private int configTypeId;
        private String configTypeCode;
        private int configTypeSwitch;
        private String configTypeExplain;
        private String configTypeCreateTime;
        private String configTypeSort;
        private ConfigDetailsMap configDetailsMap;
        private List<ConfigDetailsList> configDetailsList;
        private ConfigTypeDetailsMap configTypeDetailsMap;
        private List<ConfigTypeDetailsList> configTypeDetailsList;

        public void setConfigTypeId(int configTypeId) {
            this.configTypeId = configTypeId;
        }

        public int getConfigTypeId() {
            return configTypeId;
        }

        public void setConfigTypeCode(String configTypeCode) {
            this.configTypeCode = configTypeCode;
        }

        public String getConfigTypeCode() {
            return configTypeCode;
        }

        /**
         * Stores any int; no check limits it to particular values.
         */
        public void setConfigTypeSwitch(int configTypeSwitch) {
            this.configTypeSwitch = configTypeSwitch;
        }

        public int getConfigTypeSwitch() {
            return configTypeSwitch;
        }

        public void setConfigTypeExplain(String configTypeExplain) {
            this.configTypeExplain = configTypeExplain;
        }

        public String getConfigTypeExplain() {
            return configTypeExplain;
        }

        public void setConfigTypeCreateTime(String configTypeCreateTime) {
            this.configTypeCreateTime = configTypeCreateTime;
        }

        public String getConfigTypeCreateTime() {
            return configTypeCreateTime;
        }

        public void setConfigTypeSort(String configTypeSort) {
            this.configTypeSort = configTypeSort;
        }

        public String getConfigTypeSort() {
            return configTypeSort;
        }

        public void setConfigDetailsMap(ConfigDetailsMap configDetailsMap) {
            this.configDetailsMap = configDetailsMap;
        }

        public ConfigDetailsMap getConfigDetailsMap() {
            return configDetailsMap;
        }

        public void setConfigDetailsList(List<ConfigDetailsList> configDetailsList) {
            this.configDetailsList = configDetailsList;
        }

        public List<ConfigDetailsList> getConfigDetailsList() {
            return configDetailsList;
        }

        public void setConfigTypeDetailsMap(ConfigTypeDetailsMap configTypeDetailsMap) {
            this.configTypeDetailsMap = configTypeDetailsMap;
        }

        public ConfigTypeDetailsMap getConfigTypeDetailsMap() {
            return configTypeDetailsMap;
        }

        public void setConfigTypeDetailsList(List<ConfigTypeDetailsList> configTypeDetailsList) {
            this.configTypeDetailsList = configTypeDetailsList;
        }

        public List<ConfigTypeDetailsList> getConfigTypeDetailsList() {
            return configTypeDetailsList;
        }
    }

    /**
     * Entry reached through Obj.getFirst_password_change().
     */
    public class FirstPasswordChange {

        private int configTypeId;
        private String configTypeCode;
        private int configTypeSwitch;
        private String configTypeExplain;
        private String configTypeCreateTime;
        private String configTypeSort;
        private ConfigDetailsMap configDetailsMap;
        private List<ConfigDetailsList> configDetailsList;
        private ConfigTypeDetailsMap configTypeDetailsMap;
        private List<ConfigTypeDetailsList> configTypeDetailsList;

        public void setConfigTypeId(int configTypeId) {
            this.configTypeId = configTypeId;
        }

        public int getConfigTypeId() {
            return configTypeId;
        }

        public void setConfigTypeCode(String configTypeCode) {
            this.configTypeCode = configTypeCode;
        }

        public String getConfigTypeCode() {
            return configTypeCode;
        }

        public void setConfigTypeSwitch(int configTypeSwitch) {
            this.configTypeSwitch = configTypeSwitch;
        }

        public int getConfigTypeSwitch() {
            return configTypeSwitch;
        }

        public void setConfigTypeExplain(String configTypeExplain) {
            this.configTypeExplain = configTypeExplain;
        }

        public String getConfigTypeExplain() {
            return configTypeExplain;
        }

        public void setConfigTypeCreateTime(String configTypeCreateTime) {
            this.configTypeCreateTime = configTypeCreateTime;
        }

        public String getConfigTypeCreateTime() {
            return configTypeCreateTime;
        }

        public void setConfigTypeSort(String configTypeSort) {
            this.configTypeSort = configTypeSort;
        }

        public String getConfigTypeSort() {
            return configTypeSort;
        }

        public void setConfigDetailsMap(ConfigDetailsMap configDetailsMap) {
            this.configDetailsMap = configDetailsMap;
        }

        public ConfigDetailsMap getConfigDetailsMap() {
            return configDetailsMap;
        }

        /**
         * Shares the caller's list; a copy is not made.
         */
        public void setConfigDetailsList(List<ConfigDetailsList> configDetailsList) {
            this.configDetailsList = configDetailsList;
        }

        public List<ConfigDetailsList> getConfigDetailsList() {
            return configDetailsList;
        }

        public void setConfigTypeDetailsMap(ConfigTypeDetailsMap configTypeDetailsMap) {
            this.configTypeDetailsMap = configTypeDetailsMap;
        }

        public ConfigTypeDetailsMap getConfigTypeDetailsMap() {
            return configTypeDetailsMap;
        }

        public void setConfigTypeDetailsList(List<ConfigTypeDetailsList> configTypeDetailsList) {
            this.configTypeDetailsList = configTypeDetailsList;
        }

        public List<ConfigTypeDetailsList> getConfigTypeDetailsList() {
            return configTypeDetailsList;
        }
    }

    /**
     * Entry reached through Obj.getEmail(). It has the same fields as the other entries but is a
     * distinct type, so an Email cannot be passed where an Sms is expected.
     */
    public class Email {

        private int configTypeId;
        private String configTypeCode;
        private int configTypeSwitch;
        private String configTypeExplain;
        private String configTypeCreateTime;
        private String configTypeSort;
        private ConfigDetailsMap configDetailsMap;
        private List<ConfigDetailsList> configDetailsList;
        private ConfigTypeDetailsMap configTypeDetailsMap;
        private List<ConfigTypeDetailsList> configTypeDetailsList;

        public void setConfigTypeId(int configTypeId) {
            this.configTypeId = configTypeId;
        }

        public int getConfigTypeId() {
            return configTypeId;
        }

        public void setConfigTypeCode(String configTypeCode) {
            this.configTypeCode = configTypeCode;
        }

        public String getConfigTypeCode() {
            return configTypeCode;
        }

        public void setConfigTypeSwitch(int configTypeSwitch) {
            this.configTypeSwitch = configTypeSwitch;
        }

        public int getConfigTypeSwitch() {
            return configTypeSwitch;
        }

        public void setConfigTypeExplain(String configTypeExplain) {
            this.configTypeExplain = configTypeExplain;
        }

        public String getConfigTypeExplain() {
            return configTypeExplain;
        }

        public void setConfigTypeCreateTime(String configTypeCreateTime) {
            this.configTypeCreateTime = configTypeCreateTime;
        }

        public String getConfigTypeCreateTime() {
            return configTypeCreateTime;
        }

        public void setConfigTypeSort(String configTypeSort) {
            this.configTypeSort = configTypeSort;
        }

        public String getConfigTypeSort() {
            return configTypeSort;
        }

        public void setConfigDetailsMap(ConfigDetailsMap configDetailsMap) {
            this.configDetailsMap = configDetailsMap;
        }

        public ConfigDetailsMap getConfigDetailsMap() {
            return configDetailsMap;
        }

        public void setConfigDetailsList(List<ConfigDetailsList> configDetailsList) {
            this.configDetailsList = configDetailsList;
        }

        public List<ConfigDetailsList> getConfigDetailsList() {
            return configDetailsList;
        }

        public void setConfigTypeDetailsMap(ConfigTypeDetailsMap configTypeDetailsMap) {
            this.configTypeDetailsMap = configTypeDetailsMap;
        }

        public ConfigTypeDetailsMap getConfigTypeDetailsMap() {
            return configTypeDetailsMap;
        }

        public void setConfigTypeDetailsList(List<ConfigTypeDetailsList> configTypeDetailsList) {
            this.configTypeDetailsList = configTypeDetailsList;
        }

        public List<ConfigTypeDetailsList> getConfigTypeDetailsList() {
            return configTypeDetailsList;
        }
    }

    /**
     * Entry reached through Obj.getFind_password_method().
     */
    public class FindPasswordMethod {

        private int configTypeId;
        private String configTypeCode;
        private int configTypeSwitch;
        private String configTypeExplain;
        private String configTypeCreateTime;
        private String configTypeSort;
        private ConfigDetailsMap configDetailsMap;
        private List<ConfigDetailsList> configDetailsList;
        private ConfigTypeDetailsMap configTypeDetailsMap;
        private List<ConfigTypeDetailsList> configTypeDetailsList;

        public void setConfigTypeId(int configTypeId) {
            this.configTypeId = configTypeId;
        }

        public int getConfigTypeId() {
            return configTypeId;
        }

        public void setConfigTypeCode(String configTypeCode) {
            this.configTypeCode = configTypeCode;
        }

        public String getConfigTypeCode() {
            return configTypeCode;
        }

        public void setConfigTypeSwitch(int configTypeSwitch) {
            this.configTypeSwitch = configTypeSwitch;
        }

        public int getConfigTypeSwitch() {
            return configTypeSwitch;
        }

        public void setConfigTypeExplain(String configTypeExplain) {
            this.configTypeExplain = configTypeExplain;
        }

        public String getConfigTypeExplain() {
            return configTypeExplain;
        }

        public void setConfigTypeCreateTime(String configTypeCreateTime) {
            this.configTypeCreateTime = configTypeCreateTime;
        }

        public String getConfigTypeCreateTime() {
            return configTypeCreateTime;
        }

        public void setConfigTypeSort(String configTypeSort) {
            this.configTypeSort = configTypeSort;
        }

        public String getConfigTypeSort() {
            return configTypeSort;
        }

        public void setConfigDetailsMap(ConfigDetailsMap configDetailsMap) {
            this.configDetailsMap = configDetailsMap;
        }

        public ConfigDetailsMap getConfigDetailsMap() {
            return configDetailsMap;
        }

        public void setConfigDetailsList(List<ConfigDetailsList> configDetailsList) {
            this.configDetailsList = configDetailsList;
        }

        public List<ConfigDetailsList> getConfigDetailsList() {
            return configDetailsList;
        }

        public void setConfigTypeDetailsMap(ConfigTypeDetailsMap configTypeDetailsMap) {
            this.configTypeDetailsMap = configTypeDetailsMap;
        }

        public ConfigTypeDetailsMap getConfigTypeDetailsMap() {
            return configTypeDetailsMap;
        }

        /**
         * Replaces the child-row list; rows held in the earlier list are not kept.
         */
        public void setConfigTypeDetailsList(List<ConfigTypeDetailsList> configTypeDetailsList) {
            this.configTypeDetailsList = configTypeDetailsList;
        }

        public List<ConfigTypeDetailsList> getConfigTypeDetailsList() {
            return configTypeDetailsList;
        }
    }

    /**
     * Payload with one independent slot per entry class. Each slot may be null, so any subset of
     * the six entries can be present at once.
     */
    public class Obj {

        /**
         * The field names contain underscores and the accessors keep them. JavaBeans introspection
         * therefore derives the property name haut_digital from getHaut_digital, not hautDigital.
         */
        private HautDigital haut_digital;
        private LoginMethodApp login_method_app;
        private FirstPasswordChange first_password_change;
        /**
         * sms and email are single words, so their accessors follow the plain getSms and getEmail
         * form, while the other four slots keep the underscore in their accessor names.
         */
        private Sms sms;
        private Email email;
        private FindPasswordMethod find_password_method;

        /**
         * Returns the stored entry or null. Nothing creates a default entry on first access.
         */
        public HautDigital getHaut_digital() {
            return haut_digital;
        }

        /**
         * Renaming this setter or its getter changes the derived property name, so lookups by the
         * name haut_digital would no longer find it.
         */
        public void setHaut_digital(HautDigital haut_digital) {
            this.haut_digital = haut_digital;
        }

        public LoginMethodApp getLogin_method_app() {
            return login_method_app;
        }

        public void setLogin_method_app(LoginMethodApp login_method_app) {
            this.login_method_app = login_method_app;
        }

        public FirstPasswordChange getFirst_password_change() {
            return first_password_change;
        }

        public void setFirst_password_change(FirstPasswordChange first_password_change) {
            this.first_password_change = first_password_change;
        }

        public Sms getSms() {
            return sms;
        }

        /**
         * Stores the reference as given; passing null empties only this slot.
         */
        public void setSms(Sms sms) {
            this.sms = sms;
        }

        public Email getEmail() {
            return email;
        }

        public void setEmail(Email email) {
            this.email = email;
        }

        public FindPasswordMethod getFind_password_method() {
            return find_password_method;
        }

        /**
         * Last of the six slots. Setting null here clears only this entry and leaves the other
         * five untouched.
         */
        public void setFind_password_method(FindPasswordMethod find_password_method) {
            this.find_password_method = find_password_method;
        }
    }
}
