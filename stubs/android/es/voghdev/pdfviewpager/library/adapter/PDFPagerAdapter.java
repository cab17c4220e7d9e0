// Stand-in for PdfViewPager's PDFPagerAdapter (es.voghdev:pdfviewpager, not served here): one plain page
// naming the file and its size instead of the rendered PDF pages. A name without a leading '/' is
// read from the cache dir, where RemotePDFViewPager puts its downloads.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;

public class PDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private final File file;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        this.file = pdfPath.startsWith("/") ? new File(pdfPath) : new File(context.getCacheDir(), pdfPath);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setText(file.getName() + " (" + file.length() + " bytes)");
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Nothing is held open by this stand-in. */
    public void close() {
    }
}
