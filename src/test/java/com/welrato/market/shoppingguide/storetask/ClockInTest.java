package com.welrato.market.shoppingguide.storetask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.MonthCalendar;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.clock_in.activity.ClockInActivity;
import com.welrato.market.shoppingguide.module.clock_in.activity.ClockInCameraActivity;
import com.welrato.market.shoppingguide.module.clock_in.activity.ClockInSignActivity;
import com.welrato.market.shoppingguide.module.clock_in.activity.ClockInUpActivity;
import com.welrato.market.shoppingguide.module.home.bean.HomeClockInBean;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Clock-in calendar and upload, clock-in sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClockInTest {
    private static final int[] SLOTS = {R.id.iv_photo_1, R.id.iv_photo_2, R.id.iv_photo_3, R.id.iv_photo_4, R.id.iv_photo_5};
    private static final int[] DELETES = {R.id.iv_delete_photo_1, R.id.iv_delete_photo_2, R.id.iv_delete_photo_3,
            R.id.iv_delete_photo_4, R.id.iv_delete_photo_5};

    /** The week counts the home card hands on as "bean". */
    private static HomeClockInBean.DataBean week(String done, String open) {
        Parcel p = Parcel.obtain();
        p.writeString(done);
        p.writeString(open);
        p.setDataPosition(0);
        HomeClockInBean.DataBean b = HomeClockInBean.DataBean.CREATOR.createFromParcel(p);
        p.recycle();
        return b;
    }

    private static void photo(ClockInUpActivity up, int slot) {
        TaskUi.tap(up.findViewById(SLOTS[slot]));
        TaskUi.tapInDialog("拍照");
        Intent camera = TaskUi.cameraReturnsPicture(up, ClockInCameraActivity.class);
        assertTrue(camera.getBooleanExtra("water", false));
        WaitUi.until(() -> up.findViewById(DELETES[slot]).getVisibility() == View.VISIBLE);
    }

    /** The calendar cell of today's date in the month shown. */
    private static View todayCell(MonthCalendar calendar) {
        String d = String.valueOf(java.time.LocalDate.now().getDayOfMonth());
        for (int r = 0; r < calendar.getChildCount(); r++) {
            View row = calendar.getChildAt(r);
            for (int c = 0; row instanceof android.view.ViewGroup && c < ((android.view.ViewGroup) row).getChildCount(); c++) {
                View cell = ((android.view.ViewGroup) row).getChildAt(c);
                TextView item = cell.findViewById(R.id.tv_item);
                View content = cell.findViewById(R.id.ll_content);
                if (item != null && d.contentEquals(item.getText()) && (content == null || content.getVisibility() == View.VISIBLE)) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no cell for today");
    }

    @Test
    public void fivePhotosClockInAndTheDayShowsDone() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
        Intent intent = new Intent().putExtra("bean", week("3", "2"));
        ClockInActivity clock = Robolectric.buildActivity(ClockInActivity.class, intent).setup().get();
        assertEquals("已打卡 3 天", ((TextView) clock.findViewById(R.id.tv_week_record)).getText().toString());
        ImageView button = clock.findViewById(R.id.iv_clock);
        WaitUi.until(() -> button.getDrawable() != null && TaskUi.imageRes(button) == R.mipmap.clock_in_top_cancel);
        WaitUi.until(() -> SignIn.shows(clock.findViewById(R.id.status_view), "暂无数据"));

        TaskUi.tap(button);
        Intent go = WaitUi.nextStarted(clock);
        assertEquals(ClockInUpActivity.class.getName(), go.getComponent().getClassName());
        ClockInUpActivity up = Robolectric.buildActivity(ClockInUpActivity.class, go).setup().get();
        for (int i = 0; i < 4; i++) {
            photo(up, i);
        }
        // The fifth (cashier) photo is missing: refused, nothing sent.
        TaskUi.tap(up.findViewById(R.id.tv_confirm));
        WaitUi.until(() -> "收银照未上传！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(BackendStub.data().list("clockIns").size() == 0);

        photo(up, 4);
        // The network fails: the user is told and the screen stays.
        TestBackend.unreachable(() -> TaskUi.tap(up.findViewById(R.id.tv_confirm)),
                () -> "打卡失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(up.isFinishing());
        TaskUi.tap(up.findViewById(R.id.tv_confirm));
        WaitUi.until(() -> up.isFinishing() && "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, BackendStub.data().list("clockIns").get(0).getAsJsonObject().get("img").getAsString().split(",").length);

        // The calendar screen hears of it: today is done, the record shows with its five photos.
        WaitUi.until(() -> TaskUi.imageRes(button) == R.mipmap.clock_in_top_succ);
        assertFalse(button.isClickable());
        RecyclerView records = clock.findViewById(R.id.rv_recod);
        WaitUi.until(() -> records.getAdapter().getItemCount() == 1);
        int today = java.time.LocalDate.now().getDayOfWeek().getValue();
        ImageView todayIcon = clock.findViewById(new int[]{0, R.id.iv_week_day_1, R.id.iv_week_day_2, R.id.iv_week_day_3,
                R.id.iv_week_day_4, R.id.iv_week_day_5, R.id.iv_week_day_6, R.id.iv_week_day_7}[today]);
        assertEquals(R.mipmap.clock_in_clock, TaskUi.imageRes(todayIcon));
        // The month calendar marks today done.
        View day = todayCell(clock.findViewById(R.id.month_calendar));
        assertEquals(R.mipmap.clock_in_clock, shadowOf(day.findViewById(R.id.tv_icon).getBackground()).getCreatedFromResId());
    }

    /** The picture tile at the position, as the window draws the grid. */
    private static View picture(RecyclerView pics, int position) {
        return WaitUi.row(pics, position);
    }

    @Test
    public void signInNeedsFivePhotosThenClocksIn() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
        ClockInSignActivity sign = Robolectric.buildActivity(ClockInSignActivity.class).setup().get();
        RecyclerView pics = sign.findViewById(R.id.rv_pic);
        assertEquals(1, pics.getAdapter().getItemCount());

        TaskUi.tap(sign.findViewById(R.id.tv_confirm));
        WaitUi.until(() -> "请检查照片是否是五张！".equals(ShadowToast.getTextOfLatestToast()));
        for (int i = 0; i < 5; i++) {
            int slot = i;
            TaskUi.tap(picture(pics, i).findViewById(R.id.iv_photo));
            TaskUi.tapInDialog("拍照");
            TaskUi.cameraReturnsPicture(sign, ClockInCameraActivity.class);
            WaitUi.until(() -> picture(pics, slot).findViewById(R.id.iv_delete_photo).getVisibility() == View.VISIBLE);
        }
        // At most five: no add tile after the fifth.
        assertEquals(5, pics.getAdapter().getItemCount());
        // The network fails: the user is told and the screen stays.
        TestBackend.unreachable(() -> TaskUi.tap(sign.findViewById(R.id.tv_confirm)),
                () -> "打卡失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sign.isFinishing());
        TaskUi.tap(sign.findViewById(R.id.tv_confirm));
        WaitUi.until(() -> sign.isFinishing() && "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, BackendStub.data().list("clockIns").size());
    }
}
