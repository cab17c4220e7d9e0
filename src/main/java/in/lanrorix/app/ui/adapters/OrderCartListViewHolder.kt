/*
 * Binds one outer cart row: it shows the patient's first name, puts the order's total amount into
 * the subtotal view, and attaches a nested vertical list run by OrderSubCartListAdapter. That
 * adapter receives the subtotal view itself, so the total_amount text set here is only a starting
 * value until the inner rows bind.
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

class OrderCartListViewHolder (inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.cart_list_layout, parent, false)) {

    private var mpccCenterName: TextView? = itemView.findViewById(R.id.item_name)
    private var subList: RecyclerView? = itemView.findViewById(R.id.sub_cart_list)
    private var sub_tol: TextView? = itemView.findViewById(R.id.sub_tol_adapter)

    private var price: TextView? = null
    private var price_cart: TextView? = null

    fun bind(
        item: OrderHistroyDataObject,
        context: Context,
        commonResponseInterface: CartItemsDeleteInterface,
        mainCartPos: Int,
        phelbocounter: Int
    ) {
        // A null, empty or literal "null" first name gives a blank label instead of the word null;
        // the else branch also clears text left over from a recycled row.
        if (item.patient_first_name != null && item.patient_first_name != "null" && item.patient_first_name!!.isNotEmpty()) {
            mpccCenterName?.text = item.patient_first_name
        } else {
            mpccCenterName?.text = ""
        }
        // The sub adapter below writes the sum of its item prices into this view once rows bind,
        // replacing total_amount.
        sub_tol?.text = item.total_amount

        subList?.layoutManager = LinearLayoutManager(context)
        // This second call replaces the manager set on the line above, so the vertical,
        // non-reversed one is what the nested list keeps.
        subList?.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        var adapter: OrderSubCartListAdapter? = null
        // With no cart items the adapter stays null, which detaches any adapter from a recycled
        // row and leaves the nested list empty.
        if (item.cartItems != null) {
            // sub_tol!! throws if the layout lacks sub_tol_adapter; a null pushStatus reaches the
            // adapter as the text "null".
            adapter = OrderSubCartListAdapter(item.cartItems!!, context,commonResponseInterface,mainCartPos, item.pushStatus.toString(),sub_tol!!,phelbocounter)
        }
        subList?.adapter = adapter
    }
}
