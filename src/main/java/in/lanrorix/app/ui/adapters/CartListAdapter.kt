/*
 * Lists cart entries, one row per CartDataObject, each with a nested list of its sub-items built
 * by CartListViewHolder. Remove and add-test taps report the row position to separate callbacks:
 * CommonInterface receives it as a string, AddTestInterface as an Int. When cart_summery equals
 * "cart_summery" both controls are hidden, giving a read-only summary. The delete callback is
 * handed down to the nested sub-item adapter.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.CartDataObject
import `in`.lanrorix.app.utils.AddTestInterface
import `in`.lanrorix.app.utils.CartItemsDeleteInterface
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.fonts.BoldMyTextView

class CartListAdapter(private val list: List<CartDataObject>, var context: Context, var clickInterface: CommonInterface, var commonResponseInterface: CartItemsDeleteInterface, var addTestInterface: AddTestInterface, var cart_summery: String) : RecyclerView.Adapter<CartListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CartListViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: CartListViewHolder, position: Int) {
        val item = list[position]
        // The delete callback, row position and mode string go down to the nested
        // SubCartListAdapter through bind.
        holder.bind(item, context,commonResponseInterface,position, cart_summery)
        holder.itemView.findViewById<BoldMyTextView>(R.id.remove_item).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                clickInterface.successMessage(position.toString())
            }
        })

        holder.itemView.findViewById<LinearLayout>(R.id.add_test_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                addTestInterface.addTestId(position)
            }
        })

        // Visibility is set in both branches so a recycled row never keeps controls from an
        // earlier mode.
        if(cart_summery.equals("cart_summery")){

            holder.itemView.findViewById<BoldMyTextView>(R.id.remove_item).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.add_test_layout).visibility = View.GONE

        }else{
            holder.itemView.findViewById<BoldMyTextView>(R.id.remove_item).visibility = View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.add_test_layout).visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
