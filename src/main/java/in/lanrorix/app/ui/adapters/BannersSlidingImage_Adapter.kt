/*
 * Feeds a ViewPager with one page per banner: each page inflates fragment_slideshow, loads the
 * banner image URL with Picasso and becomes a link to BannerItemDiscriptionActivity when the
 * banner carries an item code. The inflated page view itself is the key object returned by
 * instantiateItem, which is why isViewFromObject compares the view to it and destroyItem removes
 * it from the container directly. No state is saved or restored across recreation.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.squareup.picasso.Picasso

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.BannertemsObject
import `in`.lanrorix.app.ui.view.BannerItemDiscriptionActivity

class BannersSlidingImage_Adapter (private val context: Context, private val imageModelArrayList: List<BannertemsObject>) : PagerAdapter() {

    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return imageModelArrayList.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val imageLayout = inflater.inflate(R.layout.fragment_slideshow, view, false)!!

        val imageView = imageLayout.findViewById<View>(R.id.image_slider) as ImageView
        var imageUrl = imageModelArrayList[position].baner_image
        System.out.println("imageUrl"+imageUrl)

        Picasso.get().load(imageUrl)
        Picasso.get().load(imageUrl).into(imageView)
        view.addView(imageLayout, 0)

        imageView.setOnClickListener {
            // A banner counts as linked only if itemcode is non-null, not the text "null" and not
            // empty; otherwise a tap does nothing.
            if((imageModelArrayList[position].itemcode != null) && (imageModelArrayList[position].itemcode != "null") && (imageModelArrayList[position].itemcode != "")) {
                val intent = Intent(context, BannerItemDiscriptionActivity::class.java)
                intent.putExtra("ITEMID", imageModelArrayList[position].itemcode)
                intent.putExtra("NAME", imageModelArrayList[position].item_name)
                intent.putExtra("RATE", imageModelArrayList[position].rate)
                context.startActivity(intent)
            }
        }

        return imageLayout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }

    /**
     * Returning null means the pager keeps no adapter state to restore.
     */
    override fun saveState(): Parcelable? {
        return null
    }

}
