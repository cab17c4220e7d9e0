/*
 * Text view that loads the Regular font from the app's assets when it is built and sets it as its
 * typeface, except on the excluded API range.
 */
package `in`.lanrorix.app.utils.fonts

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class MyTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {


    init {
        // Each instance reads the font file again, because nothing here keeps the resulting
        // Typeface between views.
        val tf = Typeface.createFromAsset(this.context.assets, "fonts/Montserrat-Regular.otf")
        // The custom typeface is not applied on API levels 11 to 13
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB || android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
            setTypeface(tf)
        }
    }

}
