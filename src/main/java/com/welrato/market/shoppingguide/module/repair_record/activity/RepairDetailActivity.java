/*
 * Shows one repair bill. The bill id and store name come from the launching Intent, and the store
 * name is shown at once. getBeans sends the id with the saved token to the repair-info service;
 * the RxJava observer shows the loading indicator on subscribe and hides it on error or
 * completion. A code-200 reply is handed to responseBeans, which fills the two lists behind the
 * already attached adapters (a detail list and a three-column photo grid) and sets the header text
 * views. Tapping a photo opens the shared preview screen over every photo that has a URL.
 */
package com.welrato.market.shoppingguide.module.repair_record.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.module.repair_record.adapter.RepairDetailTGAdapter;
import com.welrato.market.shoppingguide.module.repair_record.adapter.TaskBusinessPhotoAdapter;
import com.welrato.market.shoppingguide.module.repair_record.bean.ImageBean;
import com.welrato.market.shoppingguide.module.repair_record.bean.ShowRepairInfoBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;
import com.welrato.market.shoppingguide.view.RecyclerViewDivider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RepairDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView textView;
    private String BILL_ID, STORE_NAME;
    private TextView tvTime, tvOrder, tvStoreName, tvPerson, tvMsg, tvContent;
    private RecyclerView rvPic, rvContent;
    private RepairDetailTGAdapter mTGAdapter;
    private TaskBusinessPhotoAdapter mIndoorAdapter;
    /**
     * Both lists are given to adapters in onCreate and are only changed in place afterwards, so
     * the adapters keep reading the same instances; assigning new lists would leave the adapters
     * showing the old ones.
     */
    private List<ShowRepairInfoBean.DataBean.RepairDetailDataBean> mBeans = new ArrayList<>();
    private List<ImageBean> mIndoorPhotoBean = new ArrayList<>();
    /**
     * Rebuilt from mIndoorPhotoBean on each photo tap and passed to the preview screen.
     */
    private ArrayList<Image> photos = new ArrayList<>();
    private ConstraintLayout clTgMsg;


    /**
     * Created when the activity object is constructed, before onCreate, through the factory's Gson
     * Retrofit builder.
     */
    private RetrofitApi mDisService = TLRetrofitFactory.getInstance()
            .buildGsonRetrofitDC()
            .createService(RetrofitApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves the field null, and that null is passed on as is to the request
        // and to the store name view.
        BILL_ID = getIntent().getStringExtra("BILL_ID");
        STORE_NAME = getIntent().getStringExtra("STORE_NAME");
        setContentView(R.layout.activity_repair_detail);
        findViewById(R.id.iv_back).setOnClickListener(this);
        textView = (TextView) findViewById(R.id.tv_tab_title);
        textView.setText(R.string.details_order_string);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvOrder = (TextView) findViewById(R.id.tv_order);
        tvStoreName = (TextView) findViewById(R.id.tv_store_name);
        tvPerson = (TextView) findViewById(R.id.tv_person);
        tvMsg = (TextView) findViewById(R.id.tv_msg);
        tvContent = (TextView) findViewById(R.id.tv_content);
        rvPic = (RecyclerView) findViewById(R.id.rv_pic);
        rvContent = (RecyclerView) findViewById(R.id.rv_content);
        clTgMsg = (ConstraintLayout) findViewById(R.id.cl_tg_msg);

        tvStoreName.setText(STORE_NAME);

        // The adapters are attached to the still-empty lists before the request starts, so
        // responseBeans only has to fill the lists and notify.
        mTGAdapter = new RepairDetailTGAdapter(this, mBeans);
        rvContent.setAdapter(mTGAdapter);

        mIndoorAdapter = new TaskBusinessPhotoAdapter(this, mIndoorPhotoBean);
        rvPic.setAdapter(mIndoorAdapter);
        // Only the preview callback acts here; add and delete do nothing on this screen.
        mIndoorAdapter.setOnItemClickListener(new TaskBusinessPhotoAdapter.OnItemClickListener() {
            @Override
            public void onClickAdd(int pos) {

            }

            @Override
            public void onClickDelete(int pos) {

            }

            @Override
            public void onShowImage(int pos) {
                // The list is cleared and refilled on every tap, keeping only entries whose URL is
                // non-null and non-empty; pos is passed through unchanged as the starting index.
                photos.clear();
                for (int i = 0; i < mIndoorPhotoBean.size(); i++) {
                    if (mIndoorPhotoBean.get(i).getUrl() != null && !"".equals(mIndoorPhotoBean.get(i).getUrl())) {
                        Image image = new Image();
                        image.setPath(mIndoorPhotoBean.get(i).getUrl());
                        photos.add(image);
                    }
                }
                PreviewActivity.openActivity(mActivity, photos, pos, true, false);
            }
        });

        // The reply is delivered on the main thread through observeOn, so it is posted and cannot
        // run before the layout manager and divider below are set.
        getBeans(BILL_ID);

        RecyclerViewUtils.initRecyclerView(this, rvContent, 0f, R.color.bg_color);


        // Three photos per row with a 10dp white divider; nested scrolling is turned off for the
        // grid.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        RecyclerViewDivider mItemDeco = new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, DimenUtils.dip2px(this, 10), ContextCompat.getColor(this, R.color.white));
        rvPic.setLayoutManager(mLayoutManager);
        rvPic.addItemDecoration(mItemDeco);
        rvPic.setHasFixedSize(true);
        rvPic.setNestedScrollingEnabled(false);
    }


    /**
     * The body carries only Token and BILL_ID. The outer catch swallows any exception thrown while
     * building the body or subscribing, so such a failure leaves the screen as it is with no
     * message.
     */
    private void getBeans(String BILL_ID) {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("Token", Prefs.getToken());
            jsonObject.addProperty("BILL_ID", BILL_ID);
            mDisService.ShowRepairInfo1(RequestBodyUtils.getBody(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ShowRepairInfoBean>() {

                        @Override
                        public void onSubscribe(@NonNull Disposable p0) {
                            showLoading();
                        }

                        @Override
                        public void onNext(@NonNull ShowRepairInfoBean bean) {
                            // Only code 200 is applied; any other code leaves the views untouched,
                            // and the loading indicator is still hidden by onComplete.
                            if (bean == null) return;
                            if (bean.getCode() == 200) {
                                responseBeans(bean.getData());

                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // An exception from hideLoading is only printed, so it cannot escape
                            // the observer.
                            try {
                                hideLoading();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                        @Override
                        public void onComplete() {
                            try {
                                hideLoading();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * Applies one reply in three independent parts, each guarded against null data, so a reply
     * missing one part still fills the others.
     */
    private void responseBeans(ShowRepairInfoBean.DataBean data) {
        // A missing or empty detail list hides the cl_tg_msg block and leaves mBeans as it was. A
        // non-empty list replaces mBeans, and the view cache is sized to the row count so every
        // row can stay cached.
        if (data != null && data.getRepairDetail() != null && data.getRepairDetail().size() > 0) {
            mBeans.clear();
            mBeans.addAll(data.getRepairDetail());
            rvContent.setItemViewCacheSize(mBeans.size());
            mTGAdapter.notifyDataSetChanged();
        } else {
            clTgMsg.setVisibility(View.GONE);
        }

        // Photos are appended rather than replaced, one ImageBean per IMG_SRC; for example, two
        // entries in getImgs() add two grid cells.
        if (data != null && data.getImgs() != null && data.getImgs().size() > 0) {
            for (int i = 0; i < data.getImgs().size(); i++) {
                ImageBean imageBean = new ImageBean();
                imageBean.setUrl(data.getImgs().get(i).getIMG_SRC());
                mIndoorPhotoBean.add(imageBean);
            }
            mIndoorAdapter.notifyDataSetChanged();
        }

        // Each header field is set only when it is non-null, so a missing value keeps whatever
        // text the layout had. The header is skipped when getRepairInfo() is null.
        if (data != null && data.getRepairInfo() != null) {
            if (data.getRepairInfo().getBILL_NO() != null) {
                tvOrder.setText(data.getRepairInfo().getBILL_NO());
            }
            if (data.getRepairInfo().getREPAIR_DATETIME() != null) {
                tvTime.setText(data.getRepairInfo().getREPAIR_DATETIME());
            }
            if (data.getRepairInfo().getREPAIRER() != null) {
                tvPerson.setText(data.getRepairInfo().getREPAIRER());
            }
            if (data.getRepairInfo().getREMAR1() != null) {
                tvMsg.setText(data.getRepairInfo().getREMAR1());
            }
            if (data.getRepairInfo().getREMAR2() != null) {
                tvContent.setText(data.getRepairInfo().getREMAR2());
            }
        }
    }

    /**
     * Only the back arrow is wired to this listener, and it closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();

                break;
        }
    }
}
