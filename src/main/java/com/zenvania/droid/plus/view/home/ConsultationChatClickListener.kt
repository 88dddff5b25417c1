/*
 * Opens one consultation's chat: a click turns its chat id into a deep link through the fragment's
 * view model and navigates there.
 */
package com.zenvania.droid.plus.view.home

import android.view.View
import com.zenvania.droid.plus.common.data.models.dto.ConsultationData

class ConsultationChatClickListener constructor(
    val consultationData: ConsultationData,
    val fragment: PlusHomeFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(consultationData) {
            // Without a chat id the click does nothing.
            chatId?.run {
                fragment.plusNavigator.navigateToDeepLink(
                    fragment.requireActivity(),
                    fragment.plusHomeViewModel.getChatDeepLink(this)
                )
            }
        }
    }
}
