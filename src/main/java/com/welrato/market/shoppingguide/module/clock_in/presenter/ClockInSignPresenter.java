/*
 * Manages the photo grid for today's clock-in, where up to five uploaded photos are gathered and
 * submitted as one comma-separated string. `picBean` backs the adapter and normally ends with a
 * placeholder from the model's `getAddPhotoBean`. Adding a photo runs in a fixed order:
 * `onClickAdd` shows an ActionSheet, `onClickItem` starts ClockInCameraActivity for a result, the
 * contract's `onActivityResult` uploads the returned file, and `responseUploadFileFinish` swaps
 * the trailing placeholder for the uploaded URL. A successful submit posts a CLOCK_IN_SUCC event
 * on EventBus and closes the screen.
 */
package com.welrato.market.shoppingguide.module.clock_in.presenter;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.welrato.market.shoppingguide.bean.EventBusUtilBean;
import com.welrato.market.shoppingguide.module.clock_in.activity.ClockInCameraActivity;
import com.welrato.market.shoppingguide.module.clock_in.activity.ClockInSignActivity;
import com.welrato.market.shoppingguide.module.clock_in.adapter.ClockInSignPicAdapter;
import com.welrato.market.shoppingguide.module.clock_in.bean.PicImageBean;
import com.welrato.market.shoppingguide.module.clock_in.contract.ClockInSignContract;
import com.welrato.market.shoppingguide.module.clock_in.model.ClockInSignModel;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.video_play.bean.ResponseBean;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.ActionSheet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClockInSignPresenter  extends BasePresenter<ClockInSignModel,ClockInSignActivity,ClockInSignContract.Presenter> implements ActionSheet.OnItemClickListener {
    ClockInSignPicAdapter clockInSignPicAdapter;
    private List<PicImageBean> picBean = new ArrayList<>();
    /**
     * Request code for the camera screen, also passed to the model as the upload code.
     */
    public static final int CLOCK_IN_PIC = 1003;
    @Override
    public ClockInSignModel getMode() {
        return new ClockInSignModel(this);
    }

    public void init() {
        getView().getContract().setTitle("今日打卡");

        // The grid starts with a single placeholder entry, so there is an add slot before any
        // photo exists.
        picBean.add(m.getContract().getAddPhotoBean());
        clockInSignPicAdapter = new ClockInSignPicAdapter(getView(),picBean);
        getView().getContract().setPicAdapter(clockInSignPicAdapter);
        clockInSignPicAdapter.setOnItemClickListener(new ClockInSignPicAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                // Only entries with a non-empty url become preview images. `position` is the
                // tapped index in `picBean`.
                photos.clear();
                for (int i = 0; i < picBean.size(); i++) {
                    if (picBean.get(i).getUrl() != null && !"".equals(picBean.get(i).getUrl())){
                        Image image = new Image();
                        image.setPath(picBean.get(i).getUrl());
                        photos.add(image);
                    }
                }
                PreviewActivity.openActivity(getView(), photos, position, true, false);
            }

            @Override
            public void onClickAdd(int position) {
                ActionSheet actionSheet = new ActionSheet(getView());
                actionSheet.setItems("拍照");
                actionSheet.showMenu();
                actionSheet.setOnItemClickListener(ClockInSignPresenter.this);
            }

            @Override
            public void onClickDelete(int position) {

                // After the removal, the list is repaired so that an add slot reappears. An
                // emptied list gets its placeholder back. Four entries with a URL at index 3 mean
                // a full set just lost one, so a placeholder is appended. Example: five photos,
                // delete one, four remain, a placeholder is added, and the size is 5 again. With
                // three photos plus a placeholder, deleting a photo leaves size 3, and nothing is
                // added.
                picBean.remove(position);

                if(picBean.size()==0){
                    picBean.add(m.getContract().getAddPhotoBean());
                }

                if(picBean.size()==4 && picBean.get(3).getUrl() != null && !"".equals(picBean.get(3).getUrl())){
                    picBean.add(m.getContract().getAddPhotoBean());
                }
                clockInSignPicAdapter.notifyDataSetChanged();
            }
        });
        clockInSignPicAdapter.notifyDataSetChanged();

    }
    @Override
    public ClockInSignContract.Presenter getContract(){
        return new ClockInSignContract.Presenter() {
            @Override
            public void responseAppointDirector(ResultBean baseBean) {
                try{
                    ToastUtil.showToast(getView(), baseBean.getData());

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Only a successful result is used, and `requestCode` is not checked. The file
                // path comes from the "file" extra set by the camera screen.
                if (resultCode==Activity.RESULT_OK){
                    String fileUrl = data.getStringExtra("file");
                    m.getContract().execUploadFile(fileUrl,CLOCK_IN_PIC);
                }

            }

            @Override
            public void responseUploadFileFinish(AvatarBean baseBean,int code) {
                PicImageBean bean = new PicImageBean();
                // The uploaded URL is the first element of the nested data list in the response.
                bean.setUrl(baseBean.getData().getData().get(0));
                // Removing the last entry drops the trailing placeholder, so the new photo takes
                // its slot.
                picBean.remove(picBean.size()-1);
                picBean.add(bean);
                clockInSignPicAdapter.notifyDataSetChanged();

                // A new placeholder is appended only while there are fewer than five entries,
                // which caps the grid at five photos. After the fifth upload the size is 5 and no
                // add slot returns.
                if (picBean.size()<5){
                    picBean.add(m.getContract().getAddPhotoBean());
                }
                clockInSignPicAdapter.notifyDataSetChanged();
            }

            @Override
            public void submitPic() {
                String s = "";
                // Submission needs exactly five entries with a URL in the last one, which is the
                // state after five uploads. The URLs are joined in list order; for example a, b,
                // c, d, e give "a,b,c,d,e".
                if(picBean!=null && picBean.size()==5 && picBean.get(4).getUrl() != null && !"".equals(picBean.get(4).getUrl())){
                    for (PicImageBean bean : picBean){
                        if (s == null || s.equals("")){
                            s = bean.getUrl();
                        }else{
                            s = s+","+bean.getUrl();
                        }
                    }
                    getMode().getContract().submit(s);
                }else{
                    // Otherwise a toast about the photo count is shown and nothing is sent.
                    ToastUtil.show(getView(),"请检查照片是否是五张！");
                }

            }

            @Override
            public void succ(ResponseBean baseBean) {
                //向内部更新Bus
                EventBusUtilBean bean = new EventBusUtilBean();
                // EventBus subscribers can tell from this clock-in type that the clock-in
                // succeeded.
                bean.setClockInType("CLOCK_IN_SUCC");
                EventBus.getDefault().post(bean);
                getView().finish();
            }
        };
    }

    @Override
    public void onClickItem(int position) {
        Intent intent = new Intent(getView(), ClockInCameraActivity.class);
        // The "water" extra is set to true for the camera screen, which decides what it does.
        intent.putExtra("water", true);
        getView().startActivityForResult(intent, CLOCK_IN_PIC);
    }
    ArrayList<Image> photos = new ArrayList<>();

}
