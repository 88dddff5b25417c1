/*
 * Starts an incoming consult call through the platform telecom service, or opens
 * VideoConsultActivity directly when that route is unavailable. It registers a self-managed phone
 * account bound to CallConnectionService, stores the account in the CallSession singleton, and
 * then asks the telecom manager to add the incoming call with video extras. The call is added only
 * if the system permits incoming calls on that account and no call notification for the same
 * question id is already active. Any exception falls back to launching the activity.
 */
package com.priridex.feature.consult.video.call

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telecom.VideoProfile
import androidx.annotation.RequiresApi
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.feature.consult.video.VideoConsultActivity

class CallManager {
    companion object {
        @RequiresApi(Build.VERSION_CODES.O)
        @JvmStatic
        fun startIncomingCall(context: Context, extras: Bundle) {
            val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            val componentName = ComponentName(context, CallConnectionService::class.java)
            val phoneAccountHandle = PhoneAccountHandle(componentName, "Exampleco online consult call")
            val builder = PhoneAccount.Builder(phoneAccountHandle, "Exampleco online consult call")

            // A self-managed account lets the app show its own call UI through CallConnection,
            // instead of going through the system dialer.
            builder.setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED)

            val phoneAccount = builder.build()

            try {
                telecomManager.registerPhoneAccount(phoneAccount)

                CallSession.Instance.instance?.phoneAccount = phoneAccount

                // Without MANAGE_OWN_CALLS the self-managed route cannot be used, so the consult
                // screen opens directly.
                if (phoneAccount == null ||
                    phoneAccount.accountHandle == null || context.checkSelfPermission(Manifest.permission.MANAGE_OWN_CALLS)
                    != PackageManager.PERMISSION_GRANTED) {
                    VideoConsultActivity.startActivity(context = context, extras = extras)
                } else {
                    // If incoming calls are not permitted or the call is already showing, the
                    // request is dropped: no telecom call is added and no activity is started.
                    if (telecomManager.isIncomingCallPermitted(phoneAccount.accountHandle) && !isCallAlreadyShowing(context, extras)) {
                        // Writes into the caller's bundle, which becomes the extras of the created
                        // connection; the flag marks calls that came in through the telecom route.
                        extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccount.accountHandle)
                        extras.putInt(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, VideoProfile.STATE_BIDIRECTIONAL)
                        extras.putBoolean("extra_is_incoming_via_telecom_manager", true)
                        telecomManager.addNewIncomingCall(phoneAccount.accountHandle, extras)
                    }
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
                VideoConsultActivity.startActivity(context = context, extras = extras)
            }
        }

        /**
         * Returns true when any active notification has the bundle's question id (0 if absent) and
         * an incoming or ongoing call tag, so the same question is not announced twice.
         */
        fun isCallAlreadyShowing(context: Context, extras: Bundle): Boolean {
            val systemManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            systemManager.activeNotifications.forEach {
                val questionId = extras.getInt("extra_question_id")
                if (questionId == it.id && ("video_call_incoming" == it.tag || "video_call_ongoing" == it.tag)) {
                    return true
                }
            }

            return false
        }
    }
}
