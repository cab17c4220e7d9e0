package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.FilterObject
import `in`.lanrorix.app.utils.CommonInterface

/**
 * Checkbox list where mOrganName holds the id of a preselected entry; each tap records the
 * checkbox state into the item's itemcheckd flag.
 */
class FilterListAdapter(internal val list: List<FilterObject>, var context: Context, var mOrganName: String, var clickInterface: CommonInterface) :
    RecyclerView.Adapter<FilterlistViewHolder>() {

    private val preselectedPositions = mutableSetOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterlistViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FilterlistViewHolder(inflater, parent)
    }


    override fun onBindViewHolder(holder: FilterlistViewHolder, position: Int) {
        val object1 = list[position]
        holder.bind(object1, context)

        // mOrganName must parse as an integer or toInt throws during binding.
        if (object1.id == mOrganName.toInt()) {

            // A matching row has its flag set on its first bind only, so an earlier uncheck
            // survives when the row scrolls back into view.
            if (preselectedPositions.add(position)) {
                list.get(position).itemcheckd = true
            }
            holder.itemView.findViewById<CheckBox>(R.id.select_chek).isChecked = object1.itemcheckd == true

        } else {
            // Other rows show their own flag, so a reused holder does not
            // keep a previous row's tick.
            holder.itemView.findViewById<CheckBox>(R.id.select_chek).isChecked = object1.itemcheckd == true

        }
        holder.itemView.findViewById<CheckBox>(R.id.select_chek).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The click fires after the checkbox toggles, so isChecked already holds the new
                // state.
                if (holder.itemView.findViewById<CheckBox>(R.id.select_chek).isChecked) {
                    list.get(position).itemcheckd = true
                } else {
                    list.get(position).itemcheckd = false
                }

            }

        })
    }

    override fun getItemCount(): Int = list.size
}
