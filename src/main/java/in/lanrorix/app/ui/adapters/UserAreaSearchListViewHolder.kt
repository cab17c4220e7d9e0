package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.libraries.places.api.model.AutocompletePrediction

import `in`.lanrorix.app.R

/**
 * Row for one place prediction, inflated from map_list_item: the primary text (place name) and
 * the secondary text (locality, city) below it.
 */
class UserAreaSearchListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.map_list_item, parent, false)) {
    private val nameArea: TextView? = itemView.findViewById(R.id.name_area)
    private val areaSubName: TextView? = itemView.findViewById(R.id.area_sub_name)

    fun bind(item: AutocompletePrediction, context: Context) {
        // A null style returns the text without marking the matched part; the context argument is
        // not read.
        nameArea?.text = item.getPrimaryText(null)
        areaSubName?.text = item.getSecondaryText(null)
    }
}
