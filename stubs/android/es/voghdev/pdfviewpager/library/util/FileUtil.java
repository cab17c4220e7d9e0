// Stand-in for PdfViewPager's FileUtil (es.voghdev:pdfviewpager, not served here): only the member the app calls.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {
    /** The last path segment of the URL, as the library gives it. */
    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
