/*
 * Wires the info-submit screen's views into fields of InfoSubmitActivity and routes clicks on
 * seven views to its single onClick method, in the form ButterKnife generates. The constructor
 * looks up each view by id under a root view, casts it to the field's type, and fails if any
 * required view is absent. Clickable views are also kept in private fields so that unbind can
 * detach their listeners. unbind nulls every bound field on the activity and may be called only
 * once per binding.
 */
package com.welrato.market.shoppingguide.module.info_submit.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.YanField;
import com.welrato.market.shoppingguide.view.YanFieldBattryModel;

public class InfoSubmitActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private InfoSubmitActivity target;

  /**
   * The clickable views are held only so unbind can clear their listeners; views bound purely as
   * fields are not kept here.
   */
  private View tvInfoSubmitBookView;

  private View ivCarPicView;

  private View ivSalesPicView;

  private View ivIDCardPicView;

  private View ivSalesPic1View;

  private View tvInfoSubmitNextStepView;

  private View ivBackView;

  public InfoSubmitActivity_ViewBinding(InfoSubmitActivity target) {
    // The window's decor view is used as the root, so ids are searched across the whole activity
    // layout. Call this after setContentView, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every findRequired call throws if its id is missing under source, and the description string
   * names the field or method in that error. A throw partway through leaves the fields assigned
   * before it set.
   */
  public InfoSubmitActivity_ViewBinding(final InfoSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.rbInfoSubmitInsureNo = Utils.findRequiredViewAsType(source, R.id.rb_info_submit_insure_no, "field 'rbInfoSubmitInsureNo'", RadioButton.class);
    target.rbInfoSubmitInsureYes = Utils.findRequiredViewAsType(source, R.id.rb_info_submit_insure_yes, "field 'rbInfoSubmitInsureYes'", RadioButton.class);
    target.rgInfoSubmitIsBuyInsure = Utils.findRequiredViewAsType(source, R.id.rg_info_submit_is_buy_insure, "field 'rgInfoSubmitIsBuyInsure'", RadioGroup.class);
    target.yfInfoSubmitName = Utils.findRequiredViewAsType(source, R.id.yf_info_submit_name, "field 'yfInfoSubmitName'", YanField.class);
    target.yfInfoSubmitPhone = Utils.findRequiredViewAsType(source, R.id.yf_info_submit_phone, "field 'yfInfoSubmitPhone'", YanField.class);
    target.yfInfoSubmitVerifyCode = Utils.findRequiredViewAsType(source, R.id.yf_info_submit_verify_code, "field 'yfInfoSubmitVerifyCode'", YanField.class);
    target.rbInfoSubmitGenderWomen = Utils.findRequiredViewAsType(source, R.id.rb_info_submit_gender_women, "field 'rbInfoSubmitGenderWomen'", RadioButton.class);
    target.rbInfoSubmitGenderMan = Utils.findRequiredViewAsType(source, R.id.rb_info_submit_gender_man, "field 'rbInfoSubmitGenderMan'", RadioButton.class);
    target.rgInfoSubmitGender = Utils.findRequiredViewAsType(source, R.id.rg_info_submit_gender, "field 'rgInfoSubmitGender'", RadioGroup.class);
    target.yfInfoSubmitCarPrice = Utils.findRequiredViewAsType(source, R.id.yf_info_submit_car_price, "field 'yfInfoSubmitCarPrice'", YanField.class);
    target.yfInfoSubmitBatteryType = Utils.findRequiredViewAsType(source, R.id.yf_info_submit_battery_type, "field 'yfInfoSubmitBatteryType'", YanField.class);
    target.yfInfoSubmitBatteryModel = Utils.findRequiredViewAsType(source, R.id.yf_info_submit_battery_model, "field 'yfInfoSubmitBatteryModel'", YanFieldBattryModel.class);
    // For a view that is both a field and a click target, it is found once and then cast, so the
    // field and the listener share the same object.
    view = Utils.findRequiredView(source, R.id.tv_info_submit_book, "field 'tvInfoSubmitBook' and method 'onClick'");
    target.tvInfoSubmitBook = Utils.castView(view, R.id.tv_info_submit_book, "field 'tvInfoSubmitBook'", TextView.class);
    tvInfoSubmitBookView = view;
    // The click passes through ButterKnife's debouncing listener to the activity's shared onClick.
    // That method receives only the clicked view, so it has to tell the seven targets apart
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInfoSubmitBook = Utils.findRequiredViewAsType(source, R.id.ll_info_submit_book, "field 'llInfoSubmitBook'", LinearLayout.class);
    target.cbInfoSubmitBook = Utils.findRequiredViewAsType(source, R.id.cb_info_submit_book, "field 'cbInfoSubmitBook'", CheckBox.class);
    // The four picture views are click targets as well as fields, and the image loaders in this
    // package write into these same fields.
    view = Utils.findRequiredView(source, R.id.iv_car_pic, "field 'ivCarPic' and method 'onClick'");
    target.ivCarPic = Utils.castView(view, R.id.iv_car_pic, "field 'ivCarPic'", ImageView.class);
    ivCarPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sales_pic, "field 'ivSalesPic' and method 'onClick'");
    target.ivSalesPic = Utils.castView(view, R.id.iv_sales_pic, "field 'ivSalesPic'", ImageView.class);
    ivSalesPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llYGQ = Utils.findRequiredViewAsType(source, R.id.ll_ygq, "field 'llYGQ'", LinearLayout.class);
    target.rgSelector = Utils.findRequiredViewAsType(source, R.id.rg_selector, "field 'rgSelector'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_IDCard_pic, "field 'ivIDCardPic' and method 'onClick'");
    target.ivIDCardPic = Utils.castView(view, R.id.iv_IDCard_pic, "field 'ivIDCardPic'", ImageView.class);
    ivIDCardPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sales_pic1, "field 'ivSalesPic1' and method 'onClick'");
    target.ivSalesPic1 = Utils.castView(view, R.id.iv_sales_pic1, "field 'ivSalesPic1'", ImageView.class);
    ivSalesPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInsurance = Utils.findRequiredViewAsType(source, R.id.ll_insurance, "field 'llInsurance'", LinearLayout.class);
    target.llSales1 = Utils.findRequiredViewAsType(source, R.id.ll_sales_1, "field 'llSales1'", LinearLayout.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    target.llUploadInfo = Utils.findRequiredViewAsType(source, R.id.ll_upload_info, "field 'llUploadInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_info_submit_next_step, "field 'tvInfoSubmitNextStep' and method 'onClick'");
    target.tvInfoSubmitNextStep = Utils.castView(view, R.id.tv_info_submit_next_step, "field 'tvInfoSubmitNextStep'", TextView.class);
    tvInfoSubmitNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is bound only for its click, so it has no activity field and is referenced
    // only from this binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoSubmitActivity target = this.target;
    // This guard makes unbind single-use: a second call throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest of the work, so any later call hits the guard even if
    // a step below fails.
    this.target = null;

    // After this, the activity's view fields read as null, so activity code that runs after unbind
    // must not assume they are set.
    target.tvTabTitle = null;
    target.rbInfoSubmitInsureNo = null;
    target.rbInfoSubmitInsureYes = null;
    target.rgInfoSubmitIsBuyInsure = null;
    target.yfInfoSubmitName = null;
    target.yfInfoSubmitPhone = null;
    target.yfInfoSubmitVerifyCode = null;
    target.rbInfoSubmitGenderWomen = null;
    target.rbInfoSubmitGenderMan = null;
    target.rgInfoSubmitGender = null;
    target.yfInfoSubmitCarPrice = null;
    target.yfInfoSubmitBatteryType = null;
    target.yfInfoSubmitBatteryModel = null;
    target.tvInfoSubmitBook = null;
    target.llInfoSubmitBook = null;
    target.cbInfoSubmitBook = null;
    target.ivCarPic = null;
    target.ivSalesPic = null;
    target.llYGQ = null;
    target.rgSelector = null;
    target.ivIDCardPic = null;
    target.ivSalesPic1 = null;
    target.llInsurance = null;
    target.llSales1 = null;
    target.etCardNumber = null;
    target.llUploadInfo = null;
    target.tvInfoSubmitNextStep = null;

    // Each listener holds the activity as its target, so removing them stops these views from
    // calling into an activity whose fields are now null.
    tvInfoSubmitBookView.setOnClickListener(null);
    tvInfoSubmitBookView = null;
    ivCarPicView.setOnClickListener(null);
    ivCarPicView = null;
    ivSalesPicView.setOnClickListener(null);
    ivSalesPicView = null;
    ivIDCardPicView.setOnClickListener(null);
    ivIDCardPicView = null;
    ivSalesPic1View.setOnClickListener(null);
    ivSalesPic1View = null;
    tvInfoSubmitNextStepView.setOnClickListener(null);
    tvInfoSubmitNextStepView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
