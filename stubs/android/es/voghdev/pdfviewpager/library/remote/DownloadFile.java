// Stand-in for PdfViewPager's DownloadFile (es.voghdev:pdfviewpager, not served here): only its Listener.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {
    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
