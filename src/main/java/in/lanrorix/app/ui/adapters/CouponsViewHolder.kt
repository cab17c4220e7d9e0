/*
 * Holds one inflated coupons_list_item row and writes a coupon's name and description into its two
 * text views.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.CouponsDataObject

class CouponsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.coupons_list_item, parent, false)) {


    private var coupon_name: TextView? = null
    private var description: TextView? = null

    /**
     * The views are looked up once per holder, so each bind only sets text; a missing id leaves
     * its field null, and the safe calls then skip it.
     */
    init {
        coupon_name = itemView.findViewById(R.id.coupon_name)
        description = itemView.findViewById(R.id.description)
    }

    fun bind(item: CouponsDataObject, context: Context) {

        coupon_name?.text = item.name
        description?.text = item.description


    }
}
