/*
 * Renders a text message as a QR code bitmap with ZXing's QRCodeWriter. The message is encoded
 * with error correction level H and UTF-8. The module matrix is then copied into an ARGB_8888
 * Bitmap of the requested size, with black for set modules and white for the rest. An encoding
 * failure returns null.
 */
package com.welrato.market.shoppingguide.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * Generates QR code
 */
public class QRCodeCommonUtil {
    /**
     * The second parameter is the width and the third the height; both size the BitMatrix, the
     * pixel array and the Bitmap alike.
     */
    public static Bitmap generateQRCode(String message, int widthAndHeight, int heightAndHeight) {
        QRCodeWriter writer = new QRCodeWriter();

        try {
            Map<EncodeHintType, Object> hint = new HashMap<>();
            hint.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hint.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix bitMatrix = writer.encode(message, BarcodeFormat.QR_CODE, widthAndHeight, heightAndHeight, hint);

            int[] pixels = new int[widthAndHeight * heightAndHeight];

            for (int i = 0; i < heightAndHeight; i++) {
                for (int j = 0; j < widthAndHeight; j++) {
                    if (bitMatrix.get(j, i)) {
                        // Pixels are stored row by row: in a 300-wide image the module at x=5, y=2
                        // lands at index 2*300+5 = 605.
                        pixels[i * widthAndHeight + j] = 0xff000000;
                    } else {
                        pixels[i * widthAndHeight + j] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, heightAndHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, heightAndHeight);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Reached only after a WriterException, so callers get null instead of a bitmap.
        return null;
    }
}
