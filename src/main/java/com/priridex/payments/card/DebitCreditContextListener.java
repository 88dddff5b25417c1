/*
 * Context-available callback that runs Hilt field injection on the card input activity. It casts
 * the generated component to the entry-point interface and the activity to
 * DebitCreditInputActivity.
 */
package com.priridex.payments.card;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity's members once, as soon as its context is available.
public final class DebitCreditContextListener implements OnContextAvailableListener {
  public final HiltDebitCreditInputActivity activity;

  public DebitCreditContextListener(HiltDebitCreditInputActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    HiltDebitCreditInputActivity activity = this.activity;
    // The flag is set before injecting, so any later callback on the same activity skips
    // injection.
    if (!activity.injected) {
      activity.injected = true;
      ((DebitCreditInputActivity_GeneratedInjector) activity.generatedComponent())
          .injectDebitCreditInputActivity((DebitCreditInputActivity) activity);
    }
  }
}
