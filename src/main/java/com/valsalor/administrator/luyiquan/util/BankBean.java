/*
 * Holds a bank list response: message, isOK and code for the status, plus ListBean entries with
 * each bank's id, link, full and short name. It has only getters and setters, with no checks or
 * conversion. Until set, the strings and the list are null and isOK is false, so a caller checks
 * getList for null before looping over it.
 */
package com.valsalor.administrator.luyiquan.util;

import java.util.List;

/**
 * Bank list response for the bank picker.
 */
public class BankBean {

    private String message;
    private boolean isOK;
    private String code;
    /**
     * This stays null when nothing sets it, which a caller must tell apart from an empty list.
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One bank: id, link (bank code), full name and short name.
     */
    public static class ListBean {

        /**
         * All four values are text, the id included, so nothing here parses numbers.
         */
        private String bankId;
        private String bankLinked;
        private String bankName;
        private String bankSimpleName;

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankLinked() {
            return bankLinked;
        }

        public void setBankLinked(String bankLinked) {
            this.bankLinked = bankLinked;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankSimpleName() {
            return bankSimpleName;
        }

        public void setBankSimpleName(String bankSimpleName) {
            this.bankSimpleName = bankSimpleName;
        }
    }
}
