/*
 * Loads the job and store choices for the add-staff form and sends the new staff record, choosing
 * endpoints by the user's stored job name. execGetDatas reads userId and jobName from preferences,
 * and requestForm, addStaff and selectStoreList all use them afterwards, so a fetch has to run
 * before any submit. Both flows do network work on the io scheduler and deliver on the main
 * thread. They show loading on subscribe and hide it on completion or error, and results go back
 * through the presenter's contract.
 */
package com.welrato.market.shoppingguide.module.add_staff.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.add_staff.bean.DutyBean;
import com.welrato.market.shoppingguide.module.add_staff.bean.ShopBean;
import com.welrato.market.shoppingguide.module.add_staff.contract.AddStaffContract;
import com.welrato.market.shoppingguide.module.add_staff.presenter.AddStaffPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddStaffModel extends BaseMode<AddStaffPresenter, AddStaffContract.Model> {

    /**
     * Built once per model from the Gson-converting Retrofit factory; every request below goes
     * through this service.
     */
    private RetrofitApi mService;
    /**
     * Filled from preferences, with an empty default, by execGetDatas and reused by requestForm,
     * addStaff and selectStoreList.
     */
    private String mUserId;
    private String mJobName;

    public AddStaffModel(AddStaffPresenter addStaffPresenter) {
        super(addStaffPresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    /**
     * Accumulate the fetched choices in two index-aligned pairs, with a bean and its label at the
     * same position; the same list objects are handed to the presenter on completion.
     */
    List<DutyBean.DataBean> dutyBeans = new ArrayList<>();
    List<String> dutyStrs = new ArrayList<>();
    List<ShopBean.DataBean> shopBeans = new ArrayList<>();
    List<String> shopStrs = new ArrayList<>();

    @Override
    public AddStaffContract.Model getContract() {
        return new AddStaffContract.Model(){

            @Override
            public void execGetDatas() {
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                mJobName = (String) SPUtils.get(p.getView(), "jobName", "");
                Observable<Object> observable = null;
                // "店长" loads duties from selectStaffJobList and "经销商" from
                // getSelectStaffAndShopLeaderJobLists, and both then load the stores. concat
                // subscribes to the store request only after the duty request completes, so onNext
                // sees the DutyBean first.
                switch (mJobName) {
                    case "店长":
                        observable = Observable.concat(selectStaffJobList(), selectStoreList());
                        break;
                    case "经销商":
                        observable = Observable.concat(getSelectStaffAndShopLeaderJobLists(), selectStoreList());
                        break;
                }
                // Requests run on the io scheduler, while the callbacks below run on the main
                // thread, where the view may be touched.
                observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(Object object) {
                        // concat emits plain Objects, so the runtime type decides which list pair
                        // to refill; clearing first keeps a repeated fetch from appending
                        // duplicates.
                        if (object instanceof DutyBean) {
                            DutyBean dutyBean = (DutyBean) object;
                            dutyBeans.clear();
                            dutyStrs.clear();
                            for (int i = 0; i < dutyBean.getData().size(); i++) {
                                dutyBeans.add(dutyBean.getData().get(i));
                                dutyStrs.add(dutyBean.getData().get(i).getJobName());
                            }
                        }
                        if (object instanceof ShopBean) {
                            ShopBean shopBean = (ShopBean) object;
                            shopBeans.clear();
                            shopStrs.clear();
                            for (int i = 0; i < shopBean.getData().size(); i++) {
                                shopBeans.add(shopBean.getData().get(i));
                                shopStrs.add(shopBean.getData().get(i).getStoreName());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may already be gone when the callback arrives, so a failure to
                        // hide the loading state or to show the toast is caught and only printed.
                        try {
                            p.getView().hideLoading();
                            ToastUtil.showToast(p.getView(), "接口异常");
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after both requests finish without error; an error ends the
                        // sequence in onError instead, so the presenter never receives a partial
                        // result.
                        try {
                            p.getView().hideLoading();
                            p.getContract().responseGetDatas(dutyBeans, dutyStrs, shopBeans, shopStrs);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void requestForm(String name, String phone, String duty, String shop, String gender) {
                // Builds the submit body: duty is the job id and shop the store id chosen in the
                // presenter's pickers, and userId comes from the last execGetDatas.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("gender", gender);
                jsonObject.addProperty("jobId", duty);
                jsonObject.addProperty("staffNickName", name);
                jsonObject.addProperty("staffPhone", phone);
                jsonObject.addProperty("userId", mUserId);
                // storeId is sent only for "经销商"; a "店长" request carries no store field.
                if ("经销商".equals(mJobName)) {
                    jsonObject.addProperty("storeId", shop);
                }
                addStaff(jsonObject);
            }

        };
    }

    private void addStaff(JsonObject jsonObject){
        Observable<ResultBean> observable = null;
        // The same job name chooses the submit endpoint, mirroring the branch taken when loading.
        switch (mJobName) {
            case "店长":
                observable = mService.addStaff(RequestBodyUtils.getBody(jsonObject.toString()));
                break;
            case "经销商":
                observable = mService.addStaffByDistributor(RequestBodyUtils.getBody(jsonObject.toString()));
                break;
        }
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // The result is passed on unchanged and the presenter judges success by
                        // its status; loading is hidden afterwards in onComplete.
                        p.getContract().responseSubmit(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            p.getView().hideLoading();
                            ToastUtil.showToast(p.getView(), "添加失败");
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            p.getView().hideLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private Observable<DutyBean> getSelectStaffAndShopLeaderJobLists(){
        return mService.getSelectStaffAndShopLeaderJobLists();
    }

    private Observable<DutyBean> selectStaffJobList(){
        return mService.selectStaffJobList();
    }

    private Observable<ShopBean> selectStoreList(){
        // Stores are requested with distributorId set to the current user id, so mUserId must be
        // set before this is built, as execGetDatas does.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("distributorId", mUserId);
        return mService.selectStoreList(RequestBodyUtils.getBody(jsonObject.toString()));
    }

}
