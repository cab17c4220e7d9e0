/*
 * A stateless singleton listener whose only action is to dismiss the dialog that was clicked.
 */
package `in`.lanrorix.app.ui.view

import cn.pedant.SweetAlert.SweetAlertDialog

internal object  OrderDetailsRemoveUserAlertClickListener : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()

    } }
