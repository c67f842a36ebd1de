package com.welrato.market.shoppingguide.module.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.sdk.TbsReaderView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;

import java.io.File;

/**
 * Shows a downloaded document (extra "url", a local file path) in the X5 file reader, titled with
 * the file name.
 */
public class PreviewFileActivity extends BaseActivity {
    private static final String TAG = "PreviewFileActivity";

    @BindView(R.id.rl_preview_file)
    RelativeLayout rlPreviewFile;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;

    private TbsReaderView readerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_file);
        ButterKnife.bind(this);
        String path = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        tvTabTitle.setText(file.getName());
        openFile(file);
    }

    private void openFile(File file) {
        String name = file.getName();
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1) : "";
        try {
            readerView = new TbsReaderView(this, (actionType, args, result) -> {
            });
            rlPreviewFile.addView(readerView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            Bundle bundle = new Bundle();
            bundle.putString(TbsReaderView.KEY_FILE_PATH, file.getAbsolutePath());
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, getCacheDir().getAbsolutePath());
            if (readerView.preOpen(ext, false)) {
                readerView.openFile(bundle);
            } else {
                showToast("无法打开该文件");
            }
        } catch (Exception e) {
            // The reader plug-in is not available on this device.
            Log.e(TAG, "open " + name + ": " + e.getMessage());
            showToast("无法打开该文件");
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (readerView != null) {
            readerView.onStop();
        }
        super.onDestroy();
    }
}
