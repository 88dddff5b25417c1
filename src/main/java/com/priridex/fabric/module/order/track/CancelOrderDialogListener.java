/*
 * Reacts to a button click on a confirmation dialog. The dialog is always dismissed, and only
 * button id 663 asks the activity's order cancellation view model to cancel the order.
 */
package com.priridex.fabric.module.order.track;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;

public final class CancelOrderDialogListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {
  public final OrderTrackActivityOld activity;

  public CancelOrderDialogListener(OrderTrackActivityOld activity) {
    this.activity = activity;
  }

  @Override
  public void onDialogActionButtonClicked(int i, ConfirmationDialogFragment confirmationDialogFragment) {
    // Dismissing with state loss allowed avoids an exception when the click arrives after the
    // activity has saved its instance state.
    confirmationDialogFragment.dismissAllowingStateLoss();
    if (i == 663) {
      activity.orderViewModel.orderCancellationViewModel.cancelOrder();
    }
  }
}
