/*
 * Runs a screen with five photo slots for a clock-in upload. Each slot has an image view, a delete
 * button and a pic field that holds its URL. Tapping an empty slot asks the presenter to pick a
 * photo for that slot number. Tapping a filled slot asks the presenter to show the image. The
 * presenter reports each result back through setImage with the slot index. Confirm hands all five
 * fields to submitPic, and activity results are passed through to the presenter.
 */
package com.welrato.market.shoppingguide.module.clock_in.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.clock_in.contract.ClockInUpContract;
import com.welrato.market.shoppingguide.module.clock_in.presenter.ClockInUpPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;

public class ClockInUpActivity extends BaseView<ClockInUpPresenter, ClockInUpContract.View> {


    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_photo_1)
    ImageView ivPhoto1;
    @BindView(R.id.iv_delete_photo_1)
    ImageView ivDeletePhoto1;
    @BindView(R.id.iv_photo_2)
    ImageView ivPhoto2;
    @BindView(R.id.iv_delete_photo_2)
    ImageView ivDeletePhoto2;
    @BindView(R.id.iv_photo_3)
    ImageView ivPhoto3;
    @BindView(R.id.iv_delete_photo_3)
    ImageView ivDeletePhoto3;
    @BindView(R.id.iv_photo_4)
    ImageView ivPhoto4;
    @BindView(R.id.iv_delete_photo_4)
    ImageView ivDeletePhoto4;
    @BindView(R.id.iv_photo_5)
    ImageView ivPhoto5;
    @BindView(R.id.iv_delete_photo_5)
    ImageView ivDeletePhoto5;


    /**
     * pic1 to pic4 start as null while pic5 starts as ""; the click checks treat both as an empty
     * slot, but submitPic receives them as they are.
     */
    private String pic1;
    private String pic2;
    private String pic3;
    private String pic4;
    private String pic5 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_in_up);
        // Binding has to come before presenter.init, so the view fields are already set when the
        // presenter starts working with the screen.
        ButterKnife.bind(this);
        presenter.init();
    }

    @Override
    public ClockInUpPresenter getPresenter() {
        // Builds a new presenter each time it is called.
        return new ClockInUpPresenter();
    }

    @Override
    public ClockInUpContract.View getContract() {
        // The view side that the presenter drives: setTitle writes the header text, and setImage
        // fills one photo slot.
        return new ClockInUpContract.View() {


            @Override
            public void setTitle(String s) {
                tvTabTitle.setText(s);
            }

            @Override
            public void setImage(AvatarBean avatarBean, int i) {
                // Slot i takes the first URL in avatarBean's inner data list, which must hold at
                // least one entry or get(0) throws. For example, i = 3 loads that URL into
                // ivPhoto3, shows ivDeletePhoto3 and stores the URL in pic3. An index outside 1 to
                // 5 changes nothing.
                switch (i) {
                    case 1:
                        Glide.with(ClockInUpActivity.this).load(avatarBean.getData().getData().get(0)).into(ivPhoto1);
                        ivDeletePhoto1.setVisibility(View.VISIBLE);
                        pic1 = avatarBean.getData().getData().get(0);
                        break;
                    case 2:
                        Glide.with(ClockInUpActivity.this).load(avatarBean.getData().getData().get(0)).into(ivPhoto2);
                        ivDeletePhoto2.setVisibility(View.VISIBLE);
                        pic2 = avatarBean.getData().getData().get(0);
                        break;
                    case 3:
                        Glide.with(ClockInUpActivity.this).load(avatarBean.getData().getData().get(0)).into(ivPhoto3);
                        ivDeletePhoto3.setVisibility(View.VISIBLE);
                        pic3 = avatarBean.getData().getData().get(0);
                        break;
                    case 4:
                        Glide.with(ClockInUpActivity.this).load(avatarBean.getData().getData().get(0)).into(ivPhoto4);
                        ivDeletePhoto4.setVisibility(View.VISIBLE);
                        pic4 = avatarBean.getData().getData().get(0);
                        break;
                    case 5:
                        Glide.with(ClockInUpActivity.this).load(avatarBean.getData().getData().get(0)).into(ivPhoto5);
                        ivDeletePhoto5.setVisibility(View.VISIBLE);
                        pic5 = avatarBean.getData().getData().get(0);
                        break;

                }
            }

        };
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.iv_photo_1, R.id.iv_delete_photo_1, R.id.iv_photo_2, R.id.iv_delete_photo_2, R.id.iv_photo_3, R.id.iv_delete_photo_3, R.id.iv_photo_4, R.id.iv_delete_photo_4, R.id.iv_photo_5, R.id.iv_delete_photo_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Sends all five slots together, including empty ones as null or "".
                presenter.getContract().submitPic(pic1, pic2, pic3, pic4, pic5);
                break;
            case R.id.iv_photo_1:
                Log.i("zxu", "pic1:" + pic1);
                // An empty slot (null or "") opens the picker for slot 1; a filled slot previews
                // its stored URL instead.
                if (pic1 == null || pic1 == "" || "".equals(pic1)) {
                    presenter.getContract().selectPup(1);
                } else {
                    presenter.getContract().onShowImage(pic1);
                }
                break;
            case R.id.iv_photo_2:
                if (pic2 == null || pic2 == "" || "".equals(pic2)) {
                    presenter.getContract().selectPup(2);
                } else {
                    presenter.getContract().onShowImage(pic2);

                }
                break;
            case R.id.iv_photo_3:
                if (pic3 == null || pic3 == "" || "".equals(pic3)) {
                    presenter.getContract().selectPup(3);
                } else {
                    presenter.getContract().onShowImage(pic3);
                }
                break;
            case R.id.iv_photo_4:
                if (pic4 == null || pic4 == "" || "".equals(pic4)) {
                    presenter.getContract().selectPup(4);
                } else {
                    presenter.getContract().onShowImage(pic4);
                }
                break;
            case R.id.iv_photo_5:
                if (pic5 == null || pic5 == "" || "".equals(pic5)) {
                    presenter.getContract().selectPup(5);
                } else {
                    presenter.getContract().onShowImage(pic5);
                }
                break;
            case R.id.iv_delete_photo_1:
                // Deleting puts back the add-photo placeholder, hides the delete button and sets
                // the field to "", so the next tap on this slot opens the picker again.
                ivPhoto1.setImageResource(R.mipmap.ic_add_photo);
                ivDeletePhoto1.setVisibility(View.GONE);
                pic1 = "";
                break;
            case R.id.iv_delete_photo_2:
                ivPhoto2.setImageResource(R.mipmap.ic_add_photo);
                ivDeletePhoto2.setVisibility(View.GONE);
                pic2 = "";
                break;
            case R.id.iv_delete_photo_3:
                ivPhoto3.setImageResource(R.mipmap.ic_add_photo);
                ivDeletePhoto3.setVisibility(View.GONE);
                pic3 = "";
                break;
            case R.id.iv_delete_photo_4:
                ivPhoto4.setImageResource(R.mipmap.ic_add_photo);
                ivDeletePhoto4.setVisibility(View.GONE);
                pic4 = "";
                break;
            case R.id.iv_delete_photo_5:
                ivPhoto5.setImageResource(R.mipmap.ic_add_photo);
                ivDeletePhoto5.setVisibility(View.GONE);
                pic5 = "";
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter's contract, whatever its request code.
        presenter.getContract().onActivityResult(requestCode, resultCode, data);
    }
}
