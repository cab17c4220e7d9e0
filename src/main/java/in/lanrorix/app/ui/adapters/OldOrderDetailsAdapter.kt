/*
 * Read-only adapter that lists the items of a past order. Each row copies an OldCartItemObject's
 * name, discount, total amount and item type into four text views. It has no click handling and no
 * shared state, and every bind writes all four fields, so recycled rows never keep stale text.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.OldCartItemObject
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.MyTextView

class OldOrderDetailsAdapter(val consumerList: ArrayList<OldCartItemObject>, var context: Context) : RecyclerView.Adapter<OldOrderDetailsAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each row inflates order_list_detatils_adapter; the four view ids looked up in bindItems
        // must exist in that layout, or findViewById returns null and the assignment throws.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.order_list_detatils_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: OldCartItemObject = consumerList[position]

        holder.bindItems(item)
    }

    override fun getItemCount(): Int {
        return consumerList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Views are looked up by id on every bind rather than held as fields in the holder.
             */
            fun bindItems(mproductObject: OldCartItemObject) {

                itemView.findViewById<MyTextView>(R.id.product_sku_name_order_detatils).text=mproductObject.item_name
                // Discount and total are shown through toString with no currency or formatting; a
                // null value would print as "null".
                itemView.findViewById<BoldMyTextView>(R.id.mrp_sku1_adapter).text=mproductObject.item_discount.toString()
                itemView.findViewById<MyTextView>(R.id.mrp_sku_pricr_adapter).text=mproductObject.total_amount.toString()
                itemView.findViewById<BoldMyTextView>(R.id.type).text=mproductObject.itemType

            }


        }

    }
