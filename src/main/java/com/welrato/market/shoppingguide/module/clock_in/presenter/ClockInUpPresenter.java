/*
 * Runs a clock-in screen with five fixed photo slots, each uploaded on its own and then submitted
 * together. `selectPup` records the tapped slot in `mPosition` and shows an ActionSheet.
 * `onClickItem` then starts ClockInCameraActivity with `mPosition` as the request code, and
 * `onActivityResult` uploads the returned file tagged with `mPosition`. The model's answer reaches
 * `responseUploadFileFinish`, which lets the view place the image by that tag. A successful submit
 * posts a CLOCK_IN_SUCC event on EventBus and finishes the activity.
 */
package com.welrato.market.shoppingguide.module.clock_in.presenter;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.welrato.market.shoppingguide.bean.EventBusUtilBean;
import com.welrato.market.shoppingguide.module.clock_in.activity.ClockInCameraActivity;
import com.welrato.market.shoppingguide.module.clock_in.activity.ClockInUpActivity;
import com.welrato.market.shoppingguide.module.clock_in.contract.ClockInUpContract;
import com.welrato.market.shoppingguide.module.clock_in.model.ClockInUpModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.module.video_play.bean.ResponseBean;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.ActionSheet;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ClockInUpPresenter  extends BasePresenter<ClockInUpModel,ClockInUpActivity,ClockInUpContract.Presenter> implements ActionSheet.OnItemClickListener  {
    /**
     * The slot being filled. It starts at 1 and is overwritten by every `selectPup` call before
     * the camera opens.
     */
    private int mPosition = 1;

    @Override
    public ClockInUpModel getMode() {
        return new ClockInUpModel(this);
    }

    public void init() {
        getView().getContract().setTitle("今日打卡");

    }
    @Override
    public ClockInUpContract.Presenter getContract(){
        return new ClockInUpContract.Presenter() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (resultCode==Activity.RESULT_OK){
                    String fileUrl = data.getStringExtra("file");
                    // The slot comes from `mPosition` rather than `requestCode`, so no other
                    // `selectPup` call may happen while the camera is open.
                    m.getContract().execUploadFile(fileUrl,mPosition);
                }
            }

            @Override
            public void responseUploadFileFinish(AvatarBean baseBean,int state) {
                // `state` is the slot number that was passed to `execUploadFile`, which tells the
                // view which slot gets the image.
                getView().getContract().setImage(baseBean,state);
            }
            @Override
            public void selectPup(int position) {
                mPosition = position;
                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("拍照");
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(ClockInUpPresenter.this);
            }

            @Override
            public void submitPic(String pic1, String pic2, String pic3, String pic4, String pic5) {

                // Slots are checked in order from `pic1` to `pic5`. The first one that is null or
                // empty stops the submit with a toast about that photo. Only when all five are
                // present is the comma-joined string sent, for example "u1,u2,u3,u4,u5".
                if (pic1!=null&&!"".equals(pic1)){
                    if (pic2!=null&&!"".equals(pic2)){
                        if (pic3!=null&&!"".equals(pic3)){
                            if (pic4!=null&&!"".equals(pic4)){
                                if (pic5!=null&&!"".equals(pic5)){
                                    getMode().getContract().submit( pic1 + "," + pic2 + "," + pic3 + "," + pic4 + "," + pic5);

                                }else{
                                    ToastUtil.show(getView(),"收银照未上传！");
                                }
                            }else{
                                ToastUtil.show(getView(),"店内全景照未上传！");
                            }
                        }else{
                            ToastUtil.show(getView(),"店内全景照未上传！");
                        }
                    }else{
                        ToastUtil.show(getView(),"入口照未上传！");
                    }
                }else{
                    ToastUtil.show(getView(),"门头照未上传！");
                }
            }

            @Override
            public void succ(ResponseBean baseBean) {
                //向内部更新Bus
                EventBusUtilBean bean = new EventBusUtilBean();
                bean.setClockInType("CLOCK_IN_SUCC");
                EventBus.getDefault().post(bean);
                getView().finish();
            }
            @Override
            public void onShowImage(String url) {
                // `photos` is cleared and refilled with only the tapped URL, so the preview holds
                // that single image.
                photos.clear();
                Image image = new Image();
                image.setPath(url);
                photos.add(image);

                PreviewActivity.openActivity(getView(), photos, 1, true, false);
            }

        };
    }

    ArrayList<Image> photos = new ArrayList<>();
    @Override
    public void onClickItem(int position) {
        Intent intent = new Intent(getView(), ClockInCameraActivity.class);
        intent.putExtra("water", true);
        // The request code is the slot number taken from `mPosition`, set by the last `selectPup`
        // call.
        getView().startActivityForResult(intent, mPosition);
    }
}
