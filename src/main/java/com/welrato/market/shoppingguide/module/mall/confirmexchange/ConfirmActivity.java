package com.welrato.market.shoppingguide.module.mall.confirmexchange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusBean;
import com.welrato.market.shoppingguide.module.home.bean.ExchangeBean;
import com.welrato.market.shoppingguide.module.home.multitype.MallCardItem;
import com.welrato.market.shoppingguide.module.home.presenter.MallPresenter;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认兑换: shows the chosen card and exchanges it for score points; a successful exchange tells
 * the mall to reload the score and closes the screen.
 */
public class ConfirmActivity extends AppCompatActivity {
    private MallCardItem mallCardItem;
    private final MallPresenter mallPresenter = new MallPresenter();
    private boolean mExchanging;

    public static void start(Context context, MallCardItem mallCardItem) {
        Intent starter = new Intent(context, ConfirmActivity.class);
        starter.putExtra("item", mallCardItem);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_exchange);
        mallCardItem = (MallCardItem) getIntent().getSerializableExtra("item");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> exchange());
        if (mallCardItem != null) {
            Glide.with(this).load(mallCardItem.getUrl()).fitCenter().into((ImageView) findViewById(R.id.iv_mall_card));
            ((TextView) findViewById(R.id.tv_title)).setText(mallCardItem.getTitle());
            ((TextView) findViewById(R.id.tv_score)).setText(mallCardItem.getScore());
        }
    }

    private void exchange() {
        if (mallCardItem == null || mExchanging) {
            return;
        }
        mExchanging = true;
        // Cards are told apart by their face value, which the mall list keeps as the score value.
        mallPresenter.exchange(mallCardItem.getScoreValue()).subscribe(new Observer<ExchangeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ExchangeBean bean) {
                ToastUtil.showToast(ConfirmActivity.this, bean.getMsg());
                if (bean.getStatus() == 0) {
                    EventBus.getDefault().post(new EventBusBean.RefreshScore());
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                mExchanging = false;
                ToastUtil.showToast(ConfirmActivity.this, "兑换失败");
            }

            @Override
            public void onComplete() {
                mExchanging = false;
            }
        });
    }
}
