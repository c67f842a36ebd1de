/*
 * Copies the fields of a login response into the app's local stores and registers the user id as
 * the push alias, so other code can read the session without the response object; resetLoginBean
 * blanks a set of SPUtils keys. The values go to several stores at once: MMKV through MMKVUtli,
 * SPUtils, SPUtil, Prefs and PrefsUtil, and the token alone is written to three of them.
 */
package com.welrato.market.shoppingguide.util;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.welrato.market.shoppingguide.module.decode.util.PrefsUtil;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;

public class NewLoginBeanUtils {
    public static void saveLoginBean(Context mContext, NewLoginBean loginBean, NewLoginBean.DataData dataData) {
        if (mContext == null)
            return;
        // init runs before the first MMKVUtli.put; no null checks follow, so a missing user,
        // subject, duty or store object in the response throws a NullPointerException partway and
        // leaves only the keys written before it.
        MMKVUtli.init(mContext);
        // This userId comes from dataData and is turned into a string, while every other value
        // here is read from loginBean.
        SPUtils.put(mContext, "userId", dataData.getUserInfo().getUserId()+"");
        String userId = loginBean.getData().getUserInfo().getUserId();
        MMKVUtli.put("newUserId",userId);
        // The alias is set on the application context with the same id that is stored under
        // newUserId.
        JPushInterface.setAlias(mContext.getApplicationContext(), 1, userId);
        Log.e("okhttpJPushInterface","Alias:" +userId);
        PrefsUtil.saveSubjectId(loginBean.getData().getUserInfo().getSubjectInfo().getId());
        MMKVUtli.put("newStoreId",loginBean.getData().getUserInfo().getRecentStore().getId());

        MMKVUtli.put("newjobName",loginBean.getData().getUserInfo().getDutyInfo().getName());
        MMKVUtli.put("j_Name",loginBean.getData().getUserInfo().getRealName());
        MMKVUtli.put("userName",loginBean.getData().getUserInfo().getSubjectInfo().getName());
        MMKVUtli.put("j_mobile",loginBean.getData().getUserInfo().getMobile());
        MMKVUtli.put("j_avatar",loginBean.getData().getUserInfo().getAvatar());
        MMKVUtli.put("j_gender",loginBean.getData().getUserInfo().getGender()+"");
        MMKVUtli.put("dutyInfo_code",loginBean.getData().getUserInfo().getDutyInfo().getCode());


        MMKVUtli.put("myName",loginBean.getData().getUserInfo().getRealName());
        //保存token
        MMKVUtli.put("mynewtoken", loginBean.getData().getToken());
        MMKVUtli.put("subjectInfoCode", loginBean.getData().getUserInfo().getSubjectInfo().getCode());
        MMKVUtli.put("dutyId", loginBean.getData().getUserInfo().getDutyInfo().getId());
        Prefs.saveToken(loginBean.getData().getToken());
        SPUtil.setmToken(loginBean.getData().getToken());
        // The whole response is also kept as JSON under newloginBean.
        SPUtils.put(mContext,"newloginBean", new Gson().toJson(loginBean));
        SPUtil.setnewStoreId(loginBean.getData().getUserInfo().getRecentStore().getId());
        SPUtil.setnewStoreName(loginBean.getData().getUserInfo().getRecentStore().getName());
        SPUtil.setnewStoreCode(loginBean.getData().getUserInfo().getRecentStore().getCode());
    }
    /**
     * Writes empty strings to eight SPUtils keys; the MMKV, Prefs and SPUtil values written by
     * saveLoginBean are left as they are.
     */
    public static void resetLoginBean(Context mContext) {
        SPUtils.put(mContext,"userId","");
        SPUtils.put(mContext,"userName","");
        SPUtils.put(mContext,"userPhone","");
        SPUtils.put(mContext,"jobName","");
        SPUtils.put(mContext,"headerUrl","");
        SPUtils.put(mContext,"user","");
        SPUtils.put(mContext,"storeId","");
        SPUtils.put(mContext,"custId","");
    }
}
