/*
 * Holds a login response: message, isOK and code for the status, and a MapBean with the user's
 * profile. It has only getters and setters, with no checks or conversion. Every profile value is a
 * String, money, points, flags and times included, so any arithmetic, comparison or date handling
 * has to parse the text first. Until set, each String is null and isOK is false.
 */
package com.valsalor.administrator.luyiquan.util;

/**
 * Login response (password or code login); the user's profile sits in map, null unless set.
 */
public class LoginBean {

    private String message;
    private boolean isOK;
    private String code;
    /**
     * This is null unless set, so reading any profile value first needs a check that getMap() is
     * not null.
     */
    private MapBean map;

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

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    /**
     * The signed-in user's profile; the login screens store each value under its getter's name.
     */
    public static class MapBean {

        private String userId;
        private String loginPhone;
        /**
         * The balance and the integral value are text, e.g. "12.50", and must be parsed before any
         * sum or comparison.
         */
        private String accountMoney;
        private String amId;
        /**
         * Both time fields are stored as given, and no format is fixed or checked here.
         */
        private String createTime;
        private String integral;
        /**
         * isReport, loginStatus, state and reportState are Strings, not booleans, so a test
         * compares text, and null means unset.
         */
        private String isReport;
        private String loginStatus;
        private String state;
        private String loginTime;
        private String reportState;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getLoginPhone() {
            return loginPhone;
        }

        public void setLoginPhone(String loginPhone) {
            this.loginPhone = loginPhone;
        }

        public String getAccountMoney() {
            return accountMoney;
        }

        public void setAccountMoney(String accountMoney) {
            this.accountMoney = accountMoney;
        }

        public String getAmId() {
            return amId;
        }

        public void setAmId(String amId) {
            this.amId = amId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getIsReport() {
            return isReport;
        }

        public void setIsReport(String isReport) {
            this.isReport = isReport;
        }

        public String getLoginStatus() {
            return loginStatus;
        }

        public void setLoginStatus(String loginStatus) {
            this.loginStatus = loginStatus;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public String getReportState() {
            return reportState;
        }

        public void setReportState(String reportState) {
            this.reportState = reportState;
        }
    }
}
