/*
 * Lists the user's saved addresses with a single radio-style choice held in selectedPosition, and
 * only addresses whose existance is "NEW" may be chosen or edited. Choosing such a row sends its
 * position to droparrived, stores it and redraws every row so that one stays checked. Choosing any
 * other address shows a blocking error dialog instead. The delete icon sends the address id to
 * onBoarding, and the edit icon opens AddAdressActivity with the address as Gson JSON.
 */
package `in`.lanrorix.app.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.gson.Gson

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.AddressObject
import `in`.lanrorix.app.ui.view.AddAdressActivity
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

class UserAddressListAdapter(

    private val list: List<AddressObject>,
    var context: Context,
    var clickInterface: CommonResponseInterface
) :
    RecyclerView.Adapter<UserAddressListViewHolder>() {
    /**
     * RecyclerView.NO_POSITION means no row is chosen, and only the two tap handlers below change
     * it.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserAddressListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return UserAddressListViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: UserAddressListViewHolder, position: Int) {
        val moveItem: AddressObject = list[position]

        holder.bind(moveItem, context)

        // The match is exact and case-sensitive, so "new" counts as not new and hides the edit
        // icon.
        if (moveItem.existance.equals("NEW")) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.edit).visibility = View.VISIBLE
        }else
        {
            holder.itemView.findViewById<AppCompatImageView>(R.id.edit).visibility = View.GONE
        }
        // Rows are recycled, so the checked and selected states are set both ways on every bind,
        // or a reused view could keep the check from an earlier row.
        if (selectedPosition == position) {
            holder.itemView.findViewById<AppCompatRadioButton>(R.id.ardess_check_box).isChecked =
                true
            holder.itemView.findViewById<AppCompatRadioButton>(R.id.ardess_check_box).isSelected =
                true
        } else {
            holder.itemView.findViewById<AppCompatRadioButton>(R.id.ardess_check_box).isChecked =
                false
            holder.itemView.findViewById<AppCompatRadioButton>(R.id.ardess_check_box).isSelected =
                false
        }


        holder.itemView.findViewById<LinearLayout>(R.id.ardess_check_for_list)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Tapping anywhere on the row acts like tapping the radio button, but here the
                    // button is checked by hand because the tap did not land on it.
                    if (moveItem.existance.equals("NEW")) {
                        clickInterface.droparrived(position.toString())
                        holder.itemView.findViewById<AppCompatRadioButton>(R.id.ardess_check_box).isChecked =
                            true
                        holder.itemView.findViewById<AppCompatRadioButton>(R.id.ardess_check_box).isSelected =
                            true


                        selectedPosition = position
                        // Rebinding all rows clears the old choice: with row 1 chosen, tapping row
                        // 3 sets selectedPosition to 3 and row 1 is redrawn unchecked.
                        notifyDataSetChanged()
                    } else {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.edit).visibility =
                            View.GONE

                        // Non-"NEW" addresses get a blocking error dialog that can only be closed
                        // with OK; the earlier choice stays checked.
                        val pDialog =
                            SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                        pDialog.setCancelable(false)
                        pDialog.titleText = "Address"
                        pDialog.contentText = "You don't have latitude and longitude please remove and Add new Address"
                        pDialog
                            .setConfirmButton(
                                "OK"
                            ) { sDialog ->
                                notifyDataSetChanged()
                                sDialog.dismiss()
                            }
                            .show()

                        // The list is redrawn at once and again when OK is pressed, so the rows
                        // are rebuilt from selectedPosition, which this branch leaves unchanged.
                        notifyDataSetChanged()
                    }

                }
            })

        // The radio button gets its own listener because, being clickable, it takes its taps
        // itself, and the row listener above does not see them.
        holder.itemView.findViewById<AppCompatRadioButton>(R.id.ardess_check_box)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (moveItem.existance.equals("NEW")) {
                        // The button has already checked itself by the time this runs, so only the
                        // position report, the stored choice and the redraw are needed.
                        clickInterface.droparrived(position.toString())
                        selectedPosition = position
                        notifyDataSetChanged()
                    } else {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.edit).visibility =
                            View.GONE

                        val pDialog =
                            SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                        pDialog.setCancelable(false)
                        pDialog.titleText = "Address"
                        pDialog.contentText = "You don't have latitude and longitude please remove and Add new Address"
                        pDialog
                            .setConfirmButton(
                                "OK"
                            ) { sDialog ->
                                // The redraw clears the radio button that the tap checked.
                                notifyDataSetChanged()
                                sDialog.dismiss()
                            }
                            .show()
                    }
                }
            })



        holder.itemView.findViewById<AppCompatImageView>(R.id.delete)
            .setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    // Deletion is reported by address id as a string rather than by position, and
                    // nothing is removed from the list here.
                    clickInterface.onBoarding(moveItem.address_id.toString())
                }
            })

        holder.itemView.findViewById<AppCompatImageView>(R.id.edit).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                val gson = Gson()
                // The whole address goes over as JSON under ADDRESS_LIST, together with the fixed
                // UPDATE extra, for AddAdressActivity to read.
                val elementes: String = gson.toJson(moveItem)


                val intent = Intent(context, AddAdressActivity::class.java)
                intent.putExtra("ADDRESS_LIST", elementes.toString())
                intent.putExtra("UPDATE", "UPDATE")
                context.startActivity(intent)
            }
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
