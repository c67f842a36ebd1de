/*
 * Lets the user gather stores into a merge list, pick which of them survives and who will manage
 * it, then send one merge request. Stores chosen in StoreListActivity come back through
 * onActivityResult and are pooled in mStoreSet. After every add or delete, mMergeList, the list
 * the adapter shows, is rebuilt from that set. The merge button opens a MergeStoreDialog whose two
 * rows launch ChooseStoreActivity and ChooseStoreMangerActivity, and their results fill the kept
 * store's id and name and the manager id. The dialog's confirm handler checks these values before
 * calling MergeStoreModel.mergeStores, and the activity finishes once the request emits a result.
 */
package com.welrato.market.shoppingguide.module.add_store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.adapter.MergeAdapter;
import com.welrato.market.shoppingguide.module.add_store.bean.StoreBean;
import com.welrato.market.shoppingguide.module.add_store.model.MergeStoreModel;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class MergeStoreActivity extends AppCompatActivity {

    /**
     * Request codes that onActivityResult uses to tell which picker screen has returned; each
     * start call passes one of them.
     */
    private static final int REQUEST_ADD_STORE = 10001;
    private static final int REQ_CHOOSE_STORE = 10002;
    private static final int REQ_CHOOSE_STORE_MANGER = 10003;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_merge)
    Button btnMerge;

    private MergeAdapter mMergeAdapter;
    private ArrayList<StoreBean> mMergeList = new ArrayList<>();
    /**
     * Holds every selected store without repeats, as decided by StoreBean's equals and hashCode;
     * mMergeList is always refilled from it, so the displayed order follows the set's iteration
     * order, not the order stores were added.
     */
    HashSet<StoreBean> mStoreSet = new HashSet<>();
    /**
     * The kept store and the new manager are stored on the activity rather than on the dialog, so
     * they survive when a later merge click builds a fresh dialog; an empty value means not chosen
     * yet, which the confirm handler rejects.
     */
    private String mergedStoreId = "";
    String mergedStoreManagerId = "";
    private String mergedStoreName = "";
    MergeStoreModel mergeStoreModel;
    /**
     * Replaced on each merge click; onActivityResult writes the chosen names into whichever dialog
     * was built last.
     */
    MergeStoreDialog mergeStoreDialog;

    public static void start(Context context) {
        Intent starter = new Intent(context, MergeStoreActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_store);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        mergeStoreModel = new MergeStoreModel();
        tvTitle.setText("并店");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current set is passed along so the list screen receives the stores already
                // selected.
                StoreListActivity.start(MergeStoreActivity.this, REQUEST_ADD_STORE, mStoreSet);
            }
        });
        RecyclerViewUtils.initRecyclerView(this, recyclerView, 0.5f, R.color.c_e6e6e6);

        mMergeAdapter = new MergeAdapter(mMergeList, new MergeAdapter.AdapterListener() {
            @Override
            public void deleteClick(StoreBean bean) {
                // Deleting goes through the set and then rebuilds the list from it, so the two
                // never drift apart; the button is hidden once the list is empty.
                mStoreSet.remove(bean);
                mMergeList.clear();
                mMergeList.addAll(mStoreSet);
                mMergeAdapter.notifyDataSetChanged();
                if (mMergeAdapter.getData().size() >= 1) {
                    btnMerge.setVisibility(View.VISIBLE);
                } else {
                    btnMerge.setVisibility(View.GONE);
                }
            }
        });
        // Shown by the adapter while the list has no stores.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view1, null);
        mMergeAdapter.setEmptyView(emptyView);

        recyclerView.setAdapter(mMergeAdapter);

        btnMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is already visible with a single store, but a merge needs at least
                // two: a list of 1 stops here with a toast, while a list of 2 goes on to the
                // dialog.
                if (mMergeAdapter.getData().size() <= 1) {
                    ToastUtils.showShort("请至少选择2个店铺");
                    return;
                }
                mergeStoreDialog = new MergeStoreDialog(MergeStoreActivity.this);
                mergeStoreDialog.setChooseStoreListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChooseStoreActivity.start(MergeStoreActivity.this, REQ_CHOOSE_STORE, mMergeList);
                    }
                });
                mergeStoreDialog.setChooseStoreManagerListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChooseStoreMangerActivity.start(MergeStoreActivity.this, REQ_CHOOSE_STORE_MANGER, mMergeList);
                    }
                });
                mergeStoreDialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list is checked again here, before the request is built.
                        if (mMergeList.size() == 0) {
                            ToastUtils.showShort("请选择要并的店铺");
                            return;
                        }
                        if (TextUtils.isEmpty(mergedStoreId)) {
                            ToastUtils.showShort("请选择合并后的店铺名");
                            return;
                        }
                        if (TextUtils.isEmpty(mergedStoreManagerId)) {
                            ToastUtils.showShort("请选择合并后的新店长");
                            return;
                        }
                        // The store that is kept is not sent among the stores merged into it
                        ArrayList<StoreBean> mergedList = new ArrayList<>(mMergeList);
                        // The copy leaves mMergeList, which the adapter displays, untouched, and
                        // removal goes through the iterator because removing inside a for-each
                        // loop would throw ConcurrentModificationException; for stores A, B and C
                        // with B kept, ids becomes [A, C].
                        Iterator<StoreBean> iterator = mergedList.iterator();
                        while (iterator.hasNext()) {
                            StoreBean storeBean = iterator.next();
                            if (storeBean.getStoreId().equals(mergedStoreId)) {
                                iterator.remove();
                            }
                        }


                        // Only the ids of the absorbed stores go into this array; the kept store
                        // is sent separately by its id and name.
                        String[] ids = new String[mergedList.size()];
                        for (int i = 0; i < mergedList.size(); i++) {
                            ids[i] = mergedList.get(i).getStoreId();
                        }

                        mergeStoreModel.mergeStores(mergedStoreId, mergedStoreName,
                                mergedStoreManagerId, ids)
                                .subscribe(new Observer<ResultBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(ResultBean resultBean) {
                                        // The first emitted result closes the screen; this handler
                                        // does not refresh the list.
                                        finish();
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                });

                new XPopup.Builder(MergeStoreActivity.this)
                        .asCustom(mergeStoreDialog)
                        .show();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ADD_STORE:
                if (resultCode == RESULT_OK) {
                    // The picker returns its selection as a serializable ArrayList under "list";
                    // adding it to the set merges it with stores already chosen, so picking a
                    // store a second time does not duplicate it.
                    ArrayList<StoreBean> list = (ArrayList<StoreBean>) data.getSerializableExtra("list");
                    mStoreSet.addAll(list);
                    mMergeList.clear();
                    mMergeList.addAll(mStoreSet);
                    mMergeAdapter.notifyDataSetChanged();
                    // Adding can only grow the list, so this branch only ever shows the button;
                    // hiding it is left to deleteClick.
                    if (mMergeAdapter.getData().size() >= 1) {
                        btnMerge.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case REQ_CHOOSE_STORE:
                if (resultCode == RESULT_OK) {
                    // Both values describe the chosen store: the name is kept for the request and
                    // also shown in the dialog row.
                    mergedStoreId = data.getStringExtra("id");
                    mergedStoreName = data.getStringExtra("name");
                    mergeStoreDialog.setStoreName(data.getStringExtra("name"));
                }
                break;

            case REQ_CHOOSE_STORE_MANGER:
                if (resultCode == RESULT_OK) {
                    // Only the manager's id is kept for the request; the name is just displayed.
                    mergedStoreManagerId = data.getStringExtra("id");
                    mergeStoreDialog.setStoreManagerName(data.getStringExtra("name"));
                }
                break;
        }
    }
}
