package com.talriza.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.cameraview.AspectRatio;
import com.google.android.cameraview.CameraView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.talriza.core.Result;
import com.talriza.core.zxing.ScanTypeConfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the scanner library's scan view (library not served). It is the camera preview
 * (a plain stand-in delivering no frames) with the subclass's floor layout on top; it follows
 * the host's lifecycle (camera on resume, off on pause), wires the torch button and runs the scan
 * line. parseFile decodes an image file with ZXing and reports it to resultBackFile (null when no
 * code is found). A frame the camera delivers (onPreviewFrame) is decoded while the camera is open;
 * a code found goes to resultBack, and decoding then waits until onCameraOpenBack runs again.
 */
public abstract class FreeZxingView extends CameraView implements LifecycleEventObserver {
    private static final int MAX_SIDE = 2048;
    private final Handler main = new Handler(Looper.getMainLooper());
    private View floorView;
    private ScanBarCallBack scanBar;
    private boolean decoding;

    public FreeZxingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract int provideFloorView();

    public abstract View provideParseRectView();

    public abstract ScanBarCallBack provideScanBarView();

    public abstract ScanLightViewCallBack provideLightView();

    public abstract ScanLocViewCallBack provideLocView();

    /** A code read by the camera. */
    public abstract void resultBack(Result result);

    /** Called once the floor layout is inflated and added. */
    protected void getrootView(View rootView) {
    }

    public ScanTypeConfig configScanType() {
        return ScanTypeConfig.HIGH_FREQUENCY;
    }

    protected AspectRatio provideAspectRatio() {
        return AspectRatio.of(16, 9);
    }

    public boolean isSupportAutoZoom() {
        return false;
    }

    /** The outcome of parseFile: the decoded code, or null when none was found. */
    protected void resultBackFile(com.talriza.core.zxing.core.Result result) {
    }

    /** Called when the camera is (re)opened: scanning runs again. */
    public void onCameraOpenBack(CameraView cameraView) {
        decoding = true;
        if (scanBar != null) {
            scanBar.startAnim();
        }
    }

    /** Ties the camera to the owner's lifecycle; calling it again has no further effect. */
    public void synchLifeStart(LifecycleOwner owner) {
        ensureFloorView();
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            setAspectRatio(provideAspectRatio());
            start();
            onCameraOpenBack(this);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stop();
            decoding = false;
            if (scanBar != null) {
                scanBar.stopAnim();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureFloorView();
    }

    private void ensureFloorView() {
        if (floorView != null) {
            return;
        }
        floorView = LayoutInflater.from(getContext()).inflate(provideFloorView(), this, false);
        addView(floorView);
        getrootView(floorView);
        scanBar = provideScanBarView();
        ScanLightViewCallBack light = provideLightView();
        if (light != null) {
            light.regLightOperator(() -> setTorch(true), () -> setTorch(false));
        }
    }

    /** A camera frame: while decoding runs, a code found is reported to resultBack and decoding pauses. */
    public void onPreviewFrame(Bitmap frame) {
        if (!decoding) {
            return;
        }
        com.talriza.core.zxing.core.Result found = decode(frame, configScanType());
        if (found != null) {
            decoding = false;
            resultBack(new Result(found.getText()));
        }
    }

    /** Decodes the image file on a background thread; the result arrives on the main thread. */
    public void parseFile(String path) {
        ScanTypeConfig config = configScanType();
        new Thread(() -> {
            com.talriza.core.zxing.core.Result result = decode(path, config);
            main.post(() -> resultBackFile(result));
        }, "scan-file").start();
    }

    private static Bitmap decodeStream(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private static com.talriza.core.zxing.core.Result decode(String path, ScanTypeConfig config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeStream(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = decodeStream(path, options);
        com.talriza.core.zxing.core.Result result = decode(bitmap, config);
        if (bitmap != null) {
            bitmap.recycle();
        }
        return result;
    }

    private static com.talriza.core.zxing.core.Result decode(Bitmap bitmap, ScanTypeConfig config) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, config.getFormats());
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return new com.talriza.core.zxing.core.Result(reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText());
        } catch (ReaderException e) {
            try {
                return new com.talriza.core.zxing.core.Result(reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText());
            } catch (ReaderException e2) {
                return null;
            }
        }
    }
}
