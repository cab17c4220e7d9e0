/*
 * Shared dialog button handler that just dismisses whichever SweetAlertDialog was clicked.
 */
package `in`.lanrorix.app.ui.Fragments

import cn.pedant.SweetAlert.SweetAlertDialog

data object DismissSweetClickListener : SweetAlertDialog.OnSweetClickListener{
    override fun onClick(sweetAlertDialog: SweetAlertDialog) = sweetAlertDialog.dismiss()

}
