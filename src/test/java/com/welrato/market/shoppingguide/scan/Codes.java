package com.welrato.market.shoppingguide.scan;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What a test puts in front of the scanner: code images made with ZXing's encoder, typed codes; the tones asked for. */
public final class Codes {
    private Codes() {
    }

    static Bitmap qr(String text) {
        return image(text, BarcodeFormat.QR_CODE, 300, 300);
    }

    public static Bitmap barcode(String text) {
        return image(text, BarcodeFormat.CODE_128, 600, 200);
    }

    private static Bitmap image(String text, BarcodeFormat format, int w, int h) {
        BitMatrix m;
        try {
            m = new MultiFormatWriter().encode(text, format, w, h);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                pixels[y * m.getWidth() + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /** The image saved as a PNG file (a photo in the album). */
    static File png(Bitmap bitmap, File dir, String name) throws IOException {
        File f = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The first view of the class under the root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the code into the input popup showing last and confirms it. */
    static void typeInPopup(String code) {
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        find(root, EditText.class).setText(code);
        clickText(root, d.getContext().getString(android.R.string.ok));
    }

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

    /** Records the sounds the app asks the media player to play. */
    static final class Tones {
        private final List<DataSource> asked = new ArrayList<>();

        Tones() {
            ShadowMediaPlayer.setMediaInfoProvider(ds -> {
                synchronized (asked) {
                    asked.add(ds);
                }
                return new ShadowMediaPlayer.MediaInfo(100, 0);
            });
        }

        int count() {
            synchronized (asked) {
                return asked.size();
            }
        }

        boolean last(String url) {
            synchronized (asked) {
                return !asked.isEmpty() && asked.get(asked.size() - 1).equals(DataSource.toDataSource(url));
            }
        }
    }
}
