/*
 * Drives the chapter player screen: the chapter detail, collect and like toggles with their
 * counters, posting a comment, a paged list of other learners' entries, and leaving for the
 * break-barrier screen. init reads chapter, course and display values from the Intent, builds the
 * list adapter, then requests the detail and page 0. Each exec or get call passes mChapterId or
 * mRequestBean to m.getContract(), and the matching response method updates the outer fields and
 * the view. The collect and like status strings and counters are seeded by the detail response and
 * then changed only when a toggle response reports status 0.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.presenter;

import android.content.Intent;
import android.media.MediaPlayer;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.business_college.activity.BreakBarrierActivity;
import com.welrato.market.shoppingguide.module.business_college.activity.GeneratePosterAc;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailCommentBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailStudyBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailStudyRequestBean;
import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonPlayActivity;
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonPlayEtcAdapter;
import com.welrato.market.shoppingguide.module.business_college_revision.contract.BusinessCollegeRevisonPlayContract;
import com.welrato.market.shoppingguide.module.business_college_revision.model.BusinessCollegeRevisonPlayModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BusinessCollegeRevisonPlayPresenter extends BasePresenter<BusinessCollegeRevisonPlayModel, BusinessCollegeRevisonPlayActivity, BusinessCollegeRevisonPlayContract.Presenter> {
    private CourseDetailBean.DataBean mBean;
    private BusinessCollegeRevisonPlayEtcAdapter mAdapter;
    private MediaPlayer mMediaPlayer;
    private long enterTime;
    private String mChapterId;
    private String mCourseId;
    private String mCourseName;
    /**
     * Held as "0" or another string, so a toggle request can send the opposite value; they start
     * at "0" until the detail response sets them.
     */
    private String mCollectStatus = "0";
    private String mParseStatus = "0";
    private int mCollectNumber = 0;
    private int mParseNumber = 0;
    private boolean mIsMore = false;
    private List<CourseDetailStudyBean.DataBean.ContentBean> mBeans = new ArrayList<>();
    private CourseDetailStudyRequestBean mRequestBean = new CourseDetailStudyRequestBean();

    @Override
    public BusinessCollegeRevisonPlayModel getMode() {
        return new BusinessCollegeRevisonPlayModel(this);
    }

    @Override
    public BusinessCollegeRevisonPlayContract.Presenter getContract() {
        return new BusinessCollegeRevisonPlayContract.Presenter() {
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
            public void getCourseDetail() {
                m.getContract().execGetCourseDetail(mChapterId);
            }

            @Override
            public void responseGetCourseDetail(CourseDetailBean courseDetailBean) {
                try{
                    // mBean is set only here, so generateBill and the learn-time save in onDestroy
                    // depend on this response having arrived; a null body throws and is caught,
                    // leaving the earlier values untouched.
                    mBean = courseDetailBean.getData();
                    // Appending "" turns the server values into strings so they compare directly
                    // with "0" in doCollect and doParse.
                    mCollectStatus = mBean.getIsCollections() + "";
                    mParseStatus = mBean.getIsLike() + "";
                    try {
                        // If either count fails to convert, both counters fall back to 0, even
                        // when the collection count had already converted.
                        mCollectNumber = Integer.valueOf(mBean.getCollections());
                        mParseNumber = Integer.valueOf(mBean.getLikes());
                    } catch (Exception e) {
                        mCollectNumber = 0;
                        mParseNumber = 0;
                    }
                    getView().getContract().handleCourseDetailBean(courseDetailBean.getData());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void submitComment(String value, int grade) {
                m.getContract().execSubmitComment(mChapterId,value,grade);
            }

            @Override
            public void responseSubmitComment(CourseDetailCommentBean courseDetailCommentBean) {
                try{
                    // Status 0 is taken as success: the list is reloaded from page 0 so the new
                    // comment appears, and the view gets the returned comment; any other status
                    // changes nothing here.
                    if(courseDetailCommentBean.getStatus() == 0){
                        getView().getContract().handleSubmitComment();
                        getContract().getList(false);
                        getView().getContract().setMineComment(courseDetailCommentBean);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void doCollect() {
                // The requested status is the opposite of the stored one: "0" sends "1", and any
                // other value sends "0"; the status and count change only when the response
                // confirms.
                m.getContract().execDoCollect(mChapterId + "","0".equals(mCollectStatus)?"1":"0");
            }

            @Override
            public void doParse() {
                m.getContract().execDoParse(mChapterId + "","0".equals(mParseStatus)?"1":"0");
            }

            @Override
            public void generateBill() {
                // Reads the chapter name and description from mBean, so it needs
                // responseGetCourseDetail to have run first.
                GeneratePosterAc.start(getView(),mBean.getName(),mBean.getChapterDesc(),mCourseName);
            }

            @Override
            public void responseDoCollect(ResultBean resultBean,String status) {
                try{
                    if(resultBean.getStatus() == 0){
                        mCollectStatus = status;
                        // The requested status decides the direction: with 5 collections, turning
                        // on gives 6, turning off gives 4; the count is rebuilt from the server
                        // only on the next detail response.
                        mCollectNumber = !"0".equals(status)?mCollectNumber + 1:mCollectNumber - 1;
                        getView().getContract().updateCollect(!"0".equals(status),mCollectNumber + "");
                    }
                    ToastUtil.showToast(getView(),resultBean.getMsg());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void responseDoParse(ResultBean resultBean,String status) {
                try{
                    if(resultBean.getStatus() == 0){
                        mParseStatus = status;
                        // Same rule as collecting: a non-"0" status adds one like, "0" removes
                        // one.
                        mParseNumber = !"0".equals(status)?mParseNumber + 1:mParseNumber - 1;
                        getView().getContract().updateParse(!"0".equals(status),mParseNumber + "");
                    }
                    ToastUtil.showToast(getView(),resultBean.getMsg());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void goToBreakBarrier() {
                try{
                    // The chapter and course ids from init are passed on, and the player finishes
                    // so it leaves the back stack.
                    Intent intent = new Intent(getView(), BreakBarrierActivity.class);
                    intent.putExtra("chapterId",mChapterId);
                    intent.putExtra("courseId",mCourseId);
                    getView().startActivity(intent);
                    getView().finish();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onDestroy(long position) {
                if(mMediaPlayer != null){
                    if(mMediaPlayer.isPlaying()){
                        mMediaPlayer.stop();
                    }
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
                // Learn time is saved only when the detail has loaded, using the playback position
                // supplied by the caller.
                if(mBean != null){
                    m.getContract().saveLearnTime(mChapterId + "",position);
                }
            }

            @Override
            public void responseGetList(CourseDetailStudyBean bean) {
                try{
                    // A fresh load, including the reload after a comment, replaces the list;
                    // load-more appends, and the control is disabled once the count equals
                    // totalElements.
                    if(!mIsMore){
                        mBeans.clear();
                    }
                    if(bean != null && bean.getData() != null){
                        mBeans.addAll(bean.getData().getContent());
                        if(mBeans.size() == bean.getData().getTotalElements()){
                            getView().getContract().setEnableLoadMore(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    getView().getContract().onLoadComplete();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void isLock() {
                m.getContract().execiIsLock(mChapterId);
            }


            @Override
            public void responseIsLock(ResultBean fixedBean) {
                // The message is shown and the event posted whatever status the result carries;
                // listeners are reached through the default EventBus and this sign name.
                ToastUtil.showToast(getView(),fixedBean.getMsg());

                EventBusVideoBean busBean = new EventBusVideoBean();
                busBean.setSignName("BUSINESS_COLLEGE_REVISON_PLAYER_ISLOCK");
                EventBus.getDefault().post(busBean);
            }

        };
    }

    public void init(){
        enterTime = System.currentTimeMillis();

        getView().getContract().setTitle(getView().getString(R.string.course_detail_title));
        // The ids are read here once; every later request takes mChapterId from this field, so a
        // missing extra leaves it null for all of them.
        mChapterId = getView().getIntent().getStringExtra("chapterId");
        mCourseId = getView().getIntent().getStringExtra("courseId");
        mCourseName = getView().getIntent().getStringExtra("courseName");
        getView().getContract().initView(getView().getIntent().getFloatExtra("grade",0),
                getView().getIntent().getFloatExtra("mygrade",0),
                getView().getIntent().getStringExtra("commtent"),
                getView().getIntent().getIntExtra("seeNums",0),
                getView().getIntent().getIntExtra("isOk",0),
                getView().getIntent().getStringExtra("isLock"));
        mRequestBean.setChapterId(mChapterId);
        mAdapter = new BusinessCollegeRevisonPlayEtcAdapter(getView(),mBeans);

        getView().getContract().setAdapter(mAdapter);

        // The detail is requested before the list, but the two responses can arrive in either
        // order, since each updates its own fields.
        getContract().getCourseDetail();
        getContract().getList(false);
    }
}
