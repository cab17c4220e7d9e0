/*
 * Shows a list of test or package entries in a RecyclerView, with each row built by
 * SeeAllTestPackagesViewHolder from one TestDataObject. Binding sets up two taps per row. The
 * add-to-cart text reports the row position through commonResponseInterface. The card opens
 * TestAndPackageDiscriptionActivity with the whole item serialized to JSON plus its item_id.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.TestDataObject
import `in`.lanrorix.app.ui.view.TestAndPackageDiscriptionActivity
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

class SeeAllTestPackagesListAdapter(private val list: List<TestDataObject>,
                                    var context:Context,
                                    var commonResponseInterface: CommonResponseInterface):RecyclerView.Adapter<SeeAllTestPackagesViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeeAllTestPackagesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SeeAllTestPackagesViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SeeAllTestPackagesViewHolder, position: Int) {
        val packageModel: TestDataObject = list[position]
        holder.bind(packageModel, context)
        // The callback receives only the position as text, for example "3", so the receiver has to
        // index the same list given to this adapter to find the item.
        holder.itemView.findViewById<BoldMyTextView>(R.id.add_to_cart_test).setOnClickListener {
            commonResponseInterface.pickiupResponse(position.toString())
        }
        holder.itemView.findViewById<CardView>(R.id.package_list_card_seeall)!!.setOnClickListener {
            // The item is sent as Gson JSON in TESTPACKAGES_DATA, so each field Gson serializes
            // reaches the next screen; ITEMID carries item_id again as plain text.
            val gson = Gson()
            var json = gson.toJson(packageModel)
            context.startActivity(Intent(context, TestAndPackageDiscriptionActivity::class.java)
                    .putExtra("TESTPACKAGES_DATA", json.toString())
                    .putExtra("ITEMID", packageModel.item_id.toString())
            )
        }

    }
}
