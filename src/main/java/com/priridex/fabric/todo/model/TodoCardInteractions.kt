/*
 * Callbacks a card model uses to tell its host about views, action taps, messages, dismissal,
 * retries, requests that need a result, and reminder ticks.
 */
package com.priridex.fabric.todo.model

import com.priridex.fabric.phr.reminder.AdherenceData
import com.priridex.fabric.todo.entity.CTAEntity

interface TodoCardInteractions {
    fun onViewed(todoCardViewModel: TodoCardViewModel)
    fun onCtaClicked(cta: CTAEntity?, todoCardViewModel: TodoCardViewModel)
    fun onMessage(message: String)
    fun onDismiss(todoCardViewModel: TodoCardViewModel)
    fun onRetry()
    fun onRequest(cta: CTAEntity, callbacks: TodoCardRequestCallbacks?)
    fun onReminderChecked(adherenceData: AdherenceData)
}
