/*
 * Fills one slot row with either a single slot time or the first two entries of the item's slots
 * list, depending on mnoOfSlots.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.SlotsObjectItems

class MultiSlotsObjectViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.multislots, parent, false)) {
    private val datText: TextView? = itemView.findViewById(R.id.date_text_slots_multi)
    private val date_text_slots1: TextView? = itemView.findViewById(R.id.date_text_slots_multi_two)

    fun bind(
        item: SlotsObjectItems,
        context: Context,
        mnoOfSlots: String
    ) {
        // Only the exact string "1" selects the single-time form. Any other value, such as "2",
        // reads slots[0] and slots[1], so slots must be non-null and hold at least two entries.
        if (mnoOfSlots.equals("1")) {
            datText?.setText(item.slotTime)

        } else {
            var slotsnp = item.slots
            datText?.setText(slotsnp!![0])
            date_text_slots1?.setText(slotsnp!![1])

        }
    }
}
