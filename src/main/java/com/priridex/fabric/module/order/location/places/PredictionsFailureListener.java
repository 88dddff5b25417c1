/*
 * Turns a failed autocomplete task into an Rx error: it builds an InvalidObjectException naming
 * the query, logs it, and signals it to the emitter.
 */
package com.priridex.fabric.module.order.location.places;

import com.google.android.gms.tasks.OnFailureListener;
import com.priridex.fabric.core.utils.LogUtils;

import io.reactivex.ObservableEmitter;

import java.io.InvalidObjectException;

public final class PredictionsFailureListener implements OnFailureListener {
  public final String predictionQuery;

  public final ObservableEmitter emitter;

  public PredictionsFailureListener(String predictionQuery, ObservableEmitter emitter) {
    this.predictionQuery = predictionQuery;
    this.emitter = emitter;
  }

  @Override
  public final void onFailure(Exception it) {
    InvalidObjectException exception = new InvalidObjectException("Places autocomplete not successful : " + predictionQuery);
    LogUtils.logException(exception);
    // tryOnError returns false, instead of raising an undeliverable error, when the stream is
    // already disposed.
    this.emitter.tryOnError(exception);
  }
}
