/*
 * Renders a bottom sticky CTA response into the messages fragment's bottom view. It hides the
 * input container, shows or hides the bottom view by the response's visibility flag, and, when the
 * view is visible, sets up the side badge as an image, a timer or nothing. It then fills the
 * title, time slot, info tag, subtitle, two CTAs and separator through the lazily obtained chat
 * bottom view helper. It reads and writes the fragment's view fields directly and without null
 * checks, so those views must be bound before a response arrives.
 */
package com.priridex.fabric.consult.connect.message;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;

import com.priridex.fabric.module.consult.model.BottomView;
import com.priridex.fabric.module.consult.model.ChatBottomCtaV2Response;
import com.priridex.fabric.module.consult.model.SideBatchTypeV2;

public final class BottomCtaObserver implements Observer {
  public BottomCtaObserver(MessagesFragment messagesFragment) {
    this.fragment = messagesFragment;
  }

  public final MessagesFragment fragment;

  @Override
  public final void onChanged(Object object) {
    // The cast requires the observed data to be a ChatBottomCtaV2Response, and bottomStickyCta is
    // then used without a null check.
    ChatBottomCtaV2Response response = (ChatBottomCtaV2Response) object;
    MessagesFragment fragment = this.fragment;
    // The input box gives way to the bottom CTA view on every response (as for the V1 response),
    // even when the bottom view itself stays hidden.
    fragment.messageContainer.setVisibility(View.GONE);
    BottomView bottomStickyCta = response.getBottomStickyCta();
    boolean bottomViewVisibility = bottomStickyCta.getBottomViewVisibility();
    fragment.chatBottomView.setVisibility(bottomViewVisibility ? View.VISIBLE : View.GONE);
    if (bottomViewVisibility) {
      SideBatchTypeV2 sideBadgeType = bottomStickyCta.getSideBadgeType();
      if (sideBadgeType != null) {
        // A null badge type goes to the else branch, while a type other than IMAGE or TIMER leaves
        // the badge views as this call found them.
        switch (sideBadgeType) {
          case IMAGE:
            fragment.chatBottomViewHelperLazy.get().setBottomSideBadgeImageView(fragment.bottomViewSideBadge,
                fragment.bottomViewBadgeStatus, fragment.bottomViewTimerGroup, bottomStickyCta);
            break;
          case TIMER:
            // The timer badge is driven by the fragment's own timer, using the start and end times
            // taken from the response.
            fragment.startBottomTimer(bottomStickyCta.getSideBadgeTimerStartTime(),
                bottomStickyCta.getSideBadgeTimerEndTime());
            break;
          default:
            break;
        }
      } else {
        // No side badge: stop any running timer and hide the badge views
        fragment.cancelBottomTimer();
        // Pending delayed callbacks on the fragment's handler are cleared as well, and the handler
        // may be null, hence the check.
        Handler handler = fragment.delayHandler;
        if (handler != null) {
          handler.removeCallbacksAndMessages(null);
        }
        fragment.bottomViewSideBadge.setVisibility(View.GONE);
        fragment.bottomViewBadgeStatus.setVisibility(View.GONE);
        fragment.bottomViewTimerGroup.setVisibility(View.GONE);
      }
      // These setters run for every visible response whatever the badge type, each reading its own
      // part of the same bottomStickyCta.
      fragment.chatBottomViewHelperLazy.get().setBottomTitleTextView(fragment.bottomViewTitle, bottomStickyCta);
      fragment.chatBottomViewHelperLazy.get().setBottomTimeSlotView(fragment.bottomViewTimeSlotView,
          fragment.timeSlotNextAvailableTitle, fragment.timeSlotNextAvailableTime, fragment.timeSlotFreePlus,
          fragment.timeSlotFee, fragment.timeSlotCutFee, bottomStickyCta);
      fragment.chatBottomViewHelperLazy.get().setBottomInfoTagView(fragment.bottomViewInfoTagText, bottomStickyCta);
      fragment.chatBottomViewHelperLazy.get().setBottomSubTitleTextView(fragment.bottomViewSubTitle,
          bottomStickyCta);
      fragment.chatBottomViewHelperLazy.get().setBottomCta1View(fragment.bottomViewCta1, fragment.bottomViewCta1Title,
          fragment.bottomViewCta1SubTitle, fragment.bottomViewCta1Disabled, bottomStickyCta);
      fragment.chatBottomViewHelperLazy.get().setBottomCta2View(fragment.bottomViewCta2, fragment.bottomViewCta2Title,
          fragment.bottomViewCta2SubTitle, fragment.bottomViewCta2Disabled, bottomStickyCta);
      fragment.chatBottomViewHelperLazy.get().setBottomCtaSeparatorView(fragment.bottomViewCtaSeparatorGroup,
          fragment.bottomViewCtaSeparatorText, bottomStickyCta);
    }
  }
}
