/*
 * Shows a bottom-sheet dialog with a QR code that expires every thirty seconds. A main-thread
 * Handler drives a one-second countdown runnable. When the countdown runs out, or on a tap or a
 * screen-on broadcast, the dialog asks its OnRefreshQRCodeListener for a new code. The listener
 * answers with refreshQRCode or onRefreshFailed, and either one clears the isRefreshing flag that
 * pauses the countdown. A screen broadcast receiver is registered in onCreate, and dismiss and
 * cancel stop the countdown and unregister that receiver.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.QRCodeCommonUtil;

public class NewStoreCodeDialog extends Dialog {
    private TextView tv_change_title, tv_change_title2, tv_left, tv_right, tv_t, tv_content;
    private String title;
    View mView;
    private String title2;
    private int Type;
    private ImageView iv_code, iv_cuo;
    private LinearLayout ll_dialog;
    private String content;
    private Context mContext;
    private com.welrato.market.shoppingguide.dialog.NewStoreCodeDialog.onClickOperateListener onClickOperateListener;

    private TextView tv_countdown; // 倒计时文本框
    private static final String TAG = "NewStoreCodeDialog";
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private static final int COUNTDOWN_SECONDS = 30;
    private int remainingSeconds = COUNTDOWN_SECONDS;
    /**
     * Set from the moment a refresh is requested until refreshQRCode or onRefreshFailed answers.
     * While it is set, countdown ticks return without rescheduling and further refresh requests
     * are ignored.
     */
    private boolean isRefreshing = false;
    private boolean isRefreshFailed = false; // 标记刷新是否失败

    private OnRefreshQRCodeListener onRefreshQRCodeListener;

    private BroadcastReceiver mScreenReceiver;

    /**
     * The first tick runs as soon as it is posted, so a fresh start shows 29s right away and
     * reaches 0s about 29 seconds later. The next tick then finds zero, does not reschedule, and
     * requests a refresh, roughly 30 seconds after the start.
     */
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRefreshing) {
                return;
            }

            if (remainingSeconds > 0) {
                remainingSeconds--;
                tv_countdown.setText("有效期：" + remainingSeconds + "s");
                mHandler.postDelayed(this, 1000);
            } else {
                requestRefreshQRCode();
            }
        }
    };

    /**
     * Type picks which bottom buttons appear (1, 2 or 3; any other value leaves all of them
     * shown). content is the first QR payload.
     */
    public NewStoreCodeDialog(Context context, String title, String title2, String content, int Type) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.title = title;
        this.Type = Type;
        this.content = content;
        this.title2 = title2;
    }

    public void setOnClickOperateListener(com.welrato.market.shoppingguide.dialog.NewStoreCodeDialog.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public void setOnRefreshQRCodeListener(OnRefreshQRCodeListener listener) {
        this.onRefreshQRCodeListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_new_storecode, null);
        tv_change_title = view.findViewById(R.id.tv_title);
        tv_change_title2 = view.findViewById(R.id.tv_title2);
        tv_right = view.findViewById(R.id.tv_right);
        tv_left = view.findViewById(R.id.tv_left);
        tv_t = view.findViewById(R.id.tv_t);
        tv_content = view.findViewById(R.id.tv_content);
        tv_countdown = view.findViewById(R.id.tv_countdown);

        ll_dialog = view.findViewById(R.id.ll_dialog);
        mView = view.findViewById(R.id.v_id);
        iv_code = view.findViewById(R.id.im_id);
        iv_cuo = view.findViewById(R.id.iv_cuo);

        setContentView(view);
        tv_change_title.setText(title);
        tv_change_title2.setText(title2);

        // A null or empty content leaves the image view as the layout defines it, but the
        // countdown still starts below.
        generateAndSetQRCode(content);

        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestRefreshQRCode();
            }
        });
        // The countdown label works as a retry button only after onRefreshFailed has set the
        // failure flag.
        tv_countdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRefreshFailed) {
                    requestRefreshQRCode();
                }
            }
        });

        // Type 1 keeps only the right button, Type 2 keeps only a red left button, and Type 3
        // hides the whole button row and the view with id v_id.
        if (Type == 1) {
            tv_left.setVisibility(View.GONE);
            tv_t.setVisibility(View.GONE);
        }
        if (Type == 2) {
            tv_left.setTextColor(mContext.getResources().getColor(R.color.red_color));
            tv_right.setVisibility(View.GONE);
            tv_t.setVisibility(View.GONE);
        }
        if (Type == 3) {
            ll_dialog.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
        }

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onCancel(com.welrato.market.shoppingguide.dialog.NewStoreCodeDialog.this);
                }
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onSubmit(com.welrato.market.shoppingguide.dialog.NewStoreCodeDialog.this);
                }
            }
        });
        iv_cuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The receiver stays registered until dismiss or cancel, so those overrides must keep
        // unregistering it.
        registerScreenReceiver();
        startCountdown(); // 开始倒计时
    }

    private void generateAndSetQRCode(String content) {
        if (content == null || content.isEmpty()) {
            return;
        }

        // The bitmap is always 800 by 800 pixels. A null result from the generator keeps the
        // previously shown image.
        int width = 800;
        int height = 800;
        Bitmap qrBitmap = QRCodeCommonUtil.generateQRCode(content, width, height);
        if (qrBitmap != null) {
            iv_code.setImageBitmap(qrBitmap);
        }
    }

    /**
     * The listener calls this as the successful answer to onRefreshQRCode. A null or empty code
     * keeps the old content and image but still clears the flags and restarts a full 30-second
     * countdown. It touches tv_countdown, so it only works after onCreate.
     */
    public void refreshQRCode(String newQrCode) {
        this.isRefreshFailed = false;

        if (newQrCode != null && !newQrCode.isEmpty()) {
            this.content = newQrCode;
            generateAndSetQRCode(newQrCode);
            Log.d(TAG, "二维码已刷新");
        }

        isRefreshing = false;
        tv_countdown.setTextColor(mContext.getResources().getColor(R.color.gray_9));
        remainingSeconds = COUNTDOWN_SECONDS;
        tv_countdown.setText("有效期：" + remainingSeconds + "s");

        startCountdown();
    }

    public String getCurrentQrCode() {
        return content;
    }

    /**
     * The countdown stays stopped until the user taps the red label, which calls
     * requestRefreshQRCode again.
     */
    public void onRefreshFailed() {
        Log.w(TAG, "二维码刷新失败");

        isRefreshing = false;
        isRefreshFailed = true;

        stopCountdown();

        tv_countdown.setTextColor(mContext.getResources().getColor(R.color.red_color));
        tv_countdown.setText("刷新失败，请重试");
    }

    private void startCountdown() {
        // Removing pending callbacks first keeps only one tick chain alive; two chains would make
        // the countdown drop two seconds per second.
        stopCountdown();
        mHandler.post(countdownRunnable);
    }

    private void stopCountdown() {
        mHandler.removeCallbacks(countdownRunnable);
    }

    /**
     * Stopping the countdown here means that only refreshQRCode or onRefreshFailed moves the label
     * on from "refreshing".
     */
    private void requestRefreshQRCode() {
        if (isRefreshing) {
            return;
        }

        isRefreshing = true;
        stopCountdown();

        tv_countdown.setText("刷新中...");

        Log.d(TAG, "请求刷新二维码");
        if (onRefreshQRCodeListener != null) {
            onRefreshQRCodeListener.onRefreshQRCode(this);
        } else {
            Log.w(TAG, "未设置 OnRefreshQRCodeListener，无法刷新二维码");
            isRefreshing = false;
            remainingSeconds = COUNTDOWN_SECONDS;
            tv_countdown.setText("有效期：" + remainingSeconds + "s");
            startCountdown();
        }
    }

    private void registerScreenReceiver() {
        mScreenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    Log.d(TAG, "屏幕关闭，停止倒计时");
                    stopCountdown();
                } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    Log.d(TAG, "屏幕亮起，刷新二维码");
                    // Clearing the flag forces a new request on screen-on even if an earlier
                    // request is still unanswered.
                    isRefreshing = false;
                    requestRefreshQRCode();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);

        if (mContext != null) {
            mContext.registerReceiver(mScreenReceiver, filter);
        }
    }

    private void unregisterScreenReceiver() {
        if (mScreenReceiver != null && mContext != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; it
            // is logged and ignored.
            try {
                mContext.unregisterReceiver(mScreenReceiver);
            } catch (Exception e) {
                Log.e(TAG, "注销广播接收器异常: " + e.getMessage());
            }
            // Nulling the field makes a later dismiss or cancel skip unregistering.
            mScreenReceiver = null;
        }
    }

    @Override
    public void dismiss() {
        Log.d(TAG, "弹窗关闭，停止倒计时");
        stopCountdown();
        unregisterScreenReceiver();
        super.dismiss();
    }

    @Override
    public void cancel() {
        Log.d(TAG, "弹窗取消，停止倒计时");
        stopCountdown();
        unregisterScreenReceiver();
        super.cancel();
    }

    public interface onClickOperateListener {
        void onSubmit(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    /**
     * An implementation should finish with refreshQRCode or onRefreshFailed. Otherwise
     * isRefreshing stays true and the countdown remains halted.
     */
    public interface OnRefreshQRCodeListener {
        void onRefreshQRCode(NewStoreCodeDialog dialog);
    }
}
