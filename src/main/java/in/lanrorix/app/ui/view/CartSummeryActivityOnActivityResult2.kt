/*
 * Restarts BattomNavigationActivity as a fresh task when the SweetAlert dialog is confirmed, then
 * closes CartSummeryActivity.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent

import cn.pedant.SweetAlert.SweetAlertDialog

internal class CartSummeryActivityOnActivityResult2(private val activity: CartSummeryActivity) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        // CLEAR_TASK works only with NEW_TASK; together they empty the task, so Back cannot return
        // to the cart.
        val reloadUser =
            Intent(activity, BattomNavigationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(reloadUser)
        activity.finish()
        sweetAlertDialog.dismiss()
    }

}
