/*
 * Runs one of several deferred tasks chosen by b, each casting the captured c to the object whose
 * work it performs. Values 4 and anything above 6 fall into the last branch. That branch makes a
 * native check for a listening Frida server and posts the answer to a main-thread handler.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.media3.exoplayer.dash.DashMediaSource
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment
import com.priridex.fabric.frida.FridaDetectRunnable
import com.priridex.fabric.frida.FridaDetectService

class o(@JvmField val c:Any, @JvmField val b:Int) : Runnable{
    override fun run() {
        when(b){
            0->{
                val self = c as Camera2CameraControlImpl
                self.a(self.l.h)
            }
            1->{
                val self = c as ProcessingCaptureSession
                // Decrements the use count of each deferrable surface held in f.
                DeferrableSurfaces.decrementAll(self.f)
            }
            2->{
                var self = c as ImageCapture.h_2
                self.b()
            }
            3->{
                val self = c as DashMediaSource
                DashMediaSource.DEFAULT_MEDIA_ID
                self.k()
            }
            5->{
                val interceptor = c as androidx.room.x
                val bindArgs = interceptor.e
                // Hands interceptor.d and its bind arguments e to the onQuery of the callback in
                // c.
                interceptor.c.onQuery(interceptor.d, bindArgs)
            }
            6->{
                SendbirdMessageFragment.let{
                    val self = c as SendbirdMessageFragment
                    // Refreshes the chat state before the bottom view is set.
                    self.updateChatState()
                    self.setChatBottomView()
                }
            }
            else->{
                FridaDetectService.let {
                    val self = c as FridaDetectService
                    // The native check runs on whatever thread executes this task. Only its
                    // boolean result is posted, so FridaDetectRunnable acts on the main handler's
                    // thread.
                    val isFridaServerListening = self.isFridaServerListeningJNI()
                    self.mainHandler.post(FridaDetectRunnable(isFridaServerListening, self))
                }
            }
        }
    }
}
