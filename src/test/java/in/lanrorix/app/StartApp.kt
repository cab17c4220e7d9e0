package `in`.lanrorix.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app the way its host does (README: the start command): the backend stand-in comes
 * up, the launcher activity named in the manifest is launched, the looper runs, and each screen
 * the app reaches is printed, then the texts and buttons of the screen it rests on.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // Reset before anything prints, so the address and screens below belong to this run alone.
        Host.reset()
        println("Backend stand-in at ${Host.server.baseUrl()}")
        println("Started: ${Host.launchApp().javaClass.simpleName}")
        // Each further screen is printed as it starts; the one the app rests on is returned and
        // described.
        val last = Host.follow { println("Started: ${it.javaClass.simpleName}") }
        print(Host.describe(last))
    }
}
