/*
 * Lets the signed-in user view their stored name, phone, gender and avatar, and replace the
 * avatar. Display values are read from MMKVUtli when the screen is created. Tapping the header row
 * opens an action sheet, and the chosen item passes through permissionsDialog before ImageSelector
 * is started with request code 1. onActivityResult hands the first selected path to
 * execUploadFile, which uploads it through mService4. A state of 200 stores and shows the returned
 * URL, then setFileUrl sends that URL to mNewService and shows it again once a response arrives.
 * Both network calls run on the io scheduler, deliver results on the main thread and wrap the
 * request in showLoading and hideLoading.
 */
package com.welrato.market.shoppingguide.module.setting.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.bean.ImageBean;
import com.welrato.market.shoppingguide.constants.CommunityConstants;
import com.welrato.market.shoppingguide.databinding.DialogConfimStyle1Binding;
import com.welrato.market.shoppingguide.dialog.DialogFragmentUtil;
import com.welrato.market.shoppingguide.dialog.dialog.ActionSheet;
import com.welrato.market.shoppingguide.module.setting.bean.NewImBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ScreenUtil;
import com.welrato.market.shoppingguide.util.Util;
import com.welrato.market.shoppingguide.view.RoundImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * mActivity, showLoading, hideLoading, showToast and initFloatingAIButton are not declared here
 * and are inherited through BaseActivity.
 */
public class PersonalInfoActivity extends BaseActivity {
    private LinearLayout llPersonalInfoPhone;
    private LinearLayout llPersonalInfoGender;
    private LinearLayout llPersonalInfoName;
    private RoundImageView rivPersonalInfoHeader;
    /**
     * Each service is created from its own TLRetrofitFactory builder when the activity is
     * constructed. In this class mService4 performs the file upload and mNewService records the
     * new avatar URL.
     */
    private  RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    private RetrofitApi mNewService = TLRetrofitFactory.getInstance().NewbuildGsonRetrofit().createService(RetrofitApi.class);
    private RetrofitApi mService4 = TLRetrofitFactory.getInstance().CommunityGsonRetrofit().createService(RetrofitApi.class);
    private TextView Name;
    private TextView Phone;
    private TextView Gender;
    /**
     * Holds the URL returned by the last successful upload, which is then passed to setFileUrl.
     */
    private String mAvatar;
    /**
     * Holds the paths returned by the image selector; only the first one is ever uploaded.
     */
    private ArrayList<String> seletedPhoto;
    private ImageView ivback;
    private LinearLayout llPersonalInfoHeader;
    private TextView tvTabTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        initFloatingAIButton();
        initView();
        // initView must run before setOnClick, because the listeners are attached to views that
        // initView looks up; in the other order ivback and llPersonalInfoHeader would still be
        // null.
        setOnClick();
    }

    private void setOnClick() {
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The header row is the only entry into the avatar change flow.
        llPersonalInfoHeader.setOnClickListener(view -> showPictureAction());
    }

    private void initView() {
        llPersonalInfoPhone = findViewById(R.id.ll_personal_info_phone);
        llPersonalInfoGender = findViewById(R.id.ll_personal_info_gender);
        llPersonalInfoName = findViewById(R.id.ll_personal_info_name);
        rivPersonalInfoHeader = findViewById(R.id.riv_personal_info_header);
        llPersonalInfoHeader = findViewById(R.id.ll_personal_info_header);
        tvTabTitle = findViewById(R.id.tv_tab_title);
        Name = findViewById(R.id.tv_info_name);
        Phone = findViewById(R.id.tv_info_phone);
        Gender = findViewById(R.id.tv_info_gender);
        ivback = findViewById(R.id.iv_back);//返回键
        tvTabTitle.setText(getString(R.string.personal_info_title));
        // Name and phone come from MMKVUtli keys written elsewhere; a missing key shows an empty
        // label.
        Name.setText(MMKVUtli.getString("myName", ""));
        Phone.setText(MMKVUtli.getString("j_mobile", ""));

        // Gender is stored as a code string: "0", "1" and "2" are replaced with display labels,
        // and any other value, including the empty default, is shown exactly as stored.
        String j_gender = MMKVUtli.getString("j_gender", "");
        switch (j_gender){
            case "0":
                j_gender="未知";
                break;
            case "1":
                j_gender="男";
                break;
            case "2":
                j_gender="女";
                break;
        }
        Gender.setText(j_gender);
        // Shows the cached avatar URL, and Glide falls back to the ttttx1 mipmap when loading
        // fails.
        Glide.with(this)
                .load(MMKVUtli.getString("j_avatar", ""))
                .error(R.mipmap.ttttx1)
                .into(rivPersonalInfoHeader);
    }
    /**
     * 显示头像并保存头像地址
     */
    public void handleAvatar(String uri) {
        // Null or empty URLs are ignored, so neither the shown image nor the stored j_avatar value
        // is replaced. A usable URL is both displayed and saved, so that initView shows it the
        // next time the screen opens.
        if (uri != null && !"".equals(uri)) {
            Glide.with(this).load(uri).error(R.mipmap.ttttx1).into(rivPersonalInfoHeader);
            MMKVUtli.put("j_avatar", uri);
        }
    }
    /**
     * 选择拍照还是直接从相册读取
     */

    public void showPictureAction() {
        ActionSheet actionSheet = new ActionSheet(this);
        // The items are listed in the order camera, then album, which gives the positions 0 and 1
        // handled in onClickItem.
        actionSheet.setItems(getString(R.string.phone_string), getString(R.string.photo_album_string));
        actionSheet.showMenu();

        actionSheet.setOnItemClickListener(new ActionSheet.OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
                switch (position){
                    case 0:
                        // Position 0 needs CAMERA and starts the selector in take-photo-only mode
                        // with request code 1. This is the same code the album path uses, so both
                        // results reach the same branch of onActivityResult.
                        permissionsDialog(getString(R.string.phone1_string), android.Manifest.permission.CAMERA, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageSelector.builder()
                                    .onlyTakePhoto(true) // 仅拍照
                                    .start(mActivity, 1);
                            }
                        });
                        break;
                    case 1:
                        // Position 1 needs WRITE_EXTERNAL_STORAGE and opens a single-choice album
                        // with preview and without a camera entry.
                        permissionsDialog(getString(R.string.storage_string), android.Manifest.permission.WRITE_EXTERNAL_STORAGE, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageSelector.builder()
                                    .useCamera(false) // 设置是否使用拍照
                                    .setSingle(true)  //设置是否单选
                                    .canPreview(true) //是否可以预览图片
                                    .start(mActivity,1); // 打开相册 //第一个是Activity 第二个是requestCode
                            }
                        });
                        break;
                }
            }

            private void getCameraIamage() {
                permissionsDialog("相机", getString(R.string.permission_camera_image_string), new String[]{android.Manifest.permission.CAMERA}, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    //根据路径跟文件名称创建目标文件
                    File outputImage = new File(mActivity.getFilesDir() + File.separator + "images" + File.separator, System.currentTimeMillis()+".jpg");
                    //目录不存在时创建
                    if (!outputImage.getParentFile().exists()) {
                        outputImage.getParentFile().mkdirs();
                    }

                    Uri imageUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //7.0及以上使用此方法
                        imageUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileProvider", outputImage);
                    } else {
                        //7.0以下使用此方法
                        imageUri = Uri.fromFile(outputImage);
                    }

                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    //启动相机程序
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    mActivity.startActivityForResult(intent, 2);
                    }
                });

            }

            // Dismissing the sheet does nothing.
            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the ImageSelector result from either menu item. A null Intent, as when
        // the user backs out, skips the upload.
        if (requestCode == 1 && data != null) {
            //获取选择器返回的数据
            boolean isCameraImage = data.getBooleanExtra(
                    "is_camera_image", false);
            // The selector returns its paths under "select_result" and a camera flag under
            // "is_camera_image". The flag is only printed.
            seletedPhoto = data
                    .getStringArrayListExtra("select_result");

            // An empty list does nothing. Otherwise only element 0 is uploaded, which matches
            // setSingle(true) and the take-photo-only mode.
            if (seletedPhoto.size() > 0) {
                System.out.println("isCameraImage:" + isCameraImage + " seletedPhoto:" + seletedPhoto.get(0));
                execUploadFile(seletedPhoto.get(0));// 上传图片
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            Uri output = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        }

    }
    /**
     * 保存并显示上传后的头像
     */
    public void responseUploadAvatar(String headerUrl) {
        try {
            // Saves the URL under "headerUrl" through SPUtils, and handleAvatar then shows it and
            // writes it to j_avatar. Any exception is printed and swallowed, so a storage error
            // does not reach the upload observer.
            SPUtils.put(this, "headerUrl", headerUrl);
            handleAvatar(headerUrl);
        } catch (Exception e){
            e.printStackTrace();
        }

    }
    public void setAvatar(String headerUrl) {
        // Forwards the uploaded URL to the server through setFileUrl.
        setFileUrl(headerUrl);
    }

    public void execUploadFile(String path) {
        // This try only covers building the request synchronously. Network and parsing failures
        // arrive in onError, which hides the loading view and shows a toast.
        try {
            File file = new File(path);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
            // The target URL comes from a new CommunityConstants instance on every upload.
            Observable<ImageBean> observable = mService4.MultiFiles2(new CommunityConstants().getUrl(), part);

            // Subscribing starts the request. onSubscribe runs first, so the loading view appears
            // before any result.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ImageBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoading();
                        }

                        @Override
                        public void onNext(ImageBean avatarBean) {
                            // Logs the whole response as JSON at error level before the response
                            // is checked.
                            Log.e("avatarBean", new Gson().toJson(avatarBean));
                            if (avatarBean != null) {
                                hideLoading();
                                // Only states 200 and 500 are acted on. Any other state hides the
                                // loading view without a message and leaves the avatar unchanged.
                                // With state 200, the data string becomes mAvatar, is saved and
                                // shown, and is then sent on.
                                if (avatarBean.getState() == 200) {
                                    mAvatar = avatarBean.getData();
                                    responseUploadAvatar(avatarBean.getData());
                                    // Local saving and display happen before the server update, so
                                    // the new avatar is already visible even if setFileUrl later
                                    // fails.
                                    setAvatar(mAvatar);

                                } else if (avatarBean.getState() == 500) {
                                    Toast.makeText(getBaseContext(), "图片上传失败接口500：", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed upload leaves the old avatar shown and tells the user.
                            try {
                                // A failure here leaves the previous avatar both on screen and in
                                // storage.
                                hideLoading();
                                Toast.makeText(getBaseContext(), "图片上传失败", Toast.LENGTH_SHORT).show();
                            } catch (Exception e2){
                                e2.printStackTrace();
                            }

                        }

                        @Override
                        public void onComplete() {
                            try {
                                // On success, onNext and onComplete both call hideLoading, so it
                                // can run twice.
                                hideLoading();
                            } catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    });
        } catch (Exception e){
            e.printStackTrace();
        }

    }
    public void getIm(String headerImg) {
        // Displays the confirmed avatar through handleAvatar, which ignores null or empty values.
        handleAvatar(headerImg);
    }

    public void setFileUrl(String headerImg) {
        try {
            // Any non-null NewImBean counts as success, and no status inside it is read. The same
            // URL is then shown and stored a second time through getIm.
            Observable<NewImBean> observable = mNewService.setUpdateAvatar(headerImg);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewImBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The loading view is shown again for this second request, after the
                            // upload observer has already hidden it.
                            showLoading();
                        }

                        @Override
                        public void onNext(NewImBean avatarBean) {
                            if (avatarBean != null) {
                                getIm(headerImg);
                                hideLoading();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            try {
                                hideLoading();
                                // If this call fails, the URL that execUploadFile already saved
                                // locally stays in place; only the loading view is hidden and a
                                // toast is shown.
                                Toast.makeText(getBaseContext(), "图片上传失败", Toast.LENGTH_SHORT).show();
                            } catch (Exception e2){
                                e2.printStackTrace();
                            }

                        }

                        @Override
                        public void onComplete() {
                            try {
                                hideLoading();
                            } catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    });
        } catch (Exception e){

        }

    }

    /**
     * Runs onOKClickListner once the permission is held, and asks only when it is needed. If the
     * permission is already granted, the listener is called at once with a new View and no dialog
     * appears. Otherwise a confirmation dialog explains why the permission is needed, using
     * content.
     */
    private void permissionsDialog(final String content, final String permission, final View.OnClickListener onOKClickListner) {
        boolean granted = new RxPermissions(this).isGranted(permission);
        if (granted) {
            onOKClickListner.onClick(new View(this));
            return;
        }
        // The dialog cannot be dismissed by back or an outside touch, is the screen width minus 50
        // dp wide, and is filled in by setView below.
        DialogFragmentUtil.getInstance()
                .setIsSetCancelable(false)
                .setWidth(ScreenUtil.getScreenWidth(this) - Util.dp2Px(50))
                .setLayoutId(R.layout.dialog_confim_style1)
                .setIView(new DialogFragmentUtil.IView() {
                    @Override
                    public void setView(View view, AppCompatDialogFragment dialog) {
                        DialogConfimStyle1Binding mBinding = DialogConfimStyle1Binding.bind(view);
                        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                // The explanation dialog closes before the system permission
                                // prompt appears.
                                dialog.dismiss();
                                new RxPermissions(mActivity)
                                        .request(permission)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean granted) throws Exception {
                                                // If the permission is granted, the pending action
                                                // runs with the OK button view. If it is denied,
                                                // only a toast naming content appears, and the user
                                                // has to tap the header again to retry.
                                                if (granted) {
                                                    if (onOKClickListner != null) {
                                                        onOKClickListner.onClick(v);
                                                    }
                                                } else {
                                                    showToast(getString(R.string.give_string) + content + "权限，以免影响功能使用");
                                                }
                                            }
                                        });

                            }
                        });
                        // Cancel closes the dialog without requesting the permission, so the
                        // pending action never runs.
                        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        mBinding.tvTitle.setText(getString(R.string.permission_request_prompt_string));
                        // The message embeds content, which is the camera string for position 0
                        // and the storage string for position 1.
                        mBinding.tvMsg.setText(getString(R.string.permission_request_string) + content + "的权限,用于上传头像，保存填写信息,请您同意。");
                    }
                })
                .show(getSupportFragmentManager(), null);

    }
}
