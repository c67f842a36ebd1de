/*
 * Shows the screen after an info submission. The presenter fills a name text and a QR code image
 * through the view contract returned here, and the submit button hands control back to the
 * presenter. onCreate sets the layout and binds views before presenter.init, because the contract
 * methods write straight into those bound views.
 */
package com.welrato.market.shoppingguide.module.info_submit.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.info_submit.contract.InfoSubmitSuccessContract;
import com.welrato.market.shoppingguide.module.info_submit.presenter.InfoSubmitSuccessPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;

public class InfoSubmitSuccessActivity extends BaseView<InfoSubmitSuccessPresenter, InfoSubmitSuccessContract.View> {

    @BindView(R.id.tv_info_submit_success_name)
    TextView tvInfoSubmitSuccessName;
    @BindView(R.id.iv_success_qr_code)
    ImageView ivSuccessQrCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_submit_success);
        ButterKnife.bind(this);
        presenter.init();
    }

    @Override
    public InfoSubmitSuccessPresenter getPresenter() {
        // Returns a new presenter object on every call.
        return new InfoSubmitSuccessPresenter();
    }

    @Override
    public InfoSubmitSuccessContract.View getContract() {
        // Each call builds a new anonymous contract whose methods act on this activity's bound
        // views.
        return new InfoSubmitSuccessContract.View() {
            @Override
            public void setTitle(String title) {
                tvInfoSubmitSuccessName.setText(title);
            }

            @Override
            public void showQrCodeBitmap(Bitmap bitmap) {
                // Glide is tied to this activity's lifecycle and loads the bitmap into the QR
                // view.
                Glide.with(InfoSubmitSuccessActivity.this).load(bitmap).into(ivSuccessQrCode);
            }
        };
    }


    @OnClick({R.id.tv_info_submit_success_submit})
    void onClick(View view) {
        switch (view.getId()) {
            // Only the submit button's id is handled here; any other id falls through and is
            // ignored.
            case R.id.tv_info_submit_success_submit: //继续提交
                presenter.getContract().submit();
                break;
        }
    }
}
