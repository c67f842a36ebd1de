package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for RxLifecycle 2's RxFragment (the served 2.x build is support-library based): hands on to the
 * served RxLifecycle 3 fragment and adds the host-activity accessor its subclasses call.
 */
public class RxFragment extends com.trello.rxlifecycle3.components.support.RxFragment {

    public final FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
