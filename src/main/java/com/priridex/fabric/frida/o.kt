package com.priridex.fabric.frida

/**
 * Background job that FridaDetectService hands to a Thread; the kind picks the job. Kind 7 asks
 * the native check whether a Frida server is listening and posts the answer to the service's main
 * handler, where FridaDetectRunnable acts on it.
 */
class o(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            7 -> {
                val service = target as FridaDetectService
                val fridaServerFound = service.isFridaServerListeningJNI()
                service.mainHandler.post(FridaDetectRunnable(fridaServerFound, service))
            }
        }
    }
}
