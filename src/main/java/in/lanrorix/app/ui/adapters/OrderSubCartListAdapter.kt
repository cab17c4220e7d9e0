/*
 * Runs the nested item list inside one outer cart row: each row binds its item's name and price,
 * chooses whether the delete icon or the refund label shows, and keeps the outer row's subtotal
 * view equal to the sum of all item prices. A tap on the delete icon is passed to
 * CartItemsDeleteInterface with the outer row index and the inner position. The adapter does not
 * remove the item itself.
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

/**
 * Inner list of items for one outer cart row. status is the order's push status and i sets
 * Phelbocount. subtotal is the outer row's view that receives the sum of the item prices.
 */
class OrderSubCartListAdapter(private val list: List<CartItemObject>, context: Context, cartItemsDeleteInterface: CartItemsDeleteInterface, main_cart_pos:Int, status: String,subtotal: TextView,i: Int): RecyclerView.Adapter<OrderSubCartListViewHolder>() {
    var context: Context
    var cartItemsDeleteInterface: CartItemsDeleteInterface
    var main_cart_pos = 0
    var status: String
    var subtotal: TextView
    /**
     * Only the value 1 changes behavior: it hides the delete icon for every item.
     */
    var Phelbocount = 0
    // Sum of the prices of all items, shown in subtotal
    var totalamount = 0.0

    init {
        this.context = context
        this.cartItemsDeleteInterface = cartItemsDeleteInterface;
        this.main_cart_pos = main_cart_pos
        this.status = status
        this.subtotal = subtotal

        this.Phelbocount = i

    

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderSubCartListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OrderSubCartListViewHolder(
            inflater,
            parent
        )
    }

    override fun onBindViewHolder(holder: OrderSubCartListViewHolder, position: Int) {
        val item = list[position]
        // The holder parameter is non-null, so the safe call always runs bind.
        holder?.bind(item, context)

        // The two outer branches differ only for an order that is not canceled and an item that is
        // not a refund: there the delete icon shows only when Phelbocount is not 1. Canceled
        // orders hide both views, and refund items show only the refund label.
        if(Phelbocount == 1)
        {
            if(status == "Canceled")
            {
                // Each branch sets both views explicitly, so a recycled row never keeps visibility
                // from an earlier item.
                holder.itemView.findViewById<ImageView>(R.id.cls_cart).visibility = View.GONE
                holder.itemView.findViewById<BoldMyTextView>(R.id.canel_item).visibility = View.GONE
            }
            else
            {
                if(item.itemstatus == "refunditem")
                {
                    holder.itemView.findViewById<ImageView>(R.id.cls_cart).visibility = View.GONE
                    holder.itemView.findViewById<BoldMyTextView>(R.id.canel_item).visibility = View.VISIBLE
                }
                else
                {
                    holder.itemView.findViewById<ImageView>(R.id.cls_cart).visibility = View.GONE
                    holder.itemView.findViewById<BoldMyTextView>(R.id.canel_item).visibility = View.GONE
                }
            }
        }
        else
        {
            if(status == "Canceled")
            {
                holder.itemView.findViewById<ImageView>(R.id.cls_cart).visibility = View.GONE
                holder.itemView.findViewById<BoldMyTextView>(R.id.canel_item).visibility = View.GONE
            }
            else
            {
                if(item.itemstatus == "refunditem")
                {
                    holder.itemView.findViewById<ImageView>(R.id.cls_cart).visibility = View.GONE
                    holder.itemView.findViewById<BoldMyTextView>(R.id.canel_item).visibility = View.VISIBLE
                }
                else
                {
                    holder.itemView.findViewById<ImageView>(R.id.cls_cart).visibility = View.VISIBLE
                    holder.itemView.findViewById<BoldMyTextView>(R.id.canel_item).visibility = View.GONE
                }
            }

        }

        // Each bind recomputes the sum of all item prices. For example, prices 100.0 and 250.5
        // give 350.5. A null price throws.
        totalamount = list.fold(0.0) { acc, cartItem -> acc + cartItem.price!! }

        // println writes to standard output, which Android sends to logcat.
        println("totalamount"+totalamount)

        // The subtotal is rewritten after every bind, so it holds the sum of all items.
        subtotal.setText(totalamount.toString())

        // Each bind installs a new listener that replaces the old one, and it captures the
        // position from this bind.
        holder.itemView.findViewById<ImageView>(R.id.cls_cart).setOnClickListener(object :View.OnClickListener
        {
            override fun onClick(view: View?) {

                // main_cart_pos locates the outer cart row and position the item inside it; the
                // receiver decides what removal means.
                cartItemsDeleteInterface.mainItemdelete(main_cart_pos,position)

            }
        })
    }

    /**
     * The count follows the list given at construction, which the adapter never changes.
     */
    override fun getItemCount(): Int = list.size

}
