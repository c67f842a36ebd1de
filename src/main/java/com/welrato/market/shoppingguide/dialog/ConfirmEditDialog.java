/*
 * Bottom-styled confirm dialog with a title, a content line and a text field, whose text is handed
 * to a listener as a String on confirm. The cancel icon and cancel text dismiss it. Confirm
 * neither dismisses the dialog nor parses the text, leaving both to the listener.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;

/**
 * 带输入框的确认对话框
 */
public class ConfirmEditDialog extends Dialog {

    private Context mContext;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_number)
    EditText etNumber;
    private onClickOperateListener onClickOperateListener;
    /**
     * Held until onCreate fills the views, since they are null before ButterKnife.bind runs.
     */
    private String title,content;

    public void setOnClickOperateListener(ConfirmEditDialog.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public ConfirmEditDialog(Context context,String title, String content) {
        super(context, R.style.BottomDialog);
        this.mContext=context;
        this.title=title;
        this.content=content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_edit, null);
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

                // The listener runs only when one is set and the field is not empty. The text is
                // not trimmed, so "" is ignored silently while "  " or "12a" are passed on
                // unchanged.
                if(onClickOperateListener!=null&&etNumber.getText().toString()!=null&&!"".equals(etNumber.getText().toString())) {
                    onClickOperateListener.onSubmit(this,etNumber.getText().toString());
                }

                break;
        }
    }

    /**
     * number is the raw field text, which is never empty when this is called from the confirm
     * button.
     */
    public interface onClickOperateListener{
        void onSubmit(Dialog dialog, String number);
    }
}
