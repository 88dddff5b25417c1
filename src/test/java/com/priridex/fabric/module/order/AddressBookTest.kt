package com.priridex.fabric.module.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.AppTestRunner
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.module.order.cart.DrugCartActivity
import com.priridex.fabric.module.order.delivery.SplitOrderActivity
import com.priridex.fabric.module.order.flow.OrderFlowActivity
import com.priridex.fabric.module.order.orderresult.PlaceOrderActivity
import com.priridex.fabric.module.order.paymentdetails.PaymentDetailsActivity
import com.priridex.order.databinding.FragmentDeliveryOptionsBinding
import com.priridex.order.databinding.ItemSplitBinding
import com.priridex.pdp.PdpActivity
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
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

    @Config(qualifiers = "w411dp-h891dp") // a phone: both synced addresses fit between the toolbar and Confirm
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
    fun aNewUserAddsAnAddressByTapsAndOrdersCashOnDelivery() {
        val app = RuntimeEnvironment.getApplication()
        val mobile = "+919812345678"
        server.accounts.issueOtp(mobile)
        val token = server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), "Ravi Kumar")
        PreferenceUtils(app).set("profile_token", token)
        for (id in listOf("501", "503")) {
            val pdp = Robolectric.buildActivity(PdpActivity::class.java, Intent(app, PdpActivity::class.java)
                .putExtra("should_call_again", true).putExtra("id", id)).setup().get()
            awaitScreen(pdp) { "Add to cart" in it }
            tapText(pdp, "Add to cart")
            awaitScreen(pdp) { it.any { t -> t.contains("Item") && t.contains("|") } }
        }
        val cart = Robolectric.buildActivity(DrugCartActivity::class.java, Intent(app, DrugCartActivity::class.java)).setup().get()
        awaitScreen(cart) { "Checkout" in it }
        tapText(cart, "Checkout")
        // No address yet: the order flow opens the address form, which first asks for the place.
        val flowScreen = Robolectric.buildActivity(OrderFlowActivity::class.java, shadowOf(cart).nextStartedActivity).setup()
        val flow = flowScreen.pause().get()
        val add = awaitValue { shadowOf(flow).nextStartedActivityForResult }
        // FireBaseUtils.init also sets the built-in defaults from a background thread; in a loaded run it can land after
        // the application's call and drop the modules' defaults, so the order module's are put back as the app sets them.
        com.priridex.fabric.core.utils.FireBaseUtils.initializeFirebaseConfig(app, OrderApplication.getInstance().getFirebaseRemoteConfig(app))
        val form = Robolectric.buildActivity(SaveAddressActivity::class.java, add.intent).setup().get()
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(PlacePickerActivity::class.java.name, pick.intent.component!!.className)
        // The place picker finds the typed place (the Places stand-in asks the device's geocoder), the server serves it.
        val picker = Robolectric.buildActivity(PlacePickerActivity::class.java, pick.intent).setup().get()
        val shown = com.priridex.fabric.views(picker.window.decorView)
        shown.filterIsInstance<EditText>().single().setText("Bangalore")
        val places = shown.filterIsInstance<RecyclerView>().single()
        awaitValue { places.getChildAt(0)?.takeIf { (it as TextView).text == "Bangalore" } }!!.performClick()
        awaitValue { picker.isFinishing.takeIf { it } }
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        awaitScreen(form) { "Bangalore" in it && "560038" in it }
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
        // The server holds it for the user, and the phone keeps its server id.
        val saved = java.net.URL(server.baseUrl() + "/api/v1/addresses").openConnection()
            .apply { setRequestProperty("X-PROFILE-TOKEN", token) }.getInputStream().reader().readText()
        val id = Regex("\"id\":(\\d+)").find(saved)!!.groupValues[1]
        assertTrue(saved, "\"building\":\"7, 2nd Main\"" in saved && "\"pincode\":\"560038\"" in saved)
        assertEquals(listOf("$id HOME"), addresses(null))

        // The flow goes on with it: delivery options, then cash on delivery places the order to that address.
        shadowOf(flow).receiveResult(add.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        flowScreen.resume().postResume()
        val split = Robolectric.buildActivity(SplitOrderActivity::class.java, awaitValue {
            generateSequence { shadowOf(flow).nextStartedActivity }.firstOrNull { it.component?.className == SplitOrderActivity::class.java.name } }).setup().get()
        awaitScreen(split) { "Deliver together" in it && "Deliver to HOME" in it }
        val option = DataBindingUtil.getBinding<FragmentDeliveryOptionsBinding>(
            split.supportFragmentManager.fragments.single().requireView())!!.deliveryOptionsRv.getChildAt(0)
        DataBindingUtil.getBinding<ItemSplitBinding>(option)!!.splitDeliveryConfirm.performClick()
        val summary = Robolectric.buildActivity(PaymentDetailsActivity::class.java, shadowOf(split).nextStartedActivity).setup().get()
        awaitScreen(summary) { "Cash on delivery" in it }
        tapText(summary, "Cash on delivery")
        Robolectric.buildActivity(PlaceOrderActivity::class.java, shadowOf(summary).nextStartedActivity).setup()
        runOrderService()
        val orders = java.net.URL(server.baseUrl() + "/api/v1/orders").openConnection()
            .apply { setRequestProperty("X-PROFILE-TOKEN", token) }.getInputStream().reader().readText()
        assertTrue(orders, "\"payment_mode\":\"COD\"" in orders && "\"address_id\":$id" in orders)
    }

    @Test
    fun clearingThePlaceSearchWithNoSavedAddressStopsTheSpinner() {
        val app = RuntimeEnvironment.getApplication()
        val picker = Robolectric.buildActivity(PlacePickerActivity::class.java, Intent(app, PlacePickerActivity::class.java)).setup().get()
        val search = com.priridex.fabric.views(picker.window.decorView).filterIsInstance<EditText>().single()
        search.setText("Bangalore")
        awaitValue { picker.placesViewModel.placesList.takeIf { it.isNotEmpty() } }
        // Cleared: the saved addresses (none) are listed again and the spinner stops.
        search.setText("")
        awaitValue { true.takeIf { !picker.placesViewModel.showProgress.get() } }
    }

    @Test
    fun aPlaceSearchedAgainAfterAnEditIsListedAgain() {
        val app = RuntimeEnvironment.getApplication()
        val picker = Robolectric.buildActivity(PlacePickerActivity::class.java, Intent(app, PlacePickerActivity::class.java)).setup().get()
        val search = com.priridex.fabric.views(picker.window.decorView).filterIsInstance<EditText>().single()
        search.setText("Bangalore")
        awaitValue { picker.placesViewModel.placesList.takeIf { it.isNotEmpty() } }
        // A letter typed and taken back before the search runs: the same place is listed again and the spinner stops.
        search.setText("Bangalorex")
        search.setText("Bangalore")
        awaitValue { picker.placesViewModel.placesList.takeIf { it.isNotEmpty() } }
        assertFalse(picker.placesViewModel.showProgress.get())
    }

    /** The addresses stored on the phone: server id and label. */
    private fun addresses(selection: String?) = RuntimeEnvironment.getApplication().contentResolver
        .query(Addresses.Address.CONTENT_URI, arrayOf("address_id", "label"), selection, null, null)!!
        .use { c -> generateSequence { if (c.moveToNext()) c.getInt(0).toString() + " " + c.getString(1) else null }.toList() }
}
