/*
 * Opens the consultation options for the dentist speciality, taps the in-clinic booking option in
 * the Compose tree, and follows the started intent to the doctor listing. The listing loads from a
 * stub server for the city stored in preferences. Compose elements have no Android view to click,
 * so tap walks every semantics tree under the window and invokes the click action itself.
 */
package com.priridex.home

import android.app.Activity
import org.robolectric.annotation.Config
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.search.result.SearchResultActivity
import com.priridex.fabric.texts
import com.priridex.home.view.ConsultationOptionActivity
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
 * Home's consultation options for a speciality: "Book In-clinic Appointment" opens the doctor listing of that
 * speciality through the app's internal link, which lists the city's dentists.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h2000dp") // the listing shows two doctors' cards at once; each card stacks its views
class ConsultationOptionTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true) // the listing's loading shimmer animates for ever
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        // The city is stored before any screen is built, so the listing loads that city's doctors.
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

    /**
     * Gathers semantics nodes from every Compose root among the view's descendants, depth first;
     * plain views add only their children's nodes.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The unmerged tree keeps each text on its own node, so a label can be matched exactly.
        return (if (view is ViewRootForTest) all(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) } else emptyList()
    }

    /**
     * Joins a node's text pieces with ", "; a node with no text gives an empty string.
     */
    private fun text(node: SemanticsNode) = node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString { it.text }

    /** Taps the Compose element that shows [label] (its nearest clickable ancestor). */
    private fun tap(activity: Activity, label: String) {
        var node: SemanticsNode? = null
        // Waits until a node with the label exists, because the Compose content appears only after
        // the activity starts.
        awaitUntil({ nodes(activity.window.decorView).map { text(it) } }) {
            node = nodes(activity.window.decorView).firstOrNull { text(it) == label }
            node != null
        }
        // Climbs from the text node to the first node, itself included, that has a click action.
        while (SemanticsActions.OnClick !in node!!.config) node = node!!.parent
        // Invoking the action directly skips hit-testing and layout.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun bookInClinicOpensTheSpecialitysListing() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConsultationOptionActivity::class.java)
            .putExtra(ConsultationOptionActivity.QUERY_TYPE, "Dentist")
            .putExtra(ConsultationOptionActivity.CATEGORY, "subspeciality")
            .putExtra(ConsultationOptionActivity.QUERY_TEXT, "Dentist")
        val options = Robolectric.buildActivity(ConsultationOptionActivity::class.java, intent).setup().get()
        tap(options, "Book In-clinic Appointment")

        val opened = shadowOf(options).nextStartedActivity
        // The started intent may carry only a link and no component, so the target class is
        // resolved from the manifest through the package manager.
        val screen = opened.component?.className ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(opened, 0)!!.activityInfo.name
        assertEquals(SearchResultActivity::class.java.name, screen)
        // The listing is built from the very intent the options screen started.
        val listing = Robolectric.buildActivity(SearchResultActivity::class.java, opened).setup().get()
        val list = listing.findViewById<RecyclerView>(R.id.recycler_view_search)
        // Both names must appear among the list's rendered rows at once, which the tall screen
        // qualifier makes room for.
        awaitUntil({ texts(listing.window.decorView) }) { texts(list).containsAll(listOf("Dr. Ananya Rao", "Dr. Kavya Shetty")) }
    }
}
