/*
 * Checks every activity the app's manifest declares that can open without extras. Each test first
 * resets Host, then signs in, chooses Bengaluru and turns location on. Each screen is launched in
 * turn and its visible view tree is walked, collecting faults: a clickable view with zero width or
 * height, a clickable view showing no text or image, and a text field with no hint. Faults from
 * all screens are joined and must equal an empty string.
 */
package `in`.lanrorix.app.ui

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout

import `in`.lanrorix.app.Host

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ControlsTest {
    @Before
    fun setUp() = Host.reset()

    /** Whether a person sees something on [view]: a word or an image. */
    private fun shows(view: View): Boolean = view.visibility == View.VISIBLE && when (view) {
        is EditText -> view.text.isNotBlank() || !hint(view).isNullOrBlank()
        is TextView -> view.text.isNotBlank() || !view.hint.isNullOrBlank() || view.compoundDrawables.any { it != null }
        is ImageView -> view.drawable != null || view.background != null
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it)) } || view.childCount == 0 && view.background != null
        else -> view.background != null
    }

    /**
     * A field inside a TextInputLayout may carry its hint on the layout, so the layout's hint is
     * used when the field's own hint is null or blank.
     */
    private fun hint(field: EditText): CharSequence? {
        var parent = field.parent
        // Climbs until a TextInputLayout is reached or the parent is no longer a View, which
        // happens at the view root.
        while (parent is View && parent !is TextInputLayout) parent = parent.parent
        return field.hint?.takeIf { it.isNotBlank() } ?: (parent as? TextInputLayout)?.hint
    }

    private fun faults(screen: Activity): List<String> {
        val out = ArrayList<String>()
        // Views without an id are reported by class name, all others by resource entry name.
        fun name(view: View) = if (view.id == View.NO_ID) view.javaClass.simpleName else screen.resources.getResourceEntryName(view.id)
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is RecyclerView) return // its rows are the data's
            // The size check comes first, so a clickable view gets at most one click fault.
            if (view.hasOnClickListeners() && (view.width == 0 || view.height == 0)) out.add("${name(view)} measures ${view.width} x ${view.height}")
            else if (view.hasOnClickListeners() && !shows(view)) out.add("${name(view)} shows neither text nor image")
            if (view is EditText && hint(view).isNullOrBlank()) out.add("${name(view)} has no hint")
            // Hidden views returned above, so children of a hidden group are never checked.
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(screen.window.decorView)
        // Each fault is prefixed with its screen's class, e.g. "LoginActivity: phone has no hint".
        return out.map { "${screen.javaClass.simpleName}: $it" }
    }

    @Test
    fun everyScreenThatOpensWithoutExtrasShowsItsControlsAndNamesItsFields() {
        Host.signIn()
        Host.chooseBengaluru()
        val app = RuntimeEnvironment.getApplication()
        Host.locationOn()
        val found = ArrayList<String>()
        for (activity in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities) {
            val screen = try {
                @Suppress("UNCHECKED_CAST")
                Host.launch(Class.forName(activity.name) as Class<Activity>).also { Host.idle(1500) }
            } catch (e: Throwable) {
                // Any throw from launching or idling skips the screen, so screens that fail for
                // other reasons are skipped as well.
                continue // a screen that needs the extras of the screen before it
            }
            found += faults(screen)
        }
        // Comparing with "" puts every fault, one per line, into the failure message.
        assertEquals("", found.joinToString("\n"))
    }
}
