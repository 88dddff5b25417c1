package androidx.camera.camera2.internal

import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.text.TextUtils
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.core.impl.CaptureConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.IMediaSession
import androidx.media3.session.MediaSession
import androidx.media3.session.PlayerInfo
import androidx.media3.session.g1
import androidx.media3.session.p5
import com.priridex.fabric.consult.connect.login.AuthResultBroadcaster
import com.priridex.fabric.consult.connect.login.LoginPresenter
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.network.BaseResponse
import com.priridex.fabric.core.utils.network.BaseResponseListener
import com.priridex.fabric.module.consult.model.FirebaseCustomToken
import java.util.Collections
import kotlin.jvm.functions.Function2

class o0(@JvmField val c:Any, @JvmField val b:Int) : CallbackToFutureAdapter.Resolver<Void>, FragmentResultListener,
    g1.c_2, ListenerSet.Event<Any?>, p5.e_2, BaseResponseListener<Any?>{
    /**
     * Starts an auto-exposure precapture. When control is inactive, the completer goes to c_2.d
     * with a message and no capture request is sent.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>?): Any {
        val task = c as q0.a_2
        val control = task.a.g
        if (!control.d) {
            if (completer != null) {
                c_2.d("Camera is not active.", completer)
            }
        } else {
            val builder = CaptureConfig.Builder()
            builder.c = control.n
            builder.e = true
            val debugString = Camera2ImplConfig.Builder()
            // PRECAPTURE_TRIGGER_START asks the camera to begin its auto-exposure metering
            // sequence before a still capture.
            debugString.setCaptureRequestOption(
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
            builder.addImplementationOptions(debugString.build())
            // j2 wraps the completer so the capture callback can settle the future. The completer
            // is passed even when null.
            builder.addCameraCaptureCallback(j2(completer))
            val cameraControl = control.a
            val list = Collections.singletonList(builder.build())
            cameraControl.e.onCameraControlCaptureRequests(list)
        }
        val outcome = task.b
        // outcome.b is set in both branches, including when the camera is inactive.
        outcome.b = true
        return "AePreCapture"
    }

    override fun a(iMediaSession: IMediaSession, seq: Int) {
        val controller = c as g1
        iMediaSession.clearMediaItems(controller.c, seq)
    }

    override fun c(sessionImpl: androidx.media3.session.o3, controller: MediaSession.ControllerInfo, seq: Int): Any? {
        val a = c as List<MediaItem>
        p5.i
        return sessionImpl.k(controller, a)
    }

    override fun invoke(p0: Any?) {
        when(b){
            // A b of 3 reports play-when-ready as t.t with reason t.u. Any other value treats c as
            // a PlaybackException.
            3->{
                val t = c as PlayerInfo
                (p0 as Player.Listener).onPlayWhenReadyChanged(t.t, t.u)
            }
            else->{
                val error = c as PlaybackException
                (p0 as Player.Listener).onPlayerError(error)
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (c as Function2<String,Bundle,Any?>)(requestKey, result)
    }

    override fun onResponse(response: BaseResponse<Any?>?) {
        val self = c as LoginPresenter
        // Login starts only for a non-null response with a result and a non-empty token. An empty
        // token is skipped without logging.
        if(response != null && response.result != null){
            val result: FirebaseCustomToken = response.result as FirebaseCustomToken
            val token = result.getCustomToken()
            if (!TextUtils.isEmpty(token)) {
                LogUtils.logBreadcrumbs("Authenticating with firebase")
                val disposable =
                    self.loginService.loginWithCustomToken(token)
                        .subscribe(AuthResultBroadcaster(self), LogUtils::logException)
                // The disposable is kept so the subscription can be cleared along with the
                // presenter's other disposables.
                self.disposables.add(disposable)
            }
        } else {
            // A null response is dropped. A response without a result logs its volleyError.
            if (response != null) {
                LogUtils.logException(response.volleyError)
            }
        }
    }
}
