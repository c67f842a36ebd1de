/*
 * Saves and clears the signed-in user's details in shared preferences through SPUtils, and hands
 * the token to Prefs. saveLoginBean writes separate keys for quick reads, plus JSON copies of the
 * user and of the whole login response. resetLoginBean blanks the per-user keys.
 */
package com.welrato.market.shoppingguide.module.login.bean;

import android.content.Context;

import com.google.gson.Gson;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.sp.Prefs;

public class LoginBeanUtils {
    /*保存登录信息*/
    public static void saveLoginBean(Context context, LoginBean loginBean, LoginBean.DataBean dataBean){
        // Only a null context is guarded. A null dataBean, user or job throws a
        // NullPointerException before the later keys are written.
        if (context == null)
            return;
        // Concatenating with an empty string stores the id as text, so 42 becomes "42".
        SPUtils.put(context,"userId", "" + dataBean.getUser().getUser().getId());
        SPUtils.put(context,"userName", dataBean.getUser().getUser().getNickName());
        SPUtils.put(context,"userPhone", dataBean.getUser().getUser().getPhone());
        SPUtils.put(context,"jobName", dataBean.getUser().getUser().getJob().getName());
        SPUtils.put(context,"headerUrl", dataBean.getUser().getUser().getAvatarPath());
        Gson gson = new Gson();
        SPUtils.put(context,"user", gson.toJson(dataBean.getUser().getUser()));
        SPUtils.put(context,"loginBean",gson.toJson(loginBean));
        Prefs.saveToken(dataBean.getToken());
    }

    public static void resetLoginBean(Context context){
        // The keys are overwritten with empty strings rather than removed. The loginBean JSON and
        // the token are left unchanged.
        SPUtils.put(context,"userId","");
        SPUtils.put(context,"userName","");
        SPUtils.put(context,"userPhone","");
        SPUtils.put(context,"jobName","");
        SPUtils.put(context,"headerUrl","");
        SPUtils.put(context,"user","");
    }

}
