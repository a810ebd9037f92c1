/*
 * Holds the server's reply listing pinned community posts. The reply has the same code, message
 * and ok flag as NoBackBean, plus a list of ListBean rows. Each row keeps every field as the raw
 * text received, so nothing here parses dates, ids or urls. The getters hand back the stored
 * values as they are, so an unset field, including the list, reads as null.
 */
package com.valsalor.administrator.luyiquan.util;

import java.util.List;

/**
 * Pinned (top) posts of the community.
 */
public class TopPostsBean {

    private String message;
    private boolean isOK;
    private String code;
    /**
     * Null until setList is called; getList returns this same list object, so changes made through
     * it change the bean.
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
     * One post: bbsId opens its page; title, content, author nickname, time and picture url are shown in a row.
     */
    public static class ListBean {

        /**
         * PostsDetailsActivity sends the value stored under "topposts" as the bbsId query of the
         * post page, so this id must be a value the post page accepts.
         */
        private String bbsId;
        private String title;
        private String content;
        private String nickName;
        /**
         * Kept as text exactly as received; nothing here formats or compares it as a time.
         */
        private String createTime;
        private String pictureUrl;

        public String getBbsId() {
            return bbsId;
        }

        public void setBbsId(String bbsId) {
            this.bbsId = bbsId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
