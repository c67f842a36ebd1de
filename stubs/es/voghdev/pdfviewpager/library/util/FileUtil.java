package es.voghdev.pdfviewpager.library.util;

/** Stand-in for the PDF pager's file helper (library not served). */
public class FileUtil {
    /** Last path segment of the URL, without query or fragment. */
    public static String extractFileNameFromURL(String url) {
        String path = url == null ? "" : url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
