/*
 * Hosts a stock-lookup web page in a WebView whose base URL comes from the MMKV key "kccx_url",
 * with a native header that switches between a warehouse picker and the page title. On create it
 * reads user fields from preferences, configures the WebView, loads the base URL with
 * "?storeID=0", and fetches the warehouse list through Retrofit and RxJava to fill pupList;
 * picking a warehouse reloads the page with that warehouse's id. The WebView callbacks keep
 * mPageUrl current and write "store_index", which the back button and back key read to decide
 * between leaving and going back. Page file-chooser requests open a camera/album sheet whose
 * result returns through onActivityResult to the stored callback, and the "tailgJs" bridge hands
 * tokens and user info only to pages whose origin matches the base URL.
 */
package com.welrato.market.shoppingguide.module.stockcheck.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.dialog.dialog.ActionSheet;
import com.welrato.market.shoppingguide.module.aftersales.bean.PupBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.view.StockCheckPopup;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One onClick switch on the view id serves the back arrow, the first-use tip and the warehouse
 * title.
 */
public class StockCheckActivity extends BaseActivity implements View.OnClickListener {
    //rxjava+retrofit请求api
    private RetrofitApi mApi =TLRetrofitFactory.getInstance().JXFbuildGsonRetrofit().createService(RetrofitApi.class);
    /**
     * Refilled on each non-null warehouse response and on request error, always with the fixed "0"
     * entry first; the popup gets this same list, so positions passed to topClick index straight
     * into it.
     */
    private List<PupBean.DataBean> pupList = new ArrayList<>();

    private WebView webContent;
    private ImageView ivBack,ivTip;
    private TextView tvTitle,tvTitlePup;
    private ProgressBar pb;
    /**
     * Pending callback for the single-Uri openFileChooser path (tag 2); uploadMessageAboveL below
     * is the array callback from onShowFileChooser (tag 1).
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * 0 until a chooser opens, then 1 or 2 depending on which callback is pending; onCancel reads
     * it to know which callback to complete with null.
     */
    private int tag = 0;
    /**
     * Request codes 10001 (album) and 10002 (camera) tell the two picker results apart in
     * onActivityResult.
     */
    private final int SELECT_PIC = 10001;
    private final int TAKE_POHOTO = SELECT_PIC + 1;
    /**
     * Output location handed to the camera app; the photo result is read from here rather than
     * from the returned Intent, and it is cleared once delivered.
     */
    private Uri mUri;

    /**
     * Read once in initView and copied into object after every page load.
     */
    private String mUserId,mJobName,mCustid, mStoreid;

    /**
     * Null until the first onPageFinished and rebuilt on each one; getUserInfo returns null while
     * it is still null.
     */
    private JsonObject object;
    private ConstraintLayout clTop;
    /**
     * Volatile because the client callbacks write it on the UI thread while the JSHook methods,
     * which may run on another thread, read it.
     */
    private volatile String mPageUrl;

    private boolean isStockCheckPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(MMKVUtli.getString("kccx_url", ""));
        String host = base.getHost();
        return host != null && host.equalsIgnoreCase(page.getHost())
                && TextUtils.equals(base.getScheme(), page.getScheme())
                && base.getPort() == page.getPort();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.activity_stock_check);
        initView();
        initFloatingAIButton();

        // blankj SPUtils returns false when the key is absent, so the tip shows until it has been
        // tapped once.
        boolean isFirst = SPUtils.getInstance().getBoolean("stockfirst");
        if (isFirst){
            ivTip.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // These reads use the app's own SPUtils, not the imported blankj one, and cast the stored
        // values to String.
        mUserId = ((String)com.welrato.market.shoppingguide.util.SPUtils.get(this, "userId", ""));
        mJobName = ((String)com.welrato.market.shoppingguide.util.SPUtils.get(this, "jobName", ""));
        mCustid = ((String)com.welrato.market.shoppingguide.util.SPUtils.get(this, "custId", ""));
        mStoreid = ((String)com.welrato.market.shoppingguide.util.SPUtils.get(this, "storeId", ""));

        clTop = findViewById(R.id.cl_top);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvTitlePup = findViewById(R.id.tv_title_pup);
        tvTitlePup.setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);
        // Cleared so no stale text shows before the page reports a title.
        tvTitle.setText("");

        pb = findViewById(R.id.pb);
        webContent = findViewById(R.id.web_content);
        ivTip = findViewById(R.id.iv_tip);
        ivTip.setOnClickListener(this);

        // Runs after webContent is found and also starts the first page load.
        initWebView();

        //请求api数据
        try {
            // Subscribed on the io scheduler and observed on the main thread so the callbacks can
            // touch tvTitlePup; showLoading in onSubscribe is paired with hideLoading in onNext,
            // onError and onComplete.
            mApi.GetWarehouse(Prefs.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PupBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoading();
                        }

                        @Override
                        public void onNext(PupBean resultsBaen) {
                            if (resultsBaen != null) {
                                Log.e("GetWarehouse", JSON.toJSONString(resultsBaen));

                                // The fixed "0" entry goes first so the picker has a default even
                                // when code isn't 200 or data is empty; a 200 response with two
                                // warehouses gives three entries.
                                List<PupBean.DataBean> mDatas = new ArrayList<>();
                                mDatas.add(new PupBean.DataBean("0", "全部仓库"));
                                if (resultsBaen.getCode() == 200 && resultsBaen.getData() != null && resultsBaen.getData().size() > 0) {
                                    mDatas.addAll(resultsBaen.getData());
                                }
                                pupList.clear();
                                pupList.addAll(mDatas);

                                if (pupList.size() > 0) {
                                    tvTitlePup.setText(pupList.get(0).getWH_NAME());
                                }
                            }
                            hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the picker falls back to just the fixed entry so it still
                            // opens.
                            Log.e("okhttp:", e.getMessage());
                            try {
                                hideLoading();
                                List<PupBean.DataBean> mDatas = new ArrayList<>();
                                mDatas.add(new PupBean.DataBean("0", "全部仓库"));
                                pupList.clear();
                                pupList.addAll(mDatas);

                                if (pupList.size() > 0) {
                                    tvTitlePup.setText(pupList.get(0).getWH_NAME());
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                        @Override
                        public void onComplete() {
                            Log.e("okhttp:", "ok");
                            try {
                                hideLoading();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
        } catch (Exception e) {
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webContent.getSettings();
        settings.setJavaScriptEnabled(true);
        WebView.setWebContentsDebuggingEnabled(false);
        settings.setPluginsEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Each bridge method checks mPageUrl against the base origin before returning anything.
        webContent.addJavascriptInterface(new JSHook(), "tailgJs");

        webContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Set at load start so bridge calls made while a page is loading are checked
                // against the new page, not the previous one.
                mPageUrl = url;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                if (view.getUrl() != null && view.getUrl().contains("store/index")) {
                    com.welrato.market.shoppingguide.util.SPUtils.put(getApplicationContext(), "store_index", "0");
                    tvTitle.setVisibility(View.INVISIBLE);
                    tvTitlePup.setVisibility(View.VISIBLE);
                    clTop.setBackground(getResources().getDrawable(R.drawable.store_check_top_bg));
                    ivBack.setImageResource(R.mipmap.ic_white_arrow_left);
                } else {
                    com.welrato.market.shoppingguide.util.SPUtils.put(getApplicationContext(), "store_index", "1");
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitlePup.setVisibility(View.INVISIBLE);
                    clTop.setBackground(null);
                    ivBack.setImageResource(R.mipmap.icon_arrow_left);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
                view.loadUrl("javascript:delAllStorage()");
                object = new JsonObject();
                object.addProperty("userid", mUserId);
                object.addProperty("custid", mCustid);
                object.addProperty("role", mJobName);
                object.addProperty("storeid",mStoreid);

                // Set again with the URL passed to this callback, which can differ from the one
                // seen in onPageStarted after redirects.
                mPageUrl = url;
                if (isStockCheckPage(url)) {
                    view.loadUrl("javascript:setAppTokenAndUserInfo('" + Prefs.getToken() + "','" + object + "')");
                }
            }

        });
        webContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                String mTitle = view.getTitle();
                if (!TextUtils.isEmpty(mTitle)) {
                    tvTitle.setText(mTitle);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                tag = 1;
                uploadMessageAboveL = filePathCallback;
                choosePicture();
                return true;
            }

            // These three overloads carry no @Override; each stores the single-Uri callback with
            // tag 2 and opens the same sheet.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                tag = 2;
                uploadMessage = uploadMsg;
                choosePicture();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType) {
                tag = 2;
                StockCheckActivity.this.uploadMessage = uploadMessage;
                choosePicture();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                tag = 2;
                uploadMessage = uploadMsg;
                choosePicture();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                } else {
                    pb.setVisibility(View.VISIBLE);
                    pb.setProgress(newProgress);
                }
            }
        });

        // Same URL shape the picker uses, with storeID 0 for the first load.
        webContent.loadUrl(com.welrato.market.shoppingguide.util.MMKVUtli.getString("kccx_url","") + "?storeID=0");
    }

    /**
     * Sheet position 0 is the camera and 1 the album; each action runs from the listener handed to
     * permissionsDialog with the matching permission.
     */
    private void choosePicture() {
        ActionSheet actionSheet = new ActionSheet(mActivity);
        actionSheet.setItems(getString(R.string.phone_string), getString(R.string.photo_album_string));
        actionSheet.showMenu();
        actionSheet.setOnItemClickListener(new ActionSheet.OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
                switch (position) {
                    case 0:     //拍照
                        permissionsDialog(getString(R.string.phone1_string), getString(R.string.permission_camera_image_string),new String[]{android.Manifest.permission.CAMERA}, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each photo gets a new file, files/images/<millis>.jpg, with the
                                // folder created on first use.
                                File outputImg = new File(mActivity.getFilesDir() + File.separator + "images" + File.separator, System.currentTimeMillis() + ".jpg");
                                if (!outputImg.getParentFile().exists()) {
                                    outputImg.getParentFile().mkdirs();
                                }
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    mUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileProvider", outputImg);
                                } else {
                                    mUri = Uri.fromFile(outputImg);
                                }
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                                // The result comes back to onActivityResult under TAKE_POHOTO,
                                // with the image already written to mUri.
                                mActivity.startActivityForResult(intent, TAKE_POHOTO);

                            }
                        });
                        break;
                    case 1:     //相册
                        permissionsDialog(getString(R.string.storage_string), getString(R.string.mermission_image_string),new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.setType("image/*");
                                mActivity.startActivityForResult(intent, SELECT_PIC);
                            }
                        });
                        break;
                }
            }

            @Override
            public void onCancel() {
                if (tag == 1) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                } else if (tag == 2) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                String mIndex = (String) com.welrato.market.shoppingguide.util.SPUtils.get(this, "store_index", "");
                if (mIndex.equals("0")) {
                    finish();
                } else {
                    webContent.goBack();
                }
                break;
            case R.id.iv_tip:
                ivTip.setVisibility(View.GONE);
                SPUtils.getInstance().put("stockfirst",true);
                break;
            case R.id.tv_title_pup:
                StockCheckPopup popup = new StockCheckPopup(this, pupList);
                popup.setAnimationStyle(R.style.PopupWindowAnimStyle);
                popup.showAsDropDown(tvTitle, -DimenUtils.dip2px(this, 125), 0);
                popup.setOnTopListener(new StockCheckPopup.ClickListener() {
                    @Override
                    public void topClick(int pos) {
                        tvTitlePup.setText(pupList.get(pos).getWH_NAME());
                        PupBean.DataBean bean = pupList.get(pos);
                        com.welrato.market.shoppingguide.util.MMKVUtli.init(getApplicationContext());
                        webContent.loadUrl(com.welrato.market.shoppingguide.util.MMKVUtli.getString("kccx_url","") + "?storeID=" + bean.getWH_ID());
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        webContent.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webContent.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webContent.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SELECT_PIC || requestCode == TAKE_POHOTO) {
            if (uploadMessage == null && uploadMessageAboveL == null)
                return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webContent.canGoBack()) {
                String mIndex = (String) com.welrato.market.shoppingguide.util.SPUtils.get(this, "store_index", "");
                if (mIndex.equals("0")) {
                    finish();
                } else {
                    webContent.goBack();
                }
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Album: ClipData items fill the array first, but a non-null data string replaces it, so a
     * single pick returning a content Uri yields a one-element array. Camera: mUri becomes the
     * only element. Any non-OK result sends null. The callback is always cleared at the end.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PIC) {
                if (data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
                uploadMessageAboveL.onReceiveValue(results);
            } else if (requestCode == TAKE_POHOTO) {
                if (mUri != null) {
                    results = new Uri[]{mUri};
                    mUri = null;
                }
                uploadMessageAboveL.onReceiveValue(results);
            }
        } else {
            uploadMessageAboveL.onReceiveValue(null);
        }
        uploadMessageAboveL = null;
    }

    /**
     * Methods exposed to page script as "tailgJs"; each returns null unless mPageUrl has the base
     * URL's origin.
     */
    public class JSHook {

        @JavascriptInterface
        public String getAndroidAppToken() {
            if (!isStockCheckPage(mPageUrl)) {
                return null;
            }
            try {
                String tokenstr = com.welrato.market.shoppingguide.util.MMKVUtli.getString("mynewtoken","");
                Util.showLogDebug(tokenstr);
                if (!TextUtils.isEmpty(tokenstr)) {
                    return tokenstr;
                } else {
                    return null;
                }
            } catch (Exception e) {
                return null;
            }
        }

        @JavascriptInterface
        public String getToken() {
            if (!isStockCheckPage(mPageUrl)) {
                return null;
            }
            String tokenstr = Prefs.getToken();
            if (!TextUtils.isEmpty(tokenstr)) {
                return tokenstr;
            } else {
                return null;
            }
        }

        @JavascriptInterface
        public String getAndroidUserInfo() {
            if (!isStockCheckPage(mPageUrl)) {
                return null;
            }
            JsonObject object = new JsonObject();
            object.addProperty("userid", com.welrato.market.shoppingguide.util.MMKVUtli.getString("newUserId",""));
            object.addProperty("custid",(String)com.welrato.market.shoppingguide.util.SPUtils.get(mActivity, "custId", ""));
            object.addProperty("storeid", com.welrato.market.shoppingguide.util.MMKVUtli.getString("newStoreId",""));
            object.addProperty("role", com.welrato.market.shoppingguide.util.MMKVUtli.getString("newjobName",""));
            object.addProperty("mMobile", com.welrato.market.shoppingguide.util.MMKVUtli.getString("j_mobile",""));
            object.addProperty("mUserName", com.welrato.market.shoppingguide.util.MMKVUtli.getString("j_Name",""));
            Util.showLogDebug(object.toString());
            return object.toString();
        }

        @JavascriptInterface
        public String getUserInfo() {
            // object is only set once a page has finished loading
            if (object == null || !isStockCheckPage(mPageUrl)) {
                return null;
            }
            String s = object.toString();
            if (!TextUtils.isEmpty(s)) {
                Log.e("AAAA", "getUserInfo():" + s);
                return s;
            } else {
                return null;
            }
        }

        @JavascriptInterface
        public String getUserId() {
            if (!isStockCheckPage(mPageUrl)) {
                return null;
            }
            String id = ((String)com.welrato.market.shoppingguide.util.SPUtils.get(getApplicationContext(), "userId", ""));
            if (!TextUtils.isEmpty(id)) {
                return id;
            } else {
                return null;
            }
        }
    }

}
