/*
 * Shows one image file in a RecyclerView row: the holder inflates image_list_layout once, and each
 * bind call decodes the given File into a bitmap and puts it into the row's ImageView.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import `in`.lanrorix.app.R
import java.io.File
import java.io.FileInputStream

class HorzantelViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.image_list_layout, parent, false)) {
    private val image: ImageView? = itemView.findViewById(R.id.image)

    /**
     * Holds the latest decoded bitmap; each bind replaces it, and if decoding fails decodeStream
     * returns null, which leaves the ImageView empty.
     */
    private var bitmap: Bitmap? = null
    fun bind(
        item: File,
        context: Context
    ) {
        // ARGB_8888 uses 4 bytes per pixel, so a 1000 by 1000 image takes 4,000,000 bytes.
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        // use closes the file stream once decoding ends, even if decoding throws.
        FileInputStream(item).use { fs ->
            bitmap = BitmapFactory.decodeStream(fs, null, options)
        }
        image!!.setImageBitmap(bitmap)
    }
}
