/*
 * Keeps a process-wide list of open activities in a lazily created singleton so they can be
 * finished together, and offers static helpers for fragment transactions and starting activities.
 * Activities are added with addActivity and removed with removeAc; the list itself is created on
 * the first addActivity or clear call.
 */
package com.welrato.market.shoppingguide.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity工具类实现Activity切换
 */

public class ActivityUtils {
    //单例模式
    public static ActivityUtils mInstance =null;

    /**
     * Private, so the single instance comes only from getInstance().
     */
    private ActivityUtils(){}

    //取得单例
    public static synchronized ActivityUtils getInstance(){
        if (mInstance == null){
            mInstance = new ActivityUtils();
        }
        return mInstance;
    }
    //定义了一个类型是Activity的队列，便于记录打开的Activity的个数并将它存储
    private List<Activity> activityList;
    //添加Activity
    public void addActivity(Activity activity){
        // The list does not exist until the first add.
        if (activityList==null){
            activityList=new ArrayList<Activity>();
        }
        activityList.add(activity);
    }
    //这个函数关闭所有activity
    public void finishAc(){
        if (activityList!=null){
            // Finishes each activity but leaves the entries in the list; clear() or removeAc()
            // drops them.
            for (Activity ac:activityList){
                if (ac!=null){
                    ac.finish();
                }
            }
        }
    }

    /**
     * 清空记录的Activity列表
     */
   public void clear(){
       if (activityList==null){
           activityList=new ArrayList<Activity>();
       }
       activityList.clear();
    }
    /**
     * 删除Activity
     */

   public void removeAc(Activity ac){
        // remove() drops only the first occurrence, so an activity added twice needs two calls.
        if (ac!=null&&activityList!=null&&activityList.contains(ac)){
            activityList.remove(ac);
        }
    }
   /**
    * The finally block always runs System.exit(0), even when the loop throws, for example a
    * NullPointerException if no activity was ever added; that exception is caught and printed
    * first.
    */
   public void exit(){
        try {
            for (Activity act:activityList){
                if (act!=null){
                    act.finish();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            System.exit(0);
        }
   }
    /**
     * 这个方法是在多个Activity间Fragment时使用的
     */
    public static void replaceFragmentInActivity (FragmentManager fragmentManager, Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replaces whatever fragments are in the container frameId with this one.
        transaction.replace(frameId, fragment);
        transaction.commit();
    }
    /**
     * 这个方法是在多个Fragment间切换时使用的，用标签来添加Fragment
     */
    public static void replaceFragmentInActivity (FragmentManager fragmentManager, Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adds the fragment under the tag with no container view, so nothing is replaced;
        // findFragmentByTag can later find it.
        transaction.add(fragment, tag);
        transaction.commit();
    }
    /**
     * 这个方法是在多个Activity间切换时使用的
     */
    public static void launchActivity(Context context, Class<? extends Activity> activityClass) {
        // A null context returns silently without starting anything.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, activityClass);
        context.startActivity(intent);
    }



}
