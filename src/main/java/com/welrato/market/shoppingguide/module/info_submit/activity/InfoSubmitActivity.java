/*
 * Collects a customer form (name, phone, verification code, gender, ID number, car price, battery
 * type and model, several photos) and passes every action to InfoSubmitPresenter through its
 * contract. The presenter reads and writes the widgets through the anonymous
 * InfoSubmitContract.View from getContract. Taps, picker links and photo results call back into
 * presenter.getContract(). Two enum fields hold the insurance and policy-upload choices, and
 * showHideLayout recomputes section visibility from them after either radio group changes. Photos
 * start in showPicSelectDialog and return in onActivityResult keyed by the CODE_ constants;
 * ButterKnife must bind before initViews touches any field.
 */
package com.welrato.market.shoppingguide.module.info_submit.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.info_submit.bean.IdCardBean;
import com.welrato.market.shoppingguide.module.info_submit.contract.InfoSubmitContract;
import com.welrato.market.shoppingguide.module.info_submit.presenter.InfoSubmitPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.scan.activity.ScanBatteryActivity;
import com.welrato.market.shoppingguide.util.LocationHelper;
import com.welrato.market.shoppingguide.util.NumberUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.util.WaterMarkUtil;
import com.welrato.market.shoppingguide.view.ActionSheet;
import com.welrato.market.shoppingguide.view.YanField;
import com.welrato.market.shoppingguide.view.YanFieldBattryModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements YanField.OnClickLinkListener so the verify-code, battery type and battery model
 * fields, registered in initViews, all send their link taps to onClickLink.
 */
public class InfoSubmitActivity extends BaseView<InfoSubmitPresenter, InfoSubmitContract.View> implements YanField.OnClickLinkListener  {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.yf_info_submit_name)
    YanField yfInfoSubmitName;
    @BindView(R.id.yf_info_submit_phone)
    YanField yfInfoSubmitPhone;
    @BindView(R.id.rb_info_submit_insure_yes)
    RadioButton rbInfoSubmitInsureYes;
    @BindView(R.id.rb_info_submit_insure_no)
    RadioButton rbInfoSubmitInsureNo;
    @BindView(R.id.rg_info_submit_is_buy_insure)
    RadioGroup rgInfoSubmitIsBuyInsure;
    @BindView(R.id.ll_insurance)
    LinearLayout llInsurance;
    @BindView(R.id.cb_info_submit_book)
    CheckBox cbInfoSubmitBook;
    @BindView(R.id.tv_info_submit_book)
    TextView tvInfoSubmitBook;
    @BindView(R.id.ll_info_submit_book)
    LinearLayout llInfoSubmitBook;
    @BindView(R.id.tv_info_submit_next_step)
    TextView tvInfoSubmitNextStep;
    @BindView(R.id.yf_info_submit_battery_type)
    YanField yfInfoSubmitBatteryType;
    @BindView(R.id.yf_info_submit_verify_code)
    YanField yfInfoSubmitVerifyCode;
    @BindView(R.id.yf_info_submit_battery_model)
    YanFieldBattryModel yfInfoSubmitBatteryModel;
    @BindView(R.id.rb_info_submit_gender_man)
    RadioButton rbInfoSubmitGenderMan;
    @BindView(R.id.rb_info_submit_gender_women)
    RadioButton rbInfoSubmitGenderWomen;
    @BindView(R.id.rg_info_submit_gender)
    RadioGroup rgInfoSubmitGender;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.yf_info_submit_car_price)
    YanField yfInfoSubmitCarPrice;
    @BindView(R.id.iv_car_pic)
    ImageView ivCarPic;
    @BindView(R.id.iv_sales_pic)
    ImageView ivSalesPic;
    @BindView(R.id.iv_IDCard_pic)
    ImageView ivIDCardPic;
    private static final String TAG = InfoSubmitActivity.class.getSimpleName();
    /**
     * Request code for ScanBatteryActivity, started from the scan listener set in
     * changeBatteryChoose; the result lands in the CODE_SCAN branch of onActivityResult. The
     * private codes below each select one branch there, in camera and album pairs per image.
     */
    public final static int CODE_SCAN = 1001;
    private final static int CODE_CAR_PIC = 1002;
    private final static int CODE_SALES_PIC = 1003;
    private final static int CODE_CAR_SELE_PIC = 1004;
    private final static int CODE_SLAES_SELE_PIC = 1005;
    private final static int CODE_ID_CARD = 1006;
    private final static int CODE_ID_CARD_SELE_PIC = 1007;
    private final static int CODE_SALES_PIC_TWO = 1008;
    private final static int CODE_SLAES_SELE_PIC_TWO = 1009;
    /**
     * Replaced by the "select_result" list of each album result; only its first path is ever used.
     */
    ArrayList<String> seletedPhoto = new ArrayList<>();
    /**
     * Shared instance that watermarks album picks for the car and sales photos; ID card album
     * picks skip it.
     */
    WaterMarkUtil waterMarkUtil = new WaterMarkUtil();
    @BindView(R.id.ll_sales_1)
    LinearLayout llSales1;
    @BindView(R.id.ll_ygq)
    LinearLayout llYGQ;
    @BindView(R.id.ll_upload_info)
    LinearLayout llUploadInfo;
    @BindView(R.id.iv_sales_pic1)
    ImageView ivSalesPic1;


    /**
     * Tri-state, so an untouched group differs from an explicit "no"; showHideLayout still lays
     * out NO_CHOOSE and CHOOSE_NO_BUY the same way.
     */
    public enum BuyInsuranceChoiceEnum {
        NO_CHOOSE,//默认状态(即：未选择)
        CHOOSE_NO_BUY,//选择不购买保险
        CHOOSE_YES_BUY//选择购买保险
    }


    /**
     * Read by showHideLayout only when the insurance choice is CHOOSE_YES_BUY; otherwise it has no
     * effect on the layout.
     */
    public enum UploadInfoChoiceEnum {
        NO_CHOOSE,//默认状态(即：未选择)
        CHOOSE_NO_UPLOAD,//选择不上传保单
        CHOOSE_YES_UPLOAD//选择上传保单
    }

    /**
     * Pairing of images to types is crosswise: iv_sales_pic opens SALSE_PIC_TWO and iv_sales_pic1
     * opens SALSE_PIC, matching onActivityResult, where CODE_SALES_PIC_TWO fills ivSalesPic and
     * CODE_SALES_PIC fills ivSalesPic1.
     */
    @OnClick({R.id.iv_back, R.id.tv_info_submit_book, R.id.tv_info_submit_next_step,R.id.iv_car_pic
            , R.id.iv_sales_pic, R.id.iv_IDCard_pic, R.id.iv_sales_pic1})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_info_submit_book:
                presenter.getContract().downloadBookAndShow();
                //展示操作手册
                break;
            case R.id.tv_info_submit_next_step:
                presenter.getContract().submitForm();
                break;
            case R.id.iv_car_pic:
                showPicSelectDialog(PicSelectType.CAR_PIC);
                //获取车架号照片
                break;
            case R.id.iv_sales_pic:
                //销售代表合影
                showPicSelectDialog(PicSelectType.SALSE_PIC_TWO);
                break;
            case R.id.iv_IDCard_pic:
                //身份证正面照片
                showPicSelectDialog(PicSelectType.ID_CARD_PIC);
                break;
            case R.id.iv_sales_pic1:
                //销售代表一人照片
                showPicSelectDialog(PicSelectType.SALSE_PIC);
                break;
        }
    }

    /**
     * Only the id of the tapped field goes to the presenter, which decides which picker or action
     * to run; isGetCode is not used here.
     */
    @Override
    public void onClickLink(View view, boolean isGetCode) {
        presenter.getContract().showPicker(view.getId());
    }


    /**
     * Both choices start at NO_CHOOSE and change only in the radio-group listeners set up in
     * initViews.
     */
    private BuyInsuranceChoiceEnum mBuyInsuranceChoiceEnum = BuyInsuranceChoiceEnum.NO_CHOOSE;
    private UploadInfoChoiceEnum mUploadInfoChoiceEnum = UploadInfoChoiceEnum.NO_CHOOSE;
    @BindView(R.id.rg_selector)
    RadioGroup rgSelector;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_submit);
        // Must run before presenter.init and initViews, since both reach the @BindView fields,
        // which stay null until bound.
        ButterKnife.bind(this);
        presenter.init();
        initViews();

    }

    private void initViews() {
        // Hard cap: any value of 20000 or more is replaced by "19999" with a toast, e.g. typing
        // 25000 leaves 19999. 19999 is under the cap, so even if setValue fires this listener
        // again it stops there.
        yfInfoSubmitCarPrice.setOnValueChangeListener(new YanField.OnValueChangeListener() {
            @Override
            public void onValueChange(String value) {
                if(NumberUtil.stod(value) >= 20000){
                    ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("价格不能超过2万");
                    yfInfoSubmitCarPrice.setValue("19999");
                }
            }
        });
        // Soft range check on focus loss: only a toast, the value is kept. E.g. 300 warns low and
        // 16000 warns high, while 500 and 15000 pass silently, since the comparisons are strict.
        yfInfoSubmitCarPrice.setOnValueFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    String price = yfInfoSubmitCarPrice.getValue();
                    double priceD = NumberUtil.stod(price);
                    if(priceD < 500){
                        ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("您当前输入的价格低于500，请确认下您的价格是否合适");
                    }else if(priceD > 15000){
                        ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("您当前输入的价格高于15000，请确认下您的价格是否合适");
                    }
                }
            }
        });
        // Applies the NO_CHOOSE layout before the user picks anything.
        showHideLayout();
        rgSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Relies on the layout order of rg_selector: the first child means "upload", any
                // other id, including -1 after a cleared check, means no upload.
                int firstId = radioGroup.getChildAt(0).getId();
                if(id == firstId){
                    mUploadInfoChoiceEnum = UploadInfoChoiceEnum.CHOOSE_YES_UPLOAD;
                }else {
                    mUploadInfoChoiceEnum = UploadInfoChoiceEnum.CHOOSE_NO_UPLOAD;
                }
                showHideLayout();
            }
        });
        llInsurance.setVisibility(View.GONE);
        yfInfoSubmitVerifyCode.setOnClickLinkListener(this);
        yfInfoSubmitBatteryType.setOnClickLinkListener(this);
        yfInfoSubmitBatteryModel.setOnClickLinkListener(this);
        // Sends the choice to the presenter as the string "0" or "1" and updates the enum before
        // recomputing the layout. Any other checked id leaves both unchanged.
        rgInfoSubmitIsBuyInsure.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int resId) {
                switch (resId) {
                    case R.id.rb_info_submit_insure_no:
                        presenter.getContract().setIsBuyInsure("0");
                        mBuyInsuranceChoiceEnum = BuyInsuranceChoiceEnum.CHOOSE_NO_BUY;
                        break;
                    case R.id.rb_info_submit_insure_yes:
                        presenter.getContract().setIsBuyInsure("1");
                        mBuyInsuranceChoiceEnum = BuyInsuranceChoiceEnum.CHOOSE_YES_BUY;
                        break;
                }
                showHideLayout();
            }
        });
        // While the manual row is shown, the next-step button follows this checkbox;
        // setInsureVisible writes the same enabled state when the row's visibility changes.
        cbInfoSubmitBook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//选中
                    tvInfoSubmitNextStep.setEnabled(true);
                } else {
                    tvInfoSubmitNextStep.setEnabled(false);
                }
            }
        });
    }

    /**
     * llUploadInfo shows only for CHOOSE_YES_BUY, and llInsurance only when that is combined with
     * CHOOSE_YES_UPLOAD. E.g. buy plus no upload shows the upload row and hides the insurance
     * section. The branches always set llYGQ visible, but the region check below overrides it, so
     * that section depends only on LocationHelper.isYGQ().
     */
    private void showHideLayout(){
        if(mBuyInsuranceChoiceEnum == BuyInsuranceChoiceEnum.NO_CHOOSE){
            llUploadInfo.setVisibility(View.GONE);
            llInsurance.setVisibility(View.GONE);
            llYGQ.setVisibility(View.VISIBLE);
        }else if(mBuyInsuranceChoiceEnum == BuyInsuranceChoiceEnum.CHOOSE_NO_BUY){
            llUploadInfo.setVisibility(View.GONE);
            llInsurance.setVisibility(View.GONE);
            llYGQ.setVisibility(View.VISIBLE);
        }else if(mBuyInsuranceChoiceEnum == BuyInsuranceChoiceEnum.CHOOSE_YES_BUY){
            if(mUploadInfoChoiceEnum == UploadInfoChoiceEnum.NO_CHOOSE){
                llUploadInfo.setVisibility(View.VISIBLE);
                llInsurance.setVisibility(View.GONE);
                llYGQ.setVisibility(View.VISIBLE);
            }else if(mUploadInfoChoiceEnum == UploadInfoChoiceEnum.CHOOSE_YES_UPLOAD){
                llUploadInfo.setVisibility(View.VISIBLE);
                llInsurance.setVisibility(View.VISIBLE);
                llYGQ.setVisibility(View.VISIBLE);
            }else if(mUploadInfoChoiceEnum == UploadInfoChoiceEnum.CHOOSE_NO_UPLOAD) {
                llUploadInfo.setVisibility(View.VISIBLE);
                llInsurance.setVisibility(View.GONE);
                llYGQ.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the branch logic so the region result always has the final say on llYGQ.
        if(LocationHelper.isYGQ()){//按区域决定是否显示该资料上传区
            llYGQ.setVisibility(View.VISIBLE);
        }else {
            llYGQ.setVisibility(View.GONE);
        }
    }

    @Override
    public InfoSubmitPresenter getPresenter() {
        return new InfoSubmitPresenter();
    }

    @Override
    public InfoSubmitContract.View getContract() {
        // Each call builds a new adapter object; its methods read and write the activity's widgets
        // and enum fields at call time, so all adapters see the same live state.
        return new InfoSubmitContract.View() {
            @Override
            public YanFieldBattryModel getBattryModel() {
                return yfInfoSubmitBatteryModel;
            }

            @Override
            public void setTitle(String s) {
                tvTabTitle.setText(s);
            }

            @Override
            public String getName() {
                return yfInfoSubmitName.getValue();
            }

            @Override
            public String getPhone() {
                return yfInfoSubmitPhone.getValue();
            }

            @Override
            public String getCode() {
                return yfInfoSubmitVerifyCode.getValue();
            }

            // True only when the man button is checked; women checked or nothing checked both give
            // false.
            @Override
            public boolean getGender() {
                return rbInfoSubmitGenderMan.isChecked();
            }

            @Override
            public String getCarPrice() {
                return yfInfoSubmitCarPrice.getValue();
            }

            @Override
            public void setBatteryType(String name) {
                // A new battery type clears the model, since a model chosen under the old type no
                // longer fits.
                yfInfoSubmitBatteryType.setValue(name);
                yfInfoSubmitBatteryModel.setValue("");
            }

            @Override
            public void setBatteryModel(String code) {
                yfInfoSubmitBatteryModel.setValue(code);
            }

            @Override
            public void setCodeValue(String value) {
                // Writes the countdown text into the code button; getCodeTimeDownComplete restores
                // the normal label and makes the button tappable again.
                yfInfoSubmitVerifyCode.setVerifyCodeTimeDown(value);
            }

            @Override
            public void getCodeTimeDownComplete() {
                yfInfoSubmitVerifyCode.setVerifyCodeTimeDown(getString(R.string.info_submit_get_code));
                yfInfoSubmitVerifyCode.setVerifyCodeTimeDownClickable(true);
            }

            @Override
            public void setNoInsure() {
                rbInfoSubmitInsureNo.setChecked(true);
            }

            // When the manual row ends up visible, next step mirrors the checkbox; when it is
            // hidden, either GONE or INVISIBLE, next step is always enabled. The check reads
            // getVisibility after setting it, so any value other than VISIBLE counts as hidden.
            @Override
            public void setInsureVisible(int visible) {
                llInfoSubmitBook.setVisibility(visible);
                if (llInfoSubmitBook.getVisibility() == View.VISIBLE) {
                    if (cbInfoSubmitBook.isChecked()) {
                        tvInfoSubmitNextStep.setEnabled(true);
                    } else {
                        tvInfoSubmitNextStep.setEnabled(false);
                    }
                } else {
                    tvInfoSubmitNextStep.setEnabled(true);
                }
            }

            @Override
            public String getBatteryType() {
                return yfInfoSubmitBatteryModel.getValue();
            }

            // For a lithium battery the model field switches to scan mode with type "cell_edit",
            // and its scan button opens ScanBatteryActivity under CODE_SCAN. Otherwise it switches
            // to "cell_isLink" and leaves scan mode.
            @Override
            public void changeBatteryChoose(boolean isLiBattery) {
                if (isLiBattery) {
                    yfInfoSubmitBatteryModel.setScanMode(true);
                    yfInfoSubmitBatteryModel.setType("cell_edit");
                    yfInfoSubmitBatteryModel.setScanCodeClickListener(new YanFieldBattryModel.ScanCodeClickListener() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(InfoSubmitActivity.this, ScanBatteryActivity.class);
                            startActivityForResult(intent, CODE_SCAN);
                        }
                    });
                } else {
                    yfInfoSubmitBatteryModel.setType("cell_isLink");
                    //标志位改变，读取电池型号
                    yfInfoSubmitBatteryModel.setScanMode(false);
                }
            }

            @Override
            public void setIdCardInfo(IdCardBean bean) {
                // Any exception from the nested getters, such as a missing data level or a null
                // gender, is caught and printed. Fields set before the failure keep their new
                // values, e.g. the ID number may be filled while the name is not.
                try {
                    etCardNumber.setText(bean.getData().getData().getIdNumber());
                    yfInfoSubmitName.setValue(bean.getData().getData().getName());
                    // Only the exact string "女" selects the women button; any other gender value
                    // selects man.
                    if (bean.getData().getData().getGender().equals("女")) {
                        rgInfoSubmitGender.check(R.id.rb_info_submit_gender_women);
                    }else {
                        rgInfoSubmitGender.check(R.id.rb_info_submit_gender_man);
                    }
                }catch (Exception  e){
                    e.printStackTrace();
                }
            }

            @Override
            public String getIdCardNum() {
                // Trimmed, so surrounding spaces never reach the presenter.
                return etCardNumber.getText().toString().trim();
            }

            // Exposes the current insurance and upload choices so the presenter can read them when
            // it builds the submission.
            @Override
            public BuyInsuranceChoiceEnum getBuyInsuranceChoiceEnum() {
                return mBuyInsuranceChoiceEnum;
            }

            @Override
            public UploadInfoChoiceEnum getUploadInfoChoiceEnum() {
                return mUploadInfoChoiceEnum;
            }

            @Override
            public void setCodeClick(boolean isClick) {
                yfInfoSubmitVerifyCode.setVerifyCodeTimeDownClickable(false);
            }

        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera branches require RESULT_OK and read the "file" extra. Album branches only check
        // that data is non-null and use the first path of "select_result"; an empty list does
        // nothing.
        switch (requestCode) {
            case CODE_SCAN:
                //获取条形码
                if(resultCode == RESULT_OK){
                    // The scanned code both fills the model field and is stored in the presenter
                    // through setBatteryModelString.
                    String code = data.getStringExtra("carCode");
                    yfInfoSubmitBatteryModel.setValue(code);
                    presenter.setBatteryModelString(code);
                }
                break;
            case CODE_CAR_PIC:
                if (resultCode == RESULT_OK) {
                    String file = data.getStringExtra("file");
                    Glide.with(this).load(new File(file)).into(ivCarPic);
                    presenter.getContract().uploadCarFile(file);
                }
                break;
            case CODE_CAR_SELE_PIC:
                //选择照片后的回调
                if (data != null) {
                    seletedPhoto = data.getStringArrayListExtra("select_result");
                    if (seletedPhoto.size() > 0 ) {
                        File file = new File(seletedPhoto.get(0));
                        // The merged, watermarked file is handed to the closure through
                        // runOnUiThread, so it runs on the main thread whatever thread merge calls
                        // back on.
                        waterMarkUtil.merge(file, mergedFile -> runOnUiThread(new InfoSubmitActivityClosure7(this, mergedFile)));
                    }
                }
                break;
            case CODE_SALES_PIC:
                //获取销售代表照片
                if (resultCode == RESULT_OK) {
                    String file = data.getStringExtra("file");
                    Glide.with(this).load(new File(file)).into(ivSalesPic1);
                    presenter.getContract().uploadSalesFile(file);
                }
                break;
            case CODE_SLAES_SELE_PIC:
                //选择照片后的回调
                if (data != null) {
                    seletedPhoto = data.getStringArrayListExtra("select_result");
                    if (seletedPhoto.size() > 0 ) {
                        File file = new File(seletedPhoto.get(0));
                        waterMarkUtil.merge(file, mergedFile -> runOnUiThread(new InfoSubmitActivityClosure8(this, mergedFile)));

                    }
                }
                break;
            case CODE_ID_CARD:
                if (resultCode == RESULT_OK) {
                    String file = data.getStringExtra("file");
                    Glide.with(this).load(new File(file)).into(ivIDCardPic);
                    presenter.getContract().uploadCardPic(file);
                }
                break;
            case CODE_ID_CARD_SELE_PIC:
                //选择照片后的回调
                if (data != null) {
                    seletedPhoto = data.getStringArrayListExtra("select_result");
                    if (seletedPhoto.size() > 0 ) {
                        File file = new File(seletedPhoto.get(0));
                        // ID card album picks are shown and uploaded from the original path, with
                        // no watermark step.
                        Glide.with(InfoSubmitActivity.this).load(file).into(ivIDCardPic);
                        presenter.getContract().uploadCardPic(seletedPhoto.get(0));
                    }
                }
                break;
            case CODE_SALES_PIC_TWO:
                //获取多人合影
                if (resultCode == RESULT_OK) {
                    String file = data.getStringExtra("file");
                    Glide.with(this).load(new File(file)).into(ivSalesPic);
                    presenter.getContract().uploadSalesFile(file);
                }
                break;
            case CODE_SLAES_SELE_PIC_TWO:
                //选择照片后的回调
                if (data != null) {
                    seletedPhoto = data.getStringArrayListExtra("select_result");
                    if (seletedPhoto.size() > 0 ) {
                        File file = new File(seletedPhoto.get(0));
                        waterMarkUtil.merge(file, mergedFile -> runOnUiThread(new InfoSubmitActivityClosure9(this, mergedFile)));

                    }
                }
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the presenter can release its own work once the activity
        // is torn down.
        presenter.getContract().onDestroy();
    }

    /**
     * RxPermissions requests camera, fine location and write storage in one call. The subscriber
     * gets true only when all three are granted. The sheet then offers "拍照" (take photo) and "相册"
     * (album), and the chosen item goes to InfoSubmitActivityClosure10 together with the image
     * type.
     */
    public void showPicSelectDialog(PicSelectType type) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                ActionSheet actionSheet = new ActionSheet(this);
                actionSheet.setItems("拍照", "相册");
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(new InfoSubmitActivityClosure10(this, type));

            } else {
                // Oups permission denied
                ToastUtil.showToast(this, "请赋照相、定位、存储权限");
            }
        });
            }

    /**
     * One value per image slot; onClick chooses it and passes it through showPicSelectDialog to
     * the sheet's item handler.
     */
    enum PicSelectType {
        CAR_PIC, SALSE_PIC, ID_CARD_PIC, SALSE_PIC_TWO
    }


}
