/*
 * Applies a bottom call-to-action response to the message fragment's views. It hides the message
 * input container and shows or hides the bottom view from the response flag. Only when the bottom
 * view is shown does it fill the badge, title, subtitle and both CTA rows through the fragment's
 * helper.
 */
package com.priridex.fabric.consult.connect.sendbird

import androidx.core.view.isVisible
import com.priridex.fabric.module.consult.model.ChatBottomCtaResponse

internal class ChatBottomCtaObserver(private val fragment: SendbirdMessageFragment) : (ChatBottomCtaResponse) -> Unit {
    override fun invoke(response: ChatBottomCtaResponse) {
        // The input container is hidden whatever the flag says, so a false flag leaves both the
        // input and the bottom view hidden.
        fragment.binding.messageContainer.isVisible = false
        fragment.binding.chatBottomView.root.isVisible = response.bottomViewVisibility
        // When the flag is false the child views are not touched, so they keep their earlier
        // content.
        if (response.bottomViewVisibility) {
            fragment.setBottomSideBadgeView(response)
            fragment.chatBottomViewHelper.get().setBottomTitleTextView(fragment.binding.chatBottomView.bottomViewTitleText,
                    response)
            fragment.chatBottomViewHelper.get().setBottomSubTitleTextView(fragment.binding.chatBottomView.bottomViewSubTitleText,
                    response)
            // Each CTA gets its container, title, subtitle and disabled views plus the whole
            // response, and the helper reads the fields it needs.
            fragment.chatBottomViewHelper.get().setBottomCta1View(fragment.binding.chatBottomView.bottomViewCta1,
                    fragment.binding.chatBottomView.bottomViewCta1Title,
                    fragment.binding.chatBottomView.bottomViewCta1SubTitle,
                    fragment.binding.chatBottomView.bottomViewCta1Disabled,
                    response)
            fragment.chatBottomViewHelper.get().setBottomCta2View(fragment.binding.chatBottomView.bottomViewCta2,
                    fragment.binding.chatBottomView.bottomViewCta2Title,
                    fragment.binding.chatBottomView.bottomViewCta2SubTitle,
                    fragment.binding.chatBottomView.bottomViewCta2Disabled,
                    response)
        }
    }
}
