/*
 * Binds one nested cart item row: the item name, then the price prefixed by the Rs string resource
 * and a space.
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

class OrderSubCartListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.cart_sub_list_layout, parent, false)) {

    private var mpccCenterName: TextView? = itemView.findViewById(R.id.item_name)
    private var price: TextView? = itemView.findViewById(R.id.price)
    private var price_cart: TextView? = null

    private var qty: ImageView? = null
    private var mtestName: TextView? = null;

    fun bind(item: CartItemObject, context: Context) {
        mpccCenterName?.text  = item.item_name
        // A null price is shown as "null" after the prefix, because of string concatenation.
        price?.text  = context.resources.getString(R.string.Rs) + " " + item.price

        // This local price shadows the price field for the rest of bind.
        var price = item.price.toString()
        // Only whole-number prices are shown in price_cart; others are skipped
        try {
            // toInt parses the text form, so "250" succeeds while "250.0" throws and the empty
            // catch swallows it.
            var amount = price.toInt()

            price_cart?.text  = context.resources.getString(R.string.Rs) + " " + amount
        } catch (e: NumberFormatException) {

        }
    }
}
