/*
 * Screen that shows a PDF fetched from a URL passed in the launching intent, with the intent's
 * title in the header. onCreate inflates the layout, reads the views and extras, wires the back
 * and download buttons, then starts the PDF load. The download button passes the same URL to
 * Util.openLiulanqi instead of fetching the file here.
 */
package com.welrato.market.shoppingguide.webview;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.BaseActivity;
import com.welrato.market.shoppingguide.util.Util;
import com.wdeo3601.pdfview.PDFView;

/**
 * PDF文档查看
 */

public class PDFActivity extends BaseActivity {

    private PDFView pdfView;
    private View i_tab;
    private ImageView ivBack;
    private TextView tv_tab_title;
    private String pdfUrl;
    private String pdftitle;
    private Button btnDownload;

    /**
     * 在onCreate方法中做初始化
     *
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfactivity);
        // initView must run first, because the click wiring and setPDF both use the views and
        // pdfUrl it sets.
        initView();
        SetOnClick();
        setPDF();
    }

    private void SetOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSaveFile(pdfUrl);
            }
        });
    }

    /**
     * Runs Util.openLiulanqi with the URL on the UI thread. The end message is logged whether or
     * not an exception was caught.
     */
    public void onSaveFile(final String url) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Util.openLiulanqi(mActivity,url);
                }
            });
        } catch (Exception ex) {
            Log.e("http_tailg_ble", "下载失败:" + ex.getMessage());
        }
        Log.e("http_tailg_ble", "下载结束");
    }

    /**
     * 从网络地址加载PDF
     */
    private void setPDF() {
        // Keeps up to two offscreen pages loaded and allows zooming to 10x. Page changes only
        // print the current page to standard output.
        pdfView.setOffscreenPageLimit(2);
        pdfView.isCanZoom(true);
        pdfView.setMaxScale(10.0f);
        pdfView.setOnPageChangedListener(new PDFView.OnPageChangedListener() {
            @Override
            public void onPageChanged(int curPage, int allPage) {
                System.out.println("当前页：" + curPage);
            }
        });
        pdfView.showPdfFromUrl(pdfUrl);
    }

    private void initView() {
        pdfView = findViewById(R.id.pdf_view);
        i_tab = findViewById(R.id.i_tab);
        ivBack = findViewById(R.id.iv_back);
        tv_tab_title = findViewById(R.id.tv_tab_title);
        btnDownload = findViewById(R.id.btn_download);
        // Raised above its siblings in the parent so it is drawn on top of the layout's other
        // children.
        btnDownload.bringToFront();

        Intent intent = getIntent();
        // Extras are looked up by the exact keys "pdftitle" and "PDFurl"; a missing extra leaves
        // the value null.
        pdftitle = intent.getStringExtra("pdftitle");
        tv_tab_title.setText(pdftitle);
        pdfUrl = intent.getStringExtra("PDFurl");

    }

}
