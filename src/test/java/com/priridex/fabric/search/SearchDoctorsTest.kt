package com.priridex.fabric.search

import com.priridex.fabric.texts
import com.priridex.fabric.awaitUntil
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.search.omni.FindAndBookActivity
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.search.result.SearchResultActivity
import com.priridex.fabric.search.resulthelpers.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import stubserver.StubServer

/**
 * Search doctors: in Bangalore the user types "dent" in the omni search, picks the speciality the
 * stub server suggests, and the results screen lists the dentists practising in Bangalore. The
 * listing's fee filter chip narrows them to the practices that charge above 500.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h4000dp") // the listing shows its first doctors' cards and the sponsored clinic card between them at once; each card stacks its views
class SearchDoctorsTest {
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
    fun findDentistsInBangalore() {
        val search = Bundle().apply { putInt("bundle_search_type", 1) }
        val omni = Robolectric.buildActivity(
            FindAndBookActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FindAndBookActivity::class.java).putExtra("bundle_search", search)
        ).setup().get()

        val suggestions = omni.findViewById<RecyclerView>(R.id.recycler_view_list)
        // Before typing, the frequent list: each row's name fits in the row's fixed height (it was cut below the icon).
        var frequent: View? = null
        awaitUntil { frequent = rowWithText(suggestions, "Cardiologist"); frequent != null }
        assertTrue(frequent!!.findViewById<TextView>(R.id.name).bottom <= frequent!!.height)
        omni.findViewById<EditText>(R.id.search_bar).setText("dent")
        var dentist: View? = null
        awaitUntil { dentist = rowWithText(suggestions, "Dentist"); dentist != null }
        dentist!!.performClick()

        val results = shadowOf(omni).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, results.component!!.className)
        val picked = results.getParcelableExtra<OmniSuggestionMatch>("bundle_search_speciality")!!
        assertEquals("Dentist", picked.suggestion)
        val listing = Robolectric.buildActivity(SearchResultActivity::class.java, results).setup().get()
        awaitUntil({ texts(listing.window.decorView) }) {
            texts(listing.window.decorView).containsAll(listOf("Dentist", "Bangalore", "Dr. Ananya Rao", "Dr. Kavya Shetty"))
        }
    }

    @Test
    fun narrowTheDentistsByFee() {
        val dentist = OmniSuggestionMatch().apply { suggestion = "Dentist"; category = "subspeciality"; type = "doctor" }
        val bangalore = Localities.Locality().apply { name = "Bangalore"; type = "city"; city = "Bangalore" }
        SearchResultActivity.start(RuntimeEnvironment.getApplication(), bangalore, dentist)
        val listing = Robolectric.buildActivity(
            SearchResultActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ).setup().get()
        val shown = { texts(listing.window.decorView) }
        awaitUntil(shown) { shown().containsAll(listOf("Dr. Kavya Shetty", "Above ₹500")) }

        val chips = listing.findViewById<RecyclerView>(R.id.external_filters_list)
        rowWithText(chips, "Above ₹500")!!.findViewById<View>(R.id.external_filter_item_chip).performClick()
        awaitUntil(shown) { shown().contains("Dr. Ananya Rao") && !shown().contains("Dr. Kavya Shetty") }
    }

    @Test
    fun aSpecialInterestWithoutItsSubspecialityGivesNoLine() {
        // As a listing's doctor card reads it while binding.
        val provider = Result.Provider().apply {
            specializations = arrayListOf(Result.Specialization().apply { isSpecialInterest = true })
        }
        assertEquals("", provider.specialInterest)
    }
}
