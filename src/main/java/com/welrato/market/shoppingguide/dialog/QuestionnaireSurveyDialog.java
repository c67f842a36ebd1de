/*
 * Reminder dialog on the BottomDialog style that tells the user a named questionnaire is still
 * unfilled and highlights its deadline. The texts and the forced flag come from the constructor or
 * from setData. onCreate reads them once, so setData only affects a dialog not yet created. Three
 * views map to back, confirm and cancel callbacks on an optional listener, which receives the
 * dialog and decides whether to dismiss it. In forced mode the cancel view and back icon are
 * hidden, leaving confirm as the only control.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;

public class QuestionnaireSurveyDialog extends Dialog {


    private Context mContext;
    private String taskName,endTime;
    private boolean isForced;
    private onClickOperateListener onClickOperateListener;

    public void setOnClickOperateListener(QuestionnaireSurveyDialog.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }
    /**
     * Takes effect only before onCreate runs; a dialog already created keeps its old text and
     * visibility.
     */
    public void setData(String taskName, String endTime,boolean isForced) {
        this.taskName = taskName;
        this.endTime = endTime;
        this.isForced = isForced;
    }

    public interface onClickOperateListener {

        void onBack(Dialog dialog);
        void onConfirm(Dialog dialog);
        void onCancel(Dialog dialog);
    }



    public QuestionnaireSurveyDialog(Context context, String taskName, String endTime,boolean isForced){
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.taskName = taskName;
        this.endTime = endTime;
        this.isForced = isForced;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.questionnaire_survey_dialog, null);
        tvConfirm = mView.findViewById(R.id.tv_lock_staff_confirm);
        tvCancel = mView.findViewById(R.id.tv_lock_staff_confirm1);
        ivBack = mView.findViewById(R.id.iv_back_id);
        tvContent = mView.findViewById(R.id.tv_content_id);

        // Builds a line naming the task, then a second line with the end time, joined by a
        // newline.
        String text = "您有"+taskName+"问卷未填写；\n截至时间:"+endTime;
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // indexOf finds the first match, so the highlight lands inside the task name if it
        // contains the end-time text. Example: taskName "A10" and endTime "10" color the "10" of
        // "A10".
        int tagStart = text.indexOf(endTime);
        // endTime is always part of text, so -1 is not expected; the check only keeps the span
        // range valid.
        if (tagStart!=-1){
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.FF232D)),tagStart,tagStart+endTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(style);
        // Forced hides both the cancel view and the back icon. Non-forced shows cancel, and the
        // back icon keeps whatever visibility the layout gives it.
        if (isForced){
            tvCancel.setVisibility(View.GONE);
            ivBack.setVisibility(View.GONE);
        }else {
            tvCancel.setVisibility(View.VISIBLE);
        }
        // Listeners are attached even to hidden views; hidden views cannot receive taps, so their
        // callbacks simply never fire.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener!=null){
                    onClickOperateListener.onBack(QuestionnaireSurveyDialog.this);
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener!=null){
                    onClickOperateListener.onConfirm(QuestionnaireSurveyDialog.this);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener!=null){
                    onClickOperateListener.onCancel(QuestionnaireSurveyDialog.this);
                }
            }
        });
        setContentView(mView);
    }


    /**
     * Bound in onCreate and null before the dialog is created.
     */
    private TextView tvContent;
    private TextView tvConfirm;
    private TextView tvCancel;
    private ImageView ivBack;

}
