/*
 * Tests the tracking view model with no screen involved. setUp builds the Retrofit tracking API by
 * hand with BackendHost's interceptor on its client, with the property pointing at the stub
 * server, then wraps it in the real repository and view model. Results are read from the view
 * model's LiveData through await, which runs the main looper and retries until a value passes a
 * filter. The cancel test relies on its calls running in order: cancel, then the reasons, then a
 * fresh tracking fetch against the stub's updated order.
 */
package com.priridex.fabric.module.order

import android.os.Looper
import androidx.lifecycle.LiveData
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.module.order.track.helper.OrderActionProcessingState
import com.priridex.fabric.module.order.track.model.TrackOrderStepType
import com.priridex.fabric.module.order.track.network.OrderTrackingApi
import com.priridex.fabric.module.order.track.network.OrderTrackingRepo
import com.priridex.fabric.module.order.track.network.OrderTrackingViewModel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * Order tracking through the app's tracking view model and repository against the stub backend:
 * a confirmed order shows its steps and amount, is cancelled with a reason and then tracks as
 * cancelled; a delivered order can no longer be cancelled.
 */
@RunWith(AppTestRunner::class)
class OrderTrackingTest {
    private lateinit var server: StubServer
    private lateinit var viewModel: OrderTrackingViewModel

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val client = OkHttpClient.Builder().addInterceptor(BackendHost.INTERCEPTOR).build()
        // As OrderRepositoryModule builds the "client_dose" Retrofit.
        val api = Retrofit.Builder().baseUrl("https://dose.example").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(OrderTrackingApi::class.java)
        viewModel = OrderTrackingViewModel(OrderTrackingRepo(api))
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * Each of up to 500 rounds idles the main looper so posted LiveData updates land, then sleeps
     * 10 ms. That is about five seconds of sleeping before failing. The default filter takes the
     * first non-null value.
     */
    private fun <T> await(data: LiveData<T>, accept: (T) -> Boolean = { true }): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The return here is non-local: it leaves await itself from inside the let and repeat
            // lambdas, with the first accepted value.
            data.value?.let { if (accept(it)) return it }
            Thread.sleep(10)
        }
        error("no answer from the view model")
    }

    @Test
    fun trackThenCancelAnOrder() {
        viewModel.getOrderTracking("ord-1001")
        val order = await(viewModel.orderTrackingResponse)
        assertEquals("CONFIRMED", order.orderStatus)
        assertEquals(true, order.isOrderCancellable)
        assertEquals(2, order.medicines!!.size)
        // The stub's confirmed order is expected to have its second step marked NOW.
        assertEquals(TrackOrderStepType.NOW, order.trackOrder!!.steps!![1].type)

        viewModel.cancelOrder("ord-1001", "cancel")
        // The wait goes past InProgress, which may show first, and then the settled state must be
        // Success.
        await(viewModel.orderActionState) { it !is OrderActionProcessingState.InProgress }
            .let { assertTrue(it is OrderActionProcessingState.Success) }
        viewModel.submitCancellationReasons("ord-1001", "reason", "Ordered by mistake")
        // Success carries the action name, so this waits for the reason submission's Success
        // rather than the cancel's, which is already held.
        await(viewModel.orderActionState) { it == OrderActionProcessingState.Success("reason") }

        viewModel.getOrderTracking("ord-1001")
        // The filter skips the CONFIRMED value the LiveData still holds from the first fetch, so
        // the wait lasts until the refetch arrives.
        val cancelled = await(viewModel.orderTrackingResponse) { it.orderStatus == "CANCELLED" }
        assertFalse(cancelled.isOrderCancellable!!)
        assertEquals(TrackOrderStepType.ERROR, cancelled.trackOrder!!.steps!!.last().type)
    }

    @Test
    fun aDeliveredOrderCannotBeCancelled() {
        // The delivered order ord-1002 refuses cancelling, and the Failure state carries the
        // action name passed in.
        viewModel.cancelOrder("ord-1002", "cancel")
        val state = await(viewModel.orderActionState) { it !is OrderActionProcessingState.InProgress }
        assertEquals(OrderActionProcessingState.Failure("cancel"), state)
    }
}
