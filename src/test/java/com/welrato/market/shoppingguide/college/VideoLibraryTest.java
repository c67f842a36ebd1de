package com.welrato.market.shoppingguide.college;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.video.activity.VideoActivity;
import com.welrato.market.shoppingguide.module.video_colls.activity.CollsVideoActivity;
import com.welrato.market.shoppingguide.module.video_detail.activity.VideoDetailActivity;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaBean;
import com.welrato.market.shoppingguide.module.video_detail.fragment.VideoFragment;
import com.welrato.market.shoppingguide.module.video_play.activity.VideoPlayActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import cn.jzvd.Jzvd;

/**
 * The video library (no caller in the current program): catalogue, a catalogue's videos, play, like, collect,
 * my collection, download and share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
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

    /** My collection, opened while still empty, lists a video collected since once the user is back on it. */
    @Test
    public void anEmptyCollectionShowsAVideoCollectedSince() {
        ActivityController<CollsVideoActivity> mine = Robolectric.buildActivity(CollsVideoActivity.class).setup();
        WaitUi.until(() -> mine.get().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        VideoActivity library = Robolectric.buildActivity(VideoActivity.class).setup().get();
        View root = library.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(root, "新品介绍"));
        ExamTest.clickTab(root, "新品介绍");
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, WaitUi.nextStarted(library)).setup().get();
        View list = detail.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(list, "新品电动车外观"));
        ExamTest.clickTab(list, "新品电动车外观");
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, WaitUi.nextStarted(detail)).setup().get();
        WaitUi.until(() -> SignIn.shows(play.getWindow().getDecorView(), "新品电动车外观"));
        play.findViewById(R.id.iv_item_video_play_collect).performClick();
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("giveCollections") && r.contains("videoId=V1")));
        shadowOf(Looper.getMainLooper()).idle();

        mine.pause().resume();
        WaitUi.until(() -> SignIn.shows(mine.get().getWindow().getDecorView(), "新品电动车外观"));
    }

    @Test
    public void aVideoIsDownloadedOnceStorageIsGrantedAndItsShareCarriesItsLink() throws IOException {
        VideoActivity library = Robolectric.buildActivity(VideoActivity.class).setup().get();
        View root = library.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(root, "新品介绍"));
        ExamTest.clickTab(root, "新品介绍");
        Intent catalogue = WaitUi.nextStarted(library);
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, catalogue).setup().get();
        View list = detail.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(list, "新品续航实测"));
        ExamTest.clickTab(list, "新品续航实测");
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, WaitUi.nextStarted(detail)).setup().get();
        View page = play.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(page, "新品续航实测"));

        // Storage refused: nothing is counted or downloaded.
        play.findViewById(R.id.iv_item_video_play_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(play).getLastRequestedPermission();
        play.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        WaitUi.until(() -> "请授权文件读写权限".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(BackendStub.requests().stream().noneMatch(r -> r.contains("/downs?")));

        // Granted: the download is counted, the stand-in's clip lands in the camera folder and the dialog closes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        play.findViewById(R.id.iv_item_video_play_download).performClick();
        Dialog progress = WaitUi.latestDialog();
        WaitUi.until(() -> "下载完成，请在相册中查看".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!progress.isShowing());
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.contains("/downs?videoId=V2")));
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/V2.mp4");
        try (InputStream clip = VideoLibraryTest.class.getResourceAsStream("/stub-backend/college-clip.mp4")) {
            assertArrayEquals(clip.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }

        // Share on WeChat: counted, and the share sheet gets the video's address, name, description and face.
        play.findViewById(R.id.iv_item_video_play_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WaitUi.latestDialog().findViewById(R.id.iv_wechat).performClick();
        Intent chooser = WaitUi.nextStarted(play);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("新品续航实测\n满电续航80公里。\n" + BackendStub.baseUrl() + "/media/video/V2.mp4", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(BackendStub.baseUrl() + "/uploadfile/video/V2.jpg", sent.getClipData().getItemAt(0).getUri().toString());
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("/trans?videoId=V2")));

        // The next read of the catalogue: on the 热度 tab (most downloaded) the downloaded video now comes first.
        VideoDetailActivity again = Robolectric.buildActivity(VideoDetailActivity.class, catalogue).setup().get();
        VideoFragment hot = null;
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            hot = f instanceof VideoFragment && "downNum,desc".equals(f.requireArguments().getString("sort")) ? (VideoFragment) f : hot;
        }
        GridView grid = hot.requireView().findViewById(R.id.gv_video_list);
        WaitUi.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        assertEquals("新品续航实测", ((CalaBean.DataBean.Content) grid.getAdapter().getItem(0)).getName());
    }
}
