package com.welrato.market.shoppingguide.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.webview.PDFActivity;
import com.welrato.market.shoppingguide.webview.trweb.TRWebViewActivity;
import com.wdeo3601.pdfview.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page hands a PDF address (setPDFURL); the viewer fetches it from the backend and shows its pages. */
@RunWith(RobolectricTestRunner.class)
public class PDFActivityTest {
    @Test
    public void pdfFromThePageIsFetchedAndItsPagesShow() {
        String base = TestBackend.start();
        Intent web = new Intent(RuntimeEnvironment.getApplication(), TRWebViewActivity.class).putExtra("url", base + "/front/xiangling/index");
        TRWebViewActivity page = Robolectric.buildActivity(TRWebViewActivity.class, web).setup().get();
        String pdfUrl = base + "/uploadfile/docs/manual.pdf";
        ((TRWebViewActivity.JSProvide) WebPages.shadowWeb(page, R.id.web_content).getJavascriptInterface("tailgAppJsInterface"))
                .setPDFURL("{\"title\":\"车辆手册\",\"PDFurl\":\"" + pdfUrl + "\"}");

        PDFActivity pdf = Robolectric.buildActivity(PDFActivity.class, WaitUi.nextStarted(page)).setup().get();
        assertEquals("车辆手册", ((TextView) pdf.findViewById(R.id.tv_tab_title)).getText().toString());
        PDFView view = pdf.findViewById(R.id.pdf_view);
        WaitUi.until(() -> view.getAdapter() != null);
        assertEquals(3, view.getAdapter().getCount());

        pdf.findViewById(R.id.btn_download).performClick();
        Intent save = WaitUi.nextStarted(pdf);
        assertEquals(Intent.ACTION_VIEW, save.getAction());
        assertEquals(pdfUrl, save.getDataString());
        pdf.findViewById(R.id.iv_back).performClick();
        assertTrue(pdf.isFinishing());
    }
}
