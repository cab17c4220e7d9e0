/*
 * Feeds a list of OurCentresObject into OurCenterListViewFragramentHolder rows, one per entry,
 * using the our_centers_mainpage layout. No click listeners are set in this adapter.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.lanrorix.app.data.models.OurCentresObject
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

class OurCentersListFragmentsAdapter(
    private val list: List<OurCentresObject>,
    var context: Context,
    var commonResponseInterface: CommonResponseInterface
) : RecyclerView.Adapter<OurCenterListViewFragramentHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OurCenterListViewFragramentHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OurCenterListViewFragramentHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: OurCenterListViewFragramentHolder, position: Int) {
        // getItemCount returns list.size, so position is always a valid index into list here.
        holder.bind(list[position], context)
    }

    override fun getItemCount(): Int = list.size
}
