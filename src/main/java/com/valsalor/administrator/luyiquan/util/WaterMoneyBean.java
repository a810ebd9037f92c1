/*
 * Holds a response with a status part (code, message, successMessage and an isOK flag) and a list
 * of ListBean records, each a flat set of String values. No method here validates, converts or
 * derives anything. Each getter returns what its setter last stored, or the Java default if
 * nothing was set: null for the String and List fields, false for isOK.
 */
package com.valsalor.administrator.luyiquan.util;

import java.util.List;

public class WaterMoneyBean {

    /**
     * The status fields are plain Strings, so comparing a code needs equals rather than ==, and a
     * caller must handle null before reading them.
     */
    private String code;
    private String message;
    private String successMessage;
    /**
     * This is a primitive, so an instance that was never given a value reads as false rather than
     * null.
     */
    private boolean isOK;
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

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    /**
     * The accessor pair is isIsOK/setIsOK rather than isOK/setOK. Under JavaBeans naming that
     * makes the property "isOK", and any tool that maps by accessor names must use that spelling.
     */
    public boolean isIsOK() {
        return isOK;
    }

    public void setIsOK(boolean isOK) {
        this.isOK = isOK;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned list also
     * change this object's list. It is null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given reference without copying it, so later changes to the caller's list show
     * through here. Passing null leaves getList returning null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record of the list. Every field, including the money amounts, is a String, so any
     * arithmetic or sorting on them needs explicit parsing by the caller, and a missing value
     * stays null.
     */
    public static class ListBean {

        /**
         * All fields start as null. No setter rejects null or empty input, and none checks a
         * number's format, so a value such as "12.50" or "abc" is kept exactly as given.
         */
        private String agentMoney;
        private String amNumber;
        private String createDay;
        private String macBatch;
        private String macNumber;
        private String macSerial;
        private String mccId;
        private String mccLimit;
        private String mccValue;
        private String orgMoney;
        private String pwId;
        private String pwsAmNumber;
        private String pwsBatch;
        private String pwsMacNumber;
        private String pwsSerial;
        /**
         * These three fields are independent: setting one never affects the others.
         */
        private String tran37;
        private String tran38;
        private String tran39;
        private String tranFee;
        private String tranId;
        private String tranMoney;
        private String tranRefund;
        private String tranState;
        private String tranTag;

        public String getPwId() {
            return pwId;
        }

        public void setPwId(String pwId) {
            this.pwId = pwId;
        }

        public String getPwsSerial() {
            return pwsSerial;
        }

        public void setPwsSerial(String pwsSerial) {
            this.pwsSerial = pwsSerial;
        }

        public String getTranTag() {
            return tranTag;
        }

        public void setTranTag(String tranTag) {
            this.tranTag = tranTag;
        }

        public String getMccLimit() {
            return mccLimit;
        }

        public void setMccLimit(String mccLimit) {
            this.mccLimit = mccLimit;
        }

        /**
         * This field sits apart from the others and is distinct from tranId. getTrantId and
         * getTranId each return only their own field, so a value set through one pair is not
         * visible through the other.
         */
        private String trantId;

        public String getTran37() {
            return tran37;
        }

        public void setTran37(String tran37) {
            this.tran37 = tran37;
        }

        public String getMacSerial() {
            return macSerial;
        }

        public void setMacSerial(String macSerial) {
            this.macSerial = macSerial;
        }

        public String getAgentMoney() {
            return agentMoney;
        }

        public void setAgentMoney(String agentMoney) {
            this.agentMoney = agentMoney;
        }

        public String getMacNumber() {
            return macNumber;
        }

        public void setMacNumber(String macNumber) {
            this.macNumber = macNumber;
        }

        public String getTran38() {
            return tran38;
        }

        public void setTran38(String tran38) {
            this.tran38 = tran38;
        }

        public String getTran39() {
            return tran39;
        }

        public void setTran39(String tran39) {
            this.tran39 = tran39;
        }

        public String getPwsAmNumber() {
            return pwsAmNumber;
        }

        public void setPwsAmNumber(String pwsAmNumber) {
            this.pwsAmNumber = pwsAmNumber;
        }

        public String getMccValue() {
            return mccValue;
        }

        public void setMccValue(String mccValue) {
            this.mccValue = mccValue;
        }

        public String getTranId() {
            return tranId;
        }

        public void setTranId(String tranId) {
            this.tranId = tranId;
        }

        public String getAmNumber() {
            return amNumber;
        }

        public void setAmNumber(String amNumber) {
            this.amNumber = amNumber;
        }

        public String getTranRefund() {
            return tranRefund;
        }

        public void setTranRefund(String tranRefund) {
            this.tranRefund = tranRefund;
        }

        public String getTranFee() {
            return tranFee;
        }

        public void setTranFee(String tranFee) {
            this.tranFee = tranFee;
        }

        public String getMccId() {
            return mccId;
        }

        public void setMccId(String mccId) {
            this.mccId = mccId;
        }

        public String getMacBatch() {
            return macBatch;
        }

        public void setMacBatch(String macBatch) {
            this.macBatch = macBatch;
        }

        public String getOrgMoney() {
            return orgMoney;
        }

        public void setOrgMoney(String orgMoney) {
            this.orgMoney = orgMoney;
        }

        public String getPwsBatch() {
            return pwsBatch;
        }

        public void setPwsBatch(String pwsBatch) {
            this.pwsBatch = pwsBatch;
        }

        public String getPwsMacNumber() {
            return pwsMacNumber;
        }

        public void setPwsMacNumber(String pwsMacNumber) {
            this.pwsMacNumber = pwsMacNumber;
        }

        /**
         * The amount is returned as the same String that was stored, with no rounding or unit
         * conversion applied here.
         */
        public String getTranMoney() {
            return tranMoney;
        }

        public void setTranMoney(String tranMoney) {
            this.tranMoney = tranMoney;
        }

        public String getCreateDay() {
            return createDay;
        }

        public void setCreateDay(String createDay) {
            this.createDay = createDay;
        }

        public String getTrantId() {
            return trantId;
        }

        public void setTrantId(String trantId) {
            this.trantId = trantId;
        }

        /**
         * The state is an opaque String. Any meaning given to particular values is decided by the
         * caller, not by this class.
         */
        public String getTranState() {
            return tranState;
        }

        public void setTranState(String tranState) {
            this.tranState = tranState;
        }
    }
}
