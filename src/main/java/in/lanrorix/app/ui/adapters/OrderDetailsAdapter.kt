/*
 * Shows a fixed list of ordered cart items, one order_list_detatils_adapter row each, with the
 * item's name, discount, total amount and type. Rows read consumerList by position at bind time,
 * so edits to that list show only after the owner notifies the adapter.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.CartItemObject
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.MyTextView

public class OrderDetailsAdapter (val consumerList: ArrayList<CartItemObject>, var context: Context):
    RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailsAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.order_list_detatils_adapter, parent, false)
        return ViewHolder(
            view
        )
    }
    override fun onBindViewHolder(holder: OrderDetailsAdapter.ViewHolder, position: Int) {
        // Position indexes consumerList directly, so it must stay within getItemCount's range.
        val item = consumerList[position]
        holder.bindItems(item)
    }
    override fun getItemCount(): Int {
        return consumerList.size
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(mproductObject: CartItemObject) {
            // Strike-through is OR-ed into the current paint flags, so repeated binds of a
            // recycled row keep it set and leave the other flags alone.
            itemView.findViewById<MyTextView>(R.id.rup_adapter).paintFlags = itemView.findViewById<MyTextView>(R.id.rup_adapter).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            itemView.findViewById<BoldMyTextView>(R.id.mrp_sku1_adapter).paintFlags = itemView.findViewById<BoldMyTextView>(R.id.mrp_sku1_adapter).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            itemView.findViewById<MyTextView>(R.id.product_sku_name_order_detatils).text = mproductObject.item_name
            // Discount and total appear as their raw toString text, with no currency symbol or
            // rounding applied here.
            itemView.findViewById<BoldMyTextView>(R.id.mrp_sku1_adapter).text = mproductObject.item_discount.toString()
            itemView.findViewById<MyTextView>(R.id.mrp_sku_pricr_adapter).text = mproductObject.total_amount.toString()
            // Every text view is written on each bind, so a recycled row never shows the previous
            // item's values.
            itemView.findViewById<BoldMyTextView>(R.id.type).text = mproductObject.itemType
        }
    }
}
