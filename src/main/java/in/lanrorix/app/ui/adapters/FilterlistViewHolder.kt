/*
 * Inflates one filter_list_adapter row and shows a FilterObject's name in it.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.FilterObject

/**
 * ViewHolder for a [FilterObject] RecyclerView list item.
 */
class FilterlistViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.filter_list_adapter, parent, false)) {

    private var mpccCenterName: TextView? = null


    /**
     * The name view is found once per holder, so each bind only sets its text; a missing id leaves
     * the field null, and the safe call then does nothing.
     */
    init {
        mpccCenterName = itemView.findViewById(R.id.pcc_center_name)
    }


    fun bind(item: FilterObject, context: Context) {
        mpccCenterName?.text = item.name
    }
}
