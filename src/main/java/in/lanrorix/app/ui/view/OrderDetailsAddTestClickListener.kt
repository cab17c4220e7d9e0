/*
 * Dismisses the dialog and does nothing else. Being an object, its single stateless instance
 * serves every dialog.
 */
package `in`.lanrorix.app.ui.view

import cn.pedant.SweetAlert.SweetAlertDialog

internal  object  OrderDetailsAddTestClickListener : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
    } }
