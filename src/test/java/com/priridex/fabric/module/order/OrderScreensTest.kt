/*
 * Builds the real order screens with Robolectric against a stub backend and follows each hand-off:
 * it reads the next started intent from the screen's shadow, then builds the following screen from
 * that intent. Every test gets a fresh StubServer, publishes its base URL through the BackendHost
 * system property and signs in before any screen is built. Content arrives from the server after
 * setup, so each check first waits with awaitScreen on a predicate over the visible texts and then
 * uses the texts it returns. tearDown clears the property again so it does not carry over past the
 * test.
 */
package com.priridex.fabric.module.order

import android.content.Intent
import android.net.Uri
import android.view.View
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.module.order.details.OrderDetailsActivity
import com.priridex.fabric.module.order.listing.OrderListingActivity
import com.priridex.fabric.module.order.listing.OrderListingIntermediateActivity
import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity
import com.priridex.fabric.module.order.track.OrderTrackActivity
import com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity
import com.priridex.fabric.module.order.verificationfailure.VerificationFailureActivity
import com.priridex.fabric.support.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The pharmacy home, the medicine listing a link opens, and what an order's tracking screen opens: the order's details (its medicines and bill)
 * and, for an order whose prescription the pharmacist could not verify, the reasons.
 */
@RunWith(AppTestRunner::class)
class OrderScreensTest {
    private lateinit var server: StubServer
    /**
     * This is a getter rather than a stored value, so each access asks RuntimeEnvironment for the
     * current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
        // The property is set before signIn, so sign-in and every screen's requests go to this
        // test's server.
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        signIn(server)
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** The order's tracking screen, as its link's screen hands it on. */
    private fun tracking(uuid: String): OrderTrackActivity {
        // The link's screen only hands on, so its next started intent is the one the tracking
        // screen is built from.
        val router = Robolectric.buildActivity(OrderTrackIntermediateActivity::class.java,
            OrderTrackIntermediateActivity.newInstance(app, uuid, null)).setup().get()
        return Robolectric.buildActivity(OrderTrackActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()
    }

    @Test
    fun theHomeShowsTheCitysSectionsAndACardOpensItsLink() {
        val home = Robolectric.buildActivity(OrderHomeActivity::class.java, Intent(app, OrderHomeActivity::class.java)).setup().get()
        // All four section labels must be shown before tapping, because the cards are filled from
        // the server's response.
        awaitScreen(home) { listOf("Search medicines", "Upload a prescription", "My orders", "Medicine refills").all { t -> t in it } }
        tapText(home, "Upload a prescription")
        val opened = shadowOf(home).nextStartedActivity
        // The card opens by link: the intent carries a data URI, and resolving it through the
        // package manager shows that URI maps to the upload screen.
        assertEquals("priridex://consumer/order/prescription", opened.dataString)
        assertEquals(PrescriptionUploadActivity::class.java.name, opened.resolveActivity(app.packageManager).className)
    }

    @Test
    fun theHomesSearchBarOpensMedicineSearch() {
        val home = Robolectric.buildActivity(OrderHomeActivity::class.java, Intent(app, OrderHomeActivity::class.java)).setup().get()
        awaitScreen(home) { "Upload a prescription" in it }
        // The app bar's search bar (above the sections) opens the medicine search, not the city picker.
        tapText(home, app.getString(com.priridex.order.R.string.rx_search_hint))
        assertEquals(com.priridex.fabric.module.order.search.OrderSearchActivity::class.java.name,
            shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSearchTermWithAnAmpersandReachesTheSearchWhole() {
        val home = Robolectric.buildActivity(OrderHomeActivity::class.java, Intent(app, OrderHomeActivity::class.java)
            .putExtra(OrderHomeActivity.EXTRA_SEARCH_TERM, "cough & cold")).setup().get()
        val search = shadowOf(home).nextStartedActivity
        // The term arrives whole, ampersand included, under the search screen's own key rather
        // than EXTRA_SEARCH_TERM.
        assertEquals("cough & cold", search.getStringExtra("search_term"))
    }

    @Test
    fun theListingLinkListsTheMatchingMedicines() {
        // The link's screen hands the listing (with the link's query) to the delivery-location check, which opens it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/order/listing?query=paracetamol"))
            .setClass(app, OrderListingIntermediateActivity::class.java).putExtra("from_deeplink", true)
        val router = Robolectric.buildActivity(OrderListingIntermediateActivity::class.java, link).setup().get()
        // The serviceability intent wraps the listing intent as a parcelable extra, and the
        // listing screen is built from that inner intent.
        val listing = shadowOf(router).nextStartedActivity.getParcelableExtra<Intent>("serviceability_intent")!!
        assertEquals("paracetamol", listing.getStringExtra("query"))
        // A price ending in 30.40 is the sign the list has loaded; the two matching names are
        // checked after that.
        val shown = awaitScreen(Robolectric.buildActivity(OrderListingActivity::class.java, listing).setup().get()) { it.any { t -> t.endsWith("30.40") } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Paracetamol 500mg Tablet", "Paracetamol 650mg Tablet")))
    }

    @Test
    fun viewDetailsShowsTheOrdersMedicinesAndBill() {
        val track = tracking("ord-1002")
        awaitScreen(track) { "Order 1002" in it }
        track.findViewById<View>(com.priridex.order.R.id.view_details_btn).performClick()
        // Details is started for a result, so its intent comes from nextStartedActivityForResult,
        // not nextStartedActivity.
        val next = shadowOf(track).nextStartedActivityForResult
        assertEquals(OrderDetailsActivity::class.java.name, next.intent.component!!.className)
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, next.intent).setup().get()
        val shown = awaitScreen(details) { "To pay" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("• 1 x Amoxicillin 500mg Capsule", "Items total", "Rs 89.00", "Rs 114.00")))
        // The delivered order asks for its rating: four stars touched open its feedback with them.
        val stars = details.findViewById<com.willy.ratingbar.BaseRatingBar>(com.priridex.order.R.id.rating_bar)
        // A lone ACTION_UP at 70% of the bar's width sets the rating; the check below expects it
        // to read 4.0.
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, stars.width * 0.7f, 1f, 0))
        val rate = shadowOf(details).nextStartedActivity
        assertEquals(com.priridex.fabric.module.order.feedbackV2.FeedbackActivity::class.java.name, rate.component!!.className)
        // Comparing pairs means a single failure message shows both the uuid and the rating.
        assertEquals("ord-1002" to "4.0", rate.getStringExtra("order_uuid") to rate.getStringExtra("rating"))
    }

    @Test
    fun aFailedVerificationOpensItsReasons() {
        val track = tracking("ord-1003")
        awaitScreen(track) { "Prescription not verified" in it }
        // See why uses a plain start, not one for a result, so its intent is read from
        // nextStartedActivity.
        tapText(track, "See why")
        val next = shadowOf(track).nextStartedActivity
        assertEquals(VerificationFailureActivity::class.java.name, next.component!!.className)
        val failure = Robolectric.buildActivity(VerificationFailureActivity::class.java, next).setup().get()
        awaitScreen(failure) { "The prescription is not readable" in it }
    }
}
