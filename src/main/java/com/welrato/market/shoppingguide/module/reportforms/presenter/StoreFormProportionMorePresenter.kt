/*
 * Drives the store proportion screen. init sets the title and adds three tab labels. It then wires
 * a CommonNavigator whose tab clicks are forwarded to the view, creates the list adapter over a
 * list this presenter owns, and requests data with region type "0". The response returns through
 * responseStoreProportionList, which refills that shared list in place and notifies the adapter,
 * so init must run before any response arrives. Non-200 responses only show a toast with the
 * server's info text.
 */
package com.welrato.market.shoppingguide.module.reportforms.presenter

import android.content.Context
import com.welrato.market.shoppingguide.module.reportforms.activity.StoreFormProportionMoreActivity
import com.welrato.market.shoppingguide.module.reportforms.adapter.StoreFormProportionMoreListAdapter
import com.welrato.market.shoppingguide.module.reportforms.adapter.StoreFormProportionMoreSelectAdapter
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStorePercentBean
import com.welrato.market.shoppingguide.module.reportforms.contract.StoreFormProportionMoreContract
import com.welrato.market.shoppingguide.module.reportforms.model.StoreFormProportionMoreModel
import com.welrato.market.shoppingguide.module.reportforms.mvpbase.MvpBasePresenter
import com.welrato.market.shoppingguide.util.ToastUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class StoreFormProportionMorePresenter: MvpBasePresenter<StoreFormProportionMoreModel, StoreFormProportionMoreActivity, StoreFormProportionMoreContract.Presenter>() {

    // tab标题及列表数据
    private val tabsStoreProportion: MutableList<String> = mutableListOf()
    /**
     * The list adapter holds this same instance, so it is refilled with clear and addAll rather
     * than reassigned, which would leave the adapter showing stale rows.
     */
    private val storeFormStoreProportionList: MutableList<StoreFormStorePercentBean.DataBean?> = mutableListOf()

    // the store proportion mi adapter
    private var mStoreProportionIndicatorAdapter: StoreFormProportionMoreSelectAdapter? = null
    private var storeFormStoreProportionListAdapter: StoreFormProportionMoreListAdapter? = null

    override fun getMode(): StoreFormProportionMoreModel = StoreFormProportionMoreModel(this)
    override fun bindView(context: Context) {
        TODO("Not yet implemented")
    }

    override fun getContract(): StoreFormProportionMoreContract.Presenter = object : StoreFormProportionMoreContract.Presenter{
        override fun getList(regionType: String){
            m.getContract().execStoreProportionList(regionType)
        }

        override fun responseStoreProportionList(bean: StoreFormStorePercentBean){
            // Only code 200 updates the list; any other code toasts bean.info and leaves the
            // current rows untouched.
            if (bean.code == 200){
                storeFormStoreProportionList.clear()
                // When data is empty the list stays cleared, so the adapter shows no rows after
                // the notify.
                if (bean.data!!.size > 0)
                        storeFormStoreProportionList.addAll(bean.data)
                storeFormStoreProportionListAdapter!!.notifyDataSetChanged()
                view.contract.onLoadComplete()
                // The view is told loading finished and then also receives the raw data list.
                view.contract.setStoreProportionList(bean.data)
            }else
                ToastUtil.showToast(view, bean.info)
        }
    }


    fun init(){
        view.contract.setTitle("门店占比")

        // init data
        tabsStoreProportion.add("战区")
        // Positions passed to onClickTab follow this insertion order: 0, 1 and 2 for the three
        // labels.
        tabsStoreProportion.add("省份")
        tabsStoreProportion.add("区域")

        // init store proportion mi
        initMi()

        // init store proportion list
        initStoreProportionList()

    }

    private fun initMi() {
        // 初始化 store proportion indicator
        val commonMessageNavigator = CommonNavigator(view)
        mStoreProportionIndicatorAdapter = StoreFormProportionMoreSelectAdapter(view, tabsStoreProportion, object : StoreFormProportionMoreSelectAdapter.OnClickTab {
            override fun onClickTab(position: Int) {
                view.contract.onStoreProportionMiTabChange(position)
            }
        })
        commonMessageNavigator.adapter = mStoreProportionIndicatorAdapter
        // Adjust mode spreads the three tabs across the navigator's width. With follow-touch and
        // smooth scroll off, the indicator jumps straight to the chosen tab.
        commonMessageNavigator.setAdjustMode(true)
        commonMessageNavigator.isFollowTouch = false
        commonMessageNavigator.isSmoothScroll = false
        view.contract.initStoreProportionMiTab(commonMessageNavigator)
    }

    private fun initStoreProportionList() {
        // 门店占比列表Adapter初始化
        storeFormStoreProportionListAdapter = StoreFormProportionMoreListAdapter(view, storeFormStoreProportionList)
        view.contract.setStoreProportionAdapter(storeFormStoreProportionListAdapter!!)
        // The request is issued only after the adapter exists and is set on the view, because
        // responseStoreProportionList notifies that adapter.
        getContract().getList("0")
    }
}
