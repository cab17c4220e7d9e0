/*
 * On confirm, replaces the whole task with a new BattomNavigationActivity using NEW_TASK plus
 * CLEAR_TASK. It then finishes the owning NewCartOrderDetailsActivity and closes the dialog.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent

import cn.pedant.SweetAlert.SweetAlertDialog

internal class NewCartAdHomeCollectionClickListener( private val activity: NewCartOrderDetailsActivity) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {

        val intent = Intent(activity, BattomNavigationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
        sweetAlertDialog.dismiss()
    } }
