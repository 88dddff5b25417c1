/*
 * Handler callback that, for a message whose what is 1, shows a retry and cancel alert with the
 * stored text. The buttons go to PostQueryFragment's inner DialogActionListener, which is not the
 * top-level class of that name. All other messages are ignored.
 */
package com.priridex.fabric.consult.ask;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.DialogUtils;

public final class RetryHandlerCallback implements Handler.Callback {
    public final PostQueryFragment fragment;
    public final String message;

    public RetryHandlerCallback(PostQueryFragment fragment, String snackBarMessage) {
        this.fragment = fragment;
        this.message = snackBarMessage;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (1 == message.what) {
            // The fragment's context must be an AppCompatActivity, or this cast throws.
            DialogUtils.showAlertDialog((AppCompatActivity) fragment.getContext(), null,
                    fragment.getResources().getString(R.string.retry), fragment.getResources().getString(R.string.edit_cancel),
                    this.message, fragment.new DialogActionListener(), false, null);
        }
        // Returning false, whatever the message, leaves the message unconsumed, so the Handler's
        // own handleMessage still runs.
        return false;
    }
}
