/*
 * Holds one row of a cart group, inflated from cart_sub_list_layout, and fills the item name and
 * the price, prefixed by the Rs string, from a CartItemListObject.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.CartItemListObject

class SubCartListViewHolder (inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.cart_sub_list_layout, parent, false)) {
    private var mtestName: TextView? = null
    private var qty: ImageView? = null
    private var price: TextView? =itemView.findViewById(R.id.prices) as TextView
    private var mpccCenterName: TextView? = itemView.findViewById(R.id.item_name) as TextView
    private var price_cart: TextView? = null

    fun bind(model: CartItemListObject, context: Context) {
        mpccCenterName?.text = model.item_name
        price?.text= context.resources.getString(R.string.Rs) + " " + model.price

        // The price is turned into text and parsed as an Int for price_cart. "250" gives 250,
        // while "250.5" or "null" throws NumberFormatException and is skipped.
        val rate: String = model.price.toString()
        try {
            val intRate: Int = rate.toInt()
            price_cart?.text=context.resources.getString(R.string.Rs) + " " +intRate
        } catch (e: NumberFormatException) {
            // a price that is not a whole number leaves price_cart unchanged
        }
    }
}
