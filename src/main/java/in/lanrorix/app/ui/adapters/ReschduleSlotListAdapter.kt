package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.SlotsObjectItems
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface
import `in`.lanrorix.app.utils.fonts.MyTextView

/**
 * Slot list of the reschedule screen: as SlotListAdapter, but the row whose slot equals
 * preselected (the order's current slot, or "0" for none) starts highlighted.
 */
class ReschduleSlotListAdapter(private val list: List<SlotsObjectItems>,
                               var context: Context,
                               var commonResponseInterface: CommonResponseInterface,
                               var mnoOfSlots: String,
                               var preselected: String
                               ) : RecyclerView.Adapter<SlotsObjectViewHolder>() {
    /**
     * Starts on the preselected slot's row, or -1 (nothing highlighted) when no row matches. The
     * highlight alone selects nothing: the host learns of a slot only when a row is tapped.
     */
    var selectedPosition = list.indexOfFirst { slotText(it) == preselected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotsObjectViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SlotsObjectViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SlotsObjectViewHolder, position: Int) {
        val slotsModel: SlotsObjectItems = list[position]
        holder.bind(slotsModel, context, mnoOfSlots)

        // Each bind sets both the colour and the background, because recycled rows keep whatever
        // the last bind set.
        if (selectedPosition == position) {
            // The row layout must contain date_text_slots; the !! throws otherwise.
            holder.itemView.findViewById<MyTextView>(R.id.date_text_slots)!!.setTextColor(context.resources.getColor(R.color.white))
            holder.itemView.findViewById<LinearLayout>(R.id.card_data)?.setBackgroundResource(R.drawable.date_hilater_border)
        } else {
            holder.itemView.findViewById<MyTextView>(R.id.date_text_slots)!!.setTextColor(context.resources.getColor(R.color.blue_cl))
            holder.itemView.findViewById<LinearLayout>(R.id.card_data)?.setBackgroundResource(R.drawable.slots_border)
        }
        // Tapping selects the row, reports its index as a string, then redraws every row to move
        // the highlight.
        holder.itemView.findViewById<MyTextView>(R.id.date_text_slots)!!.setOnClickListener {
            selectedPosition = position
            // The index is reported before the redraw, so the host sees the tap even if rebinding
            // is delayed.
            commonResponseInterface.pickiupResponse(position.toString())
            notifyDataSetChanged()
        }
    }

    /**
     * The text a row shows (see SlotsObjectViewHolder): the slot time in single mode, else the
     * first two slots joined by "-".
     */
    private fun slotText(item: SlotsObjectItems): String? {
        // Must match how SlotsObjectViewHolder draws a row, or the preselected row isn't found.
        // Example: slots ["10:00","11:00"] give "10:00-11:00".
        if (mnoOfSlots == "1") return item.slotTime
        val slots = item.slots
        // Fewer than two slots give null, which never equals preselected, so that row can't start
        // highlighted.
        return if (slots != null && slots.size >= 2) slots[0] + "-" + slots[1] else null
    }
}
