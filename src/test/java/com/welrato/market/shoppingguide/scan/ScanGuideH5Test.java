package com.welrato.market.shoppingguide.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;

import com.google.android.cameraview.CameraView;
import com.talriza.core.view.FreeZxingView;
import com.talriza.core.view.style1.BaseEvent;
import com.talriza.core.view.style1.EndScanView2;
import com.talriza.core.view.style1.ImageSeleckView;
import com.talriza.core.view.style1.InputView7;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.activity.NBZxingH5Activity;
import com.welrato.market.shoppingguide.activity.ScanGuideActivity;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.home.fragment.HomeFragment;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;
import com.welrato.stub.server.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The home scan entry (sy-jgw-sqwt): the one-time scan guide, then the H5 scanner per type. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScanGuideH5Test {
    private final List<Object> posted = new ArrayList<>();

    @Before
    public void signIn() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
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
    public void theHomeScanEntryShowsTheGuideOnceThenScansACodeIntoThePage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent guide = tapMenu(home, "扫码");
        assertEquals(ScanGuideActivity.class.getName(), guide.getComponent().getClassName());
        String page = BackendStub.baseUrl() + "/front/tailg-app-h5/scan";
        assertEquals(page, guide.getStringExtra("pageUrl"));

        ScanGuideActivity shown = Robolectric.buildActivity(ScanGuideActivity.class, guide).setup().get();
        shown.findViewById(R.id.iv_guide).performClick();
        Intent scanner = shadowOf(shown).getNextStartedActivity();
        assertEquals(NBZxingH5Activity.class.getName(), scanner.getComponent().getClassName());
        assertEquals("1005", scanner.getStringExtra("type"));
        assertTrue(shown.isFinishing());
        assertTrue(SPUtil.getScan());

        NBZxingH5Activity scan = Robolectric.buildActivity(NBZxingH5Activity.class, scanner).setup().get();
        camera(scan).onPreviewFrame(Codes.qr("TG2026A0005"));
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(WebViewCommActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(page, next.getStringExtra("url"));
        assertEquals("TG2026A0005", next.getStringExtra("code"));

        Intent again = tapMenu(home, "扫码");
        assertEquals("the guide shows once", "com.welrato.market.shoppingguide.activity.WebScanQrActivity",
                again.getComponent().getClassName());
        assertEquals("1005", again.getStringExtra("type"));
    }

    @Test
    public void aTypedCodeOrAnAlbumPhotoAlsoOpensThePage() throws Exception {
        NBZxingH5Activity scan = open(new Intent().putExtra("type", "1005").putExtra("pageUrl", "https://page.example/submit"));
        Codes.find(scan.getWindow().getDecorView(), InputView7.class).performClick();
        Codes.typeInPopup("TG2026A0006");
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals("TG2026A0006", next.getStringExtra("code"));
        assertEquals("https://page.example/submit", next.getStringExtra("url"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File photo = Codes.png(Codes.qr("TG2026A0007"), scan.getCacheDir(), "album");
        Codes.find(scan.getWindow().getDecorView(), ImageSeleckView.class).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        next = WaitUi.nextStarted(scan);
        assertEquals("TG2026A0007", next.getStringExtra("code"));
    }

    @Test
    public void deviceTypesPostTheCodeBackToThePageAndClose() {
        String[] types = {"1002", "1003", "1004", "999"};
        for (String type : types) {
            NBZxingH5Activity scan = open(new Intent().putExtra("type", type));
            camera(scan).onPreviewFrame(Codes.barcode("DEV-" + type));
            assertTrue(type, scan.isFinishing());
            BaseEvent<?> event = (BaseEvent<?>) posted.get(posted.size() - 1);
            assertEquals(129, event.getTag());
            assertEquals("DEV-" + type, event.getObj());
        }
    }

    @Test
    public void receiptPostsEachCodeUntilTheUserEnds() {
        // as the receiving page's scanMultiCode hands it on
        NBZxingH5Activity scan = open(new Intent().putExtra("type", "0001")
                .putExtra("orderNo", "{\"orderNo\":\"SH-2026-0001\"}")
                .putExtra("interfaceStr", "jxf/receipt/scanCode").putExtra("isUseInterface", true));
        FreeZxingView camera = camera(scan);
        show(camera, Codes.qr("CHG-2026-0001"), ",CHG-2026-0001");
        assertEquals("[\"CHG-2026-0001\"]",
                BackendStub.data().find("receiptOrders", "id", "SH-2026-0001").get("received").toString());
        show(camera, Codes.qr("BAT-2026-0002"), ",CHG-2026-0001,BAT-2026-0002");

        scan.findViewById(R.id.iv_back).performClick();
        WaitUi.until(() -> !WaitUi.dialogText(R.id.tv_phone_value).isEmpty());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        assertTrue(scan.isFinishing());
        assertTrue(posted.get(posted.size() - 1) instanceof EndScanView2.Event);
    }

    private static Intent tapMenu(HomeActivity home, String name) {
        GridView[] grid = new GridView[1];
        int[] at = {-1};
        WaitUi.until(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && f.getView() != null) {
                    grid[0] = f.getView().findViewById(R.id.new_mgv_home_top);
                }
            }
            ListAdapter a = grid[0] == null ? null : grid[0].getAdapter();
            for (int i = 0; a != null && i < a.getCount(); i++) {
                at[0] = a.getView(i, null, grid[0]) != null && SignInShows.has(a.getView(i, null, grid[0]), name) ? i : at[0];
            }
            return at[0] >= 0;
        });
        grid[0].performItemClick(grid[0], at[0], at[0]);
        return WaitUi.nextStarted(home);
    }

    /** The camera sees the code until the received codes read so (decoding waits 1 s after each code). */
    private static void show(FreeZxingView camera, android.graphics.Bitmap code, String received) {
        WaitUi.until(() -> {
            camera.onPreviewFrame(code);
            return MMKVUtli.getString("Jxf_scanCode", "").equals(received);
        });
    }

    private static NBZxingH5Activity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NBZxingH5Activity.class).putExtras(extras);
        return Robolectric.buildActivity(NBZxingH5Activity.class, intent).setup().get();
    }

    private static FreeZxingView camera(Activity scan) {
        return (FreeZxingView) Codes.find(scan.getWindow().getDecorView(), CameraView.class);
    }

    /** Whether a row view shows the text (shown or not: the grid rows are not laid out). */
    private static final class SignInShows {
        static boolean has(android.view.View v, String text) {
            if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
                return true;
            }
            for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (has(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
            return false;
        }
    }
}
