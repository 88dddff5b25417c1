package com.priridex.payments.webview;

import android.content.DialogInterface;

/**
 * {@link DismissClickListener} is an implementation for the {@link DialogInterface.OnClickListener}
 * which dismisses the dialog when invoked.
 */

public final class DismissClickListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
