/*
 * Runs one startup or cleanup action chosen by kind. The actions close an image reader, run a
 * scheduled camera reopen, finish a bind request through reflection, start a data observer, or
 * cancel a surface future. Any other kind registers two named FirebaseApp instances from a
 * Context. Each branch casts target to its own type, so a mismatched kind and target throws.
 */
package androidx.camera.camera2.internal

import android.content.Context
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.SurfaceRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.priridex.fabric.controller.ui.webview.PlusJavascriptInterface
import com.priridex.fabric.core.R

class StartupRunnable(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when(kind) {
            1 -> {
                (target as SafeCloseImageReaderProxy).safeClose()
            }
            0 -> {
                // Camera2CameraImpl's scheduled reopen: unless cancelled, reopens the camera that is REOPENING.
                (target as Camera2CameraImpl.StateCallback.ScheduledReopen).run()
            }
            3 -> {
                // Firebase Messaging's package-private WithinAppServiceConnection.BindRequest: finish() completes
                // its task with a null result.
                target!!.javaClass.getDeclaredMethod("finish").apply { isAccessible = true }.invoke(target)
            }
            4 -> {
                (target as PlusJavascriptInterface).observePlusData()
            }
            2 -> {
                (target as SurfaceRequest).deferrableSurface.surface.cancel(true)
            }
            else -> {
                val context = target as Context
                var fcmBuilder = FirebaseOptions.Builder()
                fcmBuilder = fcmBuilder.setApplicationId("1:000000000000:android:0000000000000001")
                // Both API keys are read from string resources rather than written inline.
                val fcmApiKey = context.getString(R.string.fcm_firebase_api_key)
                fcmBuilder = fcmBuilder.setApiKey(fcmApiKey)
                val senderId = "YOUR_FCM_SENDER_ID"
                fcmBuilder.setGcmSenderId(senderId)
                val projectId = "example-api-project"
                fcmBuilder.setProjectId(projectId)

                // initializeApp throws IllegalStateException if an app with this name already
                // exists, so this branch can succeed only once per process.
                FirebaseApp.initializeApp(
                    context,
                    fcmBuilder.build(),
                    "API_FABRIC_MOBILE"
                )

                var consultBuilder = FirebaseOptions.Builder()

                consultBuilder = consultBuilder.setApplicationId("1:000000000000:android:0000000000000002")


                val consultApiKey = context.getString(R.string.consult_firebase_api_key)

                consultBuilder = consultBuilder.setApiKey(consultApiKey)

                val databaseUrl = "https://consult-db.example"

                consultBuilder.setDatabaseUrl(databaseUrl)

                val storageBucket = "consult-storage.example"

                consultBuilder.setStorageBucket(storageBucket)

                val consultProjectId = "example-consult"

                consultBuilder.setProjectId(consultProjectId)

                val consultOptions = consultBuilder.build()

                val consultAppName = "[CONSULT]"

                // Distinct names let both apps exist side by side. This second app also sets a
                // database URL and a storage bucket, which the first does not.
                FirebaseApp.initializeApp(context, consultOptions, consultAppName)
            }
        }
    }

}
