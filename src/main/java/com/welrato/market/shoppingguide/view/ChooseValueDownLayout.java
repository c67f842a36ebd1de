/*
 * Shows a row of drop-down filters (charger, business man, distributor, shop and year) whose
 * visibility depends on a job name, and turns taps on them into picker dialogs. The host calls
 * initJobName first to store the job name and show the matching rows, then setList to load the
 * options, which builds the picker for the visible row. Each selection writes the chosen label
 * into its ChooseValueDownView, stores the item's value as the current id and reports it through
 * OnChooseValueListener. The getters return the same ids and year. For the job that shows both
 * charger and business-man rows, picking a charger fetches that charger's users through
 * RetrofitApi and refills the business-man picker.
 */
package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.home.bean.HomePickBean;
import com.welrato.market.shoppingguide.module.home.bean.HomeUserBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChooseValueDownLayout extends LinearLayout {
  @BindView(R.id.cdv_home_charger)
  ChooseValueDownView cdvHomeCharger;
  @BindView(R.id.cdv_home_business_man)
  ChooseValueDownView cdvHomeBusinessMan;
  @BindView(R.id.cdv_home_distributor)
  ChooseValueDownView cdvHomeDistributor;
  @BindView(R.id.cdv_home_shop)
  ChooseValueDownView cdvHomeShop;
  @BindView(R.id.cdv_home_time)
  ChooseValueDownView cdvHomeTime;

  private View contentView;
  private Context mContext;
  private String mJobName;
  private OptionsPickerView<String> pvChargerPicker;
  private OptionsPickerView<String> pvBusinessManPicker;
  private OptionsPickerView<String> pvDistributorPicker;
  private OptionsPickerView<String> pvShopPicker;
  private TimePickerView mTimePicker;
  /**
   * Built once per instance from the shared factory and used only by getUserList.
   */
  private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
  /**
   * Four-digit year string: it starts at the current year and is parsed with Integer.parseInt
   * whenever the year picker opens.
   */
  private String mYear;
  /**
   * The ids stay null until a picker sets them or resetValue clears them; mBusinessManId becomes
   * empty whenever the charger changes.
   */
  private String mChargerId;
  private String mBusinessManId;
  private String mDistributorId;
  private String mShopId;
  private OnChooseValueListener mOnChooseValueListener;

  /**
   * Each item list runs parallel to its label list below, and the picker's option index is used to
   * read both.
   */
  private List<HomePickBean> mChargerList = new ArrayList<>();
  private List<HomePickBean> mBusinessManList = new ArrayList<>();
  private List<HomePickBean> mDistributorList = new ArrayList<>();
  private List<HomePickBean> mShopList = new ArrayList<>();

  private List<String> mChargerStr = new ArrayList<>();
  private List<String> mBusinessManStr = new ArrayList<>();
  private List<String> mDistributorStr = new ArrayList<>();
  private List<String> mShopStr = new ArrayList<>();

  public ChooseValueDownLayout(Context context) {
    super(context);
  }

  /**
   * mContext must be set before initViews, which inflates and builds the pickers with it.
   */
  public ChooseValueDownLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    mContext = context;
    initAttrs(attrs);
    initViews();
  }

  public ChooseValueDownLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setOnChooseValueListener(OnChooseValueListener mOnChooseValueListener) {
    this.mOnChooseValueListener = mOnChooseValueListener;
  }

  /**
   * Stores mList as the items of the one row the current job shows, derives the labels with
   * initStrList and builds a fresh picker for that row. The switch reads mJobName, so initJobName
   * must run first.
   */
  public void setList(List<HomePickBean> mList) {
    switch (mJobName) {
      case "操盘手":
      case "经销商的业务员":
      case "经销商":
        mShopList = mList;
        mShopStr = initStrList(mList);
        // The picker reports the chosen row as options1, which is valid for both mShopStr and
        // mShopList because the labels are derived from the items in the same order.
        pvShopPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
          @Override
          public void onOptionsSelect(int options1, int options2, int options3, View v) {
            cdvHomeShop.setValue(mShopStr.get(options1));
            mShopId = mShopList.get(options1).getValue();
            if (mOnChooseValueListener != null) {
              mOnChooseValueListener.onChooseShop(ChooseValueDownLayout.this, mShopId);
            }
          }
        }).build();
        pvShopPicker.setPicker(mShopStr);
        break;
      case "业务员":
        mDistributorList = mList;
        mDistributorStr = initStrList(mList);
        pvDistributorPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
          @Override
          public void onOptionsSelect(int options1, int options2, int options3, View v) {
            cdvHomeDistributor.setValue(mDistributorStr.get(options1));
            mDistributorId = mDistributorList.get(options1).getValue();
            if (mOnChooseValueListener != null) {
              mOnChooseValueListener.onChooseDistributor(ChooseValueDownLayout.this, mDistributorId);
            }
          }
        }).build();
        pvDistributorPicker.setPicker(mDistributorStr);
        break;
      case "二级主管":
        mBusinessManList = mList;
        mBusinessManStr = initStrList(mList);
        pvBusinessManPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
          @Override
          public void onOptionsSelect(int options1, int options2, int options3, View v) {
            cdvHomeBusinessMan.setValue(mBusinessManStr.get(options1));
            mBusinessManId = mBusinessManList.get(options1).getValue();
            if (mOnChooseValueListener != null) {
              mOnChooseValueListener.onChooseBusinessMan(ChooseValueDownLayout.this, mBusinessManId);
            }
          }
        }).build();
        pvBusinessManPicker.setPicker(mBusinessManStr);
        break;
      case "大区总监":
        mChargerList = mList;
        mChargerStr = initStrList(mList);
        pvChargerPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
          @Override
          public void onOptionsSelect(int options1, int options2, int options3, View v) {
            cdvHomeCharger.setValue(mChargerStr.get(options1));
            mChargerId = mChargerList.get(options1).getValue();
            // Changing the charger clears the business-man text and id before notifying, so the
            // listener gets the new charger id with an empty business-man id. The user request
            // runs asynchronously and refills the business-man picker later.
            cdvHomeBusinessMan.setValue("");
            mBusinessManId = "";
            getUserList(mChargerId);
            if (mOnChooseValueListener != null) {
              mOnChooseValueListener.onChooseCharger(ChooseValueDownLayout.this, mChargerId, mBusinessManId);
            }
          }
        }).build();
        pvChargerPicker.setPicker(mChargerStr);

        // This picker starts with whatever mBusinessManStr holds at this point, and getUserList
        // refills it after each charger choice.
        pvBusinessManPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
          @Override
          public void onOptionsSelect(int options1, int options2, int options3, View v) {
            cdvHomeBusinessMan.setValue(mBusinessManStr.get(options1));
            mBusinessManId = mBusinessManList.get(options1).getValue();
            if (mOnChooseValueListener != null) {
              mOnChooseValueListener.onChooseBusinessMan(ChooseValueDownLayout.this, mBusinessManId);
            }
          }
        }).build();
        pvBusinessManPicker.setPicker(mBusinessManStr);
        break;
      // Jobs with no filter row ignore the list.
      case "导购员":
        break;
      case "店长":
        break;
    }
  }

  /**
   * Requests the users under userId on the io scheduler and handles the reply on the main thread,
   * where views and pickers can be touched. onError does nothing, so a failed request leaves the
   * previous business-man options in place.
   */
  private void getUserList(String userId) {
    mService.getUserList(userId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<HomeUserBean>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(HomeUserBean homeUserBean) {
          // Clears both parallel lists in place, then prepends an entry with only its name set.
          // Index 0 is therefore the all choice and server users start at index 1, so two users
          // give three options.
          mBusinessManList.clear();
          mBusinessManStr.clear();
          HomePickBean total = new HomePickBean();
          total.setName("全部");
          mBusinessManList.add(total);
          mBusinessManStr.add("全部");
          for (int i = 0; i < homeUserBean.getData().size(); i++) {
            HomePickBean homePickBean = new HomePickBean();
            homePickBean.setName(homeUserBean.getData().get(i).getNickName());
            // Concatenating onto an empty string stores the id as the String value that
            // HomePickBean holds.
            homePickBean.setValue("" + homeUserBean.getData().get(i).getId());
            mBusinessManList.add(homePickBean);
            mBusinessManStr.add(homeUserBean.getData().get(i).getNickName());
          }
          // Passes the rebuilt labels to the picker, so the next show() offers the new users.
          pvBusinessManPicker.setPicker(mBusinessManStr);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
      });
  }

  /**
   * Copies each item's name in order, so index i of the result labels item i. An empty input gives
   * an empty list, which onViewClicked treats as having no options.
   */
  private List<String> initStrList(List<HomePickBean> list) {
    List<String> lists = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      lists.add(list.get(i).getName());
    }
    return lists;
  }

  private void initAttrs(AttributeSet attrs) {

  }

  private void initViews() {
    // Inflated without a parent, so wrap-content params are set by hand before the view is added.
    contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_value_down, null);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    contentView.setLayoutParams(params);
    // Binds the @BindView fields and the @OnClick handler to the views inside contentView.
    ButterKnife.bind(this, contentView);
    // Every row starts hidden until initJobName picks which ones to show.
    cdvHomeCharger.setVisibility(GONE);
    cdvHomeBusinessMan.setVisibility(GONE);
    cdvHomeDistributor.setVisibility(GONE);
    cdvHomeShop.setVisibility(GONE);
    cdvHomeTime.setVisibility(GONE);
    mYear = TimeUtil.getCurYear();
    cdvHomeTime.setValue(mYear);
    // The year picker spans 2019 to the current year. Calendar months are zero-based, so month 1
    // is February, but only the year column is enabled, so only the year matters.
    Calendar startDate = Calendar.getInstance();
    startDate.set(2019, 1, 1);
    Calendar endDate = Calendar.getInstance();
    endDate.set(Integer.parseInt(mYear), 1, 1);
    mTimePicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        // The yyyy pattern keeps mYear a four-digit string that onViewClicked can parse.
        mYear = TimeUtil.getFormattedDateStringWithoutMilliseconds(date.getTime(), "yyyy");
        cdvHomeTime.setValue(mYear);
        if (mOnChooseValueListener != null) {
          mOnChooseValueListener.onChooseYear(ChooseValueDownLayout.this, mYear);
        }
      }
    })
      .setType(new boolean[]{true, false, false, false, false, false})
      .setTitleText("请选择年份")
      .setRangDate(startDate, endDate)
      .build();
    addView(contentView);
  }

  /**
   * Hides every row, then shows only the rows for jobName, plus the year row when showTime is
   * true. A name that matches no case leaves every filter row hidden.
   */
  public void initJobName(String jobName, boolean showTime) {
    cdvHomeCharger.setVisibility(GONE);
    cdvHomeBusinessMan.setVisibility(GONE);
    cdvHomeDistributor.setVisibility(GONE);
    cdvHomeShop.setVisibility(GONE);
    cdvHomeTime.setVisibility(GONE);
    mJobName = jobName;
    switch (jobName) {
      case "大区总监":
        cdvHomeCharger.setVisibility(VISIBLE);
        cdvHomeBusinessMan.setVisibility(VISIBLE);
        break;
      case "二级主管":
        cdvHomeBusinessMan.setVisibility(VISIBLE);
        break;
      case "业务员":
        cdvHomeDistributor.setVisibility(VISIBLE);
        break;
      case "导购员":
        break;
      case "操盘手":
      case "经销商的业务员":
      case "经销商":
        cdvHomeShop.setVisibility(VISIBLE);
        break;
      case "店长":
        break;
    }
    if (showTime) {
      cdvHomeTime.setVisibility(VISIBLE);
    }
  }

  /**
   * Resets the displayed text, the stored ids and mYear to their initial values.
   */
  public void resetValue() {
    cdvHomeShop.setValue("");
    cdvHomeDistributor.setValue("");
    cdvHomeBusinessMan.setValue("");
    cdvHomeCharger.setValue("");
    // Ids go back to null rather than the empty string. The charger check in onViewClicked treats
    // either one as unset.
    mShopId = null;
    mDistributorId = null;
    mBusinessManId = null;
    mChargerId = null;
    mYear = TimeUtil.getCurYear();
    cdvHomeTime.setValue(mYear);
  }

  public String getYear() {
    return mYear;
  }

  public String getChargerId() {
    return mChargerId;
  }

  public String getBusinessManId() {
    return mBusinessManId;
  }

  public String getDistributorId() {
    return mDistributorId;
  }

  public String getShopId() {
    return mShopId;
  }

  /**
   * Expects a View visibility constant such as VISIBLE or GONE.
   */
  public void setYearVisible(int visible) {
    cdvHomeTime.setVisibility(visible);
  }

  @OnClick({R.id.cdv_home_charger, R.id.cdv_home_business_man, R.id.cdv_home_distributor, R.id.cdv_home_shop, R.id.cdv_home_time})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cdv_home_charger:
        if (mChargerStr == null || mChargerStr.size() == 0) {
          ToastUtil.showToast(mContext, "无二级主管选项");
          return;
        }
        if (pvChargerPicker != null) {
          pvChargerPicker.setTitleText("请选择二级主管");
          pvChargerPicker.show();
        }
        break;
      case R.id.cdv_home_business_man:
        // For this job the business-man options come from getUserList for the chosen charger, so a
        // charger must be picked first.
        if ("大区总监".equals(mJobName)) {
          if (mChargerId == null || "".equals(mChargerId)) {
            ToastUtil.showToast(mContext, "请先选择二级主管");
            return;
          }
        }
        if (mBusinessManStr == null || mBusinessManStr.size() == 0) {
          ToastUtil.showToast(mContext, "无业务员选项");
          return;
        }
        if (pvBusinessManPicker != null) {
          pvBusinessManPicker.setTitleText("请选择业务员");
          pvBusinessManPicker.show();
        }
        break;
      case R.id.cdv_home_distributor:
        if (mDistributorStr == null || mDistributorStr.size() == 0) {
          ToastUtil.showToast(mContext, "无经销商选项");
          return;
        }
        if (pvDistributorPicker != null) {
          pvDistributorPicker.setTitleText("请选择经销商");
          pvDistributorPicker.show();
        }
        break;
      case R.id.cdv_home_shop:
        if (mShopStr == null || mShopStr.size() == 0) {
          ToastUtil.showToast(mContext, "无门店选项");
          return;
        }
        if (pvShopPicker != null) {
          pvShopPicker.setTitleText("请选择门店");
          pvShopPicker.show();
        }
        break;
      case R.id.cdv_home_time:
        // Places the year picker on the currently selected year before showing it. The month and
        // day don't matter because only the year column is shown.
        Calendar endDate = Calendar.getInstance();
        endDate.set(Integer.parseInt(mYear), 1, 1);
        mTimePicker.setDate(endDate);
        mTimePicker.show();
        break;
    }
  }

  /**
   * Every callback receives this layout as the view along with the chosen value. onChooseCharger
   * also passes the business-man id, which the charger picker has just set to empty.
   */
  public interface OnChooseValueListener {
    void onChooseYear(View view, String year);

    void onChooseCharger(View view, String id, String businessManId);

    void onChooseBusinessMan(View view, String id);

    void onChooseDistributor(View view, String id);

    void onChooseShop(View view, String id);
  }
}
