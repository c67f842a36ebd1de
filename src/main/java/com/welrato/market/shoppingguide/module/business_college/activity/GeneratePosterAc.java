package com.welrato.market.shoppingguide.module.business_college.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.fragment.PosterOneFragment;

/**
 * 生成海报: three poster styles of one chapter, swiped through a pager; each page saves itself to
 * the gallery.
 */
public class GeneratePosterAc extends AppCompatActivity {
    private static final int POSTER_TYPES = 3;

    public static void start(Context context, String chapterName, String chapterDesc, String courseName) {
        Intent starter = new Intent(context, GeneratePosterAc.class);
        starter.putExtra("chapterName", chapterName);
        starter.putExtra("chapterDesc", chapterDesc);
        starter.putExtra("courseName", courseName);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_generate_poster);
        final String chapterName = getIntent().getStringExtra("chapterName");
        final String chapterDesc = getIntent().getStringExtra("chapterDesc");
        final String courseName = getIntent().getStringExtra("courseName");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ViewPager vpPoster = findViewById(R.id.vp_poster);
        vpPoster.setOffscreenPageLimit(POSTER_TYPES);
        vpPoster.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return PosterOneFragment.newInstance(position + 1, chapterName, chapterDesc, courseName);
            }

            @Override
            public int getCount() {
                return POSTER_TYPES;
            }
        });
    }
}
