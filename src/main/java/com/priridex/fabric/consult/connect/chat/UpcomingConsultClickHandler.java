/*
 * Click callback for an upcoming consult: opens UpcomingConsultDetailActivity from the fragment's
 * activity for the clicked consult id.
 */
package com.priridex.fabric.consult.connect.chat;

import com.priridex.fabric.consult.connect.message.UpcomingConsultDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpcomingConsultClickHandler implements Function1 {
  public final ChatFragment fragment;

  public UpcomingConsultClickHandler(ChatFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke(Object value) {
    // Unboxing a null value would throw; null is passed as the second start argument.
    int consultId = (Integer) value;
    UpcomingConsultDetailActivity.start(fragment.getActivity(), null, consultId);
    return Unit.INSTANCE;
  }
}
