/*
 * Shows a fixed list of coupons in a RecyclerView: each row is built by CouponsViewHolder and
 * filled from the CouponsDataObject at its index, and a tap on its apply_coupon text reports that
 * index through the supplied CommonInterface.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.CouponsDataObject
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.fonts.BoldMyTextView

class CouponsAdapter(private val list: List<CouponsDataObject>, var context: Context, var clickInterface: CommonInterface) :
    RecyclerView.Adapter<CouponsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponsViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        return CouponsViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: CouponsViewHolder, position: Int) {
        holder.bind(list[position], context)

        // The listener is set again on every bind and replaces the one left by the holder's
        // previous row; it sends the position as a decimal string, such as "3", to successMessage.
        holder.itemView.findViewById<BoldMyTextView>(R.id.apply_coupon).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickInterface.successMessage(position.toString())
                println("postionadapter" + position)
            }

        })
    }

    override fun getItemCount(): Int = list.size

}
