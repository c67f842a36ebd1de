/*
 * Displays a person's profile: name, gender, phone, job, uid and store details in labeled fields,
 * plus an avatar image. onCreate sets the layout and binds the views before it starts the
 * presenter. After that the presenter drives the screen through the view contract returned by
 * getContract. Taps on the header row and every activity result are passed on to the presenter.
 */
package com.welrato.market.shoppingguide.module.personal_info.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.personal_info.bean.PersonalInfoBean;
import com.welrato.market.shoppingguide.module.personal_info.contract.PersonalInfoContract;
import com.welrato.market.shoppingguide.module.personal_info.presenter.PersonalInfoPresenter;
import com.welrato.market.shoppingguide.view.RoundImageView;
import com.welrato.market.shoppingguide.view.YanField;

public class PersonalInfoActivity extends BaseView<PersonalInfoPresenter, PersonalInfoContract.View> {

	@BindView(R.id.tv_tab_title)
	TextView tvTabTitle;
	@BindView(R.id.riv_personal_info_header)
	RoundImageView rivPersonalInfoHeader;
	@BindView(R.id.yf_personal_info_name)
	YanField yfPersonalInfoName;
	@BindView(R.id.yf_personal_info_gender)
	YanField yfPersonalInfoGender;
	@BindView(R.id.yf_personal_info_phone)
	YanField yfPersonalInfoPhone;
	@BindView(R.id.yf_personal_info_uid)
	YanField yfPersonalInfoUid;
	@BindView(R.id.yf_personal_info_shop_name)
	YanField yfPersonalInfoShopName;
	@BindView(R.id.yf_personal_info_shop_code)
	YanField yfPersonalInfoShopCode;
	@BindView(R.id.yf_personal_info_duty)
	YanField yfPersonalInfoDuty;
	@BindView(R.id.yf_personal_info_level)
	YanField yfPersonalInfoLevel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_info);
		// Views must be bound before presenter.init, because the contract methods write straight
		// into these fields.
		ButterKnife.bind(this);
		presenter.init();
	}

	@Override
	public PersonalInfoPresenter getPresenter() {
		return new PersonalInfoPresenter();
	}

	@Override
	public PersonalInfoContract.View getContract() {
		// Each call returns a new contract object, and all of them write to the same bound views
		// of this activity.
		return new PersonalInfoContract.View() {
			@Override
			public void setTitle(String title) {
				tvTabTitle.setText(title);
			}

			@Override
			public void handlePersonalInfo(PersonalInfoBean bean) {
				// bean.getData() must be non-null. The level row gets no value here, and the
				// avatar is loaded from the avatar path.
				yfPersonalInfoName.setValue(bean.getData().getNickName());
				yfPersonalInfoGender.setValue(bean.getData().getGender());
				yfPersonalInfoPhone.setValue(bean.getData().getPhone());
				yfPersonalInfoDuty.setValue(bean.getData().getJobName());
				yfPersonalInfoUid.setValue(bean.getData().getUId());
				yfPersonalInfoShopName.setValue(bean.getData().getStoreName());
				yfPersonalInfoShopCode.setValue(bean.getData().getStoreCode());
				Glide.with(PersonalInfoActivity.this)
						.load(bean.getData()
								.getAvatarPath())
						.into(rivPersonalInfoHeader);
			}

			@Override
			public void showMoreInfo(boolean isStore) {
				// When isStore is true, the uid, store name and store code rows are shown;
				// otherwise they are removed from the layout with GONE. The level row is hidden in
				// both branches.
				if (isStore) {
					yfPersonalInfoUid.setVisibility(View.VISIBLE);
					yfPersonalInfoShopName.setVisibility(View.VISIBLE);
					yfPersonalInfoShopCode.setVisibility(View.VISIBLE);
					yfPersonalInfoLevel.setVisibility(View.GONE);
				} else {
					yfPersonalInfoUid.setVisibility(View.GONE);
					yfPersonalInfoShopName.setVisibility(View.GONE);
					yfPersonalInfoShopCode.setVisibility(View.GONE);
					yfPersonalInfoLevel.setVisibility(View.GONE);
				}
			}

			@Override
			public void handleAvatar(String url) {
				// A null or empty url keeps the image that is already shown.
				if (url != null && !"".equals(url)) {
					Glide.with(PersonalInfoActivity.this)
							.load(url)
							.into(rivPersonalInfoHeader);
				}
			}
		};
	}

	@OnClick({R.id.iv_back, R.id.ll_personal_info_header})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.ll_personal_info_header:
				// The header row opens no view here and asks the presenter for the picture action.
				presenter.getContract().showPictureAction();
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is forwarded to the presenter without filtering, after the default
		// handling.
		presenter.getContract().onActivityResult(requestCode, resultCode, data);
	}
}
