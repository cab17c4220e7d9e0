/*
 * Holds the views of one inner cart item row. bind shows the item name and the price, prefixed
 * with the R.string.Rs text and a space. It also sets price_cart only when the price text parses
 * as a whole number.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.CartItemObject

class NewOrderSubCartListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.cart_sub_list_layout, parent, false)) {
    private  var mtestName: TextView? =null
    private   var price_cart: TextView? = null
    private   var qty: ImageView? = null
    private var price: TextView? = itemView.findViewById(R.id.price)
    private var mpccCenterName: TextView? = itemView.findViewById(R.id.item_name)


    fun bind(item: CartItemObject, context: Context) {


        mpccCenterName?.text = item.item_name

        // The price is concatenated as-is, so a null price shows as the Rs text followed by
        // "null".
        price?.text = context.resources.getString(R.string.Rs) + " " + item.price

        val temp="${item.price}"
        try {
            // Only whole-number text such as "250" parses; "250.5" or "null" throws and falls to
            // the catch.
            val temp2=temp.toInt()
            price_cart?.text = context.resources.getString(R.string.Rs) + " " + temp2

        } catch (ex: NumberFormatException) {
            // Not a whole-number price; price_cart is left unchanged.
        }


    }
}
