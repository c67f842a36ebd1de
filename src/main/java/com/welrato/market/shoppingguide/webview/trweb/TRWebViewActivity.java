/*
 * Shows a web page in a WebView and gives it two JavaScript bridge objects. Through them the page
 * asks the app for tokens, user and device data, scanning, calls, location, photo and video
 * uploads, navigation and closing. Bridge calls arrive off the UI thread, so work that touches
 * views, dialogs or permissions is posted with runOnUiThread. Most native work ends by calling a
 * named page function through a javascript: address, such as getPhoto, onUploadUrl, toUploadPath
 * or setScanCodeToH5. Camera and picker screens use request codes 1, 2, 3 and 999, and
 * onActivityResult gives each code its own compress-and-upload path.
 */
package com.welrato.market.shoppingguide.webview.trweb;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talriza.core.view.style1.BaseEvent;
import com.talriza.core.view.style1.EndScanView2;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.PhoneUtils;
import com.elroRel.internal.entity.Item;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.activity.ProductDetailShareActivity;
import com.welrato.market.shoppingguide.activity.WebScanQrActivity;
import com.welrato.market.shoppingguide.bean.ImageBean;
import com.welrato.market.shoppingguide.constants.CommunityConstants;
import com.welrato.market.shoppingguide.dialog.OutLoginDialog;
import com.welrato.market.shoppingguide.dialog.dialog.ActionSheet;
import com.welrato.market.shoppingguide.module.decode.activity.NewSearchActivity;
import com.welrato.market.shoppingguide.module.decode.util.MyToast2;
import com.welrato.market.shoppingguide.module.decode.util.PrefsUtil;
import com.welrato.market.shoppingguide.module.decode.util.VideoUtils;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.ImgUtil;
import com.welrato.market.shoppingguide.util.LocationHelper;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.util.WaterMarkUtil2;
import com.welrato.market.shoppingguide.view.PalyPauseView;
import com.welrato.market.shoppingguide.webview.PDFActivity;
import com.welrato.market.shoppingguide.webview.bean.JavascriptInterfaceBean;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tianrun.download.TbsH5DownloadHelper;
import com.vincent.videocompressor.VideoCompress;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps per-screen state shared by the bridges, the result handler and the upload chains: the
 * pending photo callback, the scan type, the collected upload addresses, the video retry count and
 * a pending back address. The title bar is driven by SPUtil.getIF, a shared integer that other
 * screens and this page's bridge calls set before the page title arrives.
 */
public class TRWebViewActivity extends BaseActivity {
    public static int step;
    private String TAG = "应用日志——TRWebViewActivity";
    private WebView mWebView;
    /**
     * Helper returned by TRWebViewTbsUtil.getInstance in onCreate. It loads the page and forwards
     * title, progress, fullscreen-video and error events to the TRABSWebViewSetTbs overrides.
     * onActivityResult hands it every result before handling the request codes itself.
     */
    private TRWebViewTbsUtil webViewTbsUtil;
    private ImageView ivBack;
    private ImageView iv_right;
    private TextView tv_tab_title;
    private ProgressBar progressBar;
    private FrameLayout flVideoContainer;
    /**
     * Address from the last single-file upload that returned state 200. uploadSingleFile's
     * onComplete hands it to the page's getUrlFromAndroid.
     */
    private String st_uri;
    private MyToast2 myToast2;
    /**
     * Play/pause overlay that onShowCustomView builds each time the page video goes fullscreen.
     * Its state follows the page video's paused flag.
     */
    private PalyPauseView start;
    /**
     * Uploads one picked image for request code 1 and reports the server address to the page.
     * Loading is shown when the subscription starts and hidden on a reply, an error or completion.
     */
    private void uploadSingleFile(String path) {
        try {
            File file = new File(path);
            mService4.MultiFiles2(new CommunityConstants().getUrl(),
                            MultipartBody.Part.createFormData(
                                    "file",
                                    file.getName(),
                                    RequestBody.create(MediaType.parse("image/*"), file))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ImageBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoading();
                        }

                        @SuppressLint("JavascriptInterface")
                        @Override
                        public void onNext(ImageBean avatarBean) {
                            Log.e("avatarBean",new Gson().toJson(avatarBean));
                            if (avatarBean != null) {
                                hideLoading();
                                // State 200 stores the returned address in st_uri, and state 500
                                // only shows a toast. Any other state leaves st_uri unchanged, so
                                // onComplete then sends whatever st_uri held before.
                                if (avatarBean.getState() == 200) {
                                    hideLoading();
                                    Log.e("okhttp","!!!:st_uri:"+avatarBean.getData());
                                    st_uri = avatarBean.getData();
                                }else if (avatarBean.getState() == 500){
                                    Toast.makeText(getBaseContext(),"图片上传失败接口500：", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The try keeps a failure to hide the loading view from escaping the
                            // error callback.
                            try {
                                hideLoading();
                            }catch (Exception k){
                                k.printStackTrace();
                            }
                        }

                        @Override
                        public void onComplete() {
                            hideLoading();
                            try {
                                Log.e("okhttp","!!!:监听:"+st_uri);
                                // The page function is called in onComplete rather than onNext, so
                                // it runs once, after the response stream has ended.
                                webViewTbsUtil.getWebView().loadUrl("javascript:getUrlFromAndroid('" + st_uri + "')");
                                Log.e("okhttp","javascript:getUrlFromAndroid('" + st_uri + "')");
                                // mUri is also cleared in the cancel handlers of the camera and
                                // album sheets.
                                mUri = null;
                            }catch (Exception e){
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class JSProvide {
        private Toast toast;
        @JavascriptInterface
        public void onAppWebViewUrlOpen(String str) {
                    Log.e("http_onAppWebViewUrlOpen", str);
                    if (!TRWebViewTbsUtil.isOwnPage(str)) {
                        // Only the app's own pages get the bridges; the browser opens other web addresses.
                        if (str.startsWith("http")) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
                        }
                        return;
                    }
                    // Sets shared title state 101 before startActivity, because the new instance
                    // reads the state only when its page title arrives. State 101 makes its
                    // getTitle hide the bar and makes its back button finish the screen.
                    SPUtil.setIF(101);
                    Intent intent = new Intent(TRWebViewActivity.this, TRWebViewActivity.class);
                    intent.putExtra("url",  str);
                    startActivity(intent);
        }

        @JavascriptInterface
        public void setPDFURL(String str) {
            Log.e("http_tailg_PDFURL", str);
            JSONObject jsonObject = JSONObject.parseObject(str);
            Intent intent = new Intent(TRWebViewActivity.this, PDFActivity.class);
            intent.putExtra("pdftitle", jsonObject.getString("title"));
            intent.putExtra("PDFurl", jsonObject.getString("PDFurl"));
            startActivity(intent);
        }

        @JavascriptInterface
        public void setAndroidVideoUrl(String json) {
            Log.e("setAndroidVideoUrl", "获取订购视频url");
            Log.e("setAndroidVideoUrl", json);
            // Saves the url value through Prefs first, then passes the same value to a VideoUtils
            // made with this activity, which reads its width, height and length.
            final JSONObject jsonObject = JSONObject.parseObject(json);
            Prefs.saveUrldata(jsonObject.getString("url"));
            VideoUtils videoUtils = new VideoUtils(mActivity);
            videoUtils.getVideoWidthAndHeightAndVideoTimes(jsonObject.getString("url"));
        }

        @JavascriptInterface
        public void getJumpUrl(String str) {
            // The text undefined counts as missing, like null and empty. Each of these shows the
            // MyToast2 warning centred and opens nothing.
            if (str == null || str.isEmpty() || str.equals("undefined")){
                myToast2.setToast(getString(R.string.parameter_illegal_string2), false, Gravity.CENTER, 0);
                myToast2.show();
                return;
            }
            if (str.startsWith("http") && !TRWebViewTbsUtil.isOwnPage(str)){
                // Only the app's own pages get the bridges; the browser opens other web addresses.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
            }else if (str.startsWith("http")){
                Intent intent = new Intent(mActivity, TRWebViewActivity.class);
                intent.putExtra("autoTile", true);
                intent.putExtra("url", str);
                startActivity(intent);
            }else if (str.startsWith("ldzrouteone")){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
                startActivity(intent);
            }else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("ldzrouteone://" + str));
                startActivity(intent);
            }

        }

        @JavascriptInterface
        public void closePage() {
            Log.e(TAG, "closePage" );
            finish();
        }

        @JavascriptInterface
        public void onCameraOrAlbum() {
            try {
                runOnUiThread(new Runnable() {
                    @SuppressLint("SetJavaScriptEnabled")
                    @Override
                    public void run() {
                                permissionsDialog(getString(R.string.phone_storage_location_string), "为了保障客户端的正常运行以及能够向您提供更全面的功能服务,我们将申请相机、存储和定位的权限,用于拍照相片、选择本地相册和获取当前位置，保存填写信息,请您同意。", new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION}, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                        // The GPS check runs only after consent. With the provider
                                        // off, the flow ends with a toast and no picker.
                                        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                            LocationHelper.getInstance().start(mActivity);
                                            final ActionSheet actionSheet = new ActionSheet(mActivity);
                                            actionSheet.setItems(getString(R.string.phone_string), getString(R.string.photo_album_string));
                                            actionSheet.showMenu();
                                            actionSheet.setOnItemClickListener(new ActionSheet.OnItemClickListener() {
                                                @Override
                                                public void onClickItem(int index) {
                                                    // Index 0 is the camera-only capture and index 1 is
                                                    // a single-image album picker with preview. Both
                                                    // return under 999, so onActivityResult treats them
                                                    // alike.
                                                    switch (index) {
                                                        case 0:
                                                            ImageSelector.builder()
                                                                    .onlyTakePhoto(true)
                                                                    .start(mActivity, 999);
                                                            break;
                                                        case 1:
                                                                ImageSelector.builder()
                                                                        .useCamera(false)
                                                                        .setSingle(true)
                                                                        .canPreview(true)
                                                                        .setSelected(seletedPhoto)
                                                                        .start(mActivity, 999);
                                                            break;
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {
                                                    // Closing the sheet without a choice clears mUri,
                                                    // the same as after an upload.
                                                    mUri = null;
                                                }
                                            });

                                        } else {
                                            ToastUtil.showToast(mActivity, getString(R.string.gps_switch_string));
                                        }
                            }
                        });

                            }
                });
            } catch (Exception e) {

            }

        }

        @JavascriptInterface
        public void setTitle(String isPublic) {
            Log.e("http_isPublic", "setTitle:"+isPublic);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A switch on a String compares with equals. "200" hides the bar and records
                    // state 11, "400" shows it with the name from SPUtil.getName, and any other
                    // text changes nothing.
                    switch (isPublic) {
                        case "200":
                            SPUtil.setIF(11);
                            // Recording state 11 as well as hiding the bar keeps later getTitle
                            // calls, which read the state, from showing the bar again.
                            i_tab.setVisibility(View.GONE);
                            break;
                        case "400":
                            i_tab.setVisibility(View.VISIBLE);
                            tv_tab_title.setText(SPUtil.getName());
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        /**
         * 解析H5传入的单据参数后，调用原生扫码
         *
         * @param json
         */
        @JavascriptInterface
        public void jxf_scan(final String json) {
            // The JSON is parsed only after camera consent, inside the click handler. The object
            // must carry type, billdID, billType and itemType.
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        permissionsDialog(getString(R.string.phone1_string), getString(R.string.scan_multi_code_string), new String[]{Manifest.permission.CAMERA}, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("okhttp","json:"+json);

                                JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();

                                // Each of the four keys is read with get(...).getAsString(), so a
                                // missing key gives null and the call throws there.
                                String Jxf_type = jsonObject.get("type").getAsString();
                                String Jxf_billdID = jsonObject.get("billdID").getAsString();
                                String Jxf_billType = jsonObject.get("billType").getAsString();
                                String Jxf_itemType = jsonObject.get("itemType").getAsString();

                                // The four values are written to MMKV under Jxf_ keys and also
                                // sent as intent extras, so they can be read later from storage as
                                // well as from the intent.
                                MMKVUtli.put("Jxf_billdID",Jxf_billdID);
                                MMKVUtli.put("Jxf_billType",Jxf_billType);
                                MMKVUtli.put("Jxf_type",Jxf_type);
                                MMKVUtli.put("Jxf_itemType",Jxf_itemType);

                                Intent intentScan = new Intent(mActivity, WebScanQrActivity.class);
                                intentScan.putExtra("Jxf_billdID", Jxf_billdID);
                                intentScan.putExtra("type",Jxf_type);
                                intentScan.putExtra("Jxf_billType",Jxf_billType);
                                intentScan.putExtra("Jxf_itemType",Jxf_itemType);
                                startActivity(intentScan);

                            }
                        });
                    }
                });
            } catch (Exception e) {

            }
        }

        @JavascriptInterface
        public void scanMultiCode(String orderNo, boolean isUseInterface, String interfaceStr) {
            Log.e("扫描日志","收货扫码传入参数 orderNo:"+orderNo+" isUseInterface:"+isUseInterface+" interfaceStr:"+interfaceStr);
            // 单号  是否调用接口 接口地址
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        permissionsDialog(getString(R.string.phone1_string), getString(R.string.scan_multi_code_string), new String[]{Manifest.permission.CAMERA}, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mActivity, WebScanQrActivity.class);
                                intent.putExtra("type","0001");
                                intent.putExtra("orderNo",orderNo);
                                intent.putExtra("interfaceStr",interfaceStr);
                                intent.putExtra("isUseInterface",isUseInterface);
                                startActivity(intent);
                            }
                        });
                    }
                });
            } catch (Exception e) {
                Util.showToast(e.getMessage());
            }

        }

        @JavascriptInterface
        public String getAndroidAppToken() {
            String tokenH5 = MMKVUtli.getString("mynewtoken","");
            if (!TextUtils.isEmpty(tokenH5)) {
                Log.e("okhttp","!!!!!!!!!!!!!!!!!提传绑车token已获取");
                return tokenH5;
            } else {
                return null;
            }
        }

        @JavascriptInterface
        public String getAndroidAppToken2() {
            String tokenH5 = MMKVUtli.getString("mynewtoken","");
            if (!TextUtils.isEmpty(tokenH5)) {
                Log.e("okhttp","!!!!!!!!!!!!!!!!!示例商学院token已获取");
                return tokenH5;
            } else {
                return null;
            }
        }


        @JavascriptInterface
        public void getProductDetail(String URL, String title, String imgUrl) {
            Log.e(TAG, "getProductDetail():" );
            try {
                if (URL!=null){
                    Intent mShareIntent = new Intent(mActivity, ProductDetailShareActivity.class);
                    mShareIntent.putExtra("url", URL);
                    mShareIntent.putExtra("shareUrl", URL);
                    mShareIntent.putExtra("title", title);
                    mShareIntent.putExtra("description",getString(R.string.description_string));
                    mShareIntent.putExtra("imageUrl", imgUrl);
                    startActivity(mShareIntent);
                }else {
                    Toast.makeText(mActivity,"url为空",Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                Log.e("okhttp",e.getMessage());
                Util.showToast(e.getMessage());
            }
        }

        @JavascriptInterface
        public void openJD(){

            String pkName = "com.jingdong.app.mall";
            if (checkPackage(mActivity, pkName)) {
                String orderid = 231023 + "";
                String str = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:" +
                        "%22"+orderid+"%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D";
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(str);
                intent.setData(content_url);
                startActivity(intent);
            }
        }


        @JavascriptInterface
        public void openTaobao(String goodsId){
            String pkName = "com.taobao.taobao";
            if (checkPackage(mActivity, pkName)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Uri.parse does not validate, so any text passes here. An address the target
                // screen cannot handle fails there, not here.
                Uri uri = Uri.parse(goodsId);
                System.out.println("uri:" + uri.toString());
                intent.setData(uri);
                intent.setClassName("com.taobao.taobao",
                        "com.taobao.tao.detail.activity.DetailActivity");
                startActivity(intent);
            }
        }

        /**
         * Returns true when the package manager knows the package. Otherwise it shows a toast,
         * opens a market: details address for the package and returns false, so callers need no
         * else branch. A null or empty name returns false without the toast or the store page.
         */
        private boolean checkPackage(Context context, String pkName) {
            if (pkName == null || "".equals(pkName))
                return false;
            try {
                // GET_UNINSTALLED_PACKAGES also matches packages that were uninstalled with their
                // data kept.
                context.getPackageManager().getApplicationInfo(pkName, PackageManager.GET_UNINSTALLED_PACKAGES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                ToastUtil.showToast(context,"手机内找不到该应用，请到应用商店下载");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id"
                        + "=" + pkName));
                startActivity(intent);
                return false;
            }
        }

        /**
         * Scans every installed package's name in a loop. The match is exact and case-sensitive,
         * and the first hit returns true.
         */
        private boolean isInstallApk(Context context, String packageName) {
            List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).packageName.equals(packageName))
                    return true;
            }
            return false;
        }

        /**
         * Runs only when the map package is installed, and shows a toast otherwise.
         * Intent.getIntent can throw URISyntaxException on the first address; that is logged and
         * nothing is started. The screen that is actually started is launchIntent.
         */
        private void goBaiduMap(Context context, double Glon, double Glat, String AdressAddres) {
            if (isInstallApk(context, "com.baidu.BaiduMap")) {
                try {
                    Intent intent = Intent.getIntent("intent://map/direction?" +
                            "destination=latlng:" +
                            Glon + "," + Glat + "|name:" + AdressAddres +   //终点
                            "&mode=driving&" +          //导航路线方式
                            "region=" +
                            "&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                    // The origin is Glon and Glat joined by a comma, so 120.1 and 30.2 give
                    // 120.1,30.2. The destination is the address text as passed.
                    String CurrentLocation = Glon + "," + Glat;
                    Intent launchIntent = new Intent();
                    launchIntent.setData(Uri.parse("baidumap://map/direction?origin=" + CurrentLocation + "&destination=" + AdressAddres + "&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo"));
                    context.startActivity(launchIntent);
                } catch (URISyntaxException e) {
                    Log.e("goError", e.getMessage());
                }
            } else {
                Toast.makeText(context, R.string.no_install_baidu_string, Toast.LENGTH_SHORT).show();
            }
        }

        @JavascriptInterface
        public void jumpToLogin() {
            Log.e("jumpToLogin","退出登录jumpToLogin");
            try {
                // The finishing and destroyed checks keep a dialog from being shown on a window
                // that is going away.
                if (!isFinishing() && !isDestroyed()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog was created once in onCreate, so a second page call while
                            // it is showing does nothing.
                            if (!outLoginDialog.isShowing()) {
                                outLoginDialog.show();
                                outLoginDialog.setCancelable(false);
                                outLoginDialog.setOnClickOperateListener(new OutLoginDialog.onClickOperateListener() {
                                    @Override
                                    public void onSubmit(Dialog dialog) {
                                        dialog.dismiss();
                                        Prefs.setetNewLogon(false);
                                        Prefs.saveToken("");
                                        SPUtil.setmToken("");
                                        MMKVUtli.put("mynewtoken","");
                                        Intent intent = new Intent(mActivity, ShipinActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    });
                }
            } catch (Exception e) {
            }
        }

        @JavascriptInterface
        public String getHtmlLocationApp() {
            return LocationHelper.getLongitude() + "," + LocationHelper.getLatidude();
        }

        @SuppressLint("SetJavaScriptEnabled")
        @JavascriptInterface
        public void getHtmlLocationApp2() {
            try {
                runOnUiThread(new Runnable() {
                                  @Override
                                  public void run() {
                                      permissionsDialog(getString(R.string.location_string), getString(R.string.permissions_location_string), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                              if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                                  // The loading view shown here is hidden first thing
                                                  // in the location callback, whether or not the fix
                                                  // worked.
                                                  showLoading(getString(R.string.locationging_string));
                                                  LocationHelper.getInstance().startOnce(mActivity, new LocationHelper.MyLocationCall() {
                                                      @SuppressLint("SetJavaScriptEnabled")
                                                      @Override
                                                      public void getLocation(AMapLocationClient client, AMapLocation location) {
                                                          hideLoading();
                                                          String longitudeLatitude = "";
                                                          if (location.getErrorCode() == 0) {
                                                              location.getAddress();
                                                              longitudeLatitude = location.getLongitude() + "," + location.getLatitude();
                                                          } else {
                                                              ToastUtil.showToast(mActivity, getString(R.string.location_fail_string));
                                                              longitudeLatitude = "";
                                                          }
                                                          // Numbers and the comma need no escaping, so the
                                                          // values are put into the quoted argument directly.
                                                          mWebView.loadUrl("javascript:getHtmlLonLat('" + longitudeLatitude + "')");
                                                          // The client passed to the callback is destroyed
                                                          // once the answer has been sent to the page.
                                                          client.onDestroy();
                                                      }
                                                  });
                                              } else {
                                                  ToastUtil.showToast(mActivity, getString(R.string.gps_prompt_string));
                                              }
                                          }
                                      });
                                  }
                              }

                );
            } catch (Exception e) {

            }

        }

        @JavascriptInterface
        public void getScanCodeFromApp(String json) {

            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        permissionsDialog(getString(R.string.phone1_string), getString(R.string.permission_scan_string), new String[]{Manifest.permission.CAMERA}, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.showLogDebug(json);
                                Intent intent = new Intent(mActivity, WebScanQrActivity.class);
                                // The JSON needs a type member; its text is stored as it stands
                                // and later inserted unquoted into the page call.
                                JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
                                currType = jsonObject.get("type").getAsString();
                                intent.putExtra("type", currType);
                                startActivity(intent);
                            }
                        });
                    }
                });
            } catch (Exception e) {
                Util.showToast(e.getMessage());
            }
        }

        @JavascriptInterface
        public void callPhone(String json) {
            Util.showLogDebug(json);
            JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
            String phonenum = jsonObject.get("phone").getAsString();
            int type = jsonObject.get("type").getAsInt();
            switch (type) {
                case 1:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Util.callTel(mActivity, phonenum);
                        }
                    });
                    break;
                case 2:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PhoneUtils.sendSms(phonenum, "");
                        }
                    });
                    break;
                default:
                    break;
            }

        }

        @JavascriptInterface
        public void onSaveFile(final String path) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Util.openLiulanqi(mActivity, path);
                    }
                });
            }catch (Exception e){
                webViewTbsUtil.getWebView().loadUrl("javascript:onSuccessOrError('false')");
            }
            webViewTbsUtil.getWebView().loadUrl("javascript:onSuccessOrError('true')");
        }

        @JavascriptInterface
        public void appNavback() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        /**
         * 获取用户信息
         */
        @JavascriptInterface
        public String getAndroidUserInfo() {
            Log.e("okhttp", "获取：getAndroidUserInfo");
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("userid",MMKVUtli.getString("newUserId",""));
            jsonObject.addProperty("custid", (String)SPUtils.get(mActivity,"custId",""));
            jsonObject.addProperty("storeid",MMKVUtli.getString("newStoreId",""));
            jsonObject.addProperty("role",MMKVUtli.getString("newjobName",""));
            jsonObject.addProperty("mMobile",MMKVUtli.getString("j_mobile",""));
            jsonObject.addProperty("mUserName",MMKVUtli.getString("j_Name",""));
            Log.e("okhttp", "获取：getAndroidUserInfo");
            Util.showLogDebug(jsonObject.toString());
            return jsonObject.toString();
        }

        /**
         * 获取手机系统版本和型号
         */
        @JavascriptInterface
        public String getAndroidDeviceInfo() {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("version", Build.VERSION.RELEASE);
            jsonObject.addProperty("brand",Build.BRAND + Build.MODEL);
            Log.e("okhttp", "给提传传手机型号：" + jsonObject.toString());
            Util.showLogDebug(jsonObject.toString());
            return jsonObject.toString();
        }

        /**
         * 保存蓝牙解锁相关参数并打开NewSearchActivity
         *
         * @param json
         */
        @JavascriptInterface
        public void onBluetoothUnlockApp(String json) {
            Util.showLogDebug(json);
            Log.e("http_tailg_ble", json);
            // Copies eight fields from the page JSON into PrefsUtil, one setter each. fastjson
            // returns null for any missing key, and that null is what gets saved.
            JSONObject jsonObject = JSONObject.parseObject(json);

            PrefsUtil.saveCarPicUrl(jsonObject.getString("carPicUrl"));
            PrefsUtil.saveBlueUniCode(jsonObject.getString("blueUniCode"));
            PrefsUtil.saveOperateType(jsonObject.getString("operateType"));
            PrefsUtil.saveBindId(jsonObject.getString("veBindId"));
            PrefsUtil.saveVeInfoId(jsonObject.getString("veInfoId"));
            PrefsUtil.saveCarOwnerName(jsonObject.getString("carOwnerName"));
            PrefsUtil.saveCarOwnerPhone(jsonObject.getString("carOwnerPhone"));
            PrefsUtil.saveScanCode(jsonObject.getString("scanCode"));

            // NewSearchActivity is started without extras. The values reach it only through the
            // PrefsUtil entries written just before.
            Intent intent=new Intent(TRWebViewActivity.this, NewSearchActivity.class);
            startActivity(intent);
        }

        /**
         * 读取H5本地存储
         */
        @JavascriptInterface
        public String getlocalStorageHtml(String key) {
            // Reads the value stored by setlocalStorageHtml through Prefs. JSHook has the same
            // pair, so both bridge names share one store.
            return Prefs.getH5(key);
        }

        /**
         * 保存H5本地存储
         */
        @JavascriptInterface
        public void setlocalStorageHtml(String key,String value) {
            // Stores a key and value through Prefs, outside the WebView's own storage, which
            // onCreate empties on every open.
            Prefs.saveH5(key, value);
        }
        /**
         * 获取调试类型
         */
        @JavascriptInterface
        public String getVconsoleStatus() {
            // Returns SPUtil's integer as text, so 1 becomes "1", and the page receives a string.
            int vconsole = SPUtil.getVconsoleStatus();
            Log.d("TRWebViewActivity", "[JS→Native] getVconsoleStatus: " + vconsole);
            return String.valueOf(vconsole);
        }


        /**
         * 打开本地相机
         */
        @JavascriptInterface
        public void getCamera() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    permissionsDialog(getString(R.string.phone1_string), getString(R.string.permission_camera_image_string), new String[]{Manifest.permission.CAMERA}, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImageSelector.builder()
                                    .onlyTakePhoto(true)
                                    .start(mActivity, 1);
                        }
                    });
                }
            });
        }

        /**
         * 拍照或选图后上传，并把图片地址回传给H5
         */
        @JavascriptInterface
        public void postPhotoToHtml(String LonAndlat, String address, String type, String isWaterMark) {
            // All four arguments must be non-null, and LonAndlat must not be the text undefined.
            // Otherwise a toast is shown and no callback is set.
            if (LonAndlat==null || address==null || type==null || isWaterMark==null || LonAndlat.equals("undefined")){
                ToastUtil.showToast(mActivity,getString(R.string.parameter_illegal_string));
                return;
            }
            // The upload handler is stored with setCallBack before any picker opens.
            // onActivityResult calls it for request code 3 with the chosen paths. A later
            // postPhotoToHtml replaces it.
            setCallBack(new CallBack() {
                @Override
                public Object onCallBack(int type, Object obj) {
                    if (type == 0 && obj instanceof List) {
                        showLoading(getString(R.string.uploading_string));
                        ArrayList<String> imglists = (ArrayList<String>) obj;
                        File file = null;
                        // The compressed copy is written to the app cache directory under a name
                        // made from System.currentTimeMillis, and only the first picked path is
                        // used.
                        String compressPath = getApplication().getCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";
                        String path = ImgUtil.compressImage(imglists.get(0), compressPath, 500);
                        // Only the text "1" watermarks the image with the address and coordinates
                        // before upload. Any other value uploads the compressed file as it is.
                        if (isWaterMark.equals("1")){
                            new WaterMarkUtil2().merge(new File(path),address, LonAndlat, new WaterMarkUtil2.MergeCallBack() {
                                @Override
                                public void Success(File file) {
                                    upload(file);
                                }
                            });
                        } else {
                            file = new File(path);
                            upload(file);
                        }
                    }
                    return null;
                }
                // Uploads one file. State 200 passes the returned address to the page's getPhoto,
                // and state 500 shows a toast. Loading is hidden in onError and onComplete, not in
                // onNext.
                private void upload(File file) {
                    try {
                        mService4.MultiFiles2(new CommunityConstants().getUrl(),
                                        MultipartBody.Part.createFormData(
                                                "file",
                                                file.getName(),
                                                RequestBody.create(MediaType.parse("image/*"), file))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ImageBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                            @SuppressLint("JavascriptInterface")
                            @Override
                            public void onNext(ImageBean avatarBean) {
                                if (avatarBean.getState() == 200) {
                                    webViewTbsUtil.getWebView().loadUrl("javascript:getPhoto('" + avatarBean.getData() + "')");
                                }else if (avatarBean.getState() == 500){
                                    Toast.makeText(getBaseContext(),"图片上传失败接口500：", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                                Toast.makeText(getBaseContext(),"图片上传失败！", Toast.LENGTH_SHORT).show();
                            }
                            @Override
                            public void onComplete() {
                                hideLoading();
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            });
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This switch uses postPhotoToHtml's String type. "1" opens the camera at
                    // once, "2" shows a camera-or-album sheet, and any other value opens nothing,
                    // though the callback stays set.
                    switch (type) {
                        case "1":
                            permissionsDialog(getString(R.string.phone1_string), getString(R.string.phone_content_string), new String[]{Manifest.permission.CAMERA}, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ImageSelector.builder()
                                            .onlyTakePhoto(true)
                                            .start(mActivity, 3);
                                }
                            });
                            break;
                        case "2":
                            // Each sheet choice asks for its own permission, camera or storage,
                            // before starting the picker under request code 3.
                            final ActionSheet actionSheet = new ActionSheet(mActivity);
                            actionSheet.setItems(getString(R.string.phone_string), getString(R.string.photo_album_string));
                            actionSheet.setOnItemClickListener(new ActionSheet.OnItemClickListener() {
                                @Override
                                public void onClickItem(int index) {
                                    switch (index) {
                                        case 0:
                                            permissionsDialog(getString(R.string.phone1_string), getString(R.string.phone_content_string), new String[]{Manifest.permission.CAMERA}, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ImageSelector.builder()
                                                            .onlyTakePhoto(true)
                                                            .start(mActivity, 3);
                                                }
                                            });
                                            break;
                                        case 1:
                                            // The album choice turns the in-picker camera off and
                                            // allows one image with preview.
                                            permissionsDialog(getString(R.string.storage_string), getString(R.string.storage_permission_string), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ImageSelector.builder()
                                                            .useCamera(false)
                                                            .setSingle(true)
                                                            .canPreview(true)
                                                            .start(mActivity, 3);
                                                }
                                            });
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                @Override
                                public void onCancel() {

                                }
                            });
                            actionSheet.showMenu();
                            break;
                        default:
                            break;
                    }
                }
            });
        }


        @JavascriptInterface
        public void getAlbum_Camera() {
            // Offers camera or album. Both getCamera and getAlbum finish under request code 1, so
            // the picked file follows uploadSingleFile either way, and each keeps its own
            // permission dialog.
            runOnUiThread(() -> {
            try {
                final ActionSheet actionSheet = new ActionSheet(mActivity);
                actionSheet.setItems(getString(R.string.phone_string), getString(R.string.photo_album_string));
                actionSheet.setOnItemClickListener(new ActionSheet.OnItemClickListener() {
                    @Override
                    public void onClickItem(int index) {
                        switch (index) {
                            case 0:
                                getCamera();
                                break;
                            case 1:
                                getAlbum();
                                break;
                        }
                    }
                    @Override
                    public void onCancel() {
                        // Cancelling clears mUri, as in onCameraOrAlbum.
                        mUri = null;
                    }
                });
                actionSheet.showMenu();
            } catch (Exception e) {

            }
            });

        }

        @JavascriptInterface
        public void getAlbum() {
            try {
                runOnUiThread(new Runnable() {
                                  @Override
                                  public void run() {
                                      permissionsDialog(getString(R.string.storage_string), getString(R.string.storage_permission_string), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              ImageSelector.builder()
                                                      .useCamera(true)
                                                      .setSingle(true)
                                                      .canPreview(true)
                                                      .start(mActivity, 1);
                                          }
                                      });
                                  }
                              }

                );
            } catch (Exception e) {

            }

        }

    }

    /**
     * Bridge object that getMyJavascriptInterfaces registers under its first name. It repeats
     * several JSProvide methods, such as the token, user info, local storage, vconsole and back
     * calls, so pages using either name reach them. It also shows and hides the title bar
     * directly.
     */
    public class JSHook {

        @JavascriptInterface
        public void titleHideOrShow(final int type) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == -1) {
                        SPUtil.setIF(11);
                        i_tab.setVisibility(View.GONE);
                    } else {
                        SPUtil.setIF(14);
                        i_tab.setVisibility(View.VISIBLE);
                    }
                }
            }
            );
        }
        /**
         * 读取H5本地存储
         */
        @JavascriptInterface
        public String getlocalStorageHtml(String key) {
            // Shares the Prefs store with JSProvide.getlocalStorageHtml, so a value saved through
            // one bridge name can be read through the other.
            return Prefs.getH5(key);
        }

        /**
         * 保存H5本地存储
         */
        @JavascriptInterface
        public void setlocalStorageHtml(String key,String value) {
            Prefs.saveH5(key, value);
        }

        @JavascriptInterface
        public String getVconsoleStatus() {
            int vconsole = SPUtil.getVconsoleStatus();
            Log.d("TRWebViewActivity", "[JS→Native] getVconsoleStatus: " + vconsole);
            return String.valueOf(vconsole);
        }

        @JavascriptInterface
        public void appNavback() {
            // The try only wraps posting the finish Runnable; finish itself runs later on the UI
            // thread.
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }catch (Exception e){

            }

        }

        @JavascriptInterface
        public String getAndroidAppToken() {
            String tokenH5 = MMKVUtli.getString("mynewtoken","");
            if (!TextUtils.isEmpty(tokenH5)) {
                Log.e("okhttp","!!!!!!!!!!!!!!!!!提传绑车token已获取");
                return tokenH5;
            } else {
                return null;
            }
        }

        /**
         * 获取用户信息
         */
        @JavascriptInterface
        public String getAndroidUserInfo() {
            Log.e("okhttp", "getAndroidUserInfo：");
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("userid",MMKVUtli.getString("newUserId",""));
            jsonObject.addProperty("custid", (String) SPUtils.get(mActivity,"custId",""));
            jsonObject.addProperty("storeid",MMKVUtli.getString("newStoreId",""));
            jsonObject.addProperty("role",MMKVUtli.getString("newjobName",""));
            jsonObject.addProperty("mMobile",MMKVUtli.getString("j_mobile",""));
            jsonObject.addProperty("mUserName",MMKVUtli.getString("j_Name",""));
            jsonObject.addProperty("dutyId",MMKVUtli.getString("dutyId",""));
            Util.showLogDebug(jsonObject.toString());
            return jsonObject.toString();
        }

        /**
         * 获取token
         */
        @JavascriptInterface
        public String getToken() {
            String tokenH5 = Prefs.getToken();
            if (!TextUtils.isEmpty(tokenH5)) {
                Log.e("okhttp", "getToken()");
                return tokenH5;
            } else {
                return null;
            }
        }

        /**
         * 获取用户信息
         */
        @JavascriptInterface
        public String getUserInfo() {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("userid",MMKVUtli.getString("newUserId",""));
            jsonObject.addProperty("custid", (String) SPUtils.get(mActivity,"custId",""));
            jsonObject.addProperty("role",MMKVUtli.getString("newjobName",""));
            jsonObject.addProperty("storeid",MMKVUtli.getString("newStoreId",""));
            jsonObject.addProperty("dutyId",MMKVUtli.getString("dutyId",""));
            String userInfo = jsonObject.toString();
            if (!TextUtils.isEmpty(userInfo)) {
                Log.e("okhttp", "getUserInfo():" + userInfo);
                return userInfo;
            } else {
                return null;
            }
        }

        /**
         * 获取userId
         */
        @JavascriptInterface
        public String getUserId() {
            String userId = (String) SPUtils.get(mActivity, "userId", "");
            if (!TextUtils.isEmpty(userId)) {
                Log.e("AAAA", "getUserId:" + userId);
                return userId;
            } else {
                return null;
            }
        }

        /**
         * 拨打电话
         */
        @JavascriptInterface
        public void appDialNumber(final String tel) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dial runs on the UI thread because Util.callTel gets the activity and
                    // the bridge call is off that thread.
                    Util.callTel(mActivity, tel);
                }
            });
        }

    }

    /**
     * Scan type set by getScanCodeFromApp. setScanCodeToH5 inserts it unquoted as the first
     * argument of the page's function, so it must be valid JavaScript as written, for example a
     * number such as 2.
     */
    private String currType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String orderId;
    private Uri mUri;
    private LinearLayout llErrorId;
    private TextView goHomeButton;
    private TextView updateButton;
    /**
     * Retrofit services from TLRetrofitFactory's different builders. Every upload in this class
     * goes through mService4.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().JXFbuildGsonRetrofit().createService(RetrofitApi.class);
    private RetrofitApi mService1 = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    private RetrofitApi mService2 = TLRetrofitFactory.getInstance().exceptionUpdataRetrofit().createService(RetrofitApi.class);
    private RetrofitApi mService3 = TLRetrofitFactory.getInstance().buildGsonRetrofitShop().createService(RetrofitApi.class);
    private RetrofitApi mService4 = TLRetrofitFactory.getInstance().CommunityGsonRetrofit().createService(RetrofitApi.class);
    private RetrofitApi mService5 = TLRetrofitFactory.getInstance().JXFbuildGsonRetrofit3().createService(RetrofitApi.class);
    /**
     * root is the layout whose background the title states and fullscreen video change. i_tab is
     * the title bar that the title logic, the bridges and the error panel show or hide.
     */
    private View root, i_tab;
    /**
     * Value passed to the page's toUploadPath. An upload batch or an empty pick sends it as it is,
     * and a failed or cancelled request-code-2 pick sends it plus 3. With its starting value that
     * gives 0 and 3.
     */
    private int laiyuan = 0;
    private TextToSpeech TTS;
    /**
     * Paths from the last request-code-1 result, reused by onCameraOrAlbum's album option to
     * pre-select them.
     */
    private ArrayList<String> seletedPhoto;
    /**
     * Handler set by postPhotoToHtml. It is called with type 0 and the paths for request code 3,
     * and with type 1 and the intent when location providers change.
     */
    private CallBack callBack;
    /**
     * Created once in onCreate, so jumpToLogin can check isShowing and avoid showing a second
     * dialog.
     */
    private OutLoginDialog outLoginDialog;

    @SuppressLint("AuthLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EventBus throws when the same subscriber registers twice, so registration is skipped if
        // this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_comm);
        outLoginDialog = new OutLoginDialog(this);

        // The floating button is set up for every page, then hidden below when the url extra
        // contains either of two path fragments. A null url keeps the button.
        initFloatingAIButton();

        String currentUrl = getIntent().getStringExtra("url");
        if (currentUrl != null) {
            if (currentUrl.contains("tailg-ai-order-assistant") ||
                currentUrl.contains("tailg-app-h5/itsm")) {
                hideFloatingAIButton();
            }
        }

        root = findViewById(R.id.root);
        i_tab = findViewById(R.id.i_tab);
        mWebView = findViewById(R.id.web_content);
        progressBar = findViewById(R.id.pb);
        ivBack = findViewById(R.id.iv_back);
        iv_right = findViewById(R.id.iv_right);
        tv_tab_title = findViewById(R.id.tv_tab_title);
        flVideoContainer = findViewById(R.id.flVideoContainer);
        llErrorId = findViewById(R.id.ll_error_id);
        goHomeButton = findViewById(R.id.web_gohome_id);
        updateButton = findViewById(R.id.web_updata_id);
        myToast2 = new MyToast2(this);

        // The right icon closes the screen at once, without the history and H5WebUrl checks the
        // back icon performs.
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Retry button on the error panel. It reloads, swaps the panel back for the WebView and
        // hides the title bar that onReceivedError showed.
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.reload();
                i_tab.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                llErrorId.setVisibility(View.GONE);
            }
        });

        // On Android 9 and later the window is laid out into the short-edge display cutout, so the
        // page can draw under a notch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // Download handling for links in the page is set up on this WebView through
        // TbsH5DownloadHelper.
        TbsH5DownloadHelper.setupWebViewDownload(mWebView, this);
        // Goes home as a fresh task, dropping this screen and every screen below it.
        goHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(mActivity, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });


        // The WebView cache and all web storage are emptied before the helper loads the page, so
        // each open starts with no cached files or page local storage.
        mWebView.clearCache(true);
        WebStorage.getInstance().deleteAllData();
        // isfullScreen defaults to true when the extra is absent. The url comes from the getUrl
        // override below, which reads the intent each time it is called.
        webViewTbsUtil = TRWebViewTbsUtil.getInstance(TRWebViewActivity.this, getIntent().getBooleanExtra("isfullScreen", true), mWebView,
                new TRABSWebViewSetTbs() {
                    @Override
                    protected String getUrl() {
                        String url = getIntent().getStringExtra("url");
                        Log.e(TAG, "url:" + url);
                        return url;
                    }

                    @Override
                    protected ProgressBar getProgressBar() {
                        return progressBar;
                    }

                    @Override
                    protected void getTitle(final String title) {
                        super.getTitle(title);
                        ivBack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A pending H5WebUrl is loaded and uses up the click. State 101
                                // then finishes the screen, and the history check below still
                                // runs. Otherwise the WebView goes back when it has history, and
                                // the screen closes when it has none.
                                if (gotoH5Url()) return;
                                int ifState = SPUtil.getIF();
                                if (ifState==101){
                                    finish();
                                }
                                if (mWebView.canGoBack()) {
                                    mWebView.setVisibility(View.VISIBLE);
                                    mWebView.goBack();
                                } else {
                                    finish();
                                }
                            }
                        });

                        final int curIfState = SPUtil.getIF();
                        // Each state sets visibility and title. 10, 13, 14, 999, 3, 7, 5, 2 and 44
                        // show the bar, while 11, 12, 6, 4, 1 and 101 hide it. Any other value
                        // leaves the bar as it was. State 13 also sets a white root background.
                        switch (curIfState) {
                            case 10:
                                i_tab.setVisibility(View.VISIBLE);
                                tv_tab_title.setText(title);
                                // getIF3 is a separate shared flag. When it is 3, state 10 uses
                                // the yjfk_dg drawable for both backgrounds, the chevron back icon
                                // and black title text.
                                if (SPUtil.getIF3() == 3) {
                                    Drawable drawable = getResources().getDrawable(R.drawable.yjfk_dg);
                                    root.setBackground(drawable);
                                    i_tab.setBackground(drawable);
                                    ivBack.setImageResource(R.drawable.ic_baseline_chevron_left_24);
                                    tv_tab_title.setTextColor(Color.BLACK);
                                }
                                break;
                            case 14:
                                i_tab.setVisibility(View.VISIBLE);
                                tv_tab_title.setText(title);
                                break;
                            case 11:
                            case 12:
                                i_tab.setVisibility(View.GONE);
                                tv_tab_title.setText(title);
                                break;
                            case 13:
                                i_tab.setVisibility(View.VISIBLE);
                                tv_tab_title.setText(title);
                                Drawable drawable2 = getResources().getDrawable(R.color.white);
                                root.setBackground(drawable2);
                                break;
                            // State 3 ignores the page title and shows a fixed product-list
                            // string, with the yjfk_dg backgrounds and the bk back icon.
                            case 3:
                                i_tab.setVisibility(View.VISIBLE);
                                Drawable drawable = getResources().getDrawable(R.drawable.yjfk_dg);
                                root.setBackground(drawable);
                                i_tab.setBackground(drawable);
                                tv_tab_title.setText(R.string.products_list_string);
                                ivBack.setImageResource(R.drawable.ic_baseline_bk_left_24);
                                break;
                            case 999:
                                i_tab.setVisibility(View.VISIBLE);
                                tv_tab_title.setText(SPUtil.getName());
                                break;
                            case 7:
                                i_tab.setVisibility(View.VISIBLE);
                                tv_tab_title.setText(R.string.preview);
                                break;
                            case 6:
                                i_tab.setVisibility(View.GONE);
                                tv_tab_title.setText(R.string.information_string);
                                break;
                            case 4:
                                i_tab.setVisibility(View.GONE);
                                tv_tab_title.setText("");
                                break;
                            case 5:
                                i_tab.setVisibility(View.VISIBLE);
                                tv_tab_title.setText(R.string.statistics_string);
                                break;
                            case 2:
                                i_tab.setVisibility(View.VISIBLE);
                                tv_tab_title.setText(R.string.my_break_barrier_look_error);
                                break;
                            case 1:
                                i_tab.setVisibility(View.GONE);
                                tv_tab_title.setText(R.string.business_college_title);
                                break;
                            case 44:
                                i_tab.setVisibility(View.VISIBLE);
                                tv_tab_title.setText(R.string.stores_manager_string);
                                break;
                            case 101:
                                i_tab.setVisibility(View.GONE);
                                tv_tab_title.setText("");
                                break;
                            default:
                                break;
                        }

                        // A title extra shows the bar with that text in place of any state chosen
                        // above.
                        if (getIntent().hasExtra("title")) {
                            i_tab.setVisibility(View.VISIBLE);
                            tv_tab_title.setText(getIntent().getStringExtra("title"));
                        }

                        // autoTile, set by getJumpUrl, shows the bar with the page's own title
                        // even when the state would hide it.
                        if (getIntent().hasExtra("autoTile")) {
                            i_tab.setVisibility(View.VISIBLE);
                            tv_tab_title.setText(title);
                        }

                        // hideTitle is checked last, so it hides the bar even after title or
                        // autoTile showed it.
                        boolean hideTitle = getIntent().getBooleanExtra("hideTitle", false);
                        if (hideTitle) {
                            i_tab.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onShowCustomView(View view) {
                        // 此处 View view 就是全屏之后的视频播放布局
                        getWindow().setNavigationBarColor(Color.BLACK);
                        mWebView.setVisibility(View.GONE);
                        flVideoContainer.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);

                        flVideoContainer.setLayoutParams(layoutParams);
                        // The player view fills the height and keeps its own width inside the
                        // full-size container.
                        flVideoContainer.addView(view, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                        // A new overlay is built each time fullscreen starts. onHideCustomView
                        // removes it along with the player view.
                        start = new PalyPauseView(view.getContext());
                        start.setVisibility(View.GONE);

                        // The overlay's buttons control the page video through
                        // querySelector('video'), which returns the first video element in the
                        // document.
                        start.setChickedImage(new PalyPauseView.ChickedImage() {

                            @Override
                            public void pause() {
                                mWebView.loadUrl("javascript:document.querySelector('video').pause();");
                            }

                            @Override
                            public void play() {
                                mWebView.loadUrl("javascript:document.querySelector('video').play();");
                            }
                        });

                        // Reports play events to LocalCameraVideo.s with true, and the next script
                        // reports pause events with false.
                        mWebView.loadUrl("javascript:document.querySelector('video').addEventListener(" +
                                "'play'," +
                                "function(){" +
                                "window.LocalCameraVideo.s(true)" +
                                "});");

                        mWebView.loadUrl("javascript:document.querySelector('video').addEventListener(" +
                                "'pause'," +
                                "function(){" +
                                "window.LocalCameraVideo.s(false)" +
                                "});");

                        // Watches style changes on the fullscreen control bar and reports whether
                        // its display is none, that is, whether the bar is hidden.
                        mWebView.loadUrl("javascript:var a=document.querySelector('.uni-video-bar.uni-video-bar-full');" +
                                "new MutationObserver(function(c){" +
                                "for(var b of c){" +
                                "if(b.attributeName==='style'){" +
                                "window.LocalCameraVideo.h(a.style.display==='none');" +
                                "}" +
                                "}" +
                                "}).observe(a,{attributes:true});");

                        // Sets the video volume from LocalCameraVideo.getSound, and the next
                        // script reports every volume change back through setSound.
                        mWebView.loadUrl("javascript:document.querySelector('video').volume" +
                                "=window.LocalCameraVideo.getSound();");

                        mWebView.loadUrl("javascript:var b=document.querySelector('video');" +
                                "b.addEventListener(" +
                                "'volumechange'," +
                                "function(){" +
                                "window.LocalCameraVideo.setSound(b.volume);" +
                                "});");

                        // The result of paused arrives as the text "true" or "false" and is
                        // inverted, so a playing video ("false") calls setPlay(true).
                        mWebView
                                .evaluateJavascript("javascript:document.querySelector('video').paused",
                                        (data) -> start.setPlay(!Boolean.parseBoolean(data)));

                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER;
                        flVideoContainer.addView(start, params);

                        root.setBackgroundColor(getResources().getColor(R.color.black));
                    }

                    @Override
                    protected void onHideCustomView() {
                        mWebView.setVisibility(View.VISIBLE);
                        flVideoContainer.setVisibility(View.GONE);
                        flVideoContainer.removeAllViews();
                        root.setBackgroundColor(getResources().getColor(R.color.white));
                    }


                    @Override
                    public List<JavascriptInterfaceBean> getMyJavascriptInterfaces(Context context) {
                        List<JavascriptInterfaceBean> list = new ArrayList<>();
                        SPUtil.setBannerIF(0);
                        list.add(new JavascriptInterfaceBean("tailgJs", new JSHook()));
                        list.add(new JavascriptInterfaceBean("tailgAppJsInterface", new JSProvide()));
                        return list;
                    }

                    @Override
                    protected void onReceivedError(int errorCode) {
                        super.onReceivedError(errorCode);
                        if (errorCode == -2) {
                            i_tab.setVisibility(View.VISIBLE);
                            mWebView.setVisibility(View.GONE);
                            llErrorId.setVisibility(View.VISIBLE);
                        }
                    }


                });


    }

    @JavascriptInterface
    public void setHtmlLocationApp222() {
        String msg = getSharedPreferences("data", MODE_PRIVATE).getString("msg", "");
        runOnUiThread(() -> webViewTbsUtil.getWebView().loadUrl("javascript:setHtmlLocationApp('" + msg + "')"));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webViewTbsUtil.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 999 && data != null){
                List<String> paths = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                // Only the first selected path is compressed and uploaded.
                if (paths.size() > 0) {
                    showLoading(getString(R.string.compressing_string));
                    String compressPath = getApplication().getCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";
                    String compress = ImgUtil.compressImage(paths.get(0), compressPath, 500);
                    showLoading(getString(R.string.uploading_string));
                    // The upload starts inside the watermark callback, so it sends the watermarked
                    // file, not the plain compressed one. This merge call passes no address or
                    // coordinates.
                    new WaterMarkUtil2().merge(new File(compress), file -> mService4.MultiFiles2(new CommunityConstants().getUrl(),
                            MultipartBody.Part.createFormData(
                                    "file",
                                    file.getName(),
                                    RequestBody.create(MediaType.parse("image/*"), file))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ImageBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                        @SuppressLint("JavascriptInterface")
                        @Override
                        public void onNext(ImageBean avatarBean) {
                            Log.e(TAG, "onNext: " + avatarBean);
                            if (avatarBean.getState() == 200) {
                                webViewTbsUtil.getWebView().loadUrl("javascript:onUploadUrl('" + avatarBean.getData() + "')");
                            }else if (avatarBean.getState() == 500){
                                Log.e(TAG,"上传图片500错误失败");
                                Toast.makeText(getBaseContext(),"图片上传失败接口500：", Toast.LENGTH_SHORT).show();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            Log.e(TAG,"上传失败路径: "+file.getAbsolutePath());
                            Toast.makeText(getBaseContext(),"图片上传失败！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                            hideLoading();
                            Log.e(TAG, "onComplete: " + file.getAbsolutePath());
                        }
                    }));
                        }
        }

        if (requestCode == 1 && data != null){
            // 图片选择器
            boolean isCameraImage = data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false);
            // The list is kept in seletedPhoto so the next album pick in onCameraOrAlbum can
            // pre-select it.
            seletedPhoto = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            if (seletedPhoto.size()>0){
                uploadSingleFile(seletedPhoto.get(0));
            }
        }

        // Request code 2 checks the result code, unlike 999 and 1. Anything but RESULT_OK with
        // data tells the page toUploadPath with laiyuan plus 3.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK  && data!=null){
                // The pick result carries lists under extra_result_selection keys. The Item list
                // marks videos, and the path list gives the files.
                ArrayList<Item> imglists = data.getParcelableArrayListExtra("extra_result_selection_item");
                data.getParcelableArrayListExtra("extra_result_selection");
                ArrayList<String> mPaths = data.getStringArrayListExtra("extra_result_selection_path");
                String type = data.getStringExtra("type");
                // Starts a new Urls list for this batch, so addresses from an earlier pick are not
                // mixed in.
                if (!Urls.isEmpty()){
                    Urls = new ArrayList<>();
                }
                // When the type mentions video and there are paths, the video is always compressed
                // first.
                if (type!=null && type.contains("video") &&  mPaths!=null && mPaths.size()>0) {
                    String oriPath=mPaths.get(0);
                    compressVideo(oriPath);
                }else if (mPaths!=null) {
                    if (mPaths.isEmpty()) {
                        // An empty path list still answers the page, with toUploadPath and the
                        // plain laiyuan value.
                        webViewTbsUtil.getWebView().loadUrl("javascript:toUploadPath(" + laiyuan + ")");
                    } else {
                        String oriPath = mPaths.get(0);
                        // && binds tighter than ||, so a first path ending in .mp4 is treated as
                        // video on its own, as is a first Item marked as video.
                        if (imglists != null && imglists.size() > 0 && imglists.get(0).isVideo() || oriPath.endsWith(".mp4")) {
                            long size = new File(oriPath).length();
                            // The limit is 45 * 1024 * 1024 = 47185920 bytes. A 50 MB file is
                            // compressed, and a 20 MB one uploads directly.
                            if (size>45 * 1024 * 1024) {
                                compressVideo(oriPath);
                            } else {
                                showLoading(getString(R.string.uploading_string));
                                uploadVideo(oriPath);
                            }
                        } else {
                            showLoading(getString(R.string.uploading_string));
                            uploadImage(mPaths);
                        }
                    }
                }
            }else {
                webViewTbsUtil.getWebView().loadUrl("javascript:toUploadPath(" + (laiyuan + 3) + ")");
            }
        }
        if (requestCode == 3) {
            if (resultCode == RESULT_OK && data!=null){
                // With no callback set, request-code-3 results are dropped.
                if (callBack != null) {
                    callBack.onCallBack(0, data.getStringArrayListExtra(ImageSelector.SELECT_RESULT));
                }
            }
        }
    }

    /**
     * One-method hook. Type 0 carries the picked path list and type 1 a location broadcast intent;
     * the callers here ignore the return value.
     */
    interface CallBack {
        Object onCallBack(int type, Object obj);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    // 批量上传
    private List<String> Urls = new ArrayList<>();
    /**
     * Uploads the paths one at a time: it removes the head of the list and calls itself again from
     * onNext or onError, so the caller's list is emptied in place. With three paths, each success
     * starts the next call. After the third, the list is empty, so the page's toUploadPath is
     * called and loading is hidden.
     */
    private void uploadImage(final ArrayList<String> paths) {
        String path = paths.remove(0);
        String name = new File(path).getName();
        // Names containing gif in either letter case are uploaded without compression.
        if (!name.contains("gif") && !name.contains("GIF")){
            String compressPaths = getApplication().getCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";
            path = ImgUtil.compressImage(path, compressPaths, 500);
        }
        File file = new File(path);
        mService4.MultiFiles2(new CommunityConstants().getUrl(),
                MultipartBody.Part.createFormData(
                        "file",
                        file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ImageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ImageBean avatarBean) {
                if (avatarBean != null) {
                    if (avatarBean.getState() == 200) {
                        Urls.add(avatarBean.getData());
                        // The page is told only once the list is empty, after the last image's
                        // address has been added.
                        if (paths.isEmpty()) {
                            webViewTbsUtil.getWebView().loadUrl("javascript:toUploadPath(" + laiyuan + ")");
                            hideLoading();
                        } else {
                            uploadImage(paths);
                        }
                    }else if (avatarBean.getState() == 500){
                        Log.e(TAG,"上传图片500错误失败，已上传数量："+Urls.size());
                        // State 500 skips to the next path when there is one. The failed image
                        // adds nothing to Urls.
                        if (!paths.isEmpty()) {
                            uploadImage(paths);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error moves on to the next path as well, and a toast is shown for each
                // failure.
                if (paths.isEmpty()) {
                    hideLoading();
                } else {
                    uploadImage(paths);
                }
                Toast.makeText(getBaseContext(),"图片上传失败！", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onComplete() {
                // Loading is hidden on completion only after the last path; earlier completions
                // leave it showing for the next upload.
                if (paths.isEmpty()) {
                    hideLoading();
                }
                Log.e(TAG, "onComplete: " + file.getAbsolutePath());
            }
        });
    }

    /**
     * Released and set to null in onDestroy.
     */
    private MediaPlayer player = new MediaPlayer();
    /**
     * Re-encodes at 1,000,000 bit/s and 30 frames per second on a new thread. When progress
     * reports exactly 1.0, the output path is posted to handler with a 1500 ms delay, and handler
     * uploads it on the main thread.
     */
    private void compressAndUploadVideo(String inputFilePath) {
        showLoading("上传中...");
        long currentTimeMillis = System.currentTimeMillis();
        String outputFilePath = getApplication().getCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    VideoProcessor
                            .processor(getApplicationContext())
                            .input(inputFilePath)
                            .output(outputFilePath)
                            .bitrate(1000000)
                            .frameRate(30)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {
                                    Log.e(TAG, "进度:" + progress);
                                    if (progress == 1.0f) {
                                        Message message = handler.obtainMessage();
                                        message.obj = outputFilePath;
                                        handler.sendMessageDelayed(message, 1500);
                                    }
                                }
                            })
                            .process();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "视频压缩出现异常", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Retry counter for uploadVideo's onError. It is shared by all video uploads and reset to 0
     * when the retries run out.
     */
    private int count = 0;
    /**
     * Created with the no-argument constructor during field setup on the main thread, so it
     * handles messages there. msg.obj must be the output path String.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e(TAG, "handler:" + msg.obj);
            uploadVideo(((String) msg.obj));
        }
    };

    /**
     * Address waiting to be loaded on the next back action. gotoH5Url loads it and clears it.
     */
    private String H5WebUrl = "";

    /**
     * Compresses with VideoCompress's low-quality preset into a new cache file. Success uploads
     * that file and changes the loading text, and failure shows a toast and hides loading. An
     * exception thrown while starting is handled the same way.
     */
    private void compressVideo(String inputFilePath) {
        showLoading("视频压缩中...");
        long currentTimeMillis = System.currentTimeMillis();
        String outputFilePath = getApplication().getCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
        try {
            VideoCompress.compressVideoLow(inputFilePath, outputFilePath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    Log.e(TAG, "onStart:");
                }

                @Override
                public void onSuccess() {
                    uploadVideo(outputFilePath);
                    showLoading("视频上传中...");
                }

                @Override
                public void onFail() {
                    Log.e(TAG, "onFail:");
                    Toast.makeText(getBaseContext(),"视频压缩失败，请重试",Toast.LENGTH_SHORT).show();
                    hideLoading();
                }

                @Override
                public void onProgress(float percent) {
                    Log.e(TAG, "onProgress:" + percent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getBaseContext(), "视频压缩报错，请重试", Toast.LENGTH_SHORT).show();
            hideLoading();
        }
    }

    /**
     * Uploads the video. On state 200 it takes a frame with MediaMetadataRetriever, compresses it
     * as a PNG and uploads it as a second file, and only then calls the page's toUploadPath. Both
     * addresses go into Urls, video first. The outer request is composed with BaseActivity's
     * bindToLifecycle.
     */
    private void uploadVideo(String outputFilePath) {
        try {
            final File file = new File(outputFilePath);
            mService4.MultiFiles2(new CommunityConstants().getUrl(),
                            MultipartBody.Part.createFormData(
                                    "file",
                                    file.getName(),
                                    RequestBody.create(MediaType.parse("image/*"), file))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Observer<ImageBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ImageBean avatarBean) {
                            try {
                                if (avatarBean != null) {
                                    if (avatarBean.getState() == 200) {
                                        Urls.add(avatarBean.getData());
                                        // getFrameAtTime with no argument returns a frame chosen
                                        // by the retriever itself. The retriever is released once
                                        // the thumbnail has been written.
                                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                        mmr.setDataSource(outputFilePath);
                                        Bitmap bitmap = mmr.getFrameAtTime();
                                        String compressPaths = getApplication().getCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";
                                        // The frame is compressed with limit 200 into a new cache
                                        // PNG, which is then sent like an image.
                                        ImgUtil.compressImage(bitmap, compressPaths, 200);
                                        mmr.release();
                                        final File file1 = new File(compressPaths);
                                        mService4.MultiFiles2(new CommunityConstants().getUrl(),
                                                        MultipartBody.Part.createFormData(
                                                                "file",
                                                                file1.getName(),
                                                                RequestBody.create(MediaType.parse("image/*"), file1))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ImageBean>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {
                                                    }

                                                    @Override
                                                    public void onNext(ImageBean avatarBean) {
                                                        if (avatarBean != null) {
                                                            if (avatarBean.getState() == 200) {
                                                                Urls.add(avatarBean.getData());
                                                                // The page is called only after the thumbnail upload
                                                                // succeeds. If the video upload worked but the
                                                                // thumbnail failed, the page gets a toast and no
                                                                // toUploadPath.
                                                                webViewTbsUtil.getWebView().loadUrl("javascript:toUploadPath(" + laiyuan + ")");
                                                                hideLoading();
                                                            }else {
                                                                Toast.makeText(getBaseContext(),"视频上传报错：", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        Log.e(TAG,"视频缩略图上传失败路径: "+file1.getAbsolutePath());
                                                        hideLoading();
                                                        Toast.makeText(getBaseContext(),"视频缩略图上传失败：", Toast.LENGTH_SHORT).show();
                                                    }
                                                    @Override
                                                    public void onComplete() {
                                                        hideLoading();
                                                        Log.e(TAG, "onComplete: " + file1.getAbsolutePath());
                                                    }
                                                });
                                    }
                                }
                            }catch (Exception e){}
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Failures retry the same file using count. The first failure finds 0,
                            // retries and sets 1, the second retries and sets 2, and the third
                            // resets to 0 and gives up with a toast. One file is therefore sent at
                            // most three times.
                            if (count<2) {
                                uploadVideo(outputFilePath);
                                count++;
                            }else {
                                count=0;
                                Log.e(TAG,"视频上传失败路径: "+file.getAbsolutePath());
                                hideLoading();
                                Toast.makeText(getBaseContext(),"视频上传失败,请稍后在传~", Toast.LENGTH_SHORT).show();
                            }
                        }
                        @Override
                        public void onComplete() {
                            hideLoading();
                            Log.e(TAG, "onComplete: " + file.getAbsolutePath());
                        }
                    });
            }catch (Exception k){}
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe(BaseEvent event) {
        int tag = event.getTag();
        if (tag == 129) {
            setScanCodeToH5(currType, (String) event.getObj());
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe1(EndScanView2.Event event) {
        String code = event.CODE;
        switch (code) {
            case "H5SCAN_OK2":
                String jxf_orderNo = MMKVUtli.getString("Jxf_orderNo","");
                String Jxf_scanCode = MMKVUtli.getString("Jxf_scanCode","");

                if (!Jxf_scanCode.isEmpty()){
                    // Drops the first character, so xAB becomes AB. The empty check is needed
                    // because substring(1) on an empty string throws.
                    Jxf_scanCode = Jxf_scanCode.substring(1);
                }
                // Only the code text goes through jsText; the order number is inserted as stored.
                String postUrl = "javascript:getMultiCode('"+jxf_orderNo+"','"+jsText(Jxf_scanCode)+"')";
                webViewTbsUtil.getWebView().loadUrl(postUrl);
                Log.e("扫描日志","收货扫码: 调用前端接口  发送内容为："+postUrl);
                break;

        }
    }

    /** The text as it may stand inside a single-quoted JS string of a javascript: address. */
    private static String jsText(String text) {
        // String.valueOf turns null into the text null. The backslash is doubled first so later
        // escapes are not doubled again. For example, a'b%c becomes a\'b\x25c, with percent
        // written as \x25 so the address does not read it as a percent-escape.
        return String.valueOf(text).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r").replace("%", "\\x25");
    }

    /**
     * Calls the page's setScanCodeToH5 with num unquoted and the result quoted and escaped. num 2
     * and result a'b give setScanCodeToH5(2,'a\'b'). Errors while loading are logged through Util.
     */
    private void setScanCodeToH5(String num, String result) {
        try {
            Log.e("okhttp","!!!!!!!!!!!!!!!!!:setScanCodeToH5监听"+num+"  "+result);
            webViewTbsUtil.getWebView().loadUrl("javascript:setScanCodeToH5(" + num + ",'" + jsText(result) + "')");
        } catch (Exception e) {
            Util.showLogError(e);
        }
    }

    /**
     * Receiver for location-provider changes, created in each onResume and removed in onPause.
     */
    private BroadcastReceiver myBroadcastReceiver;
    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume" );
        mWebView.onResume();

        myBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() == null) {
                    return;
                }

                // matches takes a regular expression in which each dot matches any character, so
                // the exact action name matches too.
                boolean matches = intent.getAction().matches("android.location.PROVIDERS_CHANGED");
                if (matches) {
                    Log.e(TAG, "BroadcastReceiver Action:" + intent.getAction());
                    if (callBack != null) {
                        callBack.onCallBack(1, intent);
                    }
                }
            }
        };
        registerReceiver(myBroadcastReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause" );
        if (mWebView!=null) {
            mWebView.onPause();
        }
        if (null != myBroadcastReceiver) {
            unregisterReceiver(myBroadcastReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.destroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (player!=null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            mWebView.loadUrl("javascript:document.querySelector('video').volume" +
                    "=window.LocalCameraVideo.getSound();");
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_POWER) {
                // 横屏时只放行音量键和电源键
                return true;
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (gotoH5Url()) return true;
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                showOrHideTitle();
                return true;
            }else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts to the WebView's thread so loadUrl runs there. The result text is passed in quotes to
     * the page's recordPermission.
     */
    private void callH5RecordPermissionCallback(String result){
        mWebView.post(()->{
            String url = "javascript:recordPermission('"+result+"')";
            mWebView.loadUrl(url);
        });
    }

    /**
     * Returns true when a pending address was loaded and cleared, which both back paths treat as
     * the back action being handled. An empty H5WebUrl returns false.
     */
    private boolean gotoH5Url() {
        if (!H5WebUrl.isEmpty()){ // h5页面跳转处理
            mWebView.loadUrl(H5WebUrl);
            H5WebUrl = "";
            return true;
        }
        return false;
    }
    /**
     * 1 shows the bar after a back step, -1 hides it, and any other value leaves it. The starting
     * value 0 makes showOrHideTitle do nothing.
     */
    private int backShowTitle= 0;
    /**
     * Uses the same recorded states as titleHideOrShow: 14 when showing and 11 when hiding, so the
     * next getTitle keeps the choice.
     */
    private void showOrHideTitle() {
        switch (backShowTitle) {
            case 1:
                SPUtil.setIF(14);
                i_tab.setVisibility(View.VISIBLE);
                break;
            case -1:
                SPUtil.setIF(11);
                i_tab.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getStatusBarColorInt() {
        int STATUSBAR_COLOR_TAG = SPUtil.getIF4();
        switch (STATUSBAR_COLOR_TAG) {
            case 1:
                SPUtil.setIF4(0);
                return Color.WHITE;
            default:
                return Color.TRANSPARENT;
        }
    }
}
