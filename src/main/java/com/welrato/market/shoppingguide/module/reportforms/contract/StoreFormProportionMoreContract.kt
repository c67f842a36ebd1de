/*
 * Declares the contract for the "more" store proportion screen, split into View, Presenter and
 * Model roles. The Presenter asks the Model for a list by region type. The Model hands the parsed
 * bean back through responseStoreProportionList. The Presenter then updates the View's adapter and
 * list, and the View also receives the tab navigator and load-more switches.
 */
package com.welrato.market.shoppingguide.module.reportforms.contract

import com.welrato.market.shoppingguide.module.reportforms.adapter.StoreFormProportionMoreListAdapter
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStorePercentBean
import com.welrato.market.shoppingguide.module.reportforms.util.MultipleStatusView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

interface StoreFormProportionMoreContract {
    interface View{
        // 设置view的title
        fun setTitle(title: String)

        // set store proportion MiTab
        fun initStoreProportionMiTab(navigator: CommonNavigator)

        // get multipleStatusView
        fun getStatusView(): MultipleStatusView

        fun setStoreProportionAdapter(adapter: StoreFormProportionMoreListAdapter)

        fun setStoreProportionList(dataBean: List<StoreFormStorePercentBean.DataBean>)

        fun onStoreProportionMiTabChange(position: Int)

        fun onLoadComplete()

        fun setEnableLoadMore(isEnable: Boolean)
    }

    interface Presenter{
        // 获取list
        fun getList(regionType: String)

        /**
         * Called by the model for each emitted response bean, on the main thread, whether or not
         * the bean's code marks success.
         */
        fun responseStoreProportionList(bean: StoreFormStorePercentBean)
    }

    interface Model{
        // 请求list
        fun execStoreProportionList(regionType: String)
    }
}
