package com.welrato.market.shoppingguide.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonPrimitive;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.jpush.PushMessageReceiver;
import com.welrato.market.shoppingguide.jpush.PushService;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.NotificationMessage;

/** A push notification opened (web page, route or home, read mark) or arrived (read aloud, number announced). */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        // The helper library that opens routes keeps the application of an earlier test in this JVM.
        Utils.init(app);
    }

    @Test
    public void openedPushWithAPageOpensItAndMarksItRead() throws Exception {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        String url = BackendStub.baseUrl() + "/front/tailg-app-h5/messageCenter?id=P03";
        new PushMessageReceiver().onNotifyMessageOpened(app, message("预约工单", "",
                "{\"msgId\":\"P03\",\"androidUrl\":\"" + url + "\"}"));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewCommActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));
        assertEquals(13, SPUtil.getIF());
        WaitUi.until(() -> BackendStub.data().find("alertPushes", "id", "P03").getAsJsonArray("readBy").contains(new JsonPrimitive(1001)));
        // The service the push SDK binds to is declared.
        app.getPackageManager().getServiceInfo(new ComponentName(app, PushService.class), 0);
    }

    @Test
    public void openedPushRoutesByItsAddress() {
        TestBackend.start();
        String url = BackendStub.baseUrl() + "/front/tailg-app-h5/notice";
        PushMessageReceiver receiver = new PushMessageReceiver();
        receiver.onNotifyMessageOpened(app, message("通知", "点击查看 " + url, "{\"msgId\":\"P09\"}"));
        // The address in the text opens the page, and only the page.
        assertEquals(url, shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        assertNull(shadowOf(app).getNextStartedActivity());

        receiver.onNotifyMessageOpened(app, message("门店", "", "{\"msgId\":\"P10\",\"androidUrl\":\"mystoreactivity\"}"));
        Intent route = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("ldzrouteone://mystoreactivity", route.getDataString());
    }

    @Test
    public void openedPushWithoutTextOrExtrasOpensHome() {
        TestBackend.start();
        new PushMessageReceiver().onNotifyMessageOpened(app, message("通知", "", null));
        assertEquals("ldzrouteone://newhomeactivity", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void repairAppointmentIsReadAloud() {
        new PushMessageReceiver().onNotifyMessageArrived(app, message("维修服务", "您有新的预约工单，车主陈先生 10:30 到店",
                "{\"msgId\":\"P11\",\"isMessageCenter\":\"true\"}"));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The speech engine binds and reports ready; the queued text is then spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("您有新的预约工单，车主陈先生 10:30 到店", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void activationRewardAnnouncesItsNumber() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        PushMessageReceiver receiver = new PushMessageReceiver();
        receiver.onNotifyMessageArrived(app, message("激活奖励", "本月激活第25台", "{\"msgId\":\"P12\",\"isMessageCenter\":\"true\"}"));
        WaitUi.until(() -> players.size() >= 5);
        List<Integer> clips = new ArrayList<>();
        for (ShadowMediaPlayer p : players) {
            clips.add(p.getSourceResId());
        }
        assertEquals(List.of(R.raw.gongxi, R.raw.two, R.raw.ten, R.raw.five, R.raw.jifen_jiangli), clips.subList(0, 5));

        players.clear();
        receiver.onNotifyMessageArrived(app, message("库存预警", "库存不足", "{\"msgId\":\"P13\",\"isMessageCenter\":\"false\"}"));
        assertEquals(R.raw.yyts, players.get(0).getSourceResId());
    }

    private static NotificationMessage message(String title, String content, String extras) {
        NotificationMessage m = new NotificationMessage();
        m.notificationTitle = title;
        m.notificationContent = content;
        m.notificationExtras = extras;
        return m;
    }
}
