/*
 * Holds a response whose map carries ten text values: three notes, four BBS entries, two product
 * entries and a type. The outer class carries the status in message, isOK and code. The map is a
 * separate MapBean object. Both classes have only getters and setters, with no defaults or checks,
 * so every String reads as null and isOK as false until set.
 */
package com.valsalor.administrator.luyiquan.util;

/**
 * Labels of the app (notes, boards, product titles, type); App stores each under its getter's name.
 */
public class FieldBean {

    private String message;
    private boolean isOK;
    private String code;
    /**
     * This is null unless set, so a chain such as getMap().getNote() needs a null check on the map
     * first.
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
     * The labels; a getter getX is stored under the key "getX".
     */
    public static class MapBean {

        /**
         * Each value is a plain String with no fallback text, so an unset one comes back as null.
         */
        private String note;
        private String note1;
        private String note2;
        /**
         * These four fields start with capitals, and their accessors keep that case: getBBS1
         * through getBBS4 and setBBS1 through setBBS4.
         */
        private String BBS1;
        private String BBS2;
        private String BBS3;
        private String BBS4;
        /**
         * The product entries are numbered 1 and 2 like the notes, but there is no unnumbered
         * product field.
         */
        private String product1;
        private String product2;
        private String type;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getNote1() {
            return note1;
        }

        public void setNote1(String note1) {
            this.note1 = note1;
        }

        public String getNote2() {
            return note2;
        }

        public void setNote2(String note2) {
            this.note2 = note2;
        }

        public String getBBS1() {
            return BBS1;
        }

        public void setBBS1(String BBS1) {
            this.BBS1 = BBS1;
        }

        public String getBBS2() {
            return BBS2;
        }

        public void setBBS2(String BBS2) {
            this.BBS2 = BBS2;
        }

        public String getBBS3() {
            return BBS3;
        }

        public void setBBS3(String BBS3) {
            this.BBS3 = BBS3;
        }

        public String getBBS4() {
            return BBS4;
        }

        public void setBBS4(String BBS4) {
            this.BBS4 = BBS4;
        }

        public String getProduct1() {
            return product1;
        }

        public void setProduct1(String product1) {
            this.product1 = product1;
        }

        public String getProduct2() {
            return product2;
        }

        public void setProduct2(String product2) {
            this.product2 = product2;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
