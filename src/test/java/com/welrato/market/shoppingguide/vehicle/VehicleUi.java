package com.welrato.market.shoppingguide.vehicle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

/** What the vehicle tests do on the screens: taps on rows, picker and sheet choices, the photos they hand back. */
final class VehicleUi {
    private VehicleUi() {
    }

    /** The camera, location and storage permissions the photo sheet asks for, granted. */
    static void grantPhotoPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The insurance store S001 may still sell: its insurance number (the store seed's) less the one policy of owner 9001. */
    static int insuranceLeft() {
        return Integer.parseInt(com.welrato.stub.server.BackendStub.data().find("stores", "id", "S001").get("suranceNum").getAsString()) - 1;
    }

    /** A tap on the view as drawn in its window, then the main looper runs (ButterKnife's click debounce ends with it). */
    static void click(View view) {
        SignIn.tap(view);
        idle();
    }

    /** Taps a YanField row (its inflated cell is the first child). */
    static void tapRow(View field) {
        assertTrue(SignIn.drawn(((ViewGroup) field).getChildAt(0)));
        ((ViewGroup) field).getChildAt(0).performClick();
        idle();
    }

    /**
     * Taps the row until its picker offers the item (a picker shows the list it was handed when it opened, so one
     * opened before the list came is closed and opened again), turns the wheel to it and confirms.
     */
    static void pick(View row, int index) {
        WaitUi.until(() -> {
            tapRow(row);
            Dialog d = WaitUi.latestDialog();
            WheelView w = wheel(d.getWindow().getDecorView());
            if (w != null && w.getAdapter().getItemsCount() > index) {
                return true;
            }
            d.dismiss();
            return false;
        });
        pick(index);
    }

    /** Turns the wheel of the picker showing last to the item and confirms. */
    static void pick(int index) {
        View root = WaitUi.latestDialog().getWindow().getDecorView();
        wheel(root).setCurrentItem(index);
        SignIn.textView(root, RuntimeEnvironment.getApplication().getString(android.R.string.ok)).performClick();
        idle();
    }

    /** Sets the year and month wheels of the date picker showing last to the labels starting so, and confirms. */
    static void pickMonth(String year, String month) {
        View root = WaitUi.latestDialog().getWindow().getDecorView();
        java.util.List<WheelView> wheels = new java.util.ArrayList<>();
        collect(root, wheels);
        turn(wheels.get(0), year);
        turn(wheels.get(1), month);
        confirmPicker();
    }

    private static void turn(WheelView wheel, String label) {
        String[] labels = wheel.getDisplayedValues();
        for (int i = 0; i < labels.length; i++) {
            if (labels[i].startsWith(label)) {
                wheel.setCurrentItem(i);
                return;
            }
        }
        throw new AssertionError("no " + label + " on the wheel");
    }

    private static void collect(View view, java.util.List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Confirms the picker showing last as it stands (a date picker opens on today). */
    static void confirmPicker() {
        View root = WaitUi.latestDialog().getWindow().getDecorView();
        SignIn.textView(root, RuntimeEnvironment.getApplication().getString(android.R.string.ok)).performClick();
        idle();
    }

    /** Taps the item with this text in the dialog showing last (an action sheet, say). */
    static void tapInDialog(String text) {
        Dialog d = WaitUi.latestDialog();
        SignIn.textView(d.getWindow().getDecorView(), text).performClick();
        idle();
    }

    private static WheelView wheel(View view) {
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** True when no dialog (the loading one, say) is showing. */
    static boolean noDialogShows() {
        idle();
        return ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean finishing(Activity a) {
        idle();
        return a.isFinishing();
    }

    /** A photo of a card: a PNG holding a QR code with the lines given (what the ID reading looks for). */
    static File cardPhoto(String... lines) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(String.join("\n", lines), BarcodeFormat.QR_CODE, 240, 240,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File f = File.createTempFile("card", ".png");
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        return f;
    }
}
