package com.welrato.market.shoppingguide.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.about_us.activity.AboutUsActivity;
import com.welrato.market.shoppingguide.module.setting.activity.PersonalInfoActivity;
import com.welrato.market.shoppingguide.GlobalConfig;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.view.YanField;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

/** Personal info and avatar (from the My tab; the legacy page by its caller's intent), about us. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the avatar is decoded as on a device
    public void showsTheUserAndAPickedPhotoBecomesTheAvatar() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        PersonalInfoActivity info = Open.screen(PersonalInfoActivity.class,
                Open.fromMyTab(R.id.riv_mine_header, PersonalInfoActivity.class));
        View screen = info.getWindow().getDecorView();
        assertTrue(SignIn.shows(screen, "张店长") && SignIn.shows(screen, "男") && SignIn.shows(screen, SignIn.MANAGER));

        // The network fails: the user is told and no avatar is kept.
        File photo = greenPng(info);
        TestBackend.unreachable(() -> pickAvatar(info, info.getString(R.string.photo_album_string), photo),
                () -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(BackendStub.data().user(SignIn.MANAGER).has("avatar"));
        pickAvatar(info, info.getString(R.string.photo_album_string), greenPng(info));

        WaitUi.until(() -> BackendStub.data().user(SignIn.MANAGER).has("avatar"));
        String avatar = BackendStub.data().user(SignIn.MANAGER).get("avatar").getAsString();
        assertTrue(avatar, avatar.endsWith("/me.png"));
        WaitUi.until(() -> avatar.equals(MMKVUtli.getString("j_avatar", "")));
        assertEquals(avatar, BackendStub.data().list("uploads").get(0).getAsJsonObject().get("url").getAsString());
        // The header shows the uploaded picture, not the error placeholder; the rows stay in view beside it.
        ImageView header = info.findViewById(R.id.riv_personal_info_header);
        WaitUi.until(() -> header.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) header.getDrawable()).getBitmap().getPixel(0, 0) == Color.GREEN);
        assertTrue(SignIn.shows(screen, "张店长") && SignIn.shows(screen, "男") && SignIn.shows(screen, SignIn.MANAGER));
    }

    @Test
    public void theLegacyPageShowsTheStandInsProfileAndSetsAPickedAvatar() throws Exception {
        SignIn.asLegacy(SignIn.MANAGER, Open.PASSWORD);
        com.welrato.market.shoppingguide.module.personal_info.activity.PersonalInfoActivity info = Open.screen(
                com.welrato.market.shoppingguide.module.personal_info.activity.PersonalInfoActivity.class, new Intent());
        YanField name = info.findViewById(R.id.yf_personal_info_name);
        WaitUi.until(() -> "张店长".equals(name.getValue()));
        assertEquals("男", ((YanField) info.findViewById(R.id.yf_personal_info_gender)).getValue());
        assertEquals(SignIn.MANAGER, ((YanField) info.findViewById(R.id.yf_personal_info_phone)).getValue());
        assertEquals("店长", ((YanField) info.findViewById(R.id.yf_personal_info_duty)).getValue());

        File photo = new File(info.getCacheDir(), "old.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 4, 5, 6});
        // The network fails: the user is told and the avatar stays as it was.
        TestBackend.unreachable(() -> pickAvatar(info, "相册", photo),
                () -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(BackendStub.data().user(SignIn.MANAGER).has("avatar"));
        pickAvatar(info, "相册", photo);
        WaitUi.until(() -> BackendStub.data().user(SignIn.MANAGER).has("avatar"));
        String avatar = BackendStub.data().user(SignIn.MANAGER).get("avatar").getAsString();
        assertEquals(avatar, BackendStub.data().list("uploads").get(0).getAsJsonObject().get("url").getAsString());
        WaitUi.until(() -> avatar.equals(SPUtils.get(info, "headerUrl", "")));
    }

    @Test
    public void aboutUsShowsTheVersion() {
        AboutUsActivity about = Open.screen(AboutUsActivity.class, Open.fromMyTab(R.id.new_ll_mine_about_us, AboutUsActivity.class));
        assertEquals("V" + com.blankj.utilcode.util.AppUtils.getAppVersionName(), text(about, R.id.tv_about_us_version));
        assertTrue(text(about, R.id.tv_about_us_version).length() > 1);
        assertFalse(about.findViewById(R.id.tv_token).isShown());

        Prefs.saveHostEnv(GlobalConfig.ENV.TEST);
        AboutUsActivity testing = Open.screen(AboutUsActivity.class, new Intent());
        assertTrue(testing.findViewById(R.id.tv_token).isShown());
        assertEquals(Prefs.getToken(), text(testing, R.id.tv_token));
        assertEquals("TEST ", text(testing, R.id.tv_test));
    }

    /** Either personal-info screen: its header row, then the album word its sheet shows, and the picker hands back the photo. */
    public static void pickAvatar(Activity info, String album, File photo) {
        SignIn.tap(info.findViewById(R.id.ll_personal_info_header));
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), album));
        Intent picker = Open.started(ImageSelectorActivity.class);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
    }

    /** An 8x8 green PNG in the screen's cache. */
    public static File greenPng(Activity info) throws java.io.IOException {
        File photo = new File(info.getCacheDir(), "me.png");
        Bitmap green = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the shown view under root whose text is the text. */
    static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
