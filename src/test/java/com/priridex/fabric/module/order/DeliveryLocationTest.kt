/*
 * Each test writes a home location into preferences, opens the medicine search for "paracetamol"
 * and checks that the search first starts the serviceability check. That check screen is then
 * built and polled until it starts a screen of its own, and the test asserts on that next intent
 * and on the stored pincode. setUp points the backend host property at a fresh stub server before
 * any screen is built, and tearDown clears it.
 */
package com.priridex.fabric.module.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.location.places.PlacePickerActivity
import com.priridex.fabric.module.order.search.OrderSearchActivity
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Ordering from the start: the medicine search opened from the home card first checks that the
 * pharmacy delivers to the app's home location; a served location goes on to the search with its
 * delivery pincode kept, an unserved one asks for another location.
 */
@RunWith(AppTestRunner::class)
class DeliveryLocationTest {
    private lateinit var server: StubServer
    /**
     * The same application instance is used by the helper to write preferences and by the
     * assertions to read them back.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * City defaults to empty, so only the coordinates describe the location unless a test passes a
     * city name.
     */
    private fun openSearchFromHome(latitude: String, longitude: String, city: String = ""): Intent {
        PreferenceUtils(app).set("location_latitude", latitude)
        PreferenceUtils(app).set("location_longitude", longitude)
        PreferenceUtils(app).set("selected_city_name", city)
        val search = Robolectric.buildActivity(OrderSearchActivity::class.java,
            Intent(app, OrderSearchActivity::class.java).putExtra("search_term", "paracetamol")).setup().get()
        // Fails here if the search opens on its own without handing off to the location check.
        val check = shadowOf(search).nextStartedActivity
        assertEquals(OrderServiceabilityActivity::class.java.name, check.component!!.className)
        val screen: Activity = Robolectric.buildActivity(OrderServiceabilityActivity::class.java, check).setup().get()
        // Polls at most 300 times with a 20 ms sleep each. Idling the main looper runs whatever
        // the check has posted, and the first started intent leaves the helper through a non-local
        // return from the inline repeat.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(screen).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        // Reached only when the check started no screen within the whole polling loop.
        error("the location check opened nothing")
    }

    @Test
    fun aServedLocationGoesOnToTheSearch() {
        val next = openSearchFromHome("12.9716", "77.6412")
        assertEquals(OrderSearchActivity::class.java.name, next.component!!.className)
        assertEquals("paracetamol", next.getStringExtra("search_term"))
        // The served case also stores the delivery pincode, which later steps read from
        // preferences.
        assertEquals("560038", PreferenceUtils(app).getStringPreference("pref_rx_pincode"))
    }

    @Test
    fun aHomeCityWithoutCoordinatesIsFoundByName() {
        // A new user's home knows its city only: the phone's geocoder gives its coordinates, which are served.
        val next = openSearchFromHome("", "", "Bangalore")
        assertEquals(OrderSearchActivity::class.java.name, next.component!!.className)
        assertEquals("560038", PreferenceUtils(app).getStringPreference("pref_rx_pincode"))
    }

    @Test
    fun anUnservedLocationAsksForAnother() {
        // The unserved coordinates lead to the place picker instead of the search.
        assertEquals(PlacePickerActivity::class.java.name, openSearchFromHome("19.0760", "72.8777").component!!.className)
    }
}
