/*
 * A started service that, when sent its detecting action, runs a check on a new background thread.
 * The native library is loaded when the companion is first initialised, which makes the external
 * JNI method callable. Intents with any other action, or none, are ignored.
 */
package com.priridex.fabric.frida

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper

class FridaDetectService : Service() {

    val mainHandler = Handler(Looper.getMainLooper())

    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            FRIDA_DETECTING_SERVICE -> {
                Thread(o(this, 7)).start()
            }
        }
        // START_REDELIVER_INTENT has the system restart the service with the last intent if the
        // process is killed, so the check runs again.
        return START_REDELIVER_INTENT
    }


    companion object {

        private const val FRIDA_DETECTING_SERVICE = "com.zenvania.frida.detecting.service"
        const val ROOT_DETECTION_FOUND = "root_detection_found"

        fun startFridaDetectService(context: Context) {
            val fridaDetectIntent = Intent(context, FridaDetectService::class.java).apply {
                action = FRIDA_DETECTING_SERVICE
            }
            context.startService(fridaDetectIntent)
        }

        init {
            System.loadLibrary("fabric-droid")
        }
    }

    external fun isFridaServerListeningJNI(): Boolean

}
