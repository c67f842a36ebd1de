package com.welrato.market.shoppingguide.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.talriza.core.view.style1.BaseEvent;
import com.talriza.core.view.style1.EndScanView2;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.activity.ProductDetailShareActivity;
import com.welrato.market.shoppingguide.activity.WebScanQrActivity;
import com.welrato.market.shoppingguide.dialog.PermissionManagerDialog;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.decode.activity.NewSearchActivity;
import com.welrato.market.shoppingguide.module.decode.util.PrefsUtil;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.webview.PDFActivity;
import com.welrato.market.shoppingguide.webview.trweb.TRWebViewActivity;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.stub.server.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/** The Xiangling service page (home menu xiangLingServe) and its JS bridges tailgAppJsInterface and tailgJs. */
@RunWith(RobolectricTestRunner.class)
public class XianglingServiceTest {
    private TRWebViewActivity page;
    private ShadowWebView web;
    private TRWebViewActivity.JSProvide app;
    private TRWebViewActivity.JSHook js;

    @Before
    public void openFromHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = WebPages.fromHomeMenu("xiangLingServe");
        assertEquals(TRWebViewActivity.class.getName(), intent.getComponent().getClassName());
        page = Robolectric.buildActivity(TRWebViewActivity.class, intent).setup().get();
        web = WebPages.shadowWeb(page, R.id.web_content);
        app = (TRWebViewActivity.JSProvide) web.getJavascriptInterface("tailgAppJsInterface");
        js = (TRWebViewActivity.JSHook) web.getJavascriptInterface("tailgJs");
    }

    @Test
    public void loadsTheMenuPageAndHandsTheSessionToIt() {
        assertEquals(BackendStub.baseUrl() + "/front/xiangling/index", web.getLastLoadedUrl());
        assertEquals(Prefs.getToken(), app.getAndroidAppToken());
        assertFalse(Prefs.getToken().isEmpty());
        assertEquals(Prefs.getToken(), js.getToken());
        JsonObject user = JsonParser.parseString(js.getAndroidUserInfo()).getAsJsonObject();
        assertEquals("1001", user.get("userid").getAsString());
        assertEquals("13800000001", user.get("mMobile").getAsString());
        assertTrue(JsonParser.parseString(app.getAndroidDeviceInfo()).getAsJsonObject().has("version"));

        app.setlocalStorageHtml("draft", "{\"step\":2}");
        assertEquals("{\"step\":2}", js.getlocalStorageHtml("draft"));

        WebPages.fromBridge(() -> app.setTitle("200"));
        assertEquals(View.GONE, page.findViewById(R.id.i_tab).getVisibility());
        js.titleHideOrShow(1);
        WaitUi.until(() -> page.findViewById(R.id.i_tab).getVisibility() == View.VISIBLE);

        app.callPhone("{\"phone\":\"4008001234\",\"type\":1}");
        WaitUi.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        String file = BackendStub.baseUrl() + "/uploadfile/docs/manual.pdf";
        app.onSaveFile(file);
        assertEquals("javascript:onSuccessOrError('true')", web.getLastLoadedUrl());
        assertEquals(file, WaitUi.nextStarted(page).getDataString());

        app.closePage();
        assertTrue(page.isFinishing());
    }

    @Test
    public void scansOpenTheScannerAndTheCodeGoesBackToThePage() {
        app.getScanCodeFromApp("{\"type\":\"1003\"}");
        Intent scan = WaitUi.nextStarted(page);
        assertEquals(WebScanQrActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("1003", scan.getStringExtra("type"));
        EventBus.getDefault().post(new BaseEvent<>(129, "TG20240001"));
        assertEquals("javascript:setScanCodeToH5(1003,'TG20240001')", web.getLastLoadedUrl());

        app.jxf_scan("{\"type\":\"2001\",\"billdID\":\"B77\",\"billType\":\"in\",\"itemType\":\"car\"}");
        scan = WaitUi.nextStarted(page);
        assertEquals("2001", scan.getStringExtra("type"));
        assertEquals("B77", scan.getStringExtra("Jxf_billdID"));
        assertEquals("in", MMKVUtli.getString("Jxf_billType", ""));

        app.scanMultiCode("SO-9", true, "/api/receive");
        scan = WaitUi.nextStarted(page);
        assertEquals("0001", scan.getStringExtra("type"));
        assertEquals("SO-9", scan.getStringExtra("orderNo"));
        assertTrue(scan.getBooleanExtra("isUseInterface", false));
        // The scanner leaves the order and its codes, then reports it is done.
        MMKVUtli.put("Jxf_orderNo", "SO-9");
        MMKVUtli.put("Jxf_scanCode", ",TG01,TG02");
        EventBus.getDefault().post(new EndScanView2.Event(EndScanView2.Event.H5SCAN_OK2, ""));
        assertEquals("javascript:getMultiCode('SO-9','TG01,TG02')", web.getLastLoadedUrl());
    }

    @Test
    public void pageLinksOpenTheirScreens() {
        app.getProductDetail("http://share.example/p/7", "新品电动车", "http://share.example/p/7.png");
        Intent share = WaitUi.nextStarted(page);
        assertEquals(ProductDetailShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("http://share.example/p/7", share.getStringExtra("shareUrl"));
        assertEquals("新品电动车", share.getStringExtra("title"));

        app.setPDFURL("{\"title\":\"车辆手册\",\"PDFurl\":\"http://127.0.0.1/uploadfile/docs/manual.pdf\"}");
        Intent pdf = WaitUi.nextStarted(page);
        assertEquals(PDFActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("车辆手册", pdf.getStringExtra("pdftitle"));

        app.getJumpUrl(BackendStub.baseUrl() + "/front/xiangling/detail");
        Intent next = WaitUi.nextStarted(page);
        assertEquals(TRWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("autoTile", false));
        app.getJumpUrl("mystoreactivity");
        assertEquals("ldzrouteone://mystoreactivity", WaitUi.nextStarted(page).getDataString());
        app.getJumpUrl("undefined");
        assertNull("an illegal address opens nothing", shadowOf(page).getNextStartedActivity());

        app.onAppWebViewUrlOpen(BackendStub.baseUrl() + "/front/xiangling/order");
        assertEquals(BackendStub.baseUrl() + "/front/xiangling/order", WaitUi.nextStarted(page).getStringExtra("url"));

        app.onBluetoothUnlockApp("{\"carPicUrl\":\"/c.png\",\"blueUniCode\":\"BLE-01\",\"operateType\":\"1\",\"veBindId\":\"VB1\","
                + "\"veInfoId\":\"VI1\",\"carOwnerName\":\"陈车主\",\"carOwnerPhone\":\"13900000000\",\"scanCode\":\"TG0001\"}");
        assertEquals(NewSearchActivity.class.getName(), WaitUi.nextStarted(page).getComponent().getClassName());
        assertEquals("BLE-01", PrefsUtil.getBlueUniCode());
        assertEquals("TG0001", PrefsUtil.getScanCode());
    }

    @Test
    public void addressesOffTheAppsHostOpenInTheBrowserWithoutTheBridges() {
        app.getJumpUrl("https://news.example/today");
        Intent jump = WaitUi.nextStarted(page);
        assertEquals(Intent.ACTION_VIEW, jump.getAction());
        assertEquals("https://news.example/today", jump.getDataString());
        app.onAppWebViewUrlOpen("https://news.example/order");
        Intent open = WaitUi.nextStarted(page);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://news.example/order", open.getDataString());
    }

    @Test
    public void onlyTheAppsOwnPagesGetTheMicrophoneAndNothingElse() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Media own = new Media(BackendStub.baseUrl() + "/", PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_MIDI_SYSEX);
        web.getWebChromeClient().onPermissionRequest(own);
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE}, own.granted);
        Media other = new Media("https://news.example/", PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        web.getWebChromeClient().onPermissionRequest(other);
        assertNull(other.granted);
        assertTrue(other.denied);
    }

    @Test
    public void theMicrophonePromptSurvivesTheScreenBeingRecreated() {
        ActivityController<TRWebViewActivity> screen = Robolectric.buildActivity(TRWebViewActivity.class,
                WebPages.fromHomeMenu("xiangLingServe")).setup();
        WebPages.shadowWeb(screen.get(), R.id.web_content).getWebChromeClient()
                .onPermissionRequest(new Media(BackendStub.baseUrl() + "/", PermissionRequest.RESOURCE_AUDIO_CAPTURE));
        String prompt = PermissionManagerDialog.class.getName();
        WaitUi.until(() -> screen.get().getSupportFragmentManager().findFragmentByTag(prompt) != null);
        screen.recreate();
        WaitUi.until(() -> screen.get().getSupportFragmentManager().findFragmentByTag(prompt) == null);
    }

    @Test
    public void thePhotoSheetOpensTheCameraAndBackLeavesThePage() {
        assertEquals(MMKVUtli.getString("mynewtoken", ""), app.getAndroidAppToken2());
        SPUtil.setVconsoleStatus(1);
        assertEquals("1", app.getVconsoleStatus());

        app.getAlbum_Camera();
        WaitUi.until(() -> WaitUi.latestDialog() != null);
        TextView camera = SignIn.textView(WaitUi.latestDialog().getWindow().getDecorView(), page.getString(R.string.phone_string));
        camera.performClick();
        Intent taking = WaitUi.nextStarted(page);
        assertTrue(taking.getComponent().getClassName().startsWith("com.donkingliang.imageselector"));

        app.appNavback();
        WaitUi.until(page::isFinishing);
    }

    @Test
    public void thePhotoSheetOpensWhenThePageAsksForItFromItsBridge() {
        WebPages.fromBridge(app::getAlbum_Camera);
        WaitUi.until(() -> WaitUi.latestDialog() != null && WaitUi.latestDialog().isShowing());
    }

    @Test
    public void jumpToLoginSignsOutAfterTheUserConfirms() {
        app.jumpToLogin();
        WaitUi.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_lock_staff_confirm).performClick();
        Intent login = WaitUi.nextStarted(page);
        assertEquals(ShipinActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("", Prefs.getToken());
        assertNull(app.getAndroidAppToken());
    }

    @Test
    public void albumPhotoGoesUpAndItsAddressBackToThePage() throws Exception {
        app.getAlbum();
        Intent picker = WaitUi.nextStarted(page);
        File photo = new File(page.getCacheDir(), "shop.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        WaitUi.until(() -> web.getLastLoadedUrl().startsWith("javascript:getUrlFromAndroid("));
        String url = web.getLastLoadedUrl().replaceAll("^javascript:getUrlFromAndroid\\('(.*)'\\)$", "$1");
        assertTrue(url, url.startsWith(BackendStub.baseUrl() + "/uploadfile/community/"));
        assertEquals(1, BackendStub.data().list("uploads").size());
        assertEquals(Uri.parse(url).getLastPathSegment(), BackendStub.data().list("uploads").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void cameraPhotoGoesUpWithItsWatermarkAndItsAddressBackToThePage() throws Exception {
        app.postPhotoToHtml("undefined", "杭州市", "1", "1");
        WaitUi.until(() -> "参数不合法".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(page).getNextStartedActivity());

        app.postPhotoToHtml("120.15,30.28", "杭州市西湖区", "1", "1");
        Intent camera = WaitUi.nextStarted(page);
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, photo()));
        WaitUi.until(() -> web.getLastLoadedUrl().startsWith("javascript:getPhoto("));
        String url = web.getLastLoadedUrl().replaceAll("^javascript:getPhoto\\('(.*)'\\)$", "$1");
        assertTrue(url, url.startsWith(BackendStub.baseUrl() + "/uploadfile/community/"));
        assertEquals(1, BackendStub.data().list("uploads").size());
    }

    @Test
    public void videoSizeIsReadAndShopLinksOpenTheirApps() {
        String video = BackendStub.baseUrl() + "/uploadfile/order.mp4";
        ShadowMediaMetadataRetriever.addFrame(video, new HashMap<>(), 1,
                Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        app.setAndroidVideoUrl("{\"url\":\"" + video + "\"}");
        WaitUi.until(() -> "宽视频".equals(MMKVUtli.getString("video_bitmap", "")));

        app.openJD();
        assertEquals("market://details?id=com.jingdong.app.mall", WaitUi.nextStarted(page).getDataString());
        ApplicationInfo taobao = new ApplicationInfo();
        taobao.packageName = "com.taobao.taobao";
        PackageInfo info = new PackageInfo();
        info.packageName = "com.taobao.taobao";
        info.applicationInfo = taobao;
        shadowOf(page.getPackageManager()).installPackage(info);
        app.openTaobao("taobao://item.taobao.com/item.htm?id=88");
        Intent shop = WaitUi.nextStarted(page);
        assertEquals("taobao://item.taobao.com/item.htm?id=88", shop.getDataString());
        assertEquals("com.taobao.taobao", shop.getComponent().getPackageName());
    }

    private ArrayList<String> photo() throws Exception {
        File photo = new File(page.getCacheDir(), "shop.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        return paths;
    }

    /** A page's request for media, as the WebView hands it to the chrome client. */
    private static final class Media extends PermissionRequest {
        private final String origin;
        private final String[] resources;
        String[] granted;
        boolean denied;

        Media(String origin, String... resources) {
            this.origin = origin;
            this.resources = resources;
        }

        @Override
        public Uri getOrigin() {
            return Uri.parse(origin);
        }

        @Override
        public String[] getResources() {
            return resources;
        }

        @Override
        public void grant(String[] resources) {
            granted = resources;
        }

        @Override
        public void deny() {
            denied = true;
        }
    }
}
