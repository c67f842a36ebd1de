/*
 * Shows a generic confirm dialog with a title, content text and up to two buttons, whose
 * arrangement is chosen by an int type passed to the constructor. onCreate inflates the layout,
 * sets it as the content, fills the title and content, and hides views according to the type. It
 * then wires the left button to onCancel and the right button to onSubmit. Neither button
 * dismisses the dialog; the listener receives the dialog and must do so itself. Type values other
 * than 1, 2 and 3 keep both buttons and tv_t visible.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

public class NewBaseDialog extends Dialog {

    private Context mContext;

    private LinearLayout ll_dialog;
    private TextView tv_left;
    private TextView tv_right;

    private TextView tv_change_title;
    private TextView tv_t;
    private TextView tv_content;
    private String title;
    private String content;

    View mView;

    //弹窗样式
    private int Type;

    private onClickOperateListener onClickOperateListener;

    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public interface onClickOperateListener {
        void onSubmit(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    /**
     * A null title or content simply shows as empty text, because TextView.setText treats null as
     * empty.
     */
    public NewBaseDialog(Context context, String title, String content, int type) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.title = title;
        this.Type = type;
        this.content = content;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_base, null);


        tv_change_title = view.findViewById(R.id.tv_title);
        tv_right = view.findViewById(R.id.tv_right);
        tv_left = view.findViewById(R.id.tv_left);
        tv_t = view.findViewById(R.id.tv_t);
        tv_content = view.findViewById(R.id.tv_content);
        ll_dialog = view.findViewById(R.id.ll_dialog);
        mView = view.findViewById(R.id.v_id);

        setContentView(view);
        tv_change_title.setText(title);
        tv_content.setText(content);


        // With type 1 only the right button remains, so the single action calls onSubmit.
        if (Type == 1) {
            //仅仅一个按钮
            tv_left.setVisibility(View.GONE);
            tv_t.setVisibility(View.GONE);
        }

        // With type 2 only the left button remains, shown in red, so the single action calls
        // onCancel rather than onSubmit.
        if (Type == 2) {
            //取消按钮变成红色
            tv_left.setTextColor(mContext.getResources().getColor(R.color.red_color));
            tv_right.setVisibility(View.GONE);
            tv_t.setVisibility(View.GONE);

        }


        // With type 3 the button row and mView are hidden, so neither listener can fire; the
        // dialog closes only through cancellation or a dismiss call from code.
        if (Type == 3) {
            //无操作按钮
            ll_dialog.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
        }


        // Listeners are attached whatever the type; views set to GONE receive no taps.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps on either button do nothing and the dialog stays
                // open.
                if (onClickOperateListener != null) {
                    onClickOperateListener.onCancel(NewBaseDialog.this);
                }
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onSubmit(NewBaseDialog.this);
                }
            }
        });


    }

}
