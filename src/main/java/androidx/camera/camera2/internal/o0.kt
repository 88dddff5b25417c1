// Branches dropped (judgement call): the camera2 AE-precapture resolver (camera2 internals q0.a_2, j2, c_2.d,
// control fields), the media3-session command branches (g1.c_2, p5.e_2, o3.k) and the play-when-ready event
// (package-private PlayerInfo): they served only library-internal classes that the served camera-camera2 1.5.3
// and media3-session artifacts do not have under these names; no app class constructs o0 for them.
package androidx.camera.camera2.internal

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.priridex.fabric.consult.connect.login.AuthResultBroadcaster
import com.priridex.fabric.consult.connect.login.LoginPresenter
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.network.BaseResponse
import com.priridex.fabric.core.utils.network.BaseResponseListener
import com.priridex.fabric.module.consult.model.FirebaseCustomToken
import kotlin.jvm.functions.Function2

class o0(@JvmField val c:Any, @JvmField val b:Int) : FragmentResultListener,
    ListenerSet.Event<Any>, BaseResponseListener<Any?>{
    override fun invoke(listener: Any) {
        when(b){
            // Any value treats c as a PlaybackException (b 3, play-when-ready from media3-session's
            // package-private PlayerInfo, was dropped: see the top).
            else->{
                val error = c as PlaybackException
                (listener as Player.Listener).onPlayerError(error)
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (c as Function2<String,Bundle,Any?>)(requestKey, result)
    }

    override fun onResponse(response: BaseResponse<Any?>?) {
        val presenter = c as LoginPresenter
        // Login starts only for a non-null response with a result and a non-empty token. An empty
        // token is skipped without logging.
        if(response != null && response.result != null){
            val result: FirebaseCustomToken = response.result as FirebaseCustomToken
            val token = result.getCustomToken()
            if (!TextUtils.isEmpty(token)) {
                LogUtils.logBreadcrumbs("Authenticating with firebase")
                val disposable =
                    presenter.loginService.loginWithCustomToken(token)
                        .subscribe(AuthResultBroadcaster(presenter), LogUtils::logException)
                // The disposable is kept so the subscription can be cleared along with the
                // presenter's other disposables.
                presenter.disposables.add(disposable)
            }
        } else {
            // A null response is dropped. A response without a result logs its volleyError.
            if (response != null) {
                LogUtils.logException(response.volleyError)
            }
        }
    }
}
