/*
 * Card model that exposes a referral code and builds a share action when the share control is
 * tapped.
 */
package com.priridex.fabric.todo.model

import com.priridex.fabric.R
import com.priridex.fabric.todo.entity.CTAEntity
import com.priridex.fabric.todo.entity.TodoCard

class ReferralTodoCardViewModel(todoCard: TodoCard, todoCardInteractions: TodoCardInteractions?) : TodoCardViewModel(todoCard, todoCardInteractions) {
    /**
     * The code is the first extra's value, so construction throws unless the card has at least one
     * extra with a non-null value.
     */
    val referralCode = todoCard.extras[0].value!!
    val shareResId = R.drawable.ic_share_system_grey

    override fun getLayoutResource(): Int = R.layout.todo_referral_card

    override fun getBindingVariable(): Int = 158

    fun onShareClicked() {
        val shareCta = CTAEntity()
        shareCta.ctaId = "referral_all"
        // The share action carries all of the card's extras, including the code.
        shareCta.extras = todoCard.extras
        todoCardInteractions?.onCtaClicked(shareCta, this)
    }
}
