/*
 * Presenter for the business-college screen. init sets the view's title from a string resource and
 * asks a model to load data. Results come back through the contract object returned by
 * getContract, whose callbacks fill the banner list, build the tab and study-list adapters and
 * hand them to the view. getMode and getContract each build a new object on every call, so the
 * model used by init is not kept in a field.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.bean.BusinessCollegeRequestBean;
import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonActivity;
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonLearnAdapter;
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonTabAdapter;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonStudyTopTenBean;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonTailgCourseTypeBean;
import com.welrato.market.shoppingguide.module.business_college_revision.contract.BusinessCollegeRevisonContract;
import com.welrato.market.shoppingguide.module.business_college_revision.model.BusinessCollegeRevisonModel;
import com.welrato.market.shoppingguide.module.home.bean.HomeBannerBean;
import com.welrato.market.shoppingguide.module.information.bean.BannerDataBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BusinessCollegeRevisonPresenter extends BasePresenter<BusinessCollegeRevisonModel, BusinessCollegeRevisonActivity, BusinessCollegeRevisonContract.Presenter> {

    private StaffManagerDutyBean mBean;
    /**
     * Reused for every banner result: it is cleared and refilled in place, so the view receives
     * the same list instance each time.
     */
    private List<BannerDataBean> mBanners = new ArrayList<>();
    private String mJobName;
    private BusinessCollegeRequestBean mRequestBean = new BusinessCollegeRequestBean();
    private boolean mIsMore = false;
    private BusinessCollegeRevisonTabAdapter businessCollegeRevisonTabAdapter;
    private BusinessCollegeRevisonLearnAdapter businessCollegeRevisonLearnAdapter;

    @Override
    public BusinessCollegeRevisonModel getMode() {
        // A new model is made per call, with this presenter passed in so the model can report back
        // through the presenter's contract.
        return new BusinessCollegeRevisonModel(this);
    }

    public void init(){
        getView().getContract().setTitle(getView().getResources().getString(R.string.business_college_title));
        // Loading starts only after the title is set, and its results arrive later through the
        // callbacks defined in getContract.
        getMode().getContract().loadDatas();
    }

    @Override
    public BusinessCollegeRevisonContract.Presenter getContract() {
        return new BusinessCollegeRevisonContract.Presenter(){
            @Override
            public void responseAppointDirector(ResultBean bean) {
                // Any exception from showing the toast, such as one from a null bean, is caught
                // and printed instead of reaching the caller.
                try {
                    ToastUtil.showToast(getView(),bean.getData());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void initBanner(HomeBannerBean bean) {
                // Clearing first means a repeated banner result replaces the old banners instead
                // of appending to them. An empty data list leaves the view with no banners, while
                // a null one throws in the loop.
                mBanners.clear();
                for (int i = 0; i < (bean.getData().size()); i++) {
                    mBanners.add(bean.getData().get(i));
                }
                getView().getContract().initBanner(mBanners);
            }

            @Override
            public void initCourseType(BusinessCollegeRevisonTailgCourseTypeBean bean) {
                // Each course-type result replaces the previous tab adapter, and the same bean
                // goes to both the adapter and the view.
                businessCollegeRevisonTabAdapter = new BusinessCollegeRevisonTabAdapter(getView(),bean);
                getView().getContract().setTabAdapter(businessCollegeRevisonTabAdapter,bean);
            }

            @Override
            public void initStudyTopTen(BusinessCollegeRevisonStudyTopTenBean bean) {
                businessCollegeRevisonLearnAdapter = new BusinessCollegeRevisonLearnAdapter(getView(),bean.getData());
                getView().getContract().setLearnAdapter(businessCollegeRevisonLearnAdapter);
                // The listener keeps the bean from this call, so a click at position 2 opens the
                // chapters for the third item of this result's data.
                businessCollegeRevisonLearnAdapter.setOnItemClickListener(new BusinessCollegeRevisonLearnAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(int position) {
                        getView().getContract().goToChapters(bean.getData().get(position));
                    }
                });
                // Completion is signalled only after the learn adapter and its click listener are
                // in place.
                getView().getContract().onLoadComplete();
            }
        };
    }
}
