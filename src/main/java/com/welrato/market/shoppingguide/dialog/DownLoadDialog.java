/*
 * Dialog that shows download progress on a circular bar and a toast on completion, driven by
 * messages that callers post through sendMessage. The Handler is created as the dialog is
 * constructed, so it is bound to the Looper of the constructing thread. sendMessage can therefore
 * be called from a worker thread and the view updates still run on that Looper's thread.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.CircleProgressBar;

/**
 * 显示下载进度的对话框
 */
public class DownLoadDialog extends Dialog {

    private static final int DOWNLOAD_PREPARE = 0;
    private static final int DOWNLOAD_WORK = 1;
    private static final int DOWNLOAD_OK = 2;
    private static final int DOWNLOAD_ERROR = 3;

    private CircleProgressBar circleProgressBar;
    private TextView tipTextr;

    private Context context;

    public DownLoadDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_dialog_view);
        init();
    }

    private void init() {
        circleProgressBar = (CircleProgressBar) findViewById(R.id.circleView);
        tipTextr = (TextView) findViewById(R.id.tipTextView);
    }

    /**
     * type becomes the message code and what becomes the payload. For example, sendMessage(1, 40)
     * sets the bar to 40; only codes 1 and 2 have any effect.
     */
    public void sendMessage(int type, int what) {
        Message m = new Message();
        m.what = type;
        m.obj = what;
        handler.sendMessage(m);
    }

    @Override
    public void show() {
        super.show();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_WORK:// 更新进度
                    // A progress message handled before onCreate, which runs on the first show,
                    // finds circleProgressBar still null.
                    int w = (Integer) msg.obj;
                    circleProgressBar.setPercent(w);
                    break;
                case DOWNLOAD_OK:// 下载完成
                    ToastUtil.show(context, "下载完成，请在相册中查看");
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
