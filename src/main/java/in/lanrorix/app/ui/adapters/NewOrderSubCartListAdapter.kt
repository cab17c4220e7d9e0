/*
 * Adapter for the inner list of cart items within one outer cart row. Each bind fills the item row
 * through NewOrderSubCartListViewHolder. It wires the close icon to report the pair (outer row
 * position, inner position) through CartItemsDeleteInterface.mainItemdelete. It also shows the new
 * badge unless existance is "old_item", and writes the sum of every item's total_amount into the
 * subTotal view owned by the outer row.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.CartItemObject
import `in`.lanrorix.app.utils.CartItemsDeleteInterface
import `in`.lanrorix.app.utils.fonts.BoldMyTextView

class NewOrderSubCartListAdapter(
    private val list: List<CartItemObject>, var context: Context,
    var cartItemsDeleteInterface: CartItemsDeleteInterface,
    var main_cart_pos: Int, var subTotal:TextView
) : RecyclerView.Adapter<NewOrderSubCartListViewHolder>() {
   /**
    * Holds the last computed sum: totals "100" and "250.5" give 350.5.
    */
   var total_amount_sub:Double=0.0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewOrderSubCartListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return NewOrderSubCartListViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: NewOrderSubCartListViewHolder, position: Int) {
        val cartItem: CartItemObject = list[position]
        holder.bind(cartItem, context)


        holder.itemView.findViewById<ImageView>(R.id.cls_cart).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The inner position is captured at bind time; the receiver decides what to remove
                // using both indexes.
                cartItemsDeleteInterface.mainItemdelete(main_cart_pos,position)
            }
        })

        // Kotlin's equals on a null existance returns false, so items with no existance value show
        // the new badge.
        if (cartItem.existance.equals("old_item")){

            holder.itemView.findViewById<BoldMyTextView>(R.id.new_item).visibility=View.GONE
        }

        else{
            holder.itemView.findViewById<BoldMyTextView>(R.id.new_item).visibility=View.VISIBLE

        }


        // The total is recomputed from the whole list on every bind, so rebinds do not change it.
        // A null total_amount throws here.
        total_amount_sub=list.sumOf { it.total_amount!!.toDouble() }


        // Double.toString keeps a decimal part, so a whole sum of 350 shows as "350.0".
        subTotal.setText(total_amount_sub.toString())
    }


    override fun getItemCount(): Int {
        return list.size
    }

}
