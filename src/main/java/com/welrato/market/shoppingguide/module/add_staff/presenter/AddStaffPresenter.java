/*
 * Drives the add-staff form. init sets the title, hides the shop row for "店长", fills the gender
 * choices and starts the model's fetch, whose result lands in responseGetDatas. Pickers store the
 * chosen job id, store id and gender in fields, while name and phone are read from the view only
 * at submit time. requestSubmit validates these and passes them to the model, and responseSubmit
 * closes the screen with RESULT_OK on status 0. The searchable shop picker filters the loaded
 * shops into a separate list pair, and its selection indexes into that pair.
 */
package com.welrato.market.shoppingguide.module.add_staff.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.donkingliang.imageselector.utils.StringUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_staff.activity.AddStaffActivity;
import com.welrato.market.shoppingguide.module.add_staff.bean.DutyBean;
import com.welrato.market.shoppingguide.module.add_staff.bean.PickerBean;
import com.welrato.market.shoppingguide.module.add_staff.bean.ShopBean;
import com.welrato.market.shoppingguide.module.add_staff.contract.AddStaffContract;
import com.welrato.market.shoppingguide.module.add_staff.model.AddStaffModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddStaffPresenter extends BasePresenter<AddStaffModel, AddStaffActivity, AddStaffContract.Presenter> {

    /**
     * Each bean list and its Show list hold matching entries at the same index; a picker displays
     * the Show list and the chosen index is read back from the bean list.
     */
    List<DutyBean.DataBean> duties = new ArrayList<>();
    List<String> dutiesShow = new ArrayList<>();
    List<ShopBean.DataBean> shops = new ArrayList<>();
    List<String> shopsShow = new ArrayList<>();
    List<PickerBean> genders = new ArrayList<>();
    List<String> gendersShow = new ArrayList<>();
    /**
     * The shops that match the current search text, kept index-aligned with filteredShopsShow; the
     * searchable picker's selection indexes into these, not into shops.
     */
    volatile List<ShopBean.DataBean> filteredShops = new ArrayList<>();
    volatile List<String> filteredShopsShow = new ArrayList<>();
    /**
     * Values collected for submit: mDuty is a job id and mShop a store id, both turned into
     * strings, and mGender is the label itself. mName and mPhone are copied from the view when
     * submitting.
     */
    private String mDuty;
    private String mShop;
    private String mName;
    private String mPhone;
    private String mGender;

    @Override
    public AddStaffModel getMode() {
        return new AddStaffModel(this);
    }

    private String mJobName;

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.add_staff_title));
        // Read here only to decide whether the shop row shows; the model reads the same preference
        // on its own when fetching.
        mJobName = (String) SPUtils.get(getView(), "jobName", "");
        //店长身份，不要所属经销商
        if ("店长".equals(mJobName)) {
            getView().getContract().isShowShop(false);
        }
        // i takes the values 1 and 2: 1 is odd and gives "男", 2 gives "女", so index 0 is "男" and
        // index 1 is "女".
        for (int i = 1; i < 3; i++) {
            PickerBean pickerBean = new PickerBean();
            pickerBean.setName(i % 2 == 0 ? "女" : "男");
            genders.add(pickerBean);
            gendersShow.add(pickerBean.getName());
        }
        // Starts loading duties and shops; the model also records the user id and job name at this
        // point, and later submits depend on them.
        m.getContract().execGetDatas();
    }

    @Override
    public AddStaffContract.Presenter getContract() {
        return new AddStaffContract.Presenter() {

            @Override
            public void showPicker(int id) {
                // A new picker is built on each call, and the listener switches on the same id to
                // know which field the chosen row belongs to.
                OptionsPickerView pv = new OptionsPickerBuilder(getView(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String result;
                        switch (id) {
                            case R.id.vf_add_staff_shop:
                                // A selection past the end of either list, as with an empty list,
                                // is dropped without storing anything.
                                if (shopsShow.size() <= options1 || shops.size() <= options1) {
                                    return;
                                }
                                result = shopsShow.get(options1);
                                // The store id is turned into a string with + "" because the
                                // request body sends it as a string property.
                                mShop = shops.get(options1).getStoreId() + "";
                                break;
                            case R.id.vf_add_staff_duty:
                                if (dutiesShow.size() <= options1 || duties.size() <= options1) {
                                    return;
                                }
                                result = dutiesShow.get(options1);
                                mDuty = duties.get(options1).getJobId() + "";
                                break;
                            case R.id.vf_add_staff_gender:
                                if (gendersShow.size() <= options1) {
                                    return;
                                }
                                result = gendersShow.get(options1);
                                mGender = result;
                                break;
                            default:
                                result = "";
                        }
                        // Writes the label into the row whose id opened the picker; an id that
                        // matches no case writes an empty string.
                        getView().getContract().setCellValue(id, result);
                    }
                }).build();
                // Only the three known ids get a list, a title and show(); for any other id the
                // picker is built but never shown.
                switch (id) {
                    case R.id.vf_add_staff_shop:
                        pv.setPicker(shopsShow);
                        pv.setTitleText(getView().getResources().getString(R.string.add_staff_shop_hint_show));
                        pv.show();
                        break;
                    case R.id.vf_add_staff_duty:
                        pv.setPicker(dutiesShow);
                        pv.setTitleText(getView().getResources().getString(R.string.add_staff_duty_hint));
                        pv.show();
                        break;
                    case R.id.vf_add_staff_gender:
                        pv.setPicker(gendersShow);
                        pv.setTitleText(getView().getResources().getString(R.string.add_staff_gender_hint));
                        pv.show();
                        break;
                }
            }

            @Override
            public void getDatas() {
                m.getContract().execGetDatas();
            }

            @Override
            public void responseGetDatas(List<DutyBean.DataBean> dutyBeans, List<String> dutyStrs, List<ShopBean.DataBean> shopBeans, List<String> shopStrs){
                // duties and dutiesShow become the model's own lists, so a later fetch refills
                // them in place. The shop lists are copied instead, and the filtered pair starts
                // out holding every shop.
                duties = dutyBeans;
                dutiesShow = dutyStrs;
                shops.clear();
                shopsShow.clear();
                shops.addAll(shopBeans);
                shopsShow.addAll(shopStrs);
                filteredShops.clear();
                filteredShopsShow.clear();
                filteredShops.addAll(shops);
                filteredShopsShow.addAll(shopStrs);
            }

            @Override
            public void requestSubmit() {
                mName = getView().getContract().getName();
                mPhone = getView().getContract().getPhone();
                // The request goes out only when validValue passes; otherwise it has already shown
                // the hint for the first missing value.
                if (validValue()) {
                    m.getContract().requestForm(mName, mPhone, mDuty, mShop, mGender);
                }
            }

            @Override
            public void responseSubmit(ResultBean resultBean) {
                try {
                    // Status 0 counts as success: the caller gets RESULT_OK and this screen
                    // finishes. Any other status only shows a toast, and an exception while doing
                    // either is printed rather than thrown.
                    if (resultBean.getStatus() == 0) {
                        ToastUtil.showToast(getView(), "添加成功,请等待公司审核");
                        Intent intent = new Intent();
                        getView().setResult(Activity.RESULT_OK, intent);
                        getView().finish();
                    } else {
                        ToastUtil.showToast(getView(), "添加失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Assigned while the searchable picker is built and read later by its listeners, so
            // those listeners act on the most recently built picker and its search views.
            OptionsPickerView pvOptions;
            EditText etSearch;
            ImageView ivClear;

            @Override
            public void showPickerWithSearch(int id) {
                pvOptions = new OptionsPickerBuilder(getView(), new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (filteredShopsShow.size() <= options1 || filteredShops.size() <= options1) {
                            return;
                        }
                        String result = filteredShopsShow.get(options1);
                        mShop = filteredShops.get(options1).getStoreId() + "";
                        getView().getContract().setCellValue(id, result);
                        // The custom layout has its own finish button, which calls returnData and
                        // ends up here, so the picker is closed explicitly after a valid choice.
                        pvOptions.dismiss();
                    }
                })
                        .setLayoutRes(R.layout.pickerview_search_options, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                etSearch = (EditText) v.findViewById(R.id.et_search);
                                ivClear = (ImageView) v.findViewById(R.id.iv_clear);
                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pvOptions.dismiss();
                                    }
                                });
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // returnData passes the current selection to the select
                                        // listener above, which stores it and dismisses the
                                        // picker.
                                        pvOptions.returnData();
                                    }
                                });
                                etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                    @Override
                                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                        // Filtering runs only on the keyboard's search action,
                                        // using the trimmed text; returning true marks the action
                                        // as handled.
                                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                            String str = etSearch.getText().toString().trim();
                                            filterShop(str, pvOptions);
                                            KeyboardUtils.hideSoftInput(etSearch);
                                            return true;
                                        }
                                        return false;
                                    }
                                });
                                etSearch.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        // Typing only toggles the clear icon; the list is not
                                        // refiltered until search is pressed.
                                        if (TextUtils.isEmpty(s)){
                                            ivClear.setVisibility(View.GONE);
                                        } else {
                                            ivClear.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {

                                    }
                                });
                                ivClear.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Clearing resets the filter to every shop straight away,
                                        // without waiting for a search action.
                                        etSearch.setText("");
                                        filterShop("", pvOptions);
                                    }
                                });

                            }
                        })
                        .build();
                // Resets the filtered pair to every shop before showing, so a filter left from an
                // earlier search cannot misalign indexes; setPicker then shows shopsShow, which
                // has the same entries in the same order.
                filterShop("", pvOptions);
                pvOptions.setPicker(shopsShow);
                pvOptions.show();
                // etSearch is assigned inside customLayout, so this line relies on that callback
                // having run while the picker was built.
                etSearch.requestFocus();

            }
        };
    }

    /**
     * Rebuilds the filtered pair from shops, keeping each kept shop at the same index as its
     * label, and shows the result. For example, with the names "East Mall" and "West Park", the
     * text "Mall" keeps only the first, and an empty string keeps both.
     */
    private void filterShop(String str, OptionsPickerView pvOptions) {
        filteredShops.clear();
        filteredShopsShow.clear();
        // search text is matched literally
        Pattern p = Pattern.compile(Pattern.quote(str));
        for (int i = 0; i < shops.size(); i++) {
            Matcher m = p.matcher(shops.get(i).getStoreName());
            // find() accepts the text anywhere in the store name, and since no flags are set the
            // match is case-sensitive.
            if (m.find()) {
                filteredShops.add(shops.get(i));
                filteredShopsShow.add(shopsShow.get(i));
            }
        }
        pvOptions.setPicker(filteredShopsShow);
    }

    /**
     * Checks name, phone, job and gender in that order, shows the hint for the first empty value
     * and stops there; true means all four are present.
     */
    public boolean validValue() {
        if (StringUtils.isEmptyString(mName)) {
            ToastUtil.showToast(getView(), getView().getResources().getString(R.string.add_staff_name_hint));
            return false;
        } else if (StringUtils.isEmptyString(mPhone)) {
            ToastUtil.showToast(getView(), getView().getResources().getString(R.string.add_staff_phone_hint));
            return false;
        } else if (StringUtils.isEmptyString(mDuty)) {
            ToastUtil.showToast(getView(), getView().getResources().getString(R.string.add_staff_duty_hint));
            return false;
        } else if (StringUtils.isEmptyString(mGender)) {
            ToastUtil.showToast(getView(), getView().getResources().getString(R.string.add_staff_gender_hint));
            return false;
        }
        return true;
    }
}
