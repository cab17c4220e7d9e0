/*
 * Holds one row of list_layout and looks its text views up once when created, so bind only sets
 * text on each rebind.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.TestDataObject

class TestandPackagesViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.list_layout, parent, false)) {
    private var mtestName: TextView? = null
    /**
     * The lookups are nullable, so a view missing from the layout is skipped by the ?. calls in
     * bind.
     */
    private val price: TextView? = itemView.findViewById(R.id.price)

    private val price1: TextView? = itemView.findViewById(R.id.price1)
    private val mpccCenterName: TextView? = itemView.findViewById(R.id.pcc_center_name)
    private val des: TextView? = itemView.findViewById(R.id.des)


    fun bind(item: TestDataObject, context: Context) {


        mpccCenterName?.text = item.item_name


        // The price is the Rs string resource, a space and the rate, so a rate of 500 shows as
        // that symbol followed by " 500".
        price?.text = context.resources.getString(R.string.Rs) + " " + item.rate



        mtestName?.text = item.item_type

        des?.text = item.pre_test_information


    }
}
