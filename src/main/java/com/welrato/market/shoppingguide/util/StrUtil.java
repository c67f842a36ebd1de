/*
 * Holds shared string constants (role names, MIME types for view intents, an install link and an
 * environment-dependent base URL) and three small helpers that format a score and split delimited
 * strings into lists. SHARE_URL is resolved once from the host environment stored in Prefs when
 * the class initializes.
 */
package com.welrato.market.shoppingguide.util;

import com.welrato.market.shoppingguide.GlobalConfig;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StrUtil {

    public static final String TAILG_APK_INSTALL = "http://install.example/a8h3";
    public static final String JOB_NAME_SHOP_GUIDE = "导购员"; //导购员
    public static final String JOB_NAME_SHOP_MANAGER = "店长";//店长
    public static final String JOB_NAME_BUSINESS_MANAGER = "业务员";//业务员
    public static final String JOB_NAME_REGIONAL_DIRECTOR = "大区总监";//大区总监
    public static final String JOB_NAME_SECONDARY_SUPERVISOR = "二级主管";//二级主管

    public static final String JOB_NAME_DISTRIBUTOR = "经销商";//经销商
    public static final String JOB_NAME_DISTRIBUTOR_BUSINESS_MANAGER = "经销商的业务员";//经销商的业务员
    public static final String JOB_NAME_DISTRIBUTOR_TRADER = "操盘手";//操盘手


    //文本媒体类型
    public static final String DATA_TYPE_ALL = "*/*";//未指定明确的文件类型，不能使用精确类型的工具打开，需要用户选择
    public static final String DATA_TYPE_APK = "application/vnd.android.package-archive";
    public static final String DATA_TYPE_AUDIO = "audio/*";
    public static final String DATA_TYPE_CHM = "application/x-chm";
    public static final String DATA_TYPE_EXCEL = "application/vnd.ms-excel";
    public static final String DATA_TYPE_HTML = "text/html";
    public static final String DATA_TYPE_IMAGE = "image/*";
    public static final String DATA_TYPE_PDF = "application/pdf";
    public static final String DATA_TYPE_PPT = "application/vnd.ms-powerpoint";
    public static final String DATA_TYPE_TXT = "text/plain";
    public static final String DATA_TYPE_VIDEO = "video/*";
    public static final String DATA_TYPE_WORD = "application/msword";


    /**
     * Computed once at class initialization by getBaseUrl, so changing the stored host environment
     * later does not change this value within the same process.
     */
    public static final String SHARE_URL  = getBaseUrl();

    /**
     * Formats with one decimal place using the default locale's separator, e.g. 3f gives "3.0" and
     * 4.56f gives "4.6".
     */
    public static String getGrade(float grade) {
        DecimalFormat df = new DecimalFormat("0.0");
        String format = df.format(grade);
        return format;
    }

    /**
     * Splits on every hyphen into a mutable list, e.g. "a-b-c" gives [a, b, c]; trailing empty
     * pieces are dropped by split and a null url throws.
     */
    public static List<String> getAddressDomain(String url) {
        List<String> domainStrList = new ArrayList<>();
        String[] tempStr = url.split("-");
        for (String temp : tempStr) {
            domainStrList.add(temp);
        }
        return domainStrList;
    }

    /**
     * Returns a fixed-size list backed by the split array, so add or remove on it throws; "x,y,"
     * gives [x, y].
     */
    public static List<String> getPicList(String str) {
        String[] split = str.split(",");
        List<String> strings = Arrays.asList(split);
        return strings;
    }

    /**
     * 获取环境配置
     */
    private static String getBaseUrl() {
        // Any environment other than TEST, including null, falls through to the production host.
        GlobalConfig.ENV env = Prefs.getHostEnv();
        //测试环境
        if (env == GlobalConfig.ENV.TEST) {
            return "https://test-guide.example";
        } else {
            //生产环境
            return "https://guide.example";
        }
    }

}
