/*
 * Binds two captured values, b and c, and exposes them through several callback interfaces. Each
 * override casts the pair to its own expected types, so only the interface matching the capture is
 * meaningful. The overrides forward controller extras and analytics cues to listeners, and store a
 * future completer. Others load an upload batch inside a guarded section, refresh a consult home
 * screen, and wrap a Places fetch in an Rx Single.
 */
package androidx.camera.core

import android.os.Bundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.session.MediaController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.priridex.fabric.module.consult.databinding.FragmentConsultHomeBinding
import com.priridex.fabric.module.consult.home.view.ConsultHomeFragment
import com.priridex.fabric.module.order.location.places.PlacesRepository
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference

/** Callback bound to the two captured values [b] and [c]. */
class u1(@JvmField val b: Any?, @JvmField val c: Any?) : CallbackToFutureAdapter.Resolver<Any?>, ListenerSet.Event<Any>,
    SynchronizationGuard.CriticalSection<Any?>, SingleOnSubscribe<Any>, Consumer<Any>,
    SwipeRefreshLayout.OnRefreshListener {

    override fun accept(listener: Any) {
        val controller = b as androidx.media3.session.g1
        val extras = c as Bundle
        (listener as MediaController.Listener).onExtrasChanged(controller.u(), extras)
    }

    /**
     * The completer goes into the shared AtomicReference so whoever holds it can complete the
     * future later. The returned string serves as a debug tag: a tag of upload gives
     * upload-status, and a null tag gives null-status.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val completerRef = b as AtomicReference<CallbackToFutureAdapter.Completer<Any?>>
        val tag = c as String?
        completerRef.set(completer)
        return tag + "-status"
    }

    override fun execute(): Any? {
        val uploader = b as Uploader
        val transportContext = c as TransportContext
        // Runs as the body of the critical section, so loadBatch executes under whatever guard the
        // caller holds.
        return uploader.c.loadBatch(transportContext)
    }

    override fun invoke(listener: Any) {
        val eventTime = b as AnalyticsListener.EventTime
        val cueGroup = c as CueGroup
        (listener as AnalyticsListener).onCues(eventTime, cueGroup)
    }

    override fun onRefresh() {
        val fragment = b as ConsultHomeFragment
        val binding = c as FragmentConsultHomeBinding
        // setRefreshing(false) follows loadHome directly, so the spinner stops as soon as loadHome
        // returns.
        fragment.loadHome()
        binding.home.swipeRefresh.setRefreshing(false)
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        val repository = b as PlacesRepository
        val placeId = c as String
        // Only the ID, name, coordinates, address components and types are requested for placeId.
        val fetchPlaceRequest = FetchPlaceRequest.builder(
            placeId,
            Arrays.asList(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.LAT_LNG,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.TYPES
            )
        ).build()
        // Completion is handed to x together with emitter and 1; subscribe itself never calls the
        // emitter.
        repository.client.fetchPlace(fetchPlaceRequest)
            .addOnCompleteListener(com.google.firebase.messaging.x(emitter, 1))
    }
}
