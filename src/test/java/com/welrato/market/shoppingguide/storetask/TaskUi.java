package com.welrato.market.shoppingguide.storetask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Taps and pictures for the legacy store-task and clock-in screens. */
final class TaskUi {
    private TaskUi() {
    }

    /** A ButterKnife click on the view as drawn for a user, then the main looper runs so the next click is taken. */
    static void tap(View v) {
        SignIn.tap(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the field as a user does: once it is drawn in the window. */
    static void type(View field, String text) {
        assertTrue("not drawn: " + field, SignIn.drawn(field));
        ((TextView) field).setText(text);
    }

    /** Taps the text in the last shown dialog that is still showing it. */
    static void tapInDialog(String text) {
        View hit = null;
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0 && hit == null; i--) {
            Dialog d = shown.get(i);
            hit = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
        }
        assertNotNull(text, hit);
        tap(hit);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The camera the screen started for a result hands back a picture; returns the camera's intent. */
    static Intent cameraReturnsPicture(Activity screen, Class<?> camera) {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(camera.getName(), started.intent.getComponent().getClassName());
        File file = new File(screen.getCacheDir(), "shot-" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("file", file.getAbsolutePath()));
        return started.intent;
    }

    static int imageRes(android.widget.ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static void idle() {
        WaitUi.until(() -> true);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
