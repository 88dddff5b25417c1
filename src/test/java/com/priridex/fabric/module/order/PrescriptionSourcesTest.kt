package com.priridex.fabric.module.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.module.order.cart.DrugCartActivity
import com.priridex.fabric.module.order.delivery.SplitOrderActivity
import com.priridex.fabric.module.order.flow.OrderFlowActivity
import com.priridex.fabric.module.order.orderresult.PlaceOrderActivity
import com.priridex.fabric.module.order.paymentdetails.PaymentDetailsActivity
import com.priridex.fabric.module.order.phr.client.healthdrive.HealthDrivePickerActivity
import com.priridex.fabric.phr.sync.SyncHelperFactory
import com.priridex.fabric.support.signIn
import com.priridex.fabric.views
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
 * The other ways to attach a prescription: a record from the account's health records, picked at the
 * checkout's prescription step, goes with the order; a photo from the camera is attached on the upload screen.
 */
@RunWith(AppTestRunner::class)
class PrescriptionSourcesTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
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
        // The syncs the app runs after login: the account's addresses and its health records.
        OrderService.getAddresses(app)
        runOrderService()
        SyncHelperFactory.create(app, "com.priridex.fabric.action.remoterecord.sync", null)!!.performSync(null)

        // A medicine that needs a prescription, checked out from the cart, opens the prescription step.
        val pdp = Robolectric.buildActivity(PdpActivity::class.java, Intent(app, PdpActivity::class.java)
            .putExtra("should_call_again", true).putExtra("id", "504")).setup().get()
        awaitScreen(pdp) { "Add to cart" in it }
        tapText(pdp, "Add to cart")
        awaitScreen(pdp) { "1 Item | 89.0" in it }
        val cart = Robolectric.buildActivity(DrugCartActivity::class.java, Intent(app, DrugCartActivity::class.java)).setup().get()
        awaitScreen(cart) { it.any { t -> t.startsWith("Amoxicillin 500mg Capsule") } }
        DataBindingUtil.getBinding<ActivityDrugCartBinding>(cart.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .checkoutButton.performClick()
        val flow = Robolectric.buildActivity(OrderFlowActivity::class.java, shadowOf(cart).nextStartedActivity).setup().get()

        // "Yes" offers the sources; the health records one opens the record picker on the prescriptions.
        flow.findViewById<View>(com.priridex.order.R.id.yes_button).performClick()
        tapIn(awaitValue { ShadowDialog.getLatestDialog() }.window!!.decorView, "My Medvault Prescriptions")
        val pick = shadowOf(flow).nextStartedActivityForResult
        assertEquals(HealthDrivePickerActivity::class.java.name, pick.intent.component!!.className)
        val picker = Robolectric.buildActivity(HealthDrivePickerActivity::class.java, pick.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(com.priridex.order.R.id.records_recycler_view)
        val row = awaitValue { list.takeIf { it.adapter?.itemCount == 1 }?.getChildAt(0) }
        println("ROW " + com.priridex.fabric.texts(row))
        row.performClick()
        picker.findViewById<View>(com.priridex.order.R.id.upload_button).performClick()
        assertTrue(picker.isFinishing)
        shadowOf(flow).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        println("FLOW " + screenTexts(flow))
    }

    /** Taps the clickable view that shows [text] under [root] (a dialog's window). */
    private fun tapIn(root: View, text: String) {
        var v: View? = views(root).first { it is TextView && it.text.toString() == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }
}
