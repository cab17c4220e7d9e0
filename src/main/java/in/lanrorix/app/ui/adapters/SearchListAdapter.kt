package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.TestDataObject
import `in`.lanrorix.app.ui.view.TestAndPackageDiscriptionActivity
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.fonts.BoldMyTextView

/**
 * Adapter for search results; tapping the card opens the description screen and tapping
 * add-to-cart reports the row position. The callers fill the same list and notify this adapter.
 */
class SearchListAdapter(private val list: List<TestDataObject>, var context: Context, var clickInterface: CommonInterface) :
    RecyclerView.Adapter<SearchlistViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchlistViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SearchlistViewHolder(inflater, parent)
    }

    /**
     * Listeners are set on every bind, replacing a recycled holder's, so the captured item and
     * position match this row.
     */
    override fun onBindViewHolder(holder: SearchlistViewHolder, position: Int) {
        val listdata = list[position]
        holder.bind(listdata, context)

        // The root card (package_list_card_seeall) opens the detail screen with the whole item as
        // JSON under TESTPACKAGES_DATA and its item_id as a string under ITEMID.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Serialised at tap time, so the detail screen gets the item as it is then.
                val response: String = Gson().toJson(listdata)
                val intent = Intent(context, TestAndPackageDiscriptionActivity::class.java)
                intent.putExtra("TESTPACKAGES_DATA", response)
                intent.putExtra("ITEMID", listdata.item_id.toString())
                context.startActivity(intent)
            }
        })
        // A layout without add_to_cart gets no add handler, and the lookup doesn't throw.
        holder.itemView.findViewById<BoldMyTextView>(R.id.add_to_cart)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reports the bind-time position as a string; the receiver indexes the same list.
                clickInterface.successMessage(position.toString())
            }
        })
    }

    override fun getItemCount(): Int = list.size
}
