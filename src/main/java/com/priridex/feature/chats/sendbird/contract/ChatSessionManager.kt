/*
 * Gives chat code the current source, profile token, account id and login state.
 */
package com.priridex.feature.chats.sendbird.contract

interface ChatSessionManager {
    fun getSource(): String
    fun getProfileToken(): String
    fun getAccountId(): String

    fun isLoggedIn(): Boolean
}
