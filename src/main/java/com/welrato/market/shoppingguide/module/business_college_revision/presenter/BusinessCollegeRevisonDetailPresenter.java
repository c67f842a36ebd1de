/*
 * Runs the course detail screen: header fields from the launching Intent, a tab strip, and a paged
 * chapter list with a count of completed chapters. init reads the Intent extras, stores the course
 * id in the request bean, builds the chapter adapter over mBeans and isOks, and requests page 0.
 * getList moves the page number and passes the request to m.getContract().getBeans, and
 * responseGetList merges the result into mBeans and recounts isOks. responseIntroduceTab builds
 * the MagicIndicator navigator on its own, whenever a tab list is supplied. The outer fields hold
 * all state, so every contract object returned by getContract shares it.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.presenter;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseBean;
import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseRequestBean;
import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonDetailActivity;
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonDetailAdapter;
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonDetailIndicatorAdapter;
import com.welrato.market.shoppingguide.module.business_college_revision.contract.BusinessCollegeRevisonDetailContract;
import com.welrato.market.shoppingguide.module.business_college_revision.model.BusinessCollegeRevisonDetailModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class BusinessCollegeRevisonDetailPresenter extends BasePresenter<BusinessCollegeRevisonDetailModel, BusinessCollegeRevisonDetailActivity, BusinessCollegeRevisonDetailContract.Presenter> {
    private BusinessCollegeRevisonDetailIndicatorAdapter mIndicatorAdapter;
    private BusinessCollegeRevisonDetailAdapter mAdapter;

    private List<ChaptersCourseBean.DataBean.ContentBean> mBeans = new ArrayList<>();
    /**
     * Holds a 1 for each chapter whose isOk is 1, so its size is the number of completed chapters
     * among those loaded; it is handed to the adapter with mBeans.
     */
    private List<Integer> isOks = new ArrayList<>();
    private ChaptersCourseRequestBean mRequestBean = new ChaptersCourseRequestBean();
    private boolean mIsMore = false;
    private String mCourseId = "";
    private int courseTypeId;
    @Override
    public BusinessCollegeRevisonDetailModel getMode() {
        return new BusinessCollegeRevisonDetailModel(this);
    }

    @Override
    public BusinessCollegeRevisonDetailContract.Presenter getContract() {
        return new BusinessCollegeRevisonDetailContract.Presenter() {
            @Override
            public void responseIntroduceTab(List<String> tabs) {
                // A tab click only forwards the position to onMiTabChange; this presenter keeps no
                // record of the selected tab.
                mIndicatorAdapter = new BusinessCollegeRevisonDetailIndicatorAdapter(getView(), tabs, new BusinessCollegeRevisonDetailIndicatorAdapter.OnClickTab() {
                    @Override
                    public void onClickTab(int position) {
                        getView().getContract().onMiTabChange(position);
                    }
                });
                CommonNavigator commonNavigator = new CommonNavigator(getView());
                commonNavigator.setAdapter(mIndicatorAdapter);
                // Adjust mode makes the navigator spread the tabs evenly across its width instead
                // of scrolling them.
                commonNavigator.setAdjustMode(true);
                getView().getContract().initMiTab(commonNavigator);
            }

            @Override
            public void getList(boolean isMore) {
                mIsMore = isMore;
                if(mIsMore){
                    mRequestBean.setPage(mRequestBean.getPage() + 1);
                }else{
                    mRequestBean.setPage(0);
                }
                m.getContract().getBeans(mRequestBean);
            }

            @Override
            public void responseGetList(ChaptersCourseBean bean) {
                try{
                    // On a fresh load both lists are emptied first, so a reload after paging shows
                    // page 0 alone.
                    if(!mIsMore){
                        mBeans.clear();
                        isOks.clear();
                    }
                    if(bean != null && bean.getData() != null){
                        mBeans.addAll(bean.getData().getContent());
                        // Load-more stops only when the loaded count exactly equals totalElements,
                        // e.g. 30 of 30.
                        if(mBeans.size() == bean.getData().getTotalElements()){
                            getView().getContract().setEnableLoadMore(false);
                        }
                    }
                    // This walks the whole of mBeans, not only the new page, so isOks is rebuilt
                    // from scratch each time to hold one entry per completed chapter.
                    isOks.clear();
                    for (ChaptersCourseBean.DataBean.ContentBean bean1 : mBeans) {
                        if(bean1.getIsOk() == 1)
                            isOks.add(1);
                    }
                    mAdapter.notifyDataSetChanged();
                    getView().getContract().onLoadComplete();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
    }

    public void init(){
        getView().getContract().setTitle(getView().getString(R.string.course_detail_title));

        getView().getContract().initView(getView().getIntent().getStringExtra("url"),
                getView().getIntent().getStringExtra("courseName"),
                getView().getIntent().getStringExtra("courseDesc"),
                getView().getIntent().getStringExtra("contentUrl"),
                getView().getIntent().getFloatExtra("grade",0),
                getView().getIntent().getIntExtra("seeNums",0));

        // The course id is read from the Intent once and stored in the request bean; later getList
        // calls reuse it without reading the Intent again.
        mCourseId = getView().getIntent().getStringExtra("courseId");
        // courseTypeId falls back to 0 when the extra is missing and is passed to the adapter
        // only.
        courseTypeId = getView().getIntent().getIntExtra("courseTypeId",0);
        mRequestBean.setCourseId(mCourseId);
        // mBeans and isOks are only cleared and refilled afterwards, so the list objects given
        // here are the same ones updated on each response.
        mAdapter = new BusinessCollegeRevisonDetailAdapter(getView(),mBeans,isOks,courseTypeId);

        getView().getContract().setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BusinessCollegeRevisonDetailAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
                getView().getContract().goToDetail(mBeans.get(position));
            }
        });

        getContract().getList(false);
    }
}
