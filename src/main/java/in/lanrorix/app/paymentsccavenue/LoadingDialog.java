/*
 * Keeps one shared progress dialog in a static field: showLoadingDialog creates and shows a new
 * non-cancelable dialog, and cancelLoading closes it.
 */
package in.lanrorix.app.paymentsccavenue;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {
    static ProgressDialog progressDialog;

    public static void showLoadingDialog(Context context, String loadingMessage) {




            // While a dialog is showing, later calls are ignored, so its message stays the first
            // one.
            if (progressDialog == null || !progressDialog.isShowing()) {

                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(loadingMessage);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }

        }


    public static void cancelLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }
}
