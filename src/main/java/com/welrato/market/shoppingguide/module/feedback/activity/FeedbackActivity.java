/*
 * Shows the feedback form. The presenter's init puts the title on the view, and a confirm tap
 * sends the trimmed text to the presenter. Through the view contract the presenter can set the
 * title and clear the input after a successful submit. The back icon just closes the screen.
 */
package com.welrato.market.shoppingguide.module.feedback.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.feedback.contract.FeedbackContract;
import com.welrato.market.shoppingguide.module.feedback.presenter.FeedbackPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;

public class FeedbackActivity extends BaseView<FeedbackPresenter, FeedbackContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before
        // presenter.init, because init writes the title into tvTabTitle.
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        presenter.init();
    }

    @Override
    public FeedbackPresenter getPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public FeedbackContract.View getContract() {
        // Each call builds a new, stateless adapter that forwards to the bound views.
        return new FeedbackContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void handleResult() {
                etFeedbackContent.setText("");
            }
        };
    }

    @OnClick({R.id.iv_back, R.id.tv_feedback_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_feedback_confirm:
                // Surrounding whitespace is trimmed, but an empty string is still passed on
                // because nothing here checks for it.
                presenter.getContract().requestFeedback(etFeedbackContent.getText().toString().trim());
                break;
        }
    }
}
