package com.wdeo3601.pdfview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.io.File;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * Stand-in for the PDF view (library not served): downloads the PDF and pages through it with
 * the PDF pager stand-in's downloader and PdfRenderer adapter. Zoom settings are kept, pages are
 * shown at fit width.
 */
public class PDFView extends ViewPager {
    public interface OnPageChangedListener {
        void onPageChanged(int curPage, int allPage);
    }

    private boolean canZoom;
    private float maxScale = 1f;
    private OnPageChangedListener pageChangedListener;
    private PDFPagerAdapter pdfAdapter;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyPage(position);
            }
        });
    }

    public void isCanZoom(boolean canZoom) {
        this.canZoom = canZoom;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        this.pageChangedListener = listener;
    }

    public void showPdfFromUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        File target = new File(getContext().getCacheDir(), FileUtil.extractFileNameFromURL(url));
        new DownloadFile(new DownloadFile.Listener() {
            @Override
            public void onSuccess(String url, String destinationPath) {
                if (pdfAdapter != null) {
                    pdfAdapter.close();
                }
                pdfAdapter = new PDFPagerAdapter(getContext(), destinationPath);
                setAdapter(pdfAdapter);
                notifyPage(0);
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onProgressUpdate(int progress, int total) {
            }
        }).download(url, target.getAbsolutePath());
    }

    private void notifyPage(int position) {
        if (pageChangedListener != null && pdfAdapter != null) {
            pageChangedListener.onPageChanged(position + 1, pdfAdapter.getCount());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pdfAdapter != null) {
            setAdapter(null);
            pdfAdapter.close();
            pdfAdapter = null;
        }
    }
}
