/*
 * Recolours an alert dialog's positive button to the azure colour resource as the dialog is shown,
 * taking the colour through the fragment's context.
 */
package com.priridex.fabric.consult.connect.message;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.priridex.fabric.R;

public final class ButtonColorOnShowListener implements DialogInterface.OnShowListener {
  public ButtonColorOnShowListener(MessagesFragment messagesFragment) {
    this.fragment = messagesFragment;
  }

  public final MessagesFragment fragment;

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    // The positive button is looked up in onShow because the dialog's buttons exist once it is
    // shown, and the cast requires an androidx AlertDialog.
    TextView button = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
    Context context = fragment.getContext();
    button.setTextColor(ContextCompat.getColor(context, R.color.azure));
  }
}
