/*
 * Holds one our_centers_mainpage row and fills its centre name, address and mobile number from an
 * OurCentresObject. The context parameter is not read.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.OurCentresObject

class OurCenterListViewFragramentHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.our_centers_mainpage, parent, false)) {

    /**
     * The views are looked up once when the holder is created and reused on every bind. If the
     * layout lacks an id, that field stays null and the safe calls skip it.
     */
    private var mpccCenterName: TextView? = itemView.findViewById(R.id.pcc_center_name)
    private var address: TextView? = itemView.findViewById(R.id.adderss)
    private var mobile: TextView? = itemView.findViewById(R.id.mobile)


    fun bind(item: OurCentresObject, context: Context) {
            mpccCenterName?.text = item.centre_name
            address?.text = item.address
            // mobile_no goes through toString, so whatever type it has is shown as its string
            // form.
            mobile?.text = item.mobile_no.toString()

    }
}
