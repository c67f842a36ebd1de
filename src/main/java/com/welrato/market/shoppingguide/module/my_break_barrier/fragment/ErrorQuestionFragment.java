/*
 * Shows one wrongly answered question from a paged set: title, type label, options, the correct
 * answer, the user's answer and an explanation, all read from an ErrorQuestionBean. The
 * one-argument constructor stores the bean in the arguments, and onCreateView reads it back, binds
 * the views with ButterKnife and fills them in initViews. The bean's currentIndex and pageSize
 * decide which navigation buttons show. The previous and next clicks compute a neighbouring index
 * and hand it to the host through OnClickOperateListener, or finish the activity when next is
 * pressed on the last question.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.my_break_barrier.adapter.ErrorQuestionAdapter;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.ErrorQuestionBean;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.view.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 错题查看
 */

public class ErrorQuestionFragment extends Fragment {
    /**
     * Each view field below stays null until ButterKnife.bind in onCreateView assigns it, so none
     * of them may be used before onCreateView has run.
     */
    @BindView(R.id.tv_error_question_title)
    TextView tvErrorQuestionTitle;
    @BindView(R.id.rv_error_question)
    RecyclerView rvErrorQuestion;
    @BindView(R.id.tv_error_question_right_answer)
    TextView tvErrorQuestionRightAnswer;
    @BindView(R.id.tv_error_question_my_answer)
    TextView tvErrorQuestionMyAnswer;
    @BindView(R.id.tv_error_question_answer_detail)
    TextView tvErrorQuestionAnswerDetail;
    @BindView(R.id.tv_error_question_preview)
    TextView tvErrorQuestionPreview;
    @BindView(R.id.tv_error_question_next)
    TextView tvErrorQuestionNext;
    @BindView(R.id.tv_error_type)
    TextView tvErrorType;
    private View contentView;
    /**
     * The question being shown; its currentIndex and pageSize also drive the navigation buttons
     * and the click handling.
     */
    private ErrorQuestionBean mErrorQuestionBean;
    private ErrorQuestionAdapter mErrorQuestionAdapter;
    /**
     * Set by the host after construction; while it is null the previous and next clicks do
     * nothing, not even the finish on the last question.
     */
    private OnClickOperateListener onClickOperateListener;
    private List<Integer> mSelectPosition = new ArrayList<>();

    /**
     * The system re-creates the fragment through this constructor; the question comes back from
     * the arguments. The host's listener does not come back.
     */
    public ErrorQuestionFragment() {
    }

    /**
     * Keeps the bean in the field, for getErrorQuestionBean before the view exists, and in the
     * arguments under "bean", which is where onCreateView reads it from.
     */
    @SuppressLint("ValidFragment")
    public ErrorQuestionFragment(ErrorQuestionBean ErrorQuestionBean) {
        this.mErrorQuestionBean = ErrorQuestionBean;
        Bundle args = new Bundle();
        args.putSerializable("bean", ErrorQuestionBean);
        setArguments(args);
    }

    public void setOnClickOperateListener(OnClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public ErrorQuestionBean getErrorQuestionBean() {
        return mErrorQuestionBean;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.framment_error_question, null);
        // Reloads the question from the arguments so the field is set for an instance built with
        // the empty constructor; it must run before initViews, which reads it.
        mErrorQuestionBean = (ErrorQuestionBean) getArguments().getSerializable("bean");
        // Binding must come before initViews, because that method writes to the bound view fields.
        ButterKnife.bind(this, contentView);
        initViews();
        return contentView;
    }

    /**
     * 生成Recycler Item 分割线
     *
     * @param recyclerView
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(getActivity(),
                LinearLayoutManager.VERTICAL, DimenUtils.dip2px(getActivity(),16), ContextCompat.getColor(getActivity(), R.color.white));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(recyclerViewDivider);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);//滑动冲突
    }

    private void initViews() {
        initRecyclerView(rvErrorQuestion);
        tvErrorQuestionTitle.setText(mErrorQuestionBean.getTitle());
        // The first question has nothing before it, so the previous button is removed and the next
        // button gets a different background.
        if (mErrorQuestionBean.getCurrentIndex() == 0) {
            tvErrorQuestionPreview.setVisibility(View.GONE);
            tvErrorQuestionNext.setBackgroundResource(R.mipmap.ic_confirm_total);
        }

        // With pageSize 5, indices 0 to 3 label the button as next and index 4 as back; with
        // pageSize 1, index 0 is both first and last, so previous is hidden and the label is back.
        if (mErrorQuestionBean.getCurrentIndex() != (mErrorQuestionBean.getPageSize() - 1)) {
            tvErrorQuestionNext.setText(getActivity().getString(R.string.break_barrier_next));
        } else {
            tvErrorQuestionNext.setText(getActivity().getString(R.string.break_barrier_back));
        }

        //设置考试类型
        switch (mErrorQuestionBean.getType()) {
            case "judge":
                tvErrorType.setText(getActivity().getString(R.string.break_barrier_judge));
                break;
            case "radio":
                tvErrorType.setText(getActivity().getString(R.string.break_barrier_radio));
                break;
            case "check":
                tvErrorType.setText(getActivity().getString(R.string.break_barrier_check));
                break;
        }
        mErrorQuestionAdapter = new ErrorQuestionAdapter(getActivity(), mErrorQuestionBean.getBeans(), mErrorQuestionBean);
        rvErrorQuestion.setAdapter(mErrorQuestionAdapter);

        tvErrorQuestionRightAnswer.setText(mErrorQuestionBean.getRightAnswerStr());
        tvErrorQuestionMyAnswer.setText(mErrorQuestionBean.getMyAnswerStr());
        tvErrorQuestionAnswerDetail.setText(mErrorQuestionBean.getAnswerDetail());
    }


    /**
     * Both buttons move relative to currentIndex: with currentIndex 2, previous asks the host for
     * page 1 and next asks for page 3.
     */
    @OnClick({R.id.tv_error_question_preview, R.id.tv_error_question_next})
    void onClick(View view) {
        int position = 0;
        switch (view.getId()) {
            case R.id.tv_error_question_preview:
                int preValue = mErrorQuestionBean.getCurrentIndex();
                position = --preValue;
                if (onClickOperateListener != null) {
                    onClickOperateListener.goToPage(position);
                }
                break;
            case R.id.tv_error_question_next:
                int nextValue = mErrorQuestionBean.getCurrentIndex();
                position = ++nextValue;
                if (onClickOperateListener != null) {
                    // Next on the last question (currentIndex 4 of pageSize 5 gives position 5)
                    // closes the activity instead of asking for a page past the end.
                    if (position == mErrorQuestionBean.getPageSize()) {
                        getActivity().finish();
                    } else {
                        onClickOperateListener.goToPage(position);
                    }
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Implemented by the host to switch to the question at the given zero-based index.
     */
    public interface OnClickOperateListener {
        void goToPage(int position);
    }
}
