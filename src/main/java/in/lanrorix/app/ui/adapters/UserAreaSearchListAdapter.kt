/*
 * Shows Places autocomplete predictions as rows built by UserAreaSearchListViewHolder and reports
 * a tapped row to commonInterface. Only the position is passed on, so whatever handles the tap
 * must look the prediction up in a list kept in the same order as mResultList.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.libraries.places.api.model.AutocompletePrediction

import `in`.lanrorix.app.R
import `in`.lanrorix.app.utils.CommonInterface

class UserAreaSearchListAdapter(
    private var mResultList: List<AutocompletePrediction>,
    var context: Context,
    var commonInterface: CommonInterface
) :
    RecyclerView.Adapter<UserAreaSearchListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserAreaSearchListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return UserAreaSearchListViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: UserAreaSearchListViewHolder, position: Int) {

        // RecyclerView supplies a position below getItemCount, which is mResultList.size, so the
        // index is in range.
        val list: AutocompletePrediction = mResultList[position]

        holder.bind(list, context)



        holder.itemView.findViewById<LinearLayout>(R.id.area_list)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                 // The position is sent as a string, so the first row sends "0".
                 commonInterface.successMessage(position.toString())
                }
            })
    }

    override fun getItemCount(): Int {
        return mResultList.size
    }
}
