/*
 * Plain mutable holder with message, code, an isOK flag and one nested MapBean that carries eight
 * av-prefixed fields. Every method only reads or writes a single field; nothing compares versions
 * or acts on the values, so any such decision is left to callers. map stays null until setMap is
 * called, so callers must check it before calling its getters.
 */
package com.valsalor.administrator.luyiquan.util;

public class VersionBean {

    private String message;
    private MapBean map;
    /**
     * Read through isIsOK and written through setIsOK, which makes isOK the JavaBeans property
     * name.
     */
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

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public boolean isIsOK() {
        return isOK;
    }

    public void setIsOK(boolean isOK) {
        this.isOK = isOK;
    }

    public static class MapBean {

        /**
         * The version is kept as a String, so ordering two versions needs explicit parsing;
         * comparing the raw strings is lexical.
         */
        private String avVerion;
        /**
         * The int fields avState, avForce and avId read as 0 until set, and that default cannot be
         * told apart from an explicit 0.
         */
        private int avState;
        private String avPackage;
        private int avForce;
        private String avUrl;
        private String avContent;
        private String avRemark;
        private int avId;

        public String getAvVerion() {
            return avVerion;
        }

        public void setAvVerion(String avVerion) {
            this.avVerion = avVerion;
        }

        public int getAvState() {
            return avState;
        }

        public void setAvState(int avState) {
            this.avState = avState;
        }

        public String getAvPackage() {
            return avPackage;
        }

        public void setAvPackage(String avPackage) {
            this.avPackage = avPackage;
        }

        public int getAvForce() {
            return avForce;
        }

        public void setAvForce(int avForce) {
            this.avForce = avForce;
        }

        public String getAvUrl() {
            return avUrl;
        }

        public void setAvUrl(String avUrl) {
            this.avUrl = avUrl;
        }

        public String getAvContent() {
            return avContent;
        }

        public void setAvContent(String avContent) {
            this.avContent = avContent;
        }

        public String getAvRemark() {
            return avRemark;
        }

        public void setAvRemark(String avRemark) {
            this.avRemark = avRemark;
        }

        public int getAvId() {
            return avId;
        }

        public void setAvId(int avId) {
            this.avId = avId;
        }
    }
}
