/*
 * Handles the button clicked in the dialog that confirms delinking a wallet. Code 418 just
 * dismisses the dialog. Code 663 also shows the adapter's progress view and asks the repository to
 * delink the payload's wallet, passing the same payload to the WalletDelinkObserver so it can
 * report which wallet was removed.
 */
package com.priridex.payments.adapter;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.payments.model.LinkedWalletsPayload;

public final class WalletDelinkClickListener implements ConfirmationDialogFragment
        .OnDialogActionButtonClickListener {

    public final MyPaymentsAdapter.LinkedWalletViewHolder holder;
    public final LinkedWalletsPayload payload;

    public WalletDelinkClickListener(MyPaymentsAdapter.LinkedWalletViewHolder holder,
                                     LinkedWalletsPayload payload) {
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public void onDialogActionButtonClicked(int clickedButton,
                                            ConfirmationDialogFragment confirmationDialogFragment) {
        int defaultValue = MyPaymentsAdapter.LinkedWalletViewHolder.defaultValue;

        switch (clickedButton) {
            case 418:
                confirmationDialogFragment.dismiss();
                break;
            case 663:
                confirmationDialogFragment.dismiss();
                holder.adapter.callback.showProgressView(true);
                // The wallet string from the payload serves both as the repository argument and,
                // in the observer, as the analytics label.
                final String wallet = payload.getWallet();
                holder.adapter.repository
                        .delinkWallet(wallet)
                        .subscribe(new WalletDelinkObserver(holder, payload));
                break;
            default:
                break;
        }
    }
}
