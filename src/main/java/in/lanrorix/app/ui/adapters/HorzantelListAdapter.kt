/*
 * Shows a list of files in a RecyclerView and hands each File to HorzantelViewHolder to draw. A
 * tap on a row's cls image is reported by index through CommonInterface.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.utils.CommonInterface

import java.io.File

class HorzantelListAdapter(private val fileArrayList: ArrayList<File>, var context: Context, var clickInterface: CommonInterface) :
    RecyclerView.Adapter<HorzantelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorzantelViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        return HorzantelViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: HorzantelViewHolder, position: Int) {
        val file = fileArrayList[position]
        Log.d("item",file.toString())
        holder.bind(file, context)

        // The listener is replaced on every bind and sends the position as a decimal string. The
        // adapter never changes its own list, so any change to the list is left to the receiver.
        holder.itemView.findViewById<ImageView>(R.id.cls).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickInterface.successMessage(position.toString())
            }
        })
    }


    override fun getItemCount(): Int = fileArrayList.size

}
