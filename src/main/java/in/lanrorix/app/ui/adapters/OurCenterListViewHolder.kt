/*
 * Holds one allcenters_list row and fills the same three text fields as the main-page centre
 * holder, but from a different layout. The context parameter is not read.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.OurCentresObject

class OurCenterListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.allcenters_list, parent, false)) {

    /**
     * These lookups run once per holder. A missing id leaves the field null, and bind's safe calls
     * then skip that view instead of throwing.
     */
    private var mpccCenterName: TextView? = itemView.findViewById(R.id.pcc_center_name)
    private var address: TextView? = itemView.findViewById(R.id.adderss)
    private var mobile: TextView? = itemView.findViewById(R.id.mobile)
    private var center_location:ImageView?=null
    private var center_call:ImageView?=null


    fun bind(item: OurCentresObject, context: Context) {
            mpccCenterName?.text = item.centre_name
            address?.text = item.address
            // mobile_no is converted with toString before it is shown, whatever its declared type.
            mobile?.text = item.mobile_no.toString()

    }
}
