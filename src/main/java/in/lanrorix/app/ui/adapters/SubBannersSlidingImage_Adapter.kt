/*
 * Feeds a ViewPager with one banner page per SubBannerObject. instantiateItem inflates
 * sub_banner_items, loads baner_image into the image with Picasso, adds the page to the container
 * and returns the page view itself as the key. isViewFromObject and destroyItem depend on that key
 * being the view. Tapping a banner with a usable itemcode opens BannerItemDiscriptionActivity with
 * its code, name and rate. saveState returns null and restoreState does nothing, so pages are
 * simply rebuilt.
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
import `in`.lanrorix.app.data.models.SubBannerObject
import `in`.lanrorix.app.ui.view.BannerItemDiscriptionActivity

class SubBannersSlidingImage_Adapter(private val context: Context,
                                     private val imageModelArrayList: List<SubBannerObject>):
        PagerAdapter() {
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

        val imageLayout = inflater.inflate(R.layout.sub_banner_items, view, false)

        val imageView = imageLayout!!
                .findViewById<View>(R.id.image_slider) as ImageView

        val baner_image = imageModelArrayList.get(position).baner_image
        val imageUrl = "imageUrl$baner_image"
        println(imageUrl)
        Picasso.get().load(baner_image)
        Picasso.get().load(baner_image).into(imageView)
        view.addView(imageLayout, 0)
        imageView.setOnClickListener {
            // An itemcode that is null, the text "null" or empty counts as having no target, and
            // the tap then does nothing.
            if (imageModelArrayList[position].itemcode!=null && imageModelArrayList[position].itemcode!="null" && imageModelArrayList[position].itemcode!=""){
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
        // An identity check is enough because the key returned by instantiateItem is the inflated
        // layout itself.
        return view === `object`
    }


    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    override fun saveState(): Parcelable? {
        return null
    }

}
