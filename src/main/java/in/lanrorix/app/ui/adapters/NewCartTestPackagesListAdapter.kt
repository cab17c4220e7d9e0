/*
 * Lists TestDataObject tests or packages and wires two actions per row. The add-to-cart text sends
 * the row position as a string to CommonResponseInterface.pickiupResponse, and the caller looks up
 * the item in its own list. Tapping the card serializes the whole item to JSON with Gson and opens
 * NewCartTestandPackageDiscriptionActivity with that JSON and the item id as extras.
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
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

class NewCartTestPackagesListAdapter(
    private val list: List<TestDataObject>,
    var context: Context,
    var commonResponseInterface: CommonResponseInterface
) : RecyclerView.Adapter<NewCartTestPackagesViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewCartTestPackagesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return NewCartTestPackagesViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: NewCartTestPackagesViewHolder, position: Int) {
        val item = list.get(position)
        holder.bind(item, context)


        holder.itemView.findViewById<BoldMyTextView>(R.id.add_to_cart_test)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var pos = position.toString()
                    commonResponseInterface.pickiupResponse(pos)

                }

            })

        val cardView = holder.itemView.findViewById<CardView>(R.id.package_list_card_seeall)

        cardView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent: Intent
                // The detail screen gets the item as JSON under TESTPACKAGES_DATA and its item_id
                // as text under ITEMID; the receiving activity must read these same keys.
                var jsonCourseCourse = Gson().toJson(item)
                intent = Intent(context, NewCartTestandPackageDiscriptionActivity::class.java)
                intent.putExtra("TESTPACKAGES_DATA", jsonCourseCourse.toString())
                intent.putExtra("ITEMID", item.item_id.toString())
                // No new-task flag is added, so the context given to this adapter has to be an
                // Activity for startActivity to succeed.
                context.startActivity(intent)
            }

        })

    }


    override fun getItemCount(): Int {
        return list.size
    }


}
