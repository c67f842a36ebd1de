/*
 * Declares the MVP contract for the information submit form. Model methods start network requests
 * and image uploads, and Presenter receives their results through its response, Finish and setter
 * methods. View exposes the form's current inputs and the setters that show those results on
 * screen.
 */
package com.welrato.market.shoppingguide.module.info_submit.contract;

import com.welrato.market.shoppingguide.module.info_submit.activity.InfoSubmitActivity;
import com.welrato.market.shoppingguide.module.info_submit.bean.DcBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.HaveSuranceNumBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.IdCardBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.InfoSubmitRequestBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.InfoSubmitResultBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.InsureUrlBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.view.YanFieldBattryModel;

import java.util.List;

public interface InfoSubmitContract {

    /**
     * Calls here return nothing. In InfoSubmitModel each result arrives later, on the main thread,
     * through a Presenter method.
     */
    interface Model {
        void execIsHaveInsure(); // 是否购买保险

        void execGetBatteryType();

        void execGetBatteryModel(String battertTypeId);

        void execGetVerificationCodeAddCar(String phone);

        void execSubmitForm(InfoSubmitRequestBean requestBean, String passWord);

        void execInsureUrl();

        /**
         * The model does not read whichFile; it is passed back unchanged to
         * Presenter.responseUploadFileFinish.
         */
        void execUploadFile(String path, int whichFile);

        void execUploadIdCardFile(String path);

        /**
         * ossUrlPath is sent to the recognition request. Presenter.setIdCardInfo is called only
         * when both the outer status and the data status of the reply are 0.
         */
        void regionIdCard(String ossUrlPath);
    }

    /**
     * Getters read the current form input, and setters push fetched values and visibility back
     * into the screen.
     */
    interface View {
        void getCodeTimeDownComplete(); //  验证码到时

        void setCodeClick(boolean codeClick);

        String getPhone();

        String getName();

        String getIdCardNum();

        YanFieldBattryModel getBattryModel();

        String getBatteryType();

        boolean getGender();

        InfoSubmitActivity.BuyInsuranceChoiceEnum getBuyInsuranceChoiceEnum();

        void changeBatteryChoose(boolean isSoft);

        String getCarPrice();

        String getCode();

        InfoSubmitActivity.UploadInfoChoiceEnum getUploadInfoChoiceEnum();

        void setBatteryType(String batteryType);

        void setCodeValue(String codeValue);

        void setIdCardInfo(IdCardBean idCardInfo);

        void setBatteryModel(String batteryModel);

        void setInsureVisible(int visibility);

        void setNoInsure();

        void setTitle(String title);
    }

    interface Presenter {
        void getCode(String phoneNum); //  验证码

        void showPicker(int whichPicker);

        void submitForm();

        void downloadBookAndShow();

        void responseGetVerificationCodeAddCar(ResultBean resultBean);

        void responseSubmit(InfoSubmitResultBean initialDcxzBean);

        /**
         * batteryTypes and batteryTypesShow are index-aligned: entry i of the second list is the
         * NAME of entry i of the first.
         */
        void responseGetBatteryType(List<DcBean.DataBean> batteryTypes,
                                    List<String> batteryTypesShow);

        void uploadCarFile(String fileUrl);

        void uploadCardPic(String fileUrl);

        void uploadSalesFile(String fileUrl);

        void downloadBookAndShowFinish(InsureUrlBean insureUrlBean);

        /**
         * Uses the same index pairing as responseGetBatteryType, but for the models of one battery
         * type.
         */
        void responseGetBatteryModel(List<DcBean.DataBean> batteryModels,
                                     List<String> batteryModelsShow);

        void responseUploadFileFinish(AvatarBean avatarBean, int whichFile);

        void responseUploadIDCardFileFinish(AvatarBean avatarBean);

        void responseIsHaveInsure(HaveSuranceNumBean haveSuranceNumBean); // 通知用户是否已经投保,

        void setIdCardInfo(IdCardBean idCardInfo);

        void setIsBuyInsure(String isHaveBuy);

        void onDestroy();
    }

}
