/*
 * Splits the card's reminders into upcoming and missed lists once, at construction, against a
 * clock read when the model is created, and fills the header texts the layout binds to. Of the
 * upcoming reminders, only those with the same time as the first one in list order are shown,
 * while the upcoming subtitle counts all of them. Ticking a reminder flips its status and reports
 * it without rebuilding the lists.
 */
package com.priridex.fabric.todo.model

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.priridex.fabric.R
import com.priridex.fabric.central.kotlin.toggle
import com.priridex.fabric.phr.misc.PhrUtils
import com.priridex.fabric.phr.reminder.AdherenceData
import com.priridex.fabric.phr.reminder.ReminderUtil
import com.priridex.fabric.todo.entity.CTAEntity
import com.priridex.fabric.todo.entity.TodoCard
import java.util.Calendar

class ReminderCardViewModel(val context: Context, todoCardInteractions: TodoCardInteractions?, todoCard: TodoCard) : TodoCardViewModel(todoCard, todoCardInteractions) {
    companion object {
        const val MISSED_LIMIT = 1
        const val UPCOMING_LIMIT = 2
        /**
         * Counts medicine reminders by type, ignoring case, and treats the rest as other. Other
         * reminders are appended only after a medicine count, so a list with no medicine gives an
         * empty string. Two medicines and one other give the plural for 2, then " | 1 " and the
         * other text.
         */
        fun buildSubtitle(context: Context, list: ArrayList<AdherenceData>): String {
            var medicineCount = list.count { it.reminderType.equals(PhrUtils.REMINDER_TYPE.MEDICINE.toString(), true) }
            val otherCount = list.size - medicineCount
            var retVal = ""
            if (medicineCount != 0) {
                retVal += context.resources.getQuantityString(R.plurals.medicines, medicineCount, medicineCount)
                if (otherCount != 0) {
                    retVal += " | $otherCount ${context.getString(R.string.other)}"
                }
            }
            return retVal
        }
    }

    val upcomingReminders = ArrayList<AdherenceData>()
    val missedReminders = ArrayList<AdherenceData>()

    val reminders = todoCard.reminders
    /**
     * Read once and shared by every isUpcoming call, so all reminders are judged against the same
     * moment. It must stay declared before init, which uses it.
     */
    val calendar = Calendar.getInstance()

    val upcomingHeaderTitle = ObservableField<String>("")
    val upcomingHeaderSubtitle = ObservableField<String>("")
    val missedHeaderSubtitle = ObservableField<String>("")

    override fun getLayoutResource(): Int = R.layout.layout_todo_reminder_card

    override fun getBindingVariable(): Int = 164

    init {
        // More than three reminders replaces the card's action list with a single view-all action,
        // dropping any actions the card brought.
        if (reminders.size > 3) {
            val viewAllButton = CTAEntity()
            viewAllButton.ctaId = "reminder_all"
            viewAllButton.text = context.getString(R.string.view_all)
            todoCard.cta = ArrayList()
            todoCard.cta.add(viewAllButton)
        }

        // Two passes over the same data and clock put each reminder in exactly one of the two
        // lists, and keep list order.
        val uxUpcomingReminders = ArrayList<AdherenceData>()
        reminders.forEach {
            if (isUpcoming(it)) {
                uxUpcomingReminders.add(it)
            }
        }
        reminders.forEach {
            if (isUpcoming(it).not()) {
                missedReminders.add(it)
            }
        }

        missedReminders.forEach {
            // getReminderSubtitleText checks for the previous header type to choose the missed-at
            // wording.
            it.headerType = "previous"
            it.appearance = if (it.mTakenStatus == 1) {
                R.style.AppTheme_Text_Available
            } else {
                R.style.AppTheme_Text_Paragraph2
            }
        }

        // -1 means no time is fixed yet, and the first upcoming reminder sets the time.
        var previousHour = -1
        var previousMinute = -1

        // Only the reminders sharing the earliest upcoming time are shown
        uxUpcomingReminders.forEach {

            val timeStamp = it.mTimeStamp
            // The timestamp is minutes from midnight, so 570 gives hour 9 and minute 30.
            val hour = timeStamp / 60
            val minute = timeStamp % 60

            var addReminder = false

            // For upcoming times 570, 600 and 570, both 570 entries are kept and 600 is dropped.
            if (previousHour == -1) {
                previousHour = hour
                previousMinute = minute
                addReminder = true
            } else if (previousHour == hour && previousMinute == minute) {
                addReminder = true
            }

            if (addReminder) upcomingReminders.add(it)
        }

        upcomingReminders.forEach {
            it.headerType = "upcoming"
            it.appearance = if (it.mTakenStatus == 1) {
                R.style.AppTheme_Text_Available
            } else {
                R.style.AppTheme_Text_Paragraph2
            }
        }

        if (upcomingReminders.isNotEmpty())
            upcomingReminders.last().isLastOfSection = true

        if (missedReminders.isNotEmpty())
            missedReminders.last().isLastOfSection = true

        if (upcomingReminders.isNotEmpty()) {
            val adhData: AdherenceData = upcomingReminders[0]
            val time = ReminderUtil.getReadableTimeFromMinutes(adhData.mTimeStamp)
            upcomingHeaderTitle.set(context.getString(R.string.dosage_at) + " " + time)
            // The subtitle counts every upcoming reminder, including those left out because their
            // time differs from the first.
            upcomingHeaderSubtitle.set(buildSubtitle(context, uxUpcomingReminders))
        }

        if (missedReminders.isNotEmpty()) {
            missedHeaderSubtitle.set(buildSubtitle(context, missedReminders))
        }
    }

    /**
     * Each getter returns a new empty AdherenceData rather than null when the index is missing, so
     * bindings always get an object.
     */
    fun getFirstMissedReminder(): AdherenceData? = if (missedReminders.size > 0) missedReminders[0] else AdherenceData()
    fun getFirstUpcomingReminder(): AdherenceData? = if (upcomingReminders.size > 0) upcomingReminders[0] else AdherenceData()
    fun getSecondUpcomingReminder(): AdherenceData? = if (upcomingReminders.size > 1) upcomingReminders[1] else AdherenceData()

    /**
     * Compares the timestamp's hour and minute with the clock captured at construction. Only
     * untaken reminders, with status 0 or below, can be upcoming. At 9:30:00 a timestamp of 570 is
     * upcoming; at 9:30:15 it is not, while 571 still is.
     */
    fun isUpcoming(timeStamp: Int, takenStatus: Int): Boolean {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val seconds = calendar.get(Calendar.SECOND)

        val upcoming = (timeStamp / 60) > hour ||
                ((timeStamp / 60) == hour && (timeStamp % 60) > minute) ||
                ((timeStamp / 60) == hour && (timeStamp % 60) == minute && seconds <= 0)

        return if (upcoming) {
            takenStatus <= 0
        } else false
    }


    fun onCheckChanged(adherenceData: AdherenceData) {
        // Only the clicked item changes, and the lists and item appearances stay as init built
        // them.
        adherenceData.mTakenStatus = adherenceData.mTakenStatus.toggle(1 to 0)
        todoCardInteractions?.onReminderChecked(adherenceData)
    }

    fun isUpcoming(adherenceData: AdherenceData): Boolean {
        return isUpcoming(adherenceData.mTimeStamp, adherenceData.mTakenStatus)
    }

    /**
     * Missed items show the dose, when present, then the missed-at text and readable time. Other
     * items show the taken text when status is 1, otherwise the dose or an empty string.
     */
    fun getReminderSubtitleText(adherenceData: AdherenceData): String {
        var text = ""
        if (adherenceData.headerType.equals("previous", true)) {
            val time = ReminderUtil.getReadableTimeFromMinutes(adherenceData.mTimeStamp)
            text =
                    if (TextUtils.isEmpty(adherenceData.mDose)) {
                        context.getString(R.string.missed_at) + " " + time
                    } else {
                        adherenceData.mDose + " | " + context.getString(R.string.missed_at) + " " + time
                    }

        } else {
            text = if (adherenceData.mTakenStatus == 1) {
                context.getString(R.string.taken)
            } else {
                adherenceData.mDose ?: ""
            }
        }
        return text
    }
}
