/*
 * Stamps a watermark onto a photo file and saves the result as a new JPEG in the app cache
 * directory. Each merge overload decodes, draws and saves on its own new thread, then hands the
 * new file to MergeCallBack on that worker thread; any exception is printed and the callback is
 * not called. One overload renders an inflated layout with time, date, weekday, address and
 * coordinates, the other draws the current time and a located address as plain text lines.
 */
package com.welrato.market.shoppingguide.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WaterMarkUtil2 {


    /**
     * @param file
     * @param addr
     * @param lonLat
     */
    public void merge(File file, String addr, String lonLat, final MergeCallBack callBack) {


        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the file cannot be decoded this is null, and the watermark step then
                    // throws, which the catch below absorbs without calling back.
                    Bitmap b = BitmapFactory.decodeStream(new FileInputStream(file));

                    // Names are time-based, so each call writes a fresh file instead of
                    // overwriting the source.
                    File el = new File(App.getInstance().getCacheDir().getAbsolutePath() + "/" + "file_" + System.currentTimeMillis() + ".jpg");
                    if (!el.exists()) {
                        el.createNewFile();
                    }
                    Bitmap bitmap = addWatermark2(b, addr, lonLat);
                    // recycle=true frees the watermarked bitmap once it has been written.
                    save(bitmap, el, Bitmap.CompressFormat.JPEG, true);
                    if (callBack != null) {
                        callBack.Success(el);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 图片上面添加水印
     *
     * @param file
     * @param callBack
     */
    public void merge(File file, final MergeCallBack callBack) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap b = BitmapFactory.decodeStream(new FileInputStream(file));

                    File el = new File(App.getInstance().getCacheDir().getAbsolutePath() + "/" + "file_" + System.currentTimeMillis() + ".jpg");

                    if (!el.exists()) {
                        el.createNewFile();
                    }
                    // Addresses longer than 10 chars get a break after the 9th, e.g. 12 chars
                    // become 9 + newline + 3; exactly 10 chars stay on one line.
                    StringBuilder sb = new StringBuilder(LocationHelper.getAddress());

                    if (sb.length() > 10) {
                        sb.insert(9, "\n");
                    }

                    // Time goes on the first line and the address below it, drawn at 30px in white
                    // with 10px padding from the bottom-left.
                    Bitmap bitmap = addWatermark(b, TimeUtil.getCurTime() + "\n" + sb, 30, Color.WHITE, 10);
                    save(bitmap, el, Bitmap.CompressFormat.JPEG, true);
                    if (callBack != null) {
                        callBack.Success(el);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Only success is reported; failures never reach the caller.
     */
    public interface MergeCallBack {
        void Success(File file);
    }


    /*
     * 添加文字水印
     * paramBitmap
     * text
     * textSize
     * color
     * x
     * y
     * */
    public static Bitmap addTextWatermark(Bitmap src, String content, int textSize, int color, float x, float y, boolean recycle) {
        // Returns null for an empty bitmap or null content; otherwise draws on a mutable copy, so
        // the source is untouched unless recycle asks to free it.
        if (isEmptyBitmap(src) || content == null) {
            return null;
        }
        Bitmap mutableBitmap = src.copy(src.getConfig(), true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(mutableBitmap);

        paint.setColor(color);
        paint.setTextSize(textSize);
        Rect bound = new Rect();
        paint.getTextBounds(content, 0, content.length(), bound);
        // y is the text baseline, so a small y clips the glyphs above the top edge.
        canvas.drawText(content, x, y, paint); // 从图片的（x,y）开始绘制文字

        if (recycle && !src.isRecycled()) {
            src.recycle();
        }

        return mutableBitmap;

    }

    public static Bitmap addWatermark(Bitmap src, String text, int textSize, int textColor, int padding) {

        //创建画板
        Bitmap dstBmp = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBmp);
        //绘制原底图，在最下层
        canvas.drawBitmap(src, 0, 0, null);
        //设置文字着色
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        //给文字划分界
        String[] split = text.split("\n");
        //得到文字界限体
        Rect rect = new Rect();
        // One bound over the whole text, newline included, serves as the line height for every
        // line.
        textPaint.getTextBounds(text, 0, text.length(), rect);
        for (int i = 0; i < split.length; i++) {
            String s = split[i];
            // Lines stack upward from the bottom: with height 1000, padding 10, line height 30 and
            // two lines, baselines fall at 930 and 960.
            canvas.drawText(s, padding, src.getHeight() - padding - rect.height() * (split.length - i), textPaint);
        }

        return dstBmp;
    }

    public static Bitmap addWatermark2(Bitmap src, String addr, String lonLat) {
        int w = src.getWidth();
        int h = src.getHeight();
        //创建画板
        Bitmap dstBmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBmp);
        //绘制原底图，在最下层
        canvas.drawBitmap(src, 0, 0, null);

        // Inflated without a parent, so its size comes only from the measure call below.
        View viewWaterMark = LayoutInflater.from(App.getInstance()).inflate(R.layout.water_mark, null);
        Calendar calendar = Calendar.getInstance();
        TextView tvTime = viewWaterMark.findViewById(R.id.tv_time);
        String timeStr = new SimpleDateFormat("HH:mm").format(calendar.getTime());
        tvTime.setText(timeStr);
        TextView tvDate = viewWaterMark.findViewById(R.id.tv_date);
        String dateString = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        tvDate.setText(dateString);
        TextView tvWeek = viewWaterMark.findViewById(R.id.tv_week);
        String week = new SimpleDateFormat("EEEE", Locale.SIMPLIFIED_CHINESE).format(calendar.getTime());
        tvWeek.setText(week);
        TextView tvAddress = viewWaterMark.findViewById(R.id.tv_address);
        // A missing address keeps its space (INVISIBLE), while missing coordinates below collapse
        // (GONE).
        if (TextUtils.isEmpty(addr)) {
            tvAddress.setVisibility(View.INVISIBLE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(addr);
        }
        TextView tvLonLat = viewWaterMark.findViewById(R.id.tv_lng_lat);
        if (TextUtils.isEmpty(lonLat)) {
            tvLonLat.setVisibility(View.GONE);
        } else {
            // Expects "lon,lat"; the first part is shown as longitude and the second as latitude,
            // and text without a comma throws here, ending merge without a callback.
            String[] v = lonLat.split(",");
            tvLonLat.setVisibility(View.VISIBLE);
            tvLonLat.setText("经度:" + v[0] + " " + "纬度:" + v[1]);
        }

        // Zero specs mean UNSPECIFIED, so the view takes its natural size regardless of the photo
        // width.
        viewWaterMark.measure(0, 0);
        viewWaterMark.layout(0, 0, viewWaterMark.getMeasuredWidth(), viewWaterMark.getMeasuredHeight());
        // Places the view 20px from the left with its bottom edge on the image's bottom edge.
        canvas.translate(20, (float) (h - viewWaterMark.getMeasuredHeight()));
        viewWaterMark.draw(canvas);
        return dstBmp;
    }

    /**
     * 保存图片
     *
     * @param src
     * @param file
     * @param format
     * @param recycle
     * @return
     */
    public static boolean save(Bitmap src, File file, final Bitmap.CompressFormat format, boolean recycle) {
        // Returns false for an empty bitmap; otherwise the result of compress, or false if the
        // file cannot be opened.
        if (isEmptyBitmap(src)) {
            return false;
        }

        OutputStream os = null;
        boolean ret = false;

        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 is the maximum for JPEG; PNG ignores it.
            ret = src.compress(format, 100, os);
            // Recycling happens only after a compress attempt; if opening the stream throws, the
            // bitmap is left as is.
            if (recycle && !src.isRecycled()) {
                src.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * Null or zero-sized bitmaps count as empty.
     */
    public static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }
}
