/*
 * Shows a list of TestDataObject items as cards, each row built by TestandPackagesViewHolder and
 * filled by its bind method with the adapter's context. Each bind also wires two taps. The
 * add-to-cart label reports only the row position through commonResponseInterface. Tapping the
 * card serializes the item to JSON with Gson and opens TestAndPackageDiscriptionActivity with that
 * JSON and the item id as extras. The list is only read here, so positions stay valid only while
 * the caller keeps the same list.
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
import `in`.lanrorix.app.ui.view.TestAndPackageDiscriptionActivity
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

class TestandPackagesListAdapter(
    private val list: List<TestDataObject>,
    var context: Context,
    var clickInterface: CommonInterface, var commonResponseInterface: CommonResponseInterface
) :
    RecyclerView.Adapter<TestandPackagesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestandPackagesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TestandPackagesViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: TestandPackagesViewHolder, position: Int) {
        val moveItem: TestDataObject = list[position]

        holder.bind(moveItem, context)


        // adding item on bucket list
        holder.itemView.findViewById<BoldMyTextView>(R.id.add_to_cart_test)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                  // The position goes out as a decimal string, so the third row sends "2", and the
                  // receiver must turn it back into an index into the same list.
                  commonResponseInterface.pickiupResponse(position.toString())
                }
            })

        holder.itemView.findViewById<CardView>(R.id.package_list_card)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {


                    val gson = Gson()
                    val elements :String = gson.toJson(moveItem)

                    val intent = Intent(context, TestAndPackageDiscriptionActivity::class.java)
                    intent.putExtra("TESTPACKAGES_DATA", elements.toString())
                    intent.putExtra("ITEMID", moveItem.item_id.toString())

                    context.startActivity(intent)
                }
            })
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
