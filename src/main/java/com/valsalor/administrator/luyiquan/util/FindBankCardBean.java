/*
 * Holds a response listing bound cards: the status in message, isOK and code, and a list of
 * ListBean entries, each with the bank name, card number, owner's user id and account name. It has
 * only getters and setters. The list is null until set, and isOK is false.
 */
package com.valsalor.administrator.luyiquan.util;

import java.util.List;

/**
 * The cards a user has bound.
 */
public class FindBankCardBean {

    private String message;
    private boolean isOK;
    private String code;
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One bound card.
     */
    public static class ListBean {

        private String bankName;
        /**
         * The card number is kept as a String, so leading zeros and long digit runs are not lost
         * to numeric parsing.
         */
        private String bankNumber;
        private String userId;
        private String accountName;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public void setBankNumber(String bankNumber) {
            this.bankNumber = bankNumber;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }
    }
}
