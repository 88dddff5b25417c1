/*
 * Handles the button clicked in the dialog that confirms cancelling a standing instruction. Code
 * 418 just dismisses the dialog. Code 663 also shows the adapter's progress view and sends the
 * subscription's id to the repository for deletion, with a StandingInstructionCancelObserver
 * handling the response.
 */
package com.priridex.payments.adapter;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.payments.model.Subscription;

public final class StandingInstructionCancelClickListener implements ConfirmationDialogFragment
        .OnDialogActionButtonClickListener {

    public final MyPaymentsAdapter.StandingInstructionViewHolder holder;
    /**
     * The subscription to cancel is fixed when the listener is built rather than looked up by row
     * position.
     */
    public final Subscription subscription;

    public StandingInstructionCancelClickListener(MyPaymentsAdapter.StandingInstructionViewHolder holder,
                                                  Subscription standingInstructions) {
        this.holder = holder;
        this.subscription = standingInstructions;
    }

    @Override
    public void onDialogActionButtonClicked(int clickedButton,
                                            ConfirmationDialogFragment confirmationDialogFragment) {
        int defaultValue = MyPaymentsAdapter.StandingInstructionViewHolder.defaultValue;

        switch (clickedButton) {
            case 418:
                confirmationDialogFragment.dismiss();
                break;
            case 663:
                confirmationDialogFragment.dismiss();
                holder.adapter.callback.showProgressView(true);

                // The id is turned into its decimal string form because the repository call takes
                // a String.
                final String subscriptionId = String.valueOf(subscription.getId());
                holder.adapter
                        .repository
                        .deleteStandingInstructionsSubscriptions(subscriptionId)
                        .subscribe(new StandingInstructionCancelObserver(holder));
                break;
            default:
                break;
        }
    }
}
