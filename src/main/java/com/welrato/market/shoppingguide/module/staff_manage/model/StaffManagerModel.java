/*
 * Loads the staff list for the logged-in user and splits it into pages, one bean and one tab title
 * per page, for the presenter. execGetList first stores the user's job name and then calls
 * getBeans, which posts the stored user id. The raw response is parsed with the bean class chosen
 * by that job name. The parse branch also sets whether the view shows its add control and, where
 * needed, copies each distributor's name down onto that distributor's staff entries. Requests run
 * on the io scheduler, and callbacks run on the main thread.
 */
package com.welrato.market.shoppingguide.module.staff_manage.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerBusinessBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerChargeBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDirectorBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDistributorBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StoreArrayBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.StaffManagerContract;
import com.welrato.market.shoppingguide.module.staff_manage.presenter.StaffManagerPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class StaffManagerModel extends BaseMode<StaffManagerPresenter, StaffManagerContract.Model> {
    private RetrofitApi mService;

    private String mUserId;
    /**
     * Set by execGetList before every request; the observer in getBeans reads it when the response
     * arrives, so the two calls must keep that order.
     */
    private String mJobName;
    public StaffManagerModel(StaffManagerPresenter staffManagerPresenter) {
        super(staffManagerPresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public StaffManagerContract.Model getContract() {
        return new StaffManagerContract.Model() {
            @Override
            public void execGetList() {
                // Stored with "" as the default, which matches none of the cases below, so a
                // missing job name yields empty page lists.
                mJobName = (String) SPUtils.get(p.getView(), "jobName", "");
                getBeans();

            }


        };
    }
    private void getBeans() {
        // Re-read on each request, so the id sent is always the currently stored one.
        mUserId = (String) SPUtils.get(p.getView(), "userId", "");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", mUserId);

        mService.getStaffList(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // mBeans and mTabs are parallel: the bean at index i is the content of
                            // the tab titled at index i.
                            List<Serializable> mBeans = new ArrayList<>();
                            List<String> mTabs = new ArrayList<>();
                        try {
                            Gson gson = new Gson();
                            // The response shape depends on the user's job
                            switch (mJobName) {
                                case "店长":
                                    // In the first three cases the whole response becomes a single
                                    // page with an empty tab title.
                                    StaffManagerDirectorBean directorBean = gson.fromJson(responseBody.string(), StaffManagerDirectorBean.class);
                                    mBeans.add(directorBean);
                                    mTabs.add("");
                                    p.getView().getContract().isShowAdd(false);
                                    break;
                                case "经销商":
                                    StaffManagerDistributorBean distributorBean = gson.fromJson(responseBody.string(), StaffManagerDistributorBean.class);
                                    mBeans.add(distributorBean);
                                    mTabs.add("");
                                    // The distributor case is the only one that turns the add
                                    // control on; every other case sets it off, and an unmatched
                                    // job name leaves it untouched.
                                    p.getView().getContract().isShowAdd(true);
                                    break;
                                case "业务员":
                                    StaffManagerBusinessBean businessBean = gson.fromJson(responseBody.string(), StaffManagerBusinessBean.class);
                                    // Walks data → stores → staff and stamps each staff entry with
                                    // its owning distributor's name, so a staff row can show its
                                    // distributor without looking back up the tree.
                                    for (int i = 0; i < businessBean.getData().size(); i++) {
                                        for (int j = 0; j < businessBean.getData().get(i).getStoreArray().size(); j++) {
                                            for (int k = 0; k < businessBean.getData().get(i).getStoreArray().get(j).getStaffArray().size(); k++) {
                                                businessBean.getData().get(i).getStoreArray().get(j).getStaffArray().get(k).setDistributor(businessBean.getData().get(i).getDistributorName());
                                            }
                                        }

                                    }
                                    mBeans.add(businessBean);
                                    mTabs.add("");
                                    p.getView().getContract().isShowAdd(false);
                                    break;
                                case "二级主管":
                                    StaffManagerChargeBean chargeBean = gson.fromJson(responseBody.string(), StaffManagerChargeBean.class);
                                    // Each top-level entry becomes its own page titled with its
                                    // salesman name; for example, two entries give two beans and
                                    // the tabs [name0, name1]. Inside each entry, staff are
                                    // stamped with the name of the child distributor they belong
                                    // to.
                                    for (int i = 0; i < chargeBean.getData().size(); i++) {
                                        StaffManagerChargeBean.DataBean dataBean = chargeBean.getData().get(i);
                                        for (int j = 0; j < dataBean.getChild().size(); j++) {
                                            for (int k = 0; k < dataBean.getChild().get(j).getStoreArray().size(); k++) {
                                                for (int n = 0; n < dataBean.getChild().get(j).getStoreArray().get(k).getStaffArray().size(); n++) {
                                                    dataBean.getChild().get(j).getStoreArray().get(k).getStaffArray().get(n).setDistributor(dataBean.getChild().get(j).getDistributorName());

                                                }
                                            }
                                        }
                                        mBeans.add(dataBean);
                                        mTabs.add(dataBean.getSalesmanName());
                                    }
                                    p.getView().getContract().isShowAdd(false);
                                    break;
                            }
                            // Called for every outcome of the switch, including an unmatched job
                            // name, in which case both lists are empty.
                            p.getContract().responseGetFragment(mBeans, mTabs);
                        } catch (IOException e) {
                            // A body that cannot be read stops delivery here; the loading
                            // indicator is cleared only by a terminal callback.
                            e.printStackTrace();
                        }
                        }catch (JsonSyntaxException e){
                            // Malformed JSON for the chosen bean class is printed and skipped, so
                            // the presenter receives no pages for this response.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Errors only hide the loading indicator; the presenter gets no list
                            // and the previous pages stay as they were.
                            p.getView().hideLoading();
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            p.getView().hideLoading();
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                });

    }
}
