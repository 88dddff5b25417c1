package com.priridex.fabric.search

import android.content.Intent
import org.robolectric.annotation.Config
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.databinding.ItemInternalFiltersRadioGroupNewBinding
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.filter.InternalFilterActivity
import com.priridex.fabric.filter.SearchInsuranceActivity
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.search.result.SearchResultActivity
import com.priridex.fabric.texts
import com.priridex.fabric.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer

/**
 * The listing's full filter screen: the chip after the listing's filter chips opens InternalFilterActivity with
 * the filters the server sent; switching "Consultation fee" on and applying ("show doctors") hands the filters
 * back and the listing reloads narrowed to the doctors charging above 500; an insurer picked through the insurance
 * search narrows it to the clinics accepting it.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h4000dp") // the listing shows its first doctors' cards and the sponsored clinic card between them at once; each card stacks its views
class SearchFiltersTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun rowWithText(list: RecyclerView, text: String): View? {
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
    }

    private fun openListing(): SearchResultActivity {
        val dentist = OmniSuggestionMatch().apply { suggestion = "Dentist"; category = "subspeciality"; type = "doctor" }
        val bangalore = Localities.Locality().apply { name = "Bangalore"; type = "city"; city = "Bangalore" }
        SearchResultActivity.start(RuntimeEnvironment.getApplication(), bangalore, dentist)
        val listing = Robolectric.buildActivity(
            SearchResultActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ).setup().get()
        awaitUntil({ texts(listing.window.decorView) }) { texts(listing.window.decorView).containsAll(listOf("Dr. Kavya Shetty", "Above ₹500")) }
        return listing
    }

    /** Taps the chip after the filter chips: InternalFilterActivity opens for a result. */
    private fun openAllFilters(listing: SearchResultActivity): Pair<InternalFilterActivity, Intent> {
        val chips = listing.findViewById<RecyclerView>(R.id.external_filters_list)
        chips.scrollToPosition(chips.adapter!!.itemCount - 1)
        rowWithText(chips, "Sort and filter")!!.findViewById<View>(R.id.external_filter_item_chip).performClick()
        val open = shadowOf(listing).nextStartedActivityForResult.intent
        assertEquals(InternalFilterActivity::class.java.name, open.component!!.className)
        return Robolectric.buildActivity(InternalFilterActivity::class.java, open).setup().get() to open
    }

    private fun filterRow(filters: InternalFilterActivity, title: String): View {
        val rows = filters.findViewById<RecyclerView>(R.id.filter_recycler_view)
        var row: View? = null
        awaitUntil({ texts(filters.window.decorView) }) { row = rowWithText(rows, title); row != null }
        return row!!
    }

    /** Applies the filter screen's choice and hands its result to the listing, as the system does. */
    private fun apply(filters: InternalFilterActivity, open: Intent, listing: SearchResultActivity) {
        filters.findViewById<View>(R.id.filter_btn_apply).performClick()
        assertEquals(true, filters.isFinishing)
        shadowOf(listing).receiveResult(open, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
    }

    @Test
    fun applyAFilterFromAllFilters() {
        val listing = openListing()
        val (filters, open) = openAllFilters(listing)
        filterRow(filters, "Consultation fee").findViewById<SwitchCompat>(R.id.filter_switch).isChecked = true
        apply(filters, open, listing)
        val shown = { texts(listing.window.decorView) }
        awaitUntil(shown) { shown().contains("Dr. Ananya Rao") && !shown().contains("Dr. Kavya Shetty") }
    }

    /** The server's sorts head the filter screen; "Fee: low to high" reloads the listing cheapest first. */
    @Test
    fun sortByFee() {
        val listing = openListing()
        val shown = { texts(listing.window.decorView) }
        assertTrue(shown().indexOf("Dr. Ananya Rao") < shown().indexOf("Dr. Kavya Shetty"))
        val (filters, open) = openAllFilters(listing)
        views(filterRow(filters, "Sort by")).first { it is RadioButton && it.text == "Fee: low to high" }.performClick()
        apply(filters, open, listing)
        awaitUntil(shown) { shown().contains("Fee: low to high") && shown().indexOf("Dr. Kavya Shetty") in 0 until shown().indexOf("Dr. Ananya Rao") }
    }

    /**
     * The insurance filter's search (SearchInsuranceActivity) lists the insurers the server knows; the one tapped
     * becomes the filter's choice, and the listing keeps the clinics that accept it.
     */
    @Test
    fun searchAnInsurer() {
        val listing = openListing()
        val (filters, open) = openAllFilters(listing)
        DataBindingUtil.getBinding<ItemInternalFiltersRadioGroupNewBinding>(filterRow(filters, "Insurance"))!!.filterSearchTextView.performClick()
        val searchIntent = shadowOf(filters).nextStartedActivityForResult.intent
        val search = Robolectric.buildActivity(SearchInsuranceActivity::class.java, searchIntent).setup().get()
        search.findViewById<EditText>(R.id.search_insurance_edit_text).setText("max")
        val results = search.findViewById<RecyclerView>(R.id.insurance_recycler_view)
        var maxBupa: View? = null
        awaitUntil({ texts(search.window.decorView) }) { maxBupa = rowWithText(results, "Max Bupa"); maxBupa != null }
        tap(results, maxBupa!!)
        assertEquals("Max Bupa", shadowOf(search).resultIntent.getStringExtra(SearchInsuranceActivity.BUNDLE_SELECTED_INSURANCE))
        shadowOf(filters).receiveResult(searchIntent, shadowOf(search).resultCode, shadowOf(search).resultIntent)

        apply(filters, open, listing)
        val shown = { texts(listing.window.decorView) }
        awaitUntil(shown) { shown().any { it.contains("Indiranagar Family Clinic") } && !shown().contains("Dr. Kavya Shetty") }
    }

    /** An ampersand typed into the insurance search is asked of the server, which knows no insurer starting so. */
    @Test
    fun searchAnInsurerWithAnAmpersand() {
        val (filters, _) = openAllFilters(openListing())
        DataBindingUtil.getBinding<ItemInternalFiltersRadioGroupNewBinding>(filterRow(filters, "Insurance"))!!.filterSearchTextView.performClick()
        val search = Robolectric.buildActivity(SearchInsuranceActivity::class.java, shadowOf(filters).nextStartedActivityForResult.intent).setup().get()
        search.findViewById<EditText>(R.id.search_insurance_edit_text).setText("max & bupa")
        awaitUntil({ texts(search.window.decorView) }) { search.results?.isEmpty() == true && search.noResultsLayout.visibility == View.VISIBLE }
    }

    /** A finger's tap on a row (the list reads taps through its item touch listener). */
    private fun tap(list: RecyclerView, row: View) {
        val x = row.left + 5f
        val y = row.top + 5f
        val now = android.os.SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
