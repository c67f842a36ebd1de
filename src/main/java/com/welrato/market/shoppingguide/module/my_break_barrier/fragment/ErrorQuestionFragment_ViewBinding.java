/*
 * Connects an ErrorQuestionFragment to its inflated layout. The constructor looks up each
 * annotated view by id in source, casts it, stores it in the fragment's field, and routes clicks
 * on the previous and next views to the fragment's onClick. unbind reverses this by clearing every
 * field and detaching both click listeners, and it can succeed once per binding.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class ErrorQuestionFragment_ViewBinding implements Unbinder {
    private ErrorQuestionFragment target;

    @UiThread
    public ErrorQuestionFragment_ViewBinding(ErrorQuestionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.tvErrorQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_error_question_title, "field 'tvErrorQuestionTitle'", TextView.class);
        target.rvErrorQuestion = Utils.findRequiredViewAsType(source, R.id.rv_error_question, "field 'rvErrorQuestion'", RecyclerView.class);
        target.tvErrorQuestionRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_error_question_right_answer, "field 'tvErrorQuestionRightAnswer'", TextView.class);
        target.tvErrorQuestionMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_error_question_my_answer, "field 'tvErrorQuestionMyAnswer'", TextView.class);
        target.tvErrorQuestionAnswerDetail = Utils.findRequiredViewAsType(source, R.id.tv_error_question_answer_detail, "field 'tvErrorQuestionAnswerDetail'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_error_question_preview, "field 'tvErrorQuestionPreview' and method 'onClick'");
        target.tvErrorQuestionPreview = Utils.castView(view, R.id.tv_error_question_preview, "field 'tvErrorQuestionPreview'", TextView.class);
        // The clickable views are kept in this binding so unbind can remove their listeners after
        // the fragment's fields have been cleared.
        previewView = view;
        // A DebouncingOnClickListener drops a click that arrives while an earlier debounced click
        // is still being handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_error_question_next, "field 'tvErrorQuestionNext' and method 'onClick'");
        target.tvErrorQuestionNext = Utils.castView(view, R.id.tv_error_question_next, "field 'tvErrorQuestionNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvErrorType = Utils.findRequiredViewAsType(source, R.id.tv_error_type, "field 'tvErrorType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorQuestionFragment target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of working
        // on fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvErrorQuestionTitle = null;
        target.rvErrorQuestion = null;
        target.tvErrorQuestionRightAnswer = null;
        target.tvErrorQuestionMyAnswer = null;
        target.tvErrorQuestionAnswerDetail = null;
        target.tvErrorQuestionPreview = null;
        target.tvErrorQuestionNext = null;
        target.tvErrorType = null;

        previewView.setOnClickListener(null);
        previewView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }

    private View previewView;
    private View nextView;
}
