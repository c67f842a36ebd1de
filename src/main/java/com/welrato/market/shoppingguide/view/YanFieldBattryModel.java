/*
 * Extends the YanField row with a scan-code icon and switches the row between scanning a battery
 * barcode and picking a battery model. initViews wires the icon to a listener set through
 * setScanCodeClickListener. setScanMode swaps which controls and texts are shown, and it must run
 * after initViews, since it uses ivScanCode.
 */
package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.welrato.market.shoppingguide.R;

public class YanFieldBattryModel extends YanField {

    private ImageView ivScanCode;
    private ScanCodeClickListener mListener;

    public YanFieldBattryModel(Context context) {
        super(context);
    }

    public YanFieldBattryModel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YanFieldBattryModel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        // The parent's setup runs first because contentView is read right after it.
        super.initViews();
        ivScanCode = contentView.findViewById(R.id.iv_scan_code);
        ivScanCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set are ignored.
                if (mListener != null) {
                    mListener.onClick();
                }
            }
        });
    }

    public void setScanMode(boolean isScanMode) {
        if (isScanMode) {
            ivScanCode.setVisibility(VISIBLE);
            // In scan mode the row itself stops taking taps and the link arrow is hidden, so the
            // scan icon is the only action. The hint goes on etValue here but on tvValue in the
            // other mode.
            contentView.setClickable(false);
            ivLink.setVisibility(GONE);
            tvTitle.setText("电池信息");
            etValue.setHint("请扫描星恒电池条码");
        } else {
            ivScanCode.setVisibility(GONE);
            contentView.setClickable(true);
            ivLink.setVisibility(VISIBLE);
            tvTitle.setText("电池型号");
            tvValue.setHint("请选择电池型号");
        }

    }

    public void setScanCodeClickListener(ScanCodeClickListener listener) {
        this.mListener = listener;
    }

    public interface ScanCodeClickListener {
        void onClick();
    }
}
