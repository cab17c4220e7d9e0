/*
 * Binds order-history entries as cart rows and decides which action views each row shows, based on
 * the item's pushStatus and the Phelbocount value. The holder's bind fills the row first.
 * onBindViewHolder then hides canel_user and sets the visibility of the remove, add-test, report
 * and happy-code views for the chosen case. Taps are passed on by adapter position: removal goes
 * to clickInterface as a string and adding a test goes to addTestInterface as an int. A report tap
 * opens PDFActivity with the item's LabReportURL.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.OrderHistroyDataObject
import `in`.lanrorix.app.ui.view.PDFActivity
import `in`.lanrorix.app.utils.AddTestInterface
import `in`.lanrorix.app.utils.CartItemsDeleteInterface
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.fonts.BoldMyTextView

/**
 * Phelbocount picks between two row modes. When it is 1, rows are read-only and show either a
 * report link or a happy code. Any other value shows the remove and add-test controls unless the
 * item is cancelled. commonResponseInterface is only handed on to the holder's bind.
 */
class OrederCartListAdapter(val consumerList: ArrayList<OrderHistroyDataObject>, var context: Context,
                            var clickInterface: CommonInterface,
                            var commonResponseInterface: CartItemsDeleteInterface,
                            var addTestInterface:AddTestInterface,
                            var Phelbocount:Int) : RecyclerView.Adapter<OrderCartListViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderCartListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OrderCartListViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: OrderCartListViewHolder, position: Int) {
        val consumerItemList=consumerList.get(position)

        holder.bind(consumerItemList,context,commonResponseInterface,position,Phelbocount)
        holder.itemView.findViewById<BoldMyTextView>(R.id.canel_user).visibility=View.GONE

        // Read-only mode: remove_item and add_test_layout are hidden in all three sub-cases. Only
        // report_layout and happy_code_user vary.
        if(Phelbocount==1){
            // The status checks are exact, case-sensitive string matches. Any status other than
            // "Canceled" or "ReportGenerated" falls into the last branch.
            if(consumerItemList.pushStatus.equals("Canceled")){
                holder.itemView.findViewById<BoldMyTextView>(R.id.remove_item).visibility=View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.add_test_layout).visibility=View.GONE
                // canel_user is hidden before the branches, so only cancelled items show it on a
                // recycled row.
                holder.itemView.findViewById<BoldMyTextView>(R.id.canel_user).visibility=View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(R.id.report_layout).visibility=View.GONE
                holder.itemView.findViewById<BoldMyTextView>(R.id.happy_code_user).visibility=View.GONE

            }else if(consumerItemList.pushStatus.equals("ReportGenerated")){
                holder.itemView.findViewById<BoldMyTextView>(R.id.remove_item).visibility=View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.add_test_layout).visibility=View.GONE
                holder.itemView.findViewById<BoldMyTextView>(R.id.happy_code_user).visibility=View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.report_layout).visibility=View.VISIBLE
            }
            else{
                holder.itemView.findViewById<BoldMyTextView>(R.id.remove_item).visibility=View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.add_test_layout).visibility=View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.report_layout).visibility=View.GONE
                // The happy code is shown only when PhelboOTP is non-null. For example, a
                // PhelboOTP of 4821 renders "Happy Code :  4821", with two spaces after the colon.
                // Otherwise the view is hidden, so a recycled row cannot keep an older code.
                if(consumerItemList.PhelboOTP!=null){
                    holder.itemView.findViewById<BoldMyTextView>(R.id.happy_code_user).text="Happy Code :  "+consumerItemList.PhelboOTP
                    holder.itemView.findViewById<BoldMyTextView>(R.id.happy_code_user).visibility=View.VISIBLE
                }
                else{
                    holder.itemView.findViewById<BoldMyTextView>(R.id.happy_code_user).visibility=View.GONE
                }
            }
        }else{
            // Editable mode: a cancelled item loses its remove and add-test controls and shows the
            // cancel label. Any other status shows both controls.
            if(consumerItemList.pushStatus.equals("Canceled")){
                holder.itemView.findViewById<BoldMyTextView>(R.id.remove_item).visibility=View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.add_test_layout).visibility=View.GONE
                holder.itemView.findViewById<BoldMyTextView>(R.id.canel_user).visibility=View.VISIBLE
                holder.itemView.findViewById<BoldMyTextView>(R.id.happy_code_user).visibility=View.GONE

            }else{
                holder.itemView.findViewById<BoldMyTextView>(R.id.remove_item).visibility=View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(R.id.add_test_layout).visibility=View.VISIBLE
                holder.itemView.findViewById<BoldMyTextView>(R.id.happy_code_user).visibility=View.GONE

            }
        }


        // Each listener captures the position at bind time. Receivers therefore get the row index
        // as of the last bind of that row.
        holder.itemView.findViewById<BoldMyTextView>(R.id.remove_item).setOnClickListener {
            // The index is sent as a decimal string, for example "3" for the fourth row, so the
            // receiver must parse it back.
            clickInterface.successMessage(position.toString())
        }

        holder.itemView.findViewById<LinearLayout>(R.id.add_test_layout).setOnClickListener {
            addTestInterface.addTestId(position)
        }

        holder.itemView.findViewById<LinearLayout>(R.id.report_layout).setOnClickListener {

            // The report opens only when LabReportURL is non-null, non-empty and not the literal
            // text "null". Otherwise the tap does nothing.
            if (consumerItemList.LabReportURL != null && !consumerItemList.LabReportURL.equals("null") && !consumerItemList.LabReportURL.isNullOrEmpty()) {
                val intent = Intent(context, PDFActivity::class.java)
                intent.putExtra("URL", consumerItemList.LabReportURL)
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int = consumerList.size
}
