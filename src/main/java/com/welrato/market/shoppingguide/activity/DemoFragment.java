/*
 * Fragment that inflates the fragment_home_cur_order layout, makes the host's status bar
 * transparent and binds its views with ButterKnife. While building its view it asks the host
 * BaseActivity for orderNumTab, passing a callback that only defers to the AlertCallback default.
 * Tab selection events are only logged, and in onDestroyView it releases the view binding and
 * unregisters from EventBus. The host activity must be a BaseActivity, or the casts in
 * onCreateView throw.
 */
package com.welrato.market.shoppingguide.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.AlertCallback;
import com.welrato.market.shoppingguide.util.ACache;
import com.welrato.market.shoppingguide.view.SearchingListPopView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DemoFragment extends BaseFragment implements OnTabSelectListener {
    @BindView(R.id.txt_toolbar_title)
    TextView txtToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivKefu)
    ImageView ivKefu;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    View view;
    private Unbinder unbinder;
    private int current;
    private List<String> strings = new ArrayList<>();
    private SearchingListPopView searchingListPopView;
    ACache aCache;


    /**
     * The arguments bundle is empty; it is set so the fragment is created the same way as those
     * that carry arguments.
     */
    public static DemoFragment newInstance() {
        Bundle args = new Bundle();

        DemoFragment fragment = new DemoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager.
        view = inflater.inflate(R.layout.fragment_home_cur_order, container, false);
        ((BaseActivity) getActivity()).setStatusBarFullTransparent();
        // The Unbinder is kept so onDestroyView can release the view references bound here.
        unbinder = ButterKnife.bind(this, view);

        ((BaseActivity) getActivity()).orderNumTab(new AlertCallback() {
            @Override
            public void doConfirm(Object... obj) {

                // The callback adds nothing to the base behaviour for the tab result.
                super.doConfirm(obj);
            }
        });

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the bound views are released here to stop holding
        // the destroyed layout.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cache is obtained for the host activity each time the view is created.
        aCache = ACache.get(getActivity());

    }

    /**
     * 字体加粗
     **/
    private void refTableTitleView() {
        // Only the first two tab indexes are visited, so the layout needs at least two tabs; with
        // current 1, tab 1 gets bold text and tab 0 plain, and current starts at 0.
        for (int i = 0; i < 2; i++) {
            if (i == current) {
                tabLayout.getTitleView(current).getPaint().setFakeBoldText(true);
            } else {
                tabLayout.getTitleView(i).getPaint().setFakeBoldText(false);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void getData() {

    }


    @Override
    public void onTabSelect(int position) {
        // Logs the selected position under the lxl tag; nothing else reacts to the selection.
        Log.w("lxl", "ontabselect" + position);
    }

    @Override
    public void onTabReselect(int position) {
        Log.w("lxl", "onTabReselect" + position);

    }
}
