package com.priridex.fabric.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer

/**
 * A sponsored clinic group in the dentists' listing (the listing's reach card, computed from the seed's
 * reach_ads): its clinic line opens ReachAllPracticeLocationActivity with the group, its location pills and the
 * dentists at its clinics.
 */
@RunWith(AppTestRunner::class)
class ReachAllLocationsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The listing's loading shimmer animates for ever: frames run only as the test's clock moves.
        ShadowChoreographer.setPaused(true)
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        PreferenceUtils(RuntimeEnvironment.getApplication()).apply {
            set("selected_city_name", "Bangalore")
            set("selected_location_name", "Bangalore")
            set("selected_location_type", "city")
        }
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
    @Config(qualifiers = "h1600dp") // the doctors' list sits below the clinic card, pills and error parts: room for its rows
    fun openAllLocationsFromASponsoredCard() {
        val app = RuntimeEnvironment.getApplication()
        // As the omni search hands over a picked speciality (its original keyword is the suggestion).
        val dentist = OmniSuggestionMatch().apply { suggestion = "Dentist"; original_keyword = "Dentist"; category = "subspeciality"; type = "doctor" }
        SearchResultActivity.start(app, Localities.Locality().apply { name = "Bangalore"; type = "city"; city = "Bangalore" }, dentist)
        val listing = Robolectric.buildActivity(SearchResultActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = listing.findViewById<RecyclerView>(R.id.recycler_view_search)
        var card: View? = null
        awaitUntil({ texts(listing.window.decorView) }) { card = rowWithText(list, "Bangalore Smile Clinics"); card != null }
        card!!.findViewById<View>(R.id.text_view_clinic_info).performClick()

        val opened = shadowOf(listing).nextStartedActivity
        assertEquals(ReachAllPracticeLocationActivity::class.java.name, opened.component!!.className)
        val all = Robolectric.buildActivity(ReachAllPracticeLocationActivity::class.java, opened).setup().get()
        val shown = { texts(all.window.decorView) }
        awaitUntil(shown) {
            shown().containsAll(listOf("Bangalore Smile Clinics", "2 doctors", "All", "Dr. Ananya Rao", "Dr. Kavya Shetty"))
        }
    }
}
