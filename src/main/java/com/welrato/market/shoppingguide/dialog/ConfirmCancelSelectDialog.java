/*
 * Bottom-styled yes/no dialog whose title and content strings are fixed by the constructor and
 * copied into their TextViews in onCreate. The cancel icon and cancel text dismiss it. Confirm
 * only calls the listener, passing the dialog so the caller decides whether to dismiss.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;

public class ConfirmCancelSelectDialog extends Dialog {

    private Context mContext;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private onClickOperateListener onClickOperateListener;
    /**
     * Kept until onCreate, which runs on the first show, because the views do not exist yet when
     * the constructor receives the text.
     */
    private String title,content;

    public void setOnClickOperateListener(ConfirmCancelSelectDialog.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public ConfirmCancelSelectDialog(Context context,String title, String content) {
        super(context, R.style.BottomDialog);
        this.mContext=context;
        this.title=title;
        this.content=content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_cancel_select, null);
        // Binding happens before initView, which writes to tvTitle and tvContent and would throw
        // on null views otherwise.
        ButterKnife.bind(this, view);
        setContentView(view);

        initView();
    }

    private void initView() {

        tvTitle.setText(title);
        tvContent.setText(content);
    }


    @OnClick({R.id.iv_cancel, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:

                // Without a listener, the confirm button has no effect and the dialog stays open.
                if(onClickOperateListener!=null) {
                    onClickOperateListener.onSubmit(this);
                }

                break;
        }
    }

    public interface onClickOperateListener{
        void onSubmit(Dialog dialog);
    }
}
