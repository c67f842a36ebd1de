/*
 * Shows a searchable list of stores fetched through MergeStoreModel and returns the ones the user
 * ticks to the calling activity. start() launches it for a result with the caller's HashSet under
 * "set"; onCreate binds views, then initView reads that set and builds the model and adapter, and
 * getStoreList loads data and wires the listeners. Server rows become StoreBeans in mAllStoreList,
 * stores found in the caller's set are flagged selectedGone, and search text toggles each bean's
 * searchGone flag. Confirm collects beans that are selected and not selectedGone and returns them
 * under "list" with RESULT_OK.
 */
package com.welrato.market.shoppingguide.module.add_store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.module.add_store.adapter.StoreListAdapter;
import com.welrato.market.shoppingguide.module.add_store.bean.MyStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.StoreBean;
import com.welrato.market.shoppingguide.module.add_store.model.MergeStoreModel;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class StoreListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_clear_text)
    ImageView ivClearText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * The same list object is handed to the adapter in initView and is cleared and refilled in
     * place rather than replaced.
     */
    List<StoreBean> mAllStoreList = new ArrayList<>();

    StoreListAdapter mStoreListAdapter;

    private MergeStoreModel mModel;
    /**
     * Stores the caller already has, read from the "set" extra in initView and used to flag
     * matching rows.
     */
    HashSet<StoreBean> mSet;

    /**
     * The set travels as a Serializable extra, and the picked list comes back to the caller's
     * onActivityResult under the given requestCode.
     */
    public static void start(Activity mActivity, int requestCode, HashSet<StoreBean> set)
    {
        Intent starter = new Intent(mActivity, StoreListActivity.class);
        starter.putExtra("set",set);
        mActivity.startActivityForResult(starter,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        ButterKnife.bind(this);

        // initView must run first, because getStoreList uses mModel, mSet and mStoreListAdapter,
        // which are all assigned there.
        initView();
        getStoreList();
    }

    private void getStoreList() {

        mModel.execGetStoreList().subscribe(new Observer<MyStoreBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(MyStoreBean myStoreBean) {
                // Only status 0 replaces the list; any other status leaves it as it was, and
                // onComplete still hides the loading view.
                if (myStoreBean.getStatus() == 0)
                {
                    // Clearing first keeps a repeated emission from adding every store twice.
                    mAllStoreList.clear();
                    for (MyStoreBean.DataBean b : myStoreBean.getData())
                    {
                        // Only name and id are copied, so every other flag on a new bean starts at
                        // its default.
                        StoreBean storeBean = new StoreBean();
                        storeBean.setStoreName(b.getStoreName());
                        storeBean.setStoreId(b.getStoreId());
                        mAllStoreList.add(storeBean);
                    }

                    for (StoreBean b:mAllStoreList)
                    {
                        // HashSet.contains relies on StoreBean's equals and hashCode, so a match
                        // depends on how those compare two beans.
                        if (mSet.contains(b))
                        {
                            b.setSelectedGone(true);
                        }
                    }
                    mStoreListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field holds at least one character.
                if (s.length() == 0)
                {
                    ivClearText.setVisibility(View.GONE);
                }else
                {
                    ivClearText.setVisibility(View.VISIBLE);
                }

                for (StoreBean s1:mAllStoreList)
                {
                    // Case-sensitive substring match on the trimmed query: " ab " becomes "ab" and
                    // matches "Cab Store". An empty query matches every name, so all rows are
                    // shown again.
                    if (s1.getStoreName().contains(s.toString().trim()))
                    {
                        s1.setSearchGone(false);
                    }else
                    {
                        s1.setSearchGone(true);
                    }
                }

                mStoreListAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which hides the icon and clears every
                // searchGone flag.
                etInput.setText("");
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<StoreBean> list =new ArrayList<>();
                for (StoreBean storeBean:mAllStoreList)
                {
                    // searchGone is not checked, so a selected row hidden by the current search is
                    // still returned.
                    if (!storeBean.isSelectedGone() && storeBean.isSelected())
                    {
                        list.add(storeBean);
                    }
                }

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", list);
                intent.putExtras(bundle);


                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initView() {
        mSet = (HashSet<StoreBean>) getIntent().getSerializableExtra("set");

        mModel = new MergeStoreModel();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns RESULT_CANCELED with no data intent.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        // 初始化RecyclerView
        RecyclerViewUtils.initRecyclerView(this, recyclerView, 0.0F, R.color.white);


        mStoreListAdapter = new StoreListAdapter(mAllStoreList);
        recyclerView.setAdapter(mStoreListAdapter);
    }
}
