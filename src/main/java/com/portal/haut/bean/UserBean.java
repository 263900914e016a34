/*
 * Holds a user record as a tree of plain mutable objects. The top level carries a numeric code, a
 * message, a count kept as text and one Obj payload. Obj holds a MemberInfo plus three lists whose
 * elements are DepartmentList, SysMenuList and SysRoleList objects. No method does more than read
 * or write a single field, so nothing is checked, copied or derived, and whoever builds or reads
 * the tree decides which parts are filled. The five nested classes are inner, not static, so each
 * of their instances needs an enclosing UserBean to be created, and unset fields keep Java
 * defaults: 0 for int, null for references.
 */
package com.portal.haut.bean;

import java.util.List;

/**
 * The same four-field envelope shape appears in UserLogoBean, but each class declares its own Obj,
 * so UserBean.Obj and UserLogoBean.Obj are unrelated types and one cannot be passed where the
 * other is expected.
 */
public class UserBean {

    /**
     * Reads 0 until setCode is called, so a 0 here cannot be told apart from a bean whose code was
     * never set.
     */
    private int code;
    private String msg;
    /**
     * Null until setObj is called; chaining getObj() into any Obj getter throws a
     * NullPointerException on a bean that never received a payload.
     */
    private Obj obj;
    /**
     * Kept as a String, unlike the int code, so any numeric use needs parsing by the caller, and a
     * null value must be handled before that.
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
     * Stores the reference as given with no checks; because Obj is an inner class, the instance
     * passed in was created against some UserBean, which need not be this one.
     */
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

    /**
     * Payload of the user record. Being an inner class, it is created with an expression such as
     * bean.new Obj(), and each instance keeps a hidden reference to that enclosing bean.
     */
    public class Obj {

        private String memberUsername;
        private String memberNickname;
        /**
         * The int members memberSex, memberState, memberInit and memberActive default to 0, so an
         * unset value reads the same as an explicit 0.
         */
        private int memberSex;
        /**
         * A separate nested object rather than fields flattened into Obj; it is null until
         * setMemberInfo is called, even when the other member fields are filled.
         */
        private MemberInfo memberInfo;
        private String memberPhone;
        private String memberIdNumber;
        /**
         * Held as raw text; no parsing or format check happens here, so any date handling belongs
         * to the caller.
         */
        private String memberCreateTime;
        private int memberState;
        private String memberMailbox;
        private int memberInit;
        private String memberImage;
        private int memberActive;
        /**
         * Each element of these three lists is a single DepartmentList, SysMenuList or SysRoleList
         * object; despite the List suffix in those type names, each instance describes one entry.
         */
        private List<DepartmentList> departmentList;
        private List<SysMenuList> sysMenuList;
        private List<SysRoleList> sysRoleList;

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this Obj; the result is null, not an empty list, when the setter was
         * never called.
         */
        public List<SysRoleList> getSysRoleList() {
            return sysRoleList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * visible through this Obj as well.
         */
        public void setSysRoleList(List<SysRoleList> sysRoleList) {
            this.sysRoleList = sysRoleList;
        }

        /**
         * Shared by reference like the role list; its elements are SysMenuList objects, whose own
         * sysMenuList field is a plain String and not a nested list.
         */
        public List<SysMenuList> getSysMenuList() {
            return sysMenuList;
        }

        public void setSysMenuList(List<SysMenuList> sysMenuList) {
            this.sysMenuList = sysMenuList;
        }

        /**
         * Shared by reference like the other two lists; each DepartmentList element keeps children
         * as a String, so these types give no nested department structure.
         */
        public List<DepartmentList> getDepartmentList() {
            return departmentList;
        }

        public void setDepartmentList(List<DepartmentList> departmentList) {
            this.departmentList = departmentList;
        }

        public void setMemberUsername(String memberUsername) {
            this.memberUsername = memberUsername;
        }

        public String getMemberUsername() {
            return memberUsername;
        }

        public void setMemberNickname(String memberNickname) {
            this.memberNickname = memberNickname;
        }

        public String getMemberNickname() {
            return memberNickname;
        }

        public void setMemberSex(int memberSex) {
            this.memberSex = memberSex;
        }

        public int getMemberSex() {
            return memberSex;
        }

        public void setMemberPhone(String memberPhone) {
            this.memberPhone = memberPhone;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public void setMemberIdNumber(String memberIdNumber) {
            this.memberIdNumber = memberIdNumber;
        }

        public String getMemberIdNumber() {
            return memberIdNumber;
        }

        public void setMemberCreateTime(String memberCreateTime) {
            this.memberCreateTime = memberCreateTime;
        }

        public String getMemberCreateTime() {
            return memberCreateTime;
        }

        public void setMemberState(int memberState) {
            this.memberState = memberState;
        }

        public int getMemberState() {
            return memberState;
        }

        public void setMemberMailbox(String memberMailbox) {
            this.memberMailbox = memberMailbox;
        }

        public String getMemberMailbox() {
            return memberMailbox;
        }

        public void setMemberInit(int memberInit) {
            this.memberInit = memberInit;
        }

        public int getMemberInit() {
            return memberInit;
        }

        public void setMemberImage(String memberImage) {
            this.memberImage = memberImage;
        }

        public String getMemberImage() {
            return memberImage;
        }

        public void setMemberActive(int memberActive) {
            this.memberActive = memberActive;
        }

        public int getMemberActive() {
            return memberActive;
        }

        /**
         * May return null when setMemberInfo was never called, so callers must check it before
         * reading any memberInfo field.
         */
        public MemberInfo getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfo memberInfo) {
            this.memberInfo = memberInfo;
        }
    }

    /**
     * Extra member profile attached to Obj through memberInfo. Every field is a String, including
     * the birthday, grade and the fields whose names start with memberInfoOpen, so none of them is
     * parsed or checked here. Like Obj, it is an inner class and needs an enclosing UserBean to be
     * created.
     */
    public class MemberInfo {

        /**
         * Stored separately from Obj.memberUsername; nothing here keeps the two in step, so they
         * can hold different values.
         */
        private String memberInfoUsername;
        private String memberInfoNation;
        private String memberInfoDepartment;
        private String memberInfoMajor;
        private String memberInfoGrade;
        private String memberInfoClass;
        private String memberInfoBirthday;
        private String memberInfoNative;
        private String memberInfoExamineeNumber;
        private String memberInfoRemarks;
        private String memberInfoQqNumber;
        /**
         * This field is spelled WeChart while memberInfoOpenWeChatNumber is spelled WeChat; each
         * accessor follows its own field's spelling, so calls must use the names exactly as
         * written.
         */
        private String memberInfoWeChartNumber;
        /**
         * The memberInfoOpen fields are Strings, not booleans, so each holds whatever text was set
         * and reads null when unset.
         */
        private String memberInfoOpenPhoneNumber;
        private String memberInfoOpenEmail;
        private String memberInfoOpenQqNumber;
        private String memberInfoOpenImg;
        private String memberInfoOpenWeChatNumber;
        private String memberInfoOpenMemberInfo;

        public void setMemberInfoUsername(String memberInfoUsername) {
            this.memberInfoUsername = memberInfoUsername;
        }

        public String getMemberInfoUsername() {
            return memberInfoUsername;
        }

        public void setMemberInfoNation(String memberInfoNation) {
            this.memberInfoNation = memberInfoNation;
        }

        public String getMemberInfoNation() {
            return memberInfoNation;
        }

        public void setMemberInfoDepartment(String memberInfoDepartment) {
            this.memberInfoDepartment = memberInfoDepartment;
        }

        public String getMemberInfoDepartment() {
            return memberInfoDepartment;
        }

        public void setMemberInfoMajor(String memberInfoMajor) {
            this.memberInfoMajor = memberInfoMajor;
        }

        public String getMemberInfoMajor() {
            return memberInfoMajor;
        }

        public void setMemberInfoGrade(String memberInfoGrade) {
            this.memberInfoGrade = memberInfoGrade;
        }

        public String getMemberInfoGrade() {
            return memberInfoGrade;
        }

        public void setMemberInfoClass(String memberInfoClass) {
            this.memberInfoClass = memberInfoClass;
        }

        public String getMemberInfoClass() {
            return memberInfoClass;
        }

        public void setMemberInfoBirthday(String memberInfoBirthday) {
            this.memberInfoBirthday = memberInfoBirthday;
        }

        public String getMemberInfoBirthday() {
            return memberInfoBirthday;
        }

        public void setMemberInfoNative(String memberInfoNative) {
            this.memberInfoNative = memberInfoNative;
        }

        public String getMemberInfoNative() {
            return memberInfoNative;
        }

        public void setMemberInfoExamineeNumber(String memberInfoExamineeNumber) {
            this.memberInfoExamineeNumber = memberInfoExamineeNumber;
        }

        public String getMemberInfoExamineeNumber() {
            return memberInfoExamineeNumber;
        }

        public void setMemberInfoRemarks(String memberInfoRemarks) {
            this.memberInfoRemarks = memberInfoRemarks;
        }

        public String getMemberInfoRemarks() {
            return memberInfoRemarks;
        }

        public void setMemberInfoQqNumber(String memberInfoQqNumber) {
            this.memberInfoQqNumber = memberInfoQqNumber;
        }

        public String getMemberInfoQqNumber() {
            return memberInfoQqNumber;
        }

        public void setMemberInfoWeChartNumber(String memberInfoWeChartNumber) {
            this.memberInfoWeChartNumber = memberInfoWeChartNumber;
        }

        public String getMemberInfoWeChartNumber() {
            return memberInfoWeChartNumber;
        }

        public void setMemberInfoOpenPhoneNumber(String memberInfoOpenPhoneNumber) {
            this.memberInfoOpenPhoneNumber = memberInfoOpenPhoneNumber;
        }

        public String getMemberInfoOpenPhoneNumber() {
            return memberInfoOpenPhoneNumber;
        }

        public void setMemberInfoOpenEmail(String memberInfoOpenEmail) {
            this.memberInfoOpenEmail = memberInfoOpenEmail;
        }

        public String getMemberInfoOpenEmail() {
            return memberInfoOpenEmail;
        }

        public void setMemberInfoOpenQqNumber(String memberInfoOpenQqNumber) {
            this.memberInfoOpenQqNumber = memberInfoOpenQqNumber;
        }

        public String getMemberInfoOpenQqNumber() {
            return memberInfoOpenQqNumber;
        }

        public void setMemberInfoOpenImg(String memberInfoOpenImg) {
            this.memberInfoOpenImg = memberInfoOpenImg;
        }

        public String getMemberInfoOpenImg() {
            return memberInfoOpenImg;
        }

        public void setMemberInfoOpenWeChatNumber(String memberInfoOpenWeChatNumber) {
            this.memberInfoOpenWeChatNumber = memberInfoOpenWeChatNumber;
        }

        public String getMemberInfoOpenWeChatNumber() {
            return memberInfoOpenWeChatNumber;
        }

        public void setMemberInfoOpenMemberInfo(String memberInfoOpenMemberInfo) {
            this.memberInfoOpenMemberInfo = memberInfoOpenMemberInfo;
        }

        public String getMemberInfoOpenMemberInfo() {
            return memberInfoOpenMemberInfo;
        }
    }


    /**
     * One department entry inside Obj.departmentList. Only dptState is an int; sort, level, set-up
     * year and the start and end times are all text, so numeric ordering on dptSort needs parsing
     * by the caller, since String comparison puts "10" before "9".
     */
    public class DepartmentList {

        private String dptCode;
        private String dptName;
        private String dptAbbreviation;
        private String dptEngName;
        /**
         * dptBelong and dptBelongName are stored independently; neither setter updates the other,
         * so they can disagree.
         */
        private String dptBelong;
        private String dptLevel;
        private String dptSetUpYear;
        private String dptStartTime;
        private String dptEndTime;
        private String dptSort;
        /**
         * Defaults to 0 when unset, while the String fields of this class default to null.
         */
        private int dptState;
        private String dptPublishState;
        private String dptBelongName;
        /**
         * A single String rather than a list, so no nested DepartmentList objects can be attached
         * through it.
         */
        private String children;
        private String remark;

        public void setDptCode(String dptCode) {
            this.dptCode = dptCode;
        }

        public String getDptCode() {
            return dptCode;
        }

        public void setDptName(String dptName) {
            this.dptName = dptName;
        }

        public String getDptName() {
            return dptName;
        }

        public void setDptAbbreviation(String dptAbbreviation) {
            this.dptAbbreviation = dptAbbreviation;
        }

        public String getDptAbbreviation() {
            return dptAbbreviation;
        }

        public void setDptEngName(String dptEngName) {
            this.dptEngName = dptEngName;
        }

        public String getDptEngName() {
            return dptEngName;
        }

        public void setDptBelong(String dptBelong) {
            this.dptBelong = dptBelong;
        }

        public String getDptBelong() {
            return dptBelong;
        }

        public void setDptLevel(String dptLevel) {
            this.dptLevel = dptLevel;
        }

        public String getDptLevel() {
            return dptLevel;
        }

        public void setDptSetUpYear(String dptSetUpYear) {
            this.dptSetUpYear = dptSetUpYear;
        }

        public String getDptSetUpYear() {
            return dptSetUpYear;
        }

        public void setDptStartTime(String dptStartTime) {
            this.dptStartTime = dptStartTime;
        }

        public String getDptStartTime() {
            return dptStartTime;
        }

        public void setDptEndTime(String dptEndTime) {
            this.dptEndTime = dptEndTime;
        }

        public String getDptEndTime() {
            return dptEndTime;
        }

        public void setDptSort(String dptSort) {
            this.dptSort = dptSort;
        }

        public String getDptSort() {
            return dptSort;
        }

        public void setDptState(int dptState) {
            this.dptState = dptState;
        }

        public int getDptState() {
            return dptState;
        }

        public void setDptPublishState(String dptPublishState) {
            this.dptPublishState = dptPublishState;
        }

        public String getDptPublishState() {
            return dptPublishState;
        }

        public void setDptBelongName(String dptBelongName) {
            this.dptBelongName = dptBelongName;
        }

        public String getDptBelongName() {
            return dptBelongName;
        }

        public String getChildren() {
            return children;
        }

        public void setChildren(String children) {
            this.children = children;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }


    /**
     * One role entry inside Obj.sysRoleList, with an int state that reads 0 when unset and three
     * text fields; values are stored as given with no validation.
     */
    public class SysRoleList {

        private String roleCode;
        private String roleName;
        private int roleState;
        private String roleComment;

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleState(int roleState) {
            this.roleState = roleState;
        }

        public int getRoleState() {
            return roleState;
        }

        public void setRoleComment(String roleComment) {
            this.roleComment = roleComment;
        }

        public String getRoleComment() {
            return roleComment;
        }
    }

    /**
     * One menu entry inside Obj.sysMenuList. The parent is kept only as the text menuParentCode;
     * no method here resolves it to another SysMenuList, so any parent-child linking has to be
     * done outside this class.
     */
    public class SysMenuList {

        private String menuCode;
        private String menuName;
        private String menuParentCode;
        /**
         * menuType, menuState, menuSort and menuSecondPage are ints that read 0 until set, so an
         * unset value looks the same as an explicit 0.
         */
        private int menuType;
        private String menuUrl;
        private int menuState;
        private String menuStyle;
        /**
         * Being an int, this sorts numerically, unlike DepartmentList.dptSort, which is a String
         * and needs parsing before a numeric comparison.
         */
        private int menuSort;
        private int menuSecondPage;
        /**
         * Despite the List in their names, these four fields are plain Strings; sysMenuList here
         * is unrelated to Obj.sysMenuList, which is the List that holds entries of this class.
         */
        private String sysRoleMenuListStr;
        private String sysMenuList;
        private String sysRoleMenuList;
        private String sysRoleMenuListSecurity;

        public void setMenuCode(String menuCode) {
            this.menuCode = menuCode;
        }

        public String getMenuCode() {
            return menuCode;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuParentCode(String menuParentCode) {
            this.menuParentCode = menuParentCode;
        }

        public String getMenuParentCode() {
            return menuParentCode;
        }

        public void setMenuType(int menuType) {
            this.menuType = menuType;
        }

        public int getMenuType() {
            return menuType;
        }

        public void setMenuUrl(String menuUrl) {
            this.menuUrl = menuUrl;
        }

        public String getMenuUrl() {
            return menuUrl;
        }

        public void setMenuState(int menuState) {
            this.menuState = menuState;
        }

        public int getMenuState() {
            return menuState;
        }

        public void setMenuStyle(String menuStyle) {
            this.menuStyle = menuStyle;
        }

        public String getMenuStyle() {
            return menuStyle;
        }

        public void setMenuSort(int menuSort) {
            this.menuSort = menuSort;
        }

        public int getMenuSort() {
            return menuSort;
        }

        public void setMenuSecondPage(int menuSecondPage) {
            this.menuSecondPage = menuSecondPage;
        }

        public int getMenuSecondPage() {
            return menuSecondPage;
        }

        public void setSysMenuList(String sysMenuList) {
            this.sysMenuList = sysMenuList;
        }

        public String getSysMenuList() {
            return sysMenuList;
        }

        public void setSysRoleMenuList(String sysRoleMenuList) {
            this.sysRoleMenuList = sysRoleMenuList;
        }

        public String getSysRoleMenuList() {
            return sysRoleMenuList;
        }

        public void setSysRoleMenuListStr(String sysRoleMenuListStr) {
            this.sysRoleMenuListStr = sysRoleMenuListStr;
        }

        public String getSysRoleMenuListStr() {
            return sysRoleMenuListStr;
        }

        public void setSysRoleMenuListSecurity(String sysRoleMenuListSecurity) {
            this.sysRoleMenuListSecurity = sysRoleMenuListSecurity;
        }

        public String getSysRoleMenuListSecurity() {
            return sysRoleMenuListSecurity;
        }
    }
}
