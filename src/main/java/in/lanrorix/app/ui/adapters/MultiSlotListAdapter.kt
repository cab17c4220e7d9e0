/*
 * Shows selectable time slots in a RecyclerView and highlights the one the user tapped.
 * selectedPosition holds the chosen row. onBindViewHolder paints that row's two date texts white
 * on the highlight border, and every other row blue on the plain slot border. A tap stores the row
 * position, passes it as a string to CommonResponseInterface.pickiupResponse, then calls
 * notifyDataSetChanged so all visible rows rebind and the old highlight is cleared.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.SlotsObjectItems
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface
import `in`.lanrorix.app.utils.fonts.MyTextView

class MultiSlotListAdapter(private val list: List<SlotsObjectItems>, var context: Context, var commonResponseInterface: CommonResponseInterface,var mnoOfSlots:String) :
    RecyclerView.Adapter<MultiSlotsObjectViewHolder>() {
    /**
     * -1 means no slot is chosen yet, so on first display every row gets the plain style.
     */
    var selectedPosition = -1
    var postiondata: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSlotsObjectViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MultiSlotsObjectViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: MultiSlotsObjectViewHolder, position: Int) {
        // The same mnoOfSlots goes to every row; the holder uses it to choose between one slot
        // time and a pair of slots.
        holder.bind(list.get(position), context,mnoOfSlots)
        // Both branches set the text color and the background, because holders are recycled: a
        // holder that showed the highlight must be reset when it is bound to another position.
        if (selectedPosition == position) {
            holder.itemView.findViewById<MyTextView>(R.id.date_text_slots_multi).let { it.setTextColor(context.resources.getColor(R.color.white)) }
            holder.itemView.findViewById<MyTextView>(R.id.date_text_slots_multi).let { it.setBackgroundResource(R.drawable.date_hilater_border) }
            holder.itemView.findViewById<MyTextView>(R.id.date_text_slots_multi_two).let { it.setTextColor(context.resources.getColor(R.color.white)) }
            holder.itemView.findViewById<MyTextView>(R.id.date_text_slots_multi_two).let { it.setBackgroundResource(R.drawable.date_hilater_border) }

        } else {
            holder.itemView.findViewById<MyTextView>(R.id.date_text_slots_multi).let { it.setTextColor(context.resources.getColor(R.color.blue_cl)) }
            holder.itemView.findViewById<MyTextView>(R.id.date_text_slots_multi).let { it.setBackgroundResource(R.drawable.slots_border) }
            holder.itemView.findViewById<MyTextView>(R.id.date_text_slots_multi_two).let { it.setTextColor(context.resources.getColor(R.color.blue_cl)) }
            holder.itemView.findViewById<MyTextView>(R.id.date_text_slots_multi_two).let { it.setBackgroundResource(R.drawable.slots_border) }

        }

        holder.itemView.findViewById<LinearLayout>(R.id.layout_slots).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Tapping the row at position 3 sets selectedPosition to 3 and sends "3"; after
                // the full rebind only that row is white.
                selectedPosition = position
                var pos = position.toString()
                commonResponseInterface.pickiupResponse(pos)
                notifyDataSetChanged()

            }


        })

        }

    override fun getItemCount(): Int {
        return list.size
    }


}
