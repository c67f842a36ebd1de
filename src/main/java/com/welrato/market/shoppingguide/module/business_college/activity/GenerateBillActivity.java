package com.welrato.market.shoppingguide.module.business_college.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.contract.GenerateBillContract;
import com.welrato.market.shoppingguide.module.business_college.presenter.GenerateBillPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;

/**
 * 生成海报 (extras "courseName", "chapterName", "chapterDesc"): a share image of the chapter that the
 * save button captures into the gallery.
 */
public class GenerateBillActivity extends BaseView<GenerateBillPresenter, GenerateBillContract.View> {
    private TextView tvTabTitle;
    private TextView tvCourseName;
    private TextView tvChapterName;
    private TextView tvChapterDesc;
    private View btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_bill);
        tvTabTitle = findViewById(R.id.tv_tab_title);
        tvCourseName = findViewById(R.id.tv_generate_bill_course_name);
        tvChapterName = findViewById(R.id.tv_generate_bill_chapter_name);
        tvChapterDesc = findViewById(R.id.tv_generate_bill_chapter_desc);
        btnSave = findViewById(R.id.btn_save);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        btnSave.setOnClickListener(v -> presenter.getContract().screenCut());
        presenter.init();
    }

    @Override
    public GenerateBillPresenter getPresenter() {
        return new GenerateBillPresenter();
    }

    @Override
    public GenerateBillContract.View getContract() {
        return new GenerateBillContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setCourseName(String courseName) {
                tvCourseName.setText(courseName);
            }

            @Override
            public void setChapterName(String chapterName) {
                tvChapterName.setText(chapterName);
            }

            @Override
            public void setChapterDesc(String chapterDesc) {
                tvChapterDesc.setText(chapterDesc);
            }

            @Override
            public void setSaveButtonVisible(int visible) {
                btnSave.setVisibility(visible);
            }
        };
    }
}
