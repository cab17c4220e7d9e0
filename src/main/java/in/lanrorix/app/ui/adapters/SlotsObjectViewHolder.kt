/*
 * Shows one slot's text: slotTime when mnoOfSlots is "1", otherwise the first two entries of slots
 * joined by a hyphen, so ["10:00","11:00"] gives "10:00-11:00".
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.SlotsObjectItems

class SlotsObjectViewHolder (inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.slots, parent, false)) {
    private var datText: TextView? = itemView.findViewById(R.id.date_text_slots) as TextView

    fun bind(slotsModel: SlotsObjectItems, context: Context,mnoOfSlots:String) {
        if (mnoOfSlots.equals("1")) {
            datText?.text = slotsModel.slotTime
        } else {
            // Here slots must be non-null and hold at least two entries, or this line throws.
            datText?.text = slotsModel.slots!![0] + "-" + slotsModel.slots!![1]

        }


    }

}
