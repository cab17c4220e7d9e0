package `in`.lanrorix.app

import com.android.volley.toolbox.HurlStack

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

import java.net.HttpURLConnection
import java.net.URL

/**
 * The device's HTTP client for Volley: a space that the app leaves in a URL (a locality such as
 * "Banjara Hills", the order edit's "Pay on cash") goes out as %20, as a device's client sends
 * it; the JVM's sends it raw, and the request line is cut there (robolectric.properties installs
 * it for every run).
 */
@Implements(HurlStack::class)
class DeviceHttpStack {
    @Implementation
    protected fun createConnection(url: URL): HttpURLConnection {
        // Only spaces are encoded; every other character passes through unchanged.
        val connection = URL(url.toString().replace(" ", "%20")).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        return connection
    }
}
