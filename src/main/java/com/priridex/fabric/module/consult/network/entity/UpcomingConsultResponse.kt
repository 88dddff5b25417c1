/*
 * Gson-mapped record of an upcoming consult: the users list is searched by user type to pick out
 * the doctor and the patient, and toChat copies the thread id, transaction id and status into a
 * new Chat.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat

data class UpcomingConsultResponse(
    @SerializedName("id") val transactionId: Int? = null,
    @SerializedName("private_thread_id") val privateThreadId: String? = null,
    @SerializedName("start_time") val startTime: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("users") val users: MutableList<User> = ArrayList(),
    @SerializedName("display") val display: Display? = null,
) {

    val doctor: User? get() {
        return users.find { it.userType == User.USER_DOCTOR }
    }

    fun getPatient(): User? {
        return users.find { it.userType == User.USER_PATIENT }
    }

    fun toChat(): Chat {
        val chat = Chat()
        // transactionId and privateThreadId must both be set, or these !! casts throw a
        // NullPointerException.
        chat.transactionId = transactionId!!
        chat.status = status
        chat.id = privateThreadId!!
        return chat
    }
}
