/*
 * Static helpers that build styled Android text, colour keyword matches, and turn numbers, prices,
 * counts and phone numbers into display strings. Most styling methods join their string arguments
 * in order and work out span boundaries from the piece lengths, so each piece's range starts where
 * the previous one ends. No state is kept between calls.
 */
package com.welrato.market.shoppingguide.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.welrato.market.shoppingguide.R;

import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils {

    /**
     * Characters 0 to 4 get scale 1.0 and index 6 to the end gets 0.75, so index 5 has no size
     * span. The text needs at least six characters, otherwise setSpan throws
     * IndexOutOfBoundsException.
     */
    public static SpannableString typeface1(String text) {

        SpannableString ss = new SpannableString(text);
        RelativeSizeSpan rs01 = new RelativeSizeSpan(1.0f);
        RelativeSizeSpan rs02 = new RelativeSizeSpan(0.75f);
        ss.setSpan(rs01, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(rs02, 6, text.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * The separator goes before every element, including the first, so "," with ["a","b"] gives
     * ",a,b". An empty list gives "".
     */
    public static String join(String split, List<String> strings) {

        String ss = "";

        for (String s : strings) {
            ss += (split + s);
        }

        return ss;

    }

    /**
     * Only text02 is coloured, from text.length() to the end. For "Total: " plus "5", the span
     * covers [7,8).
     */
    public static SpannableString typeface2(String text, String text02, int color) {

        SpannableString ss = new SpannableString(text + text02);
        ForegroundColorSpan cs02 = new ForegroundColorSpan(color);
        ss.setSpan(cs02, text.length(), ss.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    // 修改局部文本框字体颜色，（String text:文本框上面的文字，String number:局部字体数字，String day:局部文字，int color:局部颜色）
    public static SpannableString typeface3(String text, String number,
                                            String day, int color) {

        // Only number is coloured; day follows uncoloured. For "Left " + "3" + " days", the span
        // covers [5,6).
        SpannableString ss = new SpannableString(text + number + day);
        ForegroundColorSpan cs01 = new ForegroundColorSpan(color);
        ss.setSpan(cs01, text.length(), text.length() + number.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Four consecutive ranges are styled. text and prive get color01 at normal size, rmb gets
     * color02, and pricre gets color02 at 1.75 times. For "Price:" + "¥" + "99" + ".00" the ranges
     * are [0,6), [6,7), [7,9) enlarged, and [9,12).
     */
    public static SpannableString typeface4(String text, String rmb,
                                            String pricre, String prive, int color01, int color02) {

        String tesxt = text + rmb + pricre + prive;

        RelativeSizeSpan rs01 = new RelativeSizeSpan(1);
        RelativeSizeSpan rs02 = new RelativeSizeSpan(1.75f);

        SpannableString ss = new SpannableString(tesxt);

        ForegroundColorSpan cs01 = new ForegroundColorSpan(color01);
        ForegroundColorSpan cs02 = new ForegroundColorSpan(color02);

        ss.setSpan(cs01, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);// 第一组
        ss.setSpan(rs01, 0, text.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ss.setSpan(cs02, text.length(), text.length() + rmb.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);// 第二组
        ss.setSpan(rs01, text.length(), text.length() + rmb.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // A new span object is needed because cs02 is already attached to the rmb range, and
        // calling setSpan again with it would move it instead of adding a second one.
        ss.setSpan(new ForegroundColorSpan(color02), text.length() + rmb.length(),
                text.length() + rmb.length() + pricre.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);// 第三组
        ss.setSpan(rs02, text.length() + rmb.length(),
                text.length() + rmb.length() + pricre.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // cs01 is already attached to the text range, so color01 needs a fresh instance here for
        // the same reason.
        ss.setSpan(new ForegroundColorSpan(color01), text.length() + rmb.length()
                + pricre.length(), tesxt.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);// 第四组
        ss.setSpan(rs01, text.length() + rmb.length()
                + pricre.length(), tesxt.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return ss;
    }

    /**
     * 局部颜色修改 text01是第一个值,代表第一个值的颜色 text02是第二个值，代表第二个的颜色
     */
    public static SpannableString typeface5(String text01, String text02,
                                            int color01, int color02) {

        // The split point is text01.length(). For "ab" and "cde", [0,2) gets color01 and [2,5)
        // gets color02.
        String texts = text01 + text02;

        SpannableString ss = new SpannableString(texts);

        ForegroundColorSpan cs01 = new ForegroundColorSpan(color01);
        ForegroundColorSpan cs02 = new ForegroundColorSpan(color02);

        ss.setSpan(cs01, 0, text01.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(cs02, text01.length(), texts.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return ss;
    }

    // 局部字体大小的修改
    public static SpannableString typeface7(String text, String rmb, String pricre) {

        // Unlike typeface4, the enlarged piece here is the middle argument rmb, not pricre.
        SpannableString ss = new SpannableString(text + rmb + pricre);
        RelativeSizeSpan rs01 = new RelativeSizeSpan(1);
        RelativeSizeSpan rs02 = new RelativeSizeSpan(1.75f);
        ss.setSpan(rs01, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(rs02, text.length(), text.length() + rmb.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(rs01, text.length() + rmb.length(),
                text.length() + rmb.length() + pricre.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 局部颜色修改 text01是第一个值,代表第一个值的颜色 text02是第二个值，代表第二个的颜色
     */
    public static SpannableStringBuilder typeface6(String text, String text02,
                                                   int color01, int color02) {
        // This returns a builder so callers can append more text. Because the spans are
        // EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not pick up either colour.
        SpannableStringBuilder style = new SpannableStringBuilder(
                text + text02);
        style.setSpan(new ForegroundColorSpan(color02), text.length(),
                text.length() + text02.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(color01), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 保留两位小数
     */
    public static String keepTwo(double b) {

        String str;

        // "#0.00" always keeps at least one integer digit, so 0.5 becomes "0.50". DecimalFormat
        // rounds HALF_EVEN by default and uses the default locale's decimal separator.
        DecimalFormat df = new DecimalFormat("#0.00");
        str = df.format(b);

        return str;

    }

    /**
     * 保留两位小数
     */
    public static String keepTwo(String b) {

        String str;

        // Null or empty input short-circuits to "0.00". Any other text that is not a number makes
        // Double.valueOf throw NumberFormatException.
        if (android.text.TextUtils.isEmpty(b))
            return "0.00";

        DecimalFormat df = new DecimalFormat("#0.00");
        str = df.format(Double.valueOf(b));

        return str;

    }

    // 修改文本框前面颜色不同
    public static CharSequence setColor(Context context, String beforStr, String afterStr) {
        SpannableStringBuilder ss = new SpannableStringBuilder(beforStr);
        // The colour is read from the app resources and covers only beforStr.
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_bg_login)), 0, beforStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // afterStr is appended after the span is set, and EXCLUSIVE_EXCLUSIVE keeps the span from
        // growing over it, so it stays uncoloured.
        ss.append(afterStr);
        return ss;
    }

    //查询关键字变色
    public static CharSequence matcherSearchText(int color, String text, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Only the first occurrence is coloured, and the match is case-sensitive; "abcabc" with
        // "bc" colours only [1,3).
        int i = text.indexOf(keyword);
        if (i != -1) {
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            builder.setSpan(span, i, keyword.length() + i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    //查询关键字变色
    public static SpannableString matcherSearchText2(int color, String text, String keyword) {
        SpannableString spannableString = new SpannableString(text);
        //定义正则表达式
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));

        //得到这个搜索文字的匹配器
        Matcher m = pattern.matcher(spannableString);
        //查找出现次数 如找到关键字 便开始着色操作
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end,

                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    //查询关键字变色 重写
    public static SpannableString matcherSearchText2(int color, int basecolor, String text, String keyword) {
        SpannableString spannableString = new SpannableString(text);

        ForegroundColorSpan cs01 = new ForegroundColorSpan(basecolor);
        // The base colour covers the whole text first. The keyword spans added below lie over it
        // on the matched ranges.
        spannableString.setSpan(cs01, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //定义正则表达式
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));

        //得到这个搜索文字的匹配器
        Matcher m = pattern.matcher(spannableString);
        //查找出现次数 如找到关键字 便开始着色操作
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end,

                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 关键字标红
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        // Both strings are lowercased with the default locale so the match ignores case. The
        // offsets found in the lowercased copy are then applied to the original text, which lines
        // up when lowercasing keeps the string's length.
        String systemTitle = text.toLowerCase();//待搜索文字 按照系统默认字符转化
        keyword = keyword.toLowerCase();
        //定义正则表达式
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));

        //得到这个搜索文字的匹配器
        Matcher m = pattern.matcher(systemTitle);

        // The span is built on the original text so the displayed casing is kept.
        SpannableString spannableString = new SpannableString(text);
        //查找出现次数 如找到关键字 便开始着色操作
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end,

                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 全角字符转换半角字符
     *
     * @param SBCcase String
     * @return String
     */
    public static String ToDBC(String SBCcase) {
        char[] c = SBCcase.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is the ideographic space U+3000, which maps to the ASCII space.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // Full-width forms 65281 to 65374 shift down by 65248 onto ASCII 33 to 126. For
            // example, full-width 'Ａ' (65313) becomes 'A' (65). All other characters are left
            // unchanged.
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * 商品数量
     */
    public static String getNumFormat(int goodNum) {
        // Zero or negative counts give an empty string, so nothing is shown; 3 gives "x3".
        if (goodNum <= 0) {
            return "";
        } else {
            return "x" + goodNum;
        }
    }

    /**
     * 商品价格
     */
    public static String getPriceFormat(double goodPrice) {
        // "#.00" has no required integer digit, so 0.5 gives "￥.50", while 12.3 gives "￥12.30".
        DecimalFormat df = new DecimalFormat("#.00");
        return "￥" + df.format(goodPrice);
    }


    /**
     * 手机号*号处理
     */
    public static String getPhoneFormart(String s) {
        // Every run that matches 3 digits, then 4, then 4 has its middle four digits masked:
        // "13812345678" becomes "138****5678". Strings without eleven digits in a row are returned
        // unchanged.
        return s.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }


}
