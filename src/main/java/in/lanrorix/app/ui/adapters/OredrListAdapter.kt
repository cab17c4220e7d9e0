/*
 * Shows a list of MainOrderHistroyObject entries. The holder fills each row, and a tap anywhere on
 * card_click reports that row's position to clickInterface.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.MainOrderHistroyObject
import `in`.lanrorix.app.utils.CommonInterface

class OredrListAdapter (private val list: List<MainOrderHistroyObject>, var context: Context, var clickInterface: CommonInterface
                        ): RecyclerView.Adapter<OrderListViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OrderListViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: OrderListViewHolder, position: Int) {
        holder.bind(list[position],context)

        // The position is captured when the row is bound and sent as a decimal string, for example
        // "2", so the receiver parses it to find the entry.
        holder.itemView.findViewById<LinearLayout>(R.id.card_click).setOnClickListener {
            clickInterface.successMessage(position.toString())
        }
    }

    override fun getItemCount(): Int = list.size
}
