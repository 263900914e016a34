/*
 * Holds a department search result made of an int code, a msg string, a count string and a list of
 * Obj records. Each Obj carries department fields plus a children list of Children records.
 * Children share most of those fields but have no children list, so this model holds a tree only
 * two levels deep. All members are plain fields whose setters store the argument and whose getters
 * return it. The nested classes are non-static inner classes that need an enclosing
 * SearchDepartMentBean instance when created with new.
 */
package com.portal.haut.bean;

import java.util.List;

/**搜索部门
 * */
public class SearchDepartMentBean {
    /**
     * A primitive int, so it reads as 0 until set and a missing code cannot be told apart from 0.
     */
    private int code;
    private String msg;
    private List<Obj > obj;
    /**
     * count is text and is not kept in step with the size of obj, so the two can differ.
     */
    private String count;

    public void setCode(int code){
        this.code = code;
    }
    public int getCode(){
        return this.code;
    }
    public void setMsg(String msg){
        this.msg = msg;
    }
    public String getMsg(){
        return this.msg;
    }
    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setObj(List<Obj >obj){
        this.obj = obj;
    }
    public List<Obj > getObj(){
        return this.obj;
    }
    public void setCount(String count){
        this.count = count;
    }
    public String getCount(){
        return this.count;
    }
    /**
     * Top-level department record. Unlike Children it also has rootSysDepartment, remark and
     * children, so code treating both levels alike must read those three only on Obj.
     */
    public class Obj {
        private String dptCode;
        private String dptName;
        private String  dptAbbreviation;
        private String dptEngName;
        /**
         * dptBelong and dptBelongName are set separately; nothing checks that the name matches the
         * code it sits beside.
         */
        private String dptBelong;
        private String dptLevel;
        private String dptSetUpYear;
        /**
         * Start and end times are raw strings with no format check and no check that start comes
         * before end.
         */
        private String dptStartTime;
        private String dptEndTime;
        /**
         * dptSort is a String, so sorting on it orders by text: "10" comes before "2".
         */
        private String dptSort;
        /**
         * dptState is an int here but a String in Children, so comparing a parent's state with a
         * child's needs a conversion on one side, and an unset value reads as 0 here but null
         * there.
         */
        private int dptState;
        private String dptPublishState;
        private String dptBelongName;
        private String rootSysDepartment;
        /**
         * Null until setChildren is called; a department with no sub-departments may hold null or
         * an empty list, so check for null before iterating.
         */
        private List<Children> children;
        private String remark;
        public void setDptCode(String dptCode){
            this.dptCode = dptCode;
        }
        public String getDptCode(){
            return this.dptCode;
        }
        public void setDptName(String dptName){
            this.dptName = dptName;
        }
        public String getDptName(){
            return this.dptName;
        }
        public void setDptAbbreviation(String dptAbbreviation){
            this.dptAbbreviation = dptAbbreviation;
        }
        public String getDptAbbreviation(){
            return this.dptAbbreviation;
        }
        public void setDptEngName(String dptEngName){
            this.dptEngName = dptEngName;
        }
        public String getDptEngName(){
            return this.dptEngName;
        }
        public void setDptBelong(String dptBelong){
            this.dptBelong = dptBelong;
        }
        public String getDptBelong(){
            return this.dptBelong;
        }
        public void setDptLevel(String dptLevel){
            this.dptLevel = dptLevel;
        }
        public String getDptLevel(){
            return this.dptLevel;
        }
        public void setDptSetUpYear(String dptSetUpYear){
            this.dptSetUpYear = dptSetUpYear;
        }
        public String getDptSetUpYear(){
            return this.dptSetUpYear;
        }
        public void setDptStartTime(String dptStartTime){
            this.dptStartTime = dptStartTime;
        }
        public String getDptStartTime(){
            return this.dptStartTime;
        }
        public void setDptEndTime(String dptEndTime){
            this.dptEndTime = dptEndTime;
        }
        public String getDptEndTime(){
            return this.dptEndTime;
        }
        public void setDptSort(String dptSort){
            this.dptSort = dptSort;
        }
        public String getDptSort(){
            return this.dptSort;
        }
        /**
         * Takes an int, unlike Children.setDptState, which takes a String.
         */
        public void setDptState(int dptState){
            this.dptState = dptState;
        }
        public int getDptState(){
            return this.dptState;
        }
        public void setDptPublishState(String dptPublishState){
            this.dptPublishState = dptPublishState;
        }
        public String getDptPublishState(){
            return this.dptPublishState;
        }
        public void setDptBelongName(String dptBelongName){
            this.dptBelongName = dptBelongName;
        }
        public String getDptBelongName(){
            return this.dptBelongName;
        }
        public void setRootSysDepartment(String rootSysDepartment){
            this.rootSysDepartment = rootSysDepartment;
        }
        public String getRootSysDepartment(){
            return this.rootSysDepartment;
        }
        /**
         * Keeps the given list reference, so changes through it show in getChildren.
         */
        public void setChildren(List<Children>children){
            this.children = children;
        }
        public List<Children> getChildren(){
            return this.children;
        }
        public void setRemark(String remark){
            this.remark = remark;
        }
        public String getRemark(){
            return this.remark;
        }
    }
   /**
    * Second-level department record. It has no children field, so deeper levels of a hierarchy
    * cannot be represented under it.
    */
   public class Children{
        private String dptCode;
        private String dptName;
        private String dptAbbreviation;
        private String dptEngName;
        private String dptBelong;
        private String dptLevel;
        private String dptSetUpYear;
        private String dptStartTime;
        private String dptEndTime;
        private String dptSort;
        /**
         * Held as a String here, so text such as "1" and the int 1 on the parent Obj are not
         * directly equal.
         */
        private String dptState;
        private String dptPublishState;
        private String dptBelongName;
     public void setDptCode(String dptCode){
         this.dptCode = dptCode;
     }
     public String getDptCode(){
         return this.dptCode;
     }
     public void setDptName(String dptName){
         this.dptName = dptName;
     }
     public String getDptName(){
         return this.dptName;
     }
     public void setDptAbbreviation(String dptAbbreviation){
         this.dptAbbreviation = dptAbbreviation;
     }
     public String getDptAbbreviation(){
         return this.dptAbbreviation;
     }
     public void setDptEngName(String dptEngName){
         this.dptEngName = dptEngName;
     }
     public String getDptEngName(){
         return this.dptEngName;
     }
     public void setDptBelong(String dptBelong){
         this.dptBelong = dptBelong;
     }
     public String getDptBelong(){
         return this.dptBelong;
     }
     public void setDptLevel(String dptLevel){
         this.dptLevel = dptLevel;
     }
     public String getDptLevel(){
         return this.dptLevel;
     }
     public void setDptSetUpYear(String dptSetUpYear){
         this.dptSetUpYear = dptSetUpYear;
     }
     public String getDptSetUpYear(){
         return this.dptSetUpYear;
     }
     public void setDptStartTime(String dptStartTime){
         this.dptStartTime = dptStartTime;
     }
     public String getDptStartTime(){
         return this.dptStartTime;
     }
     public void setDptEndTime(String dptEndTime){
         this.dptEndTime = dptEndTime;
     }
     public String getDptEndTime(){
         return this.dptEndTime;
     }
     public void setDptSort(String dptSort){
         this.dptSort = dptSort;
     }
     public String getDptSort(){
         return this.dptSort;
     }
     /**
      * Accepts any string, including null or empty text, without checking.
      */
     public void setDptState(String dptState){
         this.dptState = dptState;
     }
     public String getDptState(){
         return this.dptState;
     }
     public void setDptPublishState(String dptPublishState){
         this.dptPublishState = dptPublishState;
     }
     public String getDptPublishState(){
         return this.dptPublishState;
     }
     public void setDptBelongName(String dptBelongName){
         this.dptBelongName = dptBelongName;
     }
     public String getDptBelongName(){
         return this.dptBelongName;
     }
   }
}
