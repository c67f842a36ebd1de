/*
 * Configures a TBS WebView for a FragmentActivity, loads the page, and routes the page's file
 * inputs, fullscreen video and capture-permission requests to native pickers, camera intents and
 * permission dialogs. getInstance builds the helper and runs init, which stores the activity, view
 * and TRABSWebViewSetTbs callbacks, applies settings in initWebView, installs MyWebViewClient and
 * one of two chrome clients depending on isfullScreen, then starts loading. A file chooser stores
 * the page's callback in uploadMessageAboveL or uploadMessage and records which one in tag (1 or
 * 2). The chosen picker is started with one of three request codes, and the host activity must
 * forward its result to onActivityResult, which delivers the Uri(s) and clears the callback.
 * permissionsDialog stands in front of every picker, running it at once when the permissions are
 * already held.
 */
package com.welrato.market.shoppingguide.webview.trweb;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.constants.TLConstants;
import com.welrato.market.shoppingguide.databinding.DialogConfimStyle1Binding;
import com.welrato.market.shoppingguide.dialog.DialogFragmentUtil;
import com.welrato.market.shoppingguide.dialog.PermissionManagerDialog;
import com.welrato.market.shoppingguide.dialog.dialog.ActionSheet;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.ScreenUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.webview.LoadType;
import com.welrato.market.shoppingguide.webview.bean.JavascriptInterfaceBean;
import com.welrato.market.shoppingguide.webview.bean.PermissionInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.HttpUrl;

public final class TRWebViewTbsUtil {
    private TRABSWebViewSetTbs absWebViewSetTbs;
    /**
     * Request codes for startActivityForResult. They must stay distinct because onActivityResult
     * branches on them. A TAKE_POHOTO result is read from mUri, while SELECT_PIC and SELECT_VIDEO
     * results are read from the returned intent.
     */
    private static final int SELECT_PIC = 10001;
    private static final int TAKE_POHOTO = 10002;
    private static final int SELECT_VIDEO = 10003;
    /**
     * Output location handed to the camera in getCameraIamage. The camera writes there, so
     * onActivityResultAboveL delivers this Uri for TAKE_POHOTO and then sets it back to null.
     */
    private Uri mUri;
    /**
     * Pending callback from the legacy openFileChooser path (tag 2). It is answered once with a
     * Uri or null, then set to null.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser (tag 1). onActivityResult prefers it over
     * uploadMessage when both are set.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private WebView mWebView;
    private FragmentActivity mActivity;
    private String TAG ="星河日志——WebViewTbsUtil";

    public static final int PERMISSION_MICROPHONE_CAMERA=0x65;

    public static final int ERROR=0x59;

    private boolean isSuccess=false;

    private boolean isError=false;

    /**
     * Records which callback the last chooser stored: 1 means uploadMessageAboveL, 2 means
     * uploadMessage, and 0 means none has been opened yet. The action-sheet cancel handlers read
     * it to decide which callback to answer with null.
     */
    private int tag=0;

    /**
     * Passed to initWebView. true installs MyWebChromeClient1 (fullscreen video toggling and page
     * permission requests), false installs plain MyWebChromeClient.
     */
    private boolean isfullScreen;

    /**
     * Private, so instances only come from getInstance, which always runs init before handing the
     * object out.
     */
    private TRWebViewTbsUtil(){

    }

    /**
     * Whether url is on the app's own web host: scheme, host and port of the current environment's
     * host, as TLRetrofitFactory sends requests there (the backend setting included).
     */
    public static boolean isOwnPage(String url) {
        HttpUrl page = url == null ? null : HttpUrl.parse(url);
        HttpUrl own = TLRetrofitFactory.toBackend(HttpUrl.parse(new TLConstants().getBaseUrl()));
        return page != null && page.scheme().equals(own.scheme()) && page.host().equals(own.host()) && page.port() == own.port();
    }

    /**
     * Builds a new helper on every call; this is not a singleton. init loads the page before this
     * returns, so absWebViewSetTbs must already answer loadType, getUrl or getLoadData, and
     * getMyJavascriptInterfaces when it is passed in.
     */
    public static TRWebViewTbsUtil getInstance(FragmentActivity mActivity, boolean isfullScreen, WebView mWebView, TRABSWebViewSetTbs absWebViewSetTbs){
        TRWebViewTbsUtil trWebViewUtil =new TRWebViewTbsUtil();
        trWebViewUtil.init(mActivity,mWebView,isfullScreen,absWebViewSetTbs);
        return  trWebViewUtil;
    }

    /**
     * Plain holder that pairs a string code with an arbitrary payload. As a non-static inner
     * class, it needs an enclosing TRWebViewTbsUtil instance to be constructed.
     */
    public class Event {
        final public static String INPUT_CODE = "WEB_CODE1";//输入网页源码

        public Event(String code, Object object) {
            CODE = code;
            this.object = object;
        }

        public String CODE;
        public Object object;
    }

    /**
     * Chrome client that shows HTML5 fullscreen video by laying the player view over the window's
     * decor view and forcing landscape. onHideCustomView undoes those steps in reverse.
     */
    public class CustomWebChromeClient extends WebChromeClient {

        private int mOriginalSystemUiVisibility;
        private View mCustomView;
        private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;


        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            // A second show request while a view is already up hides the current view and drops
            // the new one, so only one custom view is ever attached.
            if (mCustomView != null) {
                onHideCustomView();
                return;
            }
            mCustomView = view;
            // The current system UI flags are saved before being replaced with
            // SYSTEM_UI_FLAG_FULLSCREEN, so onHideCustomView can restore exactly what the page
            // had.
            mOriginalSystemUiVisibility = mActivity.getWindow().getDecorView().getSystemUiVisibility();
            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            mCustomViewCallback = customViewCallback;
            // The cast relies on the decor view being a FrameLayout. The player view fills it with
            // MATCH_PARENT on both axes and sits above the activity content.
            FrameLayout decorView = (FrameLayout) mActivity.getWindow().getDecorView();
            decorView.addView(mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // 隐藏并且释放当前的view
            FrameLayout decorView = (FrameLayout) mActivity.getWindow().getDecorView();
            // Removes the player view and clears mCustomView first, so a later onShowCustomView is
            // accepted again. Then the saved UI flags and portrait orientation are restored, and
            // the WebView is told the view is gone.
            decorView.removeView(mCustomView);
            mCustomView = null;
            mActivity.getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
        }
    }

    /**
     * Keeps http and https navigation inside the WebView and hands every other scheme to an
     * installed app. It forwards main-frame load errors and page starts to absWebViewSetTbs,
     * cancels every SSL error, and turns image loading back on when a page finishes.
     */
    private class MyWebViewClient extends WebViewClient {

        public MyWebViewClient() {
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

        // 非http/https链接交给系统程序打开
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning false lets the WebView load the link itself. A tel: or mailto: link goes
            // to the else branch instead, and a null url also lands there but starts nothing.
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                /*
                跳转不处理
                **/
                return false;
            } else {
                // 以下固定写法
                // 启动外部程序
                try {
                    if (url != null ) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        // If resolveActivity finds no app for the scheme, nothing is started. The
                        // method still returns true, so the WebView never tries to load a scheme
                        // it cannot show.
                        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                            mActivity.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // This overload receives a WebResourceRequest and applies the same scheme split as the
            // String overload above, with one addition: redirects are left alone.
            final Uri uri = request.getUrl();
            final String scheme = uri.getScheme();

            // 重定向请求交给WebView自行处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request.isRedirect()) {
                // On Android N and above, a redirect is left to the WebView before the scheme is
                // checked, so even a redirect to a non-http scheme is not handed to an external
                // app here.
                return false;
            }
            if ("http".equals(scheme) || "https".equals(scheme)) {
                return false;
            } else {
                // 如果不是http或者https的协议则用系统程序处理
                try {
                        // 以下固定写法 和shouldOverrideUrlLoading一样
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                uri);
                        // Any exception while parsing or starting the intent is printed, and the
                        // link still counts as consumed because true is returned below.
                        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                            mActivity.startActivity(intent);
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //返回true，代表消耗这个链接，不会继续往下执行
                return true;
            }
        }

        //使用这个函数校验名字是否存在
        private boolean checkPackage(Context context, String packageName) {
            // A null or empty name is rejected without asking the PackageManager. Otherwise the
            // name counts as present when getApplicationInfo succeeds, and
            // GET_UNINSTALLED_PACKAGES widens the lookup to packages that were removed but kept
            // their data.
            if (packageName == null || "".equals(packageName)) {
                return false;
            }
            try {
                context.getPackageManager()
                        .getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        /**
         * Only main-frame failures are reported, so a missing image or script does not make the
         * host react as if the whole page failed.
         */
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
            super.onReceivedError(webView, webResourceRequest, error);
            if (!webResourceRequest.isForMainFrame()) {
                // 并不是main frame发生错误时直接return
                return;
            }

            // getErrorCode is read only on Android M and above. On older versions
            // absWebViewSetTbs.onReceivedError is not called from here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 在这里可以判断具体的错误类型
                int errorCode = error.getErrorCode();
                absWebViewSetTbs.onReceivedError(errorCode);
                String description = error.getDescription().toString();
            }

        }

        /**
         * After super, every SSL error cancels the load, whatever the certificate problem is, so a
         * page with a bad certificate never renders.
         */
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            sslErrorHandler.cancel();
        }

        /**
         * The host's onPageStarted runs before the finishing check, so it is called even while the
         * activity is finishing; only the console message is skipped then.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            absWebViewSetTbs.onPageStarted(url);
            if (mActivity.isFinishing()) {
            } else {
                System.out.println("开始加载了");
            }
        }

        /**
         * Once any page finishes, the network-image block is cleared and automatic image loading
         * is switched on, whatever those settings held before the load.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            WebSettings settings = mWebView.getSettings();
            settings.setBlockNetworkImage(false);//加载图片
            if (!settings.getLoadsImagesAutomatically()) {
                settings.setLoadsImagesAutomatically(true);
            }
        }

        /**
         * Key events are only logged. The default result decides whether the WebView handles them.
         */
        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            Log.e("tag", "shouldOverrideKeyEvent:");
            return super.shouldOverrideKeyEvent(view, event);
        }
    }

    /**
     * The fields are assigned before initWebView because the settings code and both chrome clients
     * read mActivity, mWebView, isfullScreen and absWebViewSetTbs. MMKVUtli is initialised here
     * because MyWebChromeClient1 reads the "video_bitmap" key when video enters or leaves
     * fullscreen.
     */
    private  void init(FragmentActivity mActivity, WebView mWebView,boolean isfullScreen, TRABSWebViewSetTbs absWebViewSetTbs) {
        this.absWebViewSetTbs=absWebViewSetTbs;
        this.mWebView=mWebView;
        this.mActivity=mActivity;
        this.isfullScreen=isfullScreen;
        MMKVUtli.init(mActivity);
        initWebView();
        // LoadType.loadUrl loads absWebViewSetTbs.getUrl(). Any other load type renders
        // getLoadData() as UTF-8 HTML with a null base URL and a null history URL.
        if (absWebViewSetTbs.loadType()== LoadType.loadUrl){
            mWebView.loadUrl(absWebViewSetTbs.getUrl());

        }else {
            mWebView.loadDataWithBaseURL(null, absWebViewSetTbs.getLoadData(), "text/html", "utf-8", null);

        }
    }

    public WebView getWebView(){
        return  mWebView;
    }

    private void initWebView(){
        // With no WebView, every setting and client below is skipped.
        if (mWebView == null) return;

        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);  //支持页面的JS操作
        webSetting.setAllowContentAccess(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setBuiltInZoomControls(false);  //关闭内置缩放控件
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A static call, so the debugging switch applies to every WebView in the process, not only
        // this one.
        WebView.setWebContentsDebuggingEnabled(false);   //关闭网页调试
        webSetting.setPluginsEnabled(true);

        // 缩放设置
        webSetting.setSupportZoom(false);
        webSetting.setDisplayZoomControls(false);
        // With no-cache mode, every load fetches from the network. The app cache and X5 content
        // cache enabled elsewhere in this method stay switched on.
        webSetting.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        webSetting.setAllowFileAccess(true); // 允许访问文件
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSetting.setDefaultTextEncodingName("UTF-8"); // 设置编码格式

        // The agent is replaced with the literal "User-Agent:Android", and the next line appends
        // "native_android" with no separator, giving "User-Agent:Androidnative_android". Pages can
        // look for that suffix to detect the app.
        webSetting.setUserAgentString(("User-Agent:Android"));
        webSetting.setUserAgentString(webSetting.getUserAgentString() + "native_android");
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setSavePassword(true);
        webSetting.setGeolocationEnabled(true); // 允许HTML5的定位服务
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setMediaPlaybackRequiresUserGesture(false); // 解决视频无法自动播放的问题

        // Compatibility mode lets an https page load some http subresources instead of blocking
        // all mixed content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 设置https页面按兼容模式加载http资源
        }

        webSetting.setPluginState(WebSettings.PluginState.ON); // 设置插件可用
        // Pages loaded from file URLs may not read other file URLs or content from any other
        // origin, even though general file access is allowed above.
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);//不允许file源页面访问其他源的内容
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高网页渲染的优先级
        webSetting.setAppCachePath(mActivity.getCacheDir().getAbsolutePath() + "/webcache/");

        // 设置内容缓存
        IX5WebSettingsExtension ex = mWebView.getSettingsExtension();//扩展设置接口
        // Null-checked, so this step is skipped when the settings extension is not available.
        if (ex != null) ex.setContentCacheEnable(true);

        IX5WebViewExtension ix5 = mWebView.getX5WebViewExtension();
        // The X5 extension hides the vertical scrollbar and sets video parameters through
        // invokeMiscMethod bundles. Everything in this block is skipped when the extension is
        // null.
        if (ix5 != null) {
            ix5.setVerticalTrackDrawable(null);
            //设置隐藏掉webview右侧的滚动条。
            ix5.setVerticalScrollBarEnabled(false);
            Bundle bundle1 = new Bundle();
            bundle1.putBoolean("require", true);
            ix5.invokeMiscMethod("setVideoPlaybackRequiresUserGesture", bundle1);

            Bundle bundle = new Bundle();
            bundle.putBoolean("standardFullScreen", true);        //true表示标准全屏，false表示X5全屏，不设置默认false，
            bundle.putBoolean("supportLiteWnd", true);            //false：关闭小窗，true：开启小窗，不设置默认true，
            bundle.putInt("DefaultVideoScreen", 1);              //1：以页面内开始播放，2：以全屏开始播放，不设置默认：1
            ix5.invokeMiscMethod("setVideoParams", bundle);
        }

        // Starts at 100 percent scale before the page is loaded.
        mWebView.setInitialScale(100);

        // Every bean from the host is exposed to page JavaScript under its jsName. This runs
        // before init loads the page, so the objects already exist when the first script runs.
        for (JavascriptInterfaceBean bean : absWebViewSetTbs.getMyJavascriptInterfaces(mActivity)) {
            mWebView.addJavascriptInterface(bean.JavascriptInterface, bean.jsName);
        }

        mWebView.setWebViewClient(new MyWebViewClient());
        // isfullScreen true gives MyWebChromeClient1, which extends the plain client with
        // fullscreen video orientation handling and page permission requests; false gives only
        // title, progress and file chooser support.
        mWebView.setWebChromeClient(isfullScreen?new MyWebChromeClient1(mActivity):new MyWebChromeClient(mActivity) );

        // The extension only calls its super implementation for back/forward completion.
        mWebView.setWebChromeClientExtension(new ProxyWebChromeClientExtension() {
            @Override
            public void onBackforwardFinished(int i) {
                super.onBackforwardFinished(i);
            }
        });
    }

    /**
     * Forwards the page title and load progress to absWebViewSetTbs and turns page file inputs
     * into native action sheets. Every picker it opens reports back through onActivityResult with
     * SELECT_PIC, TAKE_POHOTO or SELECT_VIDEO.
     */
    private class MyWebChromeClient extends WebChromeClient {

        private Context context;

        public MyWebChromeClient(Context context){
            this.context=context;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Reads view.getTitle() rather than the title argument. An empty title is not
            // forwarded, so the host keeps whatever title it showed before.
            String toString = view.getTitle();

            if (!StringUtils.isEmpty(toString))
                absWebViewSetTbs.getTitle(toString);
        }

        @Override
        public View getVideoLoadingProgressView() {
            // A blank full-size FrameLayout serves as the video loading view, so nothing is drawn
            // while the video buffers.
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 100 hides the bar. Any other value, for example 40, shows the bar and sets it to 40.
            if (newProgress == 100) {
                absWebViewSetTbs.getProgressBar().setVisibility(View.GONE);
            } else {
                absWebViewSetTbs.getProgressBar().setVisibility(View.VISIBLE);
                absWebViewSetTbs.getProgressBar().setProgress(newProgress);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
           Log.d(TAG, "onShowFileChooser (版本2): 开始处理文件选择请求");

            // 获取请求参数中的文件类型
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            StringBuilder typesBuilder = new StringBuilder();
            boolean containsVideo = false;
            for (String type : acceptTypes) {
                typesBuilder.append(type + " ");
                if (type.contains("video/mp4")) {
                    containsVideo = true;
                }
            }
            Log.d(TAG, "onShowFileChooser (版本2): 接受的文件类型: " + typesBuilder.toString() + ", 是否包含video/mp4: " + containsVideo);

            // The callback and tag are stored before any sheet or dialog opens, so the cancel
            // handlers and onActivityResult can find the pending request.
            tag = 1;
            uploadMessageAboveL = filePathCallback;
            Log.d(TAG, "onShowFileChooser (版本2): 保存ValueCallback引用");

            if (fileChooserParams.isCaptureEnabled()) {
                Log.d(TAG, "onShowFileChooser (版本2): 文件选择器支持拍照，调用getCameraIamage()");
                getCameraIamage();
                return true;
            }

            if (acceptTypes.length > 0 && !StringUtils.isEmpty(acceptTypes[0])) {
                Log.d(TAG, "onShowFileChooser (版本2): 有指定文件类型，调用chooseFile()");
                chooseFile(acceptTypes);
                return true;
            }

            Log.d(TAG, "onShowFileChooser (版本2): 没有指定文件类型，调用choosePicture()");
            choosePicture(false);
            Log.d(TAG, "onShowFileChooser (版本2): 文件选择请求处理完成");
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            tag = 2;
            uploadMessage = valueCallback;

            // 根据acceptType判断是否包含video/mp4
            boolean containsVideo = acceptType != null && acceptType.contains("video/mp4");
            Log.d(TAG, "openFileChooser (带capture): 接受的文件类型: " + acceptType + ", 是否包含video/mp4: " + containsVideo);

            choosePicture(containsVideo);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            tag = 2;
            uploadMessage = valueCallback;

            // 根据acceptType判断是否包含video/mp4
            boolean containsVideo = acceptType != null && acceptType.contains("video/mp4");
            Log.d(TAG, "openFileChooser (带acceptType): 接受的文件类型: " + acceptType + ", 是否包含video/mp4: " + containsVideo);

            choosePicture(containsVideo);
        }

        /**
         * With no type information, only the camera and album entries are offered.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            tag = 2;
            uploadMessage = valueCallback;
            // 默认不显示视频选项（因为没有类型信息）
            Log.d(TAG, "openFileChooser (不带参数): 没有指定文件类型，不显示视频选项");
            choosePicture(false);
        }

        /**
         * Runs only after the CAMERA permission is held. Each shot gets a new file named by
         * currentTimeMillis under filesDir/images, and the camera is told to write into mUri.
         */
        void getCameraIamage() {
            Log.d(TAG, "getCameraIamage: 开始拍照流程");
            permissionsDialog(
                    context.getString(R.string.phone1_string)
                    , context.getString(R.string.permission_camera_image_string)
                    , new String[]{Manifest.permission.CAMERA}
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Log.d(TAG, "getCameraIamage: 相机权限已授予，准备拍照");
                            // filesDir is private storage, so the camera app can only reach the
                            // file through the Uri built below.
                            File file = new File(mActivity.getFilesDir() + File.separator + "images" + File.separator, System.currentTimeMillis() + ".jpg");

                            // The images directory is created the first time a photo is taken.
                            if (!file.getParentFile().exists()) {
                                Log.d(TAG, "getCameraIamage: 创建图片存储目录");
                                file.getParentFile().mkdirs();
                            }

                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                Log.d(TAG, "getCameraIamage: Android N及以上，使用FileProvider获取URI");
                                mUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileProvider", file);
                            } else {
                                Log.d(TAG, "getCameraIamage: Android N以下，直接从文件获取URI");
                                mUri = Uri.fromFile(file);
                            }

                            Log.d(TAG, "getCameraIamage: 图片URI: " + mUri.toString());
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                            Log.d(TAG, "getCameraIamage: 启动相机，请求码: " + TAKE_POHOTO);
                            // The camera's result intent carries no data for this request code;
                            // onActivityResultAboveL delivers mUri instead.
                            mActivity.startActivityForResult(intent, TAKE_POHOTO);
                        }
                    }
            );
        }

        public void getImage() {
            Log.d(TAG, "getImage: 开始从相册选择图片流程");
            // On Android R and above, the permission array is empty, so the check loop in
            // permissionsDialog runs zero times and the gallery opens without any dialog. Below R,
            // WRITE_EXTERNAL_STORAGE must be granted first.
            permissionsDialog(
                    context.getString(R.string.storage_string)
                    , context.getString(R.string.mermission_image_string)
                    , Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[0] : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d(TAG, "getImage: 存储权限已授予，准备打开相册");
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");
                            Log.d(TAG, "getImage: 启动相册，请求码: " + SELECT_PIC);
                            mActivity.startActivityForResult(intent, SELECT_PIC);
                        }
                    }
            );
        }

        public void getVideo() {
            Log.d(TAG, "getVideo: 开始从相册选择视频流程");
            // The same permission rule as getImage applies. The picked video comes back as a data
            // Uri under SELECT_VIDEO.
            permissionsDialog(
                    context.getString(R.string.storage_string)
                    , context.getString(R.string.mermission_video_string)
                    , Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[0] : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d(TAG, "getVideo: 存储权限已授予，准备打开视频相册");
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("video/*");
                            Log.d(TAG, "getVideo: 启动视频相册，请求码: " + SELECT_VIDEO);
                            mActivity.startActivityForResult(intent, SELECT_VIDEO);
                        }
                    }
            );
        }

        /**
         * Item positions map to actions: 0 opens the camera, 1 the image gallery, and 2 (present
         * only when hasVideo) the video gallery. The setItems order must match the switch below.
         */
        public void choosePicture(boolean hasVideo) {
            Log.d(TAG, "choosePicture: 显示图片选择弹窗，是否包含视频选项: " + hasVideo);
            ActionSheet actionSheet = new ActionSheet(mActivity);
            if (hasVideo) {
                actionSheet.setItems(
                        context.getString(R.string.phone_string)
                        , context.getString(R.string.photo_album_string)
                        , context.getString(R.string.sp_string)
                );
            } else {
                actionSheet.setItems(
                        context.getString(R.string.phone_string)
                        , context.getString(R.string.photo_album_string)
                );
            }
            actionSheet.showMenu();
            // Dismissing the sheet without a choice answers the pending callback with null, chosen
            // by tag, which releases the page's file input.
            actionSheet.setOnItemClickListener(new ActionSheet.OnItemClickListener() {
                @Override
                public void onClickItem(int position) {
                    switch (position) {
                        case 0://拍照
                            getCameraIamage();
                            break;
                        case 1://相册
                            getImage();
                            break;
                        case 2://视频
                            getVideo();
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


        /**
         * Records a clip capped at 10485760 bytes (10 × 1024 × 1024, 10 MB) and 60 seconds. It
         * uses the SELECT_VIDEO code, so the clip's Uri is read from the result intent's data like
         * a gallery video.
         */
        private void gotoVideo(){
            permissionsDialog(
                    context.getString(R.string.phone1_string)
                    , context.getString(R.string.persission_dialog_string)
                    , new String[] {Manifest.permission.CAMERA}
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 10485760); // 设置视频大小限制为10MB
                            intent.putExtra (MediaStore.EXTRA_DURATION_LIMIT, 60); // 设置视频时长限制为60秒
                            Log.d(TAG, "gotoVideo: 启动相机录制视频，请求码: " + SELECT_VIDEO);
                            mActivity.startActivityForResult(intent,SELECT_VIDEO);
                        }
                    }
            );

        }

        public void chooseFile(String... acceptTypes) {
            Log.d(TAG, "chooseFile: 开始处理文件选择请求");
            Log.d(TAG, "chooseFile: 接收到的文件类型: " + Arrays.toString(acceptTypes));

            List<String> items = new ArrayList<>();

            for (String acceptType : acceptTypes) {
                Log.d(TAG, "chooseFile: 分析文件类型: " + acceptType);
                switch (acceptType.toLowerCase()) {
                    case "image/*":
                        Log.d(TAG, "chooseFile: 添加入口: 照片图库");
                        Log.d(TAG, "chooseFile: 添加入口: 拍照");
                        items.add("照片图库");
                        items.add("拍照");
                        break;
                    case "video/*":
                        Log.d(TAG, "chooseFile: 添加入口: 录像");
                        Log.d(TAG, "chooseFile: 添加入口: 视频图库");
                        items.add("录像");
                        items.add("视频图库");
                        break;
                    case "file/*":
                        Log.d(TAG, "chooseFile: 添加入口: 选取文件");
                        items.add("选取文件");
                        break;
                    case "*/*":
                        Log.d(TAG, "chooseFile: 添加入口: 本地文件");
                        items.add("本地文件");
                        break;
                    default:
                        Log.e(TAG, "chooseFile: 未知文件类型: " + acceptType);
                }
            }

            Log.d(TAG, "chooseFile: 创建选择菜单，选项: " + items.toString());
            ActionSheet actionSheet = new ActionSheet(mActivity);
            // items is also read by the click handler, so it must not change after the sheet is
            // built.
            actionSheet.setItems(items.stream().toArray(String[]::new));
            actionSheet.showMenu();
            actionSheet.setOnItemClickListener(new ActionSheet.OnItemClickListener() {
                @Override
                public void onClickItem(int position) {
                    // The label is looked up by position in the same list used to build the sheet.
                    // Both the case strings below and the labels added above must stay identical,
                    // or a tap does nothing.
                    String selectedItem = items.get(position);
                    Log.d(TAG, "chooseFile: 用户选择了: " + selectedItem);

                    switch (selectedItem) {
                        case "照片图库":
                            Log.d(TAG, "chooseFile: 执行操作: 照片图库");
                            getImage();
                            break;
                        case "拍照":
                            Log.d(TAG, "chooseFile: 执行操作: 拍照");
                            getCameraIamage();
                            break;
                        case "视频图库":
                            Log.d(TAG, "chooseFile: 执行操作: 视频图库");
                            getVideo();
                            break;
                        case "录像":
                            Log.d(TAG, "chooseFile: 执行操作: 录像");
                            gotoVideo();
                            break;
                        case "选取文件":
                            Log.d(TAG, "chooseFile: 执行操作: 选取文件");
                            permissionsDialog(
                                    context.getString(R.string.storage_string)
                                    , context.getString(R.string.permission_storage_string)
                                    , Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[0] : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            Log.d(TAG, "chooseFile: 存储权限已授予，打开文件选择器");
                                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                            intent.setType("file/*"); // 明确设置MIME类型为文件
                                            Log.d(TAG, "chooseFile: 启动文件选择器，请求码: " + SELECT_PIC);
                                            mActivity.startActivityForResult(intent, SELECT_PIC);
                                        }
                                    }
                            );
                            break;
                        case "本地文件":
                            Log.d(TAG, "chooseFile: 执行操作: 本地文件");
                            permissionsDialog(
                                    context.getString(R.string.storage_string)
                                    , context.getString(R.string.permission_storage_string)
                                    , Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[0] : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Log.d(TAG, "chooseFile: 存储权限已授予，打开本地文件选择器");
                                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                            intent.setType("*/*");
                                            Intent intent2 = Intent.createChooser(intent, "本地文件");
                                            mActivity.startActivityForResult(intent2, SELECT_PIC);
                                        }
                                    }
                            );
                            break;
                    }
                }

                @Override
                public void onCancel() {
                    // Unlike the sheet in choosePicture, this handler null-checks
                    // uploadMessageAboveL before answering it.
                    if (tag == 1) {
                        if (uploadMessageAboveL != null) {
                            uploadMessageAboveL.onReceiveValue(null);
                            uploadMessageAboveL = null;
                        }
                    } else if (tag == 2) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                }
            });
        }

        @Override
        public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
            return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
        }
    }

    /**
     * Installed when isfullScreen is true. It answers page camera and microphone requests after an
     * origin check and a RECORD_AUDIO check. Its file chooser always shows the picture sheet, and
     * it flips screen orientation when video enters or leaves fullscreen.
     */
    private class MyWebChromeClient1 extends MyWebChromeClient{

        private View customView;
        private FrameLayout fullscreenContainer;
        private IX5WebChromeClient.CustomViewCallback customViewCallback;
        /**
         * Holds the same Context given to the parent constructor; this class keeps its own copy
         * for its own getString and permission checks.
         */
        private Context context;


        @Override
        public void onPermissionRequest(PermissionRequest request) {
            Log.d(TAG, "onPermissionRequest: 收到权限请求，资源: " + Arrays.toString(request.getResources()));
            // The request is kept so grantVideoPermission can answer it after the permission
            // dialog returns. An origin on another host, scheme or port is denied at once.
            this.request=request;
            if (!isOwnPage(request.getOrigin() == null ? null : request.getOrigin().toString())) {
                request.deny();
                return;
            }
            requestVideoPermission(request.getResources());
        }

        public MyWebChromeClient1(Context context) {
            super(context);
            this.context=context;
        }

        private  PermissionRequest request;

        /**
         * Only RECORD_AUDIO is checked, whatever resources are requested. When it is missing,
         * PermissionManagerDialog asks for it and its result decides the grant; when it is held,
         * the request is granted straight away.
         */
        public  void requestVideoPermission(String[] strings) {
            Log.d(TAG, "requestVideoPermission: 请求的权限资源: " + Arrays.toString(strings));
            boolean hasRecordAudioPermission = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

            Log.d(TAG, "requestVideoPermission: RECORD_AUDIO 权限状态: " + (hasRecordAudioPermission ? "已授予" : "未授予"));

            if (!hasRecordAudioPermission) {
                ArrayList<PermissionInfo> permissionInfos = new ArrayList<>();

                PermissionInfo audioInfo = new PermissionInfo();
                audioInfo.setPermission(new String[]{Manifest.permission.RECORD_AUDIO});
                audioInfo.setName(StringUtils.getString(R.string.permission_audio));
                audioInfo.setDescription(StringUtils.getString(R.string.permission_audio_desc));
                permissionInfos.add(audioInfo);

                new PermissionManagerDialog(
                        StringUtils.getString(R.string.permission_manage),
                        StringUtils.getString(R.string.request_call_permission_tip3),
                        permissionInfos,
                        (isGranted) -> {
                            grantVideoPermission(isGranted);
                        }
                ).show(mActivity.getSupportFragmentManager());

            }else {

                grantVideoPermission(true);
            }
        }

        /**
         * Does nothing when no request is stored.
         */
        public void grantVideoPermission(boolean isGranted) {
            Log.d(TAG, "grantVideoPermission: grant=" + isGranted + ", request=" + (request != null ? "非空" : "空"));
            if (request != null) {
                // Only the audio and video capture the app asks permission for; anything else is denied.
                List<String> capture = new ArrayList<>(Arrays.asList(request.getResources()));
                // Keeps only audio and video capture. Requested [AUDIO_CAPTURE, VIDEO_CAPTURE,
                // PROTECTED_MEDIA_ID] grants just the first two. Requested [MIDI_SYSEX] leaves the
                // list empty and is denied even when isGranted is true.
                capture.retainAll(Arrays.asList(PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE));
                if (isGranted && !capture.isEmpty()) {
                    request.grant(capture.toArray(new String[0]));
                    Log.d(TAG, "grantVideoPermission: 已grant");
                } else {
                    request.deny();
                    Log.d(TAG, "grantVideoPermission: 已deny");
                }
            }
        }

        /**
         * Unlike the parent, this override ignores capture and accept-type routing: it always
         * shows the picture sheet, adding the video entry only when some accept type contains
         * "video/mp4".
         */
        @Override
        public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            Log.d(TAG, "onShowFileChooser (版本1): 开始处理文件选择请求");
            Log.d(TAG, "onShowFileChooser (版本1): 申请相机或相册权限");

            // 获取请求参数中的文件类型
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            StringBuilder typesBuilder = new StringBuilder();
            boolean containsVideo = false;
            for (String type : acceptTypes) {
                typesBuilder.append(type + " ");
                if (type.contains("video/mp4")) {
                    containsVideo = true;
                }
            }
            Log.d(TAG, "onShowFileChooser (版本1): 接受的文件类型: " + typesBuilder.toString() + ", 是否包含video/mp4: " + containsVideo);

            tag = 1;
            uploadMessageAboveL = filePathCallback;
            Log.d(TAG, "onShowFileChooser (版本1): 保存ValueCallback引用，准备调用choosePicture()");
            choosePicture(containsVideo);
            Log.d(TAG, "onShowFileChooser (版本1): 文件选择请求处理完成");
            return true;
        }


        /**
         * Same menu as the parent's version, but position 2 acts only when hasVideo is true.
         */
        @Override
        public void choosePicture(boolean hasVideo) {
            Log.d(TAG, "choosePicture: 显示选择菜单，视频选项显示状态: " + hasVideo);
            ActionSheet actionSheet = new ActionSheet(mActivity);

            if (hasVideo) {
                actionSheet.setItems(
                        context.getString(R.string.phone_string)
                        , context.getString(R.string.photo_album_string)
                        , context.getString(R.string.sp_string)
                );
            } else {
                actionSheet.setItems(
                        context.getString(R.string.phone_string)
                        , context.getString(R.string.photo_album_string)
                );
            }

            actionSheet.showMenu();
            actionSheet.setOnItemClickListener(new ActionSheet.OnItemClickListener() {
                @Override
                public void onClickItem(int position) {
                    Log.d(TAG, "choosePicture: 用户选择了位置 " + position);
                    switch (position) {
                        case 0: // 拍照
                            Log.d(TAG, "choosePicture: 用户选择了拍照");
                            getCameraIamage();
                            break;
                        case 1: // 相册
                            Log.d(TAG, "choosePicture: 用户选择了相册");
                            getImage();
                            break;
                        case 2: // 视频
                            if (hasVideo) {
                                Log.d(TAG, "choosePicture: 用户选择了视频");
                                getVideo();
                            }
                            break;
                    }
                }

                @Override
                public void onCancel() {
                    Log.d(TAG, "choosePicture: 用户取消了选择");
                    if (tag == 1) {
                        Log.d(TAG, "choosePicture: 取消上传，调用uploadMessageAboveL.onReceiveValue(null)");
                        uploadMessageAboveL.onReceiveValue(null);
                        uploadMessageAboveL = null;
                    } else if (tag == 2) {
                        Log.d(TAG, "choosePicture: 取消上传，调用uploadMessage.onReceiveValue(null)");
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                }
            });
        }

        Timer timer = new Timer();
        private boolean isFullScreen = false;
        float videoWidth = 0;

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                isFullScreen = true;
                Log.i("ToVmp", "发送");
            }
        };

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            Log.i("ToVmp", "onShowCustomView");
            // The host hears about the custom view before any orientation change.
            absWebViewSetTbs.onShowCustomView(view);

            // When the stored "video_bitmap" value equals "手机视频", the orientation is left alone.
            // Otherwise fullScreen toggles it, and with the default "" it always toggles. Show and
            // hide both toggle, so a portrait page goes landscape on show and back to portrait on
            // hide.
            if (MMKVUtli.getString("video_bitmap", "").equals("手机视频")) {
                Log.e("ToVmp", MMKVUtli.getString("video_bitmap", ""));
            } else {
                fullScreen();
                Log.e("ToVmp", MMKVUtli.getString("video_bitmap", ""));
            }
            super.onShowCustomView(view, customViewCallback);
        }

        /**
         * A single params instance with MATCH_PARENT on both axes, reused for every full-cover
         * view added below.
         */
        protected final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        /**
         * Transparent container that returns true from onTouchEvent, so touches are consumed
         * instead of reaching views beneath the video.
         */
        public class FullscreenHolder extends FrameLayout {
            public FullscreenHolder(Context ctx) {
                super(ctx);
                setBackgroundColor(ctx.getResources().getColor(android.R.color.transparent));
            }

            @Override
            public boolean onTouchEvent(MotionEvent evt) {
                return true;
            }
        }

        @Override
        public void onHideCustomView() {
            Log.i("ToVmp", "onHideCustomView");
            absWebViewSetTbs.onHideCustomView();

            if (MMKVUtli.getString("video_bitmap", "").equals("手机视频")) {
                Log.e("ToVmp", MMKVUtli.getString("video_bitmap", ""));
            } else {
                fullScreen();
                Log.e("ToVmp", MMKVUtli.getString("video_bitmap", ""));
            }
            super.onHideCustomView();
        }

        // 竖屏时切到横屏全屏，否则恢复竖屏
        private void fullScreen() {
            // Configuration.ORIENTATION_PORTRAIT and ActivityInfo.SCREEN_ORIENTATION_PORTRAIT are
            // both 1, so this is true exactly when the current configuration is portrait. Any
            // other orientation, including undefined (0), takes the restore branch.
            if (mActivity.getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mActivity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                // Landscape hides the status and navigation bars with sticky immersive mode and a
                // black navigation bar. Portrait restores light status and navigation bar icons on
                // white.
                mActivity.getWindow().setNavigationBarColor(Color.BLACK);
            } else {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mActivity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                mActivity.getWindow().setNavigationBarColor(Color.WHITE);
            }
        }

        /**
         * Sets only the window fullscreen flag; orientation and system UI flags are untouched.
         */
        private void setFullScreen() {
            mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        /**
         * 视频播放全屏
         **/
        private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            /**
             * 当前 customView 不为空时
             * 表明当前视频正在播放中
             */
            if (customView != null) {
                // A view is already showing, so the new one is refused by telling its callback it
                // is hidden at once, and the current view stays.
                callback.onCustomViewHidden();
                return;
            }

            mActivity.getWindow().getDecorView();

            // The video is wrapped in a FullscreenHolder over the decor view, so the holder
            // absorbs touches outside the player. customView and customViewCallback record that a
            // view is now up.
            FrameLayout decor = (FrameLayout) mActivity.getWindow().getDecorView();
            fullscreenContainer = new FullscreenHolder(mActivity);
            fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
            decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
            customView = view;
            customViewCallback = callback;
        }

        /**
         * 全屏
         *
         * @param window
         * @param on
         */
        private void full(Window window, boolean on) {
            // on sets FLAG_FULLSCREEN through the window attributes and adds FLAG_LAYOUT_NO_LIMITS
            // so content can draw under the bars. off clears both and sets the same light-bar UI
            // flags used by the portrait branch of fullScreen.
            if (on) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                window.setAttributes(params);
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                );

            } else {
                WindowManager.LayoutParams params = window.getAttributes();
                params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                window.setAttributes(params);
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                );
            }
        }
    }


    /**
     * The host activity must forward its results here. Only the three request codes are handled,
     * and nothing happens when no callback is pending. uploadMessageAboveL takes precedence;
     * otherwise the legacy callback gets the data Uri, or null when the result is not RESULT_OK or
     * no intent came back.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.d(TAG, "onActivityResult: 开始处理文件选择结果，requestCode: " + requestCode + 
                ", resultCode: " + resultCode + 
                ", data: " + (intent != null ? "不为空" : "为空"));

        if (requestCode == SELECT_PIC || requestCode == TAKE_POHOTO || requestCode == SELECT_VIDEO) {
            // 记录请求的类型
            String requestType;
            if (requestCode == SELECT_PIC) {
                requestType = "相册图片";
            } else if (requestCode == TAKE_POHOTO) {
                requestType = "相机拍摄";
            } else {
                requestType = "相册视频";
            }
            Log.d(TAG, "onActivityResult: 处理图片/视频上传请求，请求类型: " + requestType);

            if (uploadMessage == null && uploadMessageAboveL == null) {
                Log.d(TAG, "onActivityResult: 没有等待的上传请求，返回");
                return;
            }

            // 获取结果Uri
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            // result is used only on the legacy path; onActivityResultAboveL reads the intent
            // itself.
            Log.d(TAG, "onActivityResult: 解析到的结果Uri: " + (result != null ? result : "null"));

            if (uploadMessageAboveL != null) {
                Log.d(TAG, "onActivityResult: 使用uploadMessageAboveL (Android 5.0+) 处理结果");
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                Log.d(TAG, "onActivityResult: 使用uploadMessage (Android < 5.0) 处理结果");
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
                Log.d(TAG, "onActivityResult: uploadMessage处理完成，已清空引用");
            }
        } else {
            Log.d(TAG, "onActivityResult: 请求码不是SELECT_PIC、TAKE_POHOTO或SELECT_VIDEO，忽略处理");
        }
    }

    /**
     * Any result other than RESULT_OK answers null. For gallery picks, each ClipData item becomes
     * an entry, but a data string replaces that array with a single Uri: three clip items and no
     * data give three Uris, and with data present one Uri. For the camera, mUri is delivered.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        Uri[] results = null;

        if (resultCode != Activity.RESULT_OK) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
            return;
        }

        if (requestCode == SELECT_PIC || requestCode == SELECT_VIDEO) {
            Log.d(TAG, "onActivityResultAboveL: 处理" + (requestCode == SELECT_PIC ? "图片" : "视频") + "选择结果");
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // 多选时通过 ClipData 读取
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
        } else if (requestCode == TAKE_POHOTO && mUri != null) {
            Log.d(TAG, "onActivityResultAboveL: 处理相机拍摄结果");
            results = new Uri[]{mUri};
            uploadMessageAboveL.onReceiveValue(results);
            mUri = null;
        } else {
            uploadMessageAboveL.onReceiveValue(null);
        }
        // The callback is always cleared, so a later result with no chooser open returns early in
        // onActivityResult.
        uploadMessageAboveL = null;
    }

    /**
     * When every permission is already held, including the empty-array case, the action runs at
     * once with a placeholder View. Otherwise a non-cancelable dialog explains permissionMsg; OK
     * dismisses it and asks the system. The action runs only when the request emits true, meaning
     * every permission was granted; otherwise a toast names the permission.
     */
    private void permissionsDialog(String name, String permissionMsg, String[] permission, View.OnClickListener onOKClickListner) {
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        boolean isCameGranted = true;
        for (String str : permission) {
            if (!rxPermissions.isGranted(str)) {
                isCameGranted = false;
                break;
            }
        }
        if (isCameGranted) {
            // 已有全部权限，直接执行
            onOKClickListner.onClick(new View(mActivity));
        } else {
            // The dialog is the screen width minus 50 dp wide and uses the dialog_confim_style1
            // layout.
            DialogFragmentUtil
                    .getInstance()
                    .setIsSetCancelable(false)
                    .setWidth(ScreenUtil.getScreenWidth(mActivity) - Util.dp2Px(50))
                    .setLayoutId(R.layout.dialog_confim_style1)
                    .setIView((view, dialogFragment) -> {
                        DialogConfimStyle1Binding binding = DialogConfimStyle1Binding.bind(view);

                        // 点击确认校验权限
                        binding.btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogFragment.dismiss();
                                // The subscription runs after the system permission prompt closes.
                                // The dismiss happens first, so the explanation dialog is gone
                                // before the prompt appears.
                                rxPermissions.request(permission).subscribe(aBoolean -> {
                                    if (aBoolean) {  // 授权了
                                        if (onOKClickListner != null) {
                                            onOKClickListner.onClick(v);
                                        }

                                    } else {
                                        ToastUtil.showToast(mActivity, mActivity.getString(R.string.give_string) + name + mActivity.getString(R.string.quanxian_string));
                                    }
                                });
                            }
                        });

                        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel answers a pending uploadMessageAboveL with null so the
                                // page's file input is released, then closes the dialog.
                                if (uploadMessageAboveL != null) {
                                    uploadMessageAboveL.onReceiveValue(null);
                                }
                                uploadMessageAboveL = null;
                                dialogFragment.dismiss();
                            }
                        });

                        binding.tvTitle.setText(R.string.permission_request_prompt_string);
                        binding.tvMsg.setText(permissionMsg);
                    })
                    .show(mActivity.getSupportFragmentManager(), null);
        }
    }

}
