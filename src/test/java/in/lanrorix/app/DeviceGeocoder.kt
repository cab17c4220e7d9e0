/*
 * Robolectric puts this class in place of Geocoder. isPresent reports that a geocoder exists.
 * getFromLocation takes the closest entry of the fixed known table and fills one Address from it.
 * The address keeps the caller's own coordinates, not those of the entry.
 */
package `in`.lanrorix.app

import android.location.Address
import android.location.Geocoder

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

import java.util.Locale

/**
 * The device's geocoder, which Robolectric leaves empty: it answers a point with the nearest of a
 * few known addresses within 30 km (robolectric.properties installs it for every test).
 */
@Implements(Geocoder::class)
class DeviceGeocoder {
    private class Known(val lat: Double, val lng: Double, val area: String, val city: String, val state: String, val pin: String)

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        /**
         * Closeness is the squared difference in degrees, with longitude left unscaled. The winner
         * is then kept only if it lies within 0.3 degrees on each axis. So 12.94, 77.62 gets
         * Koramangala, while 13.5, 77.6 (0.52 degrees north of MG Road) gets an empty list.
         * maxResults is never read, so the answer holds one address or none.
         */
        val near = known.minByOrNull { (it.lat - latitude) * (it.lat - latitude) + (it.lng - longitude) * (it.lng - longitude) }
            ?.takeIf { Math.abs(it.lat - latitude) < 0.3 && Math.abs(it.lng - longitude) < 0.3 } ?: return emptyList()
        val address = Address(Locale.getDefault())
        /**
         * The address line joins area, city, state and pin, e.g. "Banjara Hills, Hyderabad,
         * Telangana 500034, India".
         */
        address.setAddressLine(0, "${near.area}, ${near.city}, ${near.state} ${near.pin}, India")
        address.subLocality = near.area
        address.locality = near.city
        address.adminArea = near.state
        address.postalCode = near.pin
        address.countryName = "India"
        address.latitude = latitude
        address.longitude = longitude
        return listOf(address)
    }

    companion object {
        /**
         * JvmStatic puts the method on the class itself, matching the static Geocoder.isPresent.
         */
        @JvmStatic
        @Implementation
        protected fun isPresent() = true

        private val known = listOf(
            Known(12.9756, 77.6066, "MG Road", "Bengaluru", "Karnataka", "560001"),
            Known(12.9352, 77.6245, "Koramangala", "Bengaluru", "Karnataka", "560034"),
            Known(17.4156, 78.4347, "Banjara Hills", "Hyderabad", "Telangana", "500034"),
            Known(22.5530, 88.3527, "Park Street", "Kolkata", "West Bengal", "700016"),
        )
    }
}
