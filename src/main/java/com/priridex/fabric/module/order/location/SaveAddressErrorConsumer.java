/*
 * Handles a failed save request: it logs the throwable, shows a short generic toast on the
 * activity, and re-enables the given button.
 */
package com.priridex.fabric.module.order.location;

import android.view.View;
import android.widget.Toast;

import com.priridex.fabric.core.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class SaveAddressErrorConsumer implements Consumer<Throwable> {
    public final SaveAddressActivity activity;
    public final View button;

    public SaveAddressErrorConsumer(SaveAddressActivity activity, View button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void accept(Throwable t) {
        LogUtils.logException(t);
        Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
        // The button is enabled again so the user can retry the save after the failure.
        button.setEnabled(true);
    }
}
