package `in`.lanrorix.app.databinding

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import java.io.File

/** Every layout inflates through its binding class, and the binding finds all of its views. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @Test
    fun everyBindingBindsItsLayout() {
        val names = File("src/main/java/in/lanrorix/app/databinding").list()!!.map { it.removeSuffix(".java") }.sorted()
        // A fixed count makes a wrong directory or an added or dropped binding fail here instead
        // of quietly checking fewer layouts.
        check(names.size == 99)
        for (name in names) {
            val binding = Class.forName("in.lanrorix.app.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java)
            // a new screen each: two layouts hold the same map fragment
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            try {
                binding.invoke(null, activity.layoutInflater)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // Reflection wraps what inflate threw, so unwrap it and name the layout that
                // failed.
                throw AssertionError("$name can't bind its layout", e.targetException)
            }
        }
    }
}
