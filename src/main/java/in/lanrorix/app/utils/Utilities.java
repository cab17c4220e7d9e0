package in.lanrorix.app.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import in.lanrorix.app.R;
import in.lanrorix.app.databinding.ServerCustomDialogBinding;

/**
 * Static dialog helpers for the Java callers (the multipart upload).
 */
public class Utilities {

    /**
     * A non-cancelable "Please wait..." dialog; it is not shown yet, the caller calls show().
     */
    public static ProgressDialog showProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * Shows message in the server_custom_dialog layout, titled with the app name; OK closes it.
     */
    public static void showAlertMessage(String message, Context context) {
        final Dialog dialog = new Dialog(context);
        // Must come before setContentView, or the window feature request throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ServerCustomDialogBinding binding = ServerCustomDialogBinding.inflate(LayoutInflater.from(context));
        binding.cstTittle.setText(R.string.app_name);
        binding.cstMsg.setText(message);
        binding.okButton.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // Transparent so only the layout's own background shows, not the dialog window's
            // default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back and outside taps do not close it; only OK does.
        dialog.setCancelable(false);
        dialog.show();
    }
}
