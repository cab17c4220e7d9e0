/*
 * Adapter for the outer cart list, with one row per patient order, each bound by
 * NewOrderCartListViewHolder, which builds the nested item list. Each row also wires a remove
 * button that reports the row position as a string through CommonInterface.successMessage. It also
 * wires an add-test layout whose visibility and click result depend on the stored cart type and
 * the row's member type. In "ADDUSER" mode, "Old-User" rows hide the add-test and new-badge
 * layouts and show a toast on click. Other rows, and every row in any other mode, reach
 * AddTestInterface.addTestId with their position.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.OrderHistroyDataObject
import `in`.lanrorix.app.utils.AddTestInterface
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CartItemsDeleteInterface
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.fonts.BoldMyTextView

class NewOrederCartListAdapter(
    val consumerList: ArrayList<OrderHistroyDataObject>, var context: Context,
    var clickInterface: CommonInterface,
    var commonResponseInterface: CartItemsDeleteInterface,
    var addTestInterface: AddTestInterface
) : RecyclerView.Adapter<NewOrderCartListViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, so it is set before any bind reads it; a fresh instance
     * replaces it for each created holder.
     */
    var sharedPreference: AppPreferences? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewOrderCartListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        sharedPreference = AppPreferences(context);
        return NewOrderCartListViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: NewOrderCartListViewHolder, position: Int) {
        val item: OrderHistroyDataObject = consumerList[position]
        // The outer position is passed in so delete taps in the nested list can name this row.
        holder.bind(item, context, commonResponseInterface, position)

        holder.itemView.findViewById<BoldMyTextView>(R.id.remove_item).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {

                // The position travels as text, so the receiver must parse it back to find the
                // row.
                clickInterface.successMessage(position.toString())

            }
        })


        // Read again on every bind; the click listener below uses the value captured here, not a
        // later one.
        var cartType = sharedPreference?.getValueString(sharedPreference!!.TYPE_CART)

        // equals on a null cart type returns false, so a missing preference takes the else branch
        // and allows adding tests.
        if (cartType.equals("ADDUSER")){


            if(item.memberType.equals("Old-User")){
                holder.itemView.findViewById<LinearLayout>(R.id.add_test_layout).visibility=View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.item_new_layout).visibility=View.GONE
            }
            else{
                holder.itemView.findViewById<LinearLayout>(R.id.add_test_layout).visibility=View.VISIBLE
                // New-user rows in this mode get the "NEW" label written on every bind.
                holder.itemView.findViewById<BoldMyTextView>(R.id.text_new).text="NEW"
                holder.itemView.findViewById<LinearLayout>(R.id.item_new_layout).visibility=View.VISIBLE
            }
        }
        else{
            // Only add_test_layout is set here; item_new_layout keeps whatever visibility the
            // layout or an earlier bind gave it.
            holder.itemView.findViewById<LinearLayout>(R.id.add_test_layout).visibility=View.VISIBLE
        }

        holder.itemView.findViewById<LinearLayout>(R.id.add_test_layout).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {

                // The click applies the same rule as the bind, using the captured cartType and
                // item.
                if (cartType.equals("ADDUSER")){

                    if(item.memberType.equals("Old-User")){
                        Toast.makeText(context,"You can not add test",Toast.LENGTH_SHORT).show()
                    }
                    else{
                        addTestInterface.addTestId(position)
                    }
                }
                else{
                    addTestInterface.addTestId(position)
                }


            }
        })

    }


    override fun getItemCount(): Int {
        return consumerList.size
    }

}
