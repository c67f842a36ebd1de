/*
 * Shows one page image, loaded with Glide from the PagerBean stored in its arguments, and forwards
 * a tap anywhere on the page to the hosting PageActivity through OnPageClickListener. The bean is
 * read in onCreate and used in onCreateView, so the fragment must be created with newInstance.
 */
package com.welrato.market.shoppingguide.module.mall.viewpagerpage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;

public class PagerFragment extends Fragment {

    @BindView(R.id.iv)
    ImageView iv;


    PagerBean pagerBean;

    OnPageClickListener mPageClickListener;

    public static PagerFragment newInstance(PagerBean pagerBean) {
        Bundle bundle = new Bundle();
        // The bean goes into the arguments Bundle so it survives when the framework recreates the
        // fragment.
        bundle.putSerializable("bean", pagerBean);

        PagerFragment fragment = new PagerFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pagerBean = (PagerBean) getArguments().getSerializable("bean");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is set only when the host is PageActivity; under any other host, taps do
        // nothing.
        if (getActivity() instanceof PageActivity) {
            mPageClickListener = (OnPageClickListener) getActivity();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ft_jd_pic, container, false);
        ButterKnife.bind(this, view);
        // pagerBean.url holds a drawable resource id, which Glide loads directly.
        Glide.with(this).load(pagerBean.url).into(iv);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPageClickListener!=null)
                    mPageClickListener.PageClick();
            }
        });

        return view;
    }

}
