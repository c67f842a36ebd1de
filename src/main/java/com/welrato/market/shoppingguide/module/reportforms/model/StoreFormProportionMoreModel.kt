/*
 * Performs the store proportion request for the presenter. The region type is wrapped in a JSON
 * body, sent through the Retrofit service on the IO scheduler, and observed on the Android main
 * thread. Each emitted bean goes to the presenter's contract. Completion or error only hides the
 * loading indicator on the presenter's view.
 */
package com.welrato.market.shoppingguide.module.reportforms.model

import com.google.gson.JsonObject
import com.welrato.market.shoppingguide.module.reportforms.contract.StoreFormProportionMoreContract
import com.welrato.market.shoppingguide.module.reportforms.mvpbase.MvpBaseMode
import com.welrato.market.shoppingguide.module.reportforms.presenter.StoreFormProportionMorePresenter
import com.welrato.market.shoppingguide.net.RetrofitApi
import com.welrato.market.shoppingguide.net.TLRetrofitFactory
import com.welrato.market.shoppingguide.util.RequestBodyUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class StoreFormProportionMoreModel(p: StoreFormProportionMorePresenter): MvpBaseMode<StoreFormProportionMorePresenter, StoreFormProportionMoreContract.Model>(p) {
    /**
     * The service is built once per model instance, from the factory's Gson-based Retrofit.
     */
    private val mService: RetrofitApi = TLRetrofitFactory.getInstance().buildGsonRetrofitBB().createService(RetrofitApi::class.java)
    override fun getContract(): StoreFormProportionMoreContract.Model = object : StoreFormProportionMoreContract.Model {
            override fun execStoreProportionList(regionType: String) {
                val bodyArgs = JsonObject()
                bodyArgs.addProperty("regionType", regionType)
                val body = RequestBodyUtils.getBody(bodyArgs.toString())
                // On error, responseStoreProportionList is never called, so the presenter's list
                // keeps its previous contents and only loading is hidden.
                mService.getStorePercentData(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { p.view?.hideLoading() },
                        onComplete = { p.view?.hideLoading() },
                        onNext = {
                            p.getContract().responseStoreProportionList(it)
                        })
            }
        }
}
