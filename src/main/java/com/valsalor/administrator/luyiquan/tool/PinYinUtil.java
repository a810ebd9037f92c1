package com.valsalor.administrator.luyiquan.tool;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.Map;

/**
 * 汉字转拼音 (pinyin4j): each Chinese character becomes its reading in lower case without tone
 * ("中国银行" gives "zhongguoyinhang"); other characters are kept as they are. A character with
 * several readings takes the one bank names use when listed below, else pinyin4j's first one.
 */
public class PinYinUtil {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    /** 银行名常见多音字 */
    private static final Map<Character, String> POLYPHONES = new HashMap<>();

    static {
        POLYPHONES.put('行', "hang");
        POLYPHONES.put('长', "chang");
        POLYPHONES.put('重', "chong");
        POLYPHONES.put('厦', "xia");
        POLYPHONES.put('蚌', "beng");
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Returns "" for null or empty text.
     */
    public static String toPinyin(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            if (POLYPHONES.containsKey(c)) {
                sb.append(POLYPHONES.get(c));
                continue;
            }
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (readings != null && readings.length > 0) {
                sb.append(readings[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
