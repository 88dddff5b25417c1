package com.priridex.fabric.search

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.filter.InternalFilterActivity
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.search.result.SearchResultActivity
import com.priridex.fabric.texts
import org.junit.After
import org.junit.Assert.assertEquals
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
 * back and the listing reloads narrowed to the doctors charging above 500.
 */
@RunWith(AppTestRunner::class)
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

    @Test
    fun applyAFilterFromAllFilters() {
        val dentist = OmniSuggestionMatch().apply { suggestion = "Dentist"; category = "subspeciality"; type = "doctor" }
        val bangalore = Localities.Locality().apply { name = "Bangalore"; type = "city"; city = "Bangalore" }
        SearchResultActivity.start(RuntimeEnvironment.getApplication(), bangalore, dentist)
        val listing = Robolectric.buildActivity(
            SearchResultActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ).setup().get()
        val shown = { texts(listing.window.decorView) }
        awaitUntil(shown) { shown().containsAll(listOf("Dr. Kavya Shetty", "Above ₹500")) }

        val chips = listing.findViewById<RecyclerView>(R.id.external_filters_list)
        chips.scrollToPosition(chips.adapter!!.itemCount - 1)
        rowWithText(chips, "Sort filter")!!.findViewById<View>(R.id.external_filter_item_chip).performClick()
        val open = shadowOf(listing).nextStartedActivityForResult.intent
        assertEquals(InternalFilterActivity::class.java.name, open.component!!.className)

        val filters = Robolectric.buildActivity(InternalFilterActivity::class.java, open).setup().get()
        val rows = filters.findViewById<RecyclerView>(R.id.filter_recycler_view)
        var fee: View? = null
        awaitUntil({ texts(filters.window.decorView) }) { fee = rowWithText(rows, "Consultation fee"); fee != null }
        fee!!.findViewById<SwitchCompat>(R.id.filter_switch).isChecked = true
        filters.findViewById<View>(R.id.filter_btn_apply).performClick()
        assertEquals(true, filters.isFinishing)

        shadowOf(listing).receiveResult(open, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        awaitUntil(shown) { shown().contains("Dr. Ananya Rao") && !shown().contains("Dr. Kavya Shetty") }
    }
}
