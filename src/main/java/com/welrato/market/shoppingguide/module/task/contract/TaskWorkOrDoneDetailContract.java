/*
 * Declares Model, View and Presenter roles for a task screen. The Model requests task lists by a
 * year-month range or by a year and user id. The View shows tabs and a ViewPager fed by a
 * FragmentPagerAdapter, and the contract has hooks for choosing a month.
 */
package com.welrato.market.shoppingguide.module.task.contract;

import androidx.fragment.app.FragmentPagerAdapter;

import com.welrato.market.shoppingguide.module.task.adapter.TargetNumberAdapter;
import com.welrato.market.shoppingguide.module.task.adapter.TaskDetailValueAdapter;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public interface TaskWorkOrDoneDetailContract
{
    interface Model
    {
        /**
         * The public modifier here and below is implied for interface methods, so methods with and
         * without it behave the same.
         */
        public void execGetList(String startYearMonth,String endYearMonth);
        public void execGetTaskDetail(String beginTime,int taskID);
        public void execGetListByUserId(String year,int userId);
    }

    interface View
    {
        void setContentTabNavigator(CommonNavigator commonNavigator);
        public void handleBean(TaskDetailBean bean);

        public void setTargetAdapter(TargetNumberAdapter adapter);
        public void setTargetValueAdapter(TaskDetailValueAdapter adapter);

        void setFragmentAdapter(FragmentPagerAdapter fragmentAdapter);

        public void setTitle(String s);
        void onClickTab(int clickIndex);
        /**
         * Receives the chosen month as a single yearMonth String, while the Model's list request
         * takes a start and an end year-month.
         */
        void onMonthChoose(String yearMonth);
        void showViewPager(boolean isShow);
    }

    interface Presenter
    {
        public void showMonthChoose();
        public void getListByUserId(int userId);
        public void getTaskDetail();
        public void responseGetTaskDetail(TaskDetailBean bean);
        public void responseQueryTaskCitySubSalemanSales(TaskDetailBean bean);
    }
}
