/*
 * Stores the app's login, host environment and assorted flag values in one private
 * SharedPreferences file named "DATA_CACHES", each as a static save/get pair over a fixed key.
 * Every accessor opens that file through getPrefs(), so all of them share one store and a value
 * written under a key is seen by every reader of that key. Writes use apply(), which updates the
 * in-memory copy at once and saves to disk in the background. Reads return a fixed default (empty
 * string, -1, false, PRODUCT or a caller-given value) when the key was never written.
 */
package com.welrato.market.shoppingguide.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.GlobalConfig.ENV;

public class Prefs {

    /**
     * Default for getH5, so a route key that was never saved reads back as an empty string rather
     * than null.
     */
    private static String defaultStr = "";

    /**
     * Looks the file up on every call instead of caching it; this works only while
     * App.getInstance() returns a Context, since getSharedPreferences is called on it directly.
     */
    private static SharedPreferences getPrefs() {
        Context mContext = App.getInstance();
        SharedPreferences prefs = mContext.getSharedPreferences("DATA_CACHES", Context.MODE_PRIVATE);

        return prefs;
    }

    /*****************************************************************
     * Account
     *****************************************************************/
    public static void saveAccount(String account) {
        // apply() changes the in-memory value at once and writes to disk asynchronously, so a
        // getAccount() right after this sees the new value even before it reaches disk.
        getPrefs().edit().putString("Account", account).apply();
    }

    public static String getAccount() {
        return getPrefs().getString("Account", "");
    }
    /*****************************************************************
     * Account
     *****************************************************************/

    /*****************************************************************
     * Password
     *****************************************************************/
    public static void savePassword(String password) {
        getPrefs().edit().putString("Password", password).apply();
    }

    public static String getPassword() {
        return getPrefs().getString("Password", "");
    }
    /*****************************************************************
     * Password
     *****************************************************************/

    /*****************************************************************
     * Token
     *****************************************************************/
    public static void saveToken(String token) {
        getPrefs().edit().putString("Token", token).apply();
    }

    public static String getToken() {
        return getPrefs().getString("Token", "");
    }
    /*****************************************************************
     * Token
     *****************************************************************/

    /*****************************************************************
     * url
     *****************************************************************/
    public static void saveUrldata(String urldata) {
        getPrefs().edit().putString("urldata", urldata).apply();
    }

    public static String getUrldata() {
        return getPrefs().getString("urldata", "");
    }
    /*****************************************************************
     * url
     *****************************************************************/

    /*****************************************************************
     * data
     *****************************************************************/
    public static void savedata(String data) {
        getPrefs().edit().putString("datato", data).apply();
    }

    public static String getdata() {
        return getPrefs().getString("datato", "");
    }
    /*****************************************************************
     * data
     *****************************************************************/

    /*****************************************************************
     * ProjectId
     *****************************************************************/
    public static void saveProjectId(int projectId) {
        getPrefs().edit().putInt("ProjectId", projectId).apply();
    }

    public static int getProjectId() {
        // Returns -1 when no project ID was ever saved, so callers can tell an unset ID from a
        // stored 0.
        return getPrefs().getInt("ProjectId", -1);
    }
    /*****************************************************************
     * ProjectId
     *****************************************************************/

    /*****************************************************************
     * LocAddress
     *****************************************************************/
    public static void saveLocAddr(String address) {
        getPrefs().edit().putString("LocAddress", address).apply();
    }

    public static String getLocAddr() {
        return getPrefs().getString("LocAddress", "");
    }
    /*****************************************************************
     * LocAddress
     *****************************************************************/
    // 以下两个删除了存储的账号和密码
    public static void clear() {
        // Overwrites the two entries rather than removing them; getAccount() and getPassword()
        // then return "", the same as if nothing had ever been saved.
        saveAccount("");
        savePassword("");
    }

    /**
     * Writes the same two empty values as clear(), so either method leaves the store in the same
     * state.
     */
    public static void clePassAndPhone() {
        saveAccount("");
        savePassword("");
    }

    /*****************************************************************
     * hostEnv
     *****************************************************************/
    public static void saveHostEnv(ENV hostEnv) {
        // Stores the constant's name() so getHostEnv() can rebuild it with ENV.valueOf; a null
        // hostEnv throws here before anything is written.
        getPrefs().edit().putString("hostEnv", hostEnv.name()).apply();
    }

    public static ENV getHostEnv() {
        // Falls back to PRODUCT when nothing is saved; a stored string that is not the name of an
        // ENV constant makes valueOf throw IllegalArgumentException.
        return ENV.valueOf(getPrefs().getString("hostEnv", ENV.PRODUCT.name()));
    }

    /*****************************************************************
     * hostEnv
     *****************************************************************/

    public static void saveVersion(String version) {
        getPrefs().edit().putString("multipleVersion", version).apply();
    }

    public static String getVersion() {
        return getPrefs().getString("multipleVersion", "");
    }

    public static void saveVersionKey(String versionKey) {
        getPrefs().edit().putString("multipleVersionKey", versionKey).apply();
    }

    public static String getVersionKey() {
        return getPrefs().getString("multipleVersionKey", "");
    }

    public static void saveLogSwitch(boolean checked) {
        getPrefs().edit().putBoolean("logSwitch", checked).apply();
    }

    public static boolean getLogSwitch() {
        return getPrefs().getBoolean("logSwitch", false);
    }

    public static boolean getOneFirstLogined() {
        return getPrefs().getBoolean("one_first_logind", false);
    }

    public static void saveOneFirstLogined(boolean checked) {
        getPrefs().edit().putBoolean("one_first_logind", checked).apply();
    }

    public static boolean getHasFirstLogined() {
        return getPrefs().getBoolean("has_first_logind", false);
    }

    public static void saveHasFirstLogined(boolean checked) {
        getPrefs().edit().putBoolean("has_first_logind", checked).apply();
    }

    /**
     * Key names for the first-login and login flags below; interface fields are implicitly public
     * static final constants.
     */
    interface PrefsKeys {
        String isFirst = "isFirst";
        String isLogin = "isLogin";
    }

    public static boolean getCD() {
        return getPrefs().getBoolean("CDCDCD", false);
    }

    public static void saveCD(boolean checked) {
        getPrefs().edit().putBoolean("CDCDCD", checked).apply();
    }

    public static boolean getAutomaticLogon() {
        return getPrefs().getBoolean("Automatic_Logon", false);
    }

    public static void setAutomaticLogon(boolean CD) {
        getPrefs().edit().putBoolean("Automatic_Logon", CD).apply();
    }

    public static boolean getNewLogon() {
        return getPrefs().getBoolean("my_new_Logon", false);
    }

    public static void setetNewLogon(boolean NewLogon) {
        getPrefs().edit().putBoolean("my_new_Logon", NewLogon).apply();
    }

    public static void saveProvince(String province) {
        getPrefs().edit().putString("province", province).apply();
    }

    public static String getProvince() {
        return getPrefs().getString("province", "");
    }

    //app是否第一次登录
    public static boolean getIsFirstLogin(boolean defaultValue) {
        // The caller chooses the answer for a fresh install: getIsFirstLogin(true) returns true
        // until saveIsFirstLogin writes a value.
        return getPrefs().getBoolean(PrefsKeys.isFirst, defaultValue);
    }

    public static void saveIsFirstLogin(boolean isFirstLogin) {
        getPrefs().edit().putBoolean(PrefsKeys.isFirst, isFirstLogin).apply();
    }

    public static boolean getIsLogin(boolean defaultValue) {
        return getPrefs().getBoolean(PrefsKeys.isLogin, defaultValue);
    }

    public static void saveIsLogin(boolean ifExtraUnlocked) {
        getPrefs().edit().putBoolean(PrefsKeys.isLogin, ifExtraUnlocked).apply();
    }


    //小米推送
    public static boolean getIsMiuiTs(boolean defaultValue) {
        return getPrefs().getBoolean("getIsMiuiTs", defaultValue);
    }

    public static void saveIsMiuiTs(boolean ifExtraUnlocked) {
        getPrefs().edit().putBoolean("getIsMiuiTs", ifExtraUnlocked).apply();
    }

    public static boolean getSMSTs(boolean defaultValue) {
        return getPrefs().getBoolean("getSMSTs", defaultValue);
    }

    public static void saveSMSTs(boolean sms) {
        getPrefs().edit().putBoolean("getSMSTs", sms).apply();
    }

    //退出登录
    public static boolean getIsLoginOutDone(boolean defaultValue) {
        return getPrefs().getBoolean("getIsLoginOutDone", defaultValue);
    }

    public static void saveIsLoginOutDone(boolean ifExtraUnlocked) {
        getPrefs().edit().putBoolean("getIsLoginOutDone", ifExtraUnlocked).apply();
    }

    //保存h5路由地址
    public static void saveH5(String key, String url) {
        // The key comes from the caller and shares the file with every fixed key in this class, so
        // saveH5("Token", url) would replace the saved token.
        getPrefs().edit().putString(key, url).apply();
    }

    //保存的是否是test环境
    public static boolean isTestEnv() {
        // Reads the same "hostEnv" entry with the same PRODUCT default as getHostEnv(), so it is
        // true only when TEST was saved, and it throws under the same conditions.
        return ENV.valueOf(getPrefs().getString("hostEnv", ENV.PRODUCT.name()))
                .equals(ENV.TEST);
    }

    //获取h5路由地址
    public static String getH5(String key) {
        return getPrefs().getString(key, defaultStr);
    }

    public static boolean getOneStoerData() {
        return getPrefs().getBoolean("one_StoerData", false);
    }

    public static void saveOneStoerData(boolean checked) {
        getPrefs().edit().putBoolean("one_StoerData", checked).apply();
    }

    public static boolean getOneChangeStoer() {
        return getPrefs().getBoolean("one_ChangeStoer", false);
    }

    public static void saveOneChangeStoer(boolean checked) {
        getPrefs().edit().putBoolean("one_ChangeStoer", checked).apply();
    }


}
