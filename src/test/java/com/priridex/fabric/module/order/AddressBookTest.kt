package com.priridex.fabric.module.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.flow.OrderAddressListActivity
import com.priridex.fabric.module.order.location.SaveAddressActivity
import com.priridex.fabric.module.order.model.Addresses
import com.priridex.fabric.module.order.location.places.PlacePickerActivity
import com.priridex.fabric.support.signIn
import com.priridex.order.R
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
 * The delivery addresses of a signed-in user: synced from the server, listed, one edited on the address form
 * and one removed, which the server then no longer has.
 */
@RunWith(AppTestRunner::class)
class AddressBookTest {
    private lateinit var server: StubServer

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

    @Test
    fun anAddressIsEditedAndAnotherRemoved() {
        val app = RuntimeEnvironment.getApplication()
        signIn(server)
        PreferenceUtils(app).set("logged_in", true)
        // The address sync the app runs after login.
        OrderService.getAddresses(app)
        runOrderService()
        val list = Robolectric.buildActivity(OrderAddressListActivity::class.java,
            OrderAddressListActivity.newInstance(app, -1, false, false)).setup().get()
        awaitScreen(list) { it.any { t -> t.startsWith("4th Floor, Prestige Tower") } && it.any { t -> t.startsWith("12, 5th Cross") } }

        // Edit the selected (latest) address on the address form.
        tapText(list, "EDIT")
        val edit = shadowOf(list).nextStartedActivityForResult
        assertEquals(SaveAddressActivity::class.java.name, edit.intent.component!!.className)
        val form = Robolectric.buildActivity(SaveAddressActivity::class.java, edit.intent).setup().get()
        awaitScreen(form) { "4th Floor, Prestige Tower" in it }
        form.houseNoEditText.setText("5th Floor, Prestige Tower")
        form.findViewById<View>(R.id.confirm_button).performClick()
        awaitValue { form.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(list).receiveResult(edit.intent, Activity.RESULT_OK, Intent())
        awaitScreen(list) { it.any { t -> t.startsWith("5th Floor, Prestige Tower") } }
        // The edited row keeps its label and takes the id of the address the server saved.
        assertEquals(listOf("3 OFFICE"), addresses("building = '5th Floor, Prestige Tower'"))

        // Select the home address and remove it: it leaves the list and the server (a fresh sync has no home).
        val home = (0 until 2).map { list.addressList.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { row -> row.findViewById<TextView>(R.id.tv_address_string).text.startsWith("12, 5th Cross") }
        home.findViewById<View>(R.id.radio_button).performClick()
        home.findViewById<View>(R.id.tv_second_option).performClick()
        runOrderService()
        awaitScreen(list) { shown -> shown.none { it.startsWith("12, 5th Cross") } && shown.any { it.startsWith("5th Floor") } }
        OrderService.getAddresses(app)
        runOrderService()
        assertTrue(addresses(null).toString(), addresses(null).none { it.startsWith("1 ") })
    }

    @Test
    fun aNewUsersAddressIsSavedOnTheServerWithItsId() {
        val app = RuntimeEnvironment.getApplication()
        val mobile = "+919812345678"
        server.accounts.issueOtp(mobile)
        val token = server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), "Ravi Kumar")
        PreferenceUtils(app).set("profile_token", token)
        // No address yet: the list opens the address form, which first asks for the place.
        val list = Robolectric.buildActivity(OrderAddressListActivity::class.java,
            OrderAddressListActivity.newInstance(app, -1, true, false)).setup().get()
        val add = awaitValue { shadowOf(list).nextStartedActivityForResult }
        val form = Robolectric.buildActivity(SaveAddressActivity::class.java, add.intent).setup().get()
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(PlacePickerActivity::class.java.name, pick.intent.component!!.className)
        // The place picker (Google Places, which needs Java 21) answers as it does: the place's parts and its address.
        val place = Addresses.Address().apply { geoLat = 12.9784; geoLong = 77.6408; pincode = "560038"; subAreaId = 4101; geoString = "Indiranagar, Bangalore" }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("extra_latitude", "12.9784")
            .putExtra("extra_longitude", "77.6408").putExtra("extra_pincode", "560038").putExtra("extra_subarea_id", 4101)
            .putExtra("extra_geo_string", "Indiranagar, Bangalore").putExtra("extra_address", place))
        form.nameEditText.setText("Ravi Kumar")
        form.mobileEditText.setText("9812345678")
        form.emailEditText.setText("ravi@mail.example")
        form.streetDetailsEditText.setText("Indiranagar")
        // Confirmed with the house number empty: the form says so and nothing is saved.
        form.findViewById<View>(R.id.confirm_button).performClick()
        assertEquals(form.getString(R.string.required_field), form.houseNoLayout.error.toString())
        form.houseNoEditText.setText("7, 2nd Main")
        form.findViewById<View>(R.id.confirm_button).performClick()
        awaitValue { form.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The server holds it for the user, and the phone keeps its server id.
        val saved = java.net.URL(server.baseUrl() + "/api/v1/addresses").openConnection()
            .apply { setRequestProperty("X-PROFILE-TOKEN", token) }.getInputStream().reader().readText()
        val id = Regex("\"id\":(\\d+)").find(saved)!!.groupValues[1]
        assertTrue(saved, "\"building\":\"7, 2nd Main\"" in saved && "\"pincode\":\"560038\"" in saved)
        assertEquals(listOf("$id HOME"), addresses(null))
    }

    /** The addresses stored on the phone: server id and label. */
    private fun addresses(selection: String?) = RuntimeEnvironment.getApplication().contentResolver
        .query(Addresses.Address.CONTENT_URI, arrayOf("address_id", "label"), selection, null, null)!!
        .use { c -> generateSequence { if (c.moveToNext()) c.getInt(0).toString() + " " + c.getString(1) else null }.toList() }
}
