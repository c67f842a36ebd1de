/*
 * Edits one existing store. The store passed in the start intent prefills the name, manager,
 * level, insurance number and address, the clear icons empty the three text fields, and two
 * pickers replace the manager and the level. The confirm button sends the store id, the trimmed
 * text fields and the picked manager and level ids through MergeStoreModel.editStores, then closes
 * the screen when the response arrives.
 */
package com.welrato.market.shoppingguide.module.add_store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EmployeeBean;
import com.welrato.market.shoppingguide.module.add_store.bean.MyStoreBean;
import com.welrato.market.shoppingguide.module.add_store.model.MergeStoreModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ModifyStoreActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_store_name)
    EditText tvStoreName;
    @BindView(R.id.tv_store_manager)
    TextView tvStoreManager;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_insurance_num)
    EditText tvInsuranceNum;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.iv_store_name_clear)
    ImageView ivStoreNameClear;
    @BindView(R.id.iv_store_manager)
    ImageView ivStoreManager;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.iv_insurance_num_clear)
    ImageView ivInsuranceNumClear;
    @BindView(R.id.iv_address_clear)
    ImageView ivAddressClear;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    MergeStoreModel mergeStoreModel;

    public static void start(Context context, MyStoreBean.DataBean bean) {
        Intent starter = new Intent(context, ModifyStoreActivity.class);
        // The store travels as a serializable extra under "bean", the key onCreate reads back.
        starter.putExtra("bean", bean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_store);
        ButterKnife.bind(this);
        mergeStoreModel = new MergeStoreModel();

        // Has to run before initViews, which reads mBean to prefill every field and to give the
        // manager picker the store id.
        mBean = (MyStoreBean.DataBean) getIntent().getSerializableExtra("bean");

        initViews();
    }

    private MyStoreBean.DataBean mBean;
    /**
     * Both start empty and are filled only by a picker choice, so confirming without touching a
     * picker sends empty strings for the leader and level ids, while the prefilled text fields are
     * sent as shown.
     */
    private String storeLeaderId = "", storeDictDecorationDetailId = "";

    private void initViews() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("修改");

        tvStoreName.setText(mBean.getStoreName());
        tvStoreManager.setText(mBean.getShopLeaderName());
        tvLevel.setText(mBean.getLevel());
        tvInsuranceNum.setText(mBean.getSuranceNum());
        tvAddress.setText(mBean.getStoreAddress());

        ivStoreNameClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStoreName.setText("");
            }
        });
        ivInsuranceNumClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvInsuranceNum.setText("");
            }
        });
        ivAddressClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAddress.setText("");
            }
        });

        // The picker is a field of this listener and is built once, when the listener is created;
        // the same listener is set on both the text and the arrow icon, so both open one shared
        // picker.
        View.OnClickListener StoreManagerClick = new View.OnClickListener() {

            StoreMangerPicker picker = new StoreMangerPicker(ModifyStoreActivity.this,
                    mBean.getStoreId(), new StoreMangerPicker.PickerCallback() {
                @Override
                public void selected(EmployeeBean.DataBean bean) {
                    tvStoreManager.setText(bean.getNickName());
                    // The employee id becomes a string by concatenation with an empty string; the
                    // nickname is only displayed, and the id is what gets sent.
                    storeLeaderId = "" + bean.getId();
                }
            });

            @Override
            public void onClick(View v) {
                picker.showPicker();
            }
        };
        tvStoreManager.setOnClickListener(StoreManagerClick);
        ivStoreManager.setOnClickListener(StoreManagerClick);

        // Same single-picker pattern as the manager listener; this picker loads its options from
        // the server each time it opens.
        View.OnClickListener StoreLevelClick = new View.OnClickListener() {
            StoreLevelPicker picker = new StoreLevelPicker(ModifyStoreActivity.this, new StoreLevelPicker.PickerCallback() {
                @Override
                public void selected(DictBean.DataBean bean) {
                    tvLevel.setText(bean.getDictDetailName());
                    // Keeps the dictionary detail id for the request; the visible text is the
                    // detail name.
                    storeDictDecorationDetailId = "" + bean.getDictDetailId();
                }
            });

            @Override
            public void onClick(View v) {
                picker.showPicker();
            }
        };
        tvLevel.setOnClickListener(StoreLevelClick);
        ivLevel.setOnClickListener(StoreLevelClick);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text fields are trimmed before sending, so a name made only of spaces goes
                // out empty.
                mergeStoreModel.editStores(mBean.getStoreId(),
                        tvStoreName.getText().toString().trim(),
                        storeLeaderId,
                        storeDictDecorationDetailId,
                        tvInsuranceNum.getText().toString().trim(),
                        tvAddress.getText().toString().trim())
                        .subscribe(new Observer<EditStoreBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(EditStoreBean editStoreBean) {
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }
}
