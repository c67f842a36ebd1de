/*
 * Drives a course-chapter screen with a video player, like and collect counters, the user's own
 * rating and comment, and an unlock button. The presenter does the loading and calls back through
 * the contract View object that getContract builds to fill the bound widgets. Clicks, refresh and
 * load-more gestures are sent back to the presenter. EventBus links this screen with the player: a
 * completion event reports the full duration and unlocks the button. Otherwise onDestroy reports
 * the position saved in the last onPause. A touch-eating cover view is shown while the soft
 * keyboard is up.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailCommentBean;
import com.welrato.market.shoppingguide.module.business_college_revision.adapter.BusinessCollegeRevisonPlayEtcAdapter;
import com.welrato.market.shoppingguide.module.business_college_revision.contract.BusinessCollegeRevisonPlayContract;
import com.welrato.market.shoppingguide.module.business_college_revision.presenter.BusinessCollegeRevisonPlayPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.KeyboardUtils;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import com.welrato.market.shoppingguide.util.StrUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.BusinessCollegeRevisonPlayer;
import com.welrato.market.shoppingguide.view.BusinessCollegeRevisonPlayerCommentDialog;
import com.welrato.market.shoppingguide.view.InsideWebChromeClient;
import com.welrato.market.shoppingguide.view.MyWebView;

import java.security.MessageDigest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.wsj.library.AndRatingBar;

/**
 * 播放
 */

public class BusinessCollegeRevisonPlayActivity extends BaseView<BusinessCollegeRevisonPlayPresenter, BusinessCollegeRevisonPlayContract.View> {

    /**
     * ButterKnife.bind in onCreate fills every view field below, so they are all null until then
     * and must not be touched earlier.
     */
    @BindView(R.id.iv_course_detail_back)
    ImageView ivCourseDetailBack;
    @BindView(R.id.tv_course_detail_title)
    TextView tvCourseDetailTitle;
    @BindView(R.id.tv_course_score)
    TextView tvCourseScore;
    @BindView(R.id.rb_course_score)
    AndRatingBar rbCourseScore;
    @BindView(R.id.tv_course_many_people_learn)
    TextView tvCourseManyPeopleLearn;
    /**
     * Custom player used three ways: initPlayer receives the chapter URL, its thumbImageView gets
     * the first frame, and onPause and goToTask read its position and duration.
     */
    @BindView(R.id.js_course_detail_introduce)
    BusinessCollegeRevisonPlayer jsCourseDetailIntroduce;
    /**
     * Declared as a TextView; only its top compound drawable changes, switching between red and
     * black to show whether the chapter is collected.
     */
    @BindView(R.id.ll_course_detail_collect)
    TextView llCourseDetailCollect;
    @BindView(R.id.ll_course_detail_parse)
    TextView llCourseDetailParse;
    @BindView(R.id.rv_course_detail_study_experience)
    RecyclerView rvCourseDetailStudyExperience;
    @BindView(R.id.tv_my_comment_content)
    TextView tvMyCommentContent;
    @BindView(R.id.rb_my_star_comment)
    AndRatingBar rbMyStarComment;
    /**
     * Prompt that opens the rating dialog; it is hidden once the user has a comment, from either
     * initView or setMineComment.
     */
    @BindView(R.id.tv_comment_pup)
    TextView tvCommentPup;
    @BindView(R.id.et_course_detail_say_what)
    EditText etCourseDetailSayWhat;
    @BindView(R.id.rl_course_detail_title)
    RelativeLayout rlCourseDetailTitle;
    /**
     * While visible it consumes every touch (see initViews), so the page underneath cannot be
     * tapped while typing.
     */
    @BindView(R.id.view_cover)
    View viewCover;
    @BindView(R.id.srfl_flush)
    SmartRefreshLayout srflFlush;
    @BindView(R.id.tv_course_detail_chapter_title)
    TextView tvCourseDetailChapterTitle;
    @BindView(R.id.tv_course_detail_chapter_content)
    TextView tvCourseDetailChapterContent;
    @BindView(R.id.ll_course_detail_generate_bill)
    TextView llCourseDetailGenerateBill;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;

    /**
     * These two counters start at the placeholder "100" set in onCreate, then show server numbers
     * or "-".
     */
    @BindView(R.id.tv_course_detail_chapter_collect)
    TextView tvCourseDetailChapterCollect;
    @BindView(R.id.tv_course_detail_chapter_parse)
    TextView tvCourseDetailChapterParse;

    @BindView(R.id.nsv_course_detail)
    NestedScrollView nsvCourseDetail;
    @BindView(R.id.rl_course_detail)
    RelativeLayout rlCourseDetail;
    @BindView(R.id.tv_course_detail_introduce_none)
    TextView tvCourseDetailIntroduceNone;

    /**
     * Unlock button whose red/clickable or grey/unclickable state is set by initView and again by
     * goToTask.
     */
    @BindView(R.id.tv_course_detail_break_barrier)
    TextView tvCourseDetailBreakBarrier;

    /**
     * Chapter name kept from handleCourseDetailBean so the comment dialog can show it; null if the
     * dialog opens before the data arrives.
     */
    private String title;

    /**
     * Copy of the isOk flag from initView; goToTask makes the unlock button clickable only when it
     * is 0.
     */
    private int isPlayOk;
    /**
     * Player position saved in each onPause and reported by onDestroy, so the value from the last
     * pause is the one sent.
     */
    private long currentDuraction = 0;
    /**
     * Full video length, read only when the completion event arrives.
     */
    private long duraction = 0;
    /**
     * Cleared by goToTask after it reports the full duration, so onDestroy does not report a
     * second, partial position.
     */
    private boolean updateTime  =true;

    /**
     * The order matters: the layout must be set before binding, and binding must happen before
     * initViews or the listener setup touch any view field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_college_revison_play);
        ButterKnife.bind(this);
        initViews();
        // Load-more asks the presenter for the next page (true) and refresh reloads from the start
        // (false); either way the presenter ends the spinner through onLoadComplete.
        srflFlush.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                presenter.getContract().getList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                presenter.getContract().getList(false);
            }
        });

        //注册订阅者
        EventBus.getDefault().register(this);

        // The counter texts set below are placeholders until handleCourseDetailBean replaces them.
        presenter.init();
        tvCourseDetailChapterParse.setText("100");
        tvCourseDetailChapterCollect.setText("100");

    }

    /**
     * Wires the keyboard cover: focus on the input shows it, and losing focus or the keyboard
     * closing hides it.
     */
    private void initViews() {
        //添加用户点击遮罩
        viewCover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the cover, so nothing under it gets the
                // event.
                return true;
            }
        });
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // Only the hide case is handled here; clearing focus also fires the focus
                // listener, which hides the cover again with no harm.
                if (!KeyboardUtils.isSoftInputVisible(BusinessCollegeRevisonPlayActivity.this)) {
                    viewCover.setVisibility(View.GONE);
                    etCourseDetailSayWhat.clearFocus();
                }
            }
        });
        //初始化RecyclerView
        RecyclerViewUtils.initRecyclerView(this, rvCourseDetailStudyExperience, 0, R.color.bg_color);

        etCourseDetailSayWhat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Send action is consumed; it just drops focus and closes the keyboard.
                // Other actions return false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    etCourseDetailSayWhat.clearFocus();
                    KeyboardUtils.hideSoftInput(BusinessCollegeRevisonPlayActivity.this);
                    return true;
                }
                return false;
            }
        });
        etCourseDetailSayWhat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) viewCover.setVisibility(View.VISIBLE);
                else viewCover.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Looks up the platform "status_bar_height" dimension by name. If the identifier is not found
     * it is 0, and getDimensionPixelSize then throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * Sets up a WebView for an H5 page: JavaScript on, UTF-8 default text, text autosizing from
     * KitKat on, and wide-viewport overview layout so the page fits the screen.
     */
    private void initWebView(MyWebView webView, String url) {
        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript,默认是关闭
        webSettings.setJavaScriptEnabled(true);
        //设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        //记载H5网络地址
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Each link is loaded again in this same WebView, and returning true stops the
                // system from passing it to an outside browser.
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时取消加载
                handler.cancel();
            }
        });

        //调用内部类
        InsideWebChromeClient mInsideWebChromeClient = new InsideWebChromeClient(this, rlCourseDetail, webView);
        // The chrome client gets rlCourseDetail and this WebView along with the activity.
        webView.setWebChromeClient(mInsideWebChromeClient);
    }

    @Override
    public BusinessCollegeRevisonPlayPresenter getPresenter() {
        // Returns a new presenter on every call; the instance the activity keeps is held in the
        // inherited presenter field.
        return new BusinessCollegeRevisonPlayPresenter();
    }

    @Override
    public BusinessCollegeRevisonPlayContract.View getContract() {
        // The presenter calls these callbacks to push data into the views; each getContract call
        // builds a fresh anonymous object.
        return new BusinessCollegeRevisonPlayContract.View() {
            @Override
            public void setTitle(String title) {
                tvCourseDetailTitle.setText(title);
            }

            @Override
            public void setAdapter(BusinessCollegeRevisonPlayEtcAdapter adapter) {
                rvCourseDetailStudyExperience.setAdapter(adapter);
            }

            @Override
            public void initView(float grade, float mygrade, String commtent, int seeNums, int isOk, String isLock) {
                rbCourseScore.setRating(grade);
                // The star bar takes the raw grade, while the text uses StrUtil.getGrade's
                // formatting with "分" added.
                tvCourseScore.setText(StrUtil.getGrade(grade) + "分");
                //学习人数
                tvCourseManyPeopleLearn.setText(seeNums + "已学本课程");
                // A null or empty comment keeps the prompt visible and leaves the user's own
                // rating bar untouched.
                if (commtent != null && !"".equals(commtent)){
                    tvMyCommentContent.setText(commtent);
                    rbMyStarComment.setRating(mygrade);
                    //隐藏我要评论控件
                    tvCommentPup.setVisibility(View.GONE);
                }
                isPlayOk = isOk;
                // The button turns red and clickable only when both hold. For example, isOk 0 with
                // isLock "1" gives red and clickable; isOk 0 with "0", or isOk 1, gives grey and
                // unclickable.
                if (isOk == 0 && isLock != null && ("1" == isLock || "1".equals(isLock))){
                    tvCourseDetailBreakBarrier.setBackgroundColor (Color.parseColor("#FF232D"));
                    tvCourseDetailBreakBarrier.setClickable(true);
                }else{
                    tvCourseDetailBreakBarrier.setBackgroundColor (Color.parseColor("#999999"));
                    tvCourseDetailBreakBarrier.setClickable(false);
                }
            }

            @Override
            public void setMineComment(CourseDetailCommentBean courseDetailCommentBean) {
                tvMyCommentContent.setText(courseDetailCommentBean.getData().getCommentContent());
                rbMyStarComment.setRating(courseDetailCommentBean.getData().getGrade());
                //隐藏我要评论控件
                tvCommentPup.setVisibility(View.GONE);
                EventBusVideoBean busBean = new EventBusVideoBean();
                busBean.setSignName("BUSINESS_COLLEGE_REVISON_PLAYER_ISLOCK");
                EventBus.getDefault().post(busBean);
            }

            @Override
            public void handleCourseDetailBean(CourseDetailBean.DataBean courseDetailBean) {
                tvCourseDetailChapterTitle.setText(courseDetailBean.getName());
                title = courseDetailBean.getName();
                tvCourseDetailChapterContent.setText(courseDetailBean.getChapterDesc());
                // With no URL the player is left untouched and the intro block hidden. Otherwise
                // the third initPlayer argument is true when isLock is "0" or missing, and false
                // for any other value.
                if (StringUtils.isNotEmptyString(courseDetailBean.getUrl())) {
                    if (courseDetailBean.getIsLock() != null){
                        jsCourseDetailIntroduce.initPlayer(courseDetailBean.getUrl(), "", courseDetailBean.getIsLock().equals("0"),0);
                    }else{
                        jsCourseDetailIntroduce.initPlayer(courseDetailBean.getUrl(), "", true,0);
                    }

                    llIntroduce.setVisibility(View.VISIBLE);
                    //截取第一帧
                    loadVideoScreenshot(BusinessCollegeRevisonPlayActivity.this,courseDetailBean.getUrl(),jsCourseDetailIntroduce.thumbImageView,1);
                } else {
                    //展示暂无介绍
                    llIntroduce.setVisibility(View.GONE);
                }
                //赞和收藏
                tvCourseDetailChapterCollect.setText(StringUtils.isNotEmptyString(courseDetailBean.getCollections()) ? courseDetailBean.getCollections() : "-");
                // Empty or null counts show "-" instead of the placeholder "100".
                tvCourseDetailChapterParse.setText(StringUtils.isNotEmptyString(courseDetailBean.getLikes()) ? courseDetailBean.getLikes() : "-");

                Drawable navigation_music;
                // A flag of exactly 1 means collected (red icon); any other value gives the black
                // icon, and isLike below follows the same rule.
                if (courseDetailBean.getIsCollections() == 1) {
                    navigation_music = getResources().getDrawable(R.mipmap.ic_course_red_collect);
                } else {
                    navigation_music = getResources().getDrawable(R.mipmap.ic_black_collect);
                }
// 这一步必须要做,否则不会显示.
                navigation_music.setBounds(0, 0, navigation_music.getMinimumWidth(), navigation_music.getMinimumHeight());
                llCourseDetailCollect.setCompoundDrawables(null, navigation_music, null, null);

                Drawable navigation_parse;
                if (courseDetailBean.getIsLike() == 1) {
                    navigation_parse = getResources().getDrawable(R.mipmap.ic_red_parse);
                } else {
                    navigation_parse = getResources().getDrawable(R.mipmap.ic_black_parse);
                }
                navigation_parse.setBounds(0, 0, navigation_parse.getMinimumWidth(), navigation_parse.getMinimumHeight());
                llCourseDetailParse.setCompoundDrawables(null, navigation_parse, null, null);
            }

            @Override
            public void updateCollect(boolean isCollect, String number) {
                Drawable navigation_music;
                if (isCollect) {
                    navigation_music = getResources().getDrawable(R.mipmap.ic_course_red_collect);
                } else {
                    navigation_music = getResources().getDrawable(R.mipmap.ic_black_collect);
                }
// 这一步必须要做,否则不会显示.
                navigation_music.setBounds(0, 0, navigation_music.getMinimumWidth(), navigation_music.getMinimumHeight());
                llCourseDetailCollect.setCompoundDrawables(null, navigation_music, null, null);

                tvCourseDetailChapterCollect.setText(number);
            }

            @Override
            public void updateParse(boolean isParse, String number) {
                Drawable navigation_parse;
                if (isParse) {
                    navigation_parse = getResources().getDrawable(R.mipmap.ic_red_parse);
                } else {
                    navigation_parse = getResources().getDrawable(R.mipmap.ic_black_parse);
                }
                navigation_parse.setBounds(0, 0, navigation_parse.getMinimumWidth(), navigation_parse.getMinimumHeight());
                llCourseDetailParse.setCompoundDrawables(null, navigation_parse, null, null);

                tvCourseDetailChapterParse.setText(number);
            }

            @Override
            public void handleSubmitComment() {
                // Empties the input after a submit and closes the keyboard, which in turn hides
                // the cover through the soft-input listener.
                etCourseDetailSayWhat.setText("");
                KeyboardUtils.hideSoftInput(etCourseDetailSayWhat);
            }

            @Override
            public void onLoadComplete() {
                // Both are finished because this callback does not say which gesture started the
                // load.
                srflFlush.finishRefresh();
                srflFlush.finishLoadMore();
            }

            @Override
            public void setEnableLoadMore(boolean isEnable) {
                srflFlush.setEnableLoadMore(isEnable);
            }
        };
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_course_detail_back, R.id.tv_course_detail_break_barrier, R.id.ll_course_detail_collect, R.id.ll_course_detail_generate_bill, R.id.ll_course_detail_parse, R.id.tv_comment_pup})
    void onClick(View view) {
        switch (view.getId()) {
            //关闭
            case R.id.iv_course_detail_back:
                finish();
                break;
            //突破
            case R.id.tv_course_detail_break_barrier:
                // The presenter decides what happens; while the button is grey setClickable(false)
                // keeps this branch from running.
                presenter.getContract().goToBreakBarrier();
                break;
            //收藏
            case R.id.ll_course_detail_collect:
                presenter.getContract().doCollect();
                break;
            //开发票
            case R.id.ll_course_detail_generate_bill:
                presenter.getContract().generateBill();
                break;
            //点赞
            case R.id.ll_course_detail_parse:
                presenter.getContract().doParse();
                break;
            //我要评论
            case R.id.tv_comment_pup:
                // The dialog is built from layout and view ids; its listener below handles cancel
                // and confirm.
                BusinessCollegeRevisonPlayerCommentDialog dialog = new BusinessCollegeRevisonPlayerCommentDialog(this, title, R.layout.dialog_business_college_revison_player_comment, R.id.tv_cancel,
                        R.id.riv_header, R.id.tv_title, R.id.rb_star, R.id.tv_score, R.id.et_content, R.id.tv_confirm);
                dialog.setOnBottomItemClickListener(new BusinessCollegeRevisonPlayerCommentDialog.OnBottomItemClickListener() {
                    @Override
                    public void onBtnClick(BusinessCollegeRevisonPlayerCommentDialog dialog, View view, int grade, String content) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // Both checks return before dismiss, so the dialog stays open with
                                // its input until grade is at least 1 and content is not empty.
                                if (grade == 0) {
                                    ToastUtil.showToast(BusinessCollegeRevisonPlayActivity.this, "至少一颗星哦");
                                    return;
                                }
                                if (content == null || content.equals("")) {
                                    ToastUtil.showToast(BusinessCollegeRevisonPlayActivity.this, "请填写评论内容");
                                    return;
                                }
                                dialog.dismiss();
                                // The dialog is dismissed before submitting; the presenter later
                                // calls handleSubmitComment and setMineComment with the result.
                                presenter.getContract().submitComment(content, grade);
                                break;
                        }
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Asks Glide for one frame at frameTimeMicros. OPTION_CLOSEST takes the frame nearest that
     * time rather than the nearest sync frame.
     */
    public static void  loadVideoScreenshot(final Context context, String uri, ImageView imageView, long frameTimeMicros) {
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // The transform hands the bitmap back unchanged; it only adds the package name plus a
        // fixed suffix to Glide's disk-cache key.
        requestOptions.transform(new BitmapTransformation() {

            @Override protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // If getBytes throws, the key gets no extra bytes and the stack trace is
                    // printed.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        Glide.with(context)
                .load(uri)
                .apply(requestOptions)
                .into(imageView);
    }


    @Override
    protected void onStop() {
        super.onStop();

    }


    /**
     * The position must be read before goOnPlayOnPause pauses the player; onDestroy then reports
     * this saved value.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (jsCourseDetailIntroduce != null) {
            currentDuraction = jsCourseDetailIntroduce.getCurrentPositionWhenPlaying();
            Log.i("zxu", "onStop() position:"+ currentDuraction);

        }
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Adds a new layout listener on every resume; each one sets the cover from the measured
        // keyboard height.
        addKeyBoardShowListener(this);
    }

    @Override
    public void onBackPressed() {
        // If the player handles the back press, for example by leaving fullscreen, the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }



    @Override
    protected void onDestroy() {
        // Videos are released first. The saved position is then reported only if no completion was
        // reported: a pause at 42000 sends 42000, while after COMPLETE nothing more is sent.
        Jzvd.releaseAllVideos();
        if (updateTime){
            presenter.getContract().onDestroy(currentDuraction);
        }


        //输入法相关监听
        KeyboardUtils.unregisterSoftInputChangedListener(this);
        // The EventBus unregister runs after super.onDestroy, so goToTask stays subscribed until
        // the very end of teardown.
        super.onDestroy();

        //注销订阅者
        EventBus.getDefault().unregister(this);
    }

    /**
     * 给Activity添加键盘显示监听函数，键盘显示时展示遮罩
     *
     * @param activity
     */
    public void addKeyBoardShowListener(final Activity activity) {
        final View rootView = activity.getWindow().getDecorView();
        // Runs on every layout pass of the decor view, so the cover follows the keyboard even
        // without a focus change.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                Rect r = new Rect();
                /**
                 * r will be populated with the coordinates of your view that area still visible. keyboard
                 */
                rootView.getWindowVisibleDisplayFrame(r);
                /**
                 * get screen height and calculate the difference with the usable area from the r
                 */
                int height = rootView.getRootView().getHeight();
                // The window height minus the bottom of the visible frame is the height taken by
                // the keyboard. With a height of 2000 and a bottom of 1200, diff is 800, so the
                // cover shows; with a bottom of 1950, diff is 50 and the cover hides.
                int diff = height - r.bottom;
                /**
                 * if it could be a keyboard show the cover
                 */
                if (diff < 200) {
                    // 键盘已经隐藏
                    viewCover.setVisibility(View.GONE);
                } else {
                    // 键盘显示
                    viewCover.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so it may change views directly; registration happens in
     * onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusVideoBean bean) {
        // Only the player's completion sign is handled; any other sign, including the ISLOCK one
        // this activity posts, is ignored.
        if (bean.getSignName().equals("BUSINESS_COLLEGE_REVISON_PLAYER_COMPLETE")){
            //视频完成标识解锁下面控件
            presenter.getContract().isLock();
            if (jsCourseDetailIntroduce != null){
                // The full duration is reported instead of the paused position, and updateTime is
                // cleared so onDestroy will not report again.
                duraction = jsCourseDetailIntroduce.getDuration();
            }
            presenter.getContract().onDestroy(duraction);
            updateTime = false;
            // Unlike initView, this check ignores isLock: isPlayOk 0 alone makes the button red
            // and clickable once the video finishes.
            if (isPlayOk == 0){
                tvCourseDetailBreakBarrier.setBackgroundColor (Color.parseColor("#FF232D"));
                tvCourseDetailBreakBarrier.setClickable(true);
            }else{
                tvCourseDetailBreakBarrier.setBackgroundColor (Color.parseColor("#999999"));
                tvCourseDetailBreakBarrier.setClickable(false);
            }

        }
    }

}
