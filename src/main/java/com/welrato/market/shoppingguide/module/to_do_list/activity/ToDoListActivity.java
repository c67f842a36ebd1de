/*
 * Shows the to-do list screen. onCreate sets the layout, binds the views, prepares the list and
 * then calls presenter.init to start loading. The presenter reaches the widgets only through the
 * anonymous View contract from getContract, which sets the title, attaches the adapter and exposes
 * the status view. Tapping the back icon closes the screen.
 */
package com.welrato.market.shoppingguide.module.to_do_list.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.to_do_list.adapter.ToDoListAdapter;
import com.welrato.market.shoppingguide.module.to_do_list.contract.ToDoListContract;
import com.welrato.market.shoppingguide.module.to_do_list.presenter.ToDoListPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

public class ToDoListActivity extends BaseView<ToDoListPresenter, ToDoListContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.rv_to_do_list)
    RecyclerView rvToDoList;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_do_list);
        // Binding must follow setContentView so the ids can be found, and must come before the
        // list setup and presenter.init, which both use the bound fields.
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerView(this, rvToDoList, 10, R.color.bg_color);
        // Runs last because init sets the title, attaches the adapter and starts the request, all
        // of which need the views bound above.
        presenter.init();
    }

    @Override
    public ToDoListPresenter getPresenter() {
        return new ToDoListPresenter();
    }

    @Override
    public ToDoListContract.View getContract() {
        // Each method only forwards to a bound field, so the presenter never touches these widgets
        // directly.
        return new ToDoListContract.View() {
            @Override
            public void setTitle(String string) {
                tvTabTitle.setText(string);
            }

            @Override
            public void setAdapter(ToDoListAdapter adapter) {
                rvToDoList.setAdapter(adapter);
            }

            @Override
            public MultipleStatusView getStatusView() {
                return statusView;
            }
        };
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closing the activity is the whole back action; no result is returned to the caller.
        this.finish();
    }
}
