/*
 * Binds one order summary row: order id, booking date, customer name, a status label with a
 * matching icon and color, and a single-user or multi-user image. The status string picks one of
 * five branches, and any value not matched exactly goes to the last branch, labelled Confirmed.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.MainOrderHistroyObject

class OrderListViewHolder (inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.order_list, parent, false)) {

    private var name: TextView? = itemView.findViewById(R.id.name)
    private var order_Id: TextView? = itemView.findViewById(R.id.order_Id)
    private var date: TextView? = itemView.findViewById(R.id.date)
    private var pending_icon: ImageView? = itemView.findViewById(R.id.pending_icon)
    private var ststus: TextView? = itemView.findViewById(R.id.ststus)
    private var user_img_for_change: ImageView? = itemView.findViewById(R.id.user_img)
    private var total_items: TextView? = null


    fun bind(item: MainOrderHistroyObject, context: Context) {
        // When mainorder is null this is skipped, so the view keeps whatever text it already
        // holds.
        if (item.mainorder != null) {
            order_Id?.text = "Order Id  #  " + item.mainorder
        }
        // These !! calls throw if the layout lacks the view; a null bookingdate is printed as
        // "null" by string concatenation.
        date!!.text = "Booking Date  #  " + item.bookingdate
        name!!.text = item.name.toString()
        // A null status throws here. Matching is exact and case-sensitive, so "completed" falls
        // through to the Confirmed branch.
        if (item.status!! == "Reshedule") {
            pending_icon!!.setImageResource(R.drawable.ic_rechdule)
            ststus!!.text = item.status
            ststus!!.setTextColor(context.resources.getColor(R.color.rechd))
        } else if (item.status!! == "Canceled") {
            pending_icon!!.setImageResource(R.drawable.ic_cancel)
            // The stored spelling Canceled is shown to the user as Cancelled.
            ststus!!.text = "Cancelled"
            ststus!!.setTextColor(context.resources.getColor(R.color.canel))
        } else if (item.status!! == "Completed") {
            pending_icon!!.setImageResource(R.drawable.ic_complted)
            ststus!!.setTextColor(context.resources.getColor(R.color.green))
            ststus!!.text = item.status
        } else if (item.status!! == "ReportGenerated") {
            // The newline splits the label over two lines, while the icon and color match the
            // Completed branch.
            ststus!!.text = "Report\nGenerated"
            pending_icon!!.setImageResource(R.drawable.ic_complted)
            ststus!!.setTextColor(context.resources.getColor(R.color.green))
        } else {
            pending_icon!!.setImageResource(R.drawable.ic_pending)

            ststus!!.text = "Confirmed"

            ststus!!.setTextColor(context.resources.getColor(R.color.work_pending))
        }
        // Only the exact value "single" selects the single-user icon; null or any other value gets
        // the multi-user icon.
        if(item.listoforders == "single")
        {
            user_img_for_change!!.setImageResource(R.drawable.ic_singl_user)
        }
        else
        {
            user_img_for_change!!.setImageResource(R.drawable.ic_multi_user)
        }

    }
}
