/*
 * Drives the personal info screen: init sets the title, starts the info fetch and decides from the
 * stored job name whether the extra info section shows. The contract forwards fetches to the model
 * and fetched data to the view, offers a camera or gallery sheet, and on the picker's result
 * uploads the first chosen picture. Once the model reports the upload, the new path is stored and
 * handed to the view.
 */
package com.welrato.market.shoppingguide.module.personal_info.presenter;

import android.content.Intent;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.activity.PersonalInfoActivity;
import com.welrato.market.shoppingguide.module.personal_info.bean.PersonalInfoBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.personal_info.contract.PersonalInfoContract;
import com.welrato.market.shoppingguide.module.personal_info.model.PersonalInfoModel;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.view.ActionSheet;

import java.util.ArrayList;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoModel, PersonalInfoActivity, PersonalInfoContract.Presenter> {

    private String mJobName;

    /**
     * Kept in the outer class, so it survives across contract instances, since getContract builds
     * a new one on each call; it is passed back to the gallery so the previous pick starts
     * selected.
     */
    private ArrayList<String> seletedPhoto;


    @Override
    public PersonalInfoModel getMode() {
        return new PersonalInfoModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.personal_info_title));
        getContract().getPersonalInfo();

        mJobName = (String) SPUtils.get(getView(), "jobName", "");
        // Stays -1 for any job name not listed, in which case neither branch of the second switch
        // runs and showMoreInfo is not called.
        int index = -1;
        switch (mJobName) {
            case "导购员":
                index = 0;
                break;
            case "店长":
                index = 1;
                break;
            case "经销商":
                index = 2;
                break;
            case "业务员":
                index = 3;
                break;
            case "二级主管":
                index = 4;
                break;
            case "大区总监":
                index = 5;
                break;

        }
        // Indices 0 and 1 show the extra section and 2 to 5 hide it; for example a stored "店长"
        // maps to 1 and calls showMoreInfo(true).
        switch (index) {
            case 0:
            case 1:
                getView().getContract().showMoreInfo(true);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                getView().getContract().showMoreInfo(false);

        }
    }

    @Override
    public PersonalInfoContract.Presenter getContract() {
        return new PersonalInfoContract.Presenter() {
            @Override
            public void getPersonalInfo() {
                m.getContract().execGetPersonalInfo();
            }

            @Override
            public void responsePersonInfo(PersonalInfoBean personalInfoBean) {
                // Exceptions from the view while applying the bean are caught and printed.
                try {
                    getView().getContract().handlePersonalInfo(personalInfoBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void showPictureAction() {
                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("拍照", "相册");
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(new ActionSheet.OnItemClickListener() {
                    @Override
                    public void onClickItem(int pos) {
                        // Both choices start the picker with request code 1, the value
                        // onActivityResult checks for.
                        switch (pos) {
                            case 0:
                                //拍照
                                ImageSelector.builder().onlyTakePhoto(true).start(getView(), 1);
                                break;
                            case 1:
                                //相册
                                ImageSelector.builder()
                                        .useCamera(true) // 设置是否使用拍照
                                        .setSingle(true)  //设置是否单选
                                        .canPreview(true) //是否可以预览图片
                                        .setSelected(seletedPhoto) // 把已选的图片传入默认选中。
                                        .start(getView(), 1);
                                break;
                        }

                    }
                });
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Only request code 1 is handled, and a null intent ends here without any upload.
                if (requestCode == 1) {
                    if (data != null) {
                        boolean bo = data.getBooleanExtra("is_camera_image", false);
                        seletedPhoto = data.getStringArrayListExtra("select_result");
                        // Only the first selected path is uploaded; an empty list uploads nothing.
                        if (seletedPhoto.size() > 0) {
                            m.getContract().execUploadFile(seletedPhoto.get(0));
                        }

                    }
                }
            }

            @Override
            public void responseUploadAvatar(ResultBean resultBean, String filePath) {
                try {
                    // The path is saved under headerUrl before the status is checked; the view
                    // gets the path only when status is 0, and an empty string otherwise.
                    SPUtils.put(getView(), "headerUrl", filePath);
                    getView().getContract().handleAvatar(resultBean.getStatus() == 0 ? filePath : "");

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        };
    }
}
