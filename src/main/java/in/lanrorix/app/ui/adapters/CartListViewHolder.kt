/*
 * Binds one cart row: the patient's first name and total amount go into text views, and a vertical
 * nested RecyclerView is given a SubCartListAdapter over the row's items.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.CartDataObject
import `in`.lanrorix.app.utils.CartItemsDeleteInterface

class CartListViewHolder(inflater: LayoutInflater, parent: ViewGroup)
    : RecyclerView.ViewHolder(inflater.inflate(R.layout.cart_list_layout, parent, false)) {
    private var mtestName: TextView? = null
    private var price_cart: TextView? = null

    private val mpccCenterName: TextView? = itemView.findViewById(R.id.item_name)
     private val subList: RecyclerView? = itemView.findViewById(R.id.sub_cart_list)
    private val price : TextView? = itemView.findViewById(R.id.sub_tol_adapter)



    fun bind(item: CartDataObject, context: Context,commonResponseInterface: CartItemsDeleteInterface, pos:Int, cart_summery: String) {

        // A name that is null, the literal text "null" or empty is shown as blank, so text from a
        // recycled row is cleared.
        if((item.patient_first_name != null) && (item.patient_first_name != "null") && (item.patient_first_name!!.length > 0)){
            mpccCenterName?.setText(item.patient_first_name)
        }
        else{
            mpccCenterName?.setText("")

        }

        // total_amount is shown exactly as stored, with no formatting.
        price!!.setText(item.total_amount)


        subList?.layoutManager = LinearLayoutManager(context)
        val mLayoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        subList?.layoutManager = mLayoutManager
       // If item.items is null, let yields null and the nested list's adapter is cleared;
       // otherwise the sub-adapter also gets this row's position as pos.
       subList?.adapter = item.items?.let { SubCartListAdapter(it,context,commonResponseInterface,pos, cart_summery) }
  }
}
