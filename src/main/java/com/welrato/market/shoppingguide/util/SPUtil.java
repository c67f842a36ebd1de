/*
 * Keeps a second set of app values (tokens, user name, login mode, course, store, news and display
 * settings) in a private SharedPreferences file named "KEN_SP", separate from the one Prefs uses.
 * Every accessor opens that file through getSP(), which gets its Context from
 * AppUtil.getApplicationByReflect(). Each setter writes one key with apply(), and each getter
 * returns a default when that key is absent. Because the file is different, same-named keys here
 * and in Prefs, such as a token or isFirst, hold independent values.
 */
package com.welrato.market.shoppingguide.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    /**
     * Key strings used by several accessors below; interface fields are implicitly public static
     * final.
     */
    interface IPGKey {
        String ip = "ip";
        String list = "list";
        String url = "url";
        String token = "token";
        String isFirst = "isFirst";
        String LS = "LS";
    }

    private static String defaultStr = "";
    /**
     * Never assigned, so it keeps Java's default of 0, and the int getters that use it return 0
     * for an absent key.
     */
    private static int defaultInt;

    private static SharedPreferences getSP() {
        // Resolved on every call; if AppUtil.getApplicationByReflect() returned null, the
        // getSharedPreferences call would throw NullPointerException.
        Context mContext = AppUtil.getApplicationByReflect();
        SharedPreferences prefs = mContext.getSharedPreferences("KEN_SP", Context.MODE_PRIVATE);
        return prefs;
    }

    /***********************************token****************************************/
    public static void saveToken(String token) {
        getSP().edit().putString(IPGKey.token, token).apply();
    }

    public static String getToken() {
        return getSP().getString(IPGKey.token, defaultStr);
    }

    public static void setmToken(String mtoken) {
        // Stored under "mtoken", a separate entry from the IPGKey.token one that getToken() reads.
        getSP().edit().putString("mtoken", mtoken).apply();
    }

    public static String getmToken() {
        return getSP().getString("mtoken", defaultStr);
    }
    /***********************************token****************************************/

    /***********************************ip****************************************/
    public static void saveIP(String ip) {
        getSP().edit().putString(IPGKey.ip, ip).apply();
    }
    /***********************************ip****************************************/

    /***********************************用户名****************************************/
    public static void saveUser(String UserName) {
        getSP().edit().putString("User", UserName).apply();
    }

    public static String getUser() {
        return getSP().getString("User", defaultStr);
    }
    /***********************************用户名****************************************/

    /***********************************登录方式****************************************/
    public static void saveLS(String LS) {
        getSP().edit().putString(IPGKey.LS, LS).apply();
    }

    public static String getLS() {
        // Unlike the other string getters, this falls back to "3" rather than an empty string when
        // nothing was saved.
        return getSP().getString(IPGKey.LS, "3");
    }
    /***********************************登录方式****************************************/
    /***********************************链接****************************************/
    public static void saveUrl(String url) {
        getSP().edit().putString(IPGKey.url, url).apply();
    }

    public static String getUrl() {
        return getSP().getString(IPGKey.url, defaultStr);
    }
    /***********************************链接****************************************/

    /***********************************是否为第一次进入扫描界面****************************************/
    public static void saveScan(boolean scan) {
        getSP().edit().putBoolean("isFirstScan", scan).apply();
    }

    public static boolean getScan() {
        return getSP().getBoolean("isFirstScan", false);
    }
    /***********************************是否为第一次进入扫描界面****************************************/


    /***********************************保存自动更新至本地****************************************/
    //自动更新
    public static void saveAutoUp(boolean scan) {
        getSP().edit().putBoolean("saveAutoUp", scan).apply();
    }

    public static boolean getAutoUp() {
        return getSP().getBoolean("saveAutoUp", false);
    }

    /*****************************************************************
     * 秘钥
     *****************************************************************/
    public static void setAESKey(String key) {
        getSP().edit().putString("AESKey", key).apply();
    }
    /*****************************************************************
     * 秘钥
     *****************************************************************/

    /*****************************************************************
     * chapterId
     *****************************************************************/
    public static String getChapterId() {
        return getSP().getString("chapterId", defaultStr);
    }

    public static void setChapterId(String chapterId) {
        getSP().edit().putString("chapterId", chapterId).apply();
    }

    /*****************************************************************
     * chapterId
     *****************************************************************/

    /*****************************************************************
     * chapterId2
     *****************************************************************/
    public static String getChapterId2() {
        // Uses its own key "chapterId2222", so it is independent of getChapterId().
        return getSP().getString("chapterId2222", defaultStr);
    }

    public static void setChapterId2(String chapterId) {
        getSP().edit().putString("chapterId2222", chapterId).apply();
    }

    /*****************************************************************
     * chapterId2
     *****************************************************************/

    /*****************************************************************
     * courseId
     *****************************************************************/
    public static String getCourseId() {
        return getSP().getString("courseId", defaultStr);
    }

    public static void setCourseId(String courseId) {
        getSP().edit().putString("courseId", courseId).apply();
    }

    /*****************************************************************
     * courseId
     *****************************************************************/

    /*****************************************************************
     * courseId2
     *****************************************************************/
    public static String getCourseId2() {
        // Reads the same "courseId" key as getCourseId(), so both pairs hold one shared value and
        // setting either one changes both.
        return getSP().getString("courseId", defaultStr);
    }

    public static void setCourseId2(String courseId) {
        getSP().edit().putString("courseId", courseId).apply();
    }

    /*****************************************************************
     * courseName
     *****************************************************************/
    public static String getCourseName() {
        return getSP().getString("CourseName", defaultStr);
    }

    public static void setCourseName(String CourseName) {
        getSP().edit().putString("CourseName", CourseName).apply();
    }
    /*****************************************************************
     * courseName
     *****************************************************************/

    /*****************************************************************
     * ShowGrade
     *****************************************************************/
    public static void setShowGrade(String showGrade) {
        getSP().edit().putString("showGrade", showGrade).apply();
    }

    public static String getShowGrade() {
        return getSP().getString("showGrade", defaultStr);
    }
    /*****************************************************************
     * ShowGrade
     *****************************************************************/

    /*****************************************************************
     * ShowStudyNum
     *****************************************************************/
    public static void setShowStudyNum(String showStudyNum) {
        getSP().edit().putString("showStudyNum", showStudyNum).apply();
    }

    public static String getShowStudyNum() {
        return getSP().getString("showStudyNum", defaultStr);
    }
    /*****************************************************************
     * ShowStudyNum
     *****************************************************************/

    /*****************************************************************
     * content
     *****************************************************************/
    public static void setContent(String content) {
        getSP().edit().putString("content", content).apply();
    }

    public static String getContent() {
        return getSP().getString("content", defaultStr);
    }
    /*****************************************************************
     * 秘钥
     *****************************************************************/
    public static String getAESKey() {
        // Returns a built-in literal rather than an empty string when setAESKey has never stored a
        // key.
        return getSP().getString("AESKey", "YOUR_AES_KEY");
    }
    /*****************************************************************
     * 秘钥
     *****************************************************************/

    //绑定传输参数
    private static final String BLE_CONNECT_TOKEN_KEY = "bleConnectTokenKey";

    /**
     * The only getter here that defaults to null, so callers get null, not "", when no connect
     * token has been saved.
     */
    public static String getBleConnectToken() {
        return getSP().getString(
                BLE_CONNECT_TOKEN_KEY,
                null
        );
    }

    public static void saveBleConnectToken(String connectToken) {
        getSP().edit().putString(BLE_CONNECT_TOKEN_KEY, connectToken).apply();
    }

    public static void setDJS(int djs) {
        getSP().edit().putInt("DJS", djs).apply();
    }

    public static int getDJS() {
        return getSP().getInt("DJS", 0);
    }

    //作业设置
    public static void setZJ(int zj) {
        getSP().edit().putInt("ZJ", zj).apply();
    }

    public static int getZJ() {
        return getSP().getInt("ZJ", 0);
    }

    //轮播图控件内容高度
    public static void setTy(String ty) {
        getSP().edit().putString("ty", ty).apply();
    }

    public static String getTy() {
        return getSP().getString("ty", defaultStr);
    }


    //user登录token
    public static void setNewToken(String newtoken) {
        getSP().edit().putString("NewToken", newtoken).apply();
    }

    public static String getNewToken() {
        return getSP().getString("NewToken", defaultStr);
    }

    //新闻分类id
    public static void setIF(int IF) {
        getSP().edit().putInt("IF", IF).apply();
    }

    public static int getIF() {
        // The IF-style int getters all default to defaultInt (0), so an unsaved ID reads the same
        // as a stored 0.
        return getSP().getInt("IF", defaultInt);
    }

    //新闻详情id
    public static void setIF3(int IF) {
        getSP().edit().putInt("IF3", IF).apply();
    }

    public static int getIF3() {
        return getSP().getInt("IF3", defaultInt);
    }

    //应知应会id
    public static void setIF4(int IF) {
        getSP().edit().putInt("IF4", IF).apply();
    }

    public static int getIF4() {
        return getSP().getInt("IF4", defaultInt);
    }

    //BannerIF
    public static void setBannerIF(int IF) {
        getSP().edit().putInt("BannerIF", IF).apply();
    }

    public static int getBannerIF() {
        return getSP().getInt("BannerIF", defaultInt);
    }

    //json解析后的WebName
    public static void setName(String Name) {
        getSP().edit().putString("WebName", Name).apply();
    }

    public static String getName() {
        return getSP().getString("WebName", defaultStr);
    }

    //json解析后的返回 id
    public static void setIF2(String IF) {
        // Although it is named like the int IF entries, IF2 is stored and read as a string under
        // its own key.
        getSP().edit().putString("IF2", IF).apply();
    }

    public static String getIF2() {
        return getSP().getString("IF2", defaultStr);
    }


    //json解析后的pictureUrl
    public static void setpictureUrl(String pictureUrl) {
        getSP().edit().putString("pictureUrl", pictureUrl).apply();
    }

    public static String getpictureUrl() {
        return getSP().getString("pictureUrl", defaultStr);
    }

    //新闻内容
    public static void setContentUrl(String Url) {
        getSP().edit().putString("contentUrl", Url).apply();
    }

    public static String getContentUrl() {
        return getSP().getString("contentUrl", defaultStr);
    }

    /**************************************************************
     * 判断app是否第一次登录
     *****************************************************************/
    public static boolean getIsFirstLogin(boolean defaultValue) {
        // Same key name as Prefs.getIsFirstLogin but in the "KEN_SP" file, so the two first-login
        // flags are set and read independently.
        return getSP().getBoolean(IPGKey.isFirst, defaultValue);
    }

    public static void saveIsFirstLogin(boolean isFirstLogin) {
        getSP().edit().putBoolean(IPGKey.isFirst, isFirstLogin).apply();
    }

    /**************************************************************
     * 判断app是否第一次登录
     *****************************************************************/



    //图片保存链接
    public static void setUrl2(String Url) {
        // Keys are case-sensitive, so "Url" here and IPGKey.url ("url") used by saveUrl are two
        // separate entries.
        getSP().edit().putString("Url", Url).apply();
    }

    public static String getUrl2() {
        return getSP().getString("Url", defaultStr);
    }

    //判断是否开启密码验证
    public static String getokk() {
        return getSP().getString("okk", defaultStr);
    }

    public static void setokk(String ok) {
        getSP().edit().putString("okk", ok).apply();
    }

    //考试分数成绩
    public static String getscore() {
        return getSP().getString("score", defaultStr);
    }

    public static void setscore(String ok) {
        getSP().edit().putString("score", ok).apply();
    }
    /***********************************换店****************************************/
    public static String getnewStoreId() {
        // The store ID, name and code are three separate keys written by separate calls; nothing
        // here updates them together.
        return getSP().getString("newStoreId", defaultStr);
    }

    public static void setnewStoreId(String ok) {
        getSP().edit().putString("newStoreId", ok).apply();
    }
    /***********************************换店****************************************/
    /***********************************换店****************************************/
    public static String getnewStoreName() {
        return getSP().getString("newStoreName", defaultStr);
    }

    public static void setnewStoreName(String ok) {
        getSP().edit().putString("newStoreName", ok).apply();
    }
    /***********************************换店****************************************/
    /***********************************换店****************************************/
    public static String getnewStoreCode() {
        return getSP().getString("newStoreCode", defaultStr);
    }

    public static void setnewStoreCode(String ok) {
        getSP().edit().putString("newStoreCode", ok).apply();
    }
    /***********************************换店****************************************/



    public static void setShowAIFloatButton(boolean show) {
        getSP().edit().putBoolean("showAIFloatButton", show).apply();
    }

    public static boolean getShowAIFloatButton() {
        // False until setShowAIFloatButton(true) has been saved.
        return getSP().getBoolean("showAIFloatButton", false);
    }

    //开启vConsole控制台
    public static void setVconsoleStatus(int status) {
        getSP().edit().putInt("VconsoleStatus", status).apply();
    }

    public static int getVconsoleStatus() {
        // Returns 0 when no status was saved.
        return getSP().getInt("VconsoleStatus", 0);
    }
}
