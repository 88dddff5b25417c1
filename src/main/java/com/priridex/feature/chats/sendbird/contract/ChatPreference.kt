/*
 * Persists chat session values (profile token, Sendbird user id, session token and its expiry, and
 * private thread id) in a preferences store named chat_preference through PreferenceUtils. Each
 * property reads or writes its key through PreferenceUtils on every access, so this class holds no
 * field of its own.
 */
package com.priridex.feature.chats.sendbird.contract

import android.content.Context
import com.priridex.fabric.core.utils.PreferenceUtils
import javax.inject.Inject

class ChatPreference @Inject constructor(context: Context) : PreferenceUtils(context, "chat_preference") {
    companion object {
        /**
         * These strings are the stored key names, so renaming one leaves previously saved values
         * under the old key and unreadable from here.
         */
        private const val KEY_X_PROFILE_TOKEN = "x_profile_token"
        private const val KEY_SENDBIRD_USER_ID = "sendbird_user_id"
        private const val KEY_SENDBIRD_SESSION_TOKEN = "sendbird_session_token"
        private const val KEY_SENDBIRD_SESSION_TOKEN_EXPIRATION_TS = "sendbird_session_token_expiration_timestamp"
        private const val KEY_PRIVATE_THREAD_ID = "private_thread_id"
    }

    var sessionToken: String
        get() = getStringPreference(KEY_SENDBIRD_SESSION_TOKEN)
        set(value) = set(KEY_SENDBIRD_SESSION_TOKEN, value)

    var sendbirdId: String
        get() = getStringPreference(KEY_SENDBIRD_USER_ID)
        set(value) = set(KEY_SENDBIRD_USER_ID, value)

    var profileToken: String
        get() = getStringPreference(KEY_X_PROFILE_TOKEN)
        set(value) = set(KEY_X_PROFILE_TOKEN, value)

    var privateThreadId: String
        get() = getStringPreference(KEY_PRIVATE_THREAD_ID)
        set(value) = set(KEY_PRIVATE_THREAD_ID, value)

    /**
     * Stored under its own key apart from sessionToken, and nothing here links the two, so a
     * caller that updates the token updates this value separately.
     */
    var sessionTokenExpirationTimestamp: Long
        get() = getLongPreference(KEY_SENDBIRD_SESSION_TOKEN_EXPIRATION_TS)
        set(value) = set(KEY_SENDBIRD_SESSION_TOKEN_EXPIRATION_TS, value)
}
