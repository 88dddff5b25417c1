/*
 * A process-wide holder for the registered phone account and the current CallConnection, created
 * lazily on first access. Its disconnect helpers end whatever connection is stored, using a
 * remote, rejected or local cause, and destroy it. When no connection is stored, they do nothing.
 */
package com.priridex.feature.consult.video.call

import android.telecom.DisconnectCause
import android.telecom.PhoneAccount

class CallSession {
    var phoneAccount: PhoneAccount? = null
    var callConnection: CallConnection? = null

    companion object Instance {
        private var callSession: CallSession? = null

        @JvmStatic
        val instance: CallSession?
            get() {
                // The null check is repeated inside the lock, so two threads racing on first
                // access still create only one session; the getter always returns a non-null value
                // once it has run.
                if (callSession == null) {
                    synchronized(CallSession::class.java) {
                        if (callSession == null) {
                            callSession = CallSession()
                        }
                    }
                }

                return callSession
            }

        @JvmStatic
        fun disconnectConnectionWithRemoteAsCause() {
            // The stored reference is not cleared here; CallConnection's disconnected-state branch
            // sets it to null.
            instance?.callConnection?.apply {
                setDisconnected(DisconnectCause(DisconnectCause.REMOTE))
                destroy()
            }
        }

        @JvmStatic
        fun disconnectConnectionWithRejectedAsCause() {
            instance?.callConnection?.apply {
                setDisconnected(DisconnectCause(DisconnectCause.REJECTED))
                destroy()
            }
        }

        @JvmStatic
        fun disconnectConnectionWithLocalAsCause() {
            instance?.callConnection?.apply {
                setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
                destroy()
            }
        }
    }
}
