package `in`.lanrorix.app.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import `in`.lanrorix.app.databinding.GifProgressBinding
import `in`.lanrorix.app.databinding.InterNetBinding
import `in`.lanrorix.app.databinding.ProgressLayoutBinding
import `in`.lanrorix.app.databinding.ServiceableBinding

import java.util.Calendar
import java.util.Locale

/**
 * App-wide helpers: JSON parsing, the connectivity check, the loading and message dialogs, and the
 * error handling of the TextInputLayout forms.
 */
object Utility {

    /**
     * Parses json into an instance of cls with Gson; null json gives null. Callers cast the result,
     * so both `JsonToObject(s, X::class.java) as X` and `JsonToObject<Any>(s, X::class.java) as X`
     * compile.
     */
    fun <T> JsonToObject(json: String?, cls: Class<out T>): Any? {
        // Malformed json throws Gson's JsonSyntaxException, and a caller's `as X` cast also throws
        // on a null result.
        return Gson().fromJson(json, cls)
    }

    /**
     * True when the device has a connected network. Otherwise shows the "no internet" dialog
     * (layout inter_net) and returns false; callers then skip the request.
     */
    @Suppress("DEPRECATION")
    fun checkInternet(ctx: Context): Boolean {
        // activeNetworkInfo is null with no network. Connected means a network is attached, not
        // that the backend is reachable.
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = cm?.activeNetworkInfo
        if (info != null && info.isConnected) return true
        // A dialog needs a live activity window; any other context just gets false.
        if (ctx is Activity && !ctx.isFinishing) {
            val dialog = Dialog(ctx)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = InterNetBinding.inflate(ctx.layoutInflater)
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.ok.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
        return false
    }

    /**
     * A shown, non-cancelable loading dialog with the gif view of gif_progress. The caller keeps it
     * and dismisses it when its request ends.
     */
    @Suppress("DEPRECATION")
    fun dialogshow(a: Activity): ProgressDialog {
        val dialog = ProgressDialog(a)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // ProgressDialog builds its own layout in onCreate, which runs on the first show(); a view
        // set before this would be replaced.
        dialog.show()
        try {
            dialog.setContentView(GifProgressBinding.inflate(a.layoutInflater).root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (e: Throwable) {
            // GifImageView decodes through the native gif library; where that cannot load, the
            // dialog keeps ProgressDialog's own spinner.
            e.printStackTrace()
        }
        return dialog
    }

    /**
     * A non-cancelable loading dialog with the view of progress_layout. It is not shown yet: the
     * callers call show() themselves (for example in AsyncTask.onPreExecute).
     */
    @Suppress("DEPRECATION")
    fun showProgressDialog(a: Activity): ProgressDialog {
        val dialog = object : ProgressDialog(a) {
            // Swapped in onCreate after super, so this dialog can be returned unshown and still
            // get progress_layout.
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                try {
                    setContentView(ProgressLayoutBinding.inflate(layoutInflater).root)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                } catch (e: Throwable) {
                    // as in dialogshow: without the native gif library the plain spinner stays
                    e.printStackTrace()
                }
            }
        }
        // Only visible with the fallback spinner, since progress_layout replaces the view that
        // holds the message.
        dialog.setMessage("Please wait...")
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * While the user types in et, a non-empty text clears the error of til; emptying the focused
     * field shows msg again. Text set by code into an unfocused field shows no error.
     */
    fun error_show(til: TextInputLayout, et: EditText, msg: String) {
        // Every call adds another watcher, so it is meant to be called once per field.
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    til.error = null
                    // Also removes the space the error line took under the field.
                    til.isErrorEnabled = false
                } else if (et.hasFocus()) {
                    til.error = msg
                }
            }
        })
    }

    /** error_show for the address auto-complete field. */
    fun error_showautotetxt(til: TextInputLayout, et: AppCompatAutoCompleteTextView, msg: String) {
        error_show(til, et, msg)
    }

    /** Shows msg as the error of til and moves the focus to et. */
    fun setErrorToTextInputLayout(til: TextInputLayout, et: EditText, msg: String) {
        til.error = msg
        et.requestFocus()
    }

    /**
     * Extension form of setErrorToTextInputLayout (`til.setErrorToTextInputLayout(et, msg)`). Its
     * JVM signature equals the member's, hence the JvmName.
     */
    @JvmName("setErrorToTextInputLayoutExt")
    fun TextInputLayout.setErrorToTextInputLayout(et: EditText, msg: String) {
        // Resolves to the three-argument member above, not to itself.
        setErrorToTextInputLayout(this, et, msg)
    }

    /** Error on a TextInputLayout with no edit text of its own (the gender choice). */
    fun setErrorToTextInputLayoutInput(til: TextInputLayout, msg: String) {
        til.error = msg
        // The focus only moves if the layout itself is focusable.
        til.requestFocus()
    }

    /** Hides the soft keyboard of the activity's window. */
    fun hideKeyboard(a: Activity) {
        val imm = a.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        val view = a.currentFocus ?: View(a)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isValidEmailId(email: String): Boolean {
        // Surrounding spaces are ignored for the check; the caller's string is unchanged.
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    }

    /**
     * Opens a date picker on today and writes the chosen date into target as yyyy-MM-dd, the date
     * form the app sends to the backend.
     */
    fun datepickerdialog(ctx: Context, target: EditText) {
        val c = Calendar.getInstance()
        // Calendar months start at 0, so month 2 becomes "03". Locale.US keeps the digits ASCII
        // whatever the device locale.
        DatePickerDialog(ctx, { _, year, month, day ->
            target.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Shows the "location not serviceable" dialog (layout serviceable); its OK closes it. */
    fun servicablity(a: Activity) {
        // A reply can arrive after the screen closed; a finishing activity cannot host the dialog.
        if (a.isFinishing) return
        val dialog = Dialog(a)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = ServiceableBinding.inflate(a.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        binding.okService.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
