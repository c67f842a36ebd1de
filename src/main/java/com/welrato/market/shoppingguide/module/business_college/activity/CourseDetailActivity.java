/*
 * Shows one course chapter: cover image, title and description, an optional intro video, an HTML
 * introduction in a web view, collect and like counters, a comment box, and a study-experience
 * list switched by a tab indicator. The presenter fills the screen through the View contract:
 * handleCourseDetailBean sets everything, updateCollect and updateParse refresh the counters, and
 * onMiTabChange swaps the panels. Clicks and sent comments go back to the presenter's contract. A
 * cover view appears while the comment field has focus or the keyboard is up, and it swallows
 * touches. The lifecycle hooks pause, resume and destroy the web view and release playing videos.
 */
package com.welrato.market.shoppingguide.module.business_college.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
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
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.adapter.CourseDetailEtcAdapter;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailBean;
import com.welrato.market.shoppingguide.module.business_college.contract.CourseDetailContract;
import com.welrato.market.shoppingguide.module.business_college.presenter.CourseDetailPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.KeyboardUtils;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import com.welrato.market.shoppingguide.view.InsideWebChromeClient;
import com.welrato.market.shoppingguide.view.JzvdPlayer;
import com.welrato.market.shoppingguide.view.MyWebView;
import com.welrato.market.shoppingguide.view.RoundImageView;
import com.welrato.market.shoppingguide.view.TLCommonWebView;

import java.security.MessageDigest;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CourseDetailActivity extends BaseView<CourseDetailPresenter, CourseDetailContract.View> {


    @BindView(R.id.iv_course_detail_back)
    ImageView ivCourseDetailBack;
    @BindView(R.id.tv_course_detail_title)
    TextView tvCourseDetailTitle;
    @BindView(R.id.iv_course_detail_image)
    RoundImageView ivCourseDetailImage;
    @BindView(R.id.tv_course_detail_chapter_title)
    TextView tvCourseDetailChapterTitle;
    @BindView(R.id.tv_course_detail_chapter_content)
    TextView tvCourseDetailChapterContent;
    @BindView(R.id.sv_course_detail_introduce)
    SurfaceView svCourseDetailIntroduce;
    @BindView(R.id.js_course_detail_introduce)
    JzvdPlayer jsCourseDetailIntroduce;
    @BindView(R.id.wv_course_detail_introduce)
    TLCommonWebView wvCourseDetailIntroduce;
    @BindView(R.id.tv_course_detail_introduce_none)
    TextView tvCourseDetailIntroduceNone;
    @BindView(R.id.iv_course_detail_parse)
    ImageView ivCourseDetailParse;
    @BindView(R.id.tv_course_detail_chapter_parse)
    TextView tvCourseDetailChapterParse;
    @BindView(R.id.ll_course_detail_parse)
    LinearLayout llCourseDetailParse;
    @BindView(R.id.ll_course_detail_introduce)
    LinearLayout llCourseDetailIntroduce;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @BindView(R.id.tv_course_detail_break_barrier)
    TextView tvCourseDetailBreakBarrier;
    @BindView(R.id.rv_course_detail_study_experience)
    RecyclerView rvCourseDetailStudyExperience;
    @BindView(R.id.mi_course_detail)
    MagicIndicator miCourseDetail;
    @BindView(R.id.view_cover)
    View viewCover;
    @BindView(R.id.nsv_course_detail)
    NestedScrollView nsvCourseDetail;
    @BindView(R.id.et_course_detail_say_what)
    EditText etCourseDetailSayWhat;
    @BindView(R.id.iv_course_detail_collect)
    ImageView ivCourseDetailCollect;
    @BindView(R.id.tv_course_detail_chapter_collect)
    TextView tvCourseDetailChapterCollect;
    @BindView(R.id.ll_course_detail_collect)
    LinearLayout llCourseDetailCollect;
    @BindView(R.id.rl_course_detail)
    RelativeLayout rlCourseDetail;
    @BindView(R.id.rl_course_detail_title)
    RelativeLayout rlCourseDetailTitle;
    @BindView(R.id.ll_course_detail_generate_bill)
    LinearLayout llCourseDetailGenerateBill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);

        ButterKnife.bind(this);

        initViews();

        // The presenter starts after initViews, so every listener and the list setup are ready
        // before it pushes data.
        presenter.init();

        // The web view first shows the bundled asset page; handleCourseDetailBean replaces it with
        // the course's detail URL when that is not empty.
        wvCourseDetailIntroduce.loadUrl("file:///android_asset/web/index.html");
        // These counter texts are overwritten by handleCourseDetailBean, updateCollect and
        // updateParse.
        tvCourseDetailChapterParse.setText("100");
        tvCourseDetailChapterCollect.setText("100");

    }

    private void initViews() {

        viewCover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so nothing behind the cover reacts while it
                // is visible.
                return true;
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // The listener reacts only when the keyboard has gone; clearing focus also fires
                // the focus listener below, which hides the cover again, so both paths agree.
                if (!KeyboardUtils.isSoftInputVisible(CourseDetailActivity.this)) {
                    viewCover.setVisibility(View.GONE);
                    etCourseDetailSayWhat.clearFocus();
                }
            }
        });

        RecyclerViewUtils.initRecyclerView(this, rvCourseDetailStudyExperience, 0, R.color.bg_color);


        etCourseDetailSayWhat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action submits; other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    etCourseDetailSayWhat.clearFocus();
                    KeyboardUtils.hideSoftInput(CourseDetailActivity.this);
                    // The text is trimmed before it is passed on, so all-whitespace input reaches
                    // the presenter as an empty string; the field is cleared later in
                    // handleSubmitComment.
                    presenter.getContract().submitComment(etCourseDetailSayWhat.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        etCourseDetailSayWhat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the cover and losing it hides it, so the cover follows the
                // comment field.
                if (hasFocus) {
                    viewCover.setVisibility(View.VISIBLE);
                } else {
                    viewCover.setVisibility(View.GONE);
                }
            }
        });

    }


    public static int getStatusBarHeight(Context context) {

        Resources resources = context.getResources();

        // Looks up the platform's status_bar_height dimension by name; if it is missing, the id is
        // 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");

        int height = resources.getDimensionPixelSize(resourceId);

        return height;

    }

    private void initWebView(MyWebView webView, String url) {
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDefaultTextEncodingName("utf-8");

        // Text autosizing is used on KitKat and later; older versions fall back to the normal
        // layout algorithm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // Overview mode together with a wide viewport scales the page to fit the view's width.
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);

        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside the same web view rather than handed to another app.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any page with a certificate error is refused rather than loaded.
                handler.cancel();
            }
        });
        // The chrome client receives the root layout and the web view it serves.
        InsideWebChromeClient mInsideWebChromeClient = new InsideWebChromeClient(this, rlCourseDetail, webView);
        webView.setWebChromeClient(mInsideWebChromeClient);
    }

    @Override
    public CourseDetailPresenter getPresenter() {
        return new CourseDetailPresenter();
    }

    @Override
    public CourseDetailContract.View getContract() {
        return new CourseDetailContract.View() {
            @Override
            public void setTitle(String courseName) {
                tvCourseDetailTitle.setText(courseName);
            }

            @Override
            public void setAdapter(CourseDetailEtcAdapter adapter) {
                rvCourseDetailStudyExperience.setAdapter(adapter);
            }

            @Override
            public void onMiTabChange(int position) {
                // No pager drives the indicator, so selecting the page and reporting a zero scroll
                // offset moves it as if a pager had settled on that tab.
                miCourseDetail.onPageSelected(position);
                miCourseDetail.onPageScrolled(position, 0, 0);
                // Tab 0 shows the introduction panel; any other position shows the experience
                // list, so position 1 hides the introduction and shows the list.
                if (position == 0) {
                    llCourseDetailIntroduce.setVisibility(View.VISIBLE);
                    rvCourseDetailStudyExperience.setVisibility(View.GONE);
                } else {
                    llCourseDetailIntroduce.setVisibility(View.GONE);
                    rvCourseDetailStudyExperience.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void initMiTab(CommonNavigator navigator) {
                miCourseDetail.setNavigator(navigator);
            }

            @Override
            public void handleCourseDetailBean(CourseDetailBean.DataBean bean) {
                Glide.with(CourseDetailActivity.this)
                        .load(bean.getHeadUrl())
                        .into(ivCourseDetailImage);
                tvCourseDetailChapterTitle.setText(bean.getName());
                tvCourseDetailChapterContent.setText(bean.getChapterDesc());

                // The intro video and its row appear only when a video URL is present; the
                // thumbnail is the frame nearest 1 microsecond, which is the start of the video.
                if (StringUtils.isNotEmptyString(bean.getUrl())) {
                    jsCourseDetailIntroduce.setUp(bean.getUrl(), "");
                    llIntroduce.setVisibility(View.VISIBLE);
                    loadVideoScreenshot(CourseDetailActivity.this, bean.getUrl(), jsCourseDetailIntroduce.thumbImageView, 1);
                } else {
                    llIntroduce.setVisibility(View.GONE);
                }
                // With no detail URL, the introduction panel is replaced by the "none" text;
                // otherwise the web view loads that URL.
                if (StringUtils.isEmptyString(bean.getDetailPicUrl())) {
                    llCourseDetailIntroduce.setVisibility(View.GONE);
                    tvCourseDetailIntroduceNone.setVisibility(View.VISIBLE);
                } else {
                    llCourseDetailIntroduce.setVisibility(View.VISIBLE);
                    tvCourseDetailIntroduceNone.setVisibility(View.GONE);
                    wvCourseDetailIntroduce.loadUrl(bean.getDetailPicUrl());
                }

                // An empty or missing count is shown as "-" instead of blank.
                tvCourseDetailChapterCollect.setText(StringUtils.isNotEmptyString(bean.getCollections()) ? bean.getCollections() : "-");
                tvCourseDetailChapterParse.setText(StringUtils.isNotEmptyString(bean.getLikes()) ? bean.getLikes() : "-");
                // Only isExam equal to 0 shows the break-barrier button; every other value hides
                // it.
                if (bean.getIsExam() == 0) {
                    //可以突破
                    tvCourseDetailBreakBarrier.setVisibility(View.VISIBLE);
                } else {
                    //不可以突破
                    tvCourseDetailBreakBarrier.setVisibility(View.GONE);
                }

                // A flag of 1 selects the red icon, and any other value selects the black one.
                ivCourseDetailCollect.setImageResource(bean.getIsCollections() == 1 ? R.mipmap.ic_course_red_collect : R.mipmap.ic_black_collect);
                ivCourseDetailParse.setImageResource(bean.getIsLike() == 1 ? R.mipmap.ic_red_parse : R.mipmap.ic_black_parse);

            }

            @Override
            public void updateCollect(boolean isCollect, String count) {
                ivCourseDetailCollect.setImageResource(isCollect ? R.mipmap.ic_course_red_collect : R.mipmap.ic_black_collect);
                // The count is shown exactly as the presenter formats it.
                tvCourseDetailChapterCollect.setText(count);
            }

            @Override
            public void updateParse(boolean isParse, String count) {
                ivCourseDetailParse.setImageResource(isParse ? R.mipmap.ic_red_parse : R.mipmap.ic_black_parse);
                tvCourseDetailChapterParse.setText(count);
            }

            @Override
            public void handleSubmitComment() {
                // Clears the text only after the presenter reports that the comment was submitted,
                // so a failed send keeps the user's text.
                etCourseDetailSayWhat.setText("");
                KeyboardUtils.hideSoftInput(etCourseDetailSayWhat);
            }

            @Override
            public SurfaceView getSurfaceView() {
                // Gives the presenter access to the surface view in the introduction area.
                return svCourseDetailIntroduce;
            }
        };
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape makes the window fullscreen and portrait forces it out of fullscreen; other
        // orientations leave the flags unchanged. This callback runs only when the activity
        // handles the change itself instead of being recreated.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            }
            case Configuration.ORIENTATION_PORTRAIT: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            }
        }

    }

    @OnClick({2131362255, 2131363024, 2131362404, 2131362401, 2131362402, 2131362403, 2131362835})
    void onClick(View view) {
        // Dispatches bound clicks by view id; an id with no matching case does nothing.
        switch (view.getId()) {
            case R.id.iv_course_detail_back:
                finish();
                break;
            case R.id.tv_course_detail_break_barrier:
                presenter.getContract().goToBreakBarrier();
                break;
            case R.id.ll_course_detail_introduce:
                // Tapping the introduction panel starts the intro video that
                // handleCourseDetailBean set up.
                jsCourseDetailIntroduce.startVideo();
                break;
            case R.id.ll_course_detail_collect:
                presenter.getContract().doCollect();
                break;
            case R.id.ll_course_detail_parse:
                presenter.getContract().doParse();
                break;
            case R.id.ll_course_detail_generate_bill:
                presenter.getContract().generateBill();
                break;
        }
    }

    /**
     * 获取指定时间点附近的视频截图
     *
     * @param urlSting  path for video
     * @param imageView 需要设置的imageView
     * @param timeUs    截图的时间点（微秒）
     */
    public static void loadVideoScreenshot(final Context context, String urlSting, ImageView imageView, long timeUs) {
        RequestOptions requestOptions = RequestOptions.frameOf(timeUs);
        // OPTION_CLOSEST takes the frame nearest the requested time instead of the nearest sync
        // frame; this is more accurate but slower to decode.
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                // The bitmap is returned unchanged; this transformation only adds an entry to
                // Glide's cache key.
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The cache key combines the package name with a fixed suffix; if encoding
                    // fails, the trace is printed and the key gets no extra bytes.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Glide.with(context).load(urlSting).apply(requestOptions).into(imageView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every player when the screen is left, so audio does not continue in the
        // background.
        Jzvd.releaseAllVideos();
        wvCourseDetailIntroduce.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        wvCourseDetailIntroduce.onResume();
        // The keyboard layout listener is attached on each resume.
        addKeyBoardShowListener(this);
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The presenter is cleaned up first, then the web view and the keyboard listener, and the
        // superclass teardown runs last.
        presenter.getContract().onDestroy();

        wvCourseDetailIntroduce.onDestroy();
        KeyboardUtils.unregisterSoftInputChangedListener(this);
        super.onDestroy();
    }

    public void addKeyBoardShowListener(Activity activity) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //获取当前界面可视部分
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = rootView.getRootView().getHeight();
                        // Compares the root height with the bottom of the visible frame in pixels.
                        // For example, with a height of 2000, a bottom of 1950 leaves 50 and hides
                        // the cover, while a bottom of 1200 leaves 800, so the keyboard counts as
                        // shown and the cover appears.
                        if (screenHeight - r.bottom < 200) {
                            viewCover.setVisibility(View.GONE);
                        } else {
                            viewCover.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
