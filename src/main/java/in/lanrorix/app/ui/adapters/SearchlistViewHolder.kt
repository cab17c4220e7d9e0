package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.TestDataObject

/**
 * Row of a search result list, inflated from search_list_adapter; the adapter wires the clicks.
 */
class SearchlistViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.search_list_adapter, parent, false)) {

    /**
     * Looked up once when the holder is built; null if the layout lacks pcc_center_name, and bind
     * then shows nothing.
     */
    private var mpccCenterName: TextView? = itemView.findViewById(R.id.pcc_center_name)

    /**
     * Shows only the item's name; the context argument is not read.
     */
    fun bind(item: TestDataObject, context: Context) {
        mpccCenterName?.text = item.item_name
    }
}
