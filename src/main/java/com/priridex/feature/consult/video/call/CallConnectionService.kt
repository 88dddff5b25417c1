/*
 * Builds the self-managed Telecom connection for an incoming video consult call, copying the
 * request's video state, caller display name and extras onto a CallConnection before handing it to
 * the shared CallSession when one exists. The repository is injected lazily, so it is first
 * obtained when a connection is created. One CompositeDisposable is shared by every connection
 * this service creates and is cleared when the service is destroyed.
 */
package com.priridex.feature.consult.video.call

import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.feature.consult.video.data.VideoConsultRepository
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class CallConnectionService : Hilt_CallConnectionService() {

    @Inject
    lateinit var repository: Lazy<VideoConsultRepository>

    private val disposables = CompositeDisposable()

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection {
        // Every connection gets this same CompositeDisposable, so anything it adds is disposed
        // together in onDestroy rather than per call.
        val connection = CallConnection(applicationContext, repository.get(), disposables)
        // Only a non-null request carries the extras needed to set up the connection; a null
        // request falls through to the base implementation.
        if (request != null) {
            connection.apply {
                //pass the call's video state to Connection, so that it can be shown accordingly
                videoState = request.extras.getInt(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE)
                //set the caller name to show to user
                setCallerDisplayName(request.extras.getString("extra_caller_name"), TelecomManager.PRESENTATION_ALLOWED)
                //set Extras
                extras = request.extras

                //set ConnectionProperties
                connectionProperties = Connection.PROPERTY_SELF_MANAGED
                //setting the connection State to initializing
                setInitializing()
            }
            //hand the connection over through the CallSession Instance
            CallSession.instance?.let { it.callConnection = connection }
            return connection
        } else {
            // Here request is null, so the base class decides what to return.
            return super.onCreateIncomingConnection(connectionManagerPhoneAccount, request)
        }
    }

    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        // The failure is only logged; no connection or session state is changed.
        LogUtils.logException(Exception("CallConnectionService.onCreateIncomingConnectionFailed() with request : $request"))
    }

    override fun onDestroy() {
        // Disposes subscriptions shared by all connections before the service itself is torn down.
        disposables.clear()
        super.onDestroy()
    }
}
