/*
 * Handles the button clicked in a saved-card delete confirmation dialog. Button code 418 only
 * dismisses the dialog. Code 663 dismisses it, shows the adapter's progress view and asks the
 * repository to delete the card at the holder's current position, with a CardDeleteObserver
 * reporting the outcome.
 */
package com.priridex.payments.adapter;

import androidx.collection.ArrayMap;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.payments.model.SavedCards;

public final class CardDeleteClickListener implements ConfirmationDialogFragment
        .OnDialogActionButtonClickListener {

    public final MyPaymentsAdapter.SavedCardViewHolder holder;

    public CardDeleteClickListener(MyPaymentsAdapter.SavedCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDialogActionButtonClicked(int clickedButton,
                                            ConfirmationDialogFragment confirmationDialogFragment) {
        int defaultValue = MyPaymentsAdapter.SavedCardViewHolder.defaultValue;

        switch (clickedButton) {
            case 418:
                confirmationDialogFragment.dismiss();
                break;
            case 663:
                confirmationDialogFragment.dismiss();
                // The position is read after the dialog closes and is used both to pick the card
                // and by the observer, so it must still index adapter.cards at this point.
                int adapterPosition = holder.getAdapterPosition();

                holder.adapter.callback.showProgressView(true);

                SavedCards.SavedCard savedCard = holder.adapter.cards.get(adapterPosition)
                        .savedCard;

                // The delete request is keyed by the saved card's token and gateway, not by its
                // row position.
                ArrayMap<String, String> requestBodyMap = new ArrayMap<>();
                requestBodyMap.put("cardToken", savedCard.cardToken);
                requestBodyMap.put("gateway", savedCard.gateway);
                holder.adapter.repository
                        .deleteCard(requestBodyMap)
                        .subscribe(new CardDeleteObserver(holder, adapterPosition));
                break;
            default:
                break;
        }
    }
}
