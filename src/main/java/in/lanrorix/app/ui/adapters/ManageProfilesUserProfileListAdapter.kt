/*
 * Lists UhidObject profiles in a RecyclerView and reports row actions through two callbacks. The
 * edit area sends the row position as a string to CommonInterface.successMessage, and the remove
 * text sends the profile id to CartItemsDeleteInterface.mainItemdelete. Each onBindViewHolder call
 * fills the row through the holder's bind and sets both listeners again, replacing any listeners
 * the recycled row had for its old position.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.UhidObject
import `in`.lanrorix.app.utils.CartItemsDeleteInterface
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.fonts.BoldMyTextView

class ManageProfilesUserProfileListAdapter(private val list: List<UhidObject>, var context: Context, var clickInterface: CommonInterface,var addressRemove: CartItemsDeleteInterface) :
    RecyclerView.Adapter<ManageUserProfileListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageUserProfileListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ManageUserProfileListViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: ManageUserProfileListViewHolder, position: Int) {

        holder.bind(list.get(position),context)
        val item = list.get(position)

        holder.itemView.findViewById<LinearLayout>(R.id.edit_manage_profile).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The position is the one captured at bind time, so the third row sends "2".
                var pos = position.toString()
                clickInterface.successMessage(pos)
            }

        })

        holder.itemView.findViewById<BoldMyTextView>(R.id.remove_address).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // profileId goes through !! and toInt, so it must be non-null and a whole number
                // or this throws; the second argument is always 0 here.
                addressRemove.mainItemdelete(item.profileId!!.toInt(),0)


            }

        })

    }

    /**
     * The row count follows the list given at construction, which this adapter never changes.
     */
    override fun getItemCount(): Int {
        return list.size
    }


}
