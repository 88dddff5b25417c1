/*
 * Coroutine worker that reschedules reminders from an action string in its input data. The today
 * action schedules the daily reminder with argument 0, then today's alarms; the next-day action
 * passes 1 and sets the next day's reminders.
 */
package com.priridex.fabric.phr.reminder.scheduler

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.priridex.fabric.phr.misc.PhrUtils

class ReminderSchedulerWorker(private val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val intent = inputData.getString("intent")
        return if (intent == "com.priridex.fabric.action.scheduleAlarm.today") {
            // Schedule daily reminder
            PhrUtils.scheduleDailyReminder(applicationContext, 0)
            // Schedule reminder alarms scheduled for today
            scheduleAlarmsForToday()
            Result.success()
        } else if (intent == "com.priridex.fabric.action.scheduleAlarm.nextday") {
            // Schedule daily reminder for the next day
            PhrUtils.scheduleDailyReminder(applicationContext, 1)
            ReminderManager(applicationContext).setReminderForNextDay()
            Result.success()
        } else {
            // A missing or unknown intent value fails the work and schedules nothing.
            Result.failure()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Notification id 1 with an empty notification and service type 0, used if WorkManager
        // runs this work in the foreground.
        return ForegroundInfo(
            1,
            ReminderSchedulerService.createEmptyNotification(context),
            0
        )
    }

    fun scheduleAlarmsForToday() {
        ReminderManager(applicationContext).setReminderForToday(false)
    }

}
