package com.priridex.fabric.todo.helper

import android.content.AsyncQueryHandler
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.doctor.repository.DoctorExistOnSubscribe
import com.priridex.fabric.fit.network.FitRequestHelper
import com.priridex.fabric.phr.reminder.AdherenceData
import com.priridex.fabric.phr.reminder.ReminderUtil
import com.priridex.fabric.phr.reminder.scheduler.ReminderSchedulerService
import com.priridex.fabric.todo.CtaRoute
import com.priridex.fabric.todo.TodoAnalytics
import com.priridex.fabric.todo.entity.CTAEntity
import com.priridex.fabric.todo.entity.TodoCard
import com.priridex.fabric.todo.model.TodoCardRequestCallbacks
import com.priridex.fabric.todo.model.TodoHomeViewModel
import com.priridex.payments.mypayments.ReferralAnalytics
import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.of
import com.priridex.phr.misc.DrugTypeToQunatityUnitMapper
import com.priridex.phr.model.ReminderAdherence
import com.priridex.phr.model.Reminders
import java.util.Calendar

class TodoCardsHelper(val context: Context) {
    companion object {
        const val TODO_NOTIFICATION_COUNT = "todo_notification_count"
        const val CTA_TAP_ACTION = "cta_tap"
    }

    /**
     * Expects the cursor already on its first row, since the loop reads before calling moveToNext;
     * it walks the cursor to its end without closing it. Returns null when every row was filtered
     * out, otherwise one card with layout type reminder holding the kept rows in cursor order.
     */
    fun getTodoCardWithAdherence(cursor: Cursor): TodoCard? {
        val reminderAdherenceHashMap: MutableList<AdherenceData> = mutableListOf()
        val calendar = Calendar.getInstance()
        // Minutes since midnight, e.g. 14:30 gives 14*60+30 = 870, compared with each row's time
        // value.
        val currentTimeStamp = calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
        val drugTypeToQunatityUnitMapper = DrugTypeToQunatityUnitMapper(context)
        do {
            // toInt throws NumberFormatException if the time column is not numeric; the same holds
            // for the status column below.
            val timeStamp =
                cursor.getString(cursor.getColumnIndex("time"))
                    .toInt()
            val reminderName =
                cursor.getString(cursor.getColumnIndex("reminder_name"))
            val dose =
                ReminderUtil.dosageGet(
                    cursor.getString(cursor.getColumnIndex("timings")),
                    cursor.getString(cursor.getColumnIndex(Reminders.Reminder.ReminderColumns.QUANTITY)),
                    timeStamp.toString()
                )
            val drugType =
                cursor.getString(cursor.getColumnIndex(Reminders.Reminder.ReminderColumns.DRUG_TYPE))
            // A non-empty dose gets the unit mapped from the drug type appended, so dose 2 becomes
            // "2" plus a space and the unit; an empty or null dose is kept as is.
            var doseString: String?
            if (!TextUtils.isEmpty(dose)) {
                val doseUnit = drugTypeToQunatityUnitMapper.getQuantityUnit(drugType)
                doseString = "$dose $doseUnit"
            } else
                doseString = dose

            val isEnabled =
                cursor.getInt(cursor.getColumnIndex("is_enabled"))
            val name =
                reminderName ?: "Reminder"
            val adherence =
                cursor.getString(cursor.getColumnIndex("status")).toInt()
            val data = AdherenceData()
            data.imageUri =
                cursor.getString(cursor.getColumnIndex("image_uri"))
            // Only http or https image URIs get the thumbnail query; other URIs pass unchanged.
            if (!TextUtils.isEmpty(data.imageUri) && data.imageUri.startsWith("http")) {
                // append dimension
                data.imageUri = data.imageUri + "?dimension=thumbnail"
            }
            data.mTakenStatus = adherence
            data.mName = name
            data.mTimeStamp = timeStamp
            data.is_sync = cursor.getInt(cursor.getColumnIndex("is_sync"))
            data.mDose = doseString
            data.id = cursor.getString(cursor.getColumnIndex("local_reminder_id"))
            data.date = cursor.getString(cursor.getColumnIndex("date"))
            data.reminderType =
                cursor.getString(cursor.getColumnIndex("reminder_type"))
            // A null URI is stored as an empty string.
            data.imageUri = data.imageUri ?: ""
            //do not show disabled reminders that are still to come today
            if (isEnabled == 0 && timeStamp > currentTimeStamp) {
                // do nothing
            } else {
                // With now at 870, a disabled row at 900 is dropped, while a disabled row at 800
                // and every enabled row are kept.
                reminderAdherenceHashMap.add(data)
            }
        } while (cursor.moveToNext())

        return if (reminderAdherenceHashMap.isEmpty()) {
            null
        } else {
            val reminderEntity = TodoCard()
            reminderEntity.reminders = reminderAdherenceHashMap
            reminderEntity.layoutType = "reminder"
            reminderEntity
        }
    }

    fun makeRequest(
        cta: CTAEntity,
        callbacks: TodoCardRequestCallbacks?,
        todoHomeViewModel: TodoHomeViewModel
    ) {
        val queryMap = ArrayMap<String, String?>()
        // Needs at least one extra on the CTA; its first value is sent as the email, and an empty
        // extras list throws.
        queryMap["email"] = cta.extras[0].value
        queryMap["pageType"] = "invite"
        // The outcome is handled by DoctorExistOnSubscribe, which receives the view model and the
        // callbacks.
        FitRequestHelper(context).patchEmail(
            DoctorExistOnSubscribe(
                todoHomeViewModel,
                callbacks
            ), queryMap
        )
    }

    fun onCardViewed(todoHomeViewModel: TodoHomeViewModel, card: TodoCard, position: Int) {
        // Removes one from the position when the view model has reminders, before the tracker adds
        // one back. For adapter position 3 this logs 4 with reminders and 5 without.
        TodoAnalytics.trackCardViewed(card, position + 1 - if (todoHomeViewModel.hasReminders) 1 else 0)
        // track referral
        if (todoHomeViewModel.isCardTypeReferral(card)) {
            ReferralAnalytics.trackReferralCardViewed("Todo")
        }
    }

    fun onCtaClicked(todoHomeViewModel: TodoHomeViewModel, todoCard: TodoCard?, cta: CTAEntity, position: Int) {
        // A null card ends here, before any routing, acknowledgement or tracking.
        if (todoCard == null) {
            return
        }
        // Routing runs first with a null view, then the card is acknowledged with the CTA id and
        // the device id, then the tap is logged. Both referral events below can fire for the same
        // tap.
        val listener = CtaRoute.CtaClickListener(cta, context)
        listener.onClick(null)
        val ctaId: String = cta.ctaId
        val uuid = DeviceUtils.getDeviceId(context)
        todoHomeViewModel.acknowledgeTodoCard(todoCard, ctaId, uuid)
        TodoAnalytics.trackCtaClick(todoCard, cta, position)
        // track referral interacted when the user picks an option
        if (todoHomeViewModel.isCtaReferralAll(cta)) {
            ReferralAnalytics.trackReferralInteracted(
                "Todo",
                "User Selected"
            )
        }
        // track referral interacted for a direct tap on a referral card
        if (todoHomeViewModel.isCardTypeReferral(todoCard)){
            ReferralAnalytics.trackReferralInteracted(
                "Todo",
                "Direct"
            )
        }
    }

    private fun trackReminderInteractedEvent(taken: Boolean) {
        PelManager.sharedInstance.track {
            category = "Reminder"
            action = "Interacted"
            objectContext {
                of(
                    "source" to "Todo",
                    "single_bulk" to "Single",
                    "action_picked" to if (taken) "Taken" else "Skip"
                )
            }
        }
    }

    fun updateReminder(data: AdherenceData) {
        // Any status other than 1 counts as skipped and is stored as 0.
        val takenAdherncestatus = (data.mTakenStatus == 1)

        val values = ContentValues()
        values.put("status", if (takenAdherncestatus) 1 else 0)
        values.put("is_sync", 0)

        // AsyncQueryHandler runs the update off the calling thread and calls onUpdateComplete on
        // the thread that created it, which needs a Looper. The rescheduling of a skipped reminder
        // and the analytics event happen only after the write completes.
        val queryHandler = object : AsyncQueryHandler(context.contentResolver) {
            override fun onUpdateComplete(token: Int, cookie: Any, result: Int) {
                super.onUpdateComplete(token, cookie, result)
                if (takenAdherncestatus.not()) {
                    val bundle = Bundle()
                    bundle.putString("reminder_local_id", data.id)
                    ReminderSchedulerService.setReminderById(context, bundle)
                }
                trackReminderInteractedEvent(takenAdherncestatus)
            }
        }

        val updateWhere = "local_reminder_id = ? AND date = ? AND time = ? "
        // Each value is concatenated onto an empty string, so a null id or date is matched as the
        // text null. A row is matched by reminder id, date and time together.
        val whereArgs = arrayOf("" + data.id, "" + data.date, "" + data.mTimeStamp)

        // Token 0 and a new cookie object are passed; onUpdateComplete reads neither and only
        // hands them to super.
        queryHandler.startUpdate(
            0,
            Object(),
            ReminderAdherence.Adherence.CONTENT_URI,
            values,
            updateWhere,
            whereArgs
        )
    }
}
