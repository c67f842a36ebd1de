package com.welrato.market.shoppingguide.module.login.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.databinding.PasswordFragmentBinding;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

/**
 * Password tab of the login screen: phone and password, an optional "remember password", and the
 * agreement tick. A successful login is finished by {@link LoginFragment#onLoginSuccess}.
 */
public class PasswordFragment extends Fragment {
    private PasswordFragmentBinding binding;
    private String mPhone;
    private boolean mPasswordShown;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PasswordFragmentBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    /**
     * Fills the phone field; called by the host when this tab is selected.
     */
    public void setPhone(String phone) {
        mPhone = phone;
        if (binding != null && !TextUtils.isEmpty(phone)) {
            binding.etLoginGetPhone.setText(phone);
            binding.etLoginGetPhone.setSelection(phone.length());
        }
    }

    private void initViews() {
        setPhone(TextUtils.isEmpty(mPhone) ? Prefs.getAccount() : mPhone);
        String savedPassword = Prefs.getPassword();
        if (!TextUtils.isEmpty(savedPassword)) {
            binding.etLoginGetPassword.setText(savedPassword);
            binding.cbNewLoginPwdRemember.setChecked(true);
        }
        binding.tvVersion.setText(LoginFragment.versionText(getActivity()));
        LoginFragment.initAgreement(getActivity(), binding.tvNewComment1);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etLoginGetPhone.setText("");
            }
        });
        binding.ivClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPasswordShown = !mPasswordShown;
                binding.etLoginGetPassword.setTransformationMethod(mPasswordShown
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                binding.etLoginGetPassword.setSelection(binding.etLoginGetPassword.getText().length());
            }
        });
        binding.tvPasswordLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        final String phone = binding.etLoginGetPhone.getText().toString().trim();
        final String password = binding.etLoginGetPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getActivity(), "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(getActivity(), "请输入密码");
            return;
        }
        LoginFragment.ensureAgreement(getActivity(), binding.NewCbFirstLoginAgreement1, new Runnable() {
            @Override
            public void run() {
                JsonObject body = new JsonObject();
                body.addProperty("phone", phone);
                body.addProperty("password", password);
                body.addProperty("systemCode", "leader-app");
                binding.tvPasswordLogin.setEnabled(false);
                LoginFragment.subscribeLogin(PasswordFragment.this,
                        TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class)
                                .setPwdLogin(RequestBodyUtils.getBody(body.toString())),
                        phone, binding.tvPasswordLogin, new Runnable() {
                            @Override
                            public void run() {
                                Prefs.savePassword(binding.cbNewLoginPwdRemember.isChecked() ? password : "");
                            }
                        });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
