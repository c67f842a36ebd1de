package com.welrato.market.shoppingguide.module.video_detail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welrato.market.shoppingguide.module.video_detail.fragment.VideoFragment;

import java.util.List;

/**
 * One video list page per title; page i lists the catalogue's videos sorted by sorts[i].
 */
public class VideoListPagerAdapter extends FragmentPagerAdapter {
    private final List<String> mTitles;
    private final String mId;
    private final String mSignName;
    private final List<String> mSorts;

    public VideoListPagerAdapter(FragmentManager fm, List<String> titles, String id, String signName, List<String> sorts) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTitles = titles;
        mId = id;
        mSignName = signName;
        mSorts = sorts;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return VideoFragment.newInstance(mSignName, mId, mSorts.get(position));
    }

    @Override
    public int getCount() {
        return mTitles == null ? 0 : mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
