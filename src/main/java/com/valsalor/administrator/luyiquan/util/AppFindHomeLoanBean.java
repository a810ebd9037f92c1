/*
 * Plain mutable data holder with the same outer shape as AppFindHomeFinancialBean: message, code,
 * url, an isOK flag and a list of nested ListBean entries, here each with twenty String fields.
 * Every method only reads or writes one field, so no parsing, validation or range checking
 * happens. Minimum and maximum quotas or lend times are not compared, and rates stay as text.
 * Unset fields read as null, or false for isOK.
 */
package com.valsalor.administrator.luyiquan.util;

import java.util.List;

public class AppFindHomeLoanBean {

    private String message;
    /**
     * isIsOK/setIsOK make the property name isOK under JavaBeans naming; keep these accessor names
     * if anything maps this class by reflection.
     */
    private boolean isOK;
    private String code;
    private String url;
    /**
     * setList keeps the given reference and getList returns it, so the list is shared with the
     * caller rather than copied.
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
     * Static nested entry type, constructible without an outer instance; all twenty fields are
     * Strings that default to null.
     */
    public static class ListBean {

        private String lendingSpeed;
        private String rateType;
        private String loanProductId;
        /**
         * productPicture is kept verbatim, with no check of its form.
         */
        private String productPicture;
        /**
         * Counts such as commentNumber and applyNumber are text too; incrementing one means
         * parsing it, changing it and writing it back through its setter.
         */
        private String commentNumber;
        /**
         * maxQuota and minQuota are independent strings; nothing here enforces that minQuota does
         * not exceed maxQuota or that either is numeric.
         */
        private String maxQuota;
        private String minQuota;
        /**
         * The same holds for minLendTime and maxLendTime; lendTimeType is a separate field, and
         * nothing here links it to them.
         */
        private String minLendTime;
        private String maxLendTime;
        private String businessId;
        /**
         * loanRate and rateType are stored apart, with rateTypeName as a third independent field,
         * so updating one leaves the others unchanged.
         */
        private String loanRate;
        private String lendTimeType;
        private String introduction;
        private String applyNumber;
        private String loanProductName;
        private String businessName;
        /**
         * Name companions to lendingSpeed, quota and rateType; each is set on its own and is not
         * derived from its value field.
         */
        private String lendingSpeedName;
        private String quotaName;
        private String rateTypeName;
        private String applyName;

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getLendingSpeedName() {
            return lendingSpeedName;
        }

        public void setLendingSpeedName(String lendingSpeedName) {
            this.lendingSpeedName = lendingSpeedName;
        }

        public String getQuotaName() {
            return quotaName;
        }

        public void setQuotaName(String quotaName) {
            this.quotaName = quotaName;
        }

        public String getRateTypeName() {
            return rateTypeName;
        }

        public void setRateTypeName(String rateTypeName) {
            this.rateTypeName = rateTypeName;
        }

        public String getApplyName() {
            return applyName;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public String getLoanProductId() {
            return loanProductId;
        }

        public void setLoanProductId(String loanProductId) {
            this.loanProductId = loanProductId;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getProductPicture() {
            return productPicture;
        }

        public void setProductPicture(String productPicture) {
            this.productPicture = productPicture;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getMinQuota() {
            return minQuota;
        }

        public void setMinQuota(String minQuota) {
            this.minQuota = minQuota;
        }

        public String getMaxQuota() {
            return maxQuota;
        }

        public void setMaxQuota(String maxQuota) {
            this.maxQuota = maxQuota;
        }

        public String getLendingSpeed() {
            return lendingSpeed;
        }

        public void setLendingSpeed(String lendingSpeed) {
            this.lendingSpeed = lendingSpeed;
        }

        public String getLoanRate() {
            return loanRate;
        }

        public void setLoanRate(String loanRate) {
            this.loanRate = loanRate;
        }

        public String getRateType() {
            return rateType;
        }

        public void setRateType(String rateType) {
            this.rateType = rateType;
        }

        public String getApplyNumber() {
            return applyNumber;
        }

        public void setApplyNumber(String applyNumber) {
            this.applyNumber = applyNumber;
        }

        public String getMinLendTime() {
            return minLendTime;
        }

        public void setMinLendTime(String minLendTime) {
            this.minLendTime = minLendTime;
        }

        public String getMaxLendTime() {
            return maxLendTime;
        }

        public void setMaxLendTime(String maxLendTime) {
            this.maxLendTime = maxLendTime;
        }

        public String getCommentNumber() {
            return commentNumber;
        }

        public void setCommentNumber(String commentNumber) {
            this.commentNumber = commentNumber;
        }

        public String getLoanProductName() {
            return loanProductName;
        }

        public void setLoanProductName(String loanProductName) {
            this.loanProductName = loanProductName;
        }

        public String getLendTimeType() {
            return lendTimeType;
        }

        public void setLendTimeType(String lendTimeType) {
            this.lendTimeType = lendTimeType;
        }
    }
}
