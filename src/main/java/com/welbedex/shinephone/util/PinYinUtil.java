/*
 * Converts Chinese characters to toneless lowercase pinyin with pinyin4j, one character at a time,
 * and keeps other characters as they are.
 */
package com.welbedex.shinephone.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of Chinese text.
 */
public class PinYinUtil {
    /**
     * @return the text with each Chinese character replaced by its pinyin (lower case, no tone),
     * or "-1" when the text holds no Chinese character
     */
    public static String isPinYin(String s) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        boolean converted = false;
        try {
            for (char c : s.toCharArray()) {
                // A character with several readings takes its first; characters without a reading
                // are copied unchanged.
                String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
                if (pinyin != null && pinyin.length > 0) {
                    sb.append(pinyin[0]);
                    converted = true;
                } else {
                    sb.append(c);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return "-1";
        }
        // converted records whether any character mapped, so "ab" returns "-1" while "a" plus one
        // Chinese character returns "a" followed by its pinyin.
        return converted ? sb.toString() : "-1";
    }
}
