/*
 * Holds a help centre response: the status in message, isOK and code, and a list of entries with
 * an order number, a question and an answer. It has only getters and setters, and the values are
 * null until set.
 */
package com.valsalor.administrator.luyiquan.util;

import java.util.List;

/**
 * Help centre response: questions with their answers, in order.
 */
public class HelpCenterBean {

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
     * One help entry: its number, the question and the answer.
     */
    public static class ListBean {

        /**
         * orderNo is text, so sorting on it compares characters, and "10" would come before "2".
         */
        private String orderNo;
        private String question;
        private String answer;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
