/*
 * A dialog button handler that only closes the dialog, whichever button was pressed.
 */
package com.priridex.payments;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
