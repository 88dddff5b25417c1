package com.priridex.fabric;

import androidx.lifecycle.Observer;

/**
 * Logs nothing and discards every emitted value, including null.
 */
public final class LoggingStringObserver implements Observer<String> {
  @Override public void onChanged(String x) {
    // The emitted value is intentionally ignored
  }
}
