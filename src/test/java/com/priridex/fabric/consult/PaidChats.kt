package com.priridex.fabric.consult

import android.os.Looper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.priridex.fabric.core.utils.FireBaseUtils
import org.robolectric.Shadows.shadowOf

/**
 * The paid consults' chat records in the consult Realtime Database (the stand-in's tree), written as the consult
 * backend writes a paid consult's chat and the doctor's app writes the doctor's side.
 */
object PaidChats {
    const val DOCTOR = "doctor_501"

    val database: FirebaseDatabase get() = FireBaseUtils.withDatabase()

    /** A fresh database: nothing from another test's chats. */
    fun clear() = database.reference.setValue(null)

    /** A paid consult's chat between the patient's account and the doctor, listed in the patient's chats. */
    fun chat(chatId: String, patient: String, doctorName: String, lastMessage: String, modifiedAt: Long, unread: Int = 0) {
        database.getReference("users/$DOCTOR/info").setValue(mapOf("name" to doctorName, "gender" to "female", "age" to 41))
        database.getReference("chats/$chatId").setValue(mapOf(
            "status" to "initiated", "subscriptionPlanId" to 1, "transactionId" to 9100 + chatId.takeLast(2).toInt(),
            "createdAt" to modifiedAt - 60_000, "modifiedAt" to modifiedAt, "lastMessage" to lastMessage, "messageType" to 1,
            "users" to mapOf(patient to mapOf("unread" to unread), DOCTOR to mapOf("unread" to 0))))
        database.getReference("users/$patient/chats/$chatId").setValue(mapOf("modifiedAt" to modifiedAt))
    }

    /** A message the doctor's app sends into the chat. */
    fun doctorSends(chatId: String, text: String, createdAt: Long) {
        database.getReference("messages/$chatId").push().setValue(mapOf(
            "sender" to DOCTOR, "message" to text, "type" to 1, "messageType" to 1, "createdAt" to createdAt,
            "modifiedAt" to createdAt, "source" to "doctor"))
    }

    /** What the database holds at the path now (as the doctor's app would read it). */
    fun read(path: String): Any? {
        var value: Any? = null
        database.getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }
}
