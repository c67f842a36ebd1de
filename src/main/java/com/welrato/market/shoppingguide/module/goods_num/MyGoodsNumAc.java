/*
 * Lists monthly sales records and shows their sum. onCreate wires the views, sets the adapter over
 * mData and subscribes to the model once. Results arrive on the main thread, replace mData, and
 * then the total is recomputed. Tapping the year row opens a drop-down built from yearList.
 */
package com.welrato.market.shoppingguide.module.goods_num;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.HomePopup;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyGoodsNumAc extends AppCompatActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_year)
    LinearLayout llYear;
    @BindView(R.id.tv_total_goods_num)
    TextView tvTotalGoodsNum;

    /**
     * Filled in onCreate and only read when the year popup opens.
     */
    List<String> yearList = new ArrayList<>();

    private GoodsNumModel model;
    private GoodsNumAdapter goodsNumAdapter;
    /**
     * Shared with goodsNumAdapter. It is cleared and refilled but never reassigned, so the adapter
     * always sees the current records.
     */
    private List<GoodsNumBean.DataBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_my_goods_num);
        // Must follow setContentView so that the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        yearList.add("2020年");
        yearList.add("2020年");
        yearList.add("2020年");
        model = new GoodsNumModel();
        goodsNumAdapter = new GoodsNumAdapter(mData);
        RecyclerViewUtils.initRecyclerView(this, recyclerView, 0, R.color.white);
        recyclerView.setAdapter(goodsNumAdapter);
        // The subscription is made in onCreate, so each new instance of the activity sends its own
        // request.
        model.getGoodsNum().subscribe(new Observer<GoodsNumBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GoodsNumBean bean) {
                try {
                    // A non-zero status leaves the previous list and total untouched.
                    if (bean.getStatus() == 0) {
                        mData.clear();
                        mData.addAll(bean.getData());
                        goodsNumAdapter.notifyDataSetChanged();
                        // The total sums sales across all records: records of 10, 20 and 5 give
                        // 35.
                        int total = 0;
                        for (GoodsNumBean.DataBean b : mData) {
                            total += b.getSales();
                        }
                        tvTotalGoodsNum.setText(total + "");
                    }
                } catch (Exception e) {
                    // An exception during the update is printed and swallowed, so the screen may
                    // be left partly updated rather than the app crashing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows a toast, and the list and total stay as they were.
                ToastUtils.showShort("获取提货量失败");
            }

            @Override
            public void onComplete() {

            }
        });

    }


    @OnClick(R.id.ll_year)
    public void onViewClicked() {
        HomePopup homePopup = new HomePopup(this, yearList);
        // Shown below llYear and shifted 100 pixels to the left.
        homePopup.showAsDropDown(llYear, -100, 0);
        homePopup.setOnTopListener(new HomePopup.ClickListener() {
            @Override
            public void topClick(int position) {

            }
        });
    }
}
