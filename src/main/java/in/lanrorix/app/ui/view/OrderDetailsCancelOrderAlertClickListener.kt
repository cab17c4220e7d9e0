/*
 * A stateless singleton whose click handler only dismisses the dialog it was called from.
 */
package `in`.lanrorix.app.ui.view

import cn.pedant.SweetAlert.SweetAlertDialog

internal  object OrderDetailsCancelOrderAlertClickListener   : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()

    } }
