/*
 * Stores binding and vehicle values in one SharedPreferences file named "DATA_CACHES", reached
 * through App.getInstance(). Each save writes one key with apply(), which updates memory at once
 * and disk in the background, so a getter right after sees the new value. String getters return ""
 * for a missing key, and getisV2 returns false.
 */
package com.welrato.market.shoppingguide.module.decode.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrato.market.shoppingguide.App;

/**
 * @describe SharedPreferences
 */
public class PrefsUtil {

    /**
     * Fetched on every call; App.getInstance() must already return a live instance, or these
     * methods fail.
     */
    private static SharedPreferences getPrefs() {
        return App.getInstance().getSharedPreferences("DATA_CACHES", Context.MODE_APPEND);
    }

    public static void saveBbToken(String mBbToken) {
        // Passing null to putString removes the key, so getBbToken then returns "".
        getPrefs().edit().putString("tailg_token", mBbToken).apply();
    }

    public static String getBbToken() {
        return getPrefs().getString("tailg_token", "");
    }

    public static void saveCarModeltype(String mCarModeltype) {
        getPrefs().edit().putString("tailg_car_model_type", mCarModeltype).apply();
    }

    public static String getCarModeltype() {
        return getPrefs().getString("tailg_car_model_type", "");
    }

    public static void saveCarModeltypeCode(String mCarModeltypeCode) {
        getPrefs().edit().putString("tailg_car_model_code", mCarModeltypeCode).apply();
    }

    public static String getCarModeltypeCode() {
        return getPrefs().getString("tailg_car_model_code", "");
    }

    public static void saveOperateType(String mOperateType) {
        // The key is spelled "tailg_operat_type"; other code reading it directly must use this
        // exact spelling.
        getPrefs().edit().putString("tailg_operat_type", mOperateType).apply();
    }

    public static String getOperateType() {
        return getPrefs().getString("tailg_operat_type", "");
    }

    public static void saveBlueUniCode(String mblueUniCode) {
        getPrefs().edit().putString("tailg_blueUniCode", mblueUniCode).apply();
    }

    public static String getBlueUniCode() {
        return getPrefs().getString("tailg_blueUniCode", "");
    }

    public static void saveCarPicUrl(String mcarPicUrl) {
        getPrefs().edit().putString("tailg_carPicUrl", mcarPicUrl).apply();
    }

    public static String getCarPicUrl() {
        return getPrefs().getString("tailg_carPicUrl", "");
    }

    public static void saveBindId(String mBindId) {
        getPrefs().edit().putString("tailg_bindId", mBindId).apply();
    }

    public static String getBindId() {
        return getPrefs().getString("tailg_bindId", "");
    }

    public static void saveVeInfoId(String mVeInfoId) {
        getPrefs().edit().putString("tailg_veInfoId", mVeInfoId).apply();
    }

    public static String getVeInfoId() {
        return getPrefs().getString("tailg_veInfoId", "");
    }

    public static void saveCarOwnerName(String mCarOwnerName) {
        getPrefs().edit().putString("tailg_carOwnerName", mCarOwnerName).apply();
    }

    public static String getCarOwnerName() {
        return getPrefs().getString("tailg_carOwnerName", "");
    }

    public static void saveCarOwnerPhone(String mCarOwnerPhone) {
        getPrefs().edit().putString("tailg_carOwnerPhone", mCarOwnerPhone).apply();
    }

    public static String getCarOwnerPhone() {
        return getPrefs().getString("tailg_carOwnerPhone", "");
    }

    public static void saveScanCode(String mScanCode) {
        getPrefs().edit().putString("tailg_scanCode", mScanCode).apply();
    }

    public static String getScanCode() {
        return getPrefs().getString("tailg_scanCode", "");
    }

    public static void saveSubjectId(String mSubjectId) {
        getPrefs().edit().putString("tailg_subjectId", mSubjectId).apply();
    }

    public static String getSubjectId() {
        return getPrefs().getString("tailg_subjectId", "");
    }

    public static void saveErrorCode(String mErrorCode) {
        // "tailg_ErrorCode" and "tailg_ErrorCode1" are separate keys, so saving one leaves the
        // other unchanged.
        getPrefs().edit().putString("tailg_ErrorCode", mErrorCode).apply();
    }

    public static String getErrorCode() {
        return getPrefs().getString("tailg_ErrorCode", "");
    }

    public static void saveErrorCode1(String mErrorCode) {
        getPrefs().edit().putString("tailg_ErrorCode1", mErrorCode).apply();
    }

    public static String getErrorCode1() {
        return getPrefs().getString("tailg_ErrorCode1", "");
    }

    public static void saveisV2(boolean mErrorCode) {
        // Stored as a boolean, so reading "tailg_isV2" with getString would throw
        // ClassCastException.
        getPrefs().edit().putBoolean("tailg_isV2", mErrorCode).apply();
    }

    public static boolean getisV2() {
        return getPrefs().getBoolean("tailg_isV2", false);
    }

}
