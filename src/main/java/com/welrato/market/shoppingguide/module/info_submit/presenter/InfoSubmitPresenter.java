/*
 * Drives the form that records a customer's vehicle purchase: it seeds a request bean from the
 * vehicle passed in the intent, loads battery type and model lists, runs the SMS-code countdown,
 * handles the insurance and ID-photo steps, and validates and submits the form. The view calls
 * into the contract returned by getContract. That contract calls the model's exec methods, and the
 * model answers through the response methods, which store lists and uploaded ids in presenter
 * fields. Pickers, upload callbacks and the insurance dialog all write fields that submitForm
 * reads later. init must run before the contract is used, because it builds mRequestBean and both
 * pickers.
 */
package com.welrato.market.shoppingguide.module.info_submit.presenter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.donkingliang.imageselector.utils.StringUtils;
import com.google.gson.Gson;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.car_un_bind.activity.CarUnBindActivity;
import com.welrato.market.shoppingguide.module.car_un_bind.bean.CarInfoBean;
import com.welrato.market.shoppingguide.module.home.activity.PreviewFileActivity;
import com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity;
import com.welrato.market.shoppingguide.module.info_submit.bean.DcBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.HaveSuranceNumBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.IdCardBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.InfoSubmitRequestBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.InfoSubmitResultBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.InsureUrlBean;
import com.welrato.market.shoppingguide.module.info_submit.contract.InfoSubmitContract;
import com.welrato.market.shoppingguide.module.info_submit.model.InfoSubmitModel;
import com.welrato.market.shoppingguide.module.login.bean.LoginBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.scan.activity.ScanBatteryActivity;
import com.welrato.market.shoppingguide.util.AppManager;
import com.welrato.market.shoppingguide.util.DownloadUtils;
import com.welrato.market.shoppingguide.util.NumberUtil;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * The type arguments tie this presenter to its model, to the activity that acts as its view, and
 * to the contract interface that getContract returns.
 */
public class InfoSubmitPresenter extends BasePresenter<InfoSubmitModel, InfoSubmitActivity, InfoSubmitContract.Presenter> {

    /**
     * Stays empty until the user answers. Passing "1" to setIsBuyInsure does not store it; only
     * the confirm button of showDialog sets "1". submitForm refuses to send while this is empty.
     */
    private String mIsBuyInsure = "";//是否购买保险
    private String mName;//客户姓名
    private String mPhone;//客户电话
    private String mCode;//验证码
    private boolean mGender;//客户性别
    private String mCarPrice;//购车价格
    private CarInfoBean.DataBean mDataBean;//车辆信息
    /**
     * Built once in init from the vehicle data. Each submit then overwrites the customer, battery,
     * picture and user fields on this same instance.
     */
    private InfoSubmitRequestBean mRequestBean;//请求的车辆信息

    private OptionsPickerView<String> pvTypeOptions;//电池类型选择器
    private OptionsPickerView<String> pvModelOptions;//电池型号选择器
    /**
     * The ID of the picked battery type as a string. It is the first battery check in submitForm,
     * and picking a new type clears the model fields.
     */
    private String mBatteryType;//电池类型编号
    private String mBatteryTypeString;//电池类型字符串
    private String mBatteryModel;//电池型号编号
    private String mBatteryModelString;//电池型号字符串

    /**
     * Filled by responseUploadFileFinish according to the request code. If no upload finished, an
     * empty string is sent.
     */
    private String salePic = "";//整车三合一凭证id
    private String insurePic = "";//保险凭证id

    private String cardNumber = "";//身份证号码
    private String cardPic = "";//身份证照片
    /**
     * Set only when an ID-card upload returns a non-empty list. While empty, submitForm blocks a
     * submit that chose both insurance and upload.
     */
    private String cardPicId = "";//身份证照片id
    private String birthDate = "";//出生年份
    /**
     * Set in submitForm and setIdCardInfo to the current year minus the four-digit birth year, for
     * example a current year minus 1990. It keeps its last value when parsing throws.
     */
    private int ageCard=0;

    /**
     * Both choices start as NO_CHOOSE, and submitForm reads them again from the view on every
     * submit.
     */
    private InfoSubmitActivity.BuyInsuranceChoiceEnum mBuyInsuranceChoiceEnum = InfoSubmitActivity.BuyInsuranceChoiceEnum.NO_CHOOSE;//是否购买保险
    private InfoSubmitActivity.UploadInfoChoiceEnum mUploadInfoChoiceEnum = InfoSubmitActivity.UploadInfoChoiceEnum.NO_CHOOSE;//是否上传个人信息

    /**
     * Parallel to mBatteryTypesShow: a picker index selects the label in one list and the ID and
     * name in the other. responseGetBatteryType replaces both lists together.
     */
    private List<DcBean.DataBean> mBatteryTypes = new ArrayList<>();
    private List<String> mBatteryTypesShow = new ArrayList<>();

    /**
     * Parallel list pair for battery models, filled by responseGetBatteryModel after a non-scan
     * battery type is picked.
     */
    private List<DcBean.DataBean> mBatteryModels = new ArrayList<>();
    private List<String> mBatteryModelsShow = new ArrayList<>();

    /**
     * Number of countdown ticks. The values 0 to 59 show as "59s" down to "0s".
     */
    private long second = 60;//倒计时时长， 单位：秒
    /**
     * Holds the running countdown subscription so that onDestroy can stop it.
     */
    Disposable timer;

    @Override
    public InfoSubmitModel getMode() {
        // Creates a new model on every call and passes this presenter to it, so the model can
        // report back through the response methods.
        return new InfoSubmitModel(this);
    }

    /**
     * The intent must carry the vehicle under the key "bean", because initRequestBean reads its
     * fields right away; the pickers are built after that.
     */
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.info_submit_title));
        mDataBean = (CarInfoBean.DataBean) getView().getIntent().getSerializableExtra("bean");
        initRequestBean();
        initPicker();
    }

    //得到传过来的车辆信息，填充请求参数
    private void initRequestBean() {
        // Some fields are renamed on the way: itemCode goes to coding, productSize to
        // specifications, model to type, and imgUrl to carPhoto.
        mRequestBean = new InfoSubmitRequestBean();
        mRequestBean.setBase(mDataBean.getBase());
        mRequestBean.setCarName(mDataBean.getCarName());
        mRequestBean.setCarPhoto(mDataBean.getImgUrl());
        mRequestBean.setCoding(mDataBean.getItemCode());
        mRequestBean.setColor(mDataBean.getColor());
        mRequestBean.setFrame(mDataBean.getFrame());
        mRequestBean.setMotor(mDataBean.getMotor());
        mRequestBean.setSerial(mDataBean.getSerial());
        mRequestBean.setSpecifications(mDataBean.getProductSize());
        mRequestBean.setType(mDataBean.getModel());
        mRequestBean.setCarDesc(mDataBean.getCarDesc());
    }

    private void initPicker() {
        // Battery type picker. Choosing a type sets the label and ID, then branches on the type
        // name.
        pvTypeOptions = new OptionsPickerBuilder(getView(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against an index beyond the current list, for example when the list has
                // been replaced by a shorter one or is still empty.
                if(mBatteryTypes.size()<=options1){
                    return;
                }
                getView().getContract().setBatteryType(mBatteryTypes.get(options1).getNAME());
                mBatteryTypeString = mBatteryTypes.get(options1).getNAME();
                mBatteryType = mBatteryTypes.get(options1).getID()+"";
                // A type whose name contains this marker opens the scan screen for a result under
                // request code 1001 instead of loading models; every other type requests its model
                // list from the model.
                if (mBatteryTypes.get(options1).getNAME().contains("星恒")) {
                    getView().getContract().changeBatteryChoose(true);
                    Intent intent = new Intent(getView(), ScanBatteryActivity.class);
                    getView().startActivityForResult(intent, 1001);
                } else {
                    getView().getContract().changeBatteryChoose(false);
                    m.getContract().execGetBatteryModel(mBatteryType);
                }
                // Clears the model after every type change so a model picked for the previous type
                // is not sent with the new one. The scan result arrives later, after this clearing
                // has run.
                mBatteryModel = "";
                mBatteryModelString="";
            }
        }).setTitleText(getView().getString(R.string.info_submit_battery_type_hint)).build();

        // Battery model picker. It stores the model's ID for battery_code and its name as the
        // display string.
        pvModelOptions = new OptionsPickerBuilder(getView(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if(mBatteryModels.size()<=options1){
                    return;
                }
                getView().getContract().setBatteryModel(mBatteryModels.get(options1).getNAME());
                mBatteryModel = mBatteryModels.get(options1).getID()+"";
                mBatteryModelString = mBatteryModels.get(options1).getNAME();
            }
        }).setTitleText(getView().getString(R.string.info_submit_battery_model_hint)).build();

        // Waits at least 10 ms on a background thread, then issues the battery type request on the
        // UI thread. An interrupt only prints the trace, and the request still goes out.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                getView().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        m.getContract().execGetBatteryType();
                    }
                });
            }
        }).start();
    }

    /**
     * The stored value becomes battery_code when the type name contains either marker, but
     * submitForm first overwrites this field with the view's battery model value.
     */
    public void setBatteryModelString(String batteryModelCode){
        mBatteryModelString = batteryModelCode;
    }

    @Override
    public InfoSubmitContract.Presenter getContract() {
        // Each call returns a new anonymous instance; all instances share this presenter's fields.
        return new InfoSubmitContract.Presenter() {
            @Override
            public void setIsBuyInsure(String isBuyInsure) {//是否购买保险
                // "1" asks the server whether insurance can be bought, and the answer arrives in
                // responseIsHaveInsure. Any other value, such as "0", hides the insurance section
                // and is stored at once.
                if ("1".equals(isBuyInsure)) {//是否购买保险，1-是，0-否
                    m.getContract().execIsHaveInsure();
                } else {
                    getView().getContract().setInsureVisible(View.GONE);
                    mIsBuyInsure = isBuyInsure;
                }
            }

            @Override
            public void showPicker(int id) {
                // The pickers receive the current label lists on every show, so lists that loaded
                // after init appear. An empty list shows nothing, and the listener guards then
                // ignore the selection.
                switch (id) {
                    case R.id.yf_info_submit_battery_type:
                        pvTypeOptions.setPicker(mBatteryTypesShow);//一级选择器
                        pvTypeOptions.show();
                        break;
                    case R.id.yf_info_submit_battery_model:
                        pvModelOptions.setPicker(mBatteryModelsShow);//二级选择器
                        pvModelOptions.show();
                        break;
                    case R.id.yf_info_submit_verify_code:
                        // Requests the code for the phone number currently in the view. On
                        // success, responseGetVerificationCodeAddCar starts the countdown.
                        m.getContract().execGetVerificationCodeAddCar(getView().getContract().getPhone());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void getCode(String code) {
                // The value stored here is overwritten by submitForm, which reads the code from
                // the view again.
                mCode = code;
            }

            //提交
            @Override
            public void submitForm() {
                // All input is read fresh from the view, so values stored earlier by getCode or
                // setBatteryModelString give way to what the view holds now.
                mBatteryModelString = getView().getContract().getBattryModel().getValue();

                mName = getView().getContract().getName();
                mPhone = getView().getContract().getPhone();
                mCode = getView().getContract().getCode();
                mGender = getView().getContract().getGender();
                mCarPrice = getView().getContract().getCarPrice();
                cardNumber = getView().getContract().getIdCardNum();
                mBuyInsuranceChoiceEnum = getView().getContract().getBuyInsuranceChoiceEnum();
                mUploadInfoChoiceEnum = getView().getContract().getUploadInfoChoiceEnum();

                try {
                    // For an 18-character ID number, characters 7 to 10 are the birth year. A
                    // shorter number makes substring throw, the exception is only logged, and
                    // birthDate and ageCard keep their earlier values.
                    birthDate = getView().getContract().getIdCardNum().substring(6, 10);
                    ageCard=NumberUtil.stoi(TimeUtil.getCurYear())-NumberUtil.stoi(birthDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Checks run in order. The first failure shows a toast and returns, so nothing
                // reaches the model.
                if (TextUtils.isEmpty(mIsBuyInsure)) {
                    ToastUtil.show(getView(),  "请先选择是否购买保险");
                    return;
                }
                if (StringUtils.isEmptyString(mName)) {
                    ToastUtil.showToast(getView(), getView().getResources().getString(R.string.info_submit_name_hint));
                    return;
                }
                if (StringUtils.isEmptyString(mPhone)) {
                    ToastUtil.showToast(getView(), getView().getResources().getString(R.string.info_submit_phone_hint));
                    return;
                }
                if (StringUtils.isEmptyString(mCode)) {
                    ToastUtil.showToast(getView(), getView().getResources().getString(R.string.info_submit_verify_code_hint));
                    return;
                }
                if (StringUtils.isEmptyString(mCarPrice)) {
                    ToastUtil.showToast(getView(), getView().getResources().getString(R.string.info_submit_car_price_hint));
                    return;
                }

                if (StringUtils.isEmptyString(mBatteryType)) {
                    ToastUtil.showToast(getView(), "请选择电池类型");
                    return;
                }
                // Blocks only when both the model ID and the model string are empty and the type
                // name contains one of the two markers. Other types may be submitted without a
                // model.
                if (StringUtils.isEmptyString(mBatteryModel)&&StringUtils.isEmptyString(mBatteryModelString)) {
                    if (mBatteryTypeString.contains("星恒")||mBatteryTypeString.contains("石墨")) {
                        ToastUtil.showToast(getView(), "请选择或扫描电池信息");
                        return;
                    }
                }
                // The price is parsed as a double, and only values above 20000 are rejected, so
                // 20000 itself passes.
                if (NumberUtil.stod(mCarPrice)>20000) {
                    ToastUtil.showToast(getView(), "购车价格不能超过2万");
                    return;
                }
                // Choosing to buy insurance requires an answer on whether to upload the customer's
                // information.
                if(mBuyInsuranceChoiceEnum== InfoSubmitActivity.BuyInsuranceChoiceEnum.CHOOSE_YES_BUY&&mUploadInfoChoiceEnum==InfoSubmitActivity.UploadInfoChoiceEnum.NO_CHOOSE){
                    ToastUtil.showToast(getView(), "请选择是否上传信息");
                    return;
                }

                // When both insurance and upload are chosen, an uploaded ID photo must exist,
                // which means cardPicId is non-empty.
                if(mBuyInsuranceChoiceEnum== InfoSubmitActivity.BuyInsuranceChoiceEnum.CHOOSE_YES_BUY&&mUploadInfoChoiceEnum==InfoSubmitActivity.UploadInfoChoiceEnum.CHOOSE_YES_UPLOAD&&TextUtils.isEmpty(cardPicId)){
                    ToastUtil.showToast(getView(), "没有上传身份证照片");
                    return;
                }

                // The 18-character length check applies only in this insurance-and-upload case;
                // otherwise any ID text, or none, is sent.
                if(mBuyInsuranceChoiceEnum== InfoSubmitActivity.BuyInsuranceChoiceEnum.CHOOSE_YES_BUY&&mUploadInfoChoiceEnum==InfoSubmitActivity.UploadInfoChoiceEnum.CHOOSE_YES_UPLOAD&&(TextUtils.isEmpty(cardNumber)||(cardNumber.length()!=18))){
                    ToastUtil.showToast(getView(), "身份证号码不正确");
                    return;
                }

                // Upload yes sends status "4" and upload no sends "3". NO_CHOOSE leaves whatever
                // status the bean already held.
                if (mUploadInfoChoiceEnum == InfoSubmitActivity.UploadInfoChoiceEnum.CHOOSE_YES_UPLOAD) {
                    mRequestBean.setStatus("4");
                } else if (mUploadInfoChoiceEnum == InfoSubmitActivity.UploadInfoChoiceEnum.CHOOSE_NO_UPLOAD) {
                    mRequestBean.setStatus("3");
                }
                // Any value other than "1" is sent as "0".
                mRequestBean.setIsSurance("1".equals(mIsBuyInsure) ? "1" : "0");//是否购买保险，1-是，0-否
                mRequestBean.setName(mName);
                mRequestBean.setPhone(mPhone);
                mRequestBean.setSex(mGender);
                mRequestBean.setSalePrice(NumberUtil.stod(mCarPrice));
                mRequestBean.setBattery_type(mBatteryType);
                mRequestBean.setCard(cardNumber);
                mRequestBean.setCardPic(cardPic);
                mRequestBean.setCardPicId(cardPicId);
                // For the two marker types, battery_code is the model string taken from the view;
                // for all other types it is the ID of the picked model.
                if(mBatteryTypeString.contains("星恒")||mBatteryTypeString.contains("石墨")){
                    mRequestBean.setBattery_code(mBatteryModelString);
                }else {
                    mRequestBean.setBattery_code(mBatteryModel);
                }
                mRequestBean.setSalePic(salePic);
                mRequestBean.setInsurePic(insurePic);
                // 用户信息
                Gson gson = new Gson();
                // The logged-in user is stored as JSON under the key "user". With the empty
                // default, Gson returns null, so user is then null.
                String userBeanStr = (String) SPUtils.get(getView(), "user", "");
                LoginBean.DataBean.UserBeanX.UserBean userBean = gson.fromJson(userBeanStr, LoginBean.DataBean.UserBeanX.UserBean.class);
                mRequestBean.setUser(userBean);
                // An empty or missing item ID is sent as null, not as an empty string.
                if(mDataBean.getItemId()!=null&&mDataBean.getItemId().length()!=0){
                    mRequestBean.setItemId(mDataBean.getItemId());
                }else {
                    mRequestBean.setItemId(null);
                }

                Log.i("zxu", "mRequestBean:" + mRequestBean.toString());
                // The verification code is passed alongside the bean rather than inside it; the
                // result comes back in responseSubmit.
                m.getContract().execSubmitForm(mRequestBean, mCode);
            }

            @Override
            public void downloadBookAndShow() {
                // Asks for the insurance document URL; the reply arrives in
                // downloadBookAndShowFinish.
                getMode().getContract().execInsureUrl();
            }

            @Override
            public void responseIsHaveInsure(HaveSuranceNumBean bean) {
                try {
                    // Status 0 means the check succeeded. Data status "1" opens the confirm
                    // dialog; any other data status explains why insurance cannot be bought and
                    // resets the form to no insurance. A non-zero status does nothing, and
                    // exceptions such as missing data are only logged.
                    if (bean.getStatus() == 0) {
                        if("1".equals(bean.getData().getStatus())){
                            showDialog(bean.getData().getTipMsg());
                        }else {
                            showCannotBuyDialog(bean.getData().getTipMsg());
                            getView().getContract().setNoInsure();
                        }
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void responseGetBatteryType(List<DcBean.DataBean> batteryTypes, List<String> batteryTypesShow) {
                // Both lists are replaced by the references received, keeping their indexes
                // aligned for the type picker.
                mBatteryTypes = batteryTypes;
                mBatteryTypesShow = batteryTypesShow;
            }

            @Override
            public void responseGetBatteryModel(List<DcBean.DataBean> batteryModels, List<String> batteryModelsShow) {
                mBatteryModels = batteryModels;
                mBatteryModelsShow = batteryModelsShow;
            }

            @Override
            public void responseGetVerificationCodeAddCar(ResultBean bean) {
                try {
                    // On success the code button is disabled and a tick is emitted each second,
                    // starting immediately. Tick 0 shows "59s" and tick 59 shows "0s", after which
                    // onComplete restores the button.
                    if (bean.getStatus() == 0) {
                        getView().getContract().setCodeClick(false);
                        Observable.interval(0, 1, TimeUnit.SECONDS).take(second).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        timer = d;
                                    }

                                    @Override
                                    public void onNext(Long aLong) {
                                        try {
                                            // Exceptions from the view, for example after it has
                                            // been closed, are only logged so the countdown keeps
                                            // running.
                                            getView().getContract().setCodeValue(second - aLong - 1 + "s");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onComplete() {
                                        try {
                                            getView().getContract().getCodeTimeDownComplete();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    } else {
                        ToastUtil.show(getView(), bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseSubmit(InfoSubmitResultBean bean) {
                try {
                    // On success, a refresh event is posted for the home screen, the unbind screen
                    // is closed, and this screen finishes. On failure, only the server message is
                    // shown.
                    if (bean.getStatus() == 0) {
                        ToastUtil.showToast(getView(), bean.getMsg());
                        EventBusVideoBean msg = new EventBusVideoBean();
                        msg.setSignName("HOME_FRAGMENT_REFUSH");
                        EventBus.getDefault().post(msg);
                        AppManager.getInstance().finishActivity(CarUnBindActivity.class);
                        getView().finish();
                    } else {
                        ToastUtil.showToast(getView(), bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDestroy() {
                // Stops the countdown so that no ticks reach a destroyed view, and clears the
                // handle.
                if (timer != null && (!timer.isDisposed())) {
                    timer.dispose();
                    timer = null;
                }
            }

            @Override
            public void downloadBookAndShowFinish(InsureUrlBean bean) {
                // From Android M on, storage permission is requested at runtime, and the download
                // starts only if the request reports it granted. Older versions download directly;
                // both paths skip a missing or empty URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RxPermissions rxPermissions = new RxPermissions(getView());
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getInsureUrl())) {
                                downloadOpen(bean.getData().getInsureUrl());
                            }
                        }
                    });
                } else {
                    if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getInsureUrl())) {
                        downloadOpen(bean.getData().getInsureUrl());
                    }
                }
            }

            @Override
            public void uploadCarFile(String fileUrl) {
                // Request code 10001 tags this upload, and responseUploadFileFinish stores its ID
                // as salePic.
                m.getContract().execUploadFile(fileUrl, 10001);
            }

            @Override
            public void uploadSalesFile(String fileUrl) {
                // Request code 10002 tags this upload, and responseUploadFileFinish stores its ID
                // as insurePic.
                m.getContract().execUploadFile(fileUrl, 10002);
            }

            @Override
            public void responseUploadFileFinish(AvatarBean bean, int requestCode) {
                // Any other request code is ignored, leaving both picture IDs unchanged.
                switch (requestCode) {
                    case 10001://第一张照片是整车三合一凭证
                        salePic = bean.getData().getId()+"";
                        break;
                    case 10002://第二张是保险凭证id
                        insurePic = bean.getData().getId()+"";
                        break;
                }
            }

            @Override
            public void uploadCardPic(String fileUrl) {
                m.getContract().execUploadIdCardFile(fileUrl);
            }

            @Override
            public void responseUploadIDCardFileFinish(AvatarBean bean) {
                // Acts only when the nested list is non-empty. Its first entry is sent for ID-card
                // recognition and kept as cardPic, and the response ID becomes cardPicId.
                // Otherwise both fields keep their earlier values.
                if (bean != null && bean.getData() != null && bean.getData().getData() != null && bean.getData().getData().size() > 0){
                    m.getContract().regionIdCard(bean.getData().getData().get(0));
                    cardPic = bean.getData().getData().get(0);
                    cardPicId = bean.getData().getId()+"";
                }


            }

            @Override
            public void setIdCardInfo(IdCardBean idCardBean) {
                // Fills the view from the recognized card and takes the birth year from the first
                // four characters of the birth date; submitForm later recomputes the year from the
                // typed ID number.
                getView().getContract().setIdCardInfo(idCardBean);
                try {
                    birthDate = idCardBean.getData().getData().getBirthDate().substring(0, 4);
                    ageCard=NumberUtil.stoi(TimeUtil.getCurYear())-NumberUtil.stoi(birthDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
    }


    /**
     * Non-cancelable confirm dialog. Cancel resets the form to no insurance, and confirm shows the
     * insurance section and sets mIsBuyInsure to "1", the only place that value is stored.
     */
    public void showDialog(String msg) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getView());
            builder.setTitle("提示");

            builder.setMessage(msg);
            builder.setCancelable(false);//设置是否在AlertDialog以外点击取消对话框>否>取消
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getView().getContract().setNoInsure();
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    getView().getContract().setInsureVisible(View.VISIBLE);
                    mIsBuyInsure = "1";
                }
            });
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Information dialog with a single button that only dismisses it; responseIsHaveInsure has
     * already reset the form.
     */
    public void showCannotBuyDialog(String msg) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getView());
            builder.setTitle("提示");

            builder.setMessage(msg);
            builder.setCancelable(false);//设置是否在AlertDialog以外点击取消对话框>否>取消
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                    dialog.dismiss();
                }
            });
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the file with loading shown, then asks QbSdk whether it can open the local path.
     * If it can, the path goes to PreviewFileActivity and loading is hidden; otherwise QbSdk's
     * file reader opens it. Progress is ignored, and a failure only hides loading.
     */
    public void downloadOpen(String downloadUrl) {
        DownloadUtils downloadUtils = new DownloadUtils(downloadUrl);
        downloadUtils.downloadFile(downloadUrl, new DownloadUtils.DownloadListener() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onProgress(int currentLength) {

            }

            @Override
            public void onFinish(String localPath) {
                try {
                    QbSdk.canOpenFile(getView(), localPath, new ValueCallback<Boolean>() {
                        @Override
                        public void onReceiveValue(Boolean aBoolean) {
                            try {
                                if (aBoolean) {
                                    Intent intent = new Intent(getView(), PreviewFileActivity.class);
                                    intent.putExtra("url", localPath);
                                    getView().startActivity(intent);
                                    getView().hideLoading();
                                } else {
                                    QbSdk.openFileReader(getView(), localPath, null, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                try {
                    getView().hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
