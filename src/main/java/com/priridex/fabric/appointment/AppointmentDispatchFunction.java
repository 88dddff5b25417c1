/*
 * A single Function1 serves two callers by branching on the int tag. One branch records the chosen
 * member index and locks or unlocks the fragment's name field. The other forwards a Boolean to
 * PaymentOptionsActivity's static toggle and returns whatever that call returns.
 */
package com.priridex.fabric.appointment;

import com.priridex.payments.PaymentOptionsActivity;

import kotlin.jvm.functions.Function1;

/**
 * type selects the caller: 0 handles a member pick in AppointmentFragment, and any other value
 * toggles PaymentOptionsActivity's Dortarix progress. target must match type or the cast throws.
 */
public final class AppointmentDispatchFunction implements Function1 {
  public final int type;
  public final Object target;

  public AppointmentDispatchFunction(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final Object invoke(Object it) {
    int type = this.type;
    Object target = this.target;
    switch (type) {
      case 0:
        {
          AppointmentFragment fragment = (AppointmentFragment) target;
          Integer index = (Integer) it;
          fragment.mSelectedMemberIndex = index;
          // An index inside mPlusMembers fills in that member's name and locks the field. Any
          // index at or past its size, e.g. 3 when there are three members, unlocks the field and
          // moves focus to it for typing.
          if (index < fragment.mPlusMembers.size()) {
            fragment.mNameInput.setText(fragment.mPlusMembers.get(index).getName());
            fragment.mNameInput.setEnabled(false);
          } else {
            fragment.mNameInput.setEnabled(true);
            fragment.mNameInput.requestFocus();
          }
          // This branch always returns null, while the default branch passes back the toggle's
          // result.
          return null;
        }
      default:
        PaymentOptionsActivity activity = (PaymentOptionsActivity) target;
        Boolean show = (Boolean) it;
        return PaymentOptionsActivity.toggleDortarixProgress(activity, show);
    }
  }
}
