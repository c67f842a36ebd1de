/*
 * Shows the message list. It binds the title, list and status views, prepares the RecyclerView,
 * then hands control to MessagePresenter through init. The presenter reaches the screen through
 * the MessageContract.View returned from getContract, which sets the title, installs the adapter
 * and exposes the status view. The back icon sets RESULT_OK and closes the screen.
 */
package com.welrato.market.shoppingguide.module.message.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.message.adapter.MessageAdapter;
import com.welrato.market.shoppingguide.module.message.contract.MessageContract;
import com.welrato.market.shoppingguide.module.message.presenter.MessagePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

public class MessageActivity extends BaseView<MessagePresenter, MessageContract.View> {

    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Binding must come before initRecyclerView and presenter.init, since initRecyclerView
        // takes rvMessage and the contract methods read the bound fields.
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerView(this, rvMessage, 10.0F, R.color.bg_color);
        presenter.init();
    }

    @Override
    public MessagePresenter getPresenter() {
        return new MessagePresenter();
    }

    @Override
    public MessageContract.View getContract() {
        return new MessageContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setAdapter(MessageAdapter adapter) {
                rvMessage.setAdapter(adapter);
            }

            @Override
            public MultipleStatusView getStatusView() {
                return statusView;
            }
        };
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // RESULT_OK tells the caller that the screen was closed through the back icon.
        setResult(RESULT_OK);
        finish();
    }
}
