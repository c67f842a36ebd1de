/*
 * Picks one of two rule documents from the Intent's "type" extra, sets the matching toolbar title
 * and starts loading the PDF. The pager is only created in onCreate. It joins the layout only when
 * the download listener reports success, replacing whatever the container held. A failure shows a
 * toast, and onDestroy closes the adapter if one was ever created.
 */
package com.welrato.market.shoppingguide.module.mall.rule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.widget.TLToolBar;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * This screen downloads a remote PDF and shows it once the download completes, or a toast when
 * the download fails.
 */
public class RuleActivity extends AppCompatActivity implements DownloadFile.Listener {

    @BindView(R.id.pdf_page_container)
    LinearLayout pdfPageContainer;
    @BindView(R.id.tl_tool_bar)
    TLToolBar tlToolBar;
    RemotePDFViewPager remotePDFViewPager;
    /**
     * Stays null unless a download succeeded, which is why onDestroy checks it.
     */
    PDFPagerAdapter adapter;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, RuleActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule);
        ButterKnife.bind(this);

        // A missing extra defaults to 0, the points description.
        int type = getIntent().getIntExtra("type", 0);
        String url = "";
        // A type other than 0 or 1 leaves the url empty and the toolbar title unchanged.
        switch (type) {
            case 0:
                tlToolBar.setTitle("积分说明");
                url = "https://docs.example/rule/points_description.pdf";
                break;
            case 1:
                tlToolBar.setTitle("兑换规则");
                url = "https://docs.example/rule/exchange_rules.pdf";
                break;
        }

        // This activity is passed as the download listener, so the callbacks below drive what
        // happens next.
        remotePDFViewPager = new RemotePDFViewPager(this, url, this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter is given the file name taken from the URL rather than destinationPath.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        // Clearing the container without a layout pass is fine here, since addView requests a
        // layout anyway.
        pdfPageContainer.removeAllViewsInLayout();
        pdfPageContainer.addView(remotePDFViewPager,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onFailure(Exception e) {
        // Only a toast appears; the pager is never added to the container.
        ToastUtil.showToast(this, "下载失败");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.close();
        }
    }
}
