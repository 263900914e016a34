/*
 * Holds a result made of an integer code, a message text, a count kept as text, and an Obj that
 * groups five configuration categories. The five category types are Login_method,
 * Find_password_method, First_password_change, One_click_login and First_binding, and each
 * declares the same ten fields and accessor pairs, so a value read from one can be copied into
 * another field by field. Each category links a details map object and a list of detail entries,
 * and each ConfigTypeDetailsList entry can hold a further map and list, giving a tree two levels
 * deep. All nested types are inner, non-static classes, so creating one needs an existing
 * ConfigBackBean, as in bean.new Login_method().
 */
package com.portal.haut.bean;

import java.util.List;

/**
 * Obj 返回配置的5种方式
 * Login_method 登录方式
 * Find_password_method 找回密码方式
 * First_password_change 首次登陆修改密码
 * One_click_login 一键登陆配置
 * First_binding 首次绑定
 * 共同拥有变量
 * configTypeId 配置类型id
 * configTypeCode 配置类型编号
 * configTypeSwitch 开关状态
 * configTypeExplain 配置类型编号说明
 * configTypeCreateTime 创建时间
 * configTypeSort 配置类型编号排序
 * configTypeDetailsMap 配置类型明细结果Map
 * configTypeDetailsList 配置类型明细结果List
 */
public class ConfigBackBean {
    /**
     * A primitive int, so an unset bean reports 0 rather than null, and code that checks it cannot
     * tell a value that was never set from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setObj is called, and getObj passes that null through, so callers must
     * check it before reaching any category.
     */
    private Obj obj;
    /**
     * Kept as a String even though code is an int, so any numeric use needs parsing, and
     * Integer.parseInt throws NumberFormatException on a null or non-numeric value.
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
     * Stores the reference as given, with no copy and no null check; the Obj was created through
     * some ConfigBackBean, which need not be this one.
     */
    public void setObj(Obj obj) {
        this.obj = obj;
    }

    public Obj getObj() {
        return obj;
    }

    /**
     * Accepts null or any text; nothing here checks that the value holds a number.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    /**
     * Its five fields are private and Obj declares no accessors, so only code inside
     * ConfigBackBean, which may reach an inner class's private members, or reflection can set or
     * read them.
     */
    public class Obj {
        private Login_method login_method;
        private Find_password_method find_password_method;
        private First_password_change first_password_change;
        private One_click_login one_click_login;
        private First_binding first_binding;
    }

    /**
     * The two int fields start at 0 and the rest start at null; no constructor or setter validates
     * anything, so any combination, including null lists, is accepted.
     */
    public class Login_method {
        private int configTypeId;
        private String configTypeCode;
        /**
         * An int rather than a boolean, so nothing here limits it to an on and off pair such as 0
         * and 1; any int, including a negative one, is stored.
         */
        private int configTypeSwitch;
        private String configTypeExplain;
        /**
         * Creation time is held as plain text, and nothing here parses it or checks its format, so
         * the stored form is whatever the setter received.
         */
        private String configTypeCreateTime;
        /**
         * An ordering key held as a String: compared as strings, "10" sorts before "2" because '1'
         * is less than '2', so numeric order needs parsing first.
         */
        private String configTypeSort;
        /**
         * First of two map and list pairs: this pair uses ConfigDetailsMap and ConfigDetailsList,
         * the second uses the ConfigType-prefixed types, and the two pairs are set and read
         * independently.
         */
        private ConfigDetailsMap configDetailsMap;
        private List<ConfigDetailsList> configDetailsList;
        private ConfigTypeDetailsMap configTypeDetailsMap;
        /**
         * Only this list's element type has fields of its own, and each element may nest another
         * ConfigDetailsMap and list.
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

        public void setConfigTypeSwitch(int configTypeSwitch) {
            this.configTypeSwitch = configTypeSwitch;
        }

        /**
         * Returns 0 when the switch was never set, the same value as an explicit 0.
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

        /**
         * Assigns the caller's List reference directly, so adding to or clearing that list
         * afterwards changes what getConfigDetailsList returns; a null argument is kept as null.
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

        /**
         * Also stores the reference without copying, so entries added later through the caller's
         * list appear here too.
         */
        public void setConfigTypeDetailsList(List<ConfigTypeDetailsList> configTypeDetailsList) {
            this.configTypeDetailsList = configTypeDetailsList;
        }

        public List<ConfigTypeDetailsList> getConfigTypeDetailsList() {
            return configTypeDetailsList;
        }

    }

    /**
     * Has the same ten fields and accessors as Login_method but no shared supertype, so any change
     * to one category's shape has to be repeated in all five classes to keep them alike.
     */
    public class Find_password_method {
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
     * Declared as its own type even though its members match Login_method, so a
     * First_password_change cannot be passed where a Login_method is expected.
     */
    public class First_password_change {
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
     * Like the other categories, its list setters store the given reference without copying, and
     * its map fields are only ever the member-less map types below.
     */
    public class One_click_login {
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
     * The last of the five category types held by Obj, with the same members as the other four;
     * its fields stay at 0 or null until set.
     */
    public class First_binding {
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
     * Declares no members, so an instance holds nothing but its link to the enclosing
     * ConfigBackBean; every configDetailsMap field in this document is typed to it.
     */
    public class ConfigDetailsMap {
    }

    /**
     * Also empty, so List<ConfigDetailsList> fields hold elements that carry no data of their own,
     * only their count and order.
     */
    public class ConfigDetailsList {
    }

    /**
     * Empty like ConfigDetailsMap; only the five category types refer to it, through their
     * configTypeDetailsMap fields.
     */
    public class ConfigTypeDetailsMap {
    }

    /**
     * Element type of each category's configTypeDetailsList; unlike the three classes above it has
     * fields, four text values plus its own map and list, so one category can hold several detail
     * entries, each with nested details.
     */
    public class ConfigTypeDetailsList {
        /**
         * Held as text, and nothing here ties it to the configTypeCode of the category that holds
         * the entry.
         */
        private String configTypeDetailsTypeCode;
        private String configTypeDetailsItems;
        /**
         * The state is a String here, while configTypeSwitch in the category types is an int, so
         * comparing the two needs a conversion.
         */
        private String configTypeDetailsState;
        /**
         * Like configTypeCreateTime, stored as text with no format check.
         */
        private String configTypeDetailsCreateTime;
        private ConfigDetailsMap configDetailsMap;
        /**
         * The second level of nesting: its entries are ConfigDetailsList objects, which declare no
         * fields, so the tree ends at this depth.
         */
        private List<ConfigDetailsList> configDetailsList;

        public void setConfigTypeDetailsTypeCode(String configTypeDetailsTypeCode) {
            this.configTypeDetailsTypeCode = configTypeDetailsTypeCode;
        }

        public String getConfigTypeDetailsTypeCode() {
            return configTypeDetailsTypeCode;
        }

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
         * Stores the reference as given; passing null clears the nested list, and
         * getConfigDetailsList then returns null.
         */
        public void setConfigDetailsList(List<ConfigDetailsList> configDetailsList) {
            this.configDetailsList = configDetailsList;
        }

        public List<ConfigDetailsList> getConfigDetailsList() {
            return configDetailsList;
        }
    }
}
