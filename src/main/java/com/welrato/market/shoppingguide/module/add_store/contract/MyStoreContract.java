/*
 * Defines the view, model and presenter roles for a store list screen with paging, deletion and an
 * UpdateSuranceNum call. Each model call returns nothing and is answered through the matching
 * presenter response method.
 */
package com.welrato.market.shoppingguide.module.add_store.contract;

import android.content.Intent;

import com.welrato.market.shoppingguide.module.add_store.adapter.MyStoreAdapter;
import com.welrato.market.shoppingguide.module.add_store.bean.MyStoreBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

public interface MyStoreContract {
    interface View{

        void setTitle(String title);

        void setAdapter(MyStoreAdapter storeAdapter);

        void setSum(String str);

    }

    interface Model{

        /**
         * The name filter and the two ints are passed through as given; this interface sets no
         * paging rules.
         */
        void execGetStoreList(String name,int p,int row);

        void execDelStore(String storeId);

        void execUpdateSuranceNum(String storeId,String suranceNum);
    }

    interface Presenter{
        void getStoreList(String title);

        void responseGetStoreList(MyStoreBean mStoreBean);

        void responseDelStore(ResultBean mResultBean);


        void goToAddStore();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void responseUpdateSuranceNum(ResultBean mResultBean);
    }
}
