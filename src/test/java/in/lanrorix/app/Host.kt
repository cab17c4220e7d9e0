package `in`.lanrorix.app

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.FileProvider

import `in`.lanrorix.app.utils.AppPreferences

import labserver.LabServer
import labserver.PaymentGateway

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.time.Duration

/**
 * Does the host's part that a device does for the app: starts the activities the app asks for,
 * runs the main looper, and waits for the network answers that arrive on it. One backend
 * stand-in serves the whole JVM, since ServerUrl reads its base URL once.
 */
object Host {
    val server: LabServer by lazy {
        System.setProperty("lab.payment.url", gateway.baseUrl())
        // Port 0 takes any free port. The URL property is set before app code first reads
        // ServerUrl, which happens only once.
        LabServer().start(0).also { System.setProperty("lab.server.url", it.baseUrl()) }
    }

    /** The payment gateway stand-in, started with the backend (the app reads lab.payment.url). */
    val gateway: PaymentGateway by lazy { PaymentGateway().start(0) }

    /** The screens reached, in order. */
    val screens = ArrayList<Activity>()

    /**
     * Throws NoSuchElementException before the first launch.
     */
    val current: Activity get() = screens.last()

    /**
     * A new test starts with a new application and no screens. As a device does when the app's
     * process starts, the content providers of the manifest are installed (Firebase starts from
     * its FirebaseInitProvider); Robolectric leaves that out.
     */
    fun reset() {
        // Touched first so the backend runs, and its URL is set, before any app code reads
        // ServerUrl.
        server
        // a device's clock shows the time of day; Robolectric's starts in 1970
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        screens.clear()
        others.clear()
        callers.clear()
        launchedBy.clear()
        val app = RuntimeEnvironment.getApplication()
        // A new process has no FileProvider roots cached; Robolectric keeps the class, and with it
        // the roots (temporary directories) of the test before, from test to test.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // providers is null when the manifest declares none.
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        for (provider in providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }

    /**
     * The server outlives each test, so every default sign-in takes a new ten-digit number:
     * 9100000000, 9100000001, …
     */
    private var mobiles = 9100000000L

    /** A user signed in as the sign-in screens leave it: its token and mobile stored. */
    fun signIn(mobile: String = (mobiles++).toString()): String {
        val token = server.signUp(mobile)
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        preferences.setValueString(preferences.ATHERIZATION_TOKEN, token)
        preferences.setValueString(preferences.MOBILE, mobile)
        return token
    }

    /** A phone with location on, allowed to the app, and a fix in Bengaluru, as the map screens need. */
    fun locationOn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9756
            longitude = 77.6066
            time = System.currentTimeMillis()
        })
    }

    /** The city the start map stores once a point in Bengaluru is confirmed. */
    fun chooseBengaluru() = chooseCity("1", "11", "Bengaluru", "12.9716,77.5946")

    /** The city the start map stores once a point ([latLng]) in it is confirmed. */
    fun chooseCity(stateId: String, cityId: String, name: String, latLng: String) {
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        preferences.setValueString(preferences.STATEID, stateId)
        preferences.setValueString(preferences.CITYID, cityId)
        preferences.setValueString(preferences.CITYNAME, name)
        // The same "lat/lng: (…)" form that the start map stores from LatLng.toString().
        preferences.setValueString(preferences.LAT_LAG, "lat/lng: ($latLng)")
        preferences.setValueString(preferences.CITYLIST, server.request("our-centres/get-our-centres", emptyMap()).toString())
    }

    /** Which screen asked for each started screen, for the results it hands back. */
    private val callers = HashMap<Intent, Activity>()
    private val launchedBy = HashMap<Activity, Activity>()

    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Intent does not override equals, so the same Intent object returned by nextStarted must
        // be passed in here.
        callers.remove(intent)?.let { launchedBy[activity] = it }
        screens.add(activity)
        return activity
    }

    /** Hands the result that [activity] finished with to the screen that started it for one. */
    fun deliverResult(activity: Activity) {
        val shadow = shadowOf(activity)
        // Throws unless the activity was launched from an intent that nextStarted tied to a
        // screen.
        shadowOf(launchedBy[activity]!!).receiveResult(activity.intent, shadow.resultCode, shadow.resultIntent)
    }

    fun launch(cls: Class<out Activity>): Activity =
        launch(Intent(RuntimeEnvironment.getApplication(), cls))

    /** The launcher activity named in the manifest, as a device's launcher starts it. */
    fun launchApp(): Activity {
        server
        val app = RuntimeEnvironment.getApplication()
        return launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Intents for other apps and the system (dialer, maps, permission dialogs), in order. */
    val others = ArrayList<Intent>()

    /** The next activity of the app that any screen or the application asked to start, if any. */
    fun nextStarted(): Intent? {
        while (true) {
            var intent: Intent? = null
            // Robolectric keeps one list of started intents for all screens: the asker is taken to
            // be the top screen still open (a finished one gets no result)
            for (screen in screens.asReversed()) {
                if (screen.isFinishing) continue
                // Reading nextStartedActivity also removes the intent from the shadow's list.
                intent = shadowOf(screen).nextStartedActivity ?: continue
                callers[intent] = screen
                break
            }
            // Intents started from the application have no caller screen.
            intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
            if (intent.component?.packageName == RuntimeEnvironment.getApplication().packageName) return intent
            // Intents for other apps and the system are kept, and the search goes on for an app
            // intent.
            others.add(intent)
        }
    }

    /**
     * Runs the looper (its clock too, by [step] each round) for up to [millis] of real time, or
     * until [done]; a network answer arrives on the looper from Volley's threads.
     */
    fun idle(millis: Long = 3000, step: Long = 100, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // idleFor also advances the looper's clock, so a 2500 ms postDelayed runs after 25
            // rounds of 100 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            if (done()) return true
            // Gives Volley's threads real time to post their answers to the looper.
            Thread.sleep(20)
        }
        return done()
    }

    /** Follows the app from screen to screen until none starts another within [quietMillis]. */
    fun follow(quietMillis: Long = 3000, onScreen: (Activity) -> Unit = {}): Activity {
        while (true) {
            var intent: Intent? = null
            // The quiet wait starts over after each launch.
            idle(quietMillis) { nextStarted().also { intent = it } != null }
            val next = intent ?: return current
            onScreen(launch(next))
        }
    }

    /** Waits until the app starts [cls] and launches it. */
    fun <T : Activity> expect(cls: Class<T>, millis: Long = 10000): T {
        var intent: Intent? = null
        while (true) {
            // Each round waits up to the full millis. An app screen other than cls is passed over
            // and never launched.
            idle(millis) { nextStarted().also { intent = it } != null } || throw AssertionError("${cls.simpleName} was not started")
            if (intent!!.component!!.className == cls.name) {
                @Suppress("UNCHECKED_CAST")
                return launch(intent!!) as T
            }
        }
    }

    /** The texts and buttons of a screen, as a person sees them. */
    fun describe(activity: Activity): String {
        val out = StringBuilder("Screen: ${activity.javaClass.simpleName}\n")
        fun walk(view: View) {
            // An INVISIBLE or GONE view hides its whole subtree.
            if (view.visibility != View.VISIBLE) return
            when {
                // EditText is also a TextView, so it has to be matched before the TextView cases.
                view is EditText -> out.append("  [field] ${view.text} (${view.hint ?: ""})\n")
                view is Button || (view is TextView && view.isClickable) -> out.append("  [button] ${(view as TextView).text}\n")
                view is TextView && view.text.isNotEmpty() -> out.append("  ${view.text}\n")
                view.isClickable && view.contentDescription != null -> out.append("  [button] ${view.contentDescription}\n")
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out.toString()
    }
}
