package com.talriza.core.zxing;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the scanner library's scan-type choice (library not served): the formats to decode. */
public enum ScanTypeConfig {
    /** The everyday formats: QR code and the common 1D product and logistics codes. */
    HIGH_FREQUENCY(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.ITF);

    private final List<BarcodeFormat> formats;

    ScanTypeConfig(BarcodeFormat... formats) {
        this.formats = Arrays.asList(formats);
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }
}
