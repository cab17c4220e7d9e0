/*
 * Holds one row of the profile list and fills its name, gender-and-age and uhid texts from a
 * UhidObject.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.UhidObject

class ManageUserProfileListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.managemembers_items, parent, false)) {
    /**
     * These views are looked up once per holder and reused on every bind; bind reads them with !!,
     * so the layout must contain these ids.
     */
    private val name_profiledata: TextView? = itemView.findViewById(R.id.name_profile)
    private val age_profile_members: TextView? = itemView.findViewById(R.id.age_profile_members)
    private val uhod_profile_members: TextView? = itemView.findViewById(R.id.uhid_profile_members)

    fun bind(
        item: UhidObject,
        context: Context
    ) {
        System.out.println("firstname" + item.firstname+item.lastname)
        // First and last name are joined by one space, so "A" and "B" show as "A B".
        name_profiledata!!.setText(item.firstname + " " + item.lastname)
        // Gender and age are joined by a bar with no spaces, so gender "F" and age 30 show as
        // "F|30".
        age_profile_members!!.setText(item.gender+"|"+item.age.toString())
            // A literal "null" string counts as no uhid, like a real null; the view is then
            // cleared, so a recycled row does not keep an older uhid.
            if(!item.uhid.equals("null") && item.uhid!= null)
            {
                uhod_profile_members!!.setText(item.uhid.toString())
                System.out.println("firstname" + item.uhid)

            }
            else
            {
                uhod_profile_members!!.setText("")
            }

    }
}
