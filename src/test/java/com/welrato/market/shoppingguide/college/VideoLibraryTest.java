package com.welrato.market.shoppingguide.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.video.activity.VideoActivity;
import com.welrato.market.shoppingguide.module.video_colls.activity.CollsVideoActivity;
import com.welrato.market.shoppingguide.module.video_detail.activity.VideoDetailActivity;
import com.welrato.market.shoppingguide.module.video_play.activity.VideoPlayActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.jzvd.Jzvd;

/** J73 the video library (no caller in the current program): catalogue, a catalogue's videos, play, like, collect, my collection. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // the lists sit below the tabs: a phone's height
public class VideoLibraryTest {

    @Before
    public void signIn() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
    }

    @Test
    public void aCatalogueVideoPlaysIsLikedAndCollectedAndListedInMyCollection() {
        VideoActivity library = Robolectric.buildActivity(VideoActivity.class).setup().get();
        View root = library.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(root, "新品介绍"));
        ExamTest.clickTab(root, "新品介绍");
        Intent next = WaitUi.nextStarted(library);
        assertEquals("VC11", next.getStringExtra("id"));

        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, next).setup().get();
        View list = detail.getWindow().getDecorView();
        // Newest first on the first tab: 新品电动车外观 (March) before 新品续航实测 (February).
        WaitUi.until(() -> SignIn.shows(list, "新品电动车外观"));
        assertTrue(!SignIn.shows(list, "冬季电池保养"));
        ExamTest.clickTab(list, "新品电动车外观");
        Intent playIntent = WaitUi.nextStarted(detail);

        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, playIntent).setup().get();
        View page = play.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(page, "新品电动车外观"));
        Jzvd player = play.findViewById(R.id.vp_item_video_play);
        assertEquals(BackendStub.baseUrl() + "/media/video/V1.mp4", player.jzDataSource.getCurrentUrl().toString());
        play.findViewById(R.id.iv_item_video_play_like).performClick();
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("giveLikes") && r.contains("videoId=V1")));
        play.findViewById(R.id.iv_item_video_play_collect).performClick();
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("giveCollections") && r.contains("videoId=V1")));
        shadowOf(Looper.getMainLooper()).idle();

        CollsVideoActivity mine = Robolectric.buildActivity(CollsVideoActivity.class).setup().get();
        View collected = mine.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(collected, "新品电动车外观"));
        assertTrue(!SignIn.shows(collected, "新品续航实测"));
    }
}
