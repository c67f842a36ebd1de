/*
 * Shows one quiz question from a QuestionBean: its title, a type label and an answer list, with
 * back and next/submit buttons. The adapter reports each change of selection, and the fragment
 * writes it straight into the bean, so the bean carries the latest answer. Either button hands
 * three values to the host listener, which does the paging: the target page index, the bean's
 * selection and the countdown view's current time. The host must call setOnClickOperateListener
 * after creating the fragment, and again after the system re-creates it.
 */
package com.welrato.market.shoppingguide.module.business_college.fragment;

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
import com.welrato.market.shoppingguide.module.business_college.adapter.BreakBarrierAdapter;
import com.welrato.market.shoppingguide.module.business_college.bean.QuestionBean;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.view.RecyclerViewDivider;
import com.welrato.market.shoppingguide.view.TimeDownView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>description：破除障碍答题</p>
 */
public class BreakBarrierFragment extends Fragment {

    @BindView(R.id.tv_break_barrier_time_down)
    TimeDownView tvBreakBarrierTimeDown;
    @BindView(R.id.tv_break_barrier_question_title)
    TextView tvBreakBarrierQuestionTitle;
    @BindView(R.id.rv_break_barrier_question)
    RecyclerView rvBreakBarrierQuestion;
    @BindView(R.id.tv_break_barrier_preview)
    TextView tvBreakBarrierPreview;
    @BindView(R.id.tv_break_barrier_question_next)
    TextView tvBreakBarrierQuestionNext;
    @BindView(R.id.tv_break_barrier_type)
    TextView tvBreakBarrierType;

    private View contentView;

    /**
     * Set by the one-argument constructor, then read again from the "bean" argument in
     * onCreateView, so a re-created instance gets the same question back.
     */
    private QuestionBean mQuestionBean;

    private BreakBarrierAdapter mBreakBarrierAdapter;

    private List<Integer> mSelectPosition = new ArrayList<>();

    /**
     * Null until the host sets it; while it is null, button clicks do nothing.
     */
    private OnClickOperateListener onClickOperateListener;

    /**
     * The system re-creates the fragment through this constructor; the question comes back from
     * the arguments. The host's listener does not come back.
     */
    public BreakBarrierFragment() {
    }

    public BreakBarrierFragment(QuestionBean questionBean) {
        this.mQuestionBean = questionBean;
        // Stored under "bean" so onCreateView can restore the question after re-creation through
        // the empty constructor; QuestionBean must therefore be Serializable.
        Bundle args = new Bundle();
        args.putSerializable("bean", questionBean);
        setArguments(args);
    }

    public void setOnClickOperateListener(OnClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public QuestionBean getQuestionBean() {
        return this.mQuestionBean;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_break_barrier, null);
        // Requires arguments to be present; the no-argument constructor alone sets none.
        mQuestionBean = (QuestionBean) getArguments().getSerializable("bean");

        // Binding must come before initViews, which reads the bound views.
        ButterKnife.bind(this, contentView);

        initViews();

        return contentView;
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(this.getActivity(), LinearLayoutManager.VERTICAL, DimenUtils.dip2px(this.getActivity(), 16.0F), ContextCompat.getColor(this.getActivity(), R.color.white));

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(recyclerViewDivider);
        // A fixed size lets the list skip re-measuring itself when adapter items change. With
        // nested scrolling off, it passes no scroll to a nested-scrolling parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initViews() {
        initRecyclerView(rvBreakBarrierQuestion);
        tvBreakBarrierQuestionTitle.setText(mQuestionBean.getTitle());

        // The first question has no previous page, so back is hidden and next gets a different
        // background. With pageSize 1, index 0 takes this branch and the submit branch below, so
        // back is hidden and next reads submit.
        if (mQuestionBean.getCurrentIndex() == 0) {
            tvBreakBarrierPreview.setVisibility(View.GONE);
            tvBreakBarrierQuestionNext.setBackgroundResource(R.mipmap.ic_confirm_total);
        }
        // On the last question the button reads submit instead of next: for example index 4 when
        // pageSize is 5.
        if (mQuestionBean.getCurrentIndex() == mQuestionBean.getPageSize() - 1) {
            tvBreakBarrierQuestionNext.setText(getActivity().getString(R.string.submit));
        } else {
            tvBreakBarrierQuestionNext.setText(getActivity().getString(R.string.break_barrier_next));
        }

        // Type strings other than "radio", "check" or "judge" leave the label as the layout set
        // it.
        switch (mQuestionBean.getType()) {
            case "radio": {
                tvBreakBarrierType.setText(getActivity().getString(R.string.break_barrier_radio));
            }
            break;
            case "check": {
                tvBreakBarrierType.setText(getActivity().getString(R.string.break_barrier_check));
            }
            break;
            case "judge": {
                tvBreakBarrierType.setText(getActivity().getString(R.string.break_barrier_judge));
            }
            break;
        }

        // The adapter starts from the bean's stored selection, so an answer already saved in the
        // bean is shown again.
        mBreakBarrierAdapter = new BreakBarrierAdapter(getActivity(), mQuestionBean.getBeans(), mQuestionBean.getSelectPosition(), mQuestionBean.getType());
        rvBreakBarrierQuestion.setAdapter(mBreakBarrierAdapter);
        mBreakBarrierAdapter.setOnItemClickListener(new BreakBarrierAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(List<Integer> selectPosition) {
                // Replaces the earlier selection with the adapter's list as given.
                mQuestionBean.setSelectPosition(selectPosition);
            }
        });
    }

    @OnClick({R.id.tv_break_barrier_preview, R.id.tv_break_barrier_question_next})
    void onClick(View view) {
        // Both buttons send the index to move to: on index 2, back sends 1 and next sends 3. On
        // the last page next sends pageSize, one past the last question, and what follows is up to
        // the host.
        switch (view.getId()) {
            case R.id.tv_break_barrier_preview: {
                int currentPage = mQuestionBean.getCurrentIndex() - 1;
                if (onClickOperateListener != null) {
                    onClickOperateListener.goToPage(currentPage, mQuestionBean.getSelectPosition(), tvBreakBarrierTimeDown.getNowTimeDown());
                }
            }
            break;
            case R.id.tv_break_barrier_question_next: {
                int currentPage = mQuestionBean.getCurrentIndex() + 1;
                if (onClickOperateListener != null) {
                    onClickOperateListener.goToPage(currentPage, mQuestionBean.getSelectPosition(), tvBreakBarrierTimeDown.getNowTimeDown());
                }
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tvBreakBarrierTimeDown.recyclerView();
    }

    public interface OnClickOperateListener {
        /**
         * nextPosition is the current index plus or minus one; spendTime is read from the
         * countdown view at click time.
         */
        void goToPage(int nextPosition, List<Integer> selectPosition, long spendTime);
    }
}
