/*
 * Inflates one include_packages_layout row per entry of includesList and copies six text fields of
 * the item at that index into it. The count is read from the list on each call, so entries added
 * later show after a notify.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.IncludesObject
import `in`.lanrorix.app.utils.fonts.MyTextView

/**
 * Read-only list of the tests a test or package includes. The callers fill the same list and
 * notify this adapter. There are no click handlers.
 */
class PackagesIncludesAdapter(val includesList: ArrayList<IncludesObject>, var context: Context) :
    RecyclerView.Adapter<PackagesIncludesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself and rejects a holder
        // view that is already attached.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.include_packages_layout, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(includesList[position])
    }

    override fun getItemCount(): Int {
        return includesList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A view missing from the layout leaves its field null, and bindItems then skips it.
         */
        private val testName: MyTextView? = itemView.findViewById(R.id.pcc_center_name)
        private val sampleType: MyTextView? = itemView.findViewById(R.id.sample_typeName)
        private val sampleRemarks: MyTextView? = itemView.findViewById(R.id.remarlk)
        private val testParameters: MyTextView? = itemView.findViewById(R.id.sestparameters)
        private val requiredAttachment: MyTextView? = itemView.findViewById(R.id.requiredattachment)
        private val sampleRemarks1: MyTextView? = itemView.findViewById(R.id.sampleremarks1)

        /**
         * Sets all six views on every bind, so a recycled row keeps no earlier text; a null value
         * shows empty.
         */
        fun bindItems(item: IncludesObject) {
            testName?.text = item.TestName
            sampleType?.text = item.SampleTypeName
            sampleRemarks?.text = item.SampleRemarks
            testParameters?.text = item.TestParameters
            requiredAttachment?.text = item.RequiredAttachment
            sampleRemarks1?.text = item.sampleremarks1
        }
    }
}
