/*
 * Supplies a fixed pair of help cards for a trouble-signing-in screen, with email sign-in first
 * and support chat second. It also forwards interaction tracking to AccountHelper's static tracker
 * and holds no state.
 */
package com.priridex.fabric.login.viewmodels

import androidx.lifecycle.ViewModel
import com.priridex.fabric.R
import com.priridex.fabric.login.AccountHelper
import com.priridex.fabric.login.misc.HelpCardItem
import com.priridex.fabric.login.misc.HelpCardType
import javax.inject.Inject

class TroubleSigningInFragmentViewModel @Inject constructor() : ViewModel() {

    fun getCardData(): ArrayList<HelpCardItem> {
        val emailHelp = HelpCardItem(
            R.drawable.ic_mail,
            "Already have an account?",
            "You can sign in with your registered email id and password",
            "Sign in with email",
            HelpCardType.EMAIL
        )

        val chatHelp = HelpCardItem(
            R.drawable.ic_chat_filled,
            "Can not sign in?",
            "Get instant answers to your queries from our support team",
            "Contact Customer Support",
            HelpCardType.CHAT_SUPPORT
        )

        // A new list is built on each call, so a caller can change it without affecting later
        // calls.
        val cardList: ArrayList<HelpCardItem> = ArrayList()
        cardList.add(emailHelp)
        cardList.add(chatHelp)

        return cardList
    }

    fun trackLoginOtherInteraction(interaction: String) {
        AccountHelper.trackLoginOtherInteraction(interaction)
    }
}
