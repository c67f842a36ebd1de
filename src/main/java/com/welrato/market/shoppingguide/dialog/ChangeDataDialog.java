/*
 * A dialog styled with BottomDialog that shows a caller-given title and offers two actions. tv_ok
 * dismisses the dialog directly. tv_new_comment reports onSubmit to the listener and leaves the
 * dialog open. onCreate inflates change_dialog, finds the title and action views, sets the content
 * and fills in the title.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

public class ChangeDataDialog extends Dialog {
    private Context mContext;
    /**
     * Checked for null on each tap of tv_new_comment, so that tap does nothing until a listener is
     * set.
     */
    private onClickOperateListener onClickOperateListener;
    private String title;
    TextView textView;
    TextView  tv_change_title;

    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public interface onClickOperateListener {
        void onSubmit(Dialog dialog);
    }

    public ChangeDataDialog(Context context, String title) {
        super(context, R.style.BottomDialog);
        mContext = context;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.change_dialog, null);
        tv_change_title = view.findViewById(R.id.tv_change_title);
        textView = view.findViewById(R.id.tv_new_comment);
        setContentView(view);
        // The title from the constructor is written once at creation. The stored string is not
        // read again afterwards.
        tv_change_title.setText(title);
        // Closes the dialog without notifying the listener.
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Passes this dialog to onSubmit, so the listener chooses whether to dismiss it.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onSubmit(ChangeDataDialog.this);
                }
            }
        });
    }
}
