/*
 * Renders the chat screen's sticky bottom call-to-action area from a ChatBottomCtaV2Response and
 * is used as a plain function value called once per response. Each call hides the message
 * container and toggles the bottom view root. When the view is visible, it passes bottomStickyCta
 * and the matching binding views to the fragment's badge setter and to one helper setter per
 * section.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.view.View
import androidx.core.view.isVisible
import com.priridex.fabric.module.consult.model.ChatBottomCtaV2Response

/**
 * Implementing the function type lets an instance be handed to any (ChatBottomCtaV2Response) ->
 * Unit callback. It keeps no state of its own beyond the fragment.
 */
internal class ChatBottomViewV2Observer(private val fragment: SendbirdMessageFragment) :
    (ChatBottomCtaV2Response) -> Unit {
    override operator fun invoke(response: ChatBottomCtaV2Response) {
        // The message container is hidden on every response, even when bottomViewVisibility is
        // false, so a false flag leaves both areas hidden.
        fragment.binding.messageContainer.visibility = View.GONE
        fragment.binding.chatBottomView.root.isVisible =
            response.bottomStickyCta.bottomViewVisibility

        // When the flag is false nothing below runs, so the sections keep the content an earlier
        // response gave them and are hidden only through the root.
        if (response.bottomStickyCta.bottomViewVisibility) {
            fragment.setBottomSideBadgeView(response.bottomStickyCta)
            // get() is called before each setter. Sections are filled in this order: title, time
            // slot, info tag, subtitle, first CTA, second CTA, separator.
            fragment.chatBottomViewHelper.get().setBottomTitleTextView(
                fragment.binding.chatBottomView.bottomViewTitleText,
                response.bottomStickyCta
            )
            // This setter receives the title text view along with the time slot views, and it runs
            // after the title has been set above.
            fragment.chatBottomViewHelper.get().setBottomTimeSlotView(
                fragment.binding.chatBottomView.bottomViewTimeSlotView.root,
                fragment.binding.chatBottomView.bottomViewTitleText,
                fragment.binding.chatBottomView.bottomViewTimeSlotView.timeSlotNextAvailableTime,
                fragment.binding.chatBottomView.bottomViewTimeSlotView.timeSlotFreePlus,
                fragment.binding.chatBottomView.bottomViewTimeSlotView.timeSlotFee,
                fragment.binding.chatBottomView.bottomViewTimeSlotView.timeSlotCutFee,
                response.bottomStickyCta
            )
            fragment.chatBottomViewHelper.get().setBottomInfoTagView(
                fragment.binding.chatBottomView.bottomViewInfoTagText,
                response.bottomStickyCta
            )
            fragment.chatBottomViewHelper.get().setBottomSubTitleTextView(
                fragment.binding.chatBottomView.bottomViewSubTitleText,
                response.bottomStickyCta
            )
            fragment.chatBottomViewHelper.get().setBottomCta1View(
                fragment.binding.chatBottomView.bottomViewCta1,
                fragment.binding.chatBottomView.bottomViewCta1Title,
                fragment.binding.chatBottomView.bottomViewCta1SubTitle,
                fragment.binding.chatBottomView.bottomViewCta1Disabled,
                response.bottomStickyCta
            )
            fragment.chatBottomViewHelper.get().setBottomCta2View(
                fragment.binding.chatBottomView.bottomViewCta2,
                fragment.binding.chatBottomView.bottomViewCta2Title,
                fragment.binding.chatBottomView.bottomViewCta2SubTitle,
                fragment.binding.chatBottomView.bottomViewCta2Disabled,
                response.bottomStickyCta
            )
            // The separator setter gets both the separator group and its text view.
            fragment.chatBottomViewHelper.get().setBottomCtaSeparatorView(
                fragment.binding.chatBottomView.bottomViewCtaSeparatorViewGroup,
                fragment.binding.chatBottomView.bottomViewCtaSeparatorText,
                response.bottomStickyCta
            )
        }
    }
}
