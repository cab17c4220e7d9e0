/*
 * Shows a list of AddressObject rows and wires their controls. Each bind fills the text through
 * AddressListViewHolder, then finds the edit, radio and delete views on the row and attaches
 * listeners. Selection and deletion are reported to the CommonResponseInterface, while edit opens
 * AddAdressActivity with the address serialized to JSON. Rows whose existance is "NEW" can be
 * selected and edited; other rows hide the edit control and show an error dialog when selected.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.gson.Gson

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.AddressObject
import `in`.lanrorix.app.ui.view.AddAdressActivity
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

class AddressListAdapter(private val list: List<AddressObject>, var context: Context, var clickInterface: CommonResponseInterface): RecyclerView.Adapter<AddressListViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AddressListViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: AddressListViewHolder, position: Int) {
        val item = list[position]


        holder.bind(item,context)
        // Visibility is set in both branches because a recycled row view keeps whatever the
        // previous item left on it.
        if(item.existance.equals("NEW")){
            holder.itemView.findViewById<BoldMyTextView>(R.id.edit).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<BoldMyTextView>(R.id.edit).visibility = View.GONE

        }

        val cartId:RadioButton =  holder.itemView.findViewById(R.id.ardess_check_for_list)
        cartId.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Selecting a NEW row reports its adapter position, as a string, to the click
                // interface; any other row gets a non-cancelable error dialog instead, and its
                // edit control is hidden again.
                if(item.existance.equals("NEW")) {
                    clickInterface.droparrived(position.toString())
                }else{
                    holder.itemView.findViewById<BoldMyTextView>(R.id.edit).visibility = View.GONE

                    var pDialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    pDialog.setCancelable(false)
                    pDialog.setTitleText("Address")
                    pDialog.setContentText("You don't have latitude and longitude please remove and Add new Address")
                    pDialog.setConfirmButton("OK", SweetAlertDialog.OnSweetClickListener { sweetAlertDialog -> sweetAlertDialog.dismiss() })
                    pDialog.show()

                }
            }
        })

        holder.itemView.findViewById<BoldMyTextView>(R.id.delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Deletion is keyed by the item's address_id, not by position as selection is.
                clickInterface.onBoarding(item.address_id.toString())
            }
        })

        holder.itemView.findViewById<BoldMyTextView>(R.id.edit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The whole item goes to AddAdressActivity as Gson JSON under ADDRESS_LIST, with
                // an UPDATE extra set alongside it.
                val gson = Gson()
                var json: String = gson.toJson(item)
                val intent = Intent (context, AddAdressActivity::class.java)
                intent.putExtra("ADDRESS_LIST", json.toString())
                intent.putExtra("UPDATE", "UPDATE")
                context.startActivity(intent)
            }
        })

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
