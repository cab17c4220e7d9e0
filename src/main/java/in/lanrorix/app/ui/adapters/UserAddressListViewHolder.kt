/*
 * Holds one row of adrress_for_list_item and fills it with the address type and a one-line address
 * built from its parts.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.AddressObject

class UserAddressListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.adrress_for_list_item, parent, false)) {
    private val name: TextView? = itemView.findViewById(R.id.name)
    private val phone: TextView? = itemView.findViewById(R.id.phone)
    private val adress: TextView? = itemView.findViewById(R.id.adress)


    fun bind(item: AddressObject, context: Context) {

        name?.text = item.type
        // Each part is added with a trailing comma only when it is non-null, so address "A",
        // street null, city "C", area null and mobile "9" give "A,C,9," with the last comma kept.
        val address = if (item.address != null) item.address + "," else ""
        val streetName = if (item.street != null) item.street + "," else ""
        var cityName = if (item.cityName != null) item.cityName + "," else ""
        var zoneName = if (item.areaName != null) item.areaName + "," else ""
        val phone = if (item.mobile != null) item.mobile + "," else ""
        adress?.text = address + (streetName + (cityName + (zoneName + phone)))


    }
}
