/*
 * Lists search results for tests or packages, and SearchlistViewHolder binds each row. A tap on
 * the row's card opens NewCartTestandPackageDiscriptionActivity with the whole item serialized to
 * JSON, plus its item_id. A tap on add_to_cart only reports the row's index through
 * CommonInterface and leaves any further handling to the receiver.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.TestDataObject
import `in`.lanrorix.app.ui.view.NewCartTestandPackageDiscriptionActivity
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.fonts.BoldMyTextView

class EditSearchListAdapter(private val list: List<TestDataObject>, var context: Context, var clickInterface: CommonInterface) :
    RecyclerView.Adapter<SearchlistViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchlistViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        return SearchlistViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: SearchlistViewHolder, position: Int) {
        val listdata = list[position]
        holder.bind(listdata, context)

        holder.itemView.findViewById<CardView>(R.id.package_list_card_seeall).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Gson turns the TestDataObject into a JSON string. The opened screen gets the
                // item under TESTPACKAGES_DATA and its id, separately and as text, under ITEMID.
                var response: String = Gson().toJson(listdata)
                val packageDescriptionIntent = Intent(context, NewCartTestandPackageDiscriptionActivity::class.java)
                packageDescriptionIntent.putExtra("TESTPACKAGES_DATA", response)
                packageDescriptionIntent.putExtra("ITEMID", listdata.item_id.toString())
                context.startActivity(packageDescriptionIntent)
            }
        })
        holder.itemView.findViewById<BoldMyTextView>(R.id.add_to_cart).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The index goes out as a decimal string, for example "0" for the first row.
                clickInterface.successMessage(position.toString())
                println("postionadapter" + position)
            }

        })
    }

    override fun getItemCount(): Int = list.size

}
