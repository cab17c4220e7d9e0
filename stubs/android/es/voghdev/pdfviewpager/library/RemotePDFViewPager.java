// Stand-in for PdfViewPager's RemotePDFViewPager (es.voghdev:pdfviewpager, not served here): a ViewPager
// that downloads the URL into the context's cache dir (HttpURLConnection on a background thread) and
// reports to the listener on the main thread.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, final String pdfUrl, final DownloadFile.Listener listener) {
        super(context);
        final File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(pdfUrl));
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(pdfUrl).openConnection();
                    try {
                        int code = connection.getResponseCode();
                        if (code / 100 != 2) throw new java.io.IOException("HTTP " + code + " for " + pdfUrl);
                        final int total = connection.getContentLength();
                        InputStream in = connection.getInputStream();
                        OutputStream out = new FileOutputStream(destination);
                        try {
                            byte[] buffer = new byte[8192];
                            int read;
                            int done = 0;
                            while ((read = in.read(buffer)) != -1) {
                                out.write(buffer, 0, read);
                                done += read;
                                final int progress = done;
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgressUpdate(progress, total);
                                    }
                                });
                            }
                        } finally {
                            out.close();
                            in.close();
                        }
                    } finally {
                        connection.disconnect();
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(pdfUrl, destination.getAbsolutePath());
                        }
                    });
                } catch (final Exception e) {
                    destination.delete();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(e);
                        }
                    });
                }
            }
        }, "RemotePDFViewPager").start();
    }
}
