/*
 * Shows organ tiles from three parallel lists: drawable resource ids, display labels, and the ids
 * passed on when a tile is tapped. The row count comes from image_organs, so the other two lists
 * must be at least as long, or indexing them throws. Tapping a tile's image starts
 * TestandPackagesListActivity and puts the matching organs_list_ID entry under the "ORGAN_NAME"
 * extra.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import `in`.lanrorix.app.R
import `in`.lanrorix.app.ui.view.TestandPackagesListActivity
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

class OrgansListAdapter(private val image_organs: ArrayList<Int>,
                        private val image_organs_test: ArrayList<String>,
                        val organs_list_ID: ArrayList<String>,
                        var context: Context,var clickInterface:CommonResponseInterface
                        ): RecyclerView.Adapter<OrgansListViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrgansListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OrgansListViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: OrgansListViewHolder, position: Int) {
        holder.bind(image_organs,image_organs_test,context,position)

        holder.itemView.findViewById<ImageView>(R.id.organ_imag).setOnClickListener {
            val gson = Gson()
            val intent = Intent(context, TestandPackagesListActivity::class.java)
            // The extra is read from organs_list_ID at the captured position. For example, tapping
            // the third tile sends organs_list_ID[2].
            intent.putExtra("ORGAN_NAME",organs_list_ID.get(position))
            context.startActivity(intent)
        }
    }

    /**
     * Only image_organs sets the count. The label and id lists are indexed with the same position
     * but are not checked here.
     */
    override fun getItemCount(): Int = image_organs.size
}
