/*
 * Drives the to-do screen. init sets the title, creates an adapter over a list this presenter
 * owns, registers the row-click handling and then starts the request. The reply refills that same
 * list, switches the status view between content and empty, and notifies the adapter. Tapping a
 * row with a task id opens TaskDetailActivity for that task. A row without one posts an
 * EventBusBean and closes the screen.
 */
package com.welrato.market.shoppingguide.module.to_do_list.presenter;

import android.content.Intent;

import com.donkingliang.imageselector.utils.StringUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.task.activity.TaskDetailActivity;
import com.welrato.market.shoppingguide.module.to_do_list.activity.ToDoListActivity;
import com.welrato.market.shoppingguide.module.to_do_list.adapter.ToDoListAdapter;
import com.welrato.market.shoppingguide.module.to_do_list.bean.ToDoListBean;
import com.welrato.market.shoppingguide.module.to_do_list.contract.ToDoListContract;
import com.welrato.market.shoppingguide.module.to_do_list.model.ToDoListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ToDoListPresenter extends BasePresenter<ToDoListModel, ToDoListActivity, ToDoListContract.Presenter> {
    /**
     * Created once and handed to the adapter in init. Replies clear and refill this same instance,
     * so the adapter never needs a new list.
     */
    private List<ToDoListBean.DataBean> mLists;
    private ToDoListAdapter mAdapter;

    public ToDoListPresenter() {
        this.mLists = new ArrayList<>();
    }

    @Override
    public ToDoListModel getMode() {
        return new ToDoListModel(this);
    }

    /**
     * 初始化
     */
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.to_do_list_title));

        // The adapter must exist before the request at the end of init, because the reply calls
        // mAdapter.notifyDataSetChanged.
        mAdapter = new ToDoListAdapter(getView(), mLists);
        getView().getContract().setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ToDoListAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
                // The position comes from the adapter, which reads this same list, so the index
                // matches the tapped row.
                String taskId = mLists.get(position).getTaskId();
                if (StringUtils.isNotEmptyString(taskId)) {
                    Intent intent = new Intent(getView(), TaskDetailActivity.class);
                    intent.putExtra("assignFlag", 1);
                    intent.putExtra("saleTaskId", taskId);
                    getView().startActivity(intent);
                } else {
                    //发送eventbus消息
                    EventBus.getDefault().post(new EventBusBean());
                    getView().finish();
                }
            }
        });

        // The request goes out last, once the title, adapter and click handler are in place.
        getContract().getToDoListByUserId();
    }

    @Override
    public ToDoListContract.Presenter getContract() {
        return new ToDoListContract.Presenter() {
            @Override
            public void getToDoListByUserId() {
                // Delegates to the model, which reads the user id and calls back
                // responseGetToDoListByUserId.
                m.getContract().execGetToDoListByUserId();
            }

            @Override
            public void responseGetToDoListByUserId(ToDoListBean toDoListBean) {
                try {
                    // The list is cleared first, so any non-zero status gives an empty list. For
                    // example, status 0 with three items shows the content, while status 1 shows
                    // the empty view.
                    mLists.clear();
                    if (toDoListBean.getStatus() == 0) {
                        // Any exception thrown here, for example from a null data list, is printed
                        // by the catch below and ends the update early.
                        mLists.addAll(toDoListBean.getData());
                    }

                    if (mLists.size() > 0) {
                        getView().getContract().getStatusView().showContent();
                    } else {
                        getView().getContract().getStatusView().showEmpty();
                    }

                    // Must follow the list change so the RecyclerView reloads its rows from the
                    // refilled list.
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
