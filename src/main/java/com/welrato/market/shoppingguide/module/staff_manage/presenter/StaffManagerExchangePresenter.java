/*
 * Drives the staff store-transfer screen. init sets the title, reads the "bean" extra into mBean
 * and hands it to the view, then calls execGetDatas. responseGetDatas stores the parallel shop
 * lists that both pickers read. A plain picker lists every shop, and a searchable picker shows a
 * list that filterShop narrows into filteredShops and filteredShopsShow. Choosing a row writes the
 * store id into mShop and pushes the id and its label to the view cell named by resId.
 * changeStoreAndJob forwards the request, and responseAppointDirector toasts the reply, posts a
 * refresh event and closes the screen.
 */
package com.welrato.market.shoppingguide.module.staff_manage.presenter;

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
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.add_staff.bean.ShopBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffManagerExchangeActivity;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.StaffManagerExchangeContract;
import com.welrato.market.shoppingguide.module.staff_manage.model.StaffManagerExchangeModel;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class StaffManagerExchangePresenter extends BasePresenter<StaffManagerExchangeModel, StaffManagerExchangeActivity, StaffManagerExchangeContract.Presenter> {
    private String mJobName;
    private StaffManagerDutyBean mBean;
    /**
     * Store id of the last picked shop, kept as a string, so id 12 becomes "12". It stays null
     * until a row is picked.
     */
    private String mShop; // id

    @Override
    public StaffManagerExchangeModel getMode() {
        return new StaffManagerExchangeModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.staff_manager_exchange_title));
        // The cast assumes the launching intent put a StaffManagerDutyBean under "bean". Another
        // Serializable there throws ClassCastException, and a missing extra leaves mBean null.
        mBean = (StaffManagerDutyBean) getView().getIntent().getSerializableExtra("bean");
        getView().getContract().handleBean(mBean);
        mJobName = (String) SPUtils.get(getView(), "jobName", "");
        m.getContract().execGetDatas();
    }

    /**
     * These lists are index-aligned, so shopsShow.get(i) is the label for shops.get(i). They start
     * empty, so a picker opened before responseGetDatas shows no rows.
     */
    List<ShopBean.DataBean> shops = new ArrayList<>();
    List<String> shopsShow = new ArrayList<>();
    /**
     * The subset of shops built by filterShop, kept in the same index alignment. The search
     * picker's selections are read from these lists.
     */
    volatile List<ShopBean.DataBean> filteredShops = new ArrayList<>();
    volatile List<String> filteredShopsShow = new ArrayList<>();

    @Override
    public StaffManagerExchangeContract.Presenter getContract() {
        // A fresh anonymous contract is built on each call. etSearch, ivClear and pvOptions belong
        // to that instance only, while the shop lists and mShop live on the presenter and are
        // shared by every instance.
        return new StaffManagerExchangeContract.Presenter() {
            EditText etSearch;
            ImageView ivClear;
            OptionsPickerView<String> pvOptions; // 门店搜索选择器
            @Override
            public void showPicker(final int resId) {
                OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(getView(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // 返回的分别是三个级别的选中位置
                        if (shopsShow.size() <= options1 || shops.size() <= options1) {
                            return;
                        }
                        String provenceName = shopsShow.get(options1);
                        mShop = shops.get(options1).getStoreId() + "";
                        getView().getContract().setCellValue(resId, mShop, provenceName);
                    }
                }).build();
                pvOptions.setPicker(shopsShow);
                pvOptions.setTitleText(getView().getResources().getString(R.string.add_staff_shop_hint_show));
                pvOptions.show();
            }

            @Override
            public void showPickerWithSearch(final int resId) {
                // Stored in the field rather than a local so the listeners below can dismiss it
                // and call returnData on it.
                pvOptions = new OptionsPickerBuilder(getView(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // 返回的分别是三个级别的选中位置
                        if (filteredShopsShow.size() <= options1 || filteredShops.size() <= options1) {
                            return;
                        }
                        String provenceName = filteredShopsShow.get(options1);
                        mShop = filteredShops.get(options1).getStoreId() + "";
                        getView().getContract().setCellValue(resId, mShop, provenceName);
                        // The picker is closed here after a pick, so confirming with the finish
                        // button both fills the cell and closes it.
                        pvOptions.dismiss();
                    }
                }).setLayoutRes(R.layout.pickerview_search_options, new CustomListener() {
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
                                // returnData passes the current wheel position to the
                                // onOptionsSelect listener above, which fills the cell and
                                // dismisses.
                                pvOptions.returnData();
                            }
                        });
                        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                // Filtering runs only on the keyboard's search action, not on each
                                // keystroke. Returning true consumes that action, and other
                                // actions fall through as false.
                                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                    String searchStr = etSearch.getText().toString().trim();
                                    filterShop(searchStr, pvOptions);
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
                                // The clear icon is visible only while the search box holds text.
                                if (TextUtils.isEmpty(s)) {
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
                                etSearch.setText("");
                                // Clearing the text also resets the picker to every shop, because
                                // an empty query matches every name.
                                filterShop("", pvOptions);
                            }
                        });
                    }
                }).build();
                // This runs before show, so filteredShops and filteredShopsShow hold every shop in
                // order. setPicker then loads shopsShow, whose rows line up index for index with
                // that unfiltered copy.
                filterShop("", pvOptions);
                pvOptions.setPicker(shopsShow);
                pvOptions.show();
                // Focus moves to the search box after show, so typing starts there.
                etSearch.requestFocus();
            }

            @Override
            public void responseGetDatas(List<ShopBean.DataBean> shops, List<String> shopsShow) {
                StaffManagerExchangePresenter.this.shops = shops;
                StaffManagerExchangePresenter.this.shopsShow = shopsShow;
            }

            @Override
            public void changeStoreAndJob(String operaUserId, String oriStoreId, String status) {
                m.getContract().changeStoreAndJob(operaUserId, oriStoreId, status);
            }

            @Override
            public void responseAppointDirector(ResultBean bean) {
                // The toast is guarded, so a null reply or a failing toast is only printed and the
                // event and finish still happen.
                try {
                    ToastUtil.showToast(getView(), bean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBusVideoBean busBean = new EventBusVideoBean();
                // Subscribers matching this exact sign name are told to refresh.
                busBean.setSignName("STAFF_MANAGER_REFUSH");
                EventBus.getDefault().post(busBean);
                getView().finish();
            }
        };
    }

    /**
     * Rebuilds the filtered lists from shops and sets them on the given picker. shopsShow must be
     * at least as long as shops, since both are read by the same index.
     */
    private void filterShop(String searchStr, OptionsPickerView<String> pvOptions) {
        filteredShops.clear();
        filteredShopsShow.clear();
        // 按字面文本匹配门店名
        Pattern pattern = Pattern.compile(Pattern.quote(searchStr));
        for (int i = 0; i < shops.size(); i++) {
            // Pattern.quote makes characters such as . or * literal, and find() looks for a
            // case-sensitive substring. So "Mall" keeps "East Mall" but not "east mall", and an
            // empty query matches every name.
            Matcher matcher = pattern.matcher(shops.get(i).getStoreName());
            if (matcher.find()) {
                filteredShops.add(shops.get(i));
                filteredShopsShow.add(shopsShow.get(i));
            }
        }
        pvOptions.setPicker(filteredShopsShow);
    }
}
