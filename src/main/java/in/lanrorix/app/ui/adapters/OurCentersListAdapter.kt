package `in`.lanrorix.app.ui.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.OurCentresObject
import `in`.lanrorix.app.ui.view.OurCentersDetailsListActivity

/**
 * List of all centres. A row opens the centre's tests (OurCentersDetailsListActivity with SLUG and
 * PCC); the call icon opens the dialer on the centre's number and the track icon opens a map at
 * the centre.
 */
class OurCentersListAdapter(
    private val list: List<OurCentresObject>,
    var context: Context
) : RecyclerView.Adapter<OurCenterListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OurCenterListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OurCenterListViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: OurCenterListViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item, context)

        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(context, OurCentersDetailsListActivity::class.java)
                    .putExtra("SLUG", item.slug)
                    .putExtra("PCC", item.centre_name)
            )
        }

        holder.itemView.findViewById<AppCompatImageView>(R.id.call_for_center)?.setOnClickListener {
            // A blank number does nothing rather than opening an empty dialer.
            if (!item.mobile_no.isNullOrBlank()) {
                // trim() drops surrounding spaces; ACTION_DIAL only fills the dialer and needs no
                // call permission.
                open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.mobile_no!!.trim())))
            }
        }

        holder.itemView.findViewById<AppCompatImageView>(R.id.traking_center)?.setOnClickListener {
            val lat = item.latitude
            val lng = item.longitude
            if (!lat.isNullOrBlank() && !lng.isNullOrBlank()) {
                // Example: "12.97" and "77.59" give geo:12.97,77.59?q=12.97,77.59(Name); the name
                // is encoded so spaces and brackets keep the URI valid.
                val at = lat.trim() + "," + lng.trim()
                open(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$at?q=$at(" + Uri.encode(item.centre_name ?: "") + ")")))
            }
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Starts an outside app; with no app for the intent (no dialer or map app) the tap does
     * nothing.
     */
    private fun open(intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
