/*
 * Hides the activity's blur overlay when a popup window closes, so the dimmed backdrop behind the
 * popup goes away with it.
 */
package com.priridex.payments;

import android.view.View;
import android.widget.PopupWindow;

public final class BlurDismissListener implements PopupWindow.OnDismissListener {
   public final PaymentOptionsActivity activity;

   public BlurDismissListener(PaymentOptionsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismiss() {
      activity.binding.blurBackground.setVisibility(View.GONE);
   }
}
