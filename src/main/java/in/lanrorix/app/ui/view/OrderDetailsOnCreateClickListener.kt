/*
 * The click only dismisses the dialog. One shared object instance covers every use, since it holds
 * no state.
 */
package `in`.lanrorix.app.ui.view

import cn.pedant.SweetAlert.SweetAlertDialog

internal  object OrderDetailsOnCreateClickListener : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismiss()
    } }
