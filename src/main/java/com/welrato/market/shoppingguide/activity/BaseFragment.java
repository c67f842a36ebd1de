package com.welrato.market.shoppingguide.activity;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Base of the app's plain fragments. getData loads the page's data; it runs once, the first time
 * the fragment resumes.
 */
public class BaseFragment extends RxFragment {

    private boolean mDataLoaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!mDataLoaded) {
            mDataLoaded = true;
            getData();
        }
    }

    /** Loads the page's data; nothing by default. */
    public void getData() {
    }
}
