package com.welrato.market.shoppingguide.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.android.cameraview.CameraView;
import com.talriza.core.view.FreeZxingView;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.activity.H5SacnActivity;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The older dealer stock scanner (H5SacnActivity) scans in a loop against its bill. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class H5SacnActivityTest {
    private static final String OK_TONE = "https://media.example/voicePackage/soundSucceed.mp3";
    private static final String REPEAT_TONE = "https://media.example/voicePackage/soundRepetition.mp3";
    private static final String ERROR_TONE = "https://media.example/voicePackage/soundError.mp3";
    private Codes.Tones tones;

    @Before
    public void signIn() {
        SignIn.asNew(SignIn.DEALER, "Dealer@123");
        tones = new Codes.Tones();
    }

    @Test
    public void stockInScansVehiclesInALoopAndRefusesARepeat() {
        FreeZxingView camera = open("0", "RK-2026-0001");
        show(camera, Codes.barcode("TG2026A0001"), 1);
        assertTrue(tones.last(OK_TONE));
        assertEquals("1", MMKVUtli.getString("Jxf_scanStatus", ""));
        show(camera, Codes.barcode("TG2026A0002"), 2);
        assertTrue(tones.last(OK_TONE));
        show(camera, Codes.barcode("TG2026A0002"), 3);
        assertTrue(tones.last(REPEAT_TONE));
        assertEquals("已扫码，请勿重复扫码", ShadowToast.getTextOfLatestToast());
        assertEquals("0", MMKVUtli.getString("Jxf_scanStatus", ""));
        assertEquals("[\"TG2026A0001\",\"TG2026A0002\"]", scanned("RK-2026-0001"));
        assertEquals("RK-2026-0001", MMKVUtli.getString("Jxf_billdID", ""));
    }

    @Test
    public void stockOutScansAgainstItsBill() {
        FreeZxingView camera = open("1", "CK-2026-0001");
        show(camera, Codes.qr("TG2026B0001"), 1);
        assertTrue(tones.last(OK_TONE));
        show(camera, Codes.qr("TG2026B0001"), 2);
        assertEquals("重复扫码", ShadowToast.getTextOfLatestToast());
        assertEquals("[\"TG2026B0001\"]", scanned("CK-2026-0001"));
    }

    @Test
    public void stockCheckRefusesAVehicleNotOnTheList() {
        FreeZxingView camera = open("2", "PD-2026-0001");
        show(camera, Codes.barcode("TG2026A0001"), 1);
        assertTrue(tones.last(ERROR_TONE));
        assertEquals("车辆TG2026A0001不在单据内", ShadowToast.getTextOfLatestToast());
        show(camera, Codes.barcode("TG2026C0001"), 2);
        assertTrue(tones.last(OK_TONE));
        show(camera, Codes.barcode("TG2026C0001"), 3);
        assertTrue(tones.last(REPEAT_TONE));
        assertEquals("[\"TG2026C0001\"]", scanned("PD-2026-0001"));
    }

    private static FreeZxingView open(String type, String bill) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5SacnActivity.class)
                .putExtra("Jxf_type", type).putExtra("Jxf_billdID", bill)
                .putExtra("Jxf_itemType", "1").putExtra("Jxf_billType", "1");
        H5SacnActivity scan = Robolectric.buildActivity(H5SacnActivity.class, intent).setup().get();
        assertFalse(scan.isFinishing());
        return (FreeZxingView) Codes.find(scan.getWindow().getDecorView(), CameraView.class);
    }

    /** The camera sees the code until the screen has answered the n-th one (it decodes again 1 s after a reply). */
    private void show(FreeZxingView camera, Bitmap code, int n) {
        WaitUi.until(() -> {
            camera.onPreviewFrame(code);
            return tones.count() >= n;
        });
    }

    private static String scanned(String bill) {
        return BackendStub.data().find("stockBills", "id", bill).get("scanned").toString();
    }
}
