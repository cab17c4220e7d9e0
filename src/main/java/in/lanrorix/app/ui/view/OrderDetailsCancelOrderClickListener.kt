/*
 * Closes the dialog, opens a new MyOrderActivity and finishes the given OrderDetailsActivity. The
 * new list screen loads from offset zero in its onResume.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent

import cn.pedant.SweetAlert.SweetAlertDialog

internal  class OrderDetailsCancelOrderClickListener( private val activity: OrderDetailsActivity) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
        val intent = Intent( activity, MyOrderActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    } }
