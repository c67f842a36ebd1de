/*
 * Stores account, token, project, location, environment and flag values as key-value pairs in one
 * private SharedPreferences file, fetched from the App instance on every call. Each save uses
 * apply(), which queues the disk write but makes the new value readable at once. When a key is
 * absent the getters return fixed defaults: an empty string, -1 for the project id, false for
 * flags, and PRODUCT for the host environment.
 */
package com.welrato.market.shoppingguide.util.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.GlobalConfig;

/**
 * 存储工具类
 */

public class Prefs {

    /**
     * Not cached, so App.getInstance() must already be set up before any method here runs.
     */
    private static SharedPreferences getPrefs() {
        return App.getInstance().
                getSharedPreferences("DATA_CACHES",
                        Context.MODE_PRIVATE);
    }

    public static void saveAccount(String account) {
        getPrefs().edit().putString("Account", account).apply();
    }

    public static String getAccount() {
        return getPrefs().getString("Account", "");
    }

    public static void savePassword(String password) {
        getPrefs().edit().putString("Password", password).apply();
    }

    public static String getPassword() {
        return getPrefs().getString("Password", "");
    }

    public static void saveToken(String token) {
        getPrefs().edit().putString("Token", token).apply();
    }

    public static String getToken() {
        return getPrefs().getString("Token", "");
    }

    public static void saveProjectId(int projectId) {
        getPrefs().edit().putInt("ProjectId", projectId).apply();
    }

    public static int getProjectId() {
        return getPrefs().getInt("ProjectId", -1);
    }

    public static void saveLocAddr(String locAddress) {
        getPrefs().edit().putString("LocAddress", locAddress).apply();
    }

    public static String getLocAddr() {
        return getPrefs().getString("LocAddress", "");
    }

    /**
     * Writes empty strings over the three credential keys instead of removing them, using three
     * separate apply calls. Project, address, environment and the flags are kept.
     */
    public static void clear() {
        Prefs.saveAccount("");
        Prefs.savePassword("");
        Prefs.saveToken("");
    }

    public static void saveHostEnv(GlobalConfig.ENV env) {
        getPrefs().edit().putString("hostEnv", env.name()).apply();
    }

    public static GlobalConfig.ENV getHostEnv() {
        // The stored value is the enum constant's name. valueOf throws IllegalArgumentException if
        // that name matches no constant.
        String env = getPrefs().getString("hostEnv", GlobalConfig.ENV.PRODUCT.name());
        return GlobalConfig.ENV.valueOf(env);
    }

    public static void saveLogSwitch(boolean on) {
        getPrefs().edit().putBoolean("logSwitch", on).apply();
    }

    public static boolean getLogSwitch() {
        return getPrefs().getBoolean("logSwitch", false);
    }

    /**
     * Uses its own key, which is independent of the isFirst flag read by getIsFirstLogin.
     */
    public static boolean getHasFirstLogined() {
        return getPrefs().getBoolean("has_first_logind", false);
    }

    public static void saveHasFirstLogined(boolean has) {
        getPrefs().edit().putBoolean("has_first_logind", has).apply();
    }

    public static void saveProvince(String sProvince) {
        getPrefs().edit().putString("province", sProvince).apply();
    }

    public static String getProvince() {
        return getPrefs().getString("province", "");
    }

    public static boolean getIsFirstLogin(boolean defVal) {
        return getPrefs().getBoolean(PrefsKeys.isFirst, defVal);
    }

    public static void saveIsFirstLogin(boolean isFirst) {
        getPrefs().edit().putBoolean(PrefsKeys.isFirst, isFirst).apply();
    }

    public static boolean getIsLogin(boolean defVal) {
        return getPrefs().getBoolean(PrefsKeys.isLogin, defVal);
    }

    public static void saveIsLogin(boolean isLogin) {
        getPrefs().edit().putBoolean(PrefsKeys.isLogin, isLogin).apply();
    }

    /**
     * Key names shared by the isFirst and isLogin getter and setter pairs, so both sides use the
     * same string.
     */
    interface PrefsKeys {
        String isFirst = "isFirst";
        String isLogin = "isLogin";
    }
}
