/*
 * Shows the signed-in user's sales tasks as a list filtered by one of three status tabs, and opens
 * a detail screen for a tapped task. initViews builds the tab strip and the RecyclerView once
 * ButterKnife has bound the layout. getData posts the user id and the selected status to
 * queryUserTasks, then refills the shared mBeans list that the adapter reads. The list reloads on
 * every onResume and whenever a different tab is tapped; mType carries the chosen status between
 * the tab handler, the request and the click handler. The fragment is registered on the default
 * EventBus from view creation until onDestroy.
 */
package com.welrato.market.shoppingguide.module.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusBean;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.home.adapter.TaskAdapter;
import com.welrato.market.shoppingguide.module.home.bean.TaskBean;
import com.welrato.market.shoppingguide.module.information.adapter.InformationIndicatorAdapter;
import com.welrato.market.shoppingguide.module.task.activity.TaskDetailActivity;
import com.welrato.market.shoppingguide.module.task.activity.TaskWorkOrDoneDetailActivity;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskFragment extends Fragment {
    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads from it.
     */
    public static TaskFragment newInstance(){
        Bundle bundle = new Bundle();
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    private static final int DIVIDER_TASK = 1;
    @BindView(R.id.mi_task)
    MagicIndicator miTask;
    @BindView(R.id.rv_task_item)
    RecyclerView rvTaskItem;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;
    private View mContentView;
    private List<String> mTabs = new ArrayList<>();
    private InformationIndicatorAdapter mIndicatorAdapter;
    private TaskAdapter mAdapter;
    private List<TaskBean.DataBean> mBeans = new ArrayList<>();
    /**
     * Task status sent to the server and used to route detail clicks: tab index plus one, so 1 to
     * 3, starting at 1 for the first tab.
     */
    private int mType = 1;
    /**
     * Built when the fragment is constructed, before any view exists.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance()
            .buildGsonRetrofit().createService(RetrofitApi.class);
    private String mUserId;

    @Override
    public View onCreateView(LayoutInflater i, ViewGroup c, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; a view created again within one fragment
        // lifetime keeps the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_task, null);
        // Fills the @BindView fields from the inflated view; initViews has to run after this
        // because it uses miTask and rvTaskItem.
        ButterKnife.bind(this,mContentView);
        initViews();
        return mContentView;
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusBean bean){
        if (bean instanceof EventBusBean.ChangeJod){
        }
    }

    private void initViews(){
        // Read here so the id is set by the time onResume or a tab tap calls getData.
        mUserId = (String) SPUtils.get(getActivity(),"userId","");
        //任务
        mTabs.add(getResources().getString(R.string.task_new));
        mTabs.add(getResources().getString(R.string.task_working));
        mTabs.add(getResources().getString(R.string.task_done));
        mIndicatorAdapter = new InformationIndicatorAdapter(getActivity(),mTabs, new InformationIndicatorAdapter.OnClickTab() {
            @Override
            public void onClickTab(int pos) {
                // Tapping the tab that is already selected does nothing. Otherwise the indicator
                // is moved by hand, since nothing in this class connects it to a pager, and the
                // list is fetched again. For example, tapping position 2 while mType is 1 sets
                // mType to 3 and requests status 3.
                if (mType != pos+1) {
                    miTask.onPageSelected(pos);
                    miTask.onPageScrolled(pos, 0, 0);
                    mType = pos+1;
                    getData();
                }

            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(mIndicatorAdapter);
        // Adjust mode spreads the three tabs evenly across the full width of the indicator.
        commonNavigator.setAdjustMode(true);
        miTask.setNavigator(commonNavigator);

        RecyclerViewUtils.initRecyclerView(getActivity(),rvTaskItem, 10.0F,R.color.bg_color);
        // The adapter shares mBeans, so getData changes the list in place and only needs to notify
        // the adapter.
        mAdapter = new TaskAdapter(getActivity(),mBeans);
        rvTaskItem.setAdapter(mAdapter);
        mAdapter.setOnClickDetailListener(new TaskAdapter.OnClickDetailListener() {
            @Override
            public void onClickDetail(int position) {
                Intent intent = new Intent();
                // Status 1 opens TaskDetailActivity with the assign flag; any other status opens
                // TaskWorkOrDoneDetailActivity and passes mType so it can tell the two apart. Both
                // receive saleTaskId as a string.
                if (mType == 1){
                    intent.setClass(getActivity(), TaskDetailActivity.class);
                    intent.putExtra("assignFlag",mBeans.get(position).getAssignFlag());
                    intent.putExtra("saleTaskId",mBeans.get(position).getSaleTaskId()+"");
                }else {
                    intent.setClass(getActivity(), TaskWorkOrDoneDetailActivity.class);
                    intent.putExtra("type",mType);
                    intent.putExtra("saleTaskId",mBeans.get(position).getSaleTaskId()+"");
                }
                // When the user comes back, the fragment resumes and onResume reloads the list for
                // the current tab.
                startActivityForResult(intent,1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again every time the fragment resumes, including its first display and each
        // return from a detail screen.
        getData();
    }

    public void getData(){
        // The body is a JSON object with userId and taskStatus, e.g. taskStatus 2 while the second
        // tab is selected.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId",mUserId);
        jsonObject.addProperty("taskStatus",mType);
        // The request runs on the io scheduler and the callbacks run on the main thread, where the
        // adapter and status view can be updated.
        mService.queryUserTasks(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TaskBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TaskBean taskBean) {
                        // Any exception while refilling is printed and swallowed here instead of
                        // reaching onError.
                        try {
                            // The old list is cleared before the response is checked, so a null or
                            // empty reply leaves mBeans empty and switches the status view to its
                            // empty state.
                            mBeans.clear();
                            if (taskBean!=null&&
                                    taskBean.getData()!=null&&
                                        taskBean.getData().size()>0){
                                mBeans.addAll(taskBean.getData());
                                mAdapter.notifyDataSetChanged();
                                statusView.showContent();
                            }else {
                                statusView.showEmpty();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both terminal callbacks hide the host's loading indicator. A detached
                        // fragment or a host of another type makes getHomeActivity fail, and that
                        // failure is caught here.
                        try {
                            getHomeActivity().hideLoading();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            getHomeActivity().hideLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
    public HomeActivity getHomeActivity(){
        // Returns null when the fragment is detached and throws ClassCastException when the host
        // is not a HomeActivity.
        return (HomeActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; because it happens here and not in
        // onDestroyView, the registration lasts across view recreations.
        EventBus.getDefault().unregister(this);
    }
}
