/*
 * Binds one outer cart row by showing the patient's first name and filling a nested vertical list
 * with that row's cart items through NewOrderSubCartListAdapter. The outer row position and the
 * CartItemsDeleteInterface callback are passed down, so a delete tap inside the nested list can
 * report both indexes. The row's subtotal TextView is also handed to the nested adapter, which
 * writes the summed total into it.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.OrderHistroyDataObject
import `in`.lanrorix.app.utils.CartItemsDeleteInterface

class NewOrderCartListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.new_cart_list_layout, parent, false)) {
    private var mpccCenterName: TextView? = itemView.findViewById(R.id.item_name)
    private var subList: RecyclerView? = itemView.findViewById(R.id.sub_cart_list)
    private var sub_tol: TextView? = itemView.findViewById(R.id.sub_tol_adapter)


    fun bind(item: OrderHistroyDataObject, context: Context,commonResponseInterface: CartItemsDeleteInterface,pos:Int) {
        // A name that is null, empty or the literal text "null" shows as an empty string; any
        // other value is shown as given.
        if (item.patient_first_name != null && item.patient_first_name != "null"
            && !item.patient_first_name.isNullOrEmpty() && item.patient_first_name!!.isNotEmpty()) mpccCenterName?.text = item.patient_first_name
        else mpccCenterName?.text = ""

        if (subList != null) {
            subList?.layoutManager = LinearLayoutManager(context)
            subList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
            // When cartitems is null the let yields null, so the nested list's adapter is set to
            // null and any earlier adapter on this recycled row is cleared.
            subList?.adapter = item.cartitems?.let {
                // The sub_tol view is passed on so the nested adapter can write the
                // subtotal into this row.
                NewOrderSubCartListAdapter(it, context,commonResponseInterface,pos,sub_tol!!)
            }
        }


    }

}
