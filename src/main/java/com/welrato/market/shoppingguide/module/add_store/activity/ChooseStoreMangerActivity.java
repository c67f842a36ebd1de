/*
 * Lets the user pick a new store manager from the employees of the stores the caller passes in.
 * start puts the store list in the "bean" extra. initView asks MergeStoreModel for the employees
 * of those stores and turns each one into a StoreBean, using the id as store id and the username
 * as store name, so the store list adapter can show them. Confirm returns the first marked
 * employee's id and name under "id" and "name" with RESULT_OK; back returns RESULT_CANCELED.
 */
package com.welrato.market.shoppingguide.module.add_store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.adapter.ChooseStoreListAdapter;
import com.welrato.market.shoppingguide.module.add_store.bean.EmployeeBean;
import com.welrato.market.shoppingguide.module.add_store.bean.StoreBean;
import com.welrato.market.shoppingguide.module.add_store.model.MergeStoreModel;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择店长
 */
public class ChooseStoreMangerActivity extends AppCompatActivity {

    /**
     * Reuses the store list adapter; here its rows are employees, not stores.
     */
    ChooseStoreListAdapter mAdapter;

    private List<StoreBean> mAllStoreList = new ArrayList<>();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Created in initView and used there to fetch the employees.
     */
    MergeStoreModel mModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_store_manager);
        ButterKnife.bind(this);
        initView();
    }

    public static void start(Activity context, int requestCode,ArrayList<StoreBean> storeList) {
        Intent starter = new Intent(context, ChooseStoreMangerActivity.class);
        starter.putExtra("bean", storeList);
        context.startActivityForResult(starter, requestCode);
    }

    private void initView() {
        mModel = new MergeStoreModel();
        tvTitle.setText("选择新店长");

        // 1.获取所有门店id,以获得这些门店中的所有职员，用于选择店长
        ArrayList<StoreBean> list = (ArrayList<StoreBean>) getIntent().getSerializableExtra("bean");

        RecyclerViewUtils.initRecyclerView(this, recyclerView, 0, R.color.white);

        mAdapter = new ChooseStoreListAdapter(mAllStoreList);
        // The adapter is attached while the list is still empty; rows appear when onNext adds them
        // and calls notifyDataSetChanged.
        recyclerView.setAdapter(mAdapter);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // 2.根据所有门店id获取所有职员
        mModel.getEmployeesByStores(list).subscribe(new Observer<EmployeeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EmployeeBean employeeBean) {
                // Each emission appends its employees to the same list, so two emissions of 3 and
                // 2 employees give 5 rows.
                for (EmployeeBean.DataBean b:employeeBean.getData()){
                    StoreBean s = new StoreBean();
                    // The numeric employee id is turned into a string to fit StoreBean's string
                    // id; id 42 becomes "42".
                    s.setStoreId(b.getId()+"");
                    s.setStoreName(b.getUsername());
                    mAllStoreList.add(s);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // 3.选择职员并返回
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String storeManagerId = "";
                String name = "";
                // The first selected entry wins. With none selected, storeManagerId and name stay
                // empty and are still returned with RESULT_OK, because no emptiness check is made
                // here.
                for (StoreBean bean : mAllStoreList) {
                    if (bean.isMergeSelected()) {
                        storeManagerId = bean.getStoreId();
                        name = bean.getStoreName();
                        break;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("id", storeManagerId);
                intent.putExtra("name", name);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }
}
