/*
 * Passes a bottom sheet CTA click, with its action, both texts and the optional Float value,
 * unchanged to the messages fragment's handleBottomCtaV2.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.module.consult.model.BottomCtaActionV2;

public final class BottomSheetCtaForwarder implements ChatBottomViewBottomSheetFragment.BottomSheetCtaHandler {
  public BottomSheetCtaForwarder(MessagesFragment messagesFragment) {
    this.fragment = messagesFragment;
  }

  public final MessagesFragment fragment;

  @Override
  public final void onCtaClick(BottomCtaActionV2 action, String text, String extraText,
      Float value) {
    // value is a boxed Float and may be null; it is forwarded as received.
    fragment.handleBottomCtaV2(action, text, extraText, value);
  }
}
