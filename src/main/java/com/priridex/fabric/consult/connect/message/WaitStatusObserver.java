/*
 * LiveData observer that shows the activity's sticky popup, when needed, each time the posted
 * status string equals "wait". Other statuses are ignored.
 */
package com.priridex.fabric.consult.connect.message;

import androidx.lifecycle.Observer;

public final class WaitStatusObserver implements Observer {
    public final MessageActivity activity;

    public WaitStatusObserver(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        String status = (String) o;
        if (status.equals("wait")) {
            activity.showStickyPopupIfNeeded();
        }
    }
}
