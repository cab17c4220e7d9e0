/*
 * On confirm, the task is cleared and BattomNavigationActivity becomes its only activity through
 * NEW_TASK and CLEAR_TASK. Then NewCartOrderDetailsActivity finishes and the dialog is dismissed.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent

import cn.pedant.SweetAlert.SweetAlertDialog

internal class NewCartAdHomeCollectionForNewUserClickListener( private val activity: NewCartOrderDetailsActivity) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {

        val intent = Intent(activity, BattomNavigationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
        sweetAlertDialog.dismiss()
    } }
