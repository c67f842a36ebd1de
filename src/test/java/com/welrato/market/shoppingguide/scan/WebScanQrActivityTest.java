package com.welrato.market.shoppingguide.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.huawei.hms.hmsscankit.RemoteView;
import com.talriza.core.view.style1.BaseEvent;
import com.talriza.core.view.style1.EndScanView2;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.activity.WebScanQrActivity;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.repair.activity.InfoServiceScanActivity;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;
import com.welrato.stub.server.BackendStub;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.JsonArray;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/** The web pages' scanner (WebScanQrActivity), per type extra, started as its callers build the intent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = GalleryShadow.class)
public class WebScanQrActivityTest {
    private static final String OK_TONE = "https://media.example/voicePackage/soundSucceed.mp3";
    private static final String REPEAT_TONE = "https://media.example/voicePackage/soundRepetition.mp3";
    private static final String ERROR_TONE = "https://media.example/voicePackage/soundError.mp3";
    private final List<Object> posted = new ArrayList<>();
    private Codes.Tones tones;

    @Before
    public void signIn() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        tones = new Codes.Tones();
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(BaseEvent<?> event) {
        posted.add(event);
    }

    @Subscribe
    public void onEvent(EndScanView2.Event event) {
        posted.add(event);
    }

    @Test
    public void receiptScanPostsEachCodeToTheOrderWithItsTone() {
        // as the receiving page's scanMultiCode builds it
        WebScanQrActivity scan = open(new Intent().putExtra("type", "0001")
                .putExtra("orderNo", "{\"orderNo\":\"SH-2026-0001\"}")
                .putExtra("interfaceStr", "jxf/receipt/scanCode").putExtra("isUseInterface", true));
        RemoteView camera = camera(scan);
        Bitmap code = Codes.qr("BAT-2026-0001");

        show(camera, code, 1);
        assertTrue(tones.last(OK_TONE));
        assertEquals("[\"BAT-2026-0001\"]", order().get("received").toString());
        camera.onPreviewFrame(code);
        WaitUi.until(() -> true);
        assertEquals("scanning waits 1 s after a code", 1, tones.count());

        show(camera, code, 2);
        assertTrue(tones.last(REPEAT_TONE));
        show(camera, Codes.qr("BAT-9999-0000"), 3);
        assertTrue(tones.last(ERROR_TONE));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("不在收货单内"));
        assertEquals(",BAT-2026-0001,BAT-2026-0001,BAT-9999-0000", MMKVUtli.getString("Jxf_scanCode", ""));
        assertEquals(1, order().getAsJsonArray("received").size());

        scan.findViewById(R.id.ll_end_id).performClick();
        WaitUi.until(() -> WaitUi.dialogText(R.id.tv_phone_value).equals(scan.getString(R.string.end_qr_string)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        assertTrue(scan.isFinishing());
        assertTrue(posted.get(posted.size() - 1) instanceof EndScanView2.Event);
    }

    @Test
    public void aReceiptForAnOrderTheServerDoesNotKnowIsRefused() {
        WebScanQrActivity scan = open(new Intent().putExtra("type", "0001")
                .putExtra("orderNo", "{\"orderNo\":\"SH-0000-0000\"}")
                .putExtra("interfaceStr", "jxf/receipt/scanCode").putExtra("isUseInterface", true));
        show(camera(scan), Codes.qr("BAT-2026-0001"), 1);
        assertTrue(tones.last(ERROR_TONE));
        assertEquals("收货单不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order().getAsJsonArray("received").size());
    }

    @Test
    public void stockInScansEachVehicleOfTheBillOnce() {
        // as the dealer page's jxf_scan builds it
        WebScanQrActivity scan = open(stock("0", "RK-2026-0001"));
        RemoteView camera = camera(scan);
        show(camera, Codes.barcode("TG2026A0001"), 1);
        assertTrue(tones.last(OK_TONE));
        assertEquals("扫码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", MMKVUtli.getString("Jxf_scanStatus", ""));
        show(camera, Codes.barcode("TG2026A0001"), 2);
        assertTrue(tones.last(REPEAT_TONE));
        assertEquals("已扫码，请勿重复扫码", ShadowToast.getTextOfLatestToast());
        show(camera, Codes.barcode("TG2026B0001"), 3);
        assertTrue(tones.last(ERROR_TONE));
        assertEquals("车辆TG2026B0001不在单据内", ShadowToast.getTextOfLatestToast());
        assertEquals("0", MMKVUtli.getString("Jxf_scanStatus", ""));
        assertEquals("[\"TG2026A0001\"]", bill("RK-2026-0001").toString());
    }

    @Test
    public void stockOutTakesATypedCode() {
        WebScanQrActivity scan = open(stock("1", "CK-2026-0001"));
        scan.findViewById(R.id.tv_input).performClick();
        Codes.typeInPopup("TG2026B0002");
        WaitUi.until(() -> tones.count() == 1);
        assertTrue(tones.last(OK_TONE));
        assertEquals("[\"TG2026B0002\"]", bill("CK-2026-0001").toString());
        assertFalse(scan.isFinishing());
    }

    @Test
    public void stockCheckCountsTheVehicle() {
        WebScanQrActivity scan = open(stock("2", "PD-2026-0001"));
        show(camera(scan), Codes.barcode("TG2026C0002"), 1);
        assertTrue(tones.last(OK_TONE));
        assertEquals("[\"TG2026C0002\"]", bill("PD-2026-0001").toString());
    }

    @Test
    public void aRepairRecordScanTakesAPhotoFromTheAlbum() throws Exception {
        // as the repair records' search builds it
        WebScanQrActivity scan = open(new Intent().putExtra("type", "charger_2"));
        File photo = Codes.png(Codes.barcode("TG0001"), scan.getCacheDir(), "vehicle");
        Uri picked = Uri.parse("content://media/external/images/media/42");
        shadowOf(scan.getContentResolver()).registerInputStream(picked, new FileInputStream(photo));
        scan.findViewById(R.id.flush_btn2).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        BaseEvent<?> event = (BaseEvent<?>) posted.get(posted.size() - 1);
        assertEquals(5, event.getTag());
        assertEquals("TG0001", event.getObj());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void singleScanTypesPostTheirEventAndFinish() {
        String[] types = {"charger_0", "charger_1", "charger_3", "charger_4", "1002", "1003", "1004", "999"};
        int[] tags = {8, 4, 3, 9, 129, 129, 129, 129};
        for (int i = 0; i < types.length; i++) {
            WebScanQrActivity scan = open(new Intent().putExtra("type", types[i]));
            camera(scan).onPreviewFrame(Codes.qr("CODE-" + types[i]));
            assertTrue(types[i], scan.isFinishing());
            BaseEvent<?> event = (BaseEvent<?>) posted.get(posted.size() - 1);
            assertEquals(types[i], tags[i], event.getTag());
            assertEquals("CODE-" + types[i], event.getObj());
        }
    }

    @Test
    public void threeGuaranteesOpensTheServiceLookupWithTheSerial() {
        WebScanQrActivity scan = open(new Intent().putExtra("type", "three_guarantees"));
        camera(scan).onPreviewFrame(Codes.qr("https://trace.example/v?barcode=SN0001"));
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(InfoServiceScanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN0001", next.getStringExtra("serial"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void webJumpOpensThePageWithEachCodeAndStays() throws Exception {
        // as the home menu sy-jgw-sqwt builds it once the guide was seen
        String page = BackendStub.baseUrl() + "/front/scan/submit";
        WebScanQrActivity scan = open(new Intent().putExtra("type", "1005").putExtra("pageUrl", page));
        RemoteView camera = camera(scan);

        scan.findViewById(R.id.flush_btn).performClick();
        assertTrue(camera.getLightStatus());
        scan.findViewById(R.id.flush_btn).performClick();
        assertFalse(camera.getLightStatus());

        camera.onPreviewFrame(Codes.qr("TG2026A0002"));
        assertPage(scan, page, "TG2026A0002");

        scan.findViewById(R.id.tv_input).performClick();
        Codes.typeInPopup("TG2026A0003");
        assertPage(scan, page, "TG2026A0003");

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = Codes.png(Codes.qr("TG2026A0004"), scan.getCacheDir(), "album");
        scan.findViewById(R.id.flush_btn2).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivity();
        shadowOf(scan.getContentResolver()).registerInputStream(Uri.parse("file://" + photo.getPath()), new FileInputStream(photo));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        assertPage(scan, page, "TG2026A0004");
        assertFalse(scan.isFinishing());
    }

    private static void assertPage(Activity scan, String page, String code) {
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(WebViewCommActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(page, next.getStringExtra("url"));
        assertEquals(code, next.getStringExtra("code"));
    }

    private static Intent stock(String type, String bill) {
        return new Intent().putExtra("Jxf_billdID", bill).putExtra("type", type)
                .putExtra("Jxf_billType", "1").putExtra("Jxf_itemType", "1");
    }

    private static WebScanQrActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebScanQrActivity.class).putExtras(extras);
        return Robolectric.buildActivity(WebScanQrActivity.class, intent).setup().get();
    }

    private static RemoteView camera(Activity scan) {
        return Codes.find(scan.getWindow().getDecorView(), RemoteView.class);
    }

    /** The camera sees the code until the screen has handled the n-th one. */
    private void show(RemoteView camera, Bitmap code, int n) {
        WaitUi.until(() -> {
            camera.onPreviewFrame(code);
            return tones.count() >= n;
        });
    }

    private static com.google.gson.JsonObject order() {
        return BackendStub.data().find("receiptOrders", "id", "SH-2026-0001");
    }

    private static JsonArray bill(String id) {
        return BackendStub.data().find("stockBills", "id", id).getAsJsonArray("scanned");
    }
}
