/*
 * Builds the home screen's bottom tabs and their fragments from the job name stored in SPUtils,
 * and fetches the latest install URL over Retrofit with RxJava. The presenter calls the contract's
 * methods, and results go back through p.getContract(): responseGetHomeData for the tabs and
 * getDownLoadUrl for the URL. mTabEntities and mFragments are shared state that each
 * execGetHomeData call empties and rebuilds, and index i of one list always pairs with index i of
 * the other. Loading is shown when the request is subscribed and hidden when it ends.
 */
package com.welrato.market.shoppingguide.module.home.model;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.TabEntity;
import com.welrato.market.shoppingguide.module.home.bean.VersionUpdateBean;
import com.welrato.market.shoppingguide.module.home.contract.HomeContract;
import com.welrato.market.shoppingguide.module.home.fragment.HomeFragment;
import com.welrato.market.shoppingguide.module.home.fragment.MineFragment;
import com.welrato.market.shoppingguide.module.home.fragment.TaskFragment;
import com.welrato.market.shoppingguide.module.home.presenter.HomePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class HomeModel extends BaseMode<HomePresenter, HomeContract.Model> {

    /**
     * Built once per model through the factory's Gson Retrofit; only getDownloadUrl uses it.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    /**
     * mTitles, mIconSelectIds and mIconUnSelectIds are read together by index, so all three must
     * keep the same length and order.
     */
    private String[] mTitles = {"首页", "我的"};
    private int[] mIconUnSelectIds = {
            R.mipmap.ic_tab_home_un_selected, R.mipmap.ic_tab_mine_un_selected};
    private int[] mIconSelectIds = {
            R.mipmap.ic_tab_home_selected, R.mipmap.ic_tab_mine_selected};
    /**
     * Each call hands the same list instances to the presenter, so a later call clears and refills
     * lists the presenter still holds.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Reread on every execGetHomeData call, so a changed job name takes effect on the next
     * rebuild.
     */
    private String mJobName;

    private String mUserId;

    public HomeModel(HomePresenter p) {
        super(p);
    }

    @Override
    public HomeContract.Model getContract() {
        // Each call returns a new anonymous contract, but all of them share this model's lists and
        // service.
        return new HomeContract.Model() {
            @Override
            public void execGetHomeData() {
                try{
                    // Detaches the fragments from the previous call before the list is cleared, so
                    // repeated calls leave no stale fragments attached; commit() schedules each
                    // removal rather than running it at once.
                    for (int k=0;k<mFragments.size();k++){
                        p.getView().getSupportFragmentManager().beginTransaction().remove(mFragments.get(k)).commit();
                    }
                    mFragments.clear();
                    mTabEntities.clear();

                    // A missing key yields "", which matches no case below, so identity stays -1
                    // and only the two base tabs are built.
                    mJobName  = (String) SPUtils.get(p.getView(),"jobName","");
                    for (int i = 0; i < mTitles.length; i++) {
                        mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
                    }
                    // Added in the same order as mTitles, so the home fragment sits at 0 and the
                    // mine fragment at 1.
                    mFragments.add(new HomeFragment());
                    mFragments.add(new MineFragment());

                    // Example: "店长" gives 3 and "导购员" gives 4, and neither gets the task tab;
                    // "二级主管" gives 1 and does.
                    int identity = -1;
                    switch (mJobName){
                        case "业务员":
                            identity = 0;
                            break;
                        case "二级主管":
                            identity = 1;
                            break;
                        case "大区总监":
                            identity = 2;
                            break;
                        case "店长":
                            identity = 3;
                            break;
                        case "导购员":
                            identity = 4;
                            break;
                            default:
                                break;
                    }

                    // Only the first three job roles get the task tab
                    if (identity == 0 || identity == 1 || identity == 2){
                        // Inserting at index 1 in both lists shifts 我的 to index 2, giving 首页, 任务,
                        // 我的 with icons and fragments still paired.
                        mTabEntities.add(1,new TabEntity("任务", R.mipmap.ic_tab_task_selected, R.mipmap.ic_tab_task_un_selected));
                        mFragments.add(1, TaskFragment.newInstance());
                    }
                    p.getContract().responseGetHomeData(mTabEntities, mFragments);
                }catch (Exception e){
                    // Any exception here is printed and skips responseGetHomeData, so the view
                    // gets no tabs for that call.
                    e.printStackTrace();
                }



            }

            @Override
            public void getDownloadUrl() {
                // The request runs on the io scheduler and its callbacks run on the main thread,
                // so they can touch the view directly.
                mService.getDownloadUrl("https://api.bq04.com/apps/latest/YOUR_APP_ID?api_token=YOUR_API_TOKEN")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<VersionUpdateBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Paired with hideLoading in onError or onComplete; exactly one of
                                // those two ends the stream.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(VersionUpdateBean value) {
                                p.getContract().getDownLoadUrl(value.getInstallUrl());
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    // Exceptions from reaching the view or hiding the loader are
                                    // printed rather than rethrown from the callback.
                                    p.getView().hideLoading();
                                }catch (Exception e1){
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                }catch (Exception e1){
                                    e1.printStackTrace();
                                }
                            }
                        });
            }

        };
    }

}
