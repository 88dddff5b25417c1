/*
 * Builds a Google Static Maps URL with a marker at the given point. For a positive radius, it also
 * adds a filled circle drawn as a path. The circle is made of points projected on a spherical
 * Earth around the centre. encodeValue then packs those points into the encoded polyline format
 * that the path parameter's enc: option reads.
 */
package com.priridex.provider.profile.utils

import android.location.Location
import android.location.LocationManager
import com.google.android.gms.maps.model.LatLng
import java.net.URLEncoder
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToLong
import kotlin.math.sin

object GoogleStaticMapHelper {
    // Generate Google Static Map Image url for requested lat, lon and radius.
    @JvmStatic
    fun getStaticMapImageURL(latitude: Double, longitude: Double, radiusMeters: Int): String? {
        // Stays empty when radiusMeters is zero or negative, so the URL then carries only the
        // marker.
        var polyLine = ""
        if (radiusMeters > 0) {
            val location = Location(LocationManager.GPS_PROVIDER)
            location.latitude = latitude
            location.longitude = longitude
            val rLat = location.latitude
            val rLong = location.longitude
            val locations = ArrayList<LatLng>()
            val distanceInKms = radiusMeters / 1000.0
            val radiusEarth = 6371
            val rLatV = rLat * Math.PI / 180
            val rLongRad = rLong * Math.PI / 180
            // Angular distance in radians, the radius as a fraction of Earth's radius in
            // kilometres; 500 m gives 0.5 / 6371 ≈ 7.85e-5.
            val d = distanceInKms / radiusEarth
            // Bearings 0, 10, … 360 give 37 points; the first and last coincide, which closes the
            // ring.
            for (i in 0..360 step 10) {
                val brng = i * Math.PI / 180
                // Great-circle destination from the centre at bearing brng and angular distance d;
                // lat2 is found first because the longitude step needs it in radians.
                var lat2 = sin(rLatV) * cos(d) + cos(rLatV) * sin(d) * cos(brng)
                lat2 = asin(lat2)
                var lon2 = sin(brng) * sin(d) * cos(rLatV)
                lon2 = rLongRad + atan2(lon2, cos(d) - sin(rLatV) * sin(lat2))
                // Converted back to degrees only after lat2 has been used in the longitude
                // formula.
                lat2 = 180 * lat2 / Math.PI
                lon2 = 180 * lon2 / Math.PI
                val loc = LatLng(lat2, lon2)
                locations.add(loc)
            }
            val size = locations.size
            if (size > 0) {
                val result = StringBuffer()
                var prev_lat: Long = 0
                var prev_lng: Long = 0
                var curr_lat: Long
                var curr_lng: Long
                for (i in locations.indices) {
                    // Coordinates are scaled to integers at five decimal places, as the polyline
                    // format expects, and each is written as the difference from the previous
                    // point, the first against zero.
                    curr_lat = (locations[i].latitude * 1e5).roundToLong()
                    curr_lng = (locations[i].longitude * 1e5).roundToLong()
                    encodeValue((curr_lat - prev_lat), result)
                    encodeValue((curr_lng - prev_lng), result)
                    prev_lat = curr_lat
                    prev_lng = curr_lng
                }
                // %7C is the URL-escaped pipe that separates the path style options.
                polyLine = "&path=color:0x28328c%7Cweight:2%7Cfillcolor:0x28328c%7Cenc:$result"
            }
        }
        var url = "https://maps.googleapis.com/maps/api/staticmap?scale=2&sensor=true&zoom=16&size=343x203"
        // Locale.US keeps a dot as the decimal separator in the coordinates, whatever the device
        // locale.
        val marker = "&markers=size:mid|color:0x28328c|%f,%f".format(Locale.US, latitude, longitude)
        url += marker
        url += polyLine
        url += "&key=YOUR_GOOGLE_MAPS_API_KEY"
        val encodedUrl = URLEncoder.encode(url, "UTF-8")
        encodedUrl.replace("+", "%20")
        return url
    }

    /**
     * Appends one signed value in encoded polyline form. Shifting left and inverting negatives
     * moves the sign into the lowest bit. Then 5-bit chunks are written lowest first, each except
     * the last ORed with 0x20, and all offset by 63 into printable characters; for example 1
     * becomes 2 and is written as 'A'.
     */
    private fun encodeValue(value: Long, result: StringBuffer) {
        var v = value shl 1
        if (value < 0) {
            v = v.inv()
        }
        while (v >= 0x20) {
            result.append(Character.toChars(((0x20 or (v and 0x1f).toInt()) + 63)))
            v = v shr 5
        }
        result.append(Character.toChars((v + 63).toInt()))
    }
}
