package com.welrato.market.shoppingguide.util;

/**
 * The home presenter's name for download.UpadteDownloadUtils (the same downloader).
 */
public class UpadteDownloadUtils extends com.welrato.market.shoppingguide.download.UpadteDownloadUtils {

    private UpadteDownloadUtils() {
    }
}
