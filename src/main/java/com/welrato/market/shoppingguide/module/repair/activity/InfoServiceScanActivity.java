/*
 * Shows one vehicle's repair and warranty details for a serial number and lets the user move on to
 * InfoServiceOnActivity with that data. onCreate reads the "serial" extra and starts
 * execGetCarInfo at once. execGetCarInfo runs the request on the IO scheduler and handles the
 * reply on the main thread, where it stores the response data in the bean field and fills the text
 * views and photo. onClick on tv_next reads that shared bean: it forwards the bean when one is
 * loaded and otherwise repeats the request. Each request's Disposable goes into one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.welrato.market.shoppingguide.module.repair.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.module.repair.bean.NewCarInfoBySerialBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.TimeUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

public class InfoServiceScanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built once per activity instance from the factory's V3 Gson Retrofit, and used only by
     * execGetCarInfo.
     */
    private RetrofitApi V3Service = TLRetrofitFactory.getInstance().V3buildGsonRetrofit().createService(RetrofitApi.class);

    /**
     * Holds the subscription of every request started here, so onDestroy can cancel a reply that
     * is still pending before it reaches views that are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private TextView tvTabTitle;

    private ImageView ivPic;

    private TextView tvCode, tvName, tvColor, tvSerial, tvFrame, tvElectric, tvParameter, tvConfigure, tvInsurance, tvPolicy, tvBuy, tvOwner, tvBase;
    /**
     * Payload of the last reply with code 0. It stays null until such a reply arrives, and it
     * becomes null again if a later code-0 reply has no data. A reply with any other code leaves
     * it unchanged. tv_next treats a null value as "retry" and a non-null value as "continue".
     */
    private NewCarInfoBySerialBean.DataData bean;

    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_service_scan);

        tvTabTitle = findViewById(R.id.tv_tab_title);
        tvTabTitle.setText(R.string.car_un_bind_title);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);

        ivPic = findViewById(R.id.iv_pic);

        tvCode = findViewById(R.id.tv_code);
        tvName = findViewById(R.id.tv_name);
        tvColor = findViewById(R.id.tv_color);
        tvSerial = findViewById(R.id.tv_serial);
        tvFrame = findViewById(R.id.tv_frame);
        tvElectric = findViewById(R.id.tv_electric);
        tvParameter = findViewById(R.id.tv_parameter);
        tvConfigure = findViewById(R.id.tv_configure);
        tvInsurance = findViewById(R.id.tv_insurance);
        tvPolicy = findViewById(R.id.tv_policy);
        tvBuy = findViewById(R.id.tv_buy);
        tvOwner = findViewById(R.id.tv_owner);
        tvBase = findViewById(R.id.tv_base);

        // ThreeGuaranteesScanActivity puts the typed or decoded code under "serial". The request
        // starts as soon as the views are bound, because onNext writes straight into them.
        execGetCarInfo(getIntent().getStringExtra("serial"));
    }

    @Override
    protected void onDestroy() {
        // This is disposed before super so no later onNext can write into destroyed views. RxJava
        // also disposes at once anything added to an already disposed CompositeDisposable.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_next:
                // tv_next does two jobs. With loaded data it opens InfoServiceOnActivity and
                // passes the bean under "bean". Without data, for example after an error or a
                // reply with a non-zero code, it repeats the same request with the same serial.
                if (null != bean) {
                    Intent intent = new Intent(InfoServiceScanActivity.this, InfoServiceOnActivity.class);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                } else {
                    execGetCarInfo(getIntent().getStringExtra("serial"));
                }
                break;
        }
    }

    private void execGetCarInfo(String carCode) {
        // Only exceptions thrown while the chain is built and subscribed land in this catch, and
        // they are ignored. Failures of the request itself arrive in onError.
        try {
            V3Service.getVehicleInfoForRepair(carCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewCarInfoBySerialBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // The Disposable is added before the loading indicator is shown, so
                            // disposing on destroy covers this request from its start.
                            disposables.add(d);
                            showLoading();
                        }

                        @Override
                        public void onNext(@NonNull NewCarInfoBySerialBean bean) {
                            // Three cases end in a toast: a null reply, a non-zero code, or code 0
                            // with null data. The last two prefer the server's message and fall
                            // back to no_find_car_info_string.
                            if (null != bean) {
                                if (bean.getCode() == 0) {
                                    // The data is assigned before its null check, so a code-0
                                    // reply without data also clears any bean loaded earlier.
                                    InfoServiceScanActivity.this.bean = bean.getData();
                                    if (null != InfoServiceScanActivity.this.bean) {
                                        // Glide.with(this activity) ties the image load to the
                                        // activity's lifecycle. car_loading is shown while the
                                        // photo loads and if it fails.
                                        if (null != InfoServiceScanActivity.this.bean.getCarPhoto())
                                            Glide.with(InfoServiceScanActivity.this)
                                                    .load(InfoServiceScanActivity.this.bean.getCarPhoto())
                                                    .apply(new RequestOptions().placeholder(R.drawable.car_loading).fallback(R.drawable.car_loading)
                                                            .error(R.drawable.car_loading))
                                                    .into(ivPic);

                                        // Each field is written only when it is non-null, so a
                                        // missing value keeps whatever text the view already
                                        // shows: the layout default, or the value from an earlier
                                        // reply.
                                        if (null != InfoServiceScanActivity.this.bean.getCode())
                                            tvCode.setText(InfoServiceScanActivity.this.bean.getCode());

                                        if (null != InfoServiceScanActivity.this.bean.getCarName())
                                            tvName.setText(InfoServiceScanActivity.this.bean.getCarName());

                                        if (null != InfoServiceScanActivity.this.bean.getColor())
                                            tvColor.setText(InfoServiceScanActivity.this.bean.getColor());

                                        if (null != InfoServiceScanActivity.this.bean.getSerial())
                                            tvSerial.setText(InfoServiceScanActivity.this.bean.getSerial());

                                        if (null != InfoServiceScanActivity.this.bean.getFrame())
                                            tvFrame.setText(InfoServiceScanActivity.this.bean.getFrame());

                                        // Bean names and view names differ here: motor goes to
                                        // tvElectric, specifications to tvParameter, carDesc to
                                        // tvConfigure, endTime to tvInsurance and qdPolicyNo to
                                        // tvPolicy.
                                        if (null != InfoServiceScanActivity.this.bean.getMotor())
                                            tvElectric.setText(InfoServiceScanActivity.this.bean.getMotor());

                                        if (null != InfoServiceScanActivity.this.bean.getSpecifications())
                                            tvParameter.setText(InfoServiceScanActivity.this.bean.getSpecifications());

                                        if (null != InfoServiceScanActivity.this.bean.getCarDesc())
                                            tvConfigure.setText(InfoServiceScanActivity.this.bean.getCarDesc());

                                        if (null != InfoServiceScanActivity.this.bean.getEndTime())
                                            tvInsurance.setText(InfoServiceScanActivity.this.bean.getEndTime());

                                        if (null != InfoServiceScanActivity.this.bean.getQdPolicyNo())
                                            tvPolicy.setText(InfoServiceScanActivity.this.bean.getQdPolicyNo());

                                        if (null != InfoServiceScanActivity.this.bean.getBuyTime()) {
                                            // Only the buy time is reformatted, through TimeUtil
                                            // with "yyyy-MM-dd". endTime is shown as the server
                                            // sent it.
                                            tvBuy.setText(TimeUtil.getFormattedDateStringWithoutMilliseconds(InfoServiceScanActivity.this.bean.getBuyTime(), "yyyy-MM-dd"));
                                        }

                                        if (null != InfoServiceScanActivity.this.bean.getOwnerName())
                                            tvOwner.setText(InfoServiceScanActivity.this.bean.getOwnerName());

                                        if (null != InfoServiceScanActivity.this.bean.getBase())
                                            tvBase.setText(InfoServiceScanActivity.this.bean.getBase());
                                    } else {
                                        showToast(bean.getMessage() != null ? bean.getMessage() : getString(R.string.no_find_car_info_string));
                                    }
                                } else {
                                    showToast(bean.getMessage() != null ? bean.getMessage() : getString(R.string.no_find_car_info_string));
                                }
                            } else {
                                showToast(getString(R.string.no_find_car_info_string));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            try {
                                // Any exception from hideLoading is printed and swallowed, so it
                                // cannot propagate out of the Observer callback.
                                hideLoading();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onComplete() {
                            try {
                                hideLoading();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }
}
