/*
 * Fills one test or package row with its name, price and pre-test information from a
 * TestDataObject.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.TestDataObject

class NewCartTestPackagesViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.see_all_test_list_layout, parent, false)) {
    private var mtestName: TextView? = null
    private val price: TextView? = itemView.findViewById(R.id.price)
    private val price1: TextView? = itemView.findViewById(R.id.price1)
    private val mpccCenterName: TextView? = itemView.findViewById(R.id.pcc_center_name)

    /**
     * Despite its name, this view shows pre_test_information.
     */
    var saving: TextView? = itemView.findViewById(R.id.des)

    fun bind(
        item: TestDataObject,
        context: Context
    ) {
        mpccCenterName?.setText(item.item_name)

        // The price is the Rs string resource, a space, then the rate, so a rate of 500 shows as
        // that string followed by " 500".
        price?.setText(context.resources.getString(R.string.Rs) + " " + item.rate)
        mtestName?.setText(item.item_type)
        saving?.setText(item.pre_test_information)

        var value = item.rate.toString()

    }
}
