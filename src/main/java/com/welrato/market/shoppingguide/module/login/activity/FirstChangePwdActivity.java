/*
 * Shows the page for changing the password on first login and sends what the user types to
 * FirstChangePwdPresenter. start passes the phone number as an intent extra, which onCreate puts
 * into the phone field and hands to the presenter before calling presenter.init. Each text field
 * then forwards its whole text on every edit, and the confirm button asks the presenter to change
 * the password. The presenter answers through the View contract, either to restyle the confirm
 * button or to close the login pages and open SecondLoginActivity.
 */
package com.welrato.market.shoppingguide.module.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.login.contract.FirstChangePwdContract;
import com.welrato.market.shoppingguide.module.login.presenter.FirstChangePwdPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.AppManager;
import com.welrato.market.shoppingguide.util.ViewUtils;

/**
 * Description:首次登陆修改密码页面
 */
public class FirstChangePwdActivity extends BaseView<FirstChangePwdPresenter, FirstChangePwdContract.View> {

    @BindView(R.id.et_first_change_pwd_phone)
    EditText etFirstChangePwdPhone;
    @BindView(R.id.et_first_change_pwd_first_password)
    EditText etFirstChangePwdFirstPassword;
    @BindView(R.id.et_first_change_pwd_second_password)
    EditText etFirstChangePwdSecondPassword;
    @BindView(R.id.tv_first_change_pwd_confirm)
    TextView tvFirstChangePwdConfirm;


    /**
     * The phone number travels as the "phone" extra, which onCreate reads back.
     */
    public static void start(Context context, String phone) {
        Intent starter = new Intent(context, FirstChangePwdActivity.class);
        starter.putExtra("phone", phone);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_login_change_password);
        ButterKnife.bind(this);

        // Status and navigation bars are made transparent with dark status text; the page goes
        // full screen only when ViewUtils reports no navigation bar.
        ImmersionBar.with(this)
                .transparentStatusBar() //透明状态栏
                .transparentNavigationBar()  //透明导航栏
                .statusBarDarkFont(true)   //状态栏字体是深色
                .fullScreen(!ViewUtils.isNavigationBarShow(getWindowManager()))
                .init();

        // The phone is set on the field before initViews adds the watchers, so the presenter would
        // not hear about it from a watcher and is given it directly here.
        try {
            String phone = getIntent().getStringExtra("phone");
            etFirstChangePwdPhone.setText(phone);
            presenter.getContract().setPhone(phone);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // init runs before the watchers are attached, so any typing after this point reaches a
        // presenter that has already been set up.
        presenter.init();
        initViews();
    }


    private void initViews() {
        // Each watcher forwards the full current text on every change, not just the edited part;
        // an emptied field sends an empty string.
        etFirstChangePwdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.getContract().setPhone(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        etFirstChangePwdFirstPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.getContract().setPwd(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        etFirstChangePwdSecondPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.getContract().setRePwd(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public FirstChangePwdPresenter getPresenter() {
        return new FirstChangePwdPresenter();
    }

    @Override
    public FirstChangePwdContract.View getContract() {
        // A new anonymous View is made on each call; it works only through the activity's bound
        // fields.
        return new FirstChangePwdContract.View() {
            @Override
            public void setConfirmClickable(boolean clickable) {
                // The background switches between the clicked and not-clicked shapes depending on
                // the flag.
                if (clickable) {
                    tvFirstChangePwdConfirm.setBackgroundResource(R.drawable.shape_login_bt_clicked);
                    tvFirstChangePwdConfirm.setClickable(true);
                } else {
                    tvFirstChangePwdConfirm.setBackgroundResource(R.drawable.shape_login_bt_noclicked);
                    tvFirstChangePwdConfirm.setClickable(true);
                }
            }

            @Override
            public void handleChangePwd() {
                // Closes the earlier login page and this page before opening the second login
                // page, so Back does not return to either.
                AppManager.getInstance().finishActivity(FirstLoginActivity.class);
                finish();
                startActivity(new Intent(FirstChangePwdActivity.this, SecondLoginActivity.class));
            }
        };
    }


    /**
     * Both the back icon and the confirm button share this handler, which tells them apart by view
     * id.
     */
    @OnClick({R.id.iv_first_change_pwd_back, R.id.tv_first_change_pwd_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_first_change_pwd_back:
                finish();
                break;
            case R.id.tv_first_change_pwd_confirm:
                presenter.getContract().changePassword();
                break;
        }
    }
}
