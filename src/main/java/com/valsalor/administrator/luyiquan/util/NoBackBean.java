/*
 * Holds a server reply that carries only a status: a text code, a message and an ok flag, each set
 * through its setter and read back through its getter, with no payload.
 */
package com.valsalor.administrator.luyiquan.util;

/**
 * Response with no payload: code ("00" on success), message and isOK only.
 */
public class NoBackBean {

    private String message;
    private boolean isOK;
    private String code;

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
}
