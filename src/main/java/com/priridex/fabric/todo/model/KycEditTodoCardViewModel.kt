package com.priridex.fabric.todo.model

import android.content.Context
import android.text.Editable
import androidx.databinding.ObservableBoolean
import com.priridex.fabric.R
import com.priridex.fabric.todo.entity.Extras
import com.priridex.fabric.todo.entity.TodoCard

class KycEditTodoCardViewModel(val context: Context, todoCardInteractions: TodoCardInteractions?, todoCard: TodoCard) : TodoCardViewModel(todoCard, todoCardInteractions), TodoCardRequestCallbacks {

    var hint = ""
    var editTextVisibility = ObservableBoolean()
    var progressVisible = ObservableBoolean()
    var editable = ObservableBoolean()
    var query = ""
    private var queryExtra: Extras? = null

    override fun onSuccess() {
        progressVisible.set(false)
        todoCardInteractions?.onDismiss(this)
    }

    override fun onFailure(code: Int) {
        // A 400 code gets the invalid-input text, and every other code gets the generic error
        // text.
        if (code == 400) {
            todoCardInteractions?.onMessage(context.getString(R.string.invalid_input))
        } else {
            todoCardInteractions?.onMessage(context.getString(R.string.something_went_wrong))
        }
        // Progress is hidden on every failure, after the message, so the field can be sent again.
        progressVisible.set(false)
    }

    override fun getLayoutResource(): Int = R.layout.todo_kyc_card_edit_text

    override fun getBindingVariable(): Int = 100

    override fun onPrimaryCtaClicked() {

        // The first tap only shows the field, so nothing is sent until the user taps again.
        if (!editTextVisibility.get()) {
            editTextVisibility.set(true)


        } else {

            progressVisible.set(true)

            // The typed text travels as a "query" extra on the first action, which must exist.
            // Each send replaces the extra added by the previous send.
            queryExtra?.let { todoCard.cta[0].extras.remove(it) }
            queryExtra = Extras("query", query).also { todoCard.cta[0].extras.add(it) }

            todoCardInteractions?.onRequest(todoCard.cta[0], this)

            // The base click handling runs only on a sending tap, after the request has been
            // handed to the listener.
            super.onPrimaryCtaClicked()
        }
    }

    /**
     * Called as the text changes, so query holds the latest text when the send step copies it into
     * the extra.
     */
    fun afterTextChanged(s: Editable) {
        query = s.toString()
    }
}
