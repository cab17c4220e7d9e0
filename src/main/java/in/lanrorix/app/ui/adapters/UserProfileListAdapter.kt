package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.UhidObject
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

/**
 * Member list of the "choose a member" bottom sheet; tapping a row reports its index through
 * onBoarding only (the hosts select that member and close the sheet).
 */
class UserProfileListAdapter(private val list: List<UhidObject>, var context: Context, var commonResponseInterface: CommonResponseInterface) :
    RecyclerView.Adapter<UserProfileListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against the parent but not attached; RecyclerView attaches rows itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.profile_listdata, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])

        // Reset on every bind so a recycled row reports its new position, not the old one.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The bind-time position, as a string; the host indexes its own member list.
                commonResponseInterface.onBoarding(position.toString())
            }
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(item: UhidObject) {
            // First and last name, skipping a missing part, so a null lastname shows no "null".
            itemView.findViewById<BoldMyTextView>(R.id.user_profile_name)?.text =
                listOfNotNull(item.firstname, item.lastname).joinToString(" ")
        }
    }
}
