/*
 * Implements three unrelated callbacks around the receiver in c. A Function stores a
 * ProcessCameraProvider on a CameraController. A ListenerSet event sends media metadata or a video
 * size to a Player.Listener. A BaseResponseListener builds the user info of a
 * PaymentSummaryFragment from a ConsultProfile response. Only invoke reads b, and each callback
 * assumes that c holds the type it casts to.
 */
package androidx.camera.view

import android.text.TextUtils
import androidx.arch.core.util.Function
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.StringUtils
import com.priridex.fabric.core.utils.network.BaseResponse
import com.priridex.fabric.core.utils.network.BaseResponseListener
import com.priridex.fabric.module.consult.model.ConsultProfile
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment
import com.priridex.fabric.module.consult.utils.ConsultDateUtils
import com.priridex.fabric.module.consult.utils.ConsultUtils

/**
 * Shared implementation of several callback interfaces. [c] holds the object the callback
 * works on; [b] picks the listener event to dispatch.
 *
 * @param target  object the callback works on.
 * @param kind    which action to run.
 */
class a_2(
    target: Any,
    kind: Int
) : Function<Any?, Any?>, ListenerSet.Event<Any>, BaseResponseListener {

    /**
     * In invoke, 1 sends the MediaMetadata through onMediaMetadataChanged; every other value sends
     * the VideoSize through onVideoSizeChanged.
     */
    @JvmField val b: Int = kind
    @JvmField val c: Any = target

    /**
     * Stores the provider in q before h(null) runs, so h sees the new provider. The return value
     * is always null.
     */
    override fun apply(s: Any?): Any? {
        (c as CameraController).run {
            q = s as ProcessCameraProvider?
            h(null)
        }
        return null
    }

    override fun invoke(s: Any) {
        when (b) {
            1 -> (c as MediaMetadata).let { (s as Player.Listener).onMediaMetadataChanged(it) }
            else -> (c as VideoSize).let { (s as Player.Listener).onVideoSizeChanged(it) }
        }
    }

    /**
     * Builds a UserInfo from the response and stores it in userInfo. A null response or a null
     * result falls back to buildDefaultUserInfo. A profile with an empty user_profiles list leaves
     * an empty UserInfo.
     */
    override fun onResponse(response: BaseResponse?) {
        (c as PaymentSummaryFragment).run {
            val profile: ConsultProfile? = if (response != null) response.result as ConsultProfile? else null
            var userInfoResponse = ConsultProfile.UserInfo()
            if (profile != null) {
                if (!profile.user_profiles.isEmpty()) {
                    val userProfilesSize: Int = profile.user_profiles.size
                    // Null entries and relatives are skipped. Every other entry overwrites the
                    // same fields, so when there are several, the last one wins.
                    for (i in 0 until userProfilesSize) {
                        val userProfile: ConsultProfile.UserInfo = profile.user_profiles.get(i) ?: continue
                        if (userProfile.is_relative) continue
                        // Get User Default Profile Info
                        if (!StringUtils.isEmptyString(userProfile.email)) {
                            userInfoResponse.name = userProfile.name
                            userInfoResponse.email = userProfile.email
                            userInfoResponse.hasEmail = true
                        } else {
                            userInfoResponse.email =
                                accountsRepository.get()
                                    .getEmail()
                        }
                        val userDOBString =
                            accountsRepository.get()
                                .getUserDOB()
                        // An age of 0 counts as unknown and is computed from the stored date of
                        // birth parsed with displayDateFormat. The result is also written back
                        // onto the profile entry. If parsing fails, the exception is logged and
                        // the age stays 0.
                        if (userProfile.age == 0 && !TextUtils.isEmpty(userDOBString)) {
                            try {
                                userProfile.age = ConsultUtils.getAge(
                                    ConsultDateUtils.displayDateFormat
                                        .parse(userDOBString)
                                )
                            } catch (e: java.lang.Exception) {
                                LogUtils.logException(e)
                            }
                        }
                        userInfoResponse.age = userProfile.age
                        // An empty gender falls back to the gender stored in accountsRepository.
                        if (!StringUtils.isEmptyString(userProfile.gender)) {
                            userInfoResponse.gender = userProfile.gender
                        } else {
                            userInfoResponse.gender =
                                accountsRepository.get()
                                    .getUserGender()
                        }
                    }
                }
            } else {
                userInfoResponse = buildDefaultUserInfo()
            }
            userInfo = userInfoResponse
        }
    }
}
