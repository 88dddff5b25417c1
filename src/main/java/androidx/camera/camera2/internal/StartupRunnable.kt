package androidx.camera.camera2.internal

import android.content.Context
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.SurfaceRequest
import androidx.core.util.Preconditions
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.priridex.fabric.controller.ui.webview.`CareWebViewHandler$setPlusJavascriptInterfaces$1`
import com.priridex.fabric.core.R

/**
 * kind picks the action; any value other than 0 to 4 treats target as a Context and creates the
 * FirebaseApp instances.
 */
class StartupRunnable(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when(kind) {
            1 -> {
                (target as SafeCloseImageReaderProxy).safeClose()
            }
            0 -> {
                val reopenTask = target as Camera2CameraImpl.e_2.b_2
                // Nothing happens once c is set; otherwise checkState throws unless the camera is
                // in REOPENING.
                if (!reopenTask.c) {
                    Preconditions.checkState(
                        reopenTask.`this$1`.`this$0`.f == Camera2CameraImpl.InternalState.REOPENING,
                        null
                    )
                    // The outcome of c() picks between u(true) and v(true).
                    if (reopenTask.`this$1`.c()) {
                        reopenTask.`this$1`.`this$0`.u(true)
                    } else {
                        reopenTask.`this$1`.`this$0`.v(true)
                    }
                }
            }
            3 -> {
                val request = target as com.google.firebase.messaging.a0.a_2
                request.a.action
                // The task is completed with a null result; the action read above is discarded.
                request.b.trySetResult(null)
            }
            4 -> {
                (target as `CareWebViewHandler$setPlusJavascriptInterfaces$1`).observePlusData()
            }
            2 -> {
                (target as SurfaceRequest).f.cancel(true)
            }
            else -> {
                // initializeApp throws IllegalStateException when an app with the same name
                // already exists, so this branch may run only once per process.
                val context = target as Context
                var credential = FirebaseOptions.Builder()
                credential = credential.setApplicationId("YOUR_FCM_APPLICATION_ID")
                // API keys come from string resources; the other option fields are literals.
                val fcmApiKey = context.getString(R.string.fcm_firebase_api_key)
                credential = credential.setApiKey(fcmApiKey)
                val senderId = "YOUR_FCM_SENDER_ID"
                credential.e = senderId
                val projectId = "example-api-project"
                credential.g = projectId

                FirebaseApp.initializeApp(
                    context,
                    credential.build(),
                    "API_FABRIC_MOBILE"
                )

                var cred = FirebaseOptions.Builder()

                cred = cred.setApplicationId("YOUR_CONSULT_APPLICATION_ID")


                val consultApiKey = context.getString(R.string.consult_firebase_api_key)

                cred = cred.setApiKey(consultApiKey)

                val databaseUrl = "https://consult-db.example"

                cred.c = databaseUrl

                val storageBucket = "consult-storage.example"

                cred.f = storageBucket

                val consultProjectId = "example-consult"

                cred.g = consultProjectId

                val consultOptions = cred.build()

                val consultAppName = "[CONSULT]"

                // The second app needs a name distinct from the first one.
                FirebaseApp.initializeApp(context, consultOptions, consultAppName)
            }
        }
    }

}
