/*
 * Shows the insurance record screen. start launches it from any Context. onCreate binds views with
 * ButterKnife and then runs initView, which turns off swipe refresh, subscribes to
 * MergeStoreModel.aa, sets the back button and title, and sets up the list with
 * InsureRecordAdapter over mList. A header inflated from its own layout holds a month label that
 * starts at the current month in yyyy.MM form; tapping it opens a year-and-month picker that
 * writes the chosen month back into the label.
 */
package com.welrato.market.shoppingguide.module.insure_record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.AABean;
import com.welrato.market.shoppingguide.module.add_store.bean.StoreBean;
import com.welrato.market.shoppingguide.module.add_store.model.MergeStoreModel;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InsureRecordActivity extends AppCompatActivity {

    private InsureRecordAdapter mAdapter;
    /**
     * Backing list for mAdapter.
     */
    private List<StoreBean> mList = new ArrayList<>();
    /**
     * tvSele, tvNum and tvNUm2 live in the header layout, so they are found with findViewById in
     * initView rather than bound by ButterKnife.
     */
    TextView tvSele;
    TextView tvNum;
    TextView tvNUm2;
    MergeStoreModel mergeStoreModel;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    /**
     * Set to the current month in yyyy.MM form when initView runs.
     */
    String monthDate = "";
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Launches this screen; the Intent carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, InsureRecordActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insure_record);
        // Views are bound before initView because initView uses every bound field.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Turns off pull-to-refresh for this screen.
        swipeLayout.setEnabled(false);

        mergeStoreModel = new MergeStoreModel();
        mergeStoreModel.aa("",0,1000).subscribe(new Observer<AABean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AABean aaBean) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTabTitle.setText("保障记录");
        RecyclerViewUtils.initRecyclerView(InsureRecordActivity.this, recyclerView, 0, R.color.white);
        mAdapter = new InsureRecordAdapter(mList);
        // Inflated with a null parent, so the layout parameters on the header's root element are
        // not applied.
        View view = LayoutInflater.from(InsureRecordActivity.this).inflate(R.layout.header_insure_record, null);
        tvSele = view.findViewById(R.id.tv_select);
        tvNum = view.findViewById(R.id.tv_num1);
        tvNUm2 = view.findViewById(R.id.tv_num2);
        // The pattern yyyy.MM gives a four-digit year, a dot and a two-digit month. The same
        // pattern is used when a date is picked, so the label keeps one format.
        String month = TimeUtils.date2String(Calendar.getInstance().getTime(), "yyyy.MM");
        monthDate = month;
        tvSele.setText(month);
        tvSele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on every tap.
                TimePickerView pvtime = new TimePickerBuilder(InsureRecordActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats the picked date with the same pattern as the initial month.
                        tvSele.setText(TimeUtils.date2String(date, "yyyy.MM"));
                    }

                }).setType(new boolean[]{true, true, false, false, false, false}) // 只选年和月

                        .build();
                pvtime.show();
            }
        });


        // BaseQuickAdapter places header views above the data rows, so the month selector sits at
        // the top of the list.
        mAdapter.addHeaderView(view);
        recyclerView.setAdapter(mAdapter);
    }


}
