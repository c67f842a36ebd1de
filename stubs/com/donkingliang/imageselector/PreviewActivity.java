package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.imageselector.adapter.ImagePagerAdapter2;
import com.donkingliang.imageselector.entry.Image;

import java.util.ArrayList;

/**
 * Stand-in for the image selector's preview screen (library not served): pages through the
 * images with the app's ImagePagerAdapter2 and shows "n/total"; tapping an image closes it.
 */
public class PreviewActivity extends Activity {
    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_FROM_LOCAL = "from_local";

    /**
     * @param previewOnly shows the images without selection controls (this preview has none)
     * @param fromLocal   whether the paths are local files, loaded by Uri on Android Q and later
     */
    public static void openActivity(Activity activity, ArrayList<Image> images, int position, boolean previewOnly, boolean fromLocal) {
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_IMAGES, images);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_FROM_LOCAL, fromLocal);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Image> images = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        int count = images.size();
        int position = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), count - 1));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(this);
        ImagePagerAdapter2 adapter = new ImagePagerAdapter2(this, images);
        adapter.setFromLocal(getIntent().getBooleanExtra(EXTRA_FROM_LOCAL, true));
        adapter.setOnItemClickListener((index, image) -> finish());
        pager.setAdapter(adapter);
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(0, 48, 0, 0);
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int index) {
                indicator.setText((index + 1) + "/" + count);
            }
        });
        setContentView(root);
        pager.setCurrentItem(position, false);
        if (count > 0) {
            indicator.setText((position + 1) + "/" + count);
        }
    }
}
