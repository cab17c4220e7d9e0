/*
 * On confirm, starts BattomNavigationActivity as the root of a new task, with CLEAR_TASK wiping
 * the old one. It then finishes the given NewCartOrderDetailsActivity and dismisses the dialog.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent

import cn.pedant.SweetAlert.SweetAlertDialog

internal  class NewCartActivityResultClickListener( private val activity: NewCartOrderDetailsActivity) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {


        val intent = Intent(activity, BattomNavigationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
        sweetAlertDialog.dismiss()


    } }
