/*
 * Drives a course chapter's detail screen. init reads the chapter id, course id and course name
 * from the launching intent, builds the list adapter, and asks the model for the tab titles and
 * the chapter detail. Model callbacks come back through the response methods, which fill one
 * shared list, keep the collect and like state and counts, and pass results to the activity. User
 * actions for collecting, liking, commenting, posters, playback and the barrier screen go through
 * the contract, and onDestroy reports the time spent since init.
 */
package com.welrato.market.shoppingguide.module.business_college.presenter;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceView;
import android.webkit.MimeTypeMap;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.activity.BreakBarrierActivity;
import com.welrato.market.shoppingguide.module.business_college.activity.CourseDetailActivity;
import com.welrato.market.shoppingguide.module.business_college.activity.GeneratePosterAc;
import com.welrato.market.shoppingguide.module.business_college.adapter.CourseDetailEtcAdapter;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailCommentBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailStudyBean;
import com.welrato.market.shoppingguide.module.business_college.contract.CourseDetailContract;
import com.welrato.market.shoppingguide.module.business_college.model.CourseDetailModel;
import com.welrato.market.shoppingguide.module.information.adapter.InformationIndicatorAdapter;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CourseDetailPresenter extends BasePresenter<CourseDetailModel, CourseDetailActivity, CourseDetailContract.Presenter> {

    /**
     * Backing list handed to the adapter in init; responses clear and refill it in place so the
     * adapter keeps the same reference.
     */
    private List<CourseDetailStudyBean.DataBean.ContentBean> mBeans = new ArrayList<>();
    private CourseDetailEtcAdapter mAdapter;

    private String mCourseId;
    private String mChapterId;
    private String mCourseName;

    private String mCollectStatus = "0";//"是否收藏 0 否 1 是";
    private String mParseStatus = "0";//"是否点赞 0 否 1 是";

    /**
     * Counters shown beside the collect and like buttons; they start from the detail response and
     * then move by one on each confirmed toggle instead of being fetched again.
     */
    private int mCollectNumber = 0;
    private int mParseNumber = 0;

    private InformationIndicatorAdapter mIndicatorAdapter;

    private SurfaceView mSurfaceView;
    private MediaPlayer mMediaPlayer;
    private CourseDetailBean.DataBean mBean;
    /**
     * Millisecond timestamp taken in init and subtracted from the leave time in onDestroy.
     */
    private long enterTime;

    @Override
    public CourseDetailModel getMode() {
        return new CourseDetailModel(this);
    }

    @Override
    public CourseDetailContract.Presenter getContract() {
        // A new anonymous object is built on each call, including the inner getContract() calls;
        // this works because all state lives in the outer presenter's fields.
        return new CourseDetailContract.Presenter() {
            @Override
            public void getIntroduceTab() {
                m.getContract().execGetIntroduceTab();
            }

            @Override
            public void responseIntroduceTab(List<String> datas) {
                mIndicatorAdapter = new InformationIndicatorAdapter(getView(), datas, new InformationIndicatorAdapter.OnClickTab() {
                    @Override
                    public void onClickTab(int index) {
                        getView().getContract().onMiTabChange(index);
                    }
                });
                CommonNavigator commonNavigator = new CommonNavigator(getView());
                commonNavigator.setAdapter(mIndicatorAdapter);
                // Adjust mode makes the tabs share the bar's width rather than scroll.
                commonNavigator.setAdjustMode(true);
                getView().getContract().initMiTab(commonNavigator);
            }

            @Override
            public void getCourseDetail() {
                // Needs init to have run first, because mChapterId is read from the intent there.
                m.getContract().execGetCourseDetail(mChapterId);
            }

            @Override
            public void responseGetCourseDetail(CourseDetailBean bean, List<CourseDetailStudyBean.DataBean.ContentBean> datas) {
                try {
                    // Detail and comment responses both replace this same list, so whichever
                    // arrives last decides what the list shows.
                    mBeans.clear();
                    mBeans.addAll(datas);
                    mAdapter.notifyDataSetChanged();
                    mBean = bean.getData();

                    // String concatenation turns whatever the bean returns into text, so a flag of
                    // 1 becomes "1", which doCollect and doParse compare with "0".
                    mCollectStatus = mBean.getIsCollections() + "";
                    mParseStatus = mBean.getIsLike() + "";

                    // A failure in either parse resets both counts: collections "3" with likes
                    // "abc" first sets 3, then parsing "abc" throws and both become 0.
                    try {
                        mCollectNumber = Integer.valueOf(mBean.getCollections());
                        mParseNumber = Integer.valueOf(mBean.getLikes());
                    } catch (Exception e) {
                        mCollectNumber = 0;
                        mParseNumber = 0;
                    }

                    CourseDetailBean.DataBean dataBean = bean.getData();
                    getView().getContract().handleCourseDetailBean(dataBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void submitComment(String comment) {
                m.getContract().execSubmitComment(mChapterId, comment);
            }

            @Override
            public void responseSubmitComment(CourseDetailCommentBean bean) {
                try {
                    if (bean == null) {
                        ToastUtil.showToast(getView(), getView().getString(R.string.rest_string));
                    } else if (bean.getStatus() == 0) {
                        getView().getContract().handleSubmitComment();
                        // After a successful post the list is reloaded from the model rather than
                        // the comment being added locally; a non-zero status shows nothing.
                        getContract().getCommentList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getCommentList() {
                m.getContract().execGetComment(mChapterId);
            }

            @Override
            public void responseGetCommentList(List<CourseDetailStudyBean.DataBean.ContentBean> datas) {
                try {
                    mBeans.clear();
                    mBeans.addAll(datas);
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void doCollect() {
                // Sends the opposite of the current state: "0" sends "1" and anything else sends
                // "0"; the stored state changes only once responseDoCollect confirms it.
                m.getContract().execDoCollect(mChapterId + "", "0".equals(mCollectStatus) ? "1" : "0");
            }

            @Override
            public void doParse() {
                m.getContract().execDoParse(mChapterId + "", "0".equals(mParseStatus) ? "1" : "0");
            }

            @Override
            public void generateBill() {
                // Needs the chapter detail to have arrived, as the name and chapter description
                // come from mBean.
                GeneratePosterAc.start(getView(), mBean.getName(), mBean.getChapterDesc(), mCourseName);
            }

            @Override
            public void responseDoCollect(ResultBean bean, String status) {
                try {
                    if (bean != null && bean.getStatus() == 0) {
                        mCollectStatus = status;
                        // Counter adjusted locally: with status "1" and 5 collections the count
                        // becomes 6 and the view gets (true, "6"); with status "0" it would become
                        // 4.
                        mCollectNumber = !"0".equals(status) ? mCollectNumber + 1 : mCollectNumber - 1;
                        getView().getContract().updateCollect(!"0".equals(status), mCollectNumber + "");
                    }
                    // The server message is shown whether the call succeeded or failed; with no
                    // answer, the request's failure.
                    ToastUtil.showToast(getView(), bean != null ? bean.getMsg() : getView().getString(R.string.rest_string));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseDoParse(ResultBean bean, String status) {
                try {
                    if (bean != null && bean.getStatus() == 0) {
                        mParseStatus = status;
                        // Same bookkeeping as for collecting, applied to the like state and count.
                        mParseNumber = !"0".equals(status) ? mParseNumber + 1 : mParseNumber - 1;
                        getView().getContract().updateParse(!"0".equals(status), mParseNumber + "");
                    }
                    ToastUtil.showToast(getView(), bean != null ? bean.getMsg() : getView().getString(R.string.rest_string));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void playCourseDetailIntroduce() {
                try {
                    // The extension is taken from the URL to look up a MIME type, e.g.
                    // ".../intro.mp4" gives "mp4" and then "video/mp4"; an unknown or missing
                    // extension gives a null type.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(mBean.getUrl());
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(mBean.getUrl()), mimeType);
                    // If no installed app handles this URI and type, startActivity throws
                    // ActivityNotFoundException, which the catch swallows.
                    getView().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void goToBreakBarrier() {
                try {
                    // The barrier screen receives the chapter and course ids under the "chapterId"
                    // and "courseId" keys.
                    Intent intent = new Intent(getView(), BreakBarrierActivity.class);
                    intent.putExtra("chapterId", mChapterId);
                    intent.putExtra("courseId", mCourseId);
                    getView().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDestroy() {
                // The player is stopped only while it is playing, then released and cleared so a
                // second call skips it.
                if (mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.stop();
                    }
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
                long leaveTime = System.currentTimeMillis();
                // Study time is saved only once the detail has loaded; e.g. entering at 1000 ms
                // and leaving at 61000 ms reports 60000 ms for the chapter.
                if (mBean != null) {
                    m.getContract().saveLearnTime(mChapterId + "", leaveTime - enterTime);
                }
            }
        };
    }

    public void init() {
        // Timing starts here, before any network work, so the reported time also covers loading.
        enterTime = System.currentTimeMillis();
        getView().getContract().setTitle(getView().getString(R.string.course_detail_title));

        mChapterId = getView().getIntent().getStringExtra("chapterId");
        mCourseId = getView().getIntent().getStringExtra("courseId");
        mCourseName = getView().getIntent().getStringExtra("courseName");
        // The adapter must exist before getCourseDetail's response arrives, because that response
        // calls notifyDataSetChanged on it.
        mAdapter = new CourseDetailEtcAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);

        // Tabs are requested before the detail, and each answer arrives through its own response
        // method.
        getContract().getIntroduceTab();
        getContract().getCourseDetail();
    }
}
