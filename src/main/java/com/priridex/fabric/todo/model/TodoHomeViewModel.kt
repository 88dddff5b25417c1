/*
 * Backs the to-do home screen by holding the ordered list of card view models, rebuilding it from
 * repository responses or errors, and republishing card interactions through observable fields and
 * LiveData for the screen to act on. The caller subscribes to the Maybe from getTodoCards, then
 * passes the outcome to handleCardsResponse or handleCardsError; getTodoCards itself only sets
 * loading flags. A reminder card, when present, is kept at index 0, and hasReminders records that
 * so a refresh can carry it over. An error is shown as one error card with a retry CTA, and
 * errorShown lets a forced reload remove it.
 */
package com.priridex.fabric.todo.model

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.priridex.fabric.R
import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.phr.reminder.AdherenceData
import com.priridex.fabric.todo.ITypeFactory
import com.priridex.fabric.todo.LayoutType
import com.priridex.fabric.todo.entity.Acknowledgement
import com.priridex.fabric.todo.entity.CTAEntity
import com.priridex.fabric.todo.entity.TodoCard
import com.priridex.fabric.todo.network.TodoRepository
import io.reactivex.Maybe
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TodoHomeViewModel(private val preferenceUtils: PreferenceUtils, private val todoRepository: TodoRepository,
                        private val todoFactory: ITypeFactory, private val context: Context) : TodoCardInteractions {

    val name = ObservableField<String>()
    /**
     * noCards starts true and is cleared when an error card is shown, while empty is cleared at
     * each load start; after a response both are set to whether the list is empty.
     */
    val noCards = ObservableBoolean(true)
    val empty = ObservableBoolean()

    val isSwiping = MutableLiveData<Boolean>()
    var todoSyncRequired = true
    var isRefreshing = false
    var isFirstLoad = true
    val selectedCta = MutableLiveData<CTAEntity>()
    var selectedTodoCard: TodoCard? = null
    var selectedPosition = -1

    val todoRequestCta = MutableLiveData<CTAEntity>()
    var todoCardRequestCallbacks: TodoCardRequestCallbacks? = null

    val viewedTodoCard = MutableLiveData<TodoCardViewModel>()
    var viewedPosition = -1

    val snackbarMessage = MutableLiveData<String>()

    val checkedAdherence = MutableLiveData<AdherenceData>()
    var reminderSyncRequired = false

    val isRetrying = MutableLiveData<Boolean>()
    private var errorShown = false
    var hasReminders = false
    private var userId: String? = null

    val todoCardsList = ObservableArrayList<ItemViewModel>()

    fun start() {
        name.set(preferenceUtils.getStringPreference("login_user_name"))
        userId = preferenceUtils.getStringPreference("login_user_id")
    }

    fun getTodoCards(force: Boolean): Maybe<Array<TodoCard>> {
        // A forced reload after an error drops the error card, which setError left as the only
        // entry at index 0.
        if (force && errorShown) {
            todoCardsList.remove(todoCardsList[0])
            errorShown = false
        }
        isRetrying.value = false
        isSwiping.value = force
        isRefreshing = true
        empty.set(false)

        return todoRepository.getCards()
    }

    fun setError(title: String, description: String) {
        // Replaces the whole list, reminder card included, with a single error card whose only CTA
        // shows the retry text.
        errorShown = true
        todoCardsList.clear()
        hasReminders = false
        val todoErrorCard = TodoCard()
        val ctaEntity = CTAEntity()
        ctaEntity.text = context.getString(R.string.retry)
        todoErrorCard.layoutType = "error_card"
        todoErrorCard.titleText = title
        todoErrorCard.descriptionText = description
        todoErrorCard.cta = arrayListOf(ctaEntity)
        todoCardsList.addAll(toViewModels(listOf(todoErrorCard)))
        noCards.set(false)
    }

    fun handleCardsResponse(todoCards: Array<TodoCard>) {
        val cards = ArrayList<TodoCard>()
        todoCards.forEach {
            // filter by cards we currently have layouts for
            if (LayoutType.isValidLayoutType(it.layoutType))
                cards.add(it)
        }
        val todoList = ArrayList<TodoCard>()
        if (hasReminders) {
            val cardVM = todoCardsList[0] as TodoCardViewModel
            todoList.add(cardVM.todoCard)
        }
        todoList.addAll(cards)
        todoCardsList.clear()
        todoCardsList.addAll(toViewModels(todoList))
        isSwiping.value = false
        isRefreshing = false
        noCards.set(todoCardsList.isEmpty())
        empty.set(todoCardsList.isEmpty())
        // A positive stored notification count triggers acknowledgePush after each successful
        // load.
        if (preferenceUtils.getIntegerPreference("todo_notification_count", 0) > 0)
            todoRepository.acknowledgePush()
    }

    fun handleCardsError(showError: Boolean) {
        // Loading flags are reset even when showError is false, which leaves the current list
        // untouched.
        isSwiping.value = false
        isRefreshing = false
        if (showError) {
            setError(context.getString(R.string.general_error), context.getString(R.string.todo_error_card_text))
        }
    }

    fun setReminderCard(card: TodoCard?) {
        // Any existing reminder card at index 0 is removed first, so a null card leaves the list
        // with none.
        if (hasReminders) {
            todoCardsList.remove(todoCardsList[0])
        }
        hasReminders = card != null
        card?.let {
            todoCardsList.add(0, ReminderCardViewModel(context, this, it))
        }
    }

    fun acknowledgeTodoCard(todoCard: TodoCard, ctaId: String, deviceId: String) {
        // Skips cards with an id of 0 or below and users with no stored id; the stored id is
        // converted with toInt.
        if (todoCard.id > 0 && !userId.isNullOrEmpty()) {
            todoRepository.acknowledgeCard(arrayListOf(Acknowledgement(userId!!.toInt(), "cta_tap", true,
                ctaId, todoCard.id)), deviceId)
        }
    }

    fun getCurrentDate(): String {
        // Today's date in the default time zone, formatted as yyyy-MM-dd with the US locale.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val today = calendar.timeInMillis
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return format.format(Date(today))
    }

    override fun onCtaClicked(cta: CTAEntity?, todoCardViewModel: TodoCardViewModel) {
        selectedTodoCard = todoCardViewModel.todoCard
        // indexOf gives -1 if this view model is no longer in the list. A null cta still records
        // the card and position but doesn't post to selectedCta.
        selectedPosition = todoCardsList.indexOf(todoCardViewModel)
        cta?.let {
            selectedCta.value = cta
        }
    }

    override fun onViewed(todoCardViewModel: TodoCardViewModel) {
        // As in onCtaClicked, the position is -1 when the view model is no longer listed.
        viewedPosition = todoCardsList.indexOf(todoCardViewModel)
        viewedTodoCard.value = todoCardViewModel
    }

    override fun onReminderChecked(adherenceData: AdherenceData) {
        reminderSyncRequired = true
        checkedAdherence.value = adherenceData
    }

    override fun onDismiss(todoCardViewModel: TodoCardViewModel) {
        todoCardsList.remove(todoCardViewModel)
    }

    fun isCardTypeReferral(card: TodoCard): Boolean {
        return "referral".equals(card.layoutType, true)
    }

    fun isCtaReferralAll(cta: CTAEntity): Boolean {
        return "referral_all".equals(cta.ctaId, true)
    }

    override fun onRequest(cta: CTAEntity, callbacks: TodoCardRequestCallbacks?) {
        this.todoCardRequestCallbacks = callbacks
        todoRequestCta.value = cta
    }

    override fun onMessage(message: String) {
        snackbarMessage.value = message
    }

    override fun onRetry() {
        isRetrying.value = true
    }

    /**
     * Each card goes through the type factory, which gets this object as the interactions
     * listener, so the resulting view models report back to this class.
     */
    private fun toViewModels(todoCards: List<TodoCard>): ArrayList<TodoCardViewModel> {
        val todoCardViewModels = ArrayList<TodoCardViewModel>()
        todoCards.forEach {
            todoCardViewModels.add(todoFactory.getViewModel(context, this, it))
        }
        return todoCardViewModels
    }
}
