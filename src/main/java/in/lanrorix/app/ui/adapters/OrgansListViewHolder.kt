/*
 * Holds one organs_layout tile. bind takes the label from the string list and the background
 * drawable from the int list, both at the same pos.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.lanrorix.app.R

 class OrgansListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.organs_layout, parent, false)){

        private var name: TextView? = itemView.findViewById(R.id.organ_name)
        private var organ_imag: ImageView? = itemView.findViewById(R.id.organ_imag)

        fun bind (image_organs:ArrayList<Int>,image_organs_test:ArrayList<String>, context: Context,pos:Int) {
            name?.text = image_organs_test.get(pos)
            // The !! throws if the layout has no organ_imag view, whereas a missing organ_name is
            // skipped by the safe call above.
            organ_imag!!.setBackgroundResource(image_organs.get(pos))
        }
}
