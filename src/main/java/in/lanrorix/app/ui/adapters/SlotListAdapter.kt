/*
 * Shows booking slots in a RecyclerView where one slot can be selected at a time. selectedPosition
 * holds the chosen row, and -1 means none is chosen. A tap stores the row, reports its position as
 * text through commonResponseInterface, then redraws every row. Only the chosen row gets white
 * text and the highlighted border, while the others get blue text and the plain border. mnoOfSlots
 * is passed to each holder to decide how the slot text is built.
 */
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

class SlotListAdapter(private val list: List<SlotsObjectItems>,
                      var context:Context,
                      var commonResponseInterface: CommonResponseInterface,
                      var mnoOfSlots:String
                        ):RecyclerView.Adapter<SlotsObjectViewHolder>(){
    var selectedPosition = -1
    var postiondata = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotsObjectViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SlotsObjectViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SlotsObjectViewHolder, position: Int) {
        val slotsModel: SlotsObjectItems = list[position]
        holder.bind(slotsModel, context,mnoOfSlots)

        // Both branches set colour and background, because a recycled holder would otherwise keep
        // the styling of the row it showed before.
        if (selectedPosition === position) {
            holder.itemView.findViewById<MyTextView>(R.id.date_text_slots)!!.setTextColor(context.resources.getColor(R.color.white))
            holder.itemView.findViewById<LinearLayout>(R.id.card_data).setBackgroundResource(R.drawable.date_hilater_border)

        }
        else {
            holder.itemView.findViewById<MyTextView>(R.id.date_text_slots)!!.setTextColor(context.resources.getColor(R.color.blue_cl))
            holder.itemView.findViewById<LinearLayout>(R.id.card_data).setBackgroundResource(R.drawable.slots_border)

        }
        holder.itemView.findViewById<MyTextView>(R.id.date_text_slots)!!.setOnClickListener {
            selectedPosition = position;
            commonResponseInterface.pickiupResponse(position.toString())
            // Rebinding every row is what removes the highlight from the previously chosen row.
            notifyDataSetChanged();
        }
    }

}
