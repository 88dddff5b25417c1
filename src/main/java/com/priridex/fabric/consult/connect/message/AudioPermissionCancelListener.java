/*
 * Dialog button listener that closes the dialog it was clicked in, whichever button was pressed.
 */
package com.priridex.fabric.consult.connect.message;

import android.content.DialogInterface;

public final class AudioPermissionCancelListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
