/*
 * LiveData observer that, when it receives true, asks the messages fragment to start the instant
 * activity for the view model's current transaction id. A false value is ignored.
 */
package com.priridex.fabric.consult.connect.message;

import androidx.lifecycle.Observer;

public final class InstantActivityObserver implements Observer {
    public final MessageActivity activity;

    public InstantActivityObserver(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        if ((Boolean) o) {
            activity.messagesFragment.startInstantActivity(activity.viewModel.getTransactionId());
        }
    }
}
