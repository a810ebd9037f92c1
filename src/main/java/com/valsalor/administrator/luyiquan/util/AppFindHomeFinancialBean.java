/*
 * Plain mutable data holder: an outer object with message, code, url, an isOK flag and a list of
 * nested ListBean entries, each of which carries sixteen String fields. No method does more than
 * read or write one field, so nothing is parsed, validated or converted here. Numeric-looking
 * values such as amounts and periods stay as text, and any arithmetic or formatting is the
 * caller's job. Fields start as null (false for isOK) until a setter runs, so readers must handle
 * missing values.
 */
package com.valsalor.administrator.luyiquan.util;

import java.util.List;

public class AppFindHomeFinancialBean {

    private String message;
    /**
     * Exposed through isIsOK/setIsOK rather than isOK/setOK, so JavaBeans naming gives the
     * property name isOK; renaming these accessors changes that property name.
     */
    private boolean isOK;
    private String code;
    private String url;
    /**
     * Holds the caller's list by reference: setList stores it without copying and getList hands
     * the same instance back, so edits made through either side are seen by both.
     */
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isIsOK() {
        return isOK;
    }

    public void setIsOK(boolean isOK) {
        this.isOK = isOK;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the list; being static, it can be created without an outer instance. Every
     * field is a String, including ids, amounts, periods and income, so comparisons or sums need
     * explicit parsing by the caller.
     */
    public static class ListBean {

        /**
         * The picture value is kept as given; nothing here checks whether it is a path, a URL or
         * empty.
         */
        private String financialProductPicture;
        private String financialProductId;
        private String periodType;
        private String minIncome;
        private String businessId;
        private String financialTypeId;
        private String introduction;
        private String financialPeriod;
        /**
         * Stored separately from financialAmount; no code here relates the two or checks that one
         * does not exceed the other.
         */
        private String financialAmount;
        private String surplusAmount;
        private String financialProductName;
        private String businessName;
        private String financialTypeName;
        /**
         * These Name fields sit beside the matching type, amount and period fields and are set
         * independently, so nothing here keeps a name in step with its value.
         */
        private String financialAmountName;
        private String financialPeriodName;
        private String applyName;

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getFinancialTypeName() {
            return financialTypeName;
        }

        public void setFinancialTypeName(String financialTypeName) {
            this.financialTypeName = financialTypeName;
        }

        public String getFinancialAmountName() {
            return financialAmountName;
        }

        public void setFinancialAmountName(String financialAmountName) {
            this.financialAmountName = financialAmountName;
        }

        public String getFinancialPeriodName() {
            return financialPeriodName;
        }

        public void setFinancialPeriodName(String financialPeriodName) {
            this.financialPeriodName = financialPeriodName;
        }

        public String getApplyName() {
            return applyName;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public String getFinancialProductId() {
            return financialProductId;
        }

        public void setFinancialProductId(String financialProductId) {
            this.financialProductId = financialProductId;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getFinancialTypeId() {
            return financialTypeId;
        }

        public void setFinancialTypeId(String financialTypeId) {
            this.financialTypeId = financialTypeId;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getFinancialAmount() {
            return financialAmount;
        }

        public void setFinancialAmount(String financialAmount) {
            this.financialAmount = financialAmount;
        }

        public String getSurplusAmount() {
            return surplusAmount;
        }

        public void setSurplusAmount(String surplusAmount) {
            this.surplusAmount = surplusAmount;
        }

        public String getMinIncome() {
            return minIncome;
        }

        public void setMinIncome(String minIncome) {
            this.minIncome = minIncome;
        }

        public String getFinancialProductName() {
            return financialProductName;
        }

        public void setFinancialProductName(String financialProductName) {
            this.financialProductName = financialProductName;
        }

        public String getFinancialProductPicture() {
            return financialProductPicture;
        }

        public void setFinancialProductPicture(String financialProductPicture) {
            this.financialProductPicture = financialProductPicture;
        }

        public String getFinancialPeriod() {
            return financialPeriod;
        }

        public void setFinancialPeriod(String financialPeriod) {
            this.financialPeriod = financialPeriod;
        }

        public String getPeriodType() {
            return periodType;
        }

        public void setPeriodType(String periodType) {
            this.periodType = periodType;
        }
    }
}
