package com.welrato.market.shoppingguide.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.information.activity.InformationActivity;
import com.welrato.market.shoppingguide.module.information.bean.BannerDataBean;
import com.welrato.market.shoppingguide.module.information.activity.InformationDetailActivity;
import com.welrato.market.shoppingguide.module.information.activity.InformationDetailShareActivity;

import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** News: the banner, headlines and tabbed lists, a detail, and its share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InformationActivityTest {

    @Before
    public void setUp() {
        SignIn.asLegacy(SignIn.MANAGER, Open.PASSWORD);
    }

    @Test
    public void listsTheNewsAndARowOpensItsDetail() {
        InformationActivity news = Open.screen(InformationActivity.class, new Intent());
        ViewPager content = news.findViewById(R.id.vp_information_content);
        WaitUi.until(() -> content.getAdapter().getCount() == 2 && content.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("headlines", SignIn.shows(news.findViewById(R.id.vp_information), "新款车型上市通知"));
        Banner banner = news.findViewById(R.id.banner_information);
        assertEquals(1, banner.getRealCount());
        assertTrue(((BannerDataBean) banner.getAdapter().getRealData(0)).getUrl().endsWith("/front/information/5001"));
        ViewGroup latest = (ViewGroup) content.getChildAt(0);
        assertEquals(3, latest.getChildCount());
        assertTrue("latest first", SignIn.shows(latest.getChildAt(0), "春季门店陈列指南"));
        assertTrue("all three rows", SignIn.shows(latest.getChildAt(2), "售后服务月活动"));

        latest.getChildAt(0).performClick();
        Intent open = Open.started(InformationDetailActivity.class);
        assertEquals("5002", open.getStringExtra("infoId"));
        InformationDetailActivity detail = Open.screen(InformationDetailActivity.class, open);
        View screen = detail.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(screen, "春季门店陈列指南"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLineUnderTheTabsFollowsTheChosenPage() {
        InformationActivity news = Open.screen(InformationActivity.class, new Intent());
        ViewPager content = news.findViewById(R.id.vp_information_content);
        WaitUi.until(() -> content.getAdapter().getCount() == 2 && content.getChildCount() > 0);
        View tabs = news.findViewById(R.id.mi_information);
        View latest = SignIn.textView(tabs, "最新资讯");
        View hot = SignIn.textView(tabs, "最热资讯");
        assertTrue(SignIn.drawn(hot));
        hot.performClick();
        WaitUi.until(() -> content.getCurrentItem() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The strip as drawn (its titles share its width): its bottom row is the line's colour under the chosen tab only.
        Bitmap strip = Bitmap.createBitmap(tabs.getWidth(), tabs.getHeight(), Bitmap.Config.ARGB_8888);
        tabs.draw(new Canvas(strip));
        int red = news.getColor(R.color.red_color);
        assertEquals(red, strip.getPixel(hot.getLeft() + hot.getWidth() / 2, tabs.getHeight() - 1));
        assertTrue(red != strip.getPixel(latest.getLeft() + latest.getWidth() / 2, tabs.getHeight() - 1));
    }

    @Test
    public void theShareableDetailSharesItsLink() {
        InformationDetailShareActivity detail = Open.screen(InformationDetailShareActivity.class,
                new Intent().putExtra("infoId", "5003"));
        View share = detail.findViewById(R.id.tv_right);
        WaitUi.until(share::isShown);
        assertTrue(SignIn.shows(detail.getWindow().getDecorView(), "售后服务月活动"));
        share.performClick();
        ImageView wechat = ShadowDialog.getLatestDialog().findViewById(R.id.iv_wechat);
        // The share targets show their pictures.
        WaitUi.until(() -> SignIn.drawn(wechat));
        assertTrue(wechat.getDrawable() != null);
        wechat.performClick();
        Intent[] chooser = new Intent[1];
        WaitUi.until(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            chooser[0] = i != null && Intent.ACTION_CHOOSER.equals(i.getAction()) ? i : chooser[0];
            return chooser[0] != null;
        });
        Intent sent = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("售后服务月活动") && text.endsWith("/front/information/5003"));
    }
}
