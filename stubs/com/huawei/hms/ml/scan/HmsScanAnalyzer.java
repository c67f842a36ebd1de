package com.huawei.hms.ml.scan;

import android.content.Context;
import android.util.SparseArray;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the HMS frame analyzer (library not served): decodes frames through ScanUtil. */
public class HmsScanAnalyzer {
    private final Context context;
    private final HmsScanAnalyzerOptions options;

    private HmsScanAnalyzer(Context context, HmsScanAnalyzerOptions options) {
        this.context = context;
        this.options = options;
    }

    public SparseArray<HmsScan> analyseFrame(MLFrame frame) {
        SparseArray<HmsScan> result = new SparseArray<>();
        HmsScan[] scans = ScanUtil.decodeWithBitmap(context, frame.readBitmap(), options);
        for (int i = 0; i < scans.length; i++) {
            result.put(i, scans[i]);
        }
        return result;
    }

    public Task<List<HmsScan>> analyzInAsyn(MLFrame frame) {
        return Task.call(() -> Arrays.asList(ScanUtil.decodeWithBitmap(context, frame.readBitmap(), options)));
    }

    public static class Creator {
        private final Context context;
        private final HmsScanAnalyzerOptions.Creator options = new HmsScanAnalyzerOptions.Creator();

        public Creator(Context context) {
            this.context = context;
        }

        public Creator setHmsScanTypes(int type) {
            options.setHmsScanTypes(type);
            return this;
        }

        public HmsScanAnalyzer create() {
            return new HmsScanAnalyzer(context, options.create());
        }
    }
}
