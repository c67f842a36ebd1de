/*
 * Renders a course poster in one of three layouts chosen by a type argument, fills in chapter
 * name, description and course name, and lets the user save the poster as an image. newInstance
 * puts every value into the arguments. onCreateView reads them back, inflates the matching layout,
 * binds the views and wires the save button. That button snapshots the root layout into a bitmap
 * and passes it to FileUtils.
 */
package com.welrato.market.shoppingguide.module.business_college.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.FileUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

public class PosterOneFragment extends Fragment {
    @BindView(R.id.tv_chapter)
    TextView tvChapter;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.btn_save)
    Button btnSave;

    private View rootView;

    private String chapterName;
    private String chapterDesc;
    private String courseName;

    /**
     * type selects the layout, 1, 2 or 3. Binding runs the same way for each, so all three layouts
     * must contain every bound id.
     */
    public static PosterOneFragment newInstance(int type, String chapterName, String chapterDesc, String courseName) {
        Bundle args = new Bundle();
        args.putInt("EXTRA_1", type);
        args.putString("EXTRA_2", chapterName);
        args.putString("EXTRA_3", chapterDesc);
        args.putString("EXTRA_4", courseName);

        PosterOneFragment fragment = new PosterOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A missing type falls back to layout one, and missing texts fall back to empty strings.
        int type = getArguments().getInt("EXTRA_1", 1);
        chapterName = getArguments().getString("EXTRA_2", "");
        chapterDesc = getArguments().getString("EXTRA_3", "");
        courseName = getArguments().getString("EXTRA_4", "");

        switch (type) {
            case 1: {
                rootView = inflater.inflate(R.layout.ft_poster_one, container, false);
            }
            break;
            case 2: {
                rootView = inflater.inflate(R.layout.ft_poster_two, container, false);
            }
            break;
            case 3:
                rootView = inflater.inflate(R.layout.ft_poster_three, container, false);
                break;
        }

        ButterKnife.bind(this, rootView);

        initView();

        return rootView;
    }

    private void initView() {
        tvChapter.setText(chapterName);
        tvDesc.setText(chapterDesc);
        tvTitle.setText(courseName);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save button is hidden first so it is not drawn in the captured image, then
                // shown again once saving returns.
                btnSave.setVisibility(View.GONE);

                // The drawing cache renders rlRoot into a bitmap at its current size.
                rlRoot.setDrawingCacheEnabled(true);
                Bitmap bmp = rlRoot.getDrawingCache();

                // Saving runs synchronously in the click handler, before the toast and before the
                // button reappears.
                FileUtils.saveImageToGallery(getActivity(), bmp);
                ToastUtil.showToast(PosterOneFragment.this.getActivity(), "保存成功");

                btnSave.setVisibility(View.VISIBLE);
            }
        });
    }
}
