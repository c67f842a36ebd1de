/*
 * A prompt dialog with a title, a body text, a confirm button and a close icon, in which each
 * value after the 盘库周期： label is shown in red. The caller constructs it with title and content,
 * sets an onClickOperateListener and shows it. onCreate inflates dialog_inventory, fills the
 * texts, sends close-icon taps to onCancel and tv_right taps to onSubmit. Neither path dismisses
 * the dialog itself, so the listener receives the Dialog and is responsible for closing it.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

/**
 * 提示框
 */

public class InventoryDialog extends Dialog {
    private onClickOperateListener onClickOperateListener;

    private TextView tv_change_title;
    private TextView tv_t;
    private TextView tv_content;
    private String title, content;
    private Context mContext;
    private TextView tv_right;
    private TextView tv_left;
    private int Type;
    private LinearLayout ll_dialog;
    private ImageView iv_back_id;//关闭
    View mView;
    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    /**
     * Title and content are only stored here. They reach the views in onCreate, so they must be
     * passed before the first show.
     */
    public InventoryDialog(Context mContext, String title, String content,int Type) {
        super(mContext, R.style.BottomDialog);
        this.mContext = mContext;
        this.title = title;
        this.Type = Type;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_inventory, null);
        tv_change_title = contentView.findViewById(R.id.tv_title);
        tv_right = contentView.findViewById(R.id.tv_right);
        tv_left = contentView.findViewById(R.id.tv_left);
        tv_t = contentView.findViewById(R.id.tv_t);
        tv_content = contentView.findViewById(R.id.tv_content);
        ll_dialog = contentView.findViewById(R.id.ll_dialog);
        iv_back_id = contentView.findViewById(R.id.iv_back_id);
        mView = contentView.findViewById(R.id.v_id);

        // The title is set as given. The body goes through buildColoredContent so that the label
        // values carry a red span.
        setContentView(contentView);
        tv_change_title.setText(title);
        tv_content.setText(buildColoredContent(content));
        // Cancel is reported from the close icon iv_back_id. Without a listener, the tap has no
        // effect and the dialog stays open.
        iv_back_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onCancel(InventoryDialog.this);
                }
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {    
            @Override            
            public void onClick(View v) {                                
                // The submit tap is ignored when no listener is set.
                if(onClickOperateListener!=null) {  
                          onClickOperateListener.onSubmit(InventoryDialog.this);                                }}        });

    }

    // 对盘库周期颜色进行红色处理
    private CharSequence buildColoredContent(String raw) {
        // With a null content the body is set to an empty string.
        if (raw == null) {
            return "";
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(raw);
        String label = "盘库周期：";
        int from = 0;
        // Each pass looks for the label from the current position and colours from just after it
        // to the next newline, or to the end of the text. For "盘库周期：3天", the label is at 0, start
        // is 5 and there is no newline, so lineEnd is 7 and indices 5 to 6 turn red.
        while (true) {
            int labelIndex = raw.indexOf(label, from);
            if (labelIndex < 0) {
                break;
            }
            int start = labelIndex + label.length();
            int lineEnd = raw.indexOf('\n', start);
            if (lineEnd < 0) {
                lineEnd = raw.length();
            }
            // When the label ends a line or the whole text, start equals lineEnd and no span is
            // added.
            if (start < lineEnd) {
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF232D")),
                        start, lineEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Continuing after the newline lets several labelled lines each get their own span.
            // When lineEnd is the text length, the next indexOf returns -1 and the loop stops.
            from = lineEnd + 1;
        }
        return ssb;
    }

    public interface onClickOperateListener {        public void onSubmit(Dialog dialog);
        public void onCancel(Dialog dialog);
    }
}
