/*
 * Lists date strings as a single-choice row of items. selectedPosition names the highlighted row
 * and starts at the first one. A tap moves the highlight, reports the tapped date through
 * CommonResponseInterface and rebinds every row so the old highlight clears.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

class DatlListAdapter(private val fileArrayList: ArrayList<String>, var context: Context, var clickInterface: CommonResponseInterface) :
    RecyclerView.Adapter<DatelistViewHolder>() {
    var selectedPosition: Int = 0
    var selectedPositiondata: Int = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatelistViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        return DatelistViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: DatelistViewHolder, position: Int) {
        val file = fileArrayList[position]
        holder.bind(file, context)

        println("posdata" + position)
        // Both branches set the text colour and the background, because a reused holder would
        // otherwise keep the look of the row it last showed.
        if (selectedPosition == position) {
            holder.date_text!!.setTextColor(context.resources.getColor(R.color.white))
            holder.itemView.findViewById<LinearLayout>(R.id.card_data_item).setBackgroundResource(R.drawable.date_hilater_border)
        } else {
            holder.date_text!!.setTextColor(context.resources.getColor(R.color.red))
    holder.itemView.findViewById<LinearLayout>(R.id.card_data_item).setBackgroundResource(R.drawable.border_slots_disable)
        }


        // The tapped index is stored before the rebind, so each row's next bind compares against
        // it; the listener receives the raw date string, not the index.
        holder.date_text!!.setOnClickListener {
            selectedPosition = position

            clickInterface.commonResponsesuccessMessage(file)
            Log.d("item", file.toString())
            notifyDataSetChanged() }


    }


    override fun getItemCount(): Int = fileArrayList.size

}
