package com.welrato.market.shoppingguide.module.repair.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.talriza.core.view.style1.BaseEvent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.activity.WebScanQrActivity;
import com.welrato.market.shoppingguide.constants.CommunityConstants;
import com.welrato.market.shoppingguide.databinding.ActivityCreateRepairOrderBinding;
import com.welrato.market.shoppingguide.module.repair.apater.InfoServiceOnRepairRecordTGAdapter;
import com.welrato.market.shoppingguide.module.repair.apater.TaskDirectorPhotoAdapter;
import com.welrato.market.shoppingguide.module.repair.bean.DetailsBean;
import com.welrato.market.shoppingguide.module.repair.bean.ImageBean;
import com.welrato.market.shoppingguide.module.repair.bean.ImgsBean;
import com.welrato.market.shoppingguide.module.repair.bean.ListWarrantyForTenBean;
import com.welrato.market.shoppingguide.module.repair.bean.NewCarInfoBySerialBean;
import com.welrato.market.shoppingguide.module.repair.bean.ShowRepairInfoBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;
import com.welrato.market.shoppingguide.util.TimeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Repair order for warranty parts. Type 1 starts one from InfoServiceOnActivity (extras "bean",
 * the vehicle, and "parts", the chosen parts as JSON); type 3 continues an unfinished bill from
 * the repair records (extras "BILL_ID", "REMAR1" fault, "REMAR2" repair content). The user scans
 * or types each new part number, sends the owner a verification code, describes the fault and
 * the repair, adds photos from the camera and submits.
 */
public class CreateRepairOrderActivity extends BaseActivity {
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_CONTINUE = 3;
    public static final String EXTRA_PARTS = "parts";
    private static final int REQUEST_PHOTO = 1001;
    /** Tag of WebScanQrActivity's "charger_1" result. */
    private static final int EVENT_PART_SCANNED = 4;
    /** Tag RepairRecordActivity reloads its list on. */
    private static final int EVENT_RECORDS_CHANGED = 7;

    private final RetrofitApi dcService = TLRetrofitFactory.getInstance().buildGsonRetrofitDC().createService(RetrofitApi.class);
    private final RetrofitApi uploadService = TLRetrofitFactory.getInstance().CommunityGsonRetrofit().createService(RetrofitApi.class);

    private ActivityCreateRepairOrderBinding binding;
    private final List<ListWarrantyForTenBean.DataBean> parts = new ArrayList<>();
    private final List<ImageBean> photos = new ArrayList<>();
    private InfoServiceOnRepairRecordTGAdapter partAdapter;
    private TaskDirectorPhotoAdapter photoAdapter;
    private String billId = "";
    private String vehicleCode = "";
    private String ownerPhone = "";
    private int scanPosition = -1;
    private CountDownTimer codeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateRepairOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        // Title bar of the included layout_tab, where the layout has one.
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        TextView title = findViewById(R.id.tv_tab_title);
        if (title != null) {
            title.setText(R.string.repair_information_string);
        }
        binding.tvRepairTime.setText(TimeUtil.getCurTime());

        partAdapter = new InfoServiceOnRepairRecordTGAdapter(this, parts);
        partAdapter.setOnItemClickListener(new InfoServiceOnRepairRecordTGAdapter.OnItemClickListener() {
            @Override
            public void onNewScanClick(int position, ListWarrantyForTenBean.DataBean bean) {
                scanPart(position);
            }

            @Override
            public void onNewTextChangeListener(int position, ListWarrantyForTenBean.DataBean bean, String newSBCode) {
                bean.setSB_NO_NEW(newSBCode);
            }
        });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setNestedScrollingEnabled(false);
        binding.rvContent.setAdapter(partAdapter);

        photoAdapter = new TaskDirectorPhotoAdapter(this, photos);
        photoAdapter.setOnItemClickListener(new TaskDirectorPhotoAdapter.OnItemClickListener() {
            @Override
            public void onShowImage(int position) {
                ArrayList<Image> images = new ArrayList<>();
                for (ImageBean photo : photos) {
                    if (!TextUtils.isEmpty(photo.getUrl())) {
                        Image image = new Image();
                        image.setPath(photo.getUrl());
                        images.add(image);
                    }
                }
                PreviewActivity.openActivity(CreateRepairOrderActivity.this, images, position, true, false);
            }

            @Override
            public void onClickAdd(int position) {
                Intent intent = new Intent(CreateRepairOrderActivity.this, MyTaskCameraActivity.class);
                intent.putExtra("water", true);
                startActivityForResult(intent, REQUEST_PHOTO);
            }

            @Override
            public void onClickDelete(int position) {
                photos.remove(position);
                photoAdapter.notifyDataSetChanged();
            }
        });
        photos.add(addSlot());
        binding.rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPic.setNestedScrollingEnabled(false);
        binding.rvPic.setAdapter(photoAdapter);

        binding.tvCodeGet.setOnClickListener(v -> sendVerifyCode());
        binding.tvConfirm.setOnClickListener(v -> submit());

        if (getIntent().getIntExtra("type", TYPE_CREATE) == TYPE_CONTINUE) {
            billId = getIntent().getStringExtra("BILL_ID");
            binding.etFaultValue.setText(getIntent().getStringExtra("REMAR1"));
            binding.etRepairValue.setText(getIntent().getStringExtra("REMAR2"));
            loadBill();
        } else {
            NewCarInfoBySerialBean.DataData car = (NewCarInfoBySerialBean.DataData) getIntent().getSerializableExtra("bean");
            if (car != null) {
                vehicleCode = car.getCode() != null ? car.getCode() : car.getSerial();
                binding.tvOwnerName.setText(car.getOwnerName());
            }
            String json = getIntent().getStringExtra(EXTRA_PARTS);
            if (!TextUtils.isEmpty(json)) {
                List<ListWarrantyForTenBean.DataBean> chosen = new Gson().fromJson(json,
                        new TypeToken<List<ListWarrantyForTenBean.DataBean>>() {
                        }.getType());
                parts.addAll(chosen);
            }
            partAdapter.notifyDataSetChanged();
        }
    }

    private ImageBean addSlot() {
        ImageBean slot = new ImageBean();
        slot.setResId(R.mipmap.ic_add_photo);
        return slot;
    }

    /** The bill being continued: owner, parts, market staff note and photos. */
    private void loadBill() {
        JsonObject body = new JsonObject();
        body.addProperty("Token", Prefs.getToken());
        body.addProperty("BILL_ID", billId);
        try {
            dcService.ShowRepairInfo(RequestBodyUtils.getBody(body.toString()))
                    .subscribeOn(Schedulers.io())
                    .compose(this.<ShowRepairInfoBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> showLoading())
                    .doFinally(this::hideLoading)
                    .subscribe(bean -> {
                        if (bean == null || bean.getCode() != 200 || bean.getData() == null) {
                            return;
                        }
                        ShowRepairInfoBean.DataBean data = bean.getData();
                        if (data.getRepairInfo() != null) {
                            ShowRepairInfoBean.DataBean.RepairInfoDataBean info = data.getRepairInfo();
                            binding.tvOwnerName.setText(info.getOWNER_NAME());
                            binding.tvOwnerPhone.setText(info.getTEL());
                            ownerPhone = info.getTEL();
                            vehicleCode = info.getV_ID();
                            binding.etMarketPopulationValue.setText(info.getREMAR3());
                        }
                        if (data.getRepairDetail() != null) {
                            Gson gson = new Gson();
                            for (ShowRepairInfoBean.DataBean.RepairDetailDataBean detail : data.getRepairDetail()) {
                                JsonObject part = new JsonObject();
                                part.addProperty("itemName", detail.getITEM_NAME());
                                part.addProperty("isSB", detail.getIsSB());
                                part.addProperty("sbNo", detail.getOLD_SB_NO());
                                part.addProperty("SB_NO_NEW", detail.getNEW_SB_NO());
                                part.addProperty("beginDate", detail.getCREATE_TIME());
                                parts.add(gson.fromJson(part, ListWarrantyForTenBean.DataBean.class));
                            }
                            partAdapter.notifyDataSetChanged();
                        }
                        if (data.getImgs() != null) {
                            for (ShowRepairInfoBean.DataBean.ImgsDataBean img : data.getImgs()) {
                                addPhoto(img.getIMG_SRC());
                            }
                        }
                    }, Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scanPart(int position) {
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                scanPosition = position;
                Intent intent = new Intent(this, WebScanQrActivity.class);
                intent.putExtra("type", "charger_1");
                startActivity(intent);
            } else {
                showToast(getString(R.string.phone1_string));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScan(BaseEvent event) {
        if (event.getTag() != EVENT_PART_SCANNED || scanPosition < 0 || scanPosition >= parts.size()) {
            return;
        }
        String code = String.valueOf(event.getObj());
        if (code.contains("barcode=")) {
            code = code.substring(code.indexOf("barcode=") + 8);
        }
        parts.get(scanPosition).setSB_NO_NEW(code);
        partAdapter.notifyItemChanged(scanPosition);
        scanPosition = -1;
    }

    /** Sends the owner the verification code for this repair; the button waits 60 s to resend. */
    private void sendVerifyCode() {
        JsonObject body = new JsonObject();
        body.addProperty("Token", Prefs.getToken());
        body.addProperty("V_NO", vehicleCode);
        body.addProperty("TEL", ownerPhone);
        try {
            dcService.GetVerifyCode(RequestBodyUtils.getBody(body.toString()))
                    .subscribeOn(Schedulers.io())
                    .compose(this.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        if (bean != null && bean.getCode() == 200) {
                            startCodeCountdown();
                        } else {
                            showToast(bean != null && bean.getInfo() != null ? bean.getInfo() : "验证码发送失败");
                        }
                    }, e -> showToast("验证码发送失败"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCodeCountdown() {
        binding.tvCodeGet.setEnabled(false);
        final CharSequence label = binding.tvCodeGet.getText();
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCodeGet.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.tvCodeGet.setText(label);
                binding.tvCodeGet.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("file");
            if (path != null) {
                upload(new File(path));
            }
        }
    }

    private void upload(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        try {
            uploadService.MultiFiles2(new CommunityConstants().getUrl(), part)
                    .subscribeOn(Schedulers.io())
                    .compose(this.<com.welrato.market.shoppingguide.bean.ImageBean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> showLoading())
                    .doFinally(this::hideLoading)
                    .subscribe(bean -> {
                        if (bean != null && bean.getState() == 200 && !TextUtils.isEmpty(bean.getData())) {
                            addPhoto(bean.getData());
                        } else {
                            showToast("图片上传失败！");
                        }
                    }, e -> showToast("图片上传失败！"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Adds an uploaded photo before the add slot. */
    private void addPhoto(String url) {
        ImageBean photo = new ImageBean();
        photo.setUrl(url);
        photos.add(photos.size() - 1, photo);
        photoAdapter.notifyDataSetChanged();
    }

    private void submit() {
        String fault = binding.etFaultValue.getText() == null ? "" : binding.etFaultValue.getText().toString().trim();
        String repair = binding.etRepairValue.getText() == null ? "" : binding.etRepairValue.getText().toString().trim();
        String market = binding.etMarketPopulationValue.getText() == null ? "" : binding.etMarketPopulationValue.getText().toString().trim();
        if (parts.isEmpty()) {
            showToast("请选择需要维修的备件");
            return;
        }
        if (TextUtils.isEmpty(fault) || TextUtils.isEmpty(repair)) {
            showToast("请填写故障描述和维修内容");
            return;
        }
        Gson gson = new Gson();
        JsonArray details = new JsonArray();
        for (ListWarrantyForTenBean.DataBean part : parts) {
            details.add(gson.toJsonTree(new DetailsBean(part.getSbNo(), part.getSB_NO_NEW(), "", "")));
        }
        JsonArray imgs = new JsonArray();
        for (ImageBean photo : photos) {
            if (!TextUtils.isEmpty(photo.getUrl())) {
                imgs.add(gson.toJsonTree(new ImgsBean(photo.getUrl())));
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("Token", Prefs.getToken());
        body.addProperty("BILL_ID", billId == null ? "" : billId);
        body.addProperty("V_NO", vehicleCode);
        body.addProperty("OWNER_NAME", binding.tvOwnerName.getText().toString());
        body.addProperty("TEL", ownerPhone);
        body.addProperty("REMAR1", fault);
        body.addProperty("REMAR2", repair);
        body.addProperty("REMAR3", market);
        body.add("Details", details);
        body.add("Imgs", imgs);
        try {
            dcService.RepairOrder(RequestBodyUtils.getBody(body.toString()))
                    .subscribeOn(Schedulers.io())
                    .compose(this.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> showLoading())
                    .doFinally(this::hideLoading)
                    .subscribe(bean -> {
                        if (bean != null && bean.getCode() == 200) {
                            showToast("提交成功");
                            EventBus.getDefault().post(new BaseEvent<>(EVENT_RECORDS_CHANGED, ""));
                            finish();
                        } else {
                            showToast(bean != null && bean.getInfo() != null ? bean.getInfo() : "提交失败");
                        }
                    }, e -> showToast("提交失败"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
