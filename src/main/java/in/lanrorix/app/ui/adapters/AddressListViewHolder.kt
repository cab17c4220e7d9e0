/*
 * Holds one inflated adrress_for_list row and copies an AddressObject's type, mobile and address
 * parts into its text views.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.AddressObject

class AddressListViewHolder (inflater: LayoutInflater, parent: ViewGroup)
    : RecyclerView.ViewHolder(inflater.inflate(R.layout.adrress_for_list, parent, false)) {
    private val name: TextView? = itemView.findViewById(R.id.name)
    private val phone: TextView? = itemView.findViewById(R.id.phone)
    private val adress: TextView? = itemView.findViewById(R.id.adress)


    fun bind(item: AddressObject, context: Context) {

        name?.setText(item.type)
        phone?.setText(item.mobile)
        // Area and address are joined with no separator, then a space, then state and city joined
        // directly; a null part is written out as "null" by string concatenation.
        adress?.setText(""+item.areaName+item.address+" "+item.stateName+item.cityName)

    }
}
