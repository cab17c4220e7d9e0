package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.PackageDataObject
import `in`.lanrorix.app.ui.view.TestAndPackageDiscriptionActivity
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface
import `in`.lanrorix.app.utils.fonts.MyTextView

/**
 * Horizontal row of home-page packages. Add-to-cart reports the row index through droparrived;
 * the card opens the detail screen like the test rows do.
 */
class PackagesListAdapter(
    private val list: List<PackageDataObject>,
    var context: Context,
    var clickInterface: CommonInterface, var commonResponseInterface: CommonResponseInterface
) :
    RecyclerView.Adapter<PackagesListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_packages_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val moveItem: PackageDataObject = list[position]

        holder.bindItems(moveItem)

        holder.itemView.findViewById<BoldMyTextView>(R.id.add_to_cart)
            ?.setOnClickListener(object : View.OnClickListener {
                // Listeners are replaced on every bind, so a recycled holder reports this row's
                // position, not an old one.
                override fun onClick(v: View?) {
                    // Only the bound position is passed on; the host indexes its package list.
                    commonResponseInterface.droparrived(position.toString())
                }
            })

        // The whole item goes to the detail screen as JSON (read there as a TestDataObject, whose
        // fields it shares) with its item id as a separate string extra.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val elements: String = Gson().toJson(moveItem)
                val intent = Intent(context, TestAndPackageDiscriptionActivity::class.java)
                intent.putExtra("TESTPACKAGES_DATA", elements)
                intent.putExtra("ITEMID", moveItem.item_id.toString())
                context.startActivity(intent)
            }
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val name: BoldMyTextView? = itemView.findViewById(R.id.package_name)
        private val price: MyTextView? = itemView.findViewById(R.id.package_price)
        private val mrp: MyTextView? = itemView.findViewById(R.id.package_price_1)
        private val saving: MyTextView? = itemView.findViewById(R.id.saving1)

        fun bindItems(item: PackageDataObject) {
            val rs = context.resources.getString(R.string.Rs)
            name?.text = item.item_name

            // As on the detail screen, a non-zero schedule_rate is the price charged; the rate is
            // then shown struck through with the saving, when it is higher.
            val schedule = item.schedule_rate ?: 0
            // Missing prices count as 0. Example: schedule 800 and rate 1000 show Rs 800, a struck
            // Rs 1000 and "Save Rs 200".
            val rate = item.rate ?: 0
            if (schedule != 0) {
                price?.text = rs + " " + schedule
                if (rate > schedule) {
                    mrp?.text = rs + " " + rate
                    mrp?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                    mrp?.visibility = View.VISIBLE
                    saving?.text = "Save " + rs + " " + (rate - schedule)
                    saving?.visibility = View.VISIBLE
                    // Return early so the hiding below doesn't undo the shown MRP and saving.
                    return
                }
            } else {
                price?.text = rs + " " + rate
            }
            // Reached with no schedule rate or no saving; hidden on every such bind so a recycled
            // row drops the last item's struck price and saving.
            mrp?.visibility = View.GONE
            saving?.visibility = View.GONE
        }
    }
}
