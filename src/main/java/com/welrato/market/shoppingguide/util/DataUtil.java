package com.welrato.market.shoppingguide.util;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.FindMultiCallback;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

/**
 * Singleton wrapper over LitePal. Every read and write here runs asynchronously and reports only
 * through the callback passed in.
 */
public class DataUtil {
    private static DataUtil dataUtil;
    private DataUtil() {
    }

    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * building an instance.
     */
    public static DataUtil getInstance() {
        if (dataUtil == null) {
            synchronized (DataUtil.class) {
                if (dataUtil == null) {
                    dataUtil = new DataUtil();
                }
            }
        }
        return dataUtil;
    }

    //==============================数据库查询======================================

    /**
     * @param clazz    查询的表,返回数据类型
     * @param sql      sql语句
     * @param callback 监听回调
     * @param select   查询条件的内容
     */
    public void selectData(Class clazz, String sql, FindMultiCallback callback, String... select) {
        // select limits which columns are filled in the returned objects, and sql is the where
        // clause. Results arrive in callback, not as a return value.
        LitePal
                .select(select)
                .where(sql)
                .findAsync(clazz)
                .listen(callback);
    }

    /**
     * @param clazz    查询的表
     * @param callback 监听回调
     * @param where    查询条件的内容
     */
    public void selectData(Class clazz, FindMultiCallback callback, String... where) {
        // LitePal reads where as a condition string with ? placeholders, followed by the values
        // that fill them in order.
        LitePal.where(where)
                .findAsync(clazz)
                .listen(callback);
    }

    /**
     * @param clazz    查询的表
     * @param callback 监听回调
     * @param where    查询条件的内容
     */
    public void selectDataOrder(Class clazz, String order, FindMultiCallback callback, String... where) {
        // order is a LitePal order clause, for example a column name followed by desc.
        LitePal.where(where)
                .order(order)
                .findAsync(clazz)
                .listen(callback);
    }

    /**
     * @param clazz    需要查询的表,返回数据类型
     * @param callback 监听回调
     */
    public void selectData(Class clazz, FindMultiCallback callback) {
        // Loads every row of the table, so cost grows with table size.
        LitePal.findAllAsync(clazz)
                .listen(callback);
    }

    /**
     * @param clazz    需要查询的表,返回数据类型
     * @param callback 监听回调
     * @param orderStr 根据什么条件排序
     */
    public void selectData(Class clazz, String orderStr, FindMultiCallback callback) {
        LitePal.order(orderStr)
                .findAsync(clazz)
                .listen(callback);
    }

    /**
     * 分页数据使用
     *
     * @param clazz     需要查询的表,返回数据类型
     * @param count     每页显示个数
     * @param offset    开始查询数据的偏移量
     * @param callback  监听回调
     * @param condition 查询条件
     */
    public void selectData(Class clazz, String condition, int offset, int count, FindMultiCallback callback) {
        // Skips offset rows, then returns at most count rows. For example, offset 20 and count 10
        // give rows 21 to 30.
        LitePal.where(condition)
                .limit(count)
                .offset(offset)
                .findAsync(clazz)
                .listen(callback);
    }
    //==================================数据库更新=================================

    /**
     * @param clazz         需要更新的表
     * @param values        需要更新的数据内容
     * @param primaryKeyNum 更新数据的地址, 就是哪条数据
     * @param callback      监听回调
     */
    public void updateItemData(Class clazz, ContentValues values, long primaryKeyNum, UpdateOrDeleteCallback callback) {
        // primaryKeyNum is the id of the single row to change.
        LitePal.updateAsync(clazz, values, primaryKeyNum).listen(callback);
    }

    /**
     * @param clazz      需要更新的表
     * @param values     需要更新的数据内容
     * @param conditions 更新数据的条件
     * @param callback   监听回调
     */
    public void updateAllData(Class clazz, ContentValues values, String conditions, UpdateOrDeleteCallback callback) {
        // Updates every row matching conditions. callback receives the number of rows changed.
        LitePal.updateAllAsync(clazz, values, conditions).listen(callback);
    }

    /**
     * @param call  完成回调
     * @param table 要删除数据的表
     */
    public void deleteData(OnFinishSelect call, Class... table) {
        // Copies into an ArrayList because deleteTable removes items from the head as it goes.
        java.util.List<Class> list = new ArrayList<>();
        for (Class aTable : table) {
            list.add(aTable);
        }
        deleteTable(list, call);
    }

    /**
     * @param list 要删除的表
     * @param call 完成回调
     */
    public void deleteTable(List<Class> list, OnFinishSelect call) {
        // An empty list still reports completion once, so callers always get their finish call.
        if (list.isEmpty()) {
            call.onFinishSelect();
            return;
        }
        // Tables are cleared one at a time in list order. The next delete starts only after the
        // previous one finishes. The list passed in is emptied.
        LitePal.deleteAllAsync(list.get(0))
                .listen(new UpdateOrDeleteCallback() {
                    @Override
                    public void onFinish(int rowsAffected) {
                        // rowsAffected is not checked, so the chain moves on whatever the delete
                        // returned.
                        list.remove(0);
                        if (list.size() == 0) {
                            call.onFinishSelect();
                            return;
                        }
                        deleteTable(list, call);
                    }
                });
    }
    //===================================数据库删除====================================

    /**
     * 删除某个表的某个数据
     *
     * @param clazz               需要删除的表
     * @param primaryKeyNum       地址, 就是哪条数据
     * @param updateOrDeleteCallback 监听回调
     */
    public void deleteItemData(Class clazz, long primaryKeyNum, UpdateOrDeleteCallback updateOrDeleteCallback) {
        LitePal.deleteAsync(clazz, primaryKeyNum)
                .listen(updateOrDeleteCallback);
    }

}
