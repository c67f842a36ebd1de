package com.welrato.market.shoppingguide.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.business_college.activity.CourseDetailActivity;
import com.welrato.market.shoppingguide.module.business_college.activity.GenerateBillActivity;
import com.welrato.market.shoppingguide.module.business_college.activity.GeneratePosterAc;
import com.welrato.market.shoppingguide.module.business_college.fragment.PosterOneFragment;
import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonDetailActivity;
import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The poster of a chapter: from the revised player and the older course detail, three styles, saved to the
 * gallery; the older single bill, which nothing in the current program starts, started with the poster's extras.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PosterTest {
    private static final String CHAPTER = "第一章 新品介绍";

    @Before
    public void signIn() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
    }

    @Test
    public void thePlayersPosterShowsThreeStylesAndAPageIsSavedToTheGallery() {
        Intent course = new Intent(RuntimeEnvironment.getApplication(), BusinessCollegeRevisonDetailActivity.class)
                .putExtra("courseId", "4001").putExtra("courseName", "新品培训");
        BusinessCollegeRevisonDetailActivity detail = Robolectric.buildActivity(BusinessCollegeRevisonDetailActivity.class, course).setup().get();
        View chapters = detail.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(chapters, CHAPTER));
        ExamTest.clickTab(chapters, CHAPTER);
        BusinessCollegeRevisonPlayActivity play = Robolectric.buildActivity(BusinessCollegeRevisonPlayActivity.class, WaitUi.nextStarted(detail)).setup().get();
        View root = play.getWindow().getDecorView();
        // The poster takes the chapter from the course detail: wait for it.
        WaitUi.until(() -> SignIn.shows(root, CHAPTER));
        ExamTest.tap(play.findViewById(R.id.ll_course_detail_generate_bill));
        Intent intent = WaitUi.nextStarted(play);
        assertEquals(GeneratePosterAc.class.getName(), intent.getComponent().getClassName());
        assertEquals(CHAPTER, intent.getStringExtra("chapterName"));
        assertEquals("新品车型的卖点与讲解。", intent.getStringExtra("chapterDesc"));
        assertEquals("新品培训", intent.getStringExtra("courseName"));

        GeneratePosterAc poster = Robolectric.buildActivity(GeneratePosterAc.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> styles = new ArrayList<>();
        for (Fragment f : poster.getSupportFragmentManager().getFragments()) {
            styles.add(f.requireArguments().getInt("EXTRA_1"));
            assertEquals(CHAPTER, ((TextView) f.requireView().findViewById(R.id.tv_chapter)).getText().toString());
        }
        assertEquals(List.of(1, 2, 3), styles);

        // The third style, swiped to and saved: its picture goes to the gallery.
        ((ViewPager) poster.findViewById(R.id.vp_poster)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        View page = poster.getSupportFragmentManager().getFragments().get(2).getView();
        WaitUi.until(() -> SignIn.shows(page, "新品培训") && SignIn.shows(page, "新品车型的卖点与讲解。"));
        // The gallery's provider is the host's: its file for the first picture is this stream.
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        shadowOf(poster.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), picture);
        page.findViewById(R.id.btn_save).performClick();
        WaitUi.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_save).getVisibility());
        ShadowContentResolver gallery = shadowOf(poster.getContentResolver());
        assertEquals(1, gallery.getInsertStatements().size());
        assertEquals("image/jpeg", gallery.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // Written and published: the picture of the poster is in, then the pending mark is cleared.
        Bitmap saved = BitmapFactory.decodeByteArray(picture.toByteArray(), 0, picture.size());
        View shot = page.findViewById(R.id.rl_root);
        assertEquals(shot.getWidth() + "x" + shot.getHeight(), saved.getWidth() + "x" + saved.getHeight());
        assertEquals(Integer.valueOf(0), gallery.getUpdateStatements().get(0).getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertTrue(gallery.getDeleteStatements().isEmpty());
    }

    @Test
    public void theOlderCourseDetailOpensThePosterOfItsChapter() {
        Intent chapter = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("chapterId", "40012").putExtra("courseId", "4001").putExtra("courseName", "新品培训");
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, chapter).setup().get();
        View root = detail.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(root, "第二章 销售话术"));
        ExamTest.tap(detail.findViewById(R.id.ll_course_detail_generate_bill));
        Intent intent = WaitUi.nextStarted(detail);
        assertEquals(GeneratePosterAc.class.getName(), intent.getComponent().getClassName());
        assertEquals("第二章 销售话术", intent.getStringExtra("chapterName"));
        assertEquals("新品车型的卖点与讲解。", intent.getStringExtra("chapterDesc"));
        assertEquals("新品培训", intent.getStringExtra("courseName"));
    }

    @Test
    public void theOlderBillAsksForStorageAndSavesTheWindowToTheGallery() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenerateBillActivity.class)
                .putExtra("courseName", "新品培训").putExtra("chapterName", CHAPTER).putExtra("chapterDesc", "新品车型的卖点与讲解。");
        GenerateBillActivity bill = Robolectric.buildActivity(GenerateBillActivity.class, intent).setup().get();
        View root = bill.getWindow().getDecorView();
        assertTrue(SignIn.shows(root, "新品培训") && SignIn.shows(root, CHAPTER) && SignIn.shows(root, "新品车型的卖点与讲解。"));
        ShadowContentResolver gallery = shadowOf(bill.getContentResolver());

        bill.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(bill).getLastRequestedPermission();
        bill.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        WaitUi.until(() -> "请赋读写权限".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(gallery.getInsertStatements().isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        gallery.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), picture);
        bill.findViewById(R.id.btn_save).performClick();
        WaitUi.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, bill.findViewById(R.id.btn_save).getVisibility());
        Bitmap saved = BitmapFactory.decodeByteArray(picture.toByteArray(), 0, picture.size());
        assertEquals(root.getWidth() + "x" + root.getHeight(), saved.getWidth() + "x" + saved.getHeight());
    }
}
