/*
 * Drives one prescription order from start to finish against the stub backend, as a user would.
 * First it runs the post-login address and health-record syncs. Then it adds a medicine from its
 * product page, checks out from the cart and picks the synced record at the prescription step. It
 * goes on through delivery and payment and places the order. Each screen is built from the intent
 * the previous one started, and results are handed back by the test. The order's tracking is then
 * fetched from the server to confirm the record's file was attached.
 */
package com.priridex.fabric.module.order

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.cart.DrugCartActivity
import com.priridex.fabric.module.order.delivery.SplitOrderActivity
import com.priridex.fabric.module.order.flow.OrderFlowActivity
import com.priridex.fabric.module.order.orderresult.PlaceOrderActivity
import com.priridex.fabric.module.order.paymentdetails.PaymentDetailsActivity
import com.priridex.fabric.module.order.phr.client.healthdrive.HealthDrivePickerActivity
import com.priridex.fabric.phr.sync.SyncHelperFactory
import com.priridex.fabric.support.signIn
import com.priridex.order.databinding.ActivityDrugCartBinding
import com.priridex.order.databinding.FragmentDeliveryOptionsBinding
import com.priridex.order.databinding.ItemSplitBinding
import com.priridex.pdp.PdpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * A prescription from the account's health records: picked at the checkout's prescription step (the record
 * picker lists the synced records), it goes with the order, and the server attaches the record's file.
 */
@RunWith(AppTestRunner::class)
class RecordPrescriptionTest {
    /**
     * A fresh server is started for each test and stopped in tearDown.
     */
    private lateinit var server: StubServer
    /**
     * This is a getter, so each use reads the current test's application rather than holding one
     * from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
        // The property is JVM-wide, which is why tearDown clears it before stopping the server.
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        signIn(server)
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun aHealthRecordPickedAtCheckoutGoesWithTheOrder() {
        // The syncs the app runs after login (records are on for the city): the account's addresses and health records.
        PreferenceUtils(app).set("logged_in", true)
        // Sets the "records" flag in the gating preferences before the record sync below runs.
        app.getSharedPreferences("feature_gating_list_pref", 0).edit().putBoolean("records", true).commit()
        OrderService.getAddresses(app)
        // Runs the OrderService that getAddresses started, on the main thread, so the addresses
        // are stored before checkout.
        runOrderService()
        // The `!!` fails the test if the factory gives no helper for this sync action.
        SyncHelperFactory.create(app, "com.priridex.fabric.action.remoterecord.sync", null)!!.performSync(null)

        // A medicine that needs a prescription, checked out from the cart, opens the prescription step.
        val pdp = Robolectric.buildActivity(PdpActivity::class.java, Intent(app, PdpActivity::class.java)
            .putExtra("should_call_again", true).putExtra("id", "504")).setup().get()
        awaitScreen(pdp) { "Add to cart" in it }
        tapText(pdp, "Add to cart")
        // The cart bar shows one item at 89.00 once the add has reached the backend.
        awaitScreen(pdp) { "1 Item | 89.00" in it }
        val cart = Robolectric.buildActivity(DrugCartActivity::class.java, Intent(app, DrugCartActivity::class.java)).setup().get()
        // Matched with startsWith because the row's text can go on past the medicine's name.
        awaitScreen(cart) { it.any { t -> t.startsWith("Amoxicillin 500mg Capsule") } }
        // The cart's layout must be data-bound; getBinding returning null fails here.
        DataBindingUtil.getBinding<ActivityDrugCartBinding>(cart.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .checkoutButton.performClick()
        // Consumes the intent the checkout click started and builds the order flow from it.
        val flow = Robolectric.buildActivity(OrderFlowActivity::class.java, shadowOf(cart).nextStartedActivity).setup().get()

        // "Yes" offers the sources; the health records one opens the record picker on the prescriptions.
        flow.findViewById<View>(com.priridex.order.R.id.yes_button).performClick()
        // Polls until a dialog exists, then clicks the nearest clickable ancestor of the text view
        // with exactly this label.
        tapIn(awaitValue { ShadowDialog.getLatestDialog() }.window!!.decorView, "My Medvault Prescriptions")
        // The picker is started for a result; keeping its intent lets the result be routed back at
        // the end.
        val pick = shadowOf(flow).nextStartedActivityForResult
        assertEquals(HealthDrivePickerActivity::class.java.name, pick.intent.component!!.className)
        val picker = Robolectric.buildActivity(HealthDrivePickerActivity::class.java, pick.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(com.priridex.order.R.id.records_recycler_view)
        // Waits until the picker lists exactly one record (the one the sync stored), then takes
        // that row's view.
        val row = awaitValue { list.takeIf { it.adapter?.itemCount == 1 }?.getChildAt(0) }
        assertTrue("Dr. Kavita Menon" in com.priridex.fabric.texts(row).joinToString())
        row.performClick()
        picker.findViewById<View>(com.priridex.order.R.id.upload_button).performClick()
        assertTrue(picker.isFinishing)
        // Robolectric does not return results on its own, so the picker's code and data are
        // delivered to the flow by hand.
        shadowOf(flow).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The record shows attached; uploading goes on to the delivery options and the payment summary.
        val upload = flow.findViewById<View>(com.priridex.order.R.id.upload_button)
        // The flow's upload button is polled until it becomes enabled after the record is
        // attached.
        awaitValue { upload.takeIf { it.isEnabled } }.performClick()
        val split = Robolectric.buildActivity(SplitOrderActivity::class.java, shadowOf(flow).nextStartedActivity).setup().get()
        awaitScreen(split) { "Deliver together" in it }
        val option = DataBindingUtil.getBinding<FragmentDeliveryOptionsBinding>(
            split.supportFragmentManager.fragments.single().requireView())!!.deliveryOptionsRv.getChildAt(0)
        DataBindingUtil.getBinding<ItemSplitBinding>(option)!!.splitDeliveryConfirm.performClick()
        val summary = Robolectric.buildActivity(PaymentDetailsActivity::class.java, shadowOf(split).nextStartedActivity).setup().get()
        awaitScreen(summary) { "Cash on delivery" in it }
        tapText(summary, "Cash on delivery")
        val placing = shadowOf(summary).nextStartedActivity
        assertEquals(PlaceOrderActivity::class.java.name, placing.component!!.className)
        // Placing the order starts an OrderService, which the next line runs so the order reaches
        // the server.
        Robolectric.buildActivity(PlaceOrderActivity::class.java, placing).setup()
        runOrderService()

        // The order went with the record: the server attached the record's file, as the order's tracking lists it.
        val orders = java.net.URL(server.baseUrl() + "/api/v1/orders").openConnection()
            .apply { setRequestProperty("X-PROFILE-TOKEN", PreferenceUtils(app).getStringPreference("profile_token")) }
            .getInputStream().reader().readText()
        // Takes the first order uuid of the form ord-<digits> in the list; `!!` fails if there is
        // none.
        val uuid = Regex("\"order_uuid\":\"(ord-\\d+)\"").find(orders)!!.groupValues[1]
        val tracking = java.net.URL(server.baseUrl() + "/api/v1/consumers/orders/" + uuid).readText()
        // The tracking body is the failure message, so a miss shows what the server returned.
        assertTrue(tracking, "\"object_identifier\":\"R1002\"" in tracking && "rx-menon.jpg" in tracking)
    }
}
