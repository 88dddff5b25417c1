package com.priridex.fabric.consult.connect.message;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;

import com.priridex.fabric.module.consult.model.BottomView;
import com.priridex.fabric.module.consult.model.ChatBottomCtaV2Response;
import com.priridex.fabric.module.consult.model.SideBatchTypeV2;

/**
 * Applies a bottom sticky CTA response to the fragment's views. The raw Object is cast, so this
 * observer must only be attached to ChatBottomCtaV2Response data.
 */
public final class BottomCtaObserver implements Observer {
  public BottomCtaObserver(MessagesFragment messagesFragment) {
    this.fragment = messagesFragment;
  }

  public final MessagesFragment fragment;

  @Override
  public final void onChanged(Object object) {
    ChatBottomCtaV2Response response = (ChatBottomCtaV2Response) object;
    MessagesFragment fragment = this.fragment;
    // The loading view is hidden on every response, even when the bottom view itself stays hidden.
    fragment.bottomCtaLoadingView.setVisibility(View.GONE);
    // getBottomStickyCta() is dereferenced with no null check.
    BottomView bottomStickyCta = response.getBottomStickyCta();
    boolean bottomViewVisibility = bottomStickyCta.getBottomViewVisibility();
    fragment.bottomViewContainer.setVisibility(bottomViewVisibility ? View.VISIBLE : View.GONE);
    // When the container is hidden no setter runs, so the child views keep whatever an earlier
    // response set.
    if (bottomViewVisibility) {
      SideBatchTypeV2 sideBadgeType = bottomStickyCta.getSideBadgeType();
      if (sideBadgeType != null) {
        switch (sideBadgeType) {
          case IMAGE:
            fragment.chatBottomViewHelperLazy.get().setBottomSideBadgeImageView(fragment.sideBadgeImageView,
                fragment.sideBadgeTextView, fragment.sideBadgeContainer, bottomStickyCta);
            break;
          case TIMER:
            fragment.startSideBadgeTimer(bottomStickyCta.getSideBadgeTimerStartTime(),
                bottomStickyCta.getSideBadgeTimerEndTime());
            break;
          // Other badge types leave the badge views exactly as they were.
          default:
            break;
        }
      } else {
        // No side badge: stop any running timer and hide the badge views
        fragment.stopSideBadgeTimer();
        // The handler is cleared as well, which drops any callbacks still posted to it.
        Handler handler = fragment.sideBadgeTimerHandler;
        if (handler != null) {
          handler.removeCallbacksAndMessages(null);
        }
        fragment.sideBadgeImageView.setVisibility(View.GONE);
        fragment.sideBadgeTextView.setVisibility(View.GONE);
        fragment.sideBadgeContainer.setVisibility(View.GONE);
      }
      fragment.chatBottomViewHelperLazy.get().setBottomTitleTextView(fragment.bottomTitleTextView, bottomStickyCta);
      fragment.chatBottomViewHelperLazy.get().setBottomTimeSlotView(fragment.timeSlotLayout,
          fragment.timeSlotIconView, fragment.timeSlotDayView, fragment.timeSlotTimeView,
          fragment.timeSlotSeparatorView, fragment.timeSlotLabelView, bottomStickyCta);
      fragment.chatBottomViewHelperLazy.get().setBottomInfoTagView(fragment.bottomInfoTagView, bottomStickyCta);
      fragment.chatBottomViewHelperLazy.get().setBottomSubTitleTextView(fragment.bottomSubTitleTextView,
          bottomStickyCta);
      fragment.chatBottomViewHelperLazy.get().setBottomCta1View(fragment.cta1Container, fragment.cta1TitleView,
          fragment.cta1SubtitleView, fragment.cta1IconView, bottomStickyCta);
      fragment.chatBottomViewHelperLazy.get().setBottomCta2View(fragment.cta2Container, fragment.cta2TitleView,
          fragment.cta2SubtitleView, fragment.cta2IconView, bottomStickyCta);
      fragment.chatBottomViewHelperLazy.get().setBottomCtaSeparatorView(fragment.bottomCtaSeparatorView,
          fragment.bottomCtaSeparatorSpace, bottomStickyCta);
    }
  }
}
