/*
 * Holds one bank's id, linked value, name and short name, and orders entries by a pinyin string
 * computed from the name at construction. compareTo prefers each side's pinyin and falls back to
 * that side's name when the pinyin is empty. Because the class implements Comparable, lists of
 * these objects can be sorted with the standard collection sort.
 */
package com.valsalor.administrator.luyiquan.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valsalor.administrator.luyiquan.tool.PinYinUtil;

public class Girl implements Comparable<Girl> {
    private String mbankId;
    private String mbanklinked;
    private String mbankName;
    //Pinyin 用于排序  用户拼音表
    private String mPinyin;
    private String mbankSimpleName;

    public String getMbankId() {
        return mbankId;
    }

    public void setMbankId(String mbankId) {
        this.mbankId = mbankId;
    }

    public String getMbanklinked() {
        return mbanklinked;
    }

    public void setMbanklinked(String mbanklinked) {
        this.mbanklinked = mbanklinked;
    }

    public String getMbankName() {
        return mbankName;
    }

    public void setMbankName(String mbankName) {
        this.mbankName = mbankName;
    }

    public String getMbankSimpleName() {
        return mbankSimpleName;
    }

    public void setMbankSimpleName(String mbankSimpleName) {
        this.mbankSimpleName = mbankSimpleName;
    }

    /**
     * Pinyin is derived only here; setMbankName later does not refresh it, so the sort key keeps
     * following the original name unless setPinyin is called.
     */
    public Girl(String bankId, String banklinked, String bankName, String SimpleName){
        mbankId = bankId;
        mbanklinked = banklinked;
        mbankName = bankName;
        mbankSimpleName = SimpleName;

        //调用 PinYinUtil.toPinyin(str) 将 str 转换成拼音
        mPinyin = PinYinUtil.toPinyin(mbankName);
    }

    public String getPinyin() {
        return mPinyin;
    }

    public void setPinyin(String anotherPinyin) {
        mPinyin = anotherPinyin;
    }

    //实现 Comparable 接口，按拼音（为空时按名称）比较
    @Override
    public int compareTo(@NonNull Girl another) {
        String anotherName = another.getMbankName();
        String anotherPinyin = another.getPinyin();

        // Example: this pinyin "abc", other pinyin empty and other name "Bank" compares "abc" with
        // "Bank" ignoring case, giving a negative result.
        return TextUtils.isEmpty(mPinyin) ? this.mbankName.compareToIgnoreCase(TextUtils.isEmpty(anotherPinyin) ? anotherName : anotherPinyin) :
                mPinyin.compareToIgnoreCase(TextUtils.isEmpty(anotherPinyin) ? anotherName : anotherPinyin);
    }

}
