/*
 * Holds one row of the see-all list, inflated from see_all_test_list_layout, and fills its text
 * views from a TestDataObject when bind is called.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.TestDataObject

class SeeAllTestPackagesViewHolder (inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.see_all_test_list_layout, parent, false)) {
    private var mtestName: TextView? = null
    private var price: TextView? = itemView.findViewById(R.id.price) as TextView
    private var price1: TextView? = itemView.findViewById(R.id.price1) as TextView
    private var mpccCenterName: TextView? = itemView.findViewById(R.id.pcc_center_name) as TextView

    /**
     * getSaving and setSaving expose the des view; replacing it through setSaving changes which
     * view the next bind writes pre_test_information into.
     */
    fun getSaving(): TextView? {
        return saving
    }

    fun setSaving(saving: TextView?) {
        this.saving = saving
    }

    private var saving: TextView? = itemView.findViewById(R.id.des) as TextView

    fun bind(packageModel: TestDataObject, context: Context) {
        mpccCenterName?.text = packageModel.item_name
        // The rate is prefixed by the Rs string and a space, so a rate of 499 shows as that string
        // followed by " 499".
        price?.text= context.resources.getString(R.string.Rs) + " " +  packageModel.rate
        mtestName?.text = packageModel.item_type
        saving?.text=packageModel.pre_test_information
        val priceLong: String = packageModel.rate.toString()
    }

}
