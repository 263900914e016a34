/*
 * Holds a salary query result: a count, a message, a success flag, an attributes string and a list
 * of per-record salary entries. Every field sits behind a plain getter and setter, with no
 * validation, conversion or derived values, so each value reads back exactly as it was stored. The
 * inner class Obj carries one salary record, with year, month, identity fields and many amount
 * fields. Amounts are kept as Strings, so nothing here adds them or checks them against each
 * other. Fields that are never set keep Java defaults: 0 for ints, false for the boolean and null
 * for references.
 */
package com.portal.haut.bean;

import java.util.List;

public class MoneyBean {

    /**
     * Set only through setCount and never recomputed from obj, so after setObj with three entries
     * the count still reads 0 unless setCount is also called.
     */
    private int count;
    private String msg;
    /**
     * Defaults to false. The getter is named getSuccess rather than isSuccess, which JavaBeans
     * introspection still accepts for a boolean property.
     */
    private boolean success;
    /**
     * Kept as one opaque String. No key or value structure is parsed out of it here.
     */
    private String attributes;

    /**
     * Null until setObj is called, so code that loops over getObj() must handle null as well as an
     * empty list.
     */
    private List<Obj> obj;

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

    /**
     * Assigns the given reference directly, so the caller and this bean share one list: entries
     * added to that list later also show up through getObj. Null is accepted and stored.
     */
    public void setObj(List<Obj> obj) {
        this.obj = obj;
    }

    public List<Obj> getObj() {
        return obj;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public String getAttributes() {
        return attributes;
    }

    /**
     * Not static, so each Obj holds a hidden reference to an enclosing MoneyBean. Code outside
     * this class must create it as moneyBean.new Obj(); there is no way to create one without an
     * outer instance.
     */
    public class Obj {

        /**
         * Year and month are free-form Strings with no range check, so a month of "13" or an empty
         * string is stored as given.
         */
        private String tSalaryYear;
        /**
         * The only numeric field in a record. It defaults to 0, so a record whose id was never set
         * cannot be told apart from one with id 0.
         */
        private int tSalaryId;
        private String tSalaryMonth;
        private String tSalaryDepartment;
        private String tSalaryName;
        private String tSalaryNumber;
        /**
         * This and the following amount fields are Strings, so a value such as "1234.50" keeps its
         * exact text, including any formatting, and no rounding or parsing happens here.
         */
        private String tSalaryPostSalary;
        private String tSalarySalaryScaleSalary;
        private String tSalaryBaseAchievementsSalary;
        private String tSalaryWorkReformRetention;
        private String tSalaryEducationProtect;
        private String tSalaryRetentionSubsidy;
        private String tSalaryCivilizationAward;
        private String tSalaryTalentAchievements;
        private String tSalaryPostAchievements;
        private String tSalaryPerformanceAchievements;
        private String tSalarySpecialPostSubsidy;
        private String tSalarySchoolLifeSubsidy;
        private String tSalaryPropertySubsidy;
        private String tSalaryReissue;
        private String tSalaryOtherReissue;
        /**
         * Stored on its own and never computed from the earning fields above it, so it can
         * disagree with their sum if the supplier sends inconsistent values.
         */
        private String tSalaryAmountPayable;
        private String tSalaryProvidentFund;
        private String tSalaryPensionContributions;
        private String tSalaryCareerAnnuity;
        private String tSalaryMedicalInsurance;
        private String tSalaryUnemploymentInsurance;
        private String tSalaryPersonalTaxation;
        private String tSalaryLeave;
        private String tSalaryWaterAndElectricityFee;
        private String tSalaryChargeback;
        private String tSalaryRent;
        private String tSalaryPropertyFee;
        private String tSalaryChargebackOne;
        private String tSalaryDeductWagesOne;
        /**
         * Also stored as given rather than derived from the payable amount minus the deduction
         * fields. No relationship between these Strings is enforced in this class.
         */
        private String tSalaryRealAmountMoney;

        /**
         * The accessor names capitalize the first two letters, so JavaBeans introspection derives
         * the property name "TSalaryId" (two leading capitals stay unchanged), while the field is
         * tSalaryId. Code that binds by field name and code that binds by accessor name will see
         * different keys.
         */
        public void setTSalaryId(int tSalaryId) {
            this.tSalaryId = tSalaryId;
        }

        public int getTSalaryId() {
            return tSalaryId;
        }

        public void setTSalaryNumber(String tSalaryNumber) {
            this.tSalaryNumber = tSalaryNumber;
        }

        public String getTSalaryNumber() {
            return tSalaryNumber;
        }

        public void setTSalaryDepartment(String tSalaryDepartment) {
            this.tSalaryDepartment = tSalaryDepartment;
        }

        public String getTSalaryDepartment() {
            return tSalaryDepartment;
        }

        public void setTSalaryName(String tSalaryName) {
            this.tSalaryName = tSalaryName;
        }

        public String getTSalaryName() {
            return tSalaryName;
        }

        public void setTSalaryPostSalary(String tSalaryPostSalary) {
            this.tSalaryPostSalary = tSalaryPostSalary;
        }

        public String getTSalaryPostSalary() {
            return tSalaryPostSalary;
        }

        public void setTSalarySalaryScaleSalary(String tSalarySalaryScaleSalary) {
            this.tSalarySalaryScaleSalary = tSalarySalaryScaleSalary;
        }

        public String getTSalarySalaryScaleSalary() {
            return tSalarySalaryScaleSalary;
        }

        public void setTSalaryBaseAchievementsSalary(String tSalaryBaseAchievementsSalary) {
            this.tSalaryBaseAchievementsSalary = tSalaryBaseAchievementsSalary;
        }

        public String getTSalaryBaseAchievementsSalary() {
            return tSalaryBaseAchievementsSalary;
        }

        public void setTSalaryWorkReformRetention(String tSalaryWorkReformRetention) {
            this.tSalaryWorkReformRetention = tSalaryWorkReformRetention;
        }

        public String getTSalaryWorkReformRetention() {
            return tSalaryWorkReformRetention;
        }

        public void setTSalaryEducationProtect(String tSalaryEducationProtect) {
            this.tSalaryEducationProtect = tSalaryEducationProtect;
        }

        public String getTSalaryEducationProtect() {
            return tSalaryEducationProtect;
        }

        public void setTSalaryRetentionSubsidy(String tSalaryRetentionSubsidy) {
            this.tSalaryRetentionSubsidy = tSalaryRetentionSubsidy;
        }

        public String getTSalaryRetentionSubsidy() {
            return tSalaryRetentionSubsidy;
        }

        public void setTSalaryCivilizationAward(String tSalaryCivilizationAward) {
            this.tSalaryCivilizationAward = tSalaryCivilizationAward;
        }

        public String getTSalaryCivilizationAward() {
            return tSalaryCivilizationAward;
        }

        public void setTSalaryTalentAchievements(String tSalaryTalentAchievements) {
            this.tSalaryTalentAchievements = tSalaryTalentAchievements;
        }

        public String getTSalaryTalentAchievements() {
            return tSalaryTalentAchievements;
        }

        public void setTSalaryPostAchievements(String tSalaryPostAchievements) {
            this.tSalaryPostAchievements = tSalaryPostAchievements;
        }

        public String getTSalaryPostAchievements() {
            return tSalaryPostAchievements;
        }

        public void setTSalaryPerformanceAchievements(String tSalaryPerformanceAchievements) {
            this.tSalaryPerformanceAchievements = tSalaryPerformanceAchievements;
        }

        public String getTSalaryPerformanceAchievements() {
            return tSalaryPerformanceAchievements;
        }

        public void setTSalarySpecialPostSubsidy(String tSalarySpecialPostSubsidy) {
            this.tSalarySpecialPostSubsidy = tSalarySpecialPostSubsidy;
        }

        public String getTSalarySpecialPostSubsidy() {
            return tSalarySpecialPostSubsidy;
        }

        public void setTSalarySchoolLifeSubsidy(String tSalarySchoolLifeSubsidy) {
            this.tSalarySchoolLifeSubsidy = tSalarySchoolLifeSubsidy;
        }

        public String getTSalarySchoolLifeSubsidy() {
            return tSalarySchoolLifeSubsidy;
        }

        public void setTSalaryPropertySubsidy(String tSalaryPropertySubsidy) {
            this.tSalaryPropertySubsidy = tSalaryPropertySubsidy;
        }

        public String getTSalaryPropertySubsidy() {
            return tSalaryPropertySubsidy;
        }

        public void setTSalaryReissue(String tSalaryReissue) {
            this.tSalaryReissue = tSalaryReissue;
        }

        public String getTSalaryReissue() {
            return tSalaryReissue;
        }

        public void setTSalaryOtherReissue(String tSalaryOtherReissue) {
            this.tSalaryOtherReissue = tSalaryOtherReissue;
        }

        public String getTSalaryOtherReissue() {
            return tSalaryOtherReissue;
        }

        /**
         * Like every setter in Obj, this one stores the argument without trimming or checking, and
         * null overwrites any earlier value.
         */
        public void setTSalaryAmountPayable(String tSalaryAmountPayable) {
            this.tSalaryAmountPayable = tSalaryAmountPayable;
        }

        public String getTSalaryAmountPayable() {
            return tSalaryAmountPayable;
        }

        public void setTSalaryProvidentFund(String tSalaryProvidentFund) {
            this.tSalaryProvidentFund = tSalaryProvidentFund;
        }

        public String getTSalaryProvidentFund() {
            return tSalaryProvidentFund;
        }

        public void setTSalaryPensionContributions(String tSalaryPensionContributions) {
            this.tSalaryPensionContributions = tSalaryPensionContributions;
        }

        public String getTSalaryPensionContributions() {
            return tSalaryPensionContributions;
        }

        public void setTSalaryCareerAnnuity(String tSalaryCareerAnnuity) {
            this.tSalaryCareerAnnuity = tSalaryCareerAnnuity;
        }

        public String getTSalaryCareerAnnuity() {
            return tSalaryCareerAnnuity;
        }

        public void setTSalaryMedicalInsurance(String tSalaryMedicalInsurance) {
            this.tSalaryMedicalInsurance = tSalaryMedicalInsurance;
        }

        public String getTSalaryMedicalInsurance() {
            return tSalaryMedicalInsurance;
        }

        public void setTSalaryUnemploymentInsurance(String tSalaryUnemploymentInsurance) {
            this.tSalaryUnemploymentInsurance = tSalaryUnemploymentInsurance;
        }

        public String getTSalaryUnemploymentInsurance() {
            return tSalaryUnemploymentInsurance;
        }

        public void setTSalaryPersonalTaxation(String tSalaryPersonalTaxation) {
            this.tSalaryPersonalTaxation = tSalaryPersonalTaxation;
        }

        public String getTSalaryPersonalTaxation() {
            return tSalaryPersonalTaxation;
        }

        public void setTSalaryLeave(String tSalaryLeave) {
            this.tSalaryLeave = tSalaryLeave;
        }

        public String getTSalaryLeave() {
            return tSalaryLeave;
        }

        public void setTSalaryWaterAndElectricityFee(String tSalaryWaterAndElectricityFee) {
            this.tSalaryWaterAndElectricityFee = tSalaryWaterAndElectricityFee;
        }

        public String getTSalaryWaterAndElectricityFee() {
            return tSalaryWaterAndElectricityFee;
        }

        public void setTSalaryChargeback(String tSalaryChargeback) {
            this.tSalaryChargeback = tSalaryChargeback;
        }

        public String getTSalaryChargeback() {
            return tSalaryChargeback;
        }

        public void setTSalaryRent(String tSalaryRent) {
            this.tSalaryRent = tSalaryRent;
        }

        public String getTSalaryRent() {
            return tSalaryRent;
        }

        public void setTSalaryPropertyFee(String tSalaryPropertyFee) {
            this.tSalaryPropertyFee = tSalaryPropertyFee;
        }

        public String getTSalaryPropertyFee() {
            return tSalaryPropertyFee;
        }

        /**
         * The "One" variants are separate fields from tSalaryChargeback and
         * tSalaryDeductWagesOne's counterparts, so setting one never affects the other.
         */
        public void setTSalaryChargebackOne(String tSalaryChargebackOne) {
            this.tSalaryChargebackOne = tSalaryChargebackOne;
        }

        public String getTSalaryChargebackOne() {
            return tSalaryChargebackOne;
        }

        public void setTSalaryDeductWagesOne(String tSalaryDeductWagesOne) {
            this.tSalaryDeductWagesOne = tSalaryDeductWagesOne;
        }

        public String getTSalaryDeductWagesOne() {
            return tSalaryDeductWagesOne;
        }

        public void setTSalaryRealAmountMoney(String tSalaryRealAmountMoney) {
            this.tSalaryRealAmountMoney = tSalaryRealAmountMoney;
        }

        public String getTSalaryRealAmountMoney() {
            return tSalaryRealAmountMoney;
        }

        /**
         * The year and month accessors come last even though their fields are declared first.
         * Member order has no effect on behaviour.
         */
        public void setTSalaryYear(String tSalaryYear) {
            this.tSalaryYear = tSalaryYear;
        }

        public String getTSalaryYear() {
            return tSalaryYear;
        }

        public void setTSalaryMonth(String tSalaryMonth) {
            this.tSalaryMonth = tSalaryMonth;
        }

        public String getTSalaryMonth() {
            return tSalaryMonth;
        }
    }
}
