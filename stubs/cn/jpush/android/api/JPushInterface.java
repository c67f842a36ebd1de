package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the push SDK entry point (host service, library not served): no push server is
 * reached; the alias is kept in the app's preferences and no registration id is ever issued.
 */
public class JPushInterface {
    private static final String PREFS = "push_stand_in";

    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
